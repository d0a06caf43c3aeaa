// Stand-in for the maker's library fweconlab, which no registry serves: only what WeltaNex calls.
package fweconlab;

import javax.swing.JScrollPane;
import javax.swing.JTextArea;

// The problem's text, wrapped, in a scroll pane
public class JEconLabDialogue {
	JTextArea textArea = new JTextArea();

	public JEconLabDialogue(JScrollPane scrollPane) {
		textArea.setEditable(false);
		textArea.setLineWrap(true);
		textArea.setWrapStyleWord(true);
		scrollPane.setViewportView(textArea);
	}

	public void setDialogueText(String strText) {
		textArea.setText(strText);
		textArea.setCaretPosition(0);
	}
}
