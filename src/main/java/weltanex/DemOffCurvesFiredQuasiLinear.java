package weltanex;

// These functions are called by econBar events
class DemOffCurvesFiredQuasiLinear {

	WeltaNex view;

	
	DemOffCurvesFiredQuasiLinear(WeltaNex view){
		this.view = view;
	}
	
	/**
	 * Every handler here shares this guard, so events that fire before bProbSpecsRead is set
	 * return at once.
	 */
	protected void econBarQuasiLinearAFired() {
		// Ignore firings until problem specs have been read
		if (!view.bProbSpecsRead) {
			return;
		}
	}

	protected void econBarQuasiLinearBFired() {
		// Ignore firings until problem specs have been read
		if (!view.bProbSpecsRead) {
			return;
		}
	}
	
	protected void econBarQuasiLinearCFired() {
		// Ignore firings until problem specs have been read
		if (!view.bProbSpecsRead) {
			return;
		}
	}

	protected void econBarPriceFired() {
		// Ignore firings until problem specs have been read
		if (!view.bProbSpecsRead) {
			return;
		}
	}
	protected void econBarUtilFired() {
		// Ignore firings until problem specs have been read
		if (!view.bProbSpecsRead) {
			return;
		}
	}

	protected void econBarY0Fired() {
		// Ignore firings until problem specs have been read
		if (!view.bProbSpecsRead) {
			return;
		}
	}
} // End class
