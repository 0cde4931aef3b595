package tools;

public class ColorSelectionModel
{
	private boolean[] selection;

	public ColorSelectionModel()
	{
		// Ten colors by default, the first five enabled.
		boolean[] vooraf = {true,true,true,true,true,false,false,false,false,false};
		selection = vooraf;
	}

	/**
	 * Returns a "deep" copy of the current model
	 */
	public Object clone()
	{
		// The constructor's default array is replaced, so the copy never shares its selection
		// array with this model.
		ColorSelectionModel newCsm = new ColorSelectionModel();
		newCsm.selection = new boolean[selection.length] ;
		for(int i=0;i<selection.length;i++)
		{
			newCsm.selection[i] = selection[i];
		}
		return newCsm;

	}

	/**
	 * Returns the colors that are enabled in the current Model.
	 * Guaranteed is that they are in increassing order.
 	 */
 	public int[] getColorArray()
 	{
 		// Two passes: count, then fill. For example true, true, false, true gives [0, 1, 3].
 		int nrOfColors = 0;
 		for(int i=0;i<selection.length;i++)
 		{
 			if(selection[i]){nrOfColors++;}
 		}
 		int[] result = new int[nrOfColors] ;

 		int ri = 0;
 		for(int i=0;i<selection.length;i++)
 		{
 			if(selection[i])
 			{
 				result[ri] = i;
 				ri++;
 			}
 		}
 		return result;
 	}


	public boolean[] getSelectionArray()
	{
		// Returns the live array; writes to it change this model.
		return selection;
	}

	/**
	 * Returns true when index is selected.
	 */
	public boolean isSelected(int index)
	{
		// index must be in 0..length-1, else ArrayIndexOutOfBoundsException.
		return selection[index];
	}

	/**
	 * Set the value of a color.
	 */
	public void setSelection(int index, boolean value)
	{
		selection[index] = value;
	}

	/**
	 * @return fancy string representation.
	 */
	 public String toString()
	 {
		String result = "CSM: " ;
		for(int i=0;i<selection.length;i++)
		{
			result = result + " " + selection[i] + " " ;
		}
		return result;
	 }


}
