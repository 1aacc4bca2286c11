/*
 * Lays out the match officials form with one arrangement for every orientation. A left column of
 * labels sits beside a right column of spinners, one row per role, with a row of two radio buttons
 * below and two action buttons pinned to the bottom edge. All sizes are fractions of the screen
 * width and height. The home captain row sits at the top, and each later label and spinner take
 * their top from the bottom of the spinner in the row above plus the gap, so heights must be set
 * before tops and the rows placed in order.
 */
package b4a.webcricket.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_officials{

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View view, anywheresoftware.b4a.keywords.LayoutValues lv, 
                            java.util.Map parent, java.util.Map<java.lang.String,anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> itemsCreated, 
                            int width, int height, float scale)throws Exception{
// Scaling runs before the explicit sizes and positions below, which replace the scaled values for
// every property they set.
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(itemsCreated);
double dialogWidth = 0.0;
double dialogHeight = 0.0;
double buttonHeight = 0.0;
double gap = 0.0;



dialogWidth = width;
dialogHeight = height;


	// With a zero gap each row starts exactly where the spinner above ends; raising this factor
	// pushes every later row and the radio buttons further down.
	gap = 0.0 * dialogHeight;
	
	// Ten rows use this height: nine label and spinner pairs plus the radio row. Together they
	// fill 0.9 of the screen, leaving the bottom 0.1 for the action buttons.
	buttonHeight = 0.09 * dialogHeight;
	
	// Only this row gets a fixed top; each later row reads the top and height of the spinner
	// above, never of a label. At height 1000 the chain gives spinner tops 0, 90, 180 and so on up
	// to 720 for the toss row, with the radio buttons at 810 ending at 900.
	itemsCreated.get("lblhomecaptain").vw.setTop(0);
	itemsCreated.get("spnhomecaptain").vw.setTop(0);
	
	// Each height passes through BA.NumberToString, Double.parseDouble and an int cast, which
	// truncates, e.g. 0.09 * 1280 = 115.2 becomes 115. These heights must be set before the
	// chained tops read getHeight, or the rows would be stacked with the old heights.
	itemsCreated.get("lblhomecaptain").vw.setHeight((int)Double.parseDouble(BA.NumberToString(buttonHeight)));
	itemsCreated.get("lblawaycaptain").vw.setHeight((int)Double.parseDouble(BA.NumberToString(buttonHeight)));
	itemsCreated.get("lblhomewickey").vw.setHeight((int)Double.parseDouble(BA.NumberToString(buttonHeight)));
	itemsCreated.get("lblawaywickey").vw.setHeight((int)Double.parseDouble(BA.NumberToString(buttonHeight)));
	itemsCreated.get("lblumpire1").vw.setHeight((int)Double.parseDouble(BA.NumberToString(buttonHeight)));
	itemsCreated.get("lblumpire2").vw.setHeight((int)Double.parseDouble(BA.NumberToString(buttonHeight)));
	itemsCreated.get("lblhomescorer").vw.setHeight((int)Double.parseDouble(BA.NumberToString(buttonHeight)));
	itemsCreated.get("lblawayscorer").vw.setHeight((int)Double.parseDouble(BA.NumberToString(buttonHeight)));
	itemsCreated.get("lbltoss").vw.setHeight((int)Double.parseDouble(BA.NumberToString(buttonHeight)));
	itemsCreated.get("spnhomecaptain").vw.setHeight((int)Double.parseDouble(BA.NumberToString(buttonHeight)));
	itemsCreated.get("spnawaycaptain").vw.setHeight((int)Double.parseDouble(BA.NumberToString(buttonHeight)));
	itemsCreated.get("spnhomewickey").vw.setHeight((int)Double.parseDouble(BA.NumberToString(buttonHeight)));
	itemsCreated.get("spnawaywickey").vw.setHeight((int)Double.parseDouble(BA.NumberToString(buttonHeight)));
	itemsCreated.get("spnumpire1").vw.setHeight((int)Double.parseDouble(BA.NumberToString(buttonHeight)));
	itemsCreated.get("spnumpire2").vw.setHeight((int)Double.parseDouble(BA.NumberToString(buttonHeight)));
	itemsCreated.get("spnhomescorer").vw.setHeight((int)Double.parseDouble(BA.NumberToString(buttonHeight)));
	itemsCreated.get("spnawayscorer").vw.setHeight((int)Double.parseDouble(BA.NumberToString(buttonHeight)));
	itemsCreated.get("spntosswonby").vw.setHeight((int)Double.parseDouble(BA.NumberToString(buttonHeight)));
	
	// The radio buttons take the same row height, so the radio row ends exactly 0.9 of the screen
	// down when the gap is zero.
	itemsCreated.get("radbat").vw.setHeight((int)Double.parseDouble(BA.NumberToString(buttonHeight)));
	itemsCreated.get("radbowl").vw.setHeight((int)Double.parseDouble(BA.NumberToString(buttonHeight)));
	
	// These heights must come before the top lines below, which compute each top from the button's
	// own height.
	itemsCreated.get("btnstartgame").vw.setHeight((int)(0.1 * dialogHeight));
	itemsCreated.get("btnsavegame").vw.setHeight((int)(0.1 * dialogHeight));
		
	// This bottom-aligns the start button, so its top is the screen height minus its height; at
	// height 1000 that is 900, where the radio row ends.
	itemsCreated.get("btnstartgame").vw.setTop((int)((dialogHeight * 1) - itemsCreated.get("btnstartgame").vw.getHeight()));
	// Start takes the right 0.49 of the width and save the left 0.49, with 0.02 between them; at
	// width 720 save spans 0 to 352 and start 367 to 719.
	itemsCreated.get("btnstartgame").vw.setLeft((int)(0.51 * dialogWidth));
	itemsCreated.get("btnstartgame").vw.setWidth((int)(0.49 * dialogWidth));
	
	itemsCreated.get("btnsavegame").vw.setTop((int)((dialogHeight * 1) - itemsCreated.get("btnsavegame").vw.getHeight()));
	itemsCreated.get("btnsavegame").vw.setLeft((int)(0.0 * dialogWidth));
	itemsCreated.get("btnsavegame").vw.setWidth((int)(0.49 * dialogWidth));
	
	//Left of the labels
	itemsCreated.get("lblhomecaptain").vw.setLeft((int)Double.parseDouble(BA.NumberToString(0.01 * dialogWidth)));
	itemsCreated.get("lblawaycaptain").vw.setLeft((int)Double.parseDouble(BA.NumberToString(0.01 * dialogWidth)));
	
	itemsCreated.get("lblhomewickey").vw.setLeft((int)Double.parseDouble(BA.NumberToString(0.01 * dialogWidth)));
	itemsCreated.get("lblawaywickey").vw.setLeft((int)Double.parseDouble(BA.NumberToString(0.01 * dialogWidth)));
	
	itemsCreated.get("lblumpire1").vw.setLeft((int)Double.parseDouble(BA.NumberToString(0.01 * dialogWidth)));
	itemsCreated.get("lblumpire2").vw.setLeft((int)Double.parseDouble(BA.NumberToString(0.01 * dialogWidth)));
	
	
	itemsCreated.get("lblhomescorer").vw.setLeft((int)Double.parseDouble(BA.NumberToString(0.01 * dialogWidth)));
	itemsCreated.get("lblawayscorer").vw.setLeft((int)Double.parseDouble(BA.NumberToString(0.01 * dialogWidth)));
	
	itemsCreated.get("lbltoss").vw.setLeft((int)Double.parseDouble(BA.NumberToString(0.01 * dialogWidth)));
	
	//Width of the labels
	itemsCreated.get("lblhomecaptain").vw.setWidth((int)Double.parseDouble(BA.NumberToString(0.25 * dialogWidth)));
	itemsCreated.get("lblawaycaptain").vw.setWidth((int)Double.parseDouble(BA.NumberToString(0.25 * dialogWidth)));
	
	itemsCreated.get("lblhomewickey").vw.setWidth((int)Double.parseDouble(BA.NumberToString(0.25 * dialogWidth)));
	itemsCreated.get("lblawaywickey").vw.setWidth((int)Double.parseDouble(BA.NumberToString(0.25 * dialogWidth)));
	
	itemsCreated.get("lblumpire1").vw.setWidth((int)Double.parseDouble(BA.NumberToString(0.25 * dialogWidth)));
	itemsCreated.get("lblumpire2").vw.setWidth((int)Double.parseDouble(BA.NumberToString(0.25 * dialogWidth)));
	
	
	itemsCreated.get("lblhomescorer").vw.setWidth((int)Double.parseDouble(BA.NumberToString(0.25 * dialogWidth)));
	itemsCreated.get("lblawayscorer").vw.setWidth((int)Double.parseDouble(BA.NumberToString(0.25 * dialogWidth)));
	
	itemsCreated.get("lbltoss").vw.setWidth((int)Double.parseDouble(BA.NumberToString(0.25 * dialogWidth)));
	
	//Left of the radiobuttons and spinners
	itemsCreated.get("spnhomecaptain").vw.setLeft((int)Double.parseDouble(BA.NumberToString(0.26 * dialogWidth)));
	itemsCreated.get("spnawaycaptain").vw.setLeft((int)Double.parseDouble(BA.NumberToString(0.26 * dialogWidth)));
	
	itemsCreated.get("spnhomewickey").vw.setLeft((int)Double.parseDouble(BA.NumberToString(0.26 * dialogWidth)));
	itemsCreated.get("spnawaywickey").vw.setLeft((int)Double.parseDouble(BA.NumberToString(0.26 * dialogWidth)));
	
	itemsCreated.get("spnumpire1").vw.setLeft((int)Double.parseDouble(BA.NumberToString(0.26 * dialogWidth)));
	itemsCreated.get("spnumpire2").vw.setLeft((int)Double.parseDouble(BA.NumberToString(0.26 * dialogWidth)));
	
	
	itemsCreated.get("spnhomescorer").vw.setLeft((int)Double.parseDouble(BA.NumberToString(0.26 * dialogWidth)));
	itemsCreated.get("spnawayscorer").vw.setLeft((int)Double.parseDouble(BA.NumberToString(0.26 * dialogWidth)));
	
	itemsCreated.get("spntosswonby").vw.setLeft((int)Double.parseDouble(BA.NumberToString(0.26 * dialogWidth)));
	
	// Both radio buttons sit under the toss spinner: bat spans 0.26 to 0.47 of the width and bowl
	// 0.57 to 0.80, leaving 0.1 between them.
	itemsCreated.get("radbat").vw.setLeft((int)(0.26 * dialogWidth));
	itemsCreated.get("radbowl").vw.setLeft((int)(0.57 * dialogWidth));
	
	//Width of the spinners
	itemsCreated.get("spnhomecaptain").vw.setWidth((int)Double.parseDouble(BA.NumberToString(0.74 * dialogWidth)));
	itemsCreated.get("spnawaycaptain").vw.setWidth((int)Double.parseDouble(BA.NumberToString(0.74 * dialogWidth)));
	
	itemsCreated.get("spnhomewickey").vw.setWidth((int)Double.parseDouble(BA.NumberToString(0.74 * dialogWidth)));
	itemsCreated.get("spnawaywickey").vw.setWidth((int)Double.parseDouble(BA.NumberToString(0.74 * dialogWidth)));
	
	itemsCreated.get("spnumpire1").vw.setWidth((int)Double.parseDouble(BA.NumberToString(0.74 * dialogWidth)));
	itemsCreated.get("spnumpire2").vw.setWidth((int)Double.parseDouble(BA.NumberToString(0.74 * dialogWidth)));
	
		
	itemsCreated.get("spnhomescorer").vw.setWidth((int)Double.parseDouble(BA.NumberToString(0.74 * dialogWidth)));
	itemsCreated.get("spnawayscorer").vw.setWidth((int)Double.parseDouble(BA.NumberToString(0.74 * dialogWidth)));
	
	itemsCreated.get("spntosswonby").vw.setWidth((int)Double.parseDouble(BA.NumberToString(0.74 * dialogWidth)));
	
	// The radio widths are narrower than the spinner column, so the pair stays inside it; at width
	// 1000 bat ends at 470 and bowl at 800.
	itemsCreated.get("radbat").vw.setWidth((int)(0.21 * dialogWidth));
	itemsCreated.get("radbowl").vw.setWidth((int)(0.23 * dialogWidth));

	
	//Away captain label
	itemsCreated.get("lblawaycaptain").vw.setTop((int)(itemsCreated.get("spnhomecaptain").vw.getTop()+itemsCreated.get("spnhomecaptain").vw.getHeight()+Double.parseDouble(BA.NumberToString(gap))));
	//Spinner away captain
	itemsCreated.get("spnawaycaptain").vw.setTop((int)(itemsCreated.get("spnhomecaptain").vw.getTop()+itemsCreated.get("spnhomecaptain").vw.getHeight()+Double.parseDouble(BA.NumberToString(gap))));
	
	
	//Home wicket keeper label
	itemsCreated.get("lblhomewickey").vw.setTop((int)(itemsCreated.get("spnawaycaptain").vw.getTop()+itemsCreated.get("spnawaycaptain").vw.getHeight()+Double.parseDouble(BA.NumberToString(gap))));
	//Home wicket keeper spinner
	itemsCreated.get("spnhomewickey").vw.setTop((int)(itemsCreated.get("spnawaycaptain").vw.getTop()+itemsCreated.get("spnawaycaptain").vw.getHeight()+Double.parseDouble(BA.NumberToString(gap))));
	
	//Away wicket keeper label
	itemsCreated.get("lblawaywickey").vw.setTop((int)(itemsCreated.get("spnhomewickey").vw.getTop()+itemsCreated.get("spnhomewickey").vw.getHeight()+Double.parseDouble(BA.NumberToString(gap))));
	//Away wicket keeper spinner
	itemsCreated.get("spnawaywickey").vw.setTop((int)(itemsCreated.get("spnhomewickey").vw.getTop()+itemsCreated.get("spnhomewickey").vw.getHeight()+Double.parseDouble(BA.NumberToString(gap))));
	
	//Home scorer
	itemsCreated.get("lblhomescorer").vw.setTop((int)(itemsCreated.get("spnawaywickey").vw.getTop()+itemsCreated.get("spnawaywickey").vw.getHeight()+Double.parseDouble(BA.NumberToString(gap))));
	//Home scorer spinner
	itemsCreated.get("spnhomescorer").vw.setTop((int)(itemsCreated.get("spnawaywickey").vw.getTop()+itemsCreated.get("spnawaywickey").vw.getHeight()+Double.parseDouble(BA.NumberToString(gap))));
	
	
	//Away scorer label
	itemsCreated.get("lblawayscorer").vw.setTop((int)(itemsCreated.get("spnhomescorer").vw.getTop()+itemsCreated.get("spnhomescorer").vw.getHeight()+Double.parseDouble(BA.NumberToString(gap))));
	//Away scorer spinner
	itemsCreated.get("spnawayscorer").vw.setTop((int)(itemsCreated.get("spnhomescorer").vw.getTop()+itemsCreated.get("spnhomescorer").vw.getHeight()+Double.parseDouble(BA.NumberToString(gap))));
	
	
	//Umpire 1
	itemsCreated.get("lblumpire1").vw.setTop((int)(itemsCreated.get("spnawayscorer").vw.getTop()+itemsCreated.get("spnawayscorer").vw.getHeight()+Double.parseDouble(BA.NumberToString(gap))));
	//Umpire 1 spinner
	itemsCreated.get("spnumpire1").vw.setTop((int)(itemsCreated.get("spnawayscorer").vw.getTop()+itemsCreated.get("spnawayscorer").vw.getHeight()+Double.parseDouble(BA.NumberToString(gap))));
	
	//Umpire 2
	itemsCreated.get("lblumpire2").vw.setTop((int)(itemsCreated.get("spnumpire1").vw.getTop()+itemsCreated.get("spnumpire1").vw.getHeight()+Double.parseDouble(BA.NumberToString(gap))));
	//Umpire 2 spinner
	itemsCreated.get("spnumpire2").vw.setTop((int)(itemsCreated.get("spnumpire1").vw.getTop()+itemsCreated.get("spnumpire1").vw.getHeight()+Double.parseDouble(BA.NumberToString(gap))));
	
	
	
	//Label toss
	itemsCreated.get("lbltoss").vw.setTop((int)(itemsCreated.get("spnumpire2").vw.getTop()+itemsCreated.get("spnumpire2").vw.getHeight()+Double.parseDouble(BA.NumberToString(gap))));
	//Toss won by spinner
	itemsCreated.get("spntosswonby").vw.setTop((int)(itemsCreated.get("spnumpire2").vw.getTop()+itemsCreated.get("spnumpire2").vw.getHeight()+Double.parseDouble(BA.NumberToString(gap))));
	//radio btn bat
	itemsCreated.get("radbat").vw.setTop((int)(itemsCreated.get("spntosswonby").vw.getTop()+itemsCreated.get("spntosswonby").vw.getHeight()+Double.parseDouble(BA.NumberToString(gap))));
	//radio btn bowl
	itemsCreated.get("radbowl").vw.setTop((int)(itemsCreated.get("spntosswonby").vw.getTop()+itemsCreated.get("spntosswonby").vw.getHeight()+Double.parseDouble(BA.NumberToString(gap))));
	

}
}
