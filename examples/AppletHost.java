import buster.BusterApplet;

import java.awt.Frame;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * Stands in for an applet host, which no longer runs on this JDK: it creates the applet, calls
 * init() and shows it in a plain AWT frame, as a browser page would, without a JFrame.
 */
public class AppletHost {
    public static void main(String[] args) {
        BusterApplet applet = new BusterApplet();
        applet.init();
        Frame frame = new Frame("BusterApplet");
        frame.addWindowListener(new WindowAdapter() {
                    public void windowClosing(WindowEvent e) {
                      System.exit(0);
                    }
                });
        frame.add(applet);
        frame.pack();
        frame.setVisible(true);
    }
}
