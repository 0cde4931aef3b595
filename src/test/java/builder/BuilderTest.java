/*
 * Drives the Brain Builder dialog through its color boxes, hole selector, level combo box and
 * buttons, and checks what Builder prints and reports through its static getters. Each test runs
 * the blocking main or showModalBuilderDialog on its own thread, while the test thread finds the
 * showing dialog by title and presses its controls.
 */
package builder;

import static org.junit.Assert.*;
import static tools.GuiTestHelper.*;

import java.awt.Container;
import java.awt.Window;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;

import org.junit.Test;

import tools.ColorChooser;
import tools.HoleSelector;

public class BuilderTest
{
	Container contents() throws Exception
	{
		return ((JDialog)window("Brain Builder")).getContentPane();
	}

	void pressButton(String button) throws Exception
	{
		click((JButton)find(contents(), JButton.class, button));
	}

	JCheckBox colorBox(int color) throws Exception
	{
		// Component number color of the ColorChooser holds that color's check box, so colorBox(7)
		// is the box for color 7.
		return (JCheckBox)find((Container)find(contents(), ColorChooser.class, null).getComponent(color), JCheckBox.class, null);
	}

	@Test
	public void testMainPrintsSettingsThreeTimes() throws Exception
	{
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true));
		// Each Bingo! press prints the settings once, so three presses give three copies of the
		// default block: colors 0 to 4, level 2, four holes.
		Thread main = new Thread(new Runnable() { public void run() { Builder.main(null); } });
		main.start();
		for (int i = 0; i < 3; i++) pressButton("Bingo!");
		main.join(10000);
		System.setOut(out);
		assertEquals(" COLORS:  0 1 2 3 4\n LEVEL: 2\n HOLES: 4\n".repeat(3), printed.toString());
	}

	@Test
	public void testChecksBackAndBase() throws Exception
	{
		final boolean[] wasOK = { true };
		Thread dialog = new Thread(new Runnable() { public void run() {
			wasOK[0] = Builder.showModalBuilderDialog(null);
		}});
		dialog.start();
		for (int i = 1; i < 5; i++) click(colorBox(i));
		pressButton("Bingo!");
		assertEquals("Brainee: choose at least 2 Colors!", closeMessage());
		click(colorBox(7));
		HoleSelector holes = (HoleSelector)find(contents(), HoleSelector.class, null);
		press(holes.getComponent(0));
		((JComboBox)find(contents(), JComboBox.class, null)).setSelectedIndex(0);
		pressButton("Bingo!");
		assertEquals("Brainee: choose at least 2 Holes!", closeMessage());
		// The rejected choice still shows through getColorArray: after unchecking 1 to 4 and
		// checking 7, colors 0 and 7 remain.
		assertArrayEquals(new int[] { 0, 7 }, Builder.getColorArray());

		pressButton("Base");
		assertArrayEquals(new int[] { 0, 1, 2, 3, 4 }, Builder.getColorArray());
		assertEquals(4, Builder.getHoles());
		assertEquals(2, Builder.getLevel());

		press(holes.getComponent(5));
		click(colorBox(9));
		// Back ends the dialog with false and discards the five holes and color 9 chosen since
		// Base.
		pressButton("Back");
		dialog.join(10000);
		assertFalse(wasOK[0]);
		assertEquals(4, Builder.getHoles());
		assertArrayEquals(new int[] { 0, 1, 2, 3, 4 }, Builder.getColorArray());
	}
}
