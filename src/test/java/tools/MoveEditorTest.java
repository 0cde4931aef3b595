package tools;

import static org.junit.Assert.*;
import static tools.GuiTestHelper.*;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;


// tools.Test is the demo under test, so JUnit's annotation goes by its full name
public class MoveEditorTest
{
	@org.junit.Test
	public void testTwoEditorsShareOneModel() throws Exception
	{
		Thread main = new Thread(new Runnable() { public void run() { Test.main(null); } });
		main.start();
		click((JButton)find(((JDialog)window("Brain Builder")).getContentPane(), JButton.class, "Bingo!"));
		main.join(10000);
		Test x = (Test)((JFrame)window("Test Test")).getContentPane().getComponent(0);
		JLabel first = (JLabel)x.me1.getComponent(0), mirrored = (JLabel)x.me2.getComponent(0);
		int hole = centerPixel((JLabel)x.me1.getComponent(1));

		press(first);
		assertEquals(4, x.mem.getColorNrArray()[0]);
		assertNotEquals(hole, centerPixel(first));
		assertEquals(centerPixel(first), centerPixel(mirrored));
		// the same color again empties the place; the second editor only mirrors
		press(first);
		assertEquals(hole, centerPixel(first));
		assertEquals(hole, centerPixel(mirrored));
		press(mirrored);
		assertEquals(MoveEditorModel.EMPTY, x.mem.getColorNrArray()[0]);
	}
}
