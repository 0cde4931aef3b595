package spiel;

public class
 BeginnerSpiel extends Spiel
{
  public BeginnerSpiel( int anzHoles, int[] cols )
  { 
    super(anzHoles, cols); 

    //// Open FIRST question:
    loesung = new Zug( anzHoles, cols.length, 0 );
    loesung.setCode( (int)(Math.random()*anzMoeglicheZuege) );
  }

  public void enterZug( Zug z )
  {
    geschichte.addElement( z );
    // The size is checked after adding, so only the first two moves are rated against the random
    // solution.
    if ( geschichte.size()<3 )
      z.farbvergleich( loesung );
    else
      {
	// from the third move on, any still possible move becomes the solution
	int zc = z.getCode();
	// This is read before berVerbleibende, so it reflects only the earlier moves.
	if ( verbleibende [ zc ])
	  { loesung = z;
	    ended = true;
	  }
	else
	  {
	    //// it was impossible, so still it is open:
	    System.out.println ("impossible move... (BeginnerSpiel)");
	  }
	z.farbvergleich( loesung );
      }
    berVerbleibende( z );
  }
}
