/*
 * Plays the board in its own frame by pressing the color panel, the current row's editor and
 * Enter, and reads each outcome from the message dialog it then closes and the pins from their
 * icons' center pixels. Each test opens a fresh board with BusterPanel.main and waits until its
 * first row takes stones, and solution() finds the secret code by trying codes in order against
 * zeigeLoes.
 */
package buster;

import static org.junit.Assert.*;
import static tools.GuiTestHelper.*;

import java.awt.Container;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

import spiel.BoxerSpiel;
import spiel.Zug;

import tools.ColorChooser;
import tools.HoleSelector;
import tools.MoveEditorModel;

// The Builder dialog is one shared instance: the games on its defaults run first.
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class BusterPanelTest
{
	BusterPanel panel;

	@Before
	public void startGame() throws Exception
	{
		BusterPanel.main(null);
		panel = (BusterPanel)((JFrame)window("BusterPanel BusterPanel")).getContentPane().getComponent(0);
		waitUntilEditable(0);
	}

	@After
	public void closeGame()
	{
		// Disposing the frame keeps window() from returning this board in the next test, since it
		// takes the first showing window with the title.
		SwingUtilities.getWindowAncestor(panel).dispose();
	}

	// the current row becomes editable (FLAT places turn EMPTY) when the board is painted
	void waitUntilEditable(int row) throws Exception
	{
		// Polls at most 200 times 50 ms, ten seconds, and returns quietly if the row never turns
		// editable.
		for (int i = 0; i < 200 && panel.moveEditor[row].getModel().getColorNrArray()[0] != MoveEditorModel.EMPTY; i++)
			Thread.sleep(50);
	}

	int[] solution()
	{
		int holes = panel.moveEditor[0].getModel().getColorNrArray().length;
		int colors = panel.cp.getComponentCount();
		int code = 0;
		while (!panel.spiel.zeigeLoes().equals(new Zug(holes, colors, code))) code++;
		int[] move = new int[holes];
		// Splits the code into digits of base colors, lowest first: with 4 holes and 5 colors,
		// code 123 gives 3, 4, 4, 0, each used as the index of a color in cp.
		for (int i = 0; i < holes; i++, code /= colors) move[i] = code % colors;
		return move;
	}

	// Enter is enabled only once the row is full
	void setStones(int[] move) throws Exception
	{
		for (int i = 0; i < move.length; i++) {
			assertFalse(panel.enterBut.isEnabled());
			press(panel.cp.getComponent(move[i]));
			press(panel.moveEditor[panel.actualMoveNumber].getComponent(i));
		}
		assertTrue(panel.enterBut.isEnabled());
	}

	String play(int[] move) throws Exception
	{
		setStones(move);
		click(panel.enterBut);
		// Null means no message dialog showed, so the move left the game open.
		return closeMessage();
	}

	// '-' a flat place, 'W' a white pin, 'B' a black pin
	String pins(int row)
	{
		String s = "";
		for (int i = 0; i < panel.bwInfoPanel[row].getComponentCount(); i++) {
			int rgb = centerPixel((JLabel)panel.bwInfoPanel[row].getComponent(i));
			// Only opaque black and opaque white count as pins; any other center color is read as
			// a flat place.
			s += rgb == 0xff000000 ? "B" : rgb == 0xffffffff ? "W" : "-";
		}
		return s;
	}

	@Test
	public void test1PlayAGame() throws Exception
	{
		int[] right = solution();
		int[] wrong = right.clone();
		wrong[0] = (wrong[0] + 1) % 5;
		assertNull(play(wrong));
		Zug rated = new Zug(5, wrong.clone());
		rated.farbvergleich(panel.spiel.zeigeLoes());
		int blacks = rated.getSW() / 10, whites = rated.getSW() % 10;
		// getSW packs ten times the blacks plus the whites, and the row shows flat places, then
		// whites, then blacks: 3 blacks and 0 whites expect -BBB.
		assertEquals("----".substring(blacks + whites) + "WWWW".substring(4 - whites) + "BBBB".substring(4 - blacks), pins(0));
		assertEquals(1, panel.actualMoveNumber);

		assertEquals("Bravoo Brainee!", play(right));
		assertEquals("BBBB", pins(1));
		// After the win a press on the next row leaves its place FLAT and Enter stays off.
		press(panel.moveEditor[2].getComponent(0));
		assertEquals(MoveEditorModel.FLAT, panel.moveEditor[2].getModel().getColorNrArray()[0]);
		assertFalse(panel.enterBut.isEnabled());
	}

	@Test
	public void test2TenMissesLose() throws Exception
	{
		int[] wrong = solution();
		wrong[0] = (wrong[0] + 1) % 5;
		for (int i = 0; i < 9; i++) {
			assertNull(play(wrong));
			waitUntilEditable(i + 1);
		}
		assertEquals("Booooh Brainee!", play(wrong));
		assertTrue(panel.spiel.ended());
		// picking a colour after the loss must not offer the full last row again
		press(panel.cp.getComponent(1));
		assertFalse(panel.enterBut.isEnabled());
	}

	Container openBuilder() throws Exception
	{
		click(panel.newGameBut);
		return ((JDialog)window("Brain Builder")).getContentPane();
	}

	@Test
	public void test3BeginBuildsNewBoard() throws Exception
	{
		setStones(new int[] { 0, 1, 2, 3 });
		Container builder = openBuilder();
		// Pressing place 4, beyond the four holes, grows the count to 5; checking color 5 makes 6
		// colors; level index 3 gives a BoxerSpiel board.
		press(find(builder, HoleSelector.class, null).getComponent(4));
		click((JCheckBox)((Container)find(builder, ColorChooser.class, null).getComponent(5)).getComponent(0));
		((JComboBox)find(builder, JComboBox.class, null)).setSelectedIndex(3);
		click((JButton)find(builder, JButton.class, "Bingo!"));
		assertTrue(panel.spiel instanceof BoxerSpiel);
		assertEquals(5, panel.moveEditor[0].getComponentCount());
		assertEquals(6, panel.cp.getComponentCount());
		// The old row had been full, yet the new board starts with Enter off.
		assertFalse(panel.enterBut.isEnabled());
	}

	@Test
	public void test4BoxerBrainEndsWithoutException() throws Exception
	{
		Container builder = openBuilder();
		((JComboBox)find(builder, JComboBox.class, null)).setSelectedIndex(3);
		click((JButton)find(builder, JButton.class, "Bingo!"));
		waitUntilEditable(0);
		int[] right = solution();
		String message = null;
		// an altered rating of the right code leaves the game open and moves on to the next row
		for (int i = 0; i < 10 && message == null; i++) {
			message = play(right);
			if (message == null) assertEquals(i + 1, panel.actualMoveNumber);
		}
		assertNotNull(message);
	}
}
