/*
 * Stores the utility parameters, price, income Y0 and results shared by the model and the WeltaNex
 * window, and creates both. calculateAll hands work to the model, which reads these getters and
 * writes the utility-maximizing point back through setdXYUtilMax, so parameters must be set first.
 */
package weltanex;

class DemOffCurvesControllerQuasiLinear {

	DemOffCurvesModelQuasiLinear model;

	WeltaNex view;

	double dA;

	double dB;

	double dExtra;

	double dY0;

	double dPrice;

	/**
	 * {X, Y} of the utility maximum; null until calculateAll runs, yet graphResults indexes it.
	 */
	double[] dXYUtilMax;

	/**
	 * Example: A=1, B=0.5, price=0.5, Y0=100 gives X=1, Y=99.5, utility 100.5, which the
	 * indifference curve then traces.
	 */
	double dUtilMax;

	int iCurveID;


	DemOffCurvesControllerQuasiLinear(String strLabTitle, String strSpecsFilePath, String strModuleName,
			boolean bUpdateCheck) {
		// Built before the view, so the model field is already set when the view receives this
		// controller.
		model = new DemOffCurvesModelQuasiLinear(this);

		// Note: "this" passes the controller to the view
		view = new WeltaNex(this, strLabTitle, strSpecsFilePath, strModuleName, bUpdateCheck);
		view.setVisible(true);
		view.repaint();
	}

	protected double getdA() {
		return dA;
	}

	protected void setdA(double dA) {
		this.dA = dA;
	}

	protected double getdB() {
		return dB;
	}

	protected void setdB(double dB) {
		this.dB = dB;
	}

	protected double getdExtra() {
		return dExtra;
	}

	protected void setdExtra(double dExtra) {
		this.dExtra = dExtra;
	}

	protected double getdPrice() {
		return dPrice;
	}

	protected void setdPrice(double dPrice) {
		this.dPrice = dPrice;
	}

	protected double[] getdXYUtilMax() {
		return dXYUtilMax;
	}

	protected void setdXYUtilMax(double[] dXYUtilMax) {
		this.dXYUtilMax = dXYUtilMax;
	}

	protected double getdY0() {
		return dY0;
	}

	protected void setdY0(double dY0) {
		this.dY0 = dY0;
	}

	protected int getiCurveID() {
		return iCurveID;
	}

	protected void setiCurveID(int iCurveID) {
		this.iCurveID = iCurveID;
	}

	protected double getdUtilMax() {
		return dUtilMax;
	}

	protected void setdUtilMax(double dUtilMax) {
		this.dUtilMax = dUtilMax;
	}

	// ////////////////////////////////////////////////////////////////////////
	// Any(all) calculations (with controller as argument) that are made //
	// in "Model" happen here //
	// ////////////////////////////////////////////////////////////////////////

	protected void calculateAll() {
		model.calculateAll();
	}

} // End class DemOffCurvesControllerQuasiLinear
