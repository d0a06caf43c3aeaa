// Stand-in for the maker's library fwgeneral, which no registry serves: only what WeltaNex calls.
package fwgeneral;

import java.util.StringTokenizer;

public class Split {

	// The tokens between the delimiters; empty tokens are skipped.
	public static String[] toString(String strInput, String strDelimiters) {
		StringTokenizer tokenizer = new StringTokenizer(strInput, strDelimiters);
		String[] strTokens = new String[tokenizer.countTokens()];
		for (int i = 0; i < strTokens.length; i++) {
			strTokens[i] = tokenizer.nextToken();
		}
		return strTokens;
	}
}
