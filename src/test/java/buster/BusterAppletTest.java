package buster;

import static org.junit.Assert.*;
import static tools.GuiTestHelper.*;

import java.awt.Frame;

import javax.swing.JButton;
import javax.swing.JDialog;

import org.junit.Test;

public class BusterAppletTest
{
	// hosted as in the README's example: init(), then a plain AWT frame, as a page has no JFrame
	@Test
	public void testBeginWorksWithoutFrame() throws Exception
	{
		BusterApplet applet = new BusterApplet();
		applet.init();
		Frame frame = new Frame("BusterApplet");
		frame.add(applet);
		frame.pack();
		frame.setVisible(true);
		BusterPanel panel = (BusterPanel)applet.getComponent(0);
		Object firstGame = panel.spiel;
		click(panel.newGameBut);
		JDialog builder = (JDialog)window("Brain Builder");
		click((JButton)find(builder.getContentPane(), JButton.class, "Bingo!"));
		assertFalse(builder.isShowing());
		assertNotSame(firstGame, panel.spiel);
	}
}
