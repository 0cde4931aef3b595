/*
 * Runs a round of the game in a panel. It has ten rows; each row pairs an entry row (MoveEditor)
 * with a result display (BWInfoPanel), and a ColorPicker sets colors in the current row. The
 * settings come from Builder's static getters. "Begin" opens the Builder dialog and, if accepted,
 * rebuilds the rows, the picker and the Spiel for the chosen level. actualMoveNumber picks the
 * current row. It is shared by the event handlers, the Enter handling and the placing of the Enter
 * button, which is moved beside the current row each time.
 */
package buster;

import builder.Builder;

import images.ImageLoader;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

import spiel.BabySpiel;
import spiel.BeginnerSpiel;
import spiel.BoxerSpiel;
import spiel.BrutaloSpiel;
import spiel.BusterSpiel;
import spiel.Spiel;
import spiel.Zug;

import tools.BWInfoPanel;
import tools.ColorPicker;
import tools.MoveEditor;

public class BusterPanel extends JPanel 
                         implements ActionListener {
    /**
     * Replaced at each accepted new game; the first game is a BusterSpiel, the class for level
     * index 2.
     */
    Spiel spiel = null;
    static final int maxMoves = 10;

    MoveEditor[] moveEditor;
    BWInfoPanel[] bwInfoPanel;
    ColorPicker cp;
    int actualMoveNumber;

    JButton newGameBut;
    JButton enterBut;
    JPanel movePanel;
    JPanel enterButPanel;

    JPanel solutionPanel;
    /**
     * Kept as a field because addNewColorSelector reuses it after construction to place a new
     * picker.
     */
    GridBagConstraints gbc;
    
    public BusterPanel() {
        // spiel is always null in a new instance, so the panel is always built here.
        if (spiel == null) {
            initializeBuster();
        }
    }
    
    /**
     * Color and row-model events are told apart by action command; the two buttons are told apart
     * by source.
     */
    public void actionPerformed( ActionEvent aE ) {
        if (aE.getActionCommand().equals("colorPicked") ) {
            moveEditor[actualMoveNumber].getModel().setSelectedColor( cp.getActiveColorNr() );
        } 
        else if (aE.getActionCommand().equals("moveModelChange") ) {
            // Enter is enabled only while the game is open and the current row is completely filled.
            enterBut.setEnabled( !spiel.ended() && moveEditor[actualMoveNumber].getModel().isFilled() );
        } 
        else if (aE.getSource() == enterBut) {
            enterButtonPressed();
        } 
        else if (aE.getSource() == newGameBut) {
            newGame();
        }
    }
    /**
     * Reads the hole count from Builder, so rebuilding after a new game picks up a changed count.
     * This panel is registered on each row model so that changes reach actionPerformed.
     */
    private void addMoveEditors( JPanel moveP ){ //hat 2 Spalten: BWInfoPanel/ MOveEditor
        moveP.removeAll();
        moveP.setLayout( new GridLayout(maxMoves,2) );
        moveEditor = new MoveEditor[maxMoves];
        bwInfoPanel = new BWInfoPanel[maxMoves];
        for (int i = 0; i < maxMoves; i++) {
            moveEditor[i] = new MoveEditor( Builder.getHoles() );
            moveEditor[i].getModel().addActionListener( this );
            bwInfoPanel[i] = new BWInfoPanel( Builder.getHoles() , 0 , 0 );
        }
        // Rows are added in reverse order so move 0 ends up at the bottom, matching the Enter
        // button offset (maxMoves - 1 - n) * height.
        for (int i = maxMoves -1; i >= 0; i--) {
            moveP.add( bwInfoPanel[i] );  
            moveP.add( moveEditor[i] ); 
        }
    }
    /**
     * The old picker is removed first so the grid cell at row 2 never holds two pickers.
     */
    private void addNewColorSelector() {
        if (cp != null) {
            remove(cp);
        }
        gbc.gridx = 0 ; gbc.gridy = 2; gbc.gridwidth = 2;
        cp = new ColorPicker( Builder.getColorArray() );
        cp.addActionListener( this );
        add( cp, gbc );
    }
    /**
     * Sends the current row to the game as a Zug, shows the result, then either ends, fails on the
     * last row or moves to the next row.
     */
    private void enterButtonPressed() {
        Cursor oldCursor = getCursor();
        setCursor(new Cursor(Cursor.WAIT_CURSOR));
        int holes = Builder.getHoles() ;
        int[] colors = Builder.getColorArray();
        Zug zug = new Zug( colors.length, 
                           moveEditor[actualMoveNumber].getModel().getColorNrArray() );
        spiel.enterZug( zug );
        // The ones and tens digits of getSW are passed as the two counts; for example 21 gives 1
        // and then 2.
        bwInfoPanel[actualMoveNumber].redrawAllIcns( holes, zug.getSW()%10, zug.getSW()/10 );
        enterBut.setEnabled(false);
        if (spiel.ended()) {
            for (int i = 0; i < maxMoves; i++) {
                moveEditor[i].setEditable(false);
            }
            JOptionPane.showMessageDialog( this,
                                           "Bravoo Brainee!");
        } else if (actualMoveNumber == moveEditor.length -1) {
            JOptionPane.showMessageDialog(this, "Booooh Brainee!");
            spiel.setEnded(true);
        } else {
            actualMoveNumber++;
            // The new row starts with the picker's active color.
            moveEditor[actualMoveNumber].getModel()
                .setSelectedColor( cp.getActiveColorNr() );
            repositionEnterButton( enterButPanel, enterBut, actualMoveNumber);
        }
        setCursor(oldCursor);
    }
    private void initializeBuster() {
        GridBagLayout gridBag = new GridBagLayout();
        gbc = new GridBagConstraints();
        gbc.fill = GridBagConstraints.BOTH;
        gbc.insets = new Insets(2, 2, 2, 2);
        setLayout(gridBag);
        // Grid: row 0 has the solution panel and Begin, row 1 the rows across two columns plus the
        // Enter panel, row 2 the color picker.
        gbc.gridx = 0;
        gbc.gridy = 0;
        gbc.gridx = 1;
        solutionPanel = new JPanel();
        add( solutionPanel, gbc );
        gbc.gridx = 2;
        newGameBut = new JButton("Begin");
        newGameBut.addActionListener( this );
        add( newGameBut, gbc );
        gbc.gridx = 0; gbc.gridy = 1;  gbc.gridwidth = 2;
        movePanel = new JPanel();
        addMoveEditors( movePanel );
        add( movePanel, gbc );
        gbc.gridwidth = 1; gbc.gridx = 2;
        enterButPanel = new JPanel();
        Image enterImage = ImageLoader.getImage( 7 ,
                                                 -1, this);
        ImageIcon imageIcon = new ImageIcon(enterImage);
        enterBut = new JButton(imageIcon);
        enterBut.addActionListener(this);
        enterBut.setEnabled(false);
        // A null layout lets repositionEnterButton size and place the button by hand.
        enterButPanel.setLayout(null);
        enterButPanel.add(enterBut);
        add ( enterButPanel, gbc );
        gbc.gridx = 0; gbc.gridy = 2;
        addNewColorSelector();
        int holes = Builder.getHoles() ;
        int[] colors = Builder.getColorArray();
        // A wait cursor is shown while the first game object is built.
        final Cursor oldCursor = getCursor();
        setCursor( new Cursor(Cursor.WAIT_CURSOR) );
        spiel = new BusterSpiel(holes,colors);
        setCursor(oldCursor);
    }
    public static void main(String[] args) {
        final JFrame testframe;
        final BusterPanel busterPanel;
        testframe = new JFrame("BusterPanel BusterPanel");
        busterPanel = new BusterPanel();
        testframe.addWindowListener(new WindowAdapter() {
                    public void windowClosing(WindowEvent e) {
                      System.exit(0);
                    }
                });
        testframe.getContentPane().add(busterPanel);
        testframe.pack();
        testframe.setVisible(true);
    }
    private void newGame() {
	// Walks up the parents to find an enclosing JFrame to own the dialog; frame stays null if
	// there is none, as inside an applet.
	JFrame frame = null;
	Component comp = this;
	while( comp != null && !(comp instanceof JFrame) ) {
	    comp = comp.getParent();
	}
	if (comp instanceof JFrame) frame = (JFrame)comp;

        if( Builder.showModalBuilderDialog( frame ) ) {
            actualMoveNumber = 0;
            int holes = Builder.getHoles() ;
            int[] colors = Builder.getColorArray();
            // getLevel returns 0 to 4 in the order of Builder's options.
            switch (Builder.getLevel()) {
            case 0:
                spiel = new BabySpiel(holes, colors);
                break;
            case 1:
                spiel = new BeginnerSpiel(holes,colors);
                break;
            case 2:
                spiel = new BusterSpiel(holes,colors);
                break;
            case 3:
                spiel = new BoxerSpiel(holes,colors);
                break;
            case 4:
                spiel = new BrutaloSpiel(holes, colors);
                break;
            }
            // The rows are rebuilt because the hole count may have changed; validate and pack then
            // resize the layout to fit.
            addMoveEditors(movePanel);
            enterBut.setEnabled(false);
            repositionEnterButton(enterButPanel, enterBut, actualMoveNumber);
            addNewColorSelector();
            getParent().validate();
	    if (frame != null) frame.pack();
        }
    }
    /**
     * Repositioning on each paint keeps the Enter button in step with the panel's real height,
     * which is only known after layout.
     */
    public void paint( Graphics aG ) {
        repositionEnterButton(enterButPanel, enterBut, actualMoveNumber);
        super.paint(aG);
    }
    /**
     * Locks every row, then unlocks the current one unless the game has ended. With a 300-pixel
     * panel, rowHeight is 30 and move 0 lands at y 270, the bottom row.
     */
    private void repositionEnterButton( JPanel enterButPanel,JButton enterBut,
                                        int moveNumber ) {
        for(int i = 0; i < maxMoves; i++) {
            moveEditor[i].setEditable(false);
        }
        if (!spiel.ended()) {
            moveEditor[moveNumber].setEditable( true );
            moveEditor[moveNumber].repaint();
        }
        int width = enterButPanel.getWidth();
        int rowHeight = enterButPanel.getHeight() / maxMoves;
        int baseLine = ( maxMoves - 1 - moveNumber ) * rowHeight;
        enterBut.setSize( new Dimension(width,rowHeight) );
        enterBut.setLocation( 0 ,
                              baseLine );
    }
}
