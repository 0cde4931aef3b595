/*
 * Shows a row of maxHoles clickable labels that displays how many holes are in use. The first
 * numHoles labels show the hole icon and the rest show the flat icon. Both a mouse press and
 * setNumHoles change numHoles and then call setProperIcons to repaint the row. That method needs
 * every label to exist, so the constructor creates them all before calling it. main opens a small
 * test frame.
 */
package tools;

import images.ImageLoader;

import java.awt.GridLayout;
import java.awt.Image;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * the HoleSelector.
 * A HoleSelector contains a fixed number of holeLabels.
 * The holes will  be filled according to the number of holes.
 */


 public class HoleSelector extends JPanel implements MouseListener {
	
	
	 private int maxHoles;
	 private int numHoles;
	 private JLabel[] placeLabels;
	 private ImageIcon flatIcon;
	 private ImageIcon holeIcon;





	/**
 	* Constructor HoleSelector
 	*/
 	public HoleSelector(int maxHoles, int numHoles) 
	{
		super();
		this.numHoles = numHoles;
		this.maxHoles = maxHoles;
		placeLabels = new JLabel[maxHoles];
		Image flatImage = ImageLoader.getImage(3, -1, this);
		Image holeImage = ImageLoader.getImage(2, -1, this);
		flatIcon = new ImageIcon(flatImage);
		holeIcon = new ImageIcon(holeImage);
		this.setLayout(new GridLayout(1, maxHoles)) ;
		for(int i=0;i<maxHoles;i++)
		{
			// This starting icon is replaced at once by setProperIcons below.
			placeLabels[i] = new JLabel(holeIcon);
			placeLabels[i].addMouseListener(this);
			this.add(placeLabels[i]);
		}

		setProperIcons();
	}

	public int getMaxHoles()
	{
		return maxHoles;
	}

	public int getNumHoles()
	{
		return numHoles;
	}

 	
public static void main(String args[]) 
{
	JFrame jframe =
	new JFrame("Test HoleSelector");
	// numHoles 7 exceeds maxHoles 3, so all three labels have i < numHoles and show holes.
	HoleSelector x = new HoleSelector(3,7);

	jframe.addWindowListener
		(
		new WindowAdapter()
		 {
			public void windowClosing(WindowEvent e) 
			{
				System.exit(0);
			}
		}
		);
		jframe.getContentPane().add(x) ;
		jframe.setSize(300,300);
		jframe.setVisible(true);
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
	// index stays -1 if the source is not one of the place labels, and then nothing changes.
	int index = -1;
	for(int i=0;i<maxHoles;i++)
	{
		if (placeLabels[i] == evt.getSource()) {index = i;} 
	}
	if(index>=0)
	{
	
		// Pressing at or past the current count extends the count to include that label; pressing
		// inside it cuts the count to that label's index. With numHoles 3, pressing index 4 gives
		// 5, and pressing index 2 gives 2, which drops the last hole.
		if(index>=numHoles){numHoles = index+1;} else{numHoles = index;}
		setProperIcons();
	}
}
	
public void mouseReleased(MouseEvent evt) 
	{
	}

	/**
	 * There is no range check. Values at or above maxHoles show every hole, and zero or negative
	 * values show none.
	 */
	public void setNumHoles(int numHoles) 
	{
		 this.numHoles = numHoles;
		 setProperIcons();
	}


	
	private void setProperIcons()
	{
		for(int i=0;i<maxHoles;i++)
		{
			if(i<numHoles)
			{
				placeLabels[i].setIcon(holeIcon);
			}
			else
			{
				placeLabels[i].setIcon(flatIcon);
			}
		}

	}


 
}
