package bprogress;

import java.awt.Component;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JProgressBar;

/**
 * BrainProgressMonitor
 * A non-modal dialog, shown at once, with a message, a note, a progress bar from min to max and a
 * Cancel button. The loops that ask isCanceled run off the event thread.
 */
public class BrainProgressMonitor implements ActionListener
{
	private JDialog dialog;
	private JProgressBar progressBar;
	private volatile boolean canceled = false;

	public BrainProgressMonitor(Component parent, String message, String note, int min, int max)
	{
		// Owned by the parent's frame; without one, by Swing's shared frame.
		dialog = new JDialog(JOptionPane.getFrameForComponent(parent), message, false);
		progressBar = new JProgressBar(min, max);
		JButton cancelBut = new JButton("Cancel");
		cancelBut.addActionListener(this);
		dialog.getContentPane().setLayout(new GridLayout(4, 1));
		dialog.getContentPane().add(new JLabel(message));
		dialog.getContentPane().add(new JLabel(note));
		dialog.getContentPane().add(progressBar);
		dialog.getContentPane().add(cancelBut);
		dialog.pack();
		dialog.setLocationRelativeTo(parent);
		dialog.setVisible(true);
	}

	public void actionPerformed(ActionEvent aE)
	{
		canceled = true;
	}

	public void close()
	{
		dialog.dispose();
	}

	public JDialog getDialog()
	{
		return dialog;
	}

	public boolean isCanceled()
	{
		return canceled;
	}

	public void setProgress(int nv)
	{
		progressBar.setValue(nv);
	}
}
