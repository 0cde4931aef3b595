/*
 * Gamma-corrects pixels channel by channel: each 0..255 value c becomes 255*(c/255)^(1/gamma),
 * using that channel's gamma, and alpha is kept.
 */
package images;

import java.awt.image.RGBImageFilter;

public class 
CGF			// Color Gamma Filter
extends RGBImageFilter
{
  double ar, ag, ab;
  public CGF( double r, double g, double b )
  {
    canFilterIndexColorModel = true;
    // Inverted once here, so gamma 2 gives exponent 0.5.
    ar = 1/r; ag = 1/g; ab = 1/b;
  }
  public int filterRGB(int x, int y, int rgb)
  {
    int r =	(int)(255*Math.pow( ((rgb>>16)&0xff)/255.,
				    ar)) & 0xff;
    int g =	(int)(255*Math.pow( ((rgb>> 8)&0xff)/255.,
				    ag)) & 0xff;
    int b =	(int)(255*Math.pow( ((rgb    )&0xff)/255.,
				    ab)) & 0xff;
    return (rgb & 0xff000000) | (r<<16) | (g<< 8) | b ;
  }
}
