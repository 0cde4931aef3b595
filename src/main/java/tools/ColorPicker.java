package tools;

import images.ImageLoader;

import java.awt.GridLayout;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * ColorPicker 
 */


 public class ColorPicker extends JPanel implements MouseListener {
	
	// Setup the EventListener
  // Now we need a Vector to hold the ActionListeners:
 Vector actionListeners = null;
	
	/**
	 * Absolute color numbers, one per place; the index into this array is what the picker reports.
	 */
	private int[] absColNrs;
	private int selectedColorIndex;
	private JLabel[] placeLabels;
	private ImageIcon[] flatColorIcon;
	private ImageIcon[] selectedColorIcon;
	
  /**
  * Add actionlistener for reacting on colorChanges.
  */
  public void addActionListener(ActionListener listener) {
    // Created on first use; null means no listener was ever added.
    if (actionListeners == null) 
    {
      actionListeners = new Vector();
    }
    actionListeners.addElement(listener);
  }

  



	/**
 	* Create a new ColorPicker.
 	* @param    absColNrs Absolute Color Numbers of the colors to display.
 	* The absolute color numbers correspond with the item in the ImageLoader
 	* The ColorPicker itself does not know about colors.
 	*/
 	public ColorPicker(int[] absColNrs) {
		super();
		
		this.absColNrs = absColNrs;
		
		selectedColorIndex = 0;
		// One column per color; an empty absColNrs makes placeLabels[0] below throw.
		this.setLayout(new GridLayout(1, absColNrs.length)) ;
				
		Image[] flatImage = new Image[absColNrs.length];
		flatColorIcon = new ImageIcon[absColNrs.length];
		Image[] selectedImage = new Image[absColNrs.length];
		selectedColorIcon = new ImageIcon[absColNrs.length];
		placeLabels = new JLabel[absColNrs.length];
		for(int i=0;i<absColNrs.length;i++)
		{
			flatImage[i] = ImageLoader.getImage(1, absColNrs[i], this);
			flatColorIcon[i] = new ImageIcon(flatImage[i]);
			selectedImage[i] = ImageLoader.getImage(0, absColNrs[i], this);
			selectedColorIcon[i] = new ImageIcon(selectedImage[i]);
			placeLabels[i] = new JLabel(flatColorIcon[i]);
			this.add(placeLabels[i]);
			placeLabels[i].addMouseListener(this);		
		}
		// The first color starts selected, matching selectedColorIndex 0.
		placeLabels[0].setIcon(selectedColorIcon[0]);
		
	}


  private void fireEvent() {
    ActionEvent e =
        new ActionEvent(this, 0, "colorPicked");
    // Make a copy of the vector in case someone's
    //  adding a listener in a listener
    if (actionListeners != null ) {
      // Iterates a copy so listeners added or removed during dispatch do not disturb this loop.
      Vector lv = (Vector)actionListeners.clone();
      for (Enumeration listeners = lv.elements(); listeners.hasMoreElements();) {
        ActionListener al = (ActionListener)listeners.nextElement();
        al.actionPerformed(e);
      }  // end of for ()
    }    // end of if ()
    else {return;}
  }      // end of fireEvent()
	
 	/**
 	* Return selected color
 	*/
 	public int getActiveColorNr() 
	{
 	 		// Returns the place index, not the absolute color number; look it up in absColNrs when
 	 		// the color number is needed.
 	 		return selectedColorIndex;
  }
 	
	public void mouseClicked(MouseEvent evt) 
	{
	}

   	public void mouseEntered(MouseEvent evt) {
   	}


   	public void mouseExited(MouseEvent evt) {
   	}


	/**
	 * Selection happens on press, so a drag between press and release still counts.
	 */
	public void mousePressed(MouseEvent evt) 
	{
		int nrOfPlaces = absColNrs.length;
		int index = -1;
		for(int i=0;i<nrOfPlaces;i++)
		{
			if (placeLabels[i] == evt.getSource()) {index = i;} 
		}
		if(index>=0)
		{
			// The old place goes flat before the index changes; pressing the already selected
			// place reselects it and still fires an event.
			placeLabels[selectedColorIndex].setIcon(flatColorIcon[selectedColorIndex]);
			selectedColorIndex = index;
			placeLabels[selectedColorIndex].setIcon(selectedColorIcon[selectedColorIndex]);
			// Fired after icons and index are updated, so listeners reading getActiveColorNr see
			// the new choice.
			fireEvent();
		}
}

	public void mouseReleased(MouseEvent evt) 
	{
	}
	
  /**
  * Remove an actionlistener
  */
  public void removeActionListener(ActionListener listener) {
    if (actionListeners != null) 
    {
      actionListeners.removeElement(listener);
    }
  }

  



 
}
