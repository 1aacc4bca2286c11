/*
 * Positions the venue editing screen's label, name box and two buttons as fractions of the
 * layout's Width and Height, after the layout builder's setScaleRate and scaleAll. The name box is
 * placed just right of the label and the buttons just below the name box, so the label and box
 * bounds must be set before the views that read them back.
 */
package b4a.webcricket.designerscripts;

import anywheresoftware.b4a.BA;

import java.util.Map;

public class LS_venues {

/**
 * Example with Width 480 and Height 320: label at left 4, top 12, width 120, height 44; the name
 * box at left 128 with width 345, so its right edge is 473.
 */
public static void LS_480x320_1 (BA ba, android.view.View view, anywheresoftware.b4a.keywords.LayoutValues LV, Map Props, Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> Views, int Width, int Height, float Scale) throws Exception{
			anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
			anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(Views);
		    Views.get("lblvenuename").vw.setLeft((int)(Width*0.01));
		    Views.get("lblvenuename").vw.setTop((int)(Height*0.04));
		    Views.get("lblvenuename").vw.setWidth((int)(Width*0.25));
		    Views.get("lblvenuename").vw.setHeight((int)(Height*0.14));
		    // The left is the label's right edge plus a 1% gap, 4 + 120 + 4.8 truncated to 128.
		    Views.get("txtvenuename").vw.setLeft((int)(Views.get("lblvenuename").vw.getLeft()+Views.get("lblvenuename").vw.getWidth()+Double.valueOf(Width*0.01)));
		    
		    Views.get("txtvenuename").vw.setTop((int)(Height*0.04));
		    Views.get("txtvenuename").vw.setWidth((int)(Width*0.72));
		    Views.get("txtvenuename").vw.setHeight((int)(Height*0.14));
		    // The buttons sit 2% of Height below the name box: 12 + 44 + 6.4 gives top 62, with
		    // the add button aligned to the box's left edge at 128.
		    Views.get("btnadd").vw.setTop((int)(Views.get("txtvenuename").vw.getTop()+Views.get("txtvenuename").vw.getHeight()+Double.valueOf(Height*0.02) ));
		    Views.get("btnadd").vw.setLeft((int)(Views.get("txtvenuename").vw.getLeft() ));
		    Views.get("btnadd").vw.setHeight((int)(Height*0.15));
		    Views.get("btnadd").vw.setWidth((int)(Width*0.28));
 
		    Views.get("btnsave").vw.setTop((int)(Views.get("txtvenuename").vw.getTop()+Views.get("txtvenuename").vw.getHeight()+Height*0.02));
		    
		    // Save follows add with a 1% gap, 128 + 134 + 4.8 giving 266, so the two buttons
		    // together cover up to 400.
		    Views.get("btnsave").vw.setLeft((int)(Views.get("btnadd").vw.getLeft()+Views.get("btnadd").vw.getWidth()+ Width*0.01));
		    Views.get("btnsave").vw.setHeight((int)(Height*0.15));
		    Views.get("btnsave").vw.setWidth((int)(Width*0.28));
		            
}

/**
 * Uses 10% heights and two buttons each 49% of the width.
 */
public static void LS_general (BA ba, android.view.View view, anywheresoftware.b4a.keywords.LayoutValues LV, Map Props, Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> Views, int Width, int Height, float Scale) throws Exception{
	anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
	anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(Views);
    
    Views.get("lblvenuename").vw.setLeft((int)(Width*0.01));
    Views.get("lblvenuename").vw.setTop((int)(Height*0.04));
    Views.get("lblvenuename").vw.setWidth((int)(Width*0.25));
    Views.get("lblvenuename").vw.setHeight((int)(Height*0.1));
    Views.get("txtvenuename").vw.setLeft((int)(Views.get("lblvenuename").vw.getLeft()+Views.get("lblvenuename").vw.getWidth()+Width*0.01));
    
    Views.get("txtvenuename").vw.setTop((int)(Height*0.04));
    Views.get("txtvenuename").vw.setWidth((int)(Width*0.72));
    Views.get("txtvenuename").vw.setHeight((int)(Height*0.1));
    // Both buttons share this top: the name box's bottom plus 2% of Height.
    Views.get("btnadd").vw.setTop((int)(Views.get("txtvenuename").vw.getTop()+Views.get("txtvenuename").vw.getHeight()+Height*0.02));
    Views.get("btnadd").vw.setHeight((int)(Height*0.1));
    Views.get("btnadd").vw.setWidth((int)(Width*0.49));
    Views.get("btnsave").vw.setTop((int)(Views.get("txtvenuename").vw.getTop()+Views.get("txtvenuename").vw.getHeight()+Height*0.02));
    Views.get("btnsave").vw.setHeight((int)(Height*0.1));
    // Save's width has to be set before its left, which is worked out as Width minus that width:
    // at 480 the width is 235 and the left is 245.
    Views.get("btnsave").vw.setWidth((int)(Width*0.49));
    //aligns the save button to the right edge
    Views.get("btnsave").vw.setLeft((int)(Width*1-Views.get("btnsave").vw.getWidth()));
}
}
