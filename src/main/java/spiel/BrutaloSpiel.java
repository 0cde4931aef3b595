package spiel;

public class
 BrutaloSpiel extends Spiel
{                 
  public BrutaloSpiel( int anzHoles, int[] cols )
  {  super(anzHoles, cols); }

  public void enterZug( Zug z )
  {
    // answer with the rating that leaves the most possibilities open
    int[] b = new int [10*anzHoles+1]; 
    geschichte.addElement( z );
    swStrichListe( z, b ); 
    z.sw = findeMaxIndInArray( b ); 
    // Ties go to the lowest rating, so this happens only when z alone remains.
    if ( z.sw == 10*anzHoles ) { loesung = z; ended = true; }
    berVerbleibende( z );
  }
}
