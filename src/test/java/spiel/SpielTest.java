/*
 * Checks how each Spiel level rates moves and when it ends the game, on four holes and colors 0 to
 * 4, so codes run from 0 to 624. After moves it reads the static Spiel.verbleibende flags to pick
 * a code that still fits, or no longer fits, the ratings so far.
 */
package spiel;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class SpielTest
{
	static final int[] colors = { 0, 1, 2, 3, 4 };

	// as the board rates a move: 4 holes, colors 0-4
	static Zug enter(Spiel spiel, int code)
	{
		Zug z = new Zug(4, 5, code);
		spiel.enterZug(z);
		return z;
	}

	static int firstCode(boolean remaining)
	{
		int code = 0;
		while (Spiel.verbleibende[code] != remaining) code++;
		return code;
	}

	@Test
	public void testZugMainRatesTwoMoves()
	{
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true));
		Zug.main(null);
		System.setOut(out);
		// sw packs ten times the blacks plus the whites, so sw=22 is two blacks and two whites.
		assertEquals("sw=22\nsw=31\n", printed.toString());
	}

	@Test
	public void testBabyFirstMoveWins()
	{
		Spiel spiel = new BabySpiel(4, colors);
		// Rating 40 is four blacks, the whole code.
		assertEquals(40, enter(spiel, 123).getSW());
		assertTrue(spiel.ended());
	}

	@Test
	public void testBeginnerWinsWithFittingThirdMove()
	{
		Spiel spiel = new BeginnerSpiel(4, colors);
		// the first two moves are rated against the random code, and never end the game
		assertTrue(enter(spiel, 0).getSW() >= 0);
		assertTrue(enter(spiel, 624).getSW() >= 0);
		assertFalse(spiel.ended());
		enter(spiel, firstCode(false));
		assertFalse(spiel.ended());
		assertEquals(40, enter(spiel, firstCode(true)).getSW());
		assertTrue(spiel.ended());
	}

	@Test
	public void testBusterKeepsCodesThatFitTheRating()
	{
		Spiel spiel = new BusterSpiel(4, colors);
		int solution = spiel.zeigeLoes().getCode();
		// The next code, wrapping 624 to 0, is surely a miss.
		Zug miss = enter(spiel, (solution + 1) % 625);
		assertFalse(spiel.ended());
		int remaining = 0;
		for (int code = 0; code < 625; code++) {
			Zug z = new Zug(4, 5, code);
			z.farbvergleich(miss);
			// A code stays flagged exactly when rating it against the miss gives the miss's own
			// rating.
			assertEquals(z.getSW() == miss.getSW(), Spiel.verbleibende[code]);
			if (Spiel.verbleibende[code]) remaining++;
		}
		assertTrue(Spiel.verbleibende[solution]);
		assertEquals(remaining, spiel.anzVerbleibende);
		enter(spiel, solution);
		assertTrue(spiel.ended());
	}

	@Test
	public void testBoxerFehlerGivesValidRatingOnePinAway()
	{
		for (int holes = 2; holes <= 6; holes++) {
			BoxerSpiel spiel = new BoxerSpiel(holes, colors);
			for (int blacks = 0; blacks <= holes; blacks++)
				for (int whites = 0; blacks + whites <= holes; whites++) {
					Zug z = new Zug(holes, 5, 0);
					z.sw = 10 * blacks + whites;
					spiel.boxerFehler(z);
					String rating = holes + " holes: " + (10 * blacks + whites) + " -> " + z.sw;
					int change = Math.abs(z.sw - 10 * blacks - whites);
					// a white added or taken (1), turned black or back (9), a black added or taken (10)
					assertTrue(rating, change == 1 || change == 9 || change == 10);
					// With 4 holes, 40 can pass only as 31 or 30; 41, 39 and 50 fail this check.
					assertTrue(rating, z.sw >= 0 && z.sw / 10 + z.sw % 10 <= holes);
				}
		}
	}

	@Test
	public void testBrutaloWinsOnlyOnLastCode()
	{
		Spiel spiel = new BrutaloSpiel(4, colors);
		// against 0000 no black and one black keep 256 codes each; the lower rating is taken
		assertEquals(0, enter(spiel, 0).getSW());
		// 256 is 4^4, the codes without color 0 in any place.
		assertEquals(256, spiel.anzVerbleibende);
		for (int moves = 0; !spiel.ended(); moves++) {
			int before = spiel.anzVerbleibende;
			enter(spiel, firstCode(true));
			// The game may end only on a move made when a single code remained.
			assertTrue(!spiel.ended() || before == 1);
			assertTrue(moves < 100);
		}
	}
}
