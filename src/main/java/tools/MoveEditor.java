/*
 * Shows one player's move as a row of labels over a MoveEditorModel and, when editable, lets mouse
 * presses place stones. The editor registers as a listener on the model, so each setStone or
 * setSelectedColor fires actionPerformed, and redrawAllIcons then reads the color numbers again.
 * Several editors can share one model and redraw together. Presses are ignored unless isEditable
 * is set. setEditable swaps the FLAT and EMPTY markers directly in the model's array.
 */
package tools;

import builder.Builder;

import images.ImageLoader;

import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * The MoveEditor is the interface of planning for one player.
 */


 public class MoveEditor extends JPanel implements ActionListener , MouseListener{
	
	MoveEditorModel model;
	boolean isEditable= false;

	 private JLabel[] placeLabels;
	 private ImageIcon flatIcon;
	 private ImageIcon holeIcon;
	 private ImageIcon[] moveIcon;

	/**
 	* Constructor MoveEditor
 	*/
 	public MoveEditor(int nrOfPlaces) 
	{
		this(new MoveEditorModel(nrOfPlaces));
	}
	
	/**
 	* Constructor MoveEditor
 	*/
 	public MoveEditor(MoveEditorModel model) 
	{
		super();
		this.model = model;
		model.addActionListener(this);
		
		
		// The place count comes from the model's array length, so editors that share a model agree
		// on their size.
		int nrOfPlaces = model.getColorNrArray().length;
		placeLabels = new JLabel[nrOfPlaces];
		Image flatImage = ImageLoader.getImage(3, -1, this);
		Image holeImage = ImageLoader.getImage(2, -1, this);
		flatIcon = new ImageIcon(flatImage);
		holeIcon = new ImageIcon(holeImage);

		// The move icons are indexed by position in Builder's color array, so a model color number
		// is used as an index into moveIcon.
		int[] colorArray = Builder.getColorArray();
		int nrOfColors = colorArray.length;
		Image[] moveImage = new Image[nrOfColors];
		moveIcon = new ImageIcon[nrOfColors];
		for(int i=0;i<nrOfColors;i++)
		{
			moveImage[i] = ImageLoader.getImage(0, colorArray[i], this);
			moveIcon[i] = new ImageIcon(moveImage[i]);
		}
		
		
		this.setLayout(new GridLayout(1, nrOfPlaces)) ;
		for(int i=0;i<nrOfPlaces;i++)
		{
			placeLabels[i] = new JLabel(flatIcon);
			placeLabels[i].addMouseListener(this);
			this.add(placeLabels[i]);
		}

		redrawAllIcons();
	}

     /**
     * ActionEvents can arrive from the MoveEditorModel. 
     */
    public void actionPerformed (ActionEvent e)
    {
		if(e.getSource() instanceof MoveEditorModel)
		{
			redrawAllIcons();
		}
    }
	 
	 public MoveEditorModel getModel()
	 {
	 	return model;
	 }

	public Dimension getPreferredSize()
	 {
	 	// The preferred size is tied to the minimum size, so layouts do not stretch the row.
	 	return this.getMinimumSize();
	 }

	 public void mouseClicked(MouseEvent evt) 
	{
	}

   	public void mouseEntered(MouseEvent evt) {
   	}


   	public void mouseExited(MouseEvent evt) {
   	}


	public void mousePressed(MouseEvent evt) 
	{
	if(isEditable == true)
	{
		int nrOfPlaces = model.getColorNrArray().length;
		int index = -1;
		for(int i=0;i<nrOfPlaces;i++)
		{
			if (placeLabels[i] == evt.getSource()) {index = i;} 
		}
		if(index>=0)
		{
			model.setStone(index);
		}
	}
}

	public void mouseReleased(MouseEvent evt) 
	{
	}

	/**
	 * Redraw: Consult the model and re-set the colors at every spot
	 */
	 private void redrawAllIcons()
	 {
	 	int[] colorNrArray = model.getColorNrArray() ;
		for(int i=0;i<colorNrArray.length;i++)
		{
			int colorNr = colorNrArray[i];
			ImageIcon imIc = null;
			// Negative values other than EMPTY and FLAT leave the label's current icon unchanged.
			if(colorNr == MoveEditorModel.EMPTY){imIc = holeIcon;} 
			else if(colorNr == MoveEditorModel.FLAT){imIc = flatIcon;} 
			else if(colorNr >=0){imIc = moveIcon[colorNr];}
			if(imIc != null){placeLabels[i].setIcon(imIc);}
		}
	 }

	 public void setEditable(boolean val)
	 {
	 	isEditable = val;
		
		// This is the model's own array, so the edits below change the model directly without
		// firing an event. That is why this editor redraws itself at the end, while other editors
		// on the same model wait for the next model event.
		int[] colorNrArray = model.getColorNrArray() ;
		
		for(int i=0;i<colorNrArray.length;i++)
		{
			// When editable, unused FLAT places become EMPTY and show as fillable holes; when not
			// editable, EMPTY places go back to FLAT.
			if(isEditable == true)
			{
				if(colorNrArray[i] == MoveEditorModel.FLAT)
				{colorNrArray[i] = MoveEditorModel.EMPTY;}
			}
			if(isEditable == false)
			{
				if(colorNrArray[i] == MoveEditorModel.EMPTY)
				{colorNrArray[i] = MoveEditorModel.FLAT;}
			}
		}
		redrawAllIcons();
		
	 }


 
}
