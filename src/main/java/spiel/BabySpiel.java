/*
 * Accepts whatever move is entered as the solution, rating it full (10 per hole) and ending the
 * game at once.
 */
package spiel;

public class
 BabySpiel extends Spiel
{
  public BabySpiel( int anzHoles, int[] colorarray )
  { super(anzHoles, colorarray); }

  public void enterZug( Zug z )
  {
    geschichte.addElement( z );
    z.sw = anzHoles*10;
    ended = true;
    berVerbleibende( z );
    loesung = z;
  }
}
