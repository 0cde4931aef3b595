package tools;

import static org.junit.Assert.*;
import static tools.GuiTestHelper.*;

import javax.swing.JFrame;
import javax.swing.JLabel;

import org.junit.Test;

public class HoleSelectorTest
{
	@Test
	public void testPressShrinksAndGrows() throws Exception
	{
		HoleSelector.main(null);
		HoleSelector x = (HoleSelector)((JFrame)window("Test HoleSelector")).getContentPane().getComponent(0);
		assertEquals(3, x.getComponentCount());
		int hole = centerPixel((JLabel)x.getComponent(0));
		// all three are holes (7 of 3); pressing a hole shrinks the count to its index
		press(x.getComponent(1));
		assertEquals(1, x.getNumHoles());
		assertNotEquals(hole, centerPixel((JLabel)x.getComponent(1)));
		// pressing beyond the count grows it to that place
		press(x.getComponent(2));
		assertEquals(3, x.getNumHoles());
		assertEquals(hole, centerPixel((JLabel)x.getComponent(2)));
	}
}
