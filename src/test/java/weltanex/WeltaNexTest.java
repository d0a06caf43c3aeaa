/*
 * Drives the quasi-linear demand and offer frame through its Swing components, built as main
 * builds it on the shipped WeltaNex.txt. The tests click buttons, move scroll bars and toggle
 * check boxes, then check labels, the dialogue text and the pixels of the two graph icons. The
 * helpers search only the content pane's direct children by type, so they depend on the order in
 * which the frame adds its components. The last test checks the model's formulas without building
 * a frame.
 */
package weltanex;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import fwgeneral.FileUtility;

import java.awt.Color;
import java.awt.Component;
import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

import org.junit.After;
import org.junit.Test;

// Runs under a display (xvfb-run): the frame is built as main builds it, on the shipped WeltaNex.txt.
public class WeltaNexTest {
	static final String SPECS = FileUtility.constructFilePath(System.getProperty("user.dir"), "WeltaNex.txt");
	WeltaNex view;

	/**
	 * Keeps the frame in view so that close can dispose of it even when an assertion fails.
	 */
	WeltaNex start(String strSpecsFilePath) {
		view = new DemOffCurvesControllerQuasiLinear("Demand and Offer Curves", strSpecsFilePath, "strModule0", true).view;
		return view;
	}

	@After
	public void close() {
		// view stays null in the model test, which builds no frame.
		if (view != null) {
			view.dispose();
		}
	}

	<T> List<T> parts(Class<T> type) {
		List<T> found = new ArrayList<>();
		// Nested components are not searched, only the content pane's direct children.
		for (Component component : view.getContentPane().getComponents()) {
			if (type.isInstance(component)) {
				found.add(type.cast(component));
			}
		}
		return found;
	}

	// the scroll bars in the order WeltaNex adds them
	JScrollBar bar(String strName) {
		// A name missing from the list gives index -1, and get(-1) then throws
		// IndexOutOfBoundsException.
		return parts(JScrollBar.class).get(Arrays.asList("a", "b", "c", "Price", "Y0").indexOf(strName));
	}

	void click(String strButton) {
		// Clicks every button with that text; if no button matches, nothing happens.
		for (JButton button : parts(JButton.class)) {
			if (button.getText().equals(strButton)) {
				button.doClick();
			}
		}
	}

	String dialogue() {
		// The dialogue's text area is the viewport view of the first JScrollPane.
		return ((JTextArea) parts(JScrollPane.class).get(0).getViewport().getView()).getText();
	}

	static int[] pixels(JLabel graph) {
		// The cast assumes the icon wraps a BufferedImage. getRGB returns the pixels row by row,
		// using the width as the scan size.
		BufferedImage image = (BufferedImage) ((ImageIcon) graph.getIcon()).getImage();
		return image.getRGB(0, 0, image.getWidth(), image.getHeight(), null, 0, image.getWidth());
	}

	@Test
	public void startShowsProblemOneWithGraphsAndResults() {
		start(SPECS);
		assertTrue(view.isVisible());
		assertEquals("Problem 1: Demand from quasi-linear utility", view.labelProblemTitle.getText());
		assertTrue(dialogue().startsWith("With U = Y + a*X^b"));
		assertTrue(bar("a").isVisible());
		assertFalse(bar("c").isVisible());
		// This matches the model test's optimum of (25, 475) for a = 10, b = 0.5, price 1 and Y0 =
		// 500.
		assertArrayEquals(new double[] {25, 475}, view.c.getdXYUtilMax(), 1e-9);
		assertEquals("Price =  1.00 ", view.labPrice.getText());
		assertEquals("(X, Y) = (25.00 , 475.00)", view.labXYUtilityMax.getText());
		assertEquals("Slope Off = -0.50", view.labelOfferCurveSlope.getText());
		assertEquals("MR = 0.50", view.labelMRFromDemCurve.getText());
		// Any pure red pixel shows that something was drawn in red on each graph.
		assertTrue(Arrays.stream(pixels(view.graphOff)).anyMatch(p -> p == Color.red.getRGB()));
		assertTrue(Arrays.stream(pixels(view.graphDem)).anyMatch(p -> p == Color.red.getRGB()));
	}

	@Test
	public void previousAndNextWalkTheProblems() {
		start(SPECS);
		click("Next");
		assertEquals("Problem 2: Income does not change demand", view.labelProblemTitle.getText());
		click("Next");
		click("Next");
		assertEquals("Lab completed.", dialogue());
		// From "Lab completed.", one more Next followed by one Previous returns to problem 3.
		click("Next");
		click("Previous");
		assertEquals("Problem 3: Marginal revenue", view.labelProblemTitle.getText());
		click("Previous");
		click("Previous");
		// Pressing Previous while already on problem 1 keeps its title but resets a to 10, undoing
		// the two steps.
		bar("a").setValue(bar("a").getValue() + 2);
		click("Previous");
		assertEquals("Problem 1: Demand from quasi-linear utility", view.labelProblemTitle.getText());
		assertEquals(10, view.econBarQuasiLinearA.getSliderDouble(), 0);
	}

	@Test
	public void eachSliderRecomputesAndRedraws() {
		start(SPECS);
		// Each slider moves one step, and both the optimum label and the offer graph must change.
		for (String strSlider : new String[] {"a", "b", "Price", "Y0"}) {
			String strOptimum = view.labXYUtilityMax.getText();
			int[] offer = pixels(view.graphOff);
			bar(strSlider).setValue(bar(strSlider).getValue() + 1);
			assertNotEquals(strSlider, strOptimum, view.labXYUtilityMax.getText());
			assertFalse(strSlider, Arrays.equals(offer, pixels(view.graphOff)));
		}
		// Price started at 1, so one step is 0.1.
		assertEquals(1.1, view.c.getdPrice(), 1e-9);
		// labPrice shows two spaces after "=", so the prefix "Price = 1" matches only the slider's
		// own label.
		assertEquals("Price = 1.1", parts(JLabel.class).stream().filter(l -> l.getText() != null
				&& l.getText().startsWith("Price = 1")).findFirst().get().getText());
		// c is hidden on problem 1, yet its value still reaches getdExtra.
		bar("c").setValue(1);
		assertEquals(1, view.c.getdExtra(), 0);
	}

	@Test
	public void eachCheckBoxHidesAndShowsItsCurve() {
		start(SPECS);
		JCheckBox[] boxes = {view.chckbxBudgetLine, view.chckbxIndiffCurve, view.chckbxOfferCurve,
				view.chckbxDemandCurve, view.chckbxMRCurve};
		// The first three boxes draw on the offer graph and the last two on the demand graph.
		// Unticking a box must change the image, and ticking it again must restore the same
		// pixels.
		for (int i = 0; i < boxes.length; i++) {
			JLabel graph = i < 3 ? view.graphOff : view.graphDem;
			int[] shown = pixels(graph);
			boxes[i].setSelected(false);
			assertFalse(boxes[i].getText(), Arrays.equals(shown, pixels(graph)));
			boxes[i].setSelected(true);
			assertArrayEquals(boxes[i].getText(), shown, pixels(graph));
		}
	}

	@Test
	public void specLinesDropTheirFirstThreeTokens() throws Exception {
		File specs = File.createTempFile("WeltaNex", ".txt");
		specs.deleteOnExit();
		String strText = new String(Files.readAllBytes(new File(SPECS).toPath()), StandardCharsets.UTF_8);
		// "!! title is Problem   one" loses its first three tokens and its runs of spaces, giving
		// "Problem one". "!! no dialogue" has only three tokens, so it leaves an empty dialogue.
		Files.write(specs.toPath(), strText.replace("Problem 1: Demand from quasi-linear utility", "!! title is Problem   one")
				.replaceFirst("(?m)^With U = Y.*$", "!! no dialogue").getBytes(StandardCharsets.UTF_8));
		start(specs.getPath());
		assertEquals("Problem one", view.labelProblemTitle.getText());
		assertEquals("", dialogue());
	}

	@Test
	public void sliderLinesKeepOnDashAndResetOnTOrF() {
		start(SPECS);
		// Four steps take a from 10 to 12, so a's step is 0.5. Problem 2 keeps a at 12 and shown
		// but resets the price from 1.4 to 1. Problem 3 resets a to 10 and hides it.
		bar("a").setValue(bar("a").getValue() + 4);
		bar("Price").setValue(bar("Price").getValue() + 4);
		click("Next");
		assertEquals(12, view.econBarQuasiLinearA.getSliderDouble(), 0);
		assertTrue(bar("a").isVisible());
		assertEquals(1, view.econBarPrice.getSliderDouble(), 0);
		click("Next");
		assertEquals(10, view.econBarQuasiLinearA.getSliderDouble(), 0);
		assertFalse(bar("a").isVisible());
	}

	@Test
	public void flagsTakeTOrFInEitherCaseAndKeepOtherwise() {
		start(SPECS);
		// Visibility and enablement change separately. Problem 2 shows graphDem but disables it,
		// and hides the MR label while leaving it enabled; problem 3 enables graphDem and hides
		// the slope label.
		click("Next");
		assertTrue(view.graphDem.isVisible());
		assertFalse(view.graphDem.isEnabled());
		assertFalse(view.labelMRFromDemCurve.isVisible());
		assertTrue(view.labelMRFromDemCurve.isEnabled());
		click("Next");
		assertTrue(view.graphDem.isEnabled());
		assertFalse(view.labelOfferCurveSlope.isVisible());
		assertTrue(view.labelOfferCurveSlope.isEnabled());
	}

	@Test
	public void modelFormulasMatchTheirExamples() {
		// The numbers agree with U = Y + a*X^b. At price 1, X = 25 and Y = 500 - 25 = 475, so U =
		// 475 + 10*sqrt(25) = 525. The offer slope and MR at X = 25 are both 0.5 in size. At price
		// 2, X drops to 6.25, where MR is 1.
		DemOffCurvesModelQuasiLinear model = new DemOffCurvesModelQuasiLinear(null);
		model.dA = 10;
		model.dB = 0.5;
		model.dPrice = 1;
		model.dY0 = 500;
		assertArrayEquals(new double[] {25, 475}, model.calUtilMaxXYFromPrice(), 1e-9);
		assertEquals(525, model.calUtilFromXY(new double[] {25, 475}), 1e-9);
		assertEquals(475, model.calYFromUtilAndX(525, 25), 1e-9);
		assertEquals(475, model.calOfferCurveYFromGoodX(25), 1e-9);
		assertEquals(-0.5, model.calOfferCurveSlopeFromX(25), 1e-9);
		assertEquals(1, model.calPriceFromX(25), 1e-9);
		model.dPrice = 2;
		double dX = model.calUtilMaxXYFromPrice()[0];
		assertEquals(6.25, dX, 1e-9);
		assertEquals(1, model.calMarRevFromX(dX), 1e-9);
	}
}
