// Stand-in for the maker's library fwgeneral.swing, which no registry serves: only what WeltaNex calls.
package fwgeneral.swing;

import java.awt.GraphicsEnvironment;
import java.awt.Rectangle;

import javax.swing.JFrame;

public class JWindowUtility {

	// Shrinks the frame to the screen where it is larger, then centers it.
	public static void resizeAndCenterFrame(JFrame frame) {
		Rectangle screen = GraphicsEnvironment.getLocalGraphicsEnvironment().getMaximumWindowBounds();
		frame.setSize(Math.min(frame.getWidth(), screen.width), Math.min(frame.getHeight(), screen.height));
		frame.setLocationRelativeTo(null);
	}
}
