import fwgeneral.ColorAux;
import fwgeneral.FormattedOutput;
import fwgeneral.swing.JGraph;

import java.awt.Color;

/**
 * Draws the offer graph first, then the demand graph, reusing the field graph. graph stays null
 * until graphResults runs, so resetDefaults must not be called before it.
 */
class DemOffCurvesGraphResults {
	WeltaNex view;
	JGraph graph;

	DemOffCurvesGraphResults(WeltaNex view) {
		this.view = view;
	}
	DemOffCurvesGraphResults() {
	}
	
	public void graphResults() {
		String strAxisDataRange = "";
		String strAxisNames = "";
		/**
		 * Initialize the offer curve graph and draw the axes
		 */
		strAxisDataRange = "0 0 10 1000";
		strAxisNames = "X Y";
		graph = new JGraph(view.graphOff, strAxisDataRange, strAxisNames);
		graph.drawAxes();
		/**
		 * Get the values needed for the budget line, the indifference curve,
		 * and the offer curve through the tangency point.
		 */
		double dPrice = view.econBarPrice.getSliderDouble();
		double dY0 = view.c.getdY0();
		double[] dXYUtilMax = view.c.getdXYUtilMax();
		// Needs calculateAll to have run first, otherwise dXYUtilMax is null. The utility is saved
		// so curve ID 1 draws through the tangency point.
		double dUtilMax = view.c.m.calUtilFromXY(dXYUtilMax);
		view.c.setdUtilMax(dUtilMax);
		// Taken from the offer graph and reused for the demand curve, which is drawn after graph
		// has been replaced.
		double dXMin = graph.dXAxisMinimum;
		double dXMax = graph.dXAxisMaximum;
		/**
		 * Graph the budget line.
		 * Parameters ={dX = 0, dY = dY0, dSlope = -dPrice, Row ID = Bud, thickness=2,
		 * and color = darkGreen}
		 */	
		if (view.chckbxBudgetLine.isSelected()) {
			// Passes through (0, dY0) with slope -dPrice.
			graph.drawLine(0, dY0, -dPrice, "Bud", 2, ColorAux.darkGreen);
		}
/**
  * Graph the indifference curve
  * Parameters ={curve ID = 1, dXMin, dXMax, sRowID = Ind, iLineThickness = 2,
  * and color = blue}
  */
		if (view.chckbxIndiffCurve.isSelected()) {
			DemOffCurvesDrawCurveQuasiLinear drawCurveIndiff = 
					new DemOffCurvesDrawCurveQuasiLinear(view, graph);
			drawCurveIndiff.plotCurve(1, dXMin, dXMax, "Ind", 2, ColorAux.blue);
		}
/**
 * Graph the offer curve
 * Parameters ={curve ID = 2, dXMin, dXMax, sRowID = Off, iLineThickness = 2,
 * and color = red}
 */
		if (view.chckbxOfferCurve.isSelected()) {
			DemOffCurvesDrawCurveQuasiLinear drawCurveOffer = 
					new DemOffCurvesDrawCurveQuasiLinear(view, graph);
			drawCurveOffer.plotCurve(2, dXMin, dXMax, "Off", 2, ColorAux.red);
		}

/**
 * Mark the tangency point on the graph.	
 * Parameters ={dXYUtilMax, size = 10, and color = red}
 */	
			if ((view.chckbxOfferCurve.isSelected()) || 
					view.chckbxIndiffCurve.isSelected() 
					|| view.chckbxBudgetLine.isSelected()) {
				// The point is drawn if any one of the three curves is shown.
				graph.drawPoint(dXYUtilMax, 10, ColorAux.red);
			}
/**
 * If both the offer curve and the MR curve are selected,
 * label the offer curve slope.
 */
			if (view.chckbxOfferCurve.isSelected() && view.chckbxMRCurve.isSelected()) {
				// Updated only when both boxes are checked; otherwise the label keeps its earlier
				// text.
				view.labelOfferCurveSlope.setText("Slope Off = " + 
								  FormattedOutput.encode(view.c.getdOfferCurveSlope(),2));
			}
/**
 * Set the graph values and initialize the graph for demand curve
 */		
		strAxisDataRange = "0 -5.0 10 5";
		strAxisNames = "X P";
		// From here on, graph refers to the demand panel.
		graph = new JGraph(view.graphDem, strAxisDataRange, strAxisNames);
		graph.drawAxes();
/**
  * Graph the demand curve
  * Parameters ={curve ID = 3, dXMin, dXMax, sRowID = Off, iLineThickness = 2,
  * and color = red}
  */
		if (view.chckbxDemandCurve.isSelected()) {
			DemOffCurvesDrawCurveQuasiLinear drawCurveDemand = 
					new DemOffCurvesDrawCurveQuasiLinear(view, graph);
			drawCurveDemand.plotCurve(3, dXMin, dXMax, "Off", 2, ColorAux.red);
		}
/**
  * Graph the marginal revenue curve
  * Parameters ={dX = 0, intercept, slope, sRowID = MR, iLineThickness = 2,
  * and color = darkRed}
  */
		if (view.chckbxMRCurve.isSelected()) {
			graph.drawLine(0, view.c.getdMRCurveIntercept(), 
										view.c.getdMRCurveSlope(),"MR",2, ColorAux.darkRed);
			// MR at the optimal x. Example: dPrice 2, slope -1, dX 3 gives 2 - 3 = -1.
			double dMR = dPrice + view.c.getdDemandCurveSlope()*dXYUtilMax[0];
			graph.drawPoint(dXYUtilMax[0], dMR, 10, ColorAux.darkRed);
			view.labelMRFromDemCurve.setText("MR Dem = " + 
										FormattedOutput.encode(dMR,2));
	}

}
	/*
	 * Reset the graph values to default values
	 */	
		protected void resetDefaults() {
			// Same values as setGraphicDefaults in the curve drawer.
			graph.setFillColor(Color.black);
			graph.setFontColor(Color.black);
			graph.setLineColor(Color.black);
			graph.setPointColor(Color.black);
			graph.setLineWidth(1);
			graph.setPointDiameter(10);
		}
}
