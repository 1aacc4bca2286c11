/*
 * Lays out the main menu for the current screen size, picking a landscape or portrait arrangement
 * by comparing width with height. Each branch places the background and logo and sets the gap,
 * button size and button left edge. The shared code after the branch sizes the six buttons, stacks
 * them, and stretches the header, forgotten-password label and footer across the full width. Many
 * tops are computed from views placed earlier, so a view's top and height must be set before a
 * later line reads them.
 */
package b4a.webcricket.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_mainmenu{

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View view, anywheresoftware.b4a.keywords.LayoutValues lv, 
                            java.util.Map parent, java.util.Map<java.lang.String,anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> itemsCreated, 
                            int width, int height, float scale)throws Exception{
// Library scaling runs first, and every explicit setLeft, setTop, setWidth or setHeight below
// overrides the scaled value for that property.
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(itemsCreated);

double dialogWidth = 0.0;
double dialogHeight = 0.0;
// Designer script variables are kept as strings
String buttonLeft = "";
// These hold numbers turned into text by BA.NumberToString and are parsed back where used; the int
// cast then drops the fraction, e.g. 0.17 * 720 = 122.4 becomes 122.
String buttonWidth = "";
String buttonHeight = "";
String gap = "";

dialogWidth = width;
dialogHeight = height;


// Only a screen strictly wider than tall counts as landscape, so a square screen takes the
// portrait branch.
if ((dialogWidth * 1) > (dialogHeight * 1)) {  // Landscape
	//Background
	itemsCreated.get("imgbackground").vw.setLeft((int)(0.0 * dialogWidth));
	// The landscape background starts 0.2 heights above the screen and is 1.3 heights tall,
	// overhanging top and bottom; at 1280x720 that is top -144, height 936, width 1408.
	itemsCreated.get("imgbackground").vw.setTop((int)(0.0 - 0.2 * dialogHeight));
	itemsCreated.get("imgbackground").vw.setWidth((int)(1.1 * dialogWidth));
	itemsCreated.get("imgbackground").vw.setHeight((int)(1.3 * dialogHeight));
	//logo
	itemsCreated.get("imglogo").vw.setLeft((int)(0.06 * dialogWidth));
	itemsCreated.get("imglogo").vw.setTop((int)(0.07 * dialogHeight));
	itemsCreated.get("imglogo").vw.setWidth((int)(0.45 * dialogWidth));
	itemsCreated.get("imglogo").vw.setHeight((int)(0.85 * dialogHeight));
	
		
	gap = BA.NumberToString(0.035 * dialogHeight);

	buttonHeight = BA.NumberToString(0.17 * dialogHeight);
	buttonWidth = BA.NumberToString(0.4 * dialogWidth);
	buttonLeft = BA.NumberToString(0.55 * dialogWidth);

	// Setup and register get the same top here; the chain after the branch stacks new game,
	// fixtures and reports below setup only.
	itemsCreated.get("btnsetup").vw.setTop((int)(0.11 * dialogHeight));
	itemsCreated.get("btnregister").vw.setTop((int)(0.11 * dialogHeight));
	
	itemsCreated.get("lblfooter").vw.setHeight((int)(dialogHeight * 0.06));
} else {
		
	//Background
	itemsCreated.get("imgbackground").vw.setLeft((int)(0.0 - 0.7 * dialogWidth));
	// The portrait background is 2.5 widths wide and starts 0.7 widths to the left, so it
	// overhangs both sides; at width 720 it runs from -504 to 1296.
	itemsCreated.get("imgbackground").vw.setTop((int)(dialogHeight * 0.0));
	itemsCreated.get("imgbackground").vw.setWidth((int)(2.5 * dialogWidth));
	itemsCreated.get("imgbackground").vw.setHeight((int)(dialogHeight * 1));
	//logo
	itemsCreated.get("imglogo").vw.setLeft((int)(0.12 * dialogWidth));
	itemsCreated.get("imglogo").vw.setTop((int)(0.015 * dialogHeight));
	itemsCreated.get("imglogo").vw.setWidth((int)(0.8 * dialogWidth));
	itemsCreated.get("imglogo").vw.setHeight((int)(0.5 * dialogHeight));
	
	
	gap = BA.NumberToString(0.015 * dialogHeight);

	buttonHeight = BA.NumberToString(0.1 * dialogHeight);
	buttonWidth = BA.NumberToString(0.8 * dialogWidth);
	buttonLeft = BA.NumberToString(0.1 * dialogWidth);

	// This reads the logo geometry set just above, so it must stay after the logo lines. Setup
	// starts at the logo's bottom and register one gap lower; at height 1280, 19 + 640 gives 659
	// and 678.
	itemsCreated.get("btnsetup").vw.setTop((int)(itemsCreated.get("imglogo").vw.getTop()+itemsCreated.get("imglogo").vw.getHeight()));
	itemsCreated.get("btnregister").vw.setTop((int)(itemsCreated.get("imglogo").vw.getTop()+itemsCreated.get("imglogo").vw.getHeight()+Double.parseDouble(gap)));
	
	itemsCreated.get("lblfooter").vw.setHeight((int)(dialogHeight * 0.04));
}

//Header
itemsCreated.get("lblheader").vw.setLeft((int)(0.0 * dialogWidth));
itemsCreated.get("lblheader").vw.setWidth((int)(dialogWidth * 1));
itemsCreated.get("lblheader").vw.setHeight((int)(0.05 * dialogHeight));


//positioning and heights
itemsCreated.get("lblforgotpassword").vw.setLeft((int)(0.0 * dialogWidth));
itemsCreated.get("lblforgotpassword").vw.setWidth((int)(dialogWidth * 1));
itemsCreated.get("lblforgotpassword").vw.setHeight((int)(dialogHeight * 0.06));



// Heights must be set before the chain below, which reads each button's getHeight to place the
// next one.
itemsCreated.get("btnsetup").vw.setHeight((int)Double.parseDouble(buttonHeight));
itemsCreated.get("btnfixtures").vw.setHeight((int)Double.parseDouble(buttonHeight));
itemsCreated.get("btnnewgame").vw.setHeight((int)Double.parseDouble(buttonHeight));
itemsCreated.get("btnreports").vw.setHeight((int)Double.parseDouble(buttonHeight));
itemsCreated.get("btnregister").vw.setHeight((int)Double.parseDouble(buttonHeight));
itemsCreated.get("btnlogin").vw.setHeight((int)Double.parseDouble(buttonHeight));



// Each top is the previous button's bottom plus the gap. In landscape at height 720, setup is at
// 79 with height 122 and gap 25.2, so new game lands at 226 and fixtures at 373.
itemsCreated.get("btnnewgame").vw.setTop((int)(itemsCreated.get("btnsetup").vw.getTop()+itemsCreated.get("btnsetup").vw.getHeight()+Double.parseDouble(gap)));
itemsCreated.get("btnfixtures").vw.setTop((int)(itemsCreated.get("btnnewgame").vw.getTop()+itemsCreated.get("btnnewgame").vw.getHeight()+Double.parseDouble(gap)));
itemsCreated.get("btnreports").vw.setTop((int)(itemsCreated.get("btnfixtures").vw.getTop()+itemsCreated.get("btnfixtures").vw.getHeight()+Double.parseDouble(gap)));


// Login gets left, width and height here but no top, so it keeps the top it already had.
itemsCreated.get("btnsetup").vw.setLeft((int)Double.parseDouble(buttonLeft));
itemsCreated.get("btnfixtures").vw.setLeft((int)Double.parseDouble(buttonLeft));
itemsCreated.get("btnnewgame").vw.setLeft((int)Double.parseDouble(buttonLeft));
itemsCreated.get("btnreports").vw.setLeft((int)Double.parseDouble(buttonLeft));
itemsCreated.get("btnregister").vw.setLeft((int)Double.parseDouble(buttonLeft));
itemsCreated.get("btnlogin").vw.setLeft((int)Double.parseDouble(buttonLeft));


itemsCreated.get("btnsetup").vw.setWidth((int)Double.parseDouble(buttonWidth));
itemsCreated.get("btnfixtures").vw.setWidth((int)Double.parseDouble(buttonWidth));
itemsCreated.get("btnnewgame").vw.setWidth((int)Double.parseDouble(buttonWidth));
itemsCreated.get("btnreports").vw.setWidth((int)Double.parseDouble(buttonWidth));
itemsCreated.get("btnregister").vw.setWidth((int)Double.parseDouble(buttonWidth));
itemsCreated.get("btnlogin").vw.setWidth((int)Double.parseDouble(buttonWidth));

//Label footer
itemsCreated.get("lblfooter").vw.setLeft((int)(0.0 * dialogWidth));
itemsCreated.get("lblfooter").vw.setWidth((int)(dialogWidth * 1));
// This bottom-aligns the footer using the height set in the branch; in landscape at height 720 it
// is 720 - 43 = 677.
itemsCreated.get("lblfooter").vw.setTop((int)((dialogHeight * 1)-itemsCreated.get("lblfooter").vw.getHeight()));

}
}
