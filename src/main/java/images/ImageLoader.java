package images;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.image.BufferedImage;
import java.awt.image.FilteredImageSource;

/**
 * The game's pictures. The art is missing, so each one is a plain placeholder drawn here:
 * kind 0 a selected color (the unselected one brightened through CGF), 1 an unselected color,
 * 2 an open hole, 3 a flat place, 4 a small flat place, 5 a small white pin, 6 a small black pin,
 * 7 the Enter button (blank). Only kinds 0 and 1 read colorNr (0-9).
 */
public class
ImageLoader
{
  // dim enough that CGF(2,2,2) brightens every one of them visibly
  static final Color[] colors = {
    new Color(110, 10, 10), new Color(10, 90, 10), new Color(15, 20, 120),
    new Color(105, 100, 5), new Color(95, 10, 95), new Color(5, 85, 95),
    new Color(120, 45, 0), new Color(90, 90, 90), new Color(15, 15, 15),
    new Color(60, 30, 10) };

  public static Image getImage( int kind, int colorNr, Component c )
  {
    if ( kind == 0 )
      return c.createImage( new FilteredImageSource( getImage( 1, colorNr, c ).getSource(),
						     new CGF( 2, 2, 2 ) ) );
    int size = ( kind >= 4 && kind <= 6 ) ? 10 : 24;
    BufferedImage image = new BufferedImage( size, size, BufferedImage.TYPE_INT_ARGB );
    Graphics g = image.getGraphics();
    switch ( kind )
      {
      case 1: g.setColor( colors[ colorNr ] ); g.fillOval( 2, 2, 20, 20 ); break;
      case 2: g.setColor( Color.darkGray ); g.fillOval( 6, 6, 12, 12 ); break;
      case 3: g.setColor( Color.lightGray ); g.drawOval( 6, 6, 12, 12 ); break;
      case 4: g.setColor( Color.lightGray ); g.drawOval( 2, 2, 6, 6 ); break;
      case 5: g.setColor( Color.white ); g.fillOval( 0, 0, 10, 10 );
	g.setColor( Color.black ); g.drawOval( 0, 0, 9, 9 ); break;
      case 6: g.setColor( Color.black ); g.fillOval( 0, 0, 10, 10 ); break;
      }
    g.dispose();
    return image;
  }
}
