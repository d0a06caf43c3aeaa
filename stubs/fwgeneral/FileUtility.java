// Stand-in for the maker's library fwgeneral, which no registry serves: only what WeltaNex calls.
package fwgeneral;

import java.io.File;

public class FileUtility {

	public static String constructFilePath(String strDirectory, String strFileNameExt) {
		return new File(strDirectory, strFileNameExt).getPath();
	}

	public static String constructFilePath(String strDirectory, String strFileName, String strExt) {
		return constructFilePath(strDirectory, strFileName + "." + strExt);
	}

	// strLink ends with "/"
	public static String constructFileLink(String strLink, String strFileName, String strExt) {
		return strLink + strFileName + "." + strExt;
	}

	public static String getDocumentsPath() {
		return constructFilePath(System.getProperty("user.home"), "Documents");
	}

	// The jar server's address: the setting fw.unix.link, else a server on this machine.
	public static String getFWUnixLink() {
		return System.getProperty("fw.unix.link", "http://localhost:8000");
	}
}
