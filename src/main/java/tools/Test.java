/*
 * Manual test that runs the modal Builder dialog, then shows two MoveEditors on one shared model.
 * Only the first is editable, so presses there appear in both through model events.
 */
package tools;

import builder.Builder;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;
import javax.swing.JPanel;

public class Test extends JPanel
{

	MoveEditorModel mem;
	MoveEditor me1;
	MoveEditor me2;


	/**
	 * Constructor Test
	 */
	public Test(int nrOfHoles) {
		super();
		mem = new MoveEditorModel(nrOfHoles);
		me1 = new MoveEditor(mem);
		me2 = new MoveEditor(mem);

		add(me1);
		add(me2);
		
		// This turns FLAT into EMPTY in the shared model, but only me1 redraws now.
		me1.setEditable(true);
	}






   public static void main(String args[]) 
   {
      JFrame jframe =
	  new JFrame("Test Test");
	  Builder.showModalBuilderDialog(jframe);
	  int nrOfHoles = Builder.getHoles();
      Test x = new Test(nrOfHoles);
	  // Selects the last position in Builder's color array, which MoveEditor uses as its icon
	  // index.
	  x.mem.setSelectedColor(Builder.getColorArray().length-1);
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





 
}
