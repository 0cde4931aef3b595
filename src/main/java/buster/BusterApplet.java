/*
 * Applet whose only content is one BusterPanel.
 */
package buster;

import java.applet.Applet;

public class BusterApplet extends Applet {
    
    public void init() {
        add( new BusterPanel() );
    }
}
