/*
 * Builds the Swing window for the demand and offer curves lab and drives it from a specs text
 * file. main schedules creation of the controller on the event thread, with a specs path under the
 * working directory. The four-argument constructor first builds every component through the
 * two-argument one, then optionally checks for updates, then loads the specs. The inner specs
 * class reads the file, strips "!!" prefixes, calibrates the sliders from the lab lines and
 * applies one problem row at a time, moved by the Previous and Next buttons. Slider listeners pass
 * values to the controller and notify the fired helper, and repaint recalculates and redraws only
 * while bProbSpecsRead is true.
 */
package weltanex;

import fweconlab.EconLabAndProbSpecsTuple;
import fweconlab.EconLabJarInstallerUtility;
import fweconlab.JEconLabDialogue;
import fweconlab.JEconLabScrollBar;

import fwgeneral.FileUtility;
import fwgeneral.Split;
import fwgeneral.swing.JWindowUtility;

import java.awt.Color;
import java.awt.EventQueue;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.SwingConstants;
import javax.swing.border.EmptyBorder;

/**************************************************************************************************
 * 
 * 
 * WeltaNex
 * 
 * 
 * 
 *
 **************************************************************************************************/

class WeltaNex extends JFrame {
	private static final long serialVersionUID = 1L;
	
	//***********************************************************************************************
	//
	// WeltaNex: Global Variables
	//
	//***********************************************************************************************
	DemOffCurvesControllerQuasiLinear c;
	/**
	 * Set only by initializeSpecsInternalClass, after the components exist; the Previous and Next
	 * buttons read it, so it stays null if the two-argument constructor is used on its own.
	 */
	DemOffCurvesViewSpecsQuasiLinear vSpecs;
	/**
	 * Created before any component; repaint calls it to report and graph once a problem has been
	 * applied.
	 */
	DemOffCurvesViewResultsQuasiLinear vResults;
	/**
	 * Slider listeners notify it after the new value has already been passed to the controller, so
	 * it sees the updated model.
	 */
	DemOffCurvesFiredQuasiLinear fired;
	
	//***********************************************************************************************
	//
	// WeltaNex: Problem Specification Related Variables
	//
	//***********************************************************************************************
	JLabel labelProblemTitle;
	JScrollPane scrollPaneProblems;
	JEconLabDialogue econLabDialogue;
	/**
	 * Guards repaint: false while a problem row is being applied, so nothing is calculated or
	 * graphed against half-set components.
	 */
	boolean bProbSpecsRead;
	
	//***********************************************************************************************
	//
	// WeltaNex: Problem Specific Variables
	//
	//***********************************************************************************************
	JEconLabScrollBar econBarQuasiLinearA;
	JEconLabScrollBar econBarQuasiLinearB;
	JEconLabScrollBar econBarExtra;
	/**
	 * Assigned from constructor locals of the same name; processProbSpecs sets their visibility
	 * and enabled state from spec fields 4 and 5.
	 */
	JLabel graphOff, graphDem;
	JEconLabScrollBar econBarPrice;
	JEconLabScrollBar econBarY0;
	/**
	 * Assigned from a constructor local; spec field 8 of each problem sets its visibility and
	 * enabled state.
	 */
	JLabel labelOfferCurveSlope;
	/**
	 * Points to the label built as labelMR; spec field 9 sets its visibility and enabled state.
	 */
	JLabel labelMRFromDemCurve;
	JCheckBox chckbxBudgetLine;
	JCheckBox chckbxIndiffCurve;
	JCheckBox chckbxDemandCurve;
	JCheckBox chckbxOfferCurve;
	JCheckBox chckbxMRCurve;
	JLabel labPrice;
	JLabel labXYUtilityMax;
	
	//***********************************************************************************************
	//
	// WeltaNex: Launch the application.
	//
	//***********************************************************************************************
	public static void main(String[] args) {
		final String strLabTitle = "Demand and Offer Curves";
		final String strSpecsFileNameExt = "WeltaNex.txt";
		final String strModuleName = "strModule0";
		// The frame is built on the Swing event thread; any exception during construction is
		// printed and not rethrown.
		EventQueue.invokeLater(new Runnable() {
			public void run() {
				try {
					// The specs file is looked for in the process working directory, joined with
					// WeltaNex.txt.
					String strSpecsDirectory = System.getProperty("user.dir");
					String strSpecsFilePath = FileUtility.constructFilePath(strSpecsDirectory,strSpecsFileNameExt);
					new DemOffCurvesControllerQuasiLinear(strLabTitle,strSpecsFilePath,strModuleName,true);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}
	
	//***********************************************************************************************
	//
	// WeltaNex: initialize external class
	// 
	//***********************************************************************************************
	public WeltaNex(DemOffCurvesControllerQuasiLinear c, 
									String strLabTitle, String strSpecsFilePath, String strModuleName, boolean bUpdateCheck) {
		// Builds all components first, so the sliders and labels exist before the specs code calls
		// init and setText on them.
		this(c,strLabTitle);
		if (bUpdateCheck) {
			EconLabJarInstallerUtility jarUtility = new EconLabJarInstallerUtility(this);
			jarUtility.checkForUpdate(this);
		}
		// Runs last because reading the specs calibrates sliders and sets labels that the
		// constructor call above created.
		initializeSpecsInternalClass(strSpecsFilePath,strModuleName);
	}

	//***********************************************************************************************
	//
	// WeltaNex: Initialize internal class
	//
	//***********************************************************************************************
	private void initializeSpecsInternalClass(String strSpecsFilePath, String strModuleName) {
		// if jar file: redefine strSpecsFilePath
		String strFramePath = EconLabJarInstallerUtility.getWindowPath(this);
		// When running from a jar, the given path is discarded and replaced by a link under the
		// server's jar directory.
		boolean bRunFromJarFile = EconLabJarInstallerUtility.isJar(strFramePath);
		if(bRunFromJarFile){
			String strProjectName = "WeltaNex";
			String strSpecsFileName = "WeltaNex";
			String strHttpLink = FileUtility.getFWUnixLink() + "/JarServerDirectory/" + strProjectName + "/AuxDir/";
			strSpecsFilePath = FileUtility.constructFileLink(strHttpLink, strSpecsFileName, "txt");
			// fall back to the local documents folder when the jar is not on the server
			boolean bJarOnUnixServer = EconLabJarInstallerUtility.isJarOnUnixServer(strProjectName, strProjectName);
			// If the jar is not found on the server, a local file named after the project, with
			// extension txt, in the Documents folder is used instead.
			if(!bJarOnUnixServer){
				strSpecsFilePath = FileUtility.constructFilePath(FileUtility.getDocumentsPath(), strProjectName, "txt");
			}
		}
		// Building the specs object reads the file and applies problem 0, which ends by setting
		// bProbSpecsRead to true and so turns repaint on.
		vSpecs = new DemOffCurvesViewSpecsQuasiLinear(strSpecsFilePath,strModuleName);
	}
	
	//***********************************************************************************************
	//
	// WeltaNex: initialize class, components, and listeners
	//
	//***********************************************************************************************
	public WeltaNex(DemOffCurvesControllerQuasiLinear c, String strLabTitle) {
		vResults = new DemOffCurvesViewResultsQuasiLinear(this);
		fired = new DemOffCurvesFiredQuasiLinear(this);
		//*******************************************************************************************
		// initialization
		//*******************************************************************************************
		bProbSpecsRead = false;
		this.c = c;
		setTitle(strLabTitle);
		setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
		// Starting bounds of 680 by 550; resizeAndCenterFrame at the end of the constructor is
		// called on them.
		setBounds(0, 0, 680, 550);
		//*******************************************************************************************
		// JFrame
		//*******************************************************************************************
		JPanel contentPane = new JPanel();
		contentPane.setBorder(new EmptyBorder(5, 5, 5, 5));
		setContentPane(contentPane);
		// Null layout: every component below is placed by absolute setBounds values inside this
		// pane.
		contentPane.setLayout(null);
		
		labelProblemTitle = new JLabel("Problem Title");
		labelProblemTitle.setFont(new Font("Lucida Grande", Font.BOLD, 13));
		labelProblemTitle.setHorizontalAlignment(SwingConstants.CENTER);
		labelProblemTitle.setBounds(0, 1, 670, 16);
		contentPane.add(labelProblemTitle);
		
		//*******************************************************************************************
		// Panel = JEconLabDialogue
		//*******************************************************************************************
		JScrollPane scrollPaneProblems = new JScrollPane();
		scrollPaneProblems.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		scrollPaneProblems.setBounds(20, 305, 233, 144);
		contentPane.add(scrollPaneProblems);
		
		// The dialogue writes into this scroll pane; problem descriptions and the completion
		// message appear there.
		econLabDialogue = new JEconLabDialogue(scrollPaneProblems);
		//*******************************************************************************************
		// Buttons
		//*******************************************************************************************
		JButton buttonPrevious = new JButton("Previous");
		buttonPrevious.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// Clamped at 0, so Previous on the first problem reapplies problem 0; after
				// completion, e.g. index 5 with 5 problems, it steps back to problem 4.
				vSpecs.iProblem = Math.max(vSpecs.iProblem-1,0);
				// processProbSpecs sets bProbSpecsRead back to true on success, so the repaint
				// that follows recalculates.
				vSpecs.processProbSpecs();
				repaint();
			}
		});
		buttonPrevious.setBounds(20, 461, 117, 29);
		contentPane.add(buttonPrevious);
		
		JButton buttonNext = new JButton("Next");
		buttonNext.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				vSpecs.iProblem++;
				// Only indexes below the row count are applied; past the end, e.g. index 5 of 5
				// rows, the completion message is shown instead.
				if(vSpecs.iProblem<vSpecs.strProbSpecs.length) {
					vSpecs.processProbSpecs();
				} else {
					econLabDialogue.setDialogueText("Lab completed.");
					// Pins the index at the row count, so repeated Next presses don't keep growing
					// it and one Previous still reaches the last problem.
					vSpecs.iProblem = vSpecs.strProbSpecs.length;
				}
				// Runs even after completion; the components keep the settings of the last problem
				// applied.
				repaint();
			}
		});
		buttonNext.setBounds(149, 461, 117, 29);
		contentPane.add(buttonNext);
		//*******************************************************************************************
		// Sliders and graph labels
		//*******************************************************************************************
		JScrollBar scrollBarQuasiLinearA = new JScrollBar();
		scrollBarQuasiLinearA.setOrientation(JScrollBar.HORIZONTAL);
		scrollBarQuasiLinearA.setBounds(21, 54, 115, 16);
		contentPane.add(scrollBarQuasiLinearA);
		
		JLabel labEValQuasiLinearA = new JLabel("a = ");
		labEValQuasiLinearA.setBounds(159, 54, 94, 16);
		contentPane.add(labEValQuasiLinearA);
		
		JScrollBar scrollBarQuasiLinearB = new JScrollBar();
		scrollBarQuasiLinearB.setOrientation(JScrollBar.HORIZONTAL);
		scrollBarQuasiLinearB.setBounds(21, 79, 115, 16);
		contentPane.add(scrollBarQuasiLinearB);
		
		JLabel labEValQuasiLinearB = new JLabel("b = ");
		labEValQuasiLinearB.setBounds(159, 79, 94, 16);
		contentPane.add(labEValQuasiLinearB);
		
		JScrollBar scrollBarExtra = new JScrollBar();
		scrollBarExtra.setOrientation(JScrollBar.HORIZONTAL);
		scrollBarExtra.setBounds(21, 104, 115, 16);
		contentPane.add(scrollBarExtra);
		
		JLabel labEValExtra = new JLabel("c = ");
		labEValExtra.setBounds(159, 104, 94, 16);
		contentPane.add(labEValExtra);
		
		JLabel graphOff = new JLabel("graphOff");
		graphOff.setOpaque(true);
		// Opaque near-white labels act as the offer and demand graph areas; they are stored in
		// fields further down.
		graphOff.setBackground(new Color(255, 255, 254));
		graphOff.setBounds(331, 39, 325, 186);
		contentPane.add(graphOff);
		
		JLabel graphDem = new JLabel("graphDem");
		graphDem.setOpaque(true);
		graphDem.setBackground(new Color(255, 255, 254));
		graphDem.setBounds(331, 263, 325, 186);
		contentPane.add(graphDem);
		
		//*******************************************************************************************
		// Add Listeners
		//*******************************************************************************************
		
		econBarQuasiLinearA = new JEconLabScrollBar(scrollBarQuasiLinearA, labEValQuasiLinearA, "a = ");
		scrollBarQuasiLinearA.addAdjustmentListener(new AdjustmentListener() {
		    public void adjustmentValueChanged(AdjustmentEvent e) {
				// Order matters: the controller receives the new value before the fired handler
				// runs and before repaint recalculates.
				c.setdA(econBarQuasiLinearA.getSliderDouble());
				fired.econBarQuasiLinearAFired();
				// repaint(slider) refreshes the wrapper's value label, then runs the frame's
				// guarded repaint.
				repaint(econBarQuasiLinearA);
		    }
		});
		econBarQuasiLinearB = new JEconLabScrollBar(scrollBarQuasiLinearB, labEValQuasiLinearB, "b = ");
		scrollBarQuasiLinearB.addAdjustmentListener(new AdjustmentListener() {
		    public void adjustmentValueChanged(AdjustmentEvent e) {
				c.setdB(econBarQuasiLinearB.getSliderDouble());
				fired.econBarQuasiLinearBFired();
				repaint(econBarQuasiLinearB);
		    }
		});
		econBarExtra = new JEconLabScrollBar(scrollBarExtra, labEValExtra, "c = ");
		scrollBarExtra.addAdjustmentListener(new AdjustmentListener() {
		    public void adjustmentValueChanged(AdjustmentEvent e) {
				// Unlike a and b, the c slider notifies no fired handler; it only updates the
				// controller and repaints.
				c.setdExtra(econBarExtra.getSliderDouble());
				repaint(econBarExtra);
		    }
		});
		this.graphOff = graphOff;
		this.graphDem = graphDem;
		
		JScrollBar scrollBarPrice = new JScrollBar();
		scrollBarPrice.setBounds(286, 262, 16, 187);
		contentPane.add(scrollBarPrice);
		
		JLabel labEValPrice = new JLabel("Price = ");
		labEValPrice.setHorizontalAlignment(SwingConstants.CENTER);
		labEValPrice.setBounds(247, 234, 94, 16);
		contentPane.add(labEValPrice);
		
		JScrollBar scrollBarY0 = new JScrollBar();
		scrollBarY0.setOrientation(JScrollBar.HORIZONTAL);
		scrollBarY0.setBounds(21, 29, 115, 16);
		contentPane.add(scrollBarY0);
		
		JLabel labEValY0 = new JLabel("Y0 = ");
		labEValY0.setBounds(159, 29, 94, 16);
		contentPane.add(labEValY0);

		econBarPrice = new JEconLabScrollBar(scrollBarPrice, labEValPrice, "Price = ");
		scrollBarPrice.addAdjustmentListener(new AdjustmentListener() {
		    public void adjustmentValueChanged(AdjustmentEvent e) {
				// The price listener passes no value to the controller; it only notifies fired and
				// repaints.
				fired.econBarPriceFired();
				repaint(econBarPrice);
		    }
		});

		econBarY0 = new JEconLabScrollBar(scrollBarY0, labEValY0, "Y0 = ");
		// Every Y0 move runs this listener and the one added further down; both read the field
		// econBarY0 when fired, so both use the wrapper assigned later.
		scrollBarY0.addAdjustmentListener(new AdjustmentListener() {
		    public void adjustmentValueChanged(AdjustmentEvent e) {
				c.setdY0(econBarY0.getSliderDouble());
				fired.econBarUtilFired();
				repaint(econBarY0);
		    }
		});

		// Replaces the wrapper assigned above for the same slider and label; the earlier listener
		// also reaches this one, since it reads the field at event time.
		econBarY0 = new JEconLabScrollBar(scrollBarY0, labEValY0, "Y0 = ");
		JLabel labelOfferCurveSlope = new JLabel("Slope Off");
		labelOfferCurveSlope.setBounds(150, 277, 130, 16);
		contentPane.add(labelOfferCurveSlope);
		
		JLabel labelMR = new JLabel("labelMR");
		labelMR.setBounds(5, 277, 117, 16);
		contentPane.add(labelMR);
		
		// Second Y0 listener: sets Y0 on the controller again, calls econBarY0Fired instead of
		// econBarUtilFired, and repaints again.
		scrollBarY0.addAdjustmentListener(new AdjustmentListener() {
		    public void adjustmentValueChanged(AdjustmentEvent e) {
				c.setdY0(econBarY0.getSliderDouble());
				fired.econBarY0Fired();
				repaint(econBarY0);
		    }
		});
		// The labels are copied into fields only here; labelMR becomes labelMRFromDemCurve, the
		// name the specs and report code use.
		this.labelOfferCurveSlope = labelOfferCurveSlope;
		this.labelMRFromDemCurve = labelMR;
		
		chckbxBudgetLine = new JCheckBox("Budget Line");
		// Each checkbox starts selected, and its listener only repaints; no code in this file
		// reads its state.
		chckbxBudgetLine.setSelected(true);
		chckbxBudgetLine.addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent e) {
				repaint();
			}
		});
		chckbxBudgetLine.setBounds(0, 132, 128, 23);
		contentPane.add(chckbxBudgetLine);
		
		chckbxIndiffCurve = new JCheckBox("Indiff Curve");
		chckbxIndiffCurve.setSelected(true);
		chckbxIndiffCurve.addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent e) {
				repaint();
			}
		});
		chckbxIndiffCurve.setBounds(129, 132, 128, 23);
		contentPane.add(chckbxIndiffCurve);
		
		chckbxDemandCurve = new JCheckBox("Demand Curve");
		chckbxDemandCurve.setSelected(true);
		chckbxDemandCurve.addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent e) {
				repaint();
			}
		});
		chckbxDemandCurve.setBounds(0, 162, 128, 23);
		contentPane.add(chckbxDemandCurve);
		
		chckbxOfferCurve = new JCheckBox("Offer Curve");
		chckbxOfferCurve.setSelected(true);
		chckbxOfferCurve.addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent e) {
				repaint();
			}
		});
		chckbxOfferCurve.setBounds(129, 162, 128, 23);
		contentPane.add(chckbxOfferCurve);
		
		chckbxMRCurve = new JCheckBox("MR Curve");
		chckbxMRCurve.setSelected(true);
		chckbxMRCurve.addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent e) {
				repaint();
			}
		});
		chckbxMRCurve.setBounds(0, 192, 128, 23);
		contentPane.add(chckbxMRCurve);
		
		labPrice = new JLabel("Price = ");
		labPrice.setHorizontalAlignment(SwingConstants.LEFT);
		labPrice.setBounds(5, 249, 94, 16);
		contentPane.add(labPrice);
		
		labXYUtilityMax = new JLabel("(X, Y) =");
		labXYUtilityMax.setHorizontalAlignment(SwingConstants.LEFT);
		labXYUtilityMax.setBounds(106, 249, 172, 16);
		contentPane.add(labXYUtilityMax);

		
		//*******************************************************************************************
		// boot-up
		//*******************************************************************************************
		JWindowUtility.resizeAndCenterFrame(this);

	}
	
	//***********************************************************************************************
	//
	// WeltaNex: repaint chosen slider
	//
	//***********************************************************************************************
	public void repaint(JEconLabScrollBar slider){
		// Updates the wrapper's value text before the frame-level repaint, so the label and the
		// graphs change together.
		slider.updateSliderValue();
		repaint();
	}

	//***********************************************************************************************
	//
	// WeltaNex: repaint the screen
	//
	//***********************************************************************************************
	public void repaint() {
		// Replaces Swing's no-argument repaint without calling the superclass version: it
		// recalculates through the controller and redraws the results, and does nothing until a
		// problem has been read.
		if(bProbSpecsRead){
			c.calculateAll();
			vResults.reportAndGraphResults();
		}
	}

	//***********************************************************************************************
	//
	// DemOffCurvesViewSpecsQuasiLinear: inner class DemOffCurvesViewSpecsQuasiLinear 
	//
	//***********************************************************************************************
	class DemOffCurvesViewSpecsQuasiLinear {
		//*******************************************************************************************
		// Declaration of variables
		//*******************************************************************************************
		String[] strVector;
		String[] strLabSpecs;
		/**
		 * One row per problem: entry 0 is the title, 1 to 3 the a, b and c slider codes, 4 and 5
		 * the graph flags, 6 and 7 the price and Y0 codes, 8 and 9 the label flags, and the last
		 * entry the dialogue text.
		 */
		String[][] strProbSpecs;
		String strProjectName = "WeltaNex";
		/**
		 * Current problem row; the Next button may leave it equal to strProbSpecs.length to mark
		 * the lab as completed.
		 */
		int iProblem;
		String[] strComboBoxLines;
		boolean bJarOnUnixServer;
		
		//*******************************************************************************************
		// initialize general problem specification variables and constants
		//*******************************************************************************************
		DemOffCurvesViewSpecsQuasiLinear(String strSpecsFilePath, String strModuleName) {
			//***************************************************************************************
			// process all problem and lab specs
			//***************************************************************************************
			iProblem = 0;
			bJarOnUnixServer = EconLabJarInstallerUtility.isJarOnUnixServer(strProjectName, strProjectName);
			EconLabAndProbSpecsTuple DemOffCurvesTuple = EconLabAndProbSpecsTuple.EconLabAndProbSpecsUtility.readAndProcessFile
													(strSpecsFilePath,strModuleName);
			// The tuple supplies the lab-level lines and the per-problem rows read from the file
			// for the given module name.
			strLabSpecs = DemOffCurvesTuple.strLabSpecs;
			strProbSpecs = DemOffCurvesTuple.strProbSpecs;
			//***************************************************************************************
			// extract necessary information from text specs line
			//***************************************************************************************
			strLabSpecs = extractSpecsFromTextSpecsLine(strLabSpecs);
			for (int i=0; i<strProbSpecs.length; i++) {
				strProbSpecs[i] = extractSpecsFromTextSpecsLine(strProbSpecs[i]);
			}
			//***************************************************************************************
			// process problem specs that don't change
			//***************************************************************************************
			processLabSpecs();
			//***************************************************************************************
			// process first problem
			//***************************************************************************************
			processProbSpecs();
		}
		
		//***********************************************************************************************
		//
		// DemOffCurvesViewSpecsQuasiLinear: extract Information from textSpecsLine
		//
		//***********************************************************************************************
		private String[] extractSpecsFromTextSpecsLine(String[] strInput) {
			//=======================================================================================
			// output shares the input array
			//=======================================================================================
			String[] strOutput = strInput;
			//=======================================================================================
			// scan each line of strInput for specification commands denoted by "!!"
			//=======================================================================================
			for (int i = 0; i < strInput.length; i++) {
				// A line starting with "!!" keeps only its fourth space-separated token onward,
				// e.g. "!! x y 1 2 3" becomes "1 2 3"; one with fewer than four tokens becomes
				// empty, and other lines pass through unchanged.
				if (strInput[i].startsWith("!!")) {
					String[] strVector = Split.toString(strInput[i]," ");
					strOutput[i] = "";
					for(int j=3; j<strVector.length; j++){
						strOutput[i] = strOutput[i] + strVector[j] + " ";
					}
					// Removes the trailing space appended after the last kept token.
					strOutput[i] = strOutput[i].trim();
				}
			}
			return strOutput;
		}
		
		//***********************************************************************************************
		//
		// DemOffCurvesViewSpecsQuasiLinear: process lab specs that don't change during simulation
		//
		//***********************************************************************************************
		public void processLabSpecs() {
			//=======================================================================================
			//	Calibrate sliders
			//=======================================================================================
			econBarQuasiLinearA.init(strLabSpecs[0]);
			econBarQuasiLinearB.init(strLabSpecs[1]);
			econBarExtra.init(strLabSpecs[2]);
			econBarPrice.init(strLabSpecs[3]);
			econBarY0.init(strLabSpecs[4]);
		}
		
		//***********************************************************************************************
		//
		// DemOffCurvesViewSpecsQuasiLinear: process problem specs
		//
		//***********************************************************************************************
		public void processProbSpecs() {
			//=======================================================================================
			//	Don't graph until all display components are initialized
			//=======================================================================================
			bProbSpecsRead = false;
			//=======================================================================================
			//	Process problem title
			//=======================================================================================
			labelProblemTitle.setText(strProbSpecs[iProblem][0]);
			//=======================================================================================
			//	Process quasiLinear A visibility and initial value
			//=======================================================================================
			char[] cValues = null;
			boolean bValue = false;
			// The field is uppercased and split; a first token of "-" leaves the a slider as it
			// is, otherwise the token goes to setSliderVisible and the slider is reset to its
			// default.
			strVector = Split.toString(strProbSpecs[iProblem][1].toUpperCase()," ");
			if (!strVector[0].equals("-")) {
				econBarQuasiLinearA.setSliderVisible(strVector[0]);
				econBarQuasiLinearA.setSliderDefault();
			}
			//=======================================================================================
			//	Process quasiLinear B visibility and initial value
			//=======================================================================================
			strVector = Split.toString(strProbSpecs[iProblem][2].toUpperCase()," ");
			// Same "-" rule for the b slider, using field 2.
			if (!strVector[0].equals("-")) {
				econBarQuasiLinearB.setSliderVisible(strVector[0]);
				econBarQuasiLinearB.setSliderDefault();
			}
			//=======================================================================================
			//	Process econBarExtra visibility and initial value
			//=======================================================================================
			strVector = Split.toString(strProbSpecs[iProblem][3].toUpperCase()," ");
			// Same "-" rule for the c slider, using field 3.
			if (!strVector[0].equals("-")) {
				econBarExtra.setSliderVisible(strVector[0]);
				econBarExtra.setSliderDefault();
			}
			//=======================================================================================
			//	Process offer curve graph visibility
			//=======================================================================================
			strVector = Split.toString(strProbSpecs[iProblem][4].toUpperCase()," ");
			// First character T or F sets visibility, second sets enabled; any other character
			// leaves that property as it was, e.g. "TX" shows the graph and keeps its enabled
			// state; a token shorter than two characters throws.
			cValues = strVector[0].toCharArray();
			if (cValues[0]=='F' || cValues[0]=='T') {
				bValue = (cValues[0]=='T');
				graphOff.setVisible(bValue);
			}
			if (cValues[1]=='F' || cValues[1]=='T') {
				bValue = (cValues[1]=='T');
				graphOff.setEnabled(bValue);
			}
			//=======================================================================================
			//	Process demand curve graph visibility
			//=======================================================================================
			strVector = Split.toString(strProbSpecs[iProblem][5].toUpperCase()," ");
			// Same two-character rule for the demand graph, using field 5.
			cValues = strVector[0].toCharArray();
			if (cValues[0]=='F' || cValues[0]=='T') {
				bValue = (cValues[0]=='T');
				graphDem.setVisible(bValue);
			}
			if (cValues[1]=='F' || cValues[1]=='T') {
				bValue = (cValues[1]=='T');
				graphDem.setEnabled(bValue);
			}
			//=======================================================================================
			//	Process econBarPrice visibility and initial value
			//=======================================================================================
			strVector = Split.toString(strProbSpecs[iProblem][6].toUpperCase()," ");
			// Same "-" rule for the price slider, using field 6.
			if (!strVector[0].equals("-")) {
				econBarPrice.setSliderVisible(strVector[0]);
				econBarPrice.setSliderDefault();
			}
			//=======================================================================================
			//	Process econBarY0 visibility and initial value
			//=======================================================================================
			strVector = Split.toString(strProbSpecs[iProblem][7].toUpperCase()," ");
			// Same "-" rule for the Y0 slider, using field 7.
			if (!strVector[0].equals("-")) {
				econBarY0.setSliderVisible(strVector[0]);
				econBarY0.setSliderDefault();
			}
			//=======================================================================================
			//	Process visiblity and enabled conditions for labels
			//=======================================================================================
			strVector = Split.toString(strProbSpecs[iProblem][8].toUpperCase()," ");
			// Same two-character rule for the offer-curve slope label, using field 8.
			cValues = strVector[0].toCharArray();
			if (cValues[0]=='F' || cValues[0]=='T') {
				bValue = (cValues[0]=='T');
				labelOfferCurveSlope.setVisible(bValue);
			}
			if (cValues[1]=='F' || cValues[1]=='T') {
				bValue = (cValues[1]=='T');
				labelOfferCurveSlope.setEnabled(bValue);
			}
			
			strVector = Split.toString(strProbSpecs[iProblem][9].toUpperCase()," ");
			// Same two-character rule for the MR label, using field 9.
			cValues = strVector[0].toCharArray();
			if (cValues[0]=='F' || cValues[0]=='T') {
				bValue = (cValues[0]=='T');
				labelMRFromDemCurve.setVisible(bValue);
			}
			if (cValues[1]=='F' || cValues[1]=='T') {
				bValue = (cValues[1]=='T');
				labelMRFromDemCurve.setEnabled(bValue);
			}

			//=======================================================================================
			//	Show the last problem spec line in the dialogue
			//=======================================================================================
			int iProbSpecsLastIndex = strProbSpecs[iProblem].length-1;
			econLabDialogue.setDialogueText(strProbSpecs[iProblem][iProbSpecsLastIndex]);
			//=======================================================================================
			//	Latest problem read successfully, user can now graph result
			//=======================================================================================
			bProbSpecsRead = true;
		}
		
	}

}
