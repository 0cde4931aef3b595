/*
 * Shows ten image checkboxes, one for each color index 0 to 9, and keeps them in step with a
 * ColorSelectionModel in both directions. The constructor builds the boxes from the model's
 * current selection. stateChanged writes every box back into the model. setModel swaps the model
 * and, once the boxes exist, copies its selection onto the screen.
 */
package tools;

import images.ImageLoader;

import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.Image;

import javax.swing.ImageIcon;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class ColorChooser extends JPanel implements ChangeListener {

	ColorSelectionModel model;
	JCheckBox[] checkBoxes;
	/**
	 * Constructor Chooser
	 * Creates 10 checkboxes that are used to fill the colorSelectioModel
	 */
	public ColorChooser(ColorSelectionModel rc) 
	{
		super(); 
		// checkBoxes is still null here, so setModel skips the screen update; the loop below sets
		// each box's initial state instead.
		setModel(rc);
		checkBoxes = new JCheckBox[10];
		this.setLayout(new GridLayout(1, 10)) ;
				
		for(int i=0;i<10;i++)
		{
			Image selectedImage = ImageLoader.getImage(0, i, this);
			Image flatImage = ImageLoader.getImage(1, i, this);
			checkBoxes[i] = new JCheckBox(new ImageIcon(flatImage));
			checkBoxes[i].setSelectedIcon(new ImageIcon(selectedImage));
			checkBoxes[i].setSelected(rc.isSelected(i));
			checkBoxes[i].addChangeListener(this);
			// Each checkbox sits in its own FlowLayout panel, so it keeps its preferred size
			// rather than filling the grid cell.
			Container p2 = new JPanel();
			p2.setLayout(new FlowLayout());
			p2.add(checkBoxes[i]);
			this.add(p2) ;
		}

	}
	
	public ColorSelectionModel getModel()
	{
		return model;
	}
	
	private void selectionToScreen()
	{
		ColorSelectionModel csm = (ColorSelectionModel) model.clone();
		
		for(int i=0;i<10;i++)
		{
			// Each setSelected call can fire stateChanged, which rewrites the model from all ten
			// boxes. Reading from a copy keeps the later reads in this loop from seeing those
			// rewritten values.
			checkBoxes[i].setSelected(csm.isSelected(i));
		}
		
	}
	 
	public void setModel(ColorSelectionModel rc){
		model = rc;
		
		if(checkBoxes != null){selectionToScreen();}
		
	}


	public void stateChanged(ChangeEvent evt) 
	{
		//Side effect: the new selection is written to the ColorSelectionModel
		for(int i=0;i<10;i++)
		{
			// The event source is not checked, so all ten selections are written on every change.
			model.setSelection(i,checkBoxes[i].isSelected());
		}
	}


  
}
