/*
 * Shows a single row of small icons that reads left to right as flat places, then white ones, then
 * black ones. The constructor loads the three icons once and sizes the label array to the number
 * of places. redrawAllIcns then rebuilds the whole row from the three counts. For example, 4
 * places with 1 white and 2 black gives flat, white, black, black.
 */
package tools;

import images.ImageLoader;

import java.awt.GridLayout;
import java.awt.Image;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Black & White informationPanel
 */

public class BWInfoPanel extends JPanel
{
	private JLabel[] placeLabels;

	private ImageIcon flatSmallIcon;
	private ImageIcon whiteSmallIcon;
	private ImageIcon blackSmallIcon;

	public BWInfoPanel(int numberOfPlaces, int numberOfWhites, int numberOfBlacks)
	{
		super();
		// One row with one grid cell per place.
		setLayout(new GridLayout(1, numberOfPlaces));

		Image flatSmallImage = ImageLoader.getImage(4, -1, this);
		flatSmallIcon = new ImageIcon(flatSmallImage);

		Image whiteSmallImage = ImageLoader.getImage(5, -1, this);
		whiteSmallIcon = new ImageIcon(whiteSmallImage);

		Image blackSmallImage = ImageLoader.getImage(6, -1, this);
		blackSmallIcon = new ImageIcon(blackSmallImage);

		placeLabels = new JLabel[numberOfPlaces];
		redrawAllIcns(numberOfPlaces,numberOfWhites,numberOfBlacks);
	}
	
	/**
	 * The flat count is numberOfPlaces minus whites minus blacks; if that is zero or negative, the
	 * first loop adds no labels.
	 */
	public void redrawAllIcns(int numberOfPlaces,int numberOfWhites,int numberOfBlacks)
	{
		// Clears the old labels first, so a repeated call replaces the row instead of adding to
		// it.
		removeAll();
		// First the flats
		for(int i=0;i<numberOfPlaces-numberOfWhites-numberOfBlacks;i++)
		{
			placeLabels[i] = new JLabel(flatSmallIcon);
			this.add(placeLabels[i]);		
		}	
		// Second the whites
		for(int i=0;i<numberOfWhites;i++)
		{
			placeLabels[i] = new JLabel(whiteSmallIcon);
			this.add(placeLabels[i]);		
		}	
		// Third the blacks
		for(int i=0;i<numberOfBlacks;i++)
		{
			placeLabels[i] = new JLabel(blackSmallIcon);
			this.add(placeLabels[i]);		
		}

		this.doLayout();
	}



}
