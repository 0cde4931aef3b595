package tools;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Enumeration;
import java.util.Vector;

/**
 * The model of the MoveEditor.
 * This model operates on the colorNumbers as given by the builder.
 */


 public class MoveEditorModel 
{
	
	// Setup the EventListener
  // Now we need a Vector to hold the ActionListeners:
 Vector actionListeners = null;

     /**
     * Special values for places in the colorArray
     */
    public static final int EMPTY = -1;
    /**
     * EMPTY is an open hole, FLAT a place not yet opened; isFilled treats any negative value as
     * unfilled.
     */
    public static final int FLAT = -2;
	
	/**
	 * The colorArray spans the model, the integer values in the array point 2 colors in the Builder.
	 * -1 means empty.
	 */
	int[] colorArray; //from position zero up.
	/**
	 * The colorNr of the colorToPaintHoles
	 */
	int selectedColorNr;




	/**
 	* Constructor MoveEditorModel
 	*/
 	public MoveEditorModel(int nrOfPlaces) 
	{
		// Every place starts FLAT.
		colorArray = new int[nrOfPlaces];
		for(int i=0;i<nrOfPlaces;i++)
		{
			colorArray[i] = FLAT;
		}
	}


	public void addActionListener(ActionListener listener) {
    if (actionListeners == null) 
    {
      actionListeners = new Vector();
    }
    actionListeners.addElement(listener);
  }

 	 private void fireEvent() {
    ActionEvent e =
        new ActionEvent(this, 0, "moveModelChange");
    // Make a copy of the vector in case someone's
    //  adding a listener in a listener
    if (actionListeners != null ) {
      // Iterates a copy so listeners added or removed during dispatch do not disturb the loop.
      Vector lv = (Vector)actionListeners.clone();
      for (Enumeration listeners = lv.elements(); listeners.hasMoreElements();) 
      {
        ActionListener al = (ActionListener)listeners.nextElement();
        al.actionPerformed(e);
      }  // end of for ()
    }    // end of if ()
  }      // end of fireEvent()
 	
 	
/*
* Return the array of colorNumbers.
*/
 	public int[] getColorNrArray() 
	{
 		// Returns the live array; callers writing into it change the model without firing an
 		// event.
 		return colorArray;
  }

/*
* Return the selected color.
* The color to paint new holes.
*/
	public int getSelectedColor() 
	{
 		// Stays 0 until setSelectedColor is called.
 		return selectedColorNr;
  }
/*
* Is every hole filled?
*/
	public boolean isFilled() 
	{
		for(int i=0;i<colorArray.length;i++)
		{
			if(colorArray[i] < 0)
			{
				return false;
			}
 		}
 		return true;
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

/*
* Set the new selectedColor.
*/
	public void setSelectedColor(int i) 
	{
 		selectedColorNr = i;	
 		// Fires although no place changed, so listeners redraw anyway.
 		fireEvent();
  }


	/**
	 * Set a piece in the model, or empty the place when it already has the selected color.
	 * Fires "moveModelChange".
	 */
	public void setStone(int place )
	{
		// Setting a place twice with the same color empties it: with color 2 selected, a place
		// holding 2 becomes EMPTY, one holding 1 or FLAT becomes 2.
		if(colorArray[place] == selectedColorNr)
		{
			colorArray[place] = EMPTY;
		}
		else
		{
			colorArray[place] = selectedColorNr;
		}
		fireEvent();
	}

	public String toString()
	{
		String result = "";
		for(int i=0;i<colorArray.length;i++)
		{
			result += " " + colorArray[i]; 
		}
		return result;
	}

 
}
