// Stand-in for the maker's library fwgeneral, which no registry serves: only what WeltaNex calls.
package fwgeneral;

public class FormattedOutput {

	public static String encode(double dValue, int iDecimals) {
		return String.format("%." + iDecimals + "f", dValue);
	}

	// The value with iDecimals decimals, padded to iWidth characters: "L" left, "R" right, "C" centered.
	public static String encode(double dValue, String strAlign, int iWidth, int iDecimals) {
		String strValue = encode(dValue, iDecimals);
		int iPad = Math.max(0, iWidth - strValue.length());
		int iLeft = strAlign.equals("L") ? 0 : strAlign.equals("R") ? iPad : iPad / 2;
		return " ".repeat(iLeft) + strValue + " ".repeat(iPad - iLeft);
	}
}
