// Stand-in for the maker's library fweconlab, which no registry serves: only what WeltaNex calls.
package fweconlab;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import fwgeneral.Split;

// One module of a specs file: its lab lines and, a row each, its problems' lines.
public class EconLabAndProbSpecsTuple {
	public String[] strLabSpecs;
	public String[][] strProbSpecs;

	// The specs file: "## module NAME" starts a module, "## lab" its lab lines, "## problem" each of
	// its problems; every other non-empty line belongs to the section above it, but for "# " comments.
	public static class EconLabAndProbSpecsUtility {

		// strSpecsFilePath: a file path or an http(s) link
		public static EconLabAndProbSpecsTuple readAndProcessFile(String strSpecsFilePath, String strModuleName) {
			List<String> labLines = new ArrayList<>();
			List<List<String>> problems = new ArrayList<>();
			List<String> section = null;
			boolean bInModule = false, bModuleFound = false;
			try (BufferedReader reader = new BufferedReader(new InputStreamReader(open(strSpecsFilePath),
					StandardCharsets.UTF_8))) {
				for (String strLine; (strLine = reader.readLine()) != null;) {
					strLine = strLine.trim();
					if (strLine.startsWith("##")) {
						String[] strKey = Split.toString(strLine, "# ");
						String strSection = strKey.length > 0 ? strKey[0] : "";
						if (strSection.equals("module")) {
							bInModule = strKey.length > 1 && strKey[1].equals(strModuleName);
							bModuleFound |= bInModule;
							section = null;
						} else if (bInModule && strSection.equals("lab")) {
							section = labLines;
						} else if (bInModule && strSection.equals("problem")) {
							section = new ArrayList<>();
							problems.add(section);
						}
					} else if (section != null && !strLine.isEmpty() && !strLine.startsWith("#")) {
						section.add(strLine);
					}
				}
			} catch (IOException e) {
				throw new UncheckedIOException("Cannot read specs " + strSpecsFilePath, e);
			}
			if (!bModuleFound) {
				throw new IllegalArgumentException("No module " + strModuleName + " in " + strSpecsFilePath);
			}
			EconLabAndProbSpecsTuple tuple = new EconLabAndProbSpecsTuple();
			tuple.strLabSpecs = labLines.toArray(new String[0]);
			tuple.strProbSpecs = new String[problems.size()][];
			for (int i = 0; i < problems.size(); i++) {
				tuple.strProbSpecs[i] = problems.get(i).toArray(new String[0]);
			}
			return tuple;
		}

		static InputStream open(String strPath) throws IOException {
			return strPath.startsWith("http:") || strPath.startsWith("https:") ? new URL(strPath).openStream()
					: new FileInputStream(strPath);
		}
	}
}
