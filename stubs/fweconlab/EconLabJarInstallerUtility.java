// Stand-in for the maker's library fweconlab, which no registry serves: only what WeltaNex calls.
// The jar server it asks is FileUtility.getFWUnixLink(), laid out as JarServerDirectory/<project>/<project>.jar.
package fweconlab;

import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URISyntaxException;
import java.net.URL;

import javax.swing.JFrame;
import javax.swing.JOptionPane;

import fwgeneral.FileUtility;

public class EconLabJarInstallerUtility {

	public EconLabJarInstallerUtility(JFrame frame) {
	}

	// Where the frame's classes were loaded from: a jar file or a classes folder
	public static String getWindowPath(JFrame frame) {
		try {
			return new File(frame.getClass().getProtectionDomain().getCodeSource().getLocation().toURI()).getPath();
		} catch (URISyntaxException e) {
			throw new IllegalStateException(e);
		}
	}

	public static boolean isJar(String strPath) {
		return strPath.endsWith(".jar");
	}

	static String getJarLink(String strProjectName, String strJarName) {
		return FileUtility.getFWUnixLink() + "/JarServerDirectory/" + strProjectName + "/" + strJarName + ".jar";
	}

	// The server's Last-Modified time of the jar (1 when it gives none), or 0 when it lacks the jar or is down
	static long getServerJarTime(String strProjectName, String strJarName) {
		try {
			HttpURLConnection connection = (HttpURLConnection) new URL(getJarLink(strProjectName, strJarName))
					.openConnection();
			connection.setRequestMethod("HEAD");
			connection.setConnectTimeout(2000);
			connection.setReadTimeout(2000);
			boolean bFound = connection.getResponseCode() == HttpURLConnection.HTTP_OK;
			long lTime = bFound ? Math.max(connection.getLastModified(), 1) : 0;
			connection.disconnect();
			return lTime;
		} catch (IOException e) {
			return 0;
		}
	}

	public static boolean isJarOnUnixServer(String strProjectName, String strJarName) {
		return getServerJarTime(strProjectName, strJarName) > 0;
	}

	// Running from a jar, tells the user where a newer jar of the same name is on the server.
	public void checkForUpdate(JFrame frame) {
		File jar = new File(getWindowPath(frame));
		if (!isJar(jar.getPath())) {
			return;
		}
		String strProjectName = jar.getName().substring(0, jar.getName().length() - ".jar".length());
		if (getServerJarTime(strProjectName, strProjectName) > jar.lastModified()) {
			JOptionPane.showMessageDialog(frame, "A newer version of " + strProjectName + " is available at\n"
					+ getJarLink(strProjectName, strProjectName), "Update", JOptionPane.INFORMATION_MESSAGE);
		}
	}
}
