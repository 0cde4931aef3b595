/*
 * A variant with a random hidden code whose ratings are sometimes falsified by one peg; the
 * falsified rating is then still used to prune the remaining codes.
 */
package spiel;

public class
 BoxerSpiel extends Spiel
{
  public BoxerSpiel( int anzHoles, int[] cols )
  {
    super(anzHoles, cols);
    loesung = new Zug( anzHoles,cols.length,0 );
    loesung.setCode( (int)(Math.random()*anzMoeglicheZuege) );
  }

  void boxerFehler( Zug q )
  {
    boolean[] erlaubte = new boolean[6];
    for ( int i=0; i<6; i++ ) erlaubte[i]=true;
    {
      // The rating is 10*black + white.
      int schwarz = q.sw / 10;
      int weiss   = q.sw % 10;
      if ( schwarz + weiss == anzHoles )	{ erlaubte[0]=false; erlaubte[4]=false; }
      if ( schwarz == 0 )	{ erlaubte[3]=false; erlaubte[5]=false; }
      if ( weiss   == 0 )     { erlaubte[1]=false; erlaubte[2]=false; }
    }
    // Picks the first allowed index, because i first drops below zero there; e.g. 2 black, 0 white
    // with 4 holes bars 1 and 2, so case 0 adds a white.
    int i =0;
    for ( int j=0; j<6; j++ )
      if ((i=i-(erlaubte[j]?1:0))<0) 
	{ i = j; break; }
    switch ( i )
      {
      case 0: q.sw+=1; break;
      case 1: q.sw-=1; break;
      case 2: q.sw+=9; break;
      case 3: q.sw-=9; break;
      case 4: q.sw+=10; break;
      case 5: q.sw-=10; break;
      default:
	System.out.println("q hat einen ungültigen Wert angenommen bei der Manipulation der");
	System.out.println(" sw-Berwertung... Siehe class BoxerSpiel, Methode boxerFehler");
	break;
      }
  }

  public void enterZug( Zug z )
  {
    geschichte.addElement( z ); 
    z.farbvergleich( loesung ); 
    // Chance is 1/(9-anzHoles), e.g. 1/5 for 4 holes; a falsified full rating means a correct
    // guess does not end the game.
    if ( Math.random()<1./(9.-anzHoles) )
      boxerFehler ( z );
    if ( z.sw == anzHoles*10 ) ended = true;
    berVerbleibende( z );
  }
}
