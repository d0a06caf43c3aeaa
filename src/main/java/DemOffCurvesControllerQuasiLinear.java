/**
 * Holds the inputs and computed results of a quasi-linear utility exercise and connects the
 * WeltaNex view to the model. Callers store dA, dB, dY0 and dPrice through the setters and then
 * call calculateAll. The model reads those inputs back and writes the utility-maximizing point,
 * slopes and intercepts through the other setters. Drawing code then reads these fields, sometimes
 * directly rather than through getters.
 */
class DemOffCurvesControllerQuasiLinear {
	WeltaNex v;
	/**
	 * Created by the field initializer, which runs before the constructor body. The model
	 * therefore already exists when the view is built with this controller.
	 */
	DemOffCurvesModelQuasiLinear m = new DemOffCurvesModelQuasiLinear(this);
	double dA, dB, dY0, dPrice;
	/**
	 * Utility-maximizing pair [X, Y] set by the model. The getter returns this same array, so
	 * callers share it.
	 */
	double [] dXYUtilMax;
	double dUtilMax, dOfferCurveSlope, dDemandCurveIntercept, dDemandCurveSlope;
	double dMRCurveIntercept, dMRCurveSlope;
	boolean bGraphOff, bGraphDem;
	double dCurveYFromX;
	int iCurveID;
	boolean bLabelOfferCurveSlope, bLabelMRFromDemCurve;

	DemOffCurvesControllerQuasiLinear (String strLabTitle, String strSpecsFilePath, String strModuleName, 
			boolean bUpdateCheck) {
		
		// The view receives this controller and reaches it through its c field.
		v = new WeltaNex (this, strLabTitle, strSpecsFilePath, strModuleName, bUpdateCheck);
		v.repaint();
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
	protected double getdPrice() {
		return dPrice;
	}
	protected void setdPrice(double dPrice) {
		this.dPrice = dPrice;
	}
	protected double [] getdXYUtilMax() {
		return dXYUtilMax;
	}
	protected void setdXYUtilMax(double [] dXYUtilMax) {
		this.dXYUtilMax = dXYUtilMax;
	}
	protected boolean getbGraphOff() {
		return bGraphOff;
	}
	protected void setbGraphOff(boolean bGraphOff) {
		this.bGraphOff = bGraphOff;
	}
	protected boolean getbGraphDem() {
		return bGraphDem;
	}
	protected void setbGraphDem(boolean bGraphDem) {
		this.bGraphDem = bGraphDem;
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
	protected double getdCurveYFromX() {
		return dCurveYFromX;
	}
	protected void setdCurveYFromX(double dCurveYFromX) {
		this.dCurveYFromX = dCurveYFromX;
	}
	protected double getdUtilMax() {
		return dUtilMax;
	}
	protected void setdUtilMax(double dUtilMax) {
		this.dUtilMax = dUtilMax;
	}
	protected boolean getbLabelOfferCurveSlope() {
		return bLabelOfferCurveSlope;
	}
	protected void setbLabelOfferCurveSlope(boolean bLabelOfferCurveSlope) {
		this.bLabelOfferCurveSlope = bLabelOfferCurveSlope;
	}
	protected boolean getbLabelMRFromDemCurve() {
		return bLabelMRFromDemCurve;
	}
	protected void setbLabelMRFromDemCurve(boolean bLabelMRFromDemCurve) {
		this.bLabelMRFromDemCurve = bLabelMRFromDemCurve;
	}
	protected double getdOfferCurveSlope() {
		return dOfferCurveSlope;
	}
	protected void setdOfferCurveSlope(double dOfferCurveSlope) {
		this.dOfferCurveSlope = dOfferCurveSlope;
	}
	protected double getdDemandCurveIntercept() {
		return dDemandCurveIntercept;
	}
	protected void setdDemandCurveIntercept(double dDemandCurveIntercept) {
		this.dDemandCurveIntercept = dDemandCurveIntercept;
	}
	protected double getdMRCurveIntercept() {
		return dMRCurveIntercept;
	}
	protected void setdMRCurveIntercept(double dMRCurveIntercept) {
		this.dMRCurveIntercept = dMRCurveIntercept;
	}
	protected double getdMRCurveSlope() {
		return dMRCurveSlope;
	}
	protected void setdMRCurveSlope(double dMRCurveSlope) {
		this.dMRCurveSlope = dMRCurveSlope;
	}
	protected double getdDemandCurveSlope() {
		return dDemandCurveSlope;
	}
	protected void setdDemandCurveSlope(double dDemandCurveSlope) {
		this.dDemandCurveSlope = dDemandCurveSlope;
	}
	/**
	 * Inputs must be set first, because the model copies dA, dB, dY0 and dPrice before deriving
	 * results. For example, dA=1, dB=0.5, dPrice=0.25 and dY0=10 give X=(0.5/0.25)^2=4 and
	 * Y=10-0.25*4=9.
	 */
	protected void calculateAll() {
		m.calculateAll();
	}
}
