/*
 * Checks the best move search of Spiel.besterZug, called directly and run by BestMoveFinder with
 * its progress dialog, by capturing what it prints on System.out.
 */
package spiel;

import static org.junit.Assert.*;
import static tools.GuiTestHelper.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class BesterZugTest
{
	PrintStream out = System.out;
	ByteArrayOutputStream printed = new ByteArrayOutputStream();

	@Before
	public void capture()
	{
		System.setOut(new PrintStream(printed, true));
	}

	@After
	public void release()
	{
		System.setOut(out);
	}

	// 4 holes, 3 colors, after 0000 was rated: codes 4 and 13 both leave at most 6, and only 13
	// can still be the solution
	Spiel rated(int[] colors)
	{
		Spiel spiel = new BrutaloSpiel(4, colors);
		spiel.enterZug(new Zug(4, colors.length, 0));
		return spiel;
	}

	@Test
	public void testBesterZugPrefersPossibleSolution()
	{
		int[] colors = { 0, 1, 2 };
		Zug best = rated(colors).besterZug(null);
		assertEquals(13, best.getCode());
		// besterZug must leave the caller's color array as it was.
		assertArrayEquals(new int[] { 0, 1, 2 }, colors);
		assertTrue(printed.toString().endsWith("Bester Zug: " + best + "\n"));
	}

	@Test
	public void testBestMoveFinderPrintsBestMoveOrCancels() throws Exception
	{
		JFrame parent = new JFrame("parent");
		Spiel spiel = rated(new int[] { 0, 1, 2 });
		String best = "Bester Zug: " + spiel.besterZug(null) + "\n";
		// The direct call's output is cleared, so only the finder's own print is checked.
		printed.reset();
		// BestMoveFinder is an inner class, so it is built on a Spiel instance and run on its own
		// thread.
		Thread finder = new Thread(spiel.new BestMoveFinder(parent));
		finder.start();
		finder.join(10000);
		assertTrue(printed.toString().endsWith(best));

		// 8 colors and 6 holes take long enough to press Cancel
		printed.reset();
		// Six holes and eight colors mean 262144 codes to search.
		finder = new Thread(new BusterSpiel(6, new int[] { 0, 1, 2, 3, 4, 5, 6, 7 }).new BestMoveFinder(parent));
		finder.start();
		JDialog progress = (JDialog)window("Brain");
		click((JButton)find(progress.getContentPane(), JButton.class, "Cancel"));
		finder.join(10000);
		assertFalse(finder.isAlive());
		// Cancel must stop the search, dispose the dialog titled Brain and print no best move.
		assertFalse(progress.isDisplayable());
		assertFalse(printed.toString().contains("Bester Zug"));
	}
}
