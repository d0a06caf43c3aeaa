package weltanex;

import fwgeneral.ColorAux;
import fwgeneral.FormattedOutput;
import fwgeneral.swing.JGraph;

import java.awt.Color;

/**
 * Each call rebuilds both graphs from scratch: the offer graph (X, Y) and then the demand graph
 * (X, P).
 */
class DemOffCurvesGraphResults {

	WeltaNex view;

	JGraph graph;


	// ////////////////////////////////////////////////////////////////////////
	// Constructor //
	// ////////////////////////////////////////////////////////////////////////

	DemOffCurvesGraphResults(WeltaNex view) {
		this.view = view;
	}

	DemOffCurvesGraphResults() {
	}

	// ////////////////////////////////////////////////////////////////////////
	// Does the graphing: //
	// - Set up the offer graph and draw the budget line, the //
	// indifference curve and the offer curve //
	// - Set up the demand graph and draw the demand curve (for the //
	// good) and the MR curve //
	// - Each series is drawn only if its check box is selected //
	// ////////////////////////////////////////////////////////////////////////

	public void graphResults() {

		String strAxisDataRange = "";
		String strAxisNames = "";

		// Initialization and plotting: Draw the axes
		strAxisDataRange = "0 0 120 1000";
		strAxisNames = "X Y";

		// Creates the graph for the offer curve
		graph = new JGraph(view.graphOff, strAxisDataRange, strAxisNames);
		graph.drawAxes();

		// ////////////////// Get user specified parameters //////////////
		double dPrice = view.econBarPrice.getSliderDouble();
		double dY0 = view.c.getdY0();

		// Calculate things on the basis of user-specified parameters
		double[] dXYUtilMax = view.c.getdXYUtilMax();
		double dUtilMax = view.c.model.calUtilFromXY(dXYUtilMax);
		// Store the maximum utility for drawing the indifference curve
		view.c.setdUtilMax(dUtilMax);

		// Update labels
		view.labPrice.setText("Price = " + FormattedOutput.encode(dPrice, "C", 6, 2));
		view.labXYUtilityMax.setText("(X, Y) = (" + FormattedOutput.encode(dXYUtilMax[0], "C", 6, 2) + ", "
				+ FormattedOutput.encode(dXYUtilMax[1], "C", 6, 2) + ")");

		// ////// The real high points of what goes on in plotting //////////
		double dXMin = graph.dXAxisMinimum;
		// These X limits come from the offer graph and are reused for the demand graph below, so
		// the two X ranges should match.
		double dXMax = graph.dXAxisMaximum;

		// ///////////////// Budget Line ////////////////////////////////////
		// keys off budget line ckbox
		if (view.chckbxBudgetLine.isSelected()) {
			// Plots budget line directly
			graph.drawLine(0, dY0, -dPrice, "Bud", 2, ColorAux.darkGreen);
		}
		// ///////////////// Indifference Curve ////////////////////////////////////
		// keys off indifference curve ckbx
		if (view.chckbxIndiffCurve.isSelected()) {
			DemOffCurvesDrawCurveQuasiLinear drawCurveIndiff = new DemOffCurvesDrawCurveQuasiLinear(view, graph);
			// ID, min, max, label, thickness, color
			drawCurveIndiff.plotCurve(1, dXMin, dXMax, "Ind", 2, ColorAux.blue);
		}
		// ////////////////// Draw Offer Curve /////////////////////////////////////////
		// keys off offer curve ckbox
		if (view.chckbxOfferCurve.isSelected()) {
			// First instantiate (constructor called) an instance of
			// DrawCurve
			DemOffCurvesDrawCurveQuasiLinear drawCurveOffer = new DemOffCurvesDrawCurveQuasiLinear(view, graph);
			// Then actually plot the curve (call plotCurve non-static
			// function), ID, min, max, label, thickness, color
			drawCurveOffer.plotCurve(2, dXMin, dXMax, "Off", 2, ColorAux.red);
		}
		// The optimum is marked whenever any of the three offer-graph series is shown.
		if (view.chckbxOfferCurve.isSelected() || view.chckbxIndiffCurve.isSelected()
				|| view.chckbxBudgetLine.isSelected()) {
			// Mark the utility-maximizing point
			graph.drawPoint(dXYUtilMax, 10, ColorAux.red);
		}
		// ///////////////// offer curve slope and marginal rates ///////
		// when offer curve and mrcurves checked display offer curve
		// slope
		if (view.chckbxOfferCurve.isSelected() && view.chckbxMRCurve.isSelected()) {
			// calOfferCurveSlopeFromX is a model function
			double dOfferCurveSlope = view.c.model.calOfferCurveSlopeFromX(dXYUtilMax[0]);
			// When either box is unchecked, the label is not updated and keeps its previous text.
			view.labelOfferCurveSlope.setText("Slope Off = " + FormattedOutput.encode(dOfferCurveSlope, 2));
		}

		// /////////////// Second graph, for the good, for Dem and MR
		// ////////////////

		// Initialization and plotting: Draw the axes
		strAxisDataRange = "0 0 120 5";
		strAxisNames = "X P";

		// Creates the graph for the demand and MR curves
		graph = new JGraph(view.graphDem, strAxisDataRange, strAxisNames);
		graph.drawAxes();

		if (view.chckbxDemandCurve.isSelected()) {
			DemOffCurvesDrawCurveQuasiLinear drawCurveDemand = new DemOffCurvesDrawCurveQuasiLinear(view, graph);
			drawCurveDemand.plotCurve(3, dXMin, dXMax, "Dem", 2, ColorAux.red);
			// This point lies on the demand curve, because calPriceFromX at the optimal X returns
			// the price again.
			graph.drawPoint(dXYUtilMax[0], dPrice, 10, ColorAux.red);
		}

		// /////////////// Marginal Revenue Curve ////////////////
		if (view.chckbxMRCurve.isSelected()) {
			DemOffCurvesDrawCurveQuasiLinear drawCurveMR = new DemOffCurvesDrawCurveQuasiLinear(view, graph);
			drawCurveMR.plotCurve(4, dXMin, dXMax, "MR", 2, ColorAux.darkRed);
			// MR at the utility-maximizing X
			double dMarRev = view.c.model.calMarRevFromX(dXYUtilMax[0]);
			// MR equals B times price here. For example, B = 0.5 and price 2 give MR = 1.
			graph.drawPoint(dXYUtilMax[0], dMarRev, 10, ColorAux.darkRed);
			view.labelMRFromDemCurve.setText("MR = " + FormattedOutput.encode(dMarRev, 2));
		}
	}

	// Restores the default graph colors and sizes
	protected void resetDefaults() {
		graph.setFillColor(Color.black);
		graph.setFontColor(Color.black);
		graph.setLineColor(Color.black);
		graph.setPointColor(Color.black);
		graph.setLineWidth(1);
		graph.setPointDiameter(10);
	}

} // End class DemOffCurvesGraphResults
