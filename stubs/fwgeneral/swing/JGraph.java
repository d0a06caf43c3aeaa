// Stand-in for the maker's library fwgeneral.swing, which no registry serves: only what WeltaNex calls.
// It draws into an image that becomes the label's icon, in data coordinates within the axis range.
package fwgeneral.swing;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Path2D;
import java.awt.image.BufferedImage;

import javax.swing.ImageIcon;
import javax.swing.JLabel;

import fwgeneral.Split;

public class JGraph {
	public double dXAxisMinimum, dYAxisMinimum, dXAxisMaximum, dYAxisMaximum;
	String[] strAxisNames;
	JLabel label;
	Graphics2D g;
	// the plotting area inside the label, leaving room for the axis texts
	Rectangle plot;
	Color fillColor = Color.black, fontColor = Color.black, lineColor = Color.black, pointColor = Color.black;
	int iLineWidth = 1, iPointDiameter = 10;

	// strAxisDataRange: "xMin yMin xMax yMax"; strAxisNames: "xName yName"
	public JGraph(JLabel label, String strAxisDataRange, String strAxisNames) {
		String[] strRange = Split.toString(strAxisDataRange, " ");
		dXAxisMinimum = Double.parseDouble(strRange[0]);
		dYAxisMinimum = Double.parseDouble(strRange[1]);
		dXAxisMaximum = Double.parseDouble(strRange[2]);
		dYAxisMaximum = Double.parseDouble(strRange[3]);
		this.strAxisNames = Split.toString(strAxisNames, " ");
		this.label = label;
		BufferedImage image = new BufferedImage(Math.max(label.getWidth(), 60), Math.max(label.getHeight(), 40),
				BufferedImage.TYPE_INT_RGB);
		plot = new Rectangle(34, 12, image.getWidth() - 46, image.getHeight() - 30);
		g = image.createGraphics();
		g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		g.setRenderingHint(RenderingHints.KEY_STROKE_CONTROL, RenderingHints.VALUE_STROKE_PURE);
		g.setColor(label.getBackground());
		g.fillRect(0, 0, image.getWidth(), image.getHeight());
		label.setText(null);
		label.setIcon(new ImageIcon(image));
	}

	double toPixelX(double dX) {
		return plot.x + (dX - dXAxisMinimum) / (dXAxisMaximum - dXAxisMinimum) * plot.width;
	}

	double toPixelY(double dY) {
		return plot.y + plot.height - (dY - dYAxisMinimum) / (dYAxisMaximum - dYAxisMinimum) * plot.height;
	}

	// Axis lines with their names and ranges
	public void drawAxes() {
		g.setClip(null);
		g.setColor(lineColor);
		g.setStroke(new BasicStroke(iLineWidth));
		int iBottom = plot.y + plot.height;
		g.drawLine(plot.x, iBottom, plot.x + plot.width, iBottom);
		g.drawLine(plot.x, plot.y, plot.x, iBottom);
		g.setColor(fontColor);
		g.drawString(strAxisNames[0], plot.x + plot.width + 2, iBottom + 4);
		g.drawString(strAxisNames[1], plot.x - 4, plot.y - 1);
		g.drawString(format(dXAxisMinimum), plot.x - 2, iBottom + 14);
		g.drawString(format(dXAxisMaximum), plot.x + plot.width - 14, iBottom + 14);
		g.drawString(format(dYAxisMinimum), 2, iBottom);
		g.drawString(format(dYAxisMaximum), 2, plot.y + 10);
		label.repaint();
	}

	static String format(double dValue) {
		return dValue == Math.rint(dValue) ? String.valueOf((long) dValue) : String.valueOf(dValue);
	}

	// The straight line through (dX, dY) with slope dSlope
	public void drawLine(double dX, double dY, double dSlope, String strName, int iThickness, Color color) {
		drawCurve(dXAt -> dY + dSlope * (dXAt - dX), dXAxisMinimum, dXAxisMaximum, strName, iThickness, color);
	}

	// One point a pixel column from dXMin to dXMax; X where the curve has no finite value is skipped.
	public void drawCurve(JGraphCurveInterface curve, double dXMin, double dXMax, String strName, int iThickness,
			Color color) {
		Path2D.Double path = new Path2D.Double();
		boolean bOpen = false;
		double[] dLastInside = null;
		int iSteps = Math.max(plot.width, 1);
		for (int i = 0; i <= iSteps; i++) {
			double dX = dXMin + (dXMax - dXMin) * i / iSteps;
			double dY = curve.calCurveYFromX(dX);
			if (!Double.isFinite(dY)) {
				bOpen = false;
				continue;
			}
			double dPixelX = toPixelX(dX), dPixelY = toPixelY(dY);
			if (bOpen) {
				path.lineTo(dPixelX, dPixelY);
			} else {
				path.moveTo(dPixelX, dPixelY);
				bOpen = true;
			}
			if (plot.contains(dPixelX, dPixelY)) {
				dLastInside = new double[] {dPixelX, dPixelY};
			}
		}
		g.setClip(plot);
		g.setColor(color);
		g.setStroke(new BasicStroke(iThickness));
		g.draw(path);
		if (dLastInside != null) {
			g.setClip(null);
			g.setColor(fontColor);
			g.drawString(strName, (int) dLastInside[0] - 14, (int) dLastInside[1] - 3);
		}
		label.repaint();
	}

	public void drawPoint(double[] dXY, int iDiameter, Color color) {
		drawPoint(dXY[0], dXY[1], iDiameter, color);
	}

	public void drawPoint(double dX, double dY, int iDiameter, Color color) {
		Ellipse2D.Double dot = new Ellipse2D.Double(toPixelX(dX) - iDiameter / 2.0, toPixelY(dY) - iDiameter / 2.0,
				iDiameter, iDiameter);
		g.setClip(plot);
		g.setColor(color);
		g.fill(dot);
		g.setColor(pointColor);
		g.setStroke(new BasicStroke(1));
		g.draw(dot);
		label.repaint();
	}

	public void setFillColor(Color color) {
		fillColor = color;
	}

	public void setFontColor(Color color) {
		fontColor = color;
	}

	public void setLineColor(Color color) {
		lineColor = color;
	}

	public void setPointColor(Color color) {
		pointColor = color;
	}

	public void setLineWidth(int iWidth) {
		iLineWidth = iWidth;
	}

	public void setPointDiameter(int iDiameter) {
		iPointDiameter = iDiameter;
	}
}
