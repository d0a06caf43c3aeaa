package weltanex;

// ////////////////////////////////////////////////////////////////////////
// The "model" does the following: //
// Defines required functions that return values for curve and slope //
// for the quasi-linear utility U = Y + A * X^B //
// ////////////////////////////////////////////////////////////////////////

class DemOffCurvesModelQuasiLinear {

	DemOffCurvesControllerQuasiLinear controller;

	double dA;

	double dB;

	double dExtra;

	double dY0;

	double dPrice;

	int iCurveID;

	double dOfferCurveSlope;

	double dDemandCurveSlope;


	// ////////////////////////////////////////////////////////////////////////
	// Constructor //
	// ////////////////////////////////////////////////////////////////////////

	DemOffCurvesModelQuasiLinear(DemOffCurvesControllerQuasiLinear controller) {
		this.controller = controller;
	}

	// ////////////////////////////////////////////////////////////////////////
	// Complete calculation from the controller's parameters //
	// ////////////////////////////////////////////////////////////////////////
	protected void calculateAll() {

		dA = controller.getdA();
		dB = controller.getdB();
		dExtra = controller.getdExtra();

		dY0 = controller.getdY0();
		dPrice = controller.getdPrice();

		// Create an array for utility maximizing values of X and Y
		double[] dXYUtilMax = calUtilMaxXYFromPrice();
		// Pass the utility maximizing point to the controller
		controller.setdXYUtilMax(dXYUtilMax);

		iCurveID = controller.getiCurveID();
	}

	// Calculates utility at (X, Y) (for Ind curve and Util Max)
	protected double calUtilFromXY(double[] dXY) {
		// U = Y + A * X^B. A negative X with a fractional B makes Math.pow return NaN.
		double dUtilXY = dXY[1] + dA * Math.pow(dXY[0], dB);
		return dUtilXY;
	}

	// Calculates the X,Y at which utility is maximized
	// dPrice is given, linear prices mean that optimal point found through
	// derivative
	protected double[] calUtilMaxXYFromPrice() {
		// This solves the first-order condition A * B * X^(B-1) = price. B = 1 makes the exponent
		// infinite, and price 0 gives Infinity. For example, A = 10, B = 0.5 and price 1 give X =
		// 5^2 = 25.
		double dX = Math.pow((dA * dB / dPrice), (1 / (1 - dB)));
		// This is what remains of dY0 after buying X. It goes negative when price * X exceeds dY0.
		double dY = dY0 - dPrice * dX;
		double[] dUtilMaxXY = {dX, dY};
		return dUtilMaxXY;
	}

	protected double calYFromUtilAndX(double dUtil, double dX) {
		double dY = dUtil - dA * Math.pow(dX, dB);
		return dY;
	}

	// Offer curve: Y as a function of the good X
	protected double calOfferCurveYFromGoodX(double dX) {
		// Substituting price = A * B * X^(B-1) into the budget line gives Y = Y0 - A * B * X^B.
		double dY = dY0 - dA * dB * Math.pow(dX, dB);
		return dY;
	}

	protected double calOfferCurveSlopeFromX(double dX) {
		// This is the derivative of calOfferCurveYFromGoodX with respect to X.
		double dOfferCurveSlope = -dA * dB * dB * Math.pow(dX, dB - 1);
		return dOfferCurveSlope;
	}

	protected double calPriceFromX(double dX) {
		// This is inverse demand. With B < 1, X = 0 yields Infinity.
		double dPrice = dA * dB * Math.pow(dX, dB - 1);
		return dPrice;
	}

	protected double calMarRevFromX(double dX) {
		// This is d(price * X)/dX, which equals B times calPriceFromX(dX).
		double dMarRev = dA * dB * dB * Math.pow(dX, dB - 1);
		return dMarRev;
	}

} // End class DemOffCurvesModelQuasiLinear
