/*
 * Holds the WeltaNex frame it is given; reportResults reads the offer-curve slope label and the MR
 * label and sets each to the text it already shows, so the visible text stays as it was.
 */
package weltanex;

class DemOffCurvesReportResultsQuasiLinear {

	//*******************************************************************************************
	// Setup Global Variables
	//*******************************************************************************************
	WeltaNex view;

	//*******************************************************************************************
	// Constructor
	//*******************************************************************************************
	DemOffCurvesReportResultsQuasiLinear(WeltaNex view) {
		this.view = view;
	}

	//*******************************************************************************************
	// Report Information
	//*******************************************************************************************
	public void reportResults() {
		// The view must be fully built first, because both label fields are read through it and
		// are assigned in its constructor.
		view.labelOfferCurveSlope.setText(view.labelOfferCurveSlope.getText());
		view.labelMRFromDemCurve.setText(view.labelMRFromDemCurve.getText());
	}
	
}
