// Stand-in for the maker's library fweconlab, which no registry serves: only what WeltaNex calls.
package fweconlab;

import java.math.BigDecimal;
import java.math.RoundingMode;

import javax.swing.JLabel;
import javax.swing.JScrollBar;

import fwgeneral.Split;

// A scroll bar that stands for a decimal value, written as prefix + value into its label.
public class JEconLabScrollBar {
	JScrollBar scrollBar;
	JLabel label;
	String strPrefix;
	BigDecimal dMinimum = BigDecimal.ZERO, dIncrement = BigDecimal.ONE;
	int iDefaultStep;

	public JEconLabScrollBar(JScrollBar scrollBar, JLabel label, String strPrefix) {
		this.scrollBar = scrollBar;
		this.label = label;
		this.strPrefix = strPrefix;
	}

	// strCalibration: "minimum maximum default increment", e.g. "1 20 10 0.5"
	public void init(String strCalibration) {
		String[] strValues = Split.toString(strCalibration, " ");
		dMinimum = new BigDecimal(strValues[0]);
		dIncrement = new BigDecimal(strValues[3]);
		int iSteps = toStep(new BigDecimal(strValues[1]));
		iDefaultStep = toStep(new BigDecimal(strValues[2]));
		scrollBar.setValues(iDefaultStep, 1, 0, iSteps + 1);
		scrollBar.setBlockIncrement(Math.max(1, iSteps / 10));
		updateSliderValue();
	}

	int toStep(BigDecimal dValue) {
		return dValue.subtract(dMinimum).divide(dIncrement, 0, RoundingMode.HALF_UP).intValue();
	}

	BigDecimal getSliderDecimal() {
		return dMinimum.add(dIncrement.multiply(BigDecimal.valueOf(scrollBar.getValue())));
	}

	public double getSliderDouble() {
		return getSliderDecimal().doubleValue();
	}

	// strVisible: "T" shows the slider and its label, "F" hides them
	public void setSliderVisible(String strVisible) {
		boolean bVisible = strVisible.equals("T");
		scrollBar.setVisible(bVisible);
		label.setVisible(bVisible);
	}

	public void setSliderDefault() {
		scrollBar.setValue(iDefaultStep);
		updateSliderValue();
	}

	public void updateSliderValue() {
		label.setText(strPrefix + getSliderDecimal().toPlainString());
	}
}
