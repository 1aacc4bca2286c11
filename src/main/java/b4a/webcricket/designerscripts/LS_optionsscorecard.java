/*
 * Lays out four scorecard innings buttons as a centred vertical column whose sizes are fractions
 * of the parent's width and height. Each method sets the scale rate to 0.3 and runs scaleAll
 * before placing the buttons. Only the first top is fixed, and each later top is read from the
 * button above, so the statements must stay in order. A missing map key makes the lookup return
 * null, and the call then throws.
 */
package b4a.webcricket.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

public class LS_optionsscorecard {

/**
 * Buttons are 45% of the width at 27.5% from the left and 14% of the height tall. At 480 by 320
 * that gives 216 by 44 at left 132, with tops at 32, 82, 132 and 182.
 */
public static void LS_480x320_1 (BA ba, android.view.View parent, LayoutValues _lv, java.util.Map props, java.util.Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
// The value passes through BA.NumberToString and Double.parseDouble before the int cast truncates
// it.
views.get("btnscorecard1stinnings").vw.setWidth((int)(Double.parseDouble(BA.NumberToString(width*0.45))));
views.get("btnscorecard1stinnings").vw.setHeight((int)(Double.parseDouble(BA.NumberToString(height*0.14))));
views.get("btnscorecard1stinnings").vw.setLeft((int)(Double.parseDouble(BA.NumberToString(width*0.275))));
views.get("btnscorecard1stinnings").vw.setTop((int)(height*0.1));
views.get("btnscorecard2ndinnings").vw.setWidth((int)(Double.parseDouble(BA.NumberToString(width*0.45))));
views.get("btnscorecard2ndinnings").vw.setHeight((int)(Double.parseDouble(BA.NumberToString(height*0.14))));
views.get("btnscorecard2ndinnings").vw.setLeft((int)(Double.parseDouble(BA.NumberToString(width*0.275))));
views.get("btnscorecard2ndinnings").vw.setTop((int)(views.get("btnscorecard1stinnings").vw.getTop() + views.get("btnscorecard1stinnings").vw.getHeight() + height*0.02));
views.get("btnscorecard3rdinnings").vw.setWidth((int)(Double.parseDouble(BA.NumberToString(width*0.45))));
views.get("btnscorecard3rdinnings").vw.setHeight((int)(Double.parseDouble(BA.NumberToString(height*0.14))));
views.get("btnscorecard3rdinnings").vw.setLeft((int)(Double.parseDouble(BA.NumberToString(width*0.275))));
views.get("btnscorecard3rdinnings").vw.setTop((int)(views.get("btnscorecard2ndinnings").vw.getTop() + views.get("btnscorecard2ndinnings").vw.getHeight() + height*0.02));
views.get("btnscorecard4thinnings").vw.setWidth((int)(Double.parseDouble(BA.NumberToString(width*0.45))));
views.get("btnscorecard4thinnings").vw.setHeight((int)(Double.parseDouble(BA.NumberToString(height*0.14))));
views.get("btnscorecard4thinnings").vw.setLeft((int)(Double.parseDouble(BA.NumberToString(width*0.275))));
views.get("btnscorecard4thinnings").vw.setTop((int)(views.get("btnscorecard3rdinnings").vw.getTop() + views.get("btnscorecard3rdinnings").vw.getHeight() + height*0.02));
}

public static void LS_general (BA ba, android.view.View parent, LayoutValues _lv, java.util.Map props, java.util.Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
LayoutBuilder.setScaleRate(0.3);
((LayoutBuilder.DesignerTextSizeMethod)views.get("btnscorecard1stinnings").vw).setTextSize(15.0f);
LayoutBuilder.scaleAll(views);
views.get("btnscorecard1stinnings").vw.setWidth((int)(width*0.8));
views.get("btnscorecard1stinnings").vw.setHeight((int)(height*0.1));
views.get("btnscorecard1stinnings").vw.setLeft((int)(width*0.1));
views.get("btnscorecard1stinnings").vw.setTop((int)(height*0.1));
views.get("btnscorecard2ndinnings").vw.setWidth((int)(width*0.8));
views.get("btnscorecard2ndinnings").vw.setHeight((int)(height*0.1));
views.get("btnscorecard2ndinnings").vw.setLeft((int)(width*0.1));
// Each top adds the previous top, its height and 2% of the height. At 320 by 480 the tops are 48,
// 105, 162 and 219, with buttons 256 by 48 at left 32.
views.get("btnscorecard2ndinnings").vw.setTop((int)(views.get("btnscorecard1stinnings").vw.getTop() + views.get("btnscorecard1stinnings").vw.getHeight() + height*0.02));
views.get("btnscorecard3rdinnings").vw.setWidth((int)(width*0.8));
views.get("btnscorecard3rdinnings").vw.setHeight((int)(height*0.1));
views.get("btnscorecard3rdinnings").vw.setLeft((int)(width*0.1));
views.get("btnscorecard3rdinnings").vw.setTop((int)(views.get("btnscorecard2ndinnings").vw.getTop() + views.get("btnscorecard2ndinnings").vw.getHeight() + height*0.02));
views.get("btnscorecard4thinnings").vw.setWidth((int)(width*0.8));
views.get("btnscorecard4thinnings").vw.setHeight((int)(height*0.1));
views.get("btnscorecard4thinnings").vw.setLeft((int)(width*0.1));
views.get("btnscorecard4thinnings").vw.setTop((int)(views.get("btnscorecard3rdinnings").vw.getTop() + views.get("btnscorecard3rdinnings").vw.getHeight() + height*0.02));
}
}
