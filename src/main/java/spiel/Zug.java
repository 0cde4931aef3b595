/*
 * Holds one code of numHoles pegs both as per-position colors and as per-color counts, converting
 * to and from a base-numColors integer, and rates it against another code as 10*black + white.
 * Hole and color counts are static, so each constructor call resets them for all instances, and
 * all live codes must share one size.
 */
package spiel;

// In Zuegen wird keine Farb-Heuristik verwendet !
// S.u. Spiele !

public class
 Zug
{
  /**
   * Stays -1 until farbvergleich runs; Spiel.berVerbleibende skips such moves.
   */
  int sw = -1;
  int[] colors; // count of each color in the whole pattern
  static int numColors, numHoles;
  int[] positions;

  //----------------------------------------------------------------------

  public Zug( int numHoles, int numColors, int code )
  {
    Zug.numHoles = numHoles;
    Zug.numColors = numColors;
    setCode( code );
  }

  public Zug ( int numColors, int[] ary )
  {
    numHoles = ary.length;
    Zug.numColors = numColors;
    positions = ary;
    // Re-encodes the array to fill colors; positions keeps the given array itself.
    setCode( getCode() );
  }

  public boolean equals( Object o )
  { return o instanceof Zug 
      && getCode()==((Zug)o).getCode(); }

  //-------------------------------------------------------------

  public void farbvergleich( Zug o )
  {
    // 9 per exact position plus shared colors, i.e. sw = 10*black + white
    sw=0;
    for (int i=0; i<numHoles; i++) sw += positions[i]==o.positions[i] ? 9 : 0;
    // Per color, the smaller count gives the shared pegs, exact ones included, so an exact match
    // totals 10 and a misplaced one 1; e.g. with 2 holes and 3 colors, (0,1) against (0,2) gives
    // 9+1=10.
    for (int i=0; i<numColors; i++) sw += colors[i]<o.colors[i] ? colors[i] : o.colors[i];
  }
  
  //-------------------------------------------------------------

  int getCode()
  {
    int i, jCode=0, coeff=1;
    // positions[0] is the lowest digit: with 6 colors, positions (3,2) give 3+2*6=15.
    for ( i=0; i<numHoles; i++, coeff *= numColors )
      jCode += coeff * positions[i];
    return jCode;
  }

  public int getSW()
  { return sw; }

  public static void main( String[] a )
  {
    Zug z1 = new Zug( 4,6, 1153 );
    Zug z2 = new Zug( 4,6, 613  );
    // Codes 1153 and 613 decode to (1,0,2,5) and (1,0,5,2), giving two exact matches and four
    // shared colors, so sw is 22.
    z1.farbvergleich(z2);
    System.out.println("sw="+z1.getSW());

    z1 = new Zug( 5,5, 1633 );
    z2 = new Zug( 5,5, 1018  );
    z1.farbvergleich(z2);
    System.out.println("sw="+z1.getSW());
  }

  //------------------------------------------------------------------------

  void setCode( int code )
  {
    // positions, colors:
    if ( positions == null )
      positions = new int[ numHoles ];
    for ( int i=0; i<numHoles; i++ )
      {
        positions[i] = code % numColors;
        code /= numColors;
      }
    if ( colors != null )
      for ( int i=0; i<numColors; i++ )
        colors[i] = 0;
    else
      colors = new int[ numColors ];
    for ( int i=0; i<numHoles; i++ )
      colors[ positions [i] ] ++;
  }
  
  //-------------------------------------------------------------

  public String toString()
  {
    String s = " <ZUG> ";
    s += "\n  Hoeles" + numHoles;
    s += "\n  Colors" + numColors;
    s += "\n  SW    " + sw;

    s += "\n  pos   ";
    for ( int i=0; i<positions.length; i++ )
      s += " " + positions[ i ];
    s += "\n  colorcounts   ";
    for ( int i=0; i<colors.length; i++ )
      s += " " + colors[ i ];
    return s;
  }
}
