/**
 * Handles the view's economic sliders. Each of the six handlers returns at once while the view's
 * bProbSpecsRead flag is false, so slider events before the problem specs are read are ignored.
 */
class DemOffCurvesFiredQuasiLinear {
		WeltaNex view;

		DemOffCurvesFiredQuasiLinear (WeltaNex view ) {
			this.view = view;
		}
		
		protected void econBarQuasiLinearAFired() {
			if (!view.bProbSpecsRead) {
				return;
			}
			
		}

		protected void econBarQuasiLinearBFired() {
			if (!view.bProbSpecsRead) {
				return;
			}
			
		}

		protected void econBarQuasiLinearCFired() {
			if (!view.bProbSpecsRead) {
				return;
			}
			
		}

		protected void econBarPriceFired() {
			if (!view.bProbSpecsRead) {
				return;
			}
	
		}
		
		protected void econBarUtilFired() {
			if (!view.bProbSpecsRead) {
				return;
			}
	
		}
		protected void econBarY0Fired() {
			if (!view.bProbSpecsRead) {
				return;
			}
	
		}

}
