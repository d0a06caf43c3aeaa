/*
 * Evaluates the indifference, offer and demand curves for a JGraph, which calls back
 * calCurveYFromX at each X it plots. plotCurve records which curve is wanted before passing this
 * object to drawCurve. The formulas read the parameters and maximum utility held by the view's
 * controller.
 */
import fwgeneral.swing.JGraph;
import fwgeneral.swing.JGraphCurveInterface;

import java.awt.Color;

class DemOffCurvesDrawCurveQuasiLinear implements JGraphCurveInterface {
	WeltaNex view;
	JGraph graph;
	int iCurveID;
	
	DemOffCurvesDrawCurveQuasiLinear(WeltaNex view, JGraph graph) {
		this.view = view;
		this.graph = graph;
		setGraphicDefaults();
	}
	
	protected void setGraphicDefaults() {
	/**
	 * Set fill, text, line, and point colors, line width and point size
	 */
		graph.setFillColor(Color.black);
		graph.setFontColor(Color.black);
		graph.setLineColor(Color.black);
		graph.setPointColor(Color.black);
		graph.setLineWidth(1);
		graph.setPointDiameter(10);
	}
	
	protected void plotCurve(int iCurveID, double dXMin, double dXMax) {
		this.iCurveID = iCurveID;
		graph.drawCurve(this, dXMin, dXMax);
	}

	protected void plotCurve (int iCurveID, double dXMin, double dXMax, 
							  String strName, int iThickness, Color color) {
		this.iCurveID = iCurveID;
		graph.drawCurve(this, dXMin, dXMax, strName, iThickness, color);
	}
	
	/**
	 * Curve ID 1 = indifference curve, 2 = offer curve, 3 = demand curve.
	 */
	@Override
	public double calCurveYFromX (double dX) {
		double dY = 0;
		double dUtilMax = view.c.getdUtilMax();	
		if (iCurveID == 1) {
			dY = view.c.m.calYFromUtilAndX(dUtilMax, dX);
		} 
		else if (iCurveID == 2) {
			// With dA=1, dB=0.5 and dY0=10, X=4 gives 10-1=9, the optimum the model finds at price
			// 0.25.
			dY = view.c.dY0 - view.c.dA*view.c.dB*Math.pow(dX, view.c.dB)  ;
		}
		else if (iCurveID == 3) {
			dY = view.c.dA*view.c.dB*Math.pow(dX, view.c.dB - 1);
		}
		return dY;
	}
}
