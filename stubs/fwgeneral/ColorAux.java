// Stand-in for the maker's library fwgeneral, which no registry serves: only what WeltaNex calls.
package fwgeneral;

import java.awt.Color;

public class ColorAux {
	public static final Color darkGreen = new Color(0, 128, 0);
	public static final Color blue = Color.blue;
	public static final Color red = Color.red;
	public static final Color darkRed = new Color(139, 0, 0);
}
