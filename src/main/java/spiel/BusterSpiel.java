/*
 * A random hidden code is drawn at construction; each move is rated against it, an exact match
 * ends the game, and inconsistent codes are then pruned.
 */
package spiel;

public class
 BusterSpiel extends Spiel
{
  public BusterSpiel( int anzHoles, int colorarray[] )
  {
    super(anzHoles, colorarray);

    /// Open FIRST question:
    loesung = new Zug( anzHoles, colorarray.length, 0 );
    loesung.setCode( (int)(Math.random()*anzMoeglicheZuege) );
  }

  public void enterZug( Zug z )
  {
    geschichte.addElement( z ); z.farbvergleich( loesung );
    if (loesung.equals( z )) ended = true;
    berVerbleibende( z );
  }
}
