/*
 * Lays out the team editing screen by giving each named view in the Views map a position and size
 * worked out as fractions of the layout's Width and Height. Each method first calls the layout
 * builder's setScaleRate and scaleAll, then overwrites bounds view by view. Many views are placed
 * from the bounds already given to another view (left plus width, or top plus height), so the
 * order of the statements matters: the label column comes first, then the input column, then the
 * buttons, and finally the players list fills the space that remains below them.
 */
package b4a.webcricket.designerscripts;

import anywheresoftware.b4a.BA;

import java.util.Map;

public class LS_teams {

/**
 * Example with Width 480 and Height 320: the gap is 3.2, control height 44, labels sit at left 9
 * with width 120, the inputs at left 129 with width 350, and the buttons start at top 106 with
 * height 48.
 */
public static void LS_480x320_1 (BA ba, android.view.View view, anywheresoftware.b4a.keywords.LayoutValues LV, Map Props, Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> Views, int Width, int Height, float Scale) throws Exception{
			anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
			anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(Views);
		    // Despite its name, this value is only used as the vertical gap between rows, 1% of
		    // Height; it and the control height are turned into strings and parsed back before
		    // each cast to int.
		    String buttonHeight=BA.NumberToString(Height*0.01);
		    String controlHeight=BA.NumberToString(Height*0.14);
		    int ControlHeight=(int)(Double.parseDouble(controlHeight));
		    //control height is 14% of the height
		    Views.get("txtteam").vw.setHeight(ControlHeight);
		    Views.get("spnvenuedescription").vw.setHeight(ControlHeight);
		    // The buttons are 15% tall, a little taller than the 14% input rows.
		    Views.get("btnaddteam").vw.setHeight((int)(Height*0.15));
		    Views.get("btnsaveteam").vw.setHeight((int)(Height*0.15));
		    Views.get("lblteamname").vw.setHeight((int)(Double.parseDouble(controlHeight)));
		    Views.get("lblvenuedescription").vw.setHeight((int)(Double.parseDouble(controlHeight))); 
		    
		            
		    
		    Views.get("lblteamname").vw.setLeft((int)(Width*0.02)); //For eg 10 on 480 width is 2%
		    Views.get("lblvenuedescription").vw.setLeft((int)(Width*0.02));
		    Views.get("lblteamname").vw.setWidth((int)(Width*0.25));// For eg 120 on 480 is 25% of width
		    Views.get("lblvenuedescription").vw.setWidth((int)(Width*0.25));
		    
		    Views.get("txtteam").vw.setWidth((int)(Width*0.73));	//binds team name to balance width
		    Views.get("spnvenuedescription").vw.setWidth((int)(Width*0.73));
		    
		    // This reads back the label's left and width set just above, so the text box begins
		    // where the label ends, 9 + 120 = 129 at width 480; moving this line before those
		    // setters would use stale label bounds.
		    Views.get("txtteam").vw.setLeft((int)(Views.get("lblteamname").vw.getLeft()+Views.get("lblteamname").vw.getWidth()));
		    Views.get("spnvenuedescription").vw.setLeft((int)(Views.get("lblvenuedescription").vw.getLeft()+Views.get("lblvenuedescription").vw.getWidth()));
		    
		    // The add button lines up under the spinner's left edge rather than the screen edge.
		    Views.get("btnaddteam").vw.setLeft((int)(Views.get("spnvenuedescription").vw.getLeft()));
		    Views.get("btnaddteam").vw.setWidth((int)(Width*0.28));
		   
		    // Save follows add with a 1% gap: 129 + 134 + 4.8 truncates to 267, so its right edge
		    // is 401 at width 480.
		    Views.get("btnsaveteam").vw.setLeft((int)(Views.get("btnaddteam").vw.getLeft()+Views.get("btnaddteam").vw.getWidth()+Width*0.01));
		    Views.get("btnsaveteam").vw.setWidth((int)(Width*0.28));
		    
		    
		    
		    // The first row sits 4% of Height down, 12 at height 320.
		    Views.get("lblteamname").vw.setTop((int)(Height*0.04));
		    Views.get("txtteam").vw.setTop((int)(Height*0.04));
		    // The second row starts below the text box plus the gap: 12 + 44 + 3.2 gives 59.
		    Views.get("lblvenuedescription").vw.setTop((int)(Views.get("txtteam").vw.getTop()+Views.get("txtteam").vw.getHeight()+ Double.parseDouble(buttonHeight)));
		    Views.get("spnvenuedescription").vw.setTop((int)(Views.get("txtteam").vw.getTop()+Views.get("txtteam").vw.getHeight()+ Double.parseDouble(buttonHeight)));
		    // Both buttons share one top taken from the spinner's bottom plus the gap, 59 + 44 +
		    // 3.2 giving 106.
		    Views.get("btnaddteam").vw.setTop((int)(Views.get("spnvenuedescription").vw.getTop()+Views.get("spnvenuedescription").vw.getHeight() + Double.parseDouble(buttonHeight)));
		    Views.get("btnsaveteam").vw.setTop((int)(Views.get("spnvenuedescription").vw.getTop()+Views.get("spnvenuedescription").vw.getHeight() + Double.parseDouble(buttonHeight)));
		    
		    Views.get("lstplayers").vw.setLeft((int)(Width*0));
		    Views.get("lstplayers").vw.setWidth((int)(Width*1));
		    //fills the space below the buttons down to the bottom
		    Views.get("lstplayers").vw.setHeight((int)(Height*1 - (Views.get("btnsaveteam").vw.getTop()+Views.get("btnsaveteam").vw.getHeight()) - Double.parseDouble(buttonHeight)));
		    // The height must be set before this line, because top is found as Height minus that
		    // height, which puts the list flush with the bottom: 320 - 162 = 158, leaving a 4
		    // pixel gap under the buttons, which end at 154.
		    Views.get("lstplayers").vw.setTop((int)(Height*1 - Views.get("lstplayers").vw.getHeight()));
		 
}

/**
 * Does the same row layout with 10% controls and buttons that are the same height, but splits the
 * buttons into two halves of the width and also sizes the search panel.
 */
public static void LS_general (BA ba, android.view.View view, anywheresoftware.b4a.keywords.LayoutValues LV, Map Props, Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> Views, int Width, int Height, float Scale) throws Exception{
	anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
	anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(Views);
    // Example with Width 480 and Height 800: gap 8 and control height 80.
    String buttonHeight=BA.NumberToString(Height*0.01);
    String controlHeight=BA.NumberToString(Height*0.1);
    
    Views.get("txtteam").vw.setHeight((int)(Double.parseDouble(controlHeight)));
    Views.get("spnvenuedescription").vw.setHeight((int)(Double.parseDouble(controlHeight)));
    Views.get("btnaddteam").vw.setHeight((int)(Double.parseDouble(controlHeight)));
    Views.get("btnsaveteam").vw.setHeight((int)(Double.parseDouble(controlHeight)));
    Views.get("lblteamname").vw.setHeight((int)(Double.parseDouble(controlHeight)));
    Views.get("lblvenuedescription").vw.setHeight((int)(Double.parseDouble(controlHeight))); 
    
    Views.get("lblteamname").vw.setLeft((int)(Width*0.02)); //For eg 10 on 480 width is 2%
    Views.get("lblvenuedescription").vw.setLeft((int)(Width*0.02));
    Views.get("lblteamname").vw.setWidth((int)(Width*0.25));// For eg 120 on 480 is 25% of width
    Views.get("lblvenuedescription").vw.setWidth((int)(Width*0.25));

    Views.get("txtteam").vw.setWidth((int)(Width*0.73));	//binds team name to balance width
    Views.get("spnvenuedescription").vw.setWidth((int)(Width*0.73));

    Views.get("txtteam").vw.setLeft((int)(Views.get("lblteamname").vw.getLeft()+Views.get("lblteamname").vw.getWidth()));
    Views.get("spnvenuedescription").vw.setLeft((int)(Views.get("lblvenuedescription").vw.getLeft()+Views.get("lblvenuedescription").vw.getWidth()));
    
    // Add takes the left 48% and save the right 48% from 52%, leaving a 4% gap between them: at
    // 480 that is 0 to 230 and 249 to 479.
    Views.get("btnaddteam").vw.setLeft((int)(Width*0));
    Views.get("btnaddteam").vw.setWidth((int)(Width*0.48));
    
    Views.get("btnsaveteam").vw.setLeft((int)(Width*0.52));
    Views.get("btnsaveteam").vw.setWidth((int)(Width*0.48));
    
    // The first row's top comes from 4% of Width here, not Height: 19 at width 480.
    Views.get("lblteamname").vw.setTop((int)(Width*0.04));
    Views.get("txtteam").vw.setTop((int)(Width*0.04));
    Views.get("lblvenuedescription").vw.setTop((int)(Views.get("txtteam").vw.getTop()+Views.get("txtteam").vw.getHeight()+ Double.parseDouble(buttonHeight)));    	//10%=Control height + 1% added every time the preceeding control gets added
    Views.get("spnvenuedescription").vw.setTop((int)(Views.get("txtteam").vw.getTop()+Views.get("txtteam").vw.getHeight()+ Double.parseDouble(buttonHeight)));
    Views.get("btnaddteam").vw.setTop((int)(Views.get("spnvenuedescription").vw.getTop()+Views.get("spnvenuedescription").vw.getHeight() + Double.parseDouble(buttonHeight)));
    Views.get("btnsaveteam").vw.setTop((int)(Views.get("spnvenuedescription").vw.getTop()+Views.get("spnvenuedescription").vw.getHeight() + Double.parseDouble(buttonHeight)));
    
    Views.get("lstplayers").vw.setLeft((int)(Width*0));
    Views.get("lstplayers").vw.setWidth((int)(Width*1));	
    // Continuing the 480 by 800 example, the second row starts at 19 + 80 + 8 = 107, the buttons
    // at 195 and end at 275, so the list gets 800 - 275 - 8 = 517 and top 283.
    Views.get("lstplayers").vw.setHeight((int)(Height*1 - (Views.get("btnsaveteam").vw.getTop()+Views.get("btnsaveteam").vw.getHeight()) - Double.parseDouble(buttonHeight)));
    Views.get("lstplayers").vw.setTop((int)(Height*1 - Views.get("lstplayers").vw.getHeight()));
    
    //search panel covers the whole screen
    Views.get("pnlsearchplayers").vw.setLeft((int)(Width*0));
    // The panel is given the full Width and Height, so it overlaps every other view in this
    // layout.
    Views.get("pnlsearchplayers").vw.setTop(0);
    Views.get("pnlsearchplayers").vw.setWidth((int)(Width*1));
    Views.get("pnlsearchplayers").vw.setHeight((int)(Height*1));
}
}
