/*
 * Lets the player pick a game's settings in a modal dialog: a hole count, a set of colors and one
 * of five named levels. Only one dialog is ever made, lazily, by showModalBuilderDialog. The
 * static getters read the chosen settings from it, so other classes never hold a reference to it.
 * Each time it is shown, the current settings are saved first. They are put back unless the player
 * leaves with "Bingo!", so only accepted changes last.
 */
package builder;

import java.awt.Container;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JOptionPane;

import tools.ColorChooser;
import tools.ColorSelectionModel;
import tools.HoleSelector;

public class Builder extends JDialog
    implements ActionListener {
    
    private JButton     btnBase = new JButton("Base");
    private JButton     btnCancel  = new JButton("Back");
    private JButton     btnOK      = new JButton("Bingo!");
    /**
     * Reset to false each time the dialog is shown, and set to true only when "Bingo!" passes both
     * checks; showModalBuilderDialog reads it after the modal call returns.
     */
    private boolean     wasOK;
    private ColorChooser colorChooser;
    HoleSelector holeSelector;
    /**
     * The order is significant: getLevel returns an index into this array, and BusterPanel chooses
     * its game class by that index, from 0 to 4.
     */
    static final String[] options = {
	"Baby Brain", "Beginner Brain", "Basic Brain", "Boxer Brain", "Brutalo Brain"};
    private JComboBox levelSelectionBox;
    private static final int defaultLevel = 2;
    private static final  int maxNumHoles = 6;
    private static final int defaultNumHoles = 4;

    /**
     * Stays null until the first showModalBuilderDialog call; until then getColorArray and
     * getHoles fall back to defaults.
     */
    private static Builder theBuilderDialog = null;

    /**
     * If either check fails, a message is shown and the dialog stays open with its edits intact.
     */
    public void actionPerformed( ActionEvent aE ) {
	if (aE.getSource() == btnOK) {
	    if (theBuilderDialog.colorChooser.getModel().getColorArray().length < 2) {
		JOptionPane.showMessageDialog( this,
					       "Brainee: choose at least 2 Colors!");
		return;
	    }
	    if (holeSelector.getNumHoles() < 2) {
		JOptionPane.showMessageDialog( this,
					       "Brainee: choose at least 2 Holes!");
		return;
	    }
	    wasOK = true;
	    // Hiding the modal dialog lets the blocked setVisible(true) call in showModalBuilderDialog
	    // return.
	    setVisible(false);
	}
	if (aE.getSource() == btnCancel) {
	    setVisible(false);
	}
	// Base restores 4 holes, a fresh color model and "Basic Brain" (index 2) without closing;
	// leaving with Back still restores the settings saved when the dialog opened.
	if (aE.getSource() == btnBase) {
	    holeSelector.setNumHoles(defaultNumHoles);
	    ColorSelectionModel model = new ColorSelectionModel();
	    theBuilderDialog.colorChooser.setModel(model);
	    theBuilderDialog.levelSelectionBox.getModel().setSelectedItem( options[defaultLevel] ); 
	}
    }
    /**
     * A fresh ColorSelectionModel supplies the default colors when no dialog exists yet.
     */
    public static int[] getColorArray() {
        if (theBuilderDialog == null) {
            return new ColorSelectionModel().getColorArray();
        }
        return theBuilderDialog.colorChooser.getModel().getColorArray();
    }
    public static int getHoles() {
	if (theBuilderDialog == null) {
	    return defaultNumHoles;
	} else {
	    return theBuilderDialog.holeSelector.getNumHoles();
	}
    }
    /**
     * Compares by reference, which matches because the combo box holds the very String objects in
     * options. Returns 0 if nothing matches, and needs the dialog to exist already.
     */
    public static int getLevel() {
	for( int i = 0; i < options.length; i++) {
	    if  (theBuilderDialog.levelSelectionBox.getModel().getSelectedItem() ==
		options[i]) { return i;}
	}
	return 0;
    }
    /**
     * Opens the dialog three times in a row and prints the settings after each accepted showing.
     */
    public static void main(String[] args) {
        JFrame testframe = new JFrame("Test Builder");
        testframe.addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent we) {
                System.exit(0);
            }
        });
        testframe.setSize(300, 300);
        testframe.setVisible(true);
        if (Builder.showModalBuilderDialog(testframe)) {
            System.out.println( theBuilderDialog.toString() );
	}
        if (Builder.showModalBuilderDialog(testframe)) {
            System.out.println( theBuilderDialog.toString() );
	}
        if (Builder.showModalBuilderDialog(testframe)) {
            System.out.println( theBuilderDialog.toString() );
        }
    }
    /**
     * Saves the hole count, the selected level and a clone of the color model, then blocks in
     * setVisible(true) until a button hides the dialog. Returns true only if it was accepted.
     */
    public static boolean showModalBuilderDialog(Frame owner) {
        if (theBuilderDialog == null) {
            theBuilderDialog = new Builder(owner);
        }
        theBuilderDialog.wasOK = false;
        int holes = theBuilderDialog.holeSelector.getNumHoles();
        Object levelObject = theBuilderDialog.levelSelectionBox.getModel().getSelectedItem();
        ColorSelectionModel model = 
	    (ColorSelectionModel) theBuilderDialog.colorChooser.getModel().clone();
        theBuilderDialog.pack();
        theBuilderDialog.setVisible(true);
        // Closing the window also leaves wasOK false, so that path restores the saved settings as
        // well.
        if (!theBuilderDialog.wasOK) {
            theBuilderDialog.holeSelector.setNumHoles( holes );
            theBuilderDialog.colorChooser.setModel(model);
            theBuilderDialog.levelSelectionBox.getModel().setSelectedItem( levelObject ); 
            return false;
        }
        return true;
    }
    /**
     * Builds the text through the static getters, which read the single shared dialog.
     */
    public String toString() {
	String result = "";
	result = result + " COLORS: ";
	int[] colors = getColorArray();
	for( int i = 0; i < colors.length; i++ )
	{
	    result = result + " " + colors[i];
	}
	result = result + "\n LEVEL: " + getLevel();
	result = result + "\n HOLES: " + getHoles();
	return result;
    }
    /**
     * Private so that instances are only made through showModalBuilderDialog; the true argument
     * makes the dialog modal.
     */
    private Builder(Frame owner) {
        super(owner, "Brain Builder", true);
        holeSelector = new HoleSelector(maxNumHoles, defaultNumHoles);
	ColorSelectionModel model = 
	    new ColorSelectionModel();
	colorChooser = new ColorChooser( model );
	btnOK.addActionListener( this );
	btnCancel.addActionListener( this );
	btnBase.addActionListener( this );
	levelSelectionBox = new JComboBox( options );
	levelSelectionBox.getModel().setSelectedItem( options[defaultLevel] );
	// Grid rows: 0 holds the hole selector and Base, 1 the color chooser across two columns, 2 the
	// level box (gridwidth is still 2), and 3 Back and "Bingo!".
	GridBagLayout gridBag = new GridBagLayout();
	GridBagConstraints c = new GridBagConstraints();
	c.fill = GridBagConstraints.BOTH;
	c.insets = new Insets(2, 2, 2, 2);
	Container contentPane = getContentPane();
	contentPane.setLayout(gridBag);
	c.gridx = 0;
	c.gridy = 0;
	c.weightx = 1.0;
	contentPane.add( holeSelector, c );
	c.gridx = 1;
	c.weightx = 0.4;
	contentPane.add( btnBase, c );
	c.gridy = 1;
	c.gridx = 0;
	c.gridwidth = 2;
	contentPane.add( colorChooser, c );
	c.gridy = 2;
	c.gridx = 0;
	contentPane.add( levelSelectionBox, c );
	c.gridy = 3;
	c.gridwidth = 1;
	contentPane.add( btnCancel, c );
	c.gridx = 1;
	contentPane.add( btnOK, c );
    }
}
