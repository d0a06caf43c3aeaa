// Stand-in for the maker's library fwgeneral.swing, which no registry serves: only what WeltaNex calls.
package fwgeneral.swing;

// A curve that JGraph.drawCurve asks for its Y at each X it plots.
public interface JGraphCurveInterface {
	double calCurveYFromX(double dX);
}
