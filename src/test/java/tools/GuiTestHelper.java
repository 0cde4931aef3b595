package tools;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;

import javax.swing.AbstractButton;
import javax.swing.Icon;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/**
 * Drives the windows as a player does: presses and clicks run on the event thread, and the modal
 * dialogs they open are found and closed from the test thread.
 */
public class GuiTestHelper
{
	/** Runs r on the event thread; returns when it is done or has opened a modal dialog. */
	public static void onEdt(Runnable r) throws Exception
	{
		SwingUtilities.invokeLater(r);
		SwingUtilities.invokeAndWait(new Runnable() { public void run() {} });
	}

	/** A mouse press, which is what the place and color widgets listen to. */
	public static void press(final Component c) throws Exception
	{
		onEdt(new Runnable() { public void run() {
			c.dispatchEvent(new MouseEvent(c, MouseEvent.MOUSE_PRESSED, 0, 0, 1, 1, 1, false));
		}});
	}

	public static void click(final AbstractButton b) throws Exception
	{
		onEdt(new Runnable() { public void run() { b.doClick(); } });
	}

	/** Waits up to ten seconds for a showing window with this title. */
	public static Window window(String title) throws Exception
	{
		for (int i = 0; i < 200; i++) {
			for (Window w : Window.getWindows()) {
				String t = w instanceof Frame ? ((Frame)w).getTitle()
					: w instanceof Dialog ? ((Dialog)w).getTitle() : null;
				if (w.isShowing() && title.equals(t)) return w;
			}
			Thread.sleep(50);
		}
		throw new AssertionError("no window " + title);
	}

	/** Closes the showing message dialog and returns its message; null when none shows. */
	public static String closeMessage() throws Exception
	{
		for (final Window w : Window.getWindows()) {
			if (w.isShowing() && w instanceof JDialog
				&& ((JDialog)w).getContentPane().getComponent(0) instanceof JOptionPane) {
				// read first: once closed, the option pane leaves its dialog
				String message = (String)((JOptionPane)((JDialog)w).getContentPane().getComponent(0)).getMessage();
				onEdt(new Runnable() { public void run() { w.dispose(); } });
				return message;
			}
		}
		return null;
	}

	/** The first component of this kind (and with this text, for buttons) inside c. */
	public static Container find(Container c, Class kind, String text)
	{
		for (Component child : c.getComponents()) {
			if (kind.isInstance(child) && (text == null || text.equals(((AbstractButton)child).getText())))
				return (Container)child;
			if (child instanceof Container) {
				Container found = find((Container)child, kind, text);
				if (found != null) return found;
			}
		}
		return null;
	}

	/** The color at the middle of a label's icon. */
	public static int centerPixel(JLabel l)
	{
		Icon icon = l.getIcon();
		BufferedImage image = new BufferedImage(icon.getIconWidth(), icon.getIconHeight(), BufferedImage.TYPE_INT_ARGB);
		icon.paintIcon(l, image.getGraphics(), 0, 0);
		return image.getRGB(image.getWidth() / 2, image.getHeight() / 2);
	}
}
