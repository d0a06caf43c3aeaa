/*
 * Copies five slider values from the shared view into its calculation object, recomputes, then has
 * a report object and a graph object read the results through that same view.
 */
package weltanex;

import fwgeneral.swing.JGraph;

class DemOffCurvesViewResultsQuasiLinear {
	
	WeltaNex view;
	
	JGraph graph;
	
	DemOffCurvesViewResultsQuasiLinear(WeltaNex aView) {
		view = aView;
		
	}
	
	public void reportAndGraphResults() {
		
		// 	Set the values of d-parameters then calculate others
		view.c.setdA(view.econBarQuasiLinearA.getSliderDouble());
		view.c.setdB(view.econBarQuasiLinearB.getSliderDouble());
		view.c.setdExtra(view.econBarExtra.getSliderDouble());
		view.c.setdY0(view.econBarY0.getSliderDouble());
		view.c.setdPrice(view.econBarPrice.getSliderDouble());
		// Runs only after all five setters, so the derived values the report and graph read come
		// from the current slider settings.
		view.c.calculateAll();
		
		DemOffCurvesReportResultsQuasiLinear reportResults = new DemOffCurvesReportResultsQuasiLinear(view);
		DemOffCurvesGraphResults graphResults = new DemOffCurvesGraphResults(view);
		
		reportResults.reportResults();
		graphResults.graphResults();

	}

}
