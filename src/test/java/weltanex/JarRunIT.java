/*
 * Checks where the frame takes its problem specs when it runs from the jar. A local HTTP server
 * serves a copy of target/WeltaNex.jar and a specs file whose first title is "Served problem", and
 * the frame must show that title. The test then deletes the served jar, points user.home at the
 * temporary root and writes Documents/WeltaNex.txt there, and the frame must show "Documents
 * problem". Each source is told apart only by the first problem's title.
 */
package weltanex;

import static org.junit.Assert.assertEquals;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;

import org.junit.Test;

// Run by failsafe with target/WeltaNex.jar on the class path, so the frame runs from the jar as users start it.
// A small file server on this machine stands in for the jar server.
public class JarRunIT {

	/**
	 * Reads the shipped WeltaNex.txt from the working directory and swaps the first problem's
	 * title, so each copy names its own source.
	 */
	static String title(String strTitle) throws Exception {
		String strText = new String(Files.readAllBytes(Paths.get("WeltaNex.txt")), StandardCharsets.UTF_8);
		return strText.replace("Problem 1: Demand from quasi-linear utility", strTitle);
	}

	/**
	 * Passes the local WeltaNex.txt as the specs path, yet the test expects another file's title,
	 * so the title shows which source was read.
	 */
	static String startTitle() {
		WeltaNex view = new DemOffCurvesControllerQuasiLinear("Demand and Offer Curves",
				new File("WeltaNex.txt").getAbsolutePath(), "strModule0", true).view;
		view.dispose();
		return view.labelProblemTitle.getText();
	}

	@Test
	public void fromTheJarSpecsComeFromTheServerElseFromDocuments() throws Exception {
		Path root = Files.createTempDirectory("jarserver");
		// getParent of .../WeltaNex/AuxDir is root/JarServerDirectory/WeltaNex, where the jar copy
		// goes; AuxDir holds the served specs.
		Path project = Files.createDirectories(root.resolve("JarServerDirectory/WeltaNex/AuxDir")).getParent();
		Files.copy(Paths.get("target/WeltaNex.jar"), project.resolve("WeltaNex.jar"), StandardCopyOption.COPY_ATTRIBUTES);
		Files.write(project.resolve("AuxDir/WeltaNex.txt"), title("Served problem").getBytes(StandardCharsets.UTF_8));
		HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
		server.createContext("/", exchange -> {
			// Drops the leading slash and resolves the rest against root, so
			// /JarServerDirectory/WeltaNex/WeltaNex.jar maps to the copied jar.
			File file = root.resolve(exchange.getRequestURI().getPath().substring(1)).toFile();
			boolean bHead = exchange.getRequestMethod().equals("HEAD");
			if (file.isFile()) {
				exchange.getResponseHeaders().set("Last-Modified", DateTimeFormatter.RFC_1123_DATE_TIME
						.format(Instant.ofEpochMilli(file.lastModified()).atZone(ZoneOffset.UTC)));
			}
			// A length of -1 tells HttpServer there is no body, which HEAD requests and 404
			// answers both need.
			exchange.sendResponseHeaders(file.isFile() ? 200 : 404, bHead || !file.isFile() ? -1 : file.length());
			if (file.isFile() && !bHead) {
				Files.copy(file.toPath(), exchange.getResponseBody());
			}
			exchange.close();
		});
		server.start();
		try {
			// Port 0 lets the system pick a free port, read back here for the link.
			System.setProperty("fw.unix.link", "http://localhost:" + server.getAddress().getPort());
			assertEquals("Served problem", startTitle());
			// With the jar gone, the next start must fall back to Documents under user.home, which
			// is set to the temporary root.
			Files.delete(project.resolve("WeltaNex.jar"));
			System.setProperty("user.home", root.toString());
			Files.write(Files.createDirectories(root.resolve("Documents")).resolve("WeltaNex.txt"),
					title("Documents problem").getBytes(StandardCharsets.UTF_8));
			assertEquals("Documents problem", startTitle());
		} finally {
			server.stop(0);
		}
	}
}
