/*
 * Base of the game variants: holds the code count, move history, optional hidden solution and a
 * table, shared by all instances, of codes still consistent with every rating. Variants rate a
 * move in enterZug and call berVerbleibende to prune; besterZug and BestMoveFinder pick the guess
 * whose worst rating leaves the fewest candidates, counted by swStrichListe.
 */
package spiel;

import bprogress.BrainProgressMonitor;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.util.Vector;

public abstract class
 Spiel
{
  //------------------------------------------------------------------------
  // DATEN:

  //// Zu lösende Permutation:
  Zug loesung;

  //// Alle eingegebenen Züge.
  Vector geschichte;

  //// Anzahl Löcher und Farben
  int anzHoles;
  int[] colorArray;
  int anzMoeglicheZuege; //initial: alle Permutationen

  
  /// Liste der noch zutreffenden (=verbleibenden) Zug_Permutationen
  static boolean verbleibende[];
  int anzVerbleibende;

  protected boolean ended = false;


  //------------------------------------------------------------------------
  // METHODEN:

  // Initial: (alle) mögliche lösungen:
  Spiel( int anzHoles, int[] array )
  {
    this.anzHoles = anzHoles;
    colorArray = array;

    // Static and allocated once, so all games share one million flags and each new game resets
    // them for itself; codes must stay below 1,000,000.
    if (verbleibende==null) verbleibende = new boolean[1000*1000];
    int i;

    // There are colors^holes codes, e.g. 6 colors and 4 holes give 1296.
    for (anzMoeglicheZuege=1, i=0; i<anzHoles; i++ )
      anzMoeglicheZuege *= colorArray.length;
    anzVerbleibende = anzMoeglicheZuege;
    //// setze alle Zuege fuer mögliches ok:
    for (  i=0; i<anzMoeglicheZuege; i++ ) verbleibende[i] = true;

    loesung = null;
    geschichte = new Vector();
  }

  /**
   * Null until a variant sets a hidden code or takes a move as the solution.
   */
  public Zug zeigeLoes()
  { return loesung; }

  public void berVerbleibende( Zug zug )
  {
    // A negative rating, such as the initial -1, means unrated, and nothing is pruned.
    if (zug.getSW()<0) return; // ungültiger zug, keine Farborheuristiken
    Zug jz = new Zug( anzHoles, colorArray.length, 0 );
    // drop every remaining code whose rating against zug differs from zug's rating
    for ( int i=0; i<anzMoeglicheZuege; i++ )
      if ( verbleibende[i] )
	{ 
	  jz.setCode( i );
	  jz.farbvergleich( zug );
	  // The rating is symmetric, so a code stays only if, as the hidden code, it would have given
	  // zug the same rating.
	  if ( jz.getSW() != zug.getSW() ) 
	    {
	      verbleibende[i] = false;
	      anzVerbleibende--;
	    }
	}
  }

  public abstract void enterZug( Zug z );

  public boolean ended() { return ended; }

  public void setEnded( boolean set )
  { ended = set; }

  //------------------------------------------------------------------------
  // zaehlt fuer jede sw-Bewertung, wieviele verbleibende Codes sie gegen thisZug ergeben
  
  void
  swStrichListe( Zug thisZug, int[] strichlis )
  {
    // Cleared because callers reuse one array.
    for ( int i=0; i<strichlis.length; i++ ) strichlis[i] = 0;
    Zug c = new Zug( anzHoles, colorArray.length, 0 );
    int i;
    for ( i=0; i<anzMoeglicheZuege; i++ )
      if ( verbleibende[i] )
	{ c.setCode( i );
	  c.farbvergleich( thisZug );
	  // The rating is the index, so the array needs at least 10*anzHoles+1 slots.
	  strichlis[ c.getSW() ]++;
	}
  }


  //------------------------------------------------------------------------
  public Zug besterZug( Container owner )
  {
    // For each code s, count the remaining codes per rating and keep the s whose largest group is
    // smallest.
    Zug zmax = new Zug( anzHoles, colorArray.length, 0 );
    int 
      minimum = anzMoeglicheZuege+1, bestesInd=0;
    // 61 slots hold ratings up to 60, i.e. up to 6 holes.
    int[] unterAufteilung = new int[ 61 ];
    //jetzt: best (index=code) finden.
    for ( int s=0; s<anzMoeglicheZuege; s++ )
      {
	System.out.print(s+", ");
	zmax.setCode( s );
	swStrichListe( zmax, unterAufteilung );

	int umax = findeMaxIndInArray( unterAufteilung );
	// Strict comparison keeps the lowest such code unless the tie rule below swaps it.
	if ( minimum > unterAufteilung[umax] )
	  { minimum =  unterAufteilung[umax];
	    bestesInd = s;
	  }
	
	// bei Gleichstand einen Zug bevorzugen, der selbst noch Lösung sein kann
	else if ( minimum == unterAufteilung[umax] 
		  && !verbleibende[ bestesInd ] 
		  && verbleibende[ s ] )
	  { bestesInd = s; }
      }
    Zug q= new Zug( anzHoles, colorArray.length, bestesInd );
    System.out.println("Bester Zug: "+ q);
    return q;
  }

  //------------------------------------------------------------------------

  // gibt index des groessten elements im array a[]

  int findeMaxIndInArray( int[] a )
  {
    // Starting at -1 lets index 0 win if all entries are zero; ties go to the lowest index.
    int maxSW = -1, maxind=0;
    for ( int i=0; i<a.length; i++ )
      {
	if ( a[i] > maxSW ) { maxind=i; maxSW = a[i]; }
      }
    return maxind;
  }

  //------------------------------------------------------------------------

  public static void main( String[] args )
  {
    // A progress-monitor demo that counts to maxCount and exits at once on cancel.
    final long maxCount = 5000000;
    BrainProgressMonitor bpm;
    { 
      Component c = new Frame();
      c.setSize(200,200);
      c.setVisible( true );
      bpm = new BrainProgressMonitor( c, "Best move?", "", 0, (int)maxCount );
    }

    for ( int i=0; i<maxCount; i++ )
      {
	// Checked each step, so a cancel exits the process at once.
	if ( bpm.isCanceled() )
	  { System.out.println("closing");
	    bpm.close();
	    System.out.println("ending");
	    System.exit (0);
	  }
	else
	  bpm.setProgress( i );
      }
    System.out.println("closing Frame.");
    bpm.close();
    System.out.println("terminating.");
    System.exit (0);
  }

  //------------------------------------------------------------------------

  public class
   BestMoveFinder
      implements Runnable
  {
    Container parent; // just for the progress-popup-window

    public
    BestMoveFinder( Container parent )
    {
      this.parent = parent;
    }

    /**
     * Same search as besterZug with a cancelable progress dialog; the best move is only printed,
     * not returned or stored.
     */
    public void run()
    {
      {
	Zug zmax = new Zug( anzHoles, colorArray.length, 0 );
	int minimum = anzMoeglicheZuege+1, bestesInd=0;
	int[] unterAufteilung = new int[ 61 ];
	BrainProgressMonitor bpm
	  = new BrainProgressMonitor( parent, 
				      "Brain", "boring wait...", 
				      0, anzMoeglicheZuege);
	//jetzt: best (index=code) finden.
	System.out.println("Anz mögliche: "+anzMoeglicheZuege);
	for ( int s=0; s<anzMoeglicheZuege; s++ )
	  {
	    // On cancel the dialog closes and run returns with no result.
	    bpm.setProgress( s );
	    if ( bpm.isCanceled() )
	      { bpm.close(); return; }
	    else
	      {
		zmax.setCode( s );
		swStrichListe( zmax, unterAufteilung );
		int umax = findeMaxIndInArray( unterAufteilung );
		if ( minimum > unterAufteilung[umax] )
		  { minimum = unterAufteilung[umax];
		    bestesInd = s;
		  }
		else if ( minimum == unterAufteilung[umax] 
			  && !verbleibende[ bestesInd ] 
			  && verbleibende[ s ] )
		  { bestesInd = s; }
	      }
	  }
	bpm.close();
	Zug q= new Zug( anzHoles, colorArray.length, bestesInd );
	System.out.println("Bester Zug: "+ q);
      }
    }
  }

  //------------------------------------------------------------------------
  class
   BPMShow
      implements Runnable
  {
    BrainProgressMonitor bpm;

    public BPMShow( BrainProgressMonitor x )
    { bpm = x; }
    public void run()
    {
      // Only a cancel ends the loop; it repaints and yields each pass.
      while ( !bpm.isCanceled() )
	{
	  // regelmässig repaints
	  bpm.getDialog().repaint();
	  System.out.println(" xxx ");
	  Thread.yield();
	}
    }
  }
}
