package weltanex;

import fwgeneral.swing.JGraph;
import fwgeneral.swing.JGraphCurveInterface;

import java.awt.Color;

// ////////////////////////////////////////////////////////////////////////
// Supplies the Y values for the curves drawn by JGraph. Via the //
// function "calCurveYFromX" the values needed for drawing the current //
// curves are obtained from the model. //
// ////////////////////////////////////////////////////////////////////////

class DemOffCurvesDrawCurveQuasiLinear implements JGraphCurveInterface {

	WeltaNex view;

	JGraph graph;

	int iCurveID;


	// ////////////////////////////////////////////////////////////////////////
	// Constructor //
	// ////////////////////////////////////////////////////////////////////////

	DemOffCurvesDrawCurveQuasiLinear(WeltaNex view, JGraph graph) {
		this.view = view;
		this.graph = graph;
		setGraphicDefaults();
	}

	/**
	 * These are the same defaults that resetDefaults in DemOffCurvesGraphResults restores.
	 */
	protected void setGraphicDefaults() {
		graph.setFillColor(Color.black);
		graph.setFontColor(Color.black);
		graph.setLineColor(Color.black);
		graph.setPointColor(Color.black);
		graph.setLineWidth(1);
		graph.setPointDiameter(10);
	}

	// ////////////////////////////////////////////////////////////////////////
	// Plot the curve selected by iCurveID //
	// ////////////////////////////////////////////////////////////////////////

	protected void plotCurve(int iCurveID, double dXMin, double dXMax, String strName, int iThickness, Color color) {

		// The "calCurveYFromX" function is in this module
		this.iCurveID = iCurveID;
		// iCurveID must be set before drawCurve, because JGraph calls calCurveYFromX back for each
		// X it plots.
		graph.drawCurve(this, dXMin, dXMax, strName, iThickness, color);
	}

	// 1 = indifference, 2 = offer, 3 = demand (price), 4 = marginal revenue
	@Override
	public double calCurveYFromX(double dX) {
		// An unknown curve ID leaves Y at 0, which draws a flat line on the X axis.
		double dY = 0;

		// graphResults stores this level, so the indifference curve passes through the
		// utility-maximizing point.
		double dUtilMax = view.c.getdUtilMax();
		if (iCurveID == 1) {
			dY = view.c.model.calYFromUtilAndX(dUtilMax, dX);
		} else if (iCurveID == 2) {
			dY = view.c.model.calOfferCurveYFromGoodX(dX);
		} else if (iCurveID == 3) {
			dY = view.c.model.calPriceFromX(dX);
		} else if (iCurveID == 4) {
			dY = view.c.model.calMarRevFromX(dX);
		}
		return dY;
	}
} // End class DemOffCurvesDrawCurveQuasiLinear
