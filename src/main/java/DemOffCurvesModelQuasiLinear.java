/**
 * Inputs are copied from the controller only in calculateAll. The other methods use those copies
 * and give zero-based results before it runs.
 */
class DemOffCurvesModelQuasiLinear {
	DemOffCurvesControllerQuasiLinear c;
	double dA, dB, dY0, dPrice;
	int iCurveID;
	double dOfferCurveSlope;
	double dDemandCurveSlope;
	
	DemOffCurvesModelQuasiLinear(DemOffCurvesControllerQuasiLinear c) {
		this.c = c;
	}
	
	/**
	 * 		
		U(X, Y) = Y + dA*(X^(dB))
	 *
	 * param	dXY = array of quantity pairs containing (dX, dY)
	 * return	the calculated utility
	 */
	protected double calUtilFromXY(double[] dXY) {
		double dUtilXY;
		/**
		 * Utility that is quasi-linear in dY
		 */
		dUtilXY = dXY[1] + dA*Math.pow(dXY[0], dB);
		return	dUtilXY;
	}
	/**
	 * Find dY on the indifference curve for the given utility and dX.
	 */
	protected double calYFromUtilAndX (double dUtil, double dX) {
		double dY;
		dY = dUtil - dA*Math.pow(dX, dB);
		return dY;
	}
	/**
	 * Calculate all required values
	 */
	protected void calculateAll() {		
		dA = c.getdA();
		dB = c.getdB();
		dY0 = c.getdY0();
		dPrice = c.getdPrice();
		/**
		 * dX = (dA*dB*dB/dUnitCost)^(1/(1-dB)), used for the offer curve slope
		 */
		double dUnitCost = 2;
		// Used only for the offer curve slope. Example: dA 1, dB 2 gives (4/2)^(-1) = 0.5.
		double dX = Math.pow(dA*dB*dB/dUnitCost, 1/(1 - dB));
		/**
		 * Calculate the utility maximizing (dX, dY)
		 */
		double[] dXYUtilMax = calUtilMaxXYFromPrice ();
		c.setdXYUtilMax(dXYUtilMax);
	// Demand curve
		double dDemandCurveIntercept = dY0;
		c.setdDemandCurveIntercept(dDemandCurveIntercept);
		/**
		 * Slopes of the demand curve dA*dB*X^(dB-1) and of its marginal revenue
		 * curve dA*dB*dB*X^(dB-1) at the utility maximizing dX
		 */
		double dDemandCurveSlope = dA*dB*(dB - 1)*Math.pow(dXYUtilMax[0], dB - 2);
		c.setdDemandCurveSlope(dDemandCurveSlope);
		double dMRCurveSlope = dB*dDemandCurveSlope;
		c.setdMRCurveSlope(dMRCurveSlope);
		/**
		 * Calculate the intercept of the marginal revenue line that touches
		 * the marginal revenue curve, dB*dPrice, at the utility maximizing dX.
		 */
		double dMRCurveIntercept = dB*dPrice - dMRCurveSlope*dXYUtilMax[0];
		c.setdMRCurveIntercept(dMRCurveIntercept);
		/**
		 *  Calculate the slope of the offer curve
		 */
		double dOfferCurveSlope = -dB*dB*dA*Math.pow(dX, dB - 1);
		c.setdOfferCurveSlope (dOfferCurveSlope);
		iCurveID = c.getiCurveID();
	} 

/**
 * Calculate utility max. dX for the current price and the corresponding
 * level of dY = dY0 - dPrice*dX
 *
 * return	A dX, dY pair = [dX, dY] 
 */
	protected double[] calUtilMaxXYFromPrice () {
		/**
		 * Calculate dX
		 */
		double dX = Math.pow(dA*dB/dPrice, 1/(1 - dB));
		/**
		 * Calculate dY
		 */
		double dY = dY0 - dPrice*dX;
		double[] dUtilMaxXY = {dX, dY};
		return dUtilMaxXY;
	}
}
