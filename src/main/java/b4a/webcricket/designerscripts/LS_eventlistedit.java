/*
 * Lays out an edit form of eight label and spinner rows inside a full-width panel, with a Cancel
 * and an OK button along the bottom edge. Both methods run the same steps: apply a 0.3 scale rate
 * to every view in props, then set each view's size and position from the parent's width and
 * height. Rows are stacked, so each row's top is read back from the row above, and the assignments
 * must stay in that order. The two methods lay out the rows in the same way and differ only in the
 * size and placement of the two buttons. Every view is looked up by its string key in props, so a
 * key missing from that map makes the lookup yield null and the following .vw access throws a
 * NullPointerException.
 */
package b4a.webcricket.designerscripts;

import anywheresoftware.b4a.BA;

/**
 * Holds only static layout methods with identical parameter lists and no fields. No state is kept
 * between calls; the only shared state is the views reached through props, which each method both
 * writes and reads back. A row's geometry lives in two places, one per method, so a change to a
 * row's fractions must be made in both methods for the layouts to stay alike. Only width and
 * height drive the positions here. The other parameters (ba, view, LV, parameters, scale) are
 * accepted but not read in either body.
 */
public class LS_eventlistedit{

/**
 * Variant whose buttons sit to the right of the label column. Worked with width 480 and height
 * 320: the panel is 480 by 288, height_lbl is 32, width_lbl is 144 and width_spn is 326.4, cut to
 * 326. Labels start at left 4 (4.8 truncated) and spinners at left 148 (144 + 4.8 = 148.8). Row
 * tops run 3, 38, 73, 108, 143, 178, 213 and 248, each being the previous top plus 32 plus 3.2,
 * truncated. btncancel then gets left 4 + 144 = 148, height 35, top 320 − 35 = 285 and width 105.
 * btnok gets left 148 + 105 + 4.8 = 257.8, cut to 257.
 */
public static void LS_480x320_1 (anywheresoftware.b4a.BA ba, android.view.View view, anywheresoftware.b4a.keywords.LayoutValues LV, 
 java.util.Map parameters, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> props, 
 int width, int height, float scale) throws Exception{
// The scale rate is set before scaleAll so that the pass over props uses 0.3. Each property a
// later line assigns is overwritten with the value computed here. Only properties that no later
// line touches keep the result of this scaling pass, such as text size if the library scales it.
// Both methods use the same rate, so a view looks alike in either layout for anything this script
// does not set.
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
// This must stay ahead of every explicit assignment. The tops, heights and widths set below are
// then the final values. The getTop, getHeight, getLeft and getWidth reads that chain the rows
// together also see those explicit values and not the pre-scale ones. Each size is computed in
// double and cast to int, which truncates toward zero, so fractions are dropped per view and not
// carried over. At height 320 each row gap is 3.2 but becomes part of a truncated top, so the
// stack drifts by about 0.2 per row.
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(props);
//BA.debugLine="pnleventlistedit.Width = width";
((anywheresoftware.b4a.objects.ViewWrapper<android.view.View>)props.get("pnleventlistedit").vw).setWidth((int)((width)*(1.0)));
//BA.debugLine="pnleventlistedit.Height = height*0.90";
((anywheresoftware.b4a.objects.ViewWrapper<android.view.View>)props.get("pnleventlistedit").vw).setHeight((int)((height)*(0.90)));
//BA.debugLine="pnleventlistedit.Top = height*0.00";
((anywheresoftware.b4a.objects.ViewWrapper<android.view.View>)props.get("pnleventlistedit").vw).setTop((int)((height)*(0.00)));
//BA.debugLine="Dim height_lbl As String = height*.1";
final String height_lbl = BA.NumberToString((height)*(.1));
//BA.debugLine="Dim width_lbl As String = width*.30";
final String width_lbl = BA.NumberToString((width)*(.30));
//BA.debugLine="Dim width_spn As String = 0.68*width";
final String width_spn = BA.NumberToString(0.68*(width));
//BA.debugLine="lblover.Top = height*0.01";
((anywheresoftware.b4a.objects.ViewWrapper<android.view.View>)props.get("lblover").vw).setTop((int)((height)*(0.01)));
//BA.debugLine="lblover.Height = height_lbl";
((anywheresoftware.b4a.objects.ViewWrapper<android.view.View>)props.get("lblover").vw).setHeight((int)(Double.parseDouble(height_lbl)));
//BA.debugLine="lblover.Width = width_lbl";
((anywheresoftware.b4a.objects.ViewWrapper<android.view.View>)props.get("lblover").vw).setWidth((int)(Double.parseDouble(width_lbl)));
//BA.debugLine="lblover.Left = width*0.01";
((anywheresoftware.b4a.objects.ViewWrapper<android.view.View>)props.get("lblover").vw).setLeft((int)((width)*(0.01)));
//BA.debugLine="spnover.Top = height*0.01";
((anywheresoftware.b4a.objects.ViewWrapper<android.view.View>)props.get("spnover").vw).setTop((int)((height)*(0.01)));
//BA.debugLine="spnover.Height = height_lbl";
((anywheresoftware.b4a.objects.ViewWrapper<android.view.View>)props.get("spnover").vw).setHeight((int)(Double.parseDouble(height_lbl)));
//BA.debugLine="spnover.Width = width_spn";
((anywheresoftware.b4a.objects.ViewWrapper<android.view.View>)props.get("spnover").vw).setWidth((int)(Double.parseDouble(width_spn)));
//BA.debugLine="spnover.Left = width_lbl + width*0.01";
((anywheresoftware.b4a.objects.ViewWrapper<android.view.View>)props.get("spnover").vw).setLeft((int)(Double.parseDouble(width_lbl)+(width)*(0.01)));
//BA.debugLine="lblball.Top = lblover.Top + lblover.Height + height*0.01";
((anywheresoftware.b4a.objects.ViewWrapper<android.view.View>)props.get("lblball").vw).setTop((int)(((anywheresoftware.b4a.objects.ViewWrapper<android.view.View>)props.get("lblover").vw).getTop()+((anywheresoftware.b4a.objects.ViewWrapper<android.view.View>)props.get("lblover").vw).getHeight()+(height)*(0.01)));
//BA.debugLine="lblball.Height = height_lbl";
((anywheresoftware.b4a.objects.ViewWrapper<android.view.View>)props.get("lblball").vw).setHeight((int)(Double.parseDouble(height_lbl)));
//BA.debugLine="lblball.Width = width_lbl";
((anywheresoftware.b4a.objects.ViewWrapper<android.view.View>)props.get("lblball").vw).setWidth((int)(Double.parseDouble(width_lbl)));
//BA.debugLine="lblball.Left = width*0.01";
((anywheresoftware.b4a.objects.ViewWrapper<android.view.View>)props.get("lblball").vw).setLeft((int)((width)*(0.01)));
//BA.debugLine="spnball.Top = spnover.Top+ spnover.Height + heigh";
((anywheresoftware.b4a.objects.ViewWrapper<android.view.View>)props.get("spnball").vw).setTop((int)(((anywheresoftware.b4a.objects.ViewWrapper<android.view.View>)props.get("spnover").vw).getTop()+((anywheresoftware.b4a.objects.ViewWrapper<android.view.View>)props.get("spnover").vw).getHeight()+(height)*(0.01)));
//BA.debugLine="spnball.Height = height_lbl";
((anywheresoftware.b4a.objects.ViewWrapper<android.view.View>)props.get("spnball").vw).setHeight((int)(Double.parseDouble(height_lbl)));
//BA.debugLine="spnball.Width = width_spn";
((anywheresoftware.b4a.objects.ViewWrapper<android.view.View>)props.get("spnball").vw).setWidth((int)(Double.parseDouble(width_spn)));
//BA.debugLine="spnball.Left = width_lbl + width*0.01";
((anywheresoftware.b4a.objects.ViewWrapper<android.view.View>)props.get("spnball").vw).setLeft((int)(Double.parseDouble(width_lbl)+(width)*(0.01)));
//BA.debugLine="lblbowler.Top = lblball.Top + lblball.Height + he";
((anywheresoftware.b4a.objects.ViewWrapper<android.view.View>)props.get("lblbowler").vw).setTop((int)(((anywheresoftware.b4a.objects.ViewWrapper<android.view.View>)props.get("lblball").vw).getTop()+((anywheresoftware.b4a.objects.ViewWrapper<android.view.View>)props.get("lblball").vw).getHeight()+(height)*(0.01)));
//BA.debugLine="lblbowler.Height = height_lbl";
((anywheresoftware.b4a.objects.ViewWrapper<android.view.View>)props.get("lblbowler").vw).setHeight((int)(Double.parseDouble(height_lbl)));
//BA.debugLine="lblbowler.Width = width_lbl";
((anywheresoftware.b4a.objects.ViewWrapper<android.view.View>)props.get("lblbowler").vw).setWidth((int)(Double.parseDouble(width_lbl)));
//BA.debugLine="lblbowler.Left = width*0.01";
((anywheresoftware.b4a.objects.ViewWrapper<android.view.View>)props.get("lblbowler").vw).setLeft((int)((width)*(0.01)));
//BA.debugLine="spnbowler.Top = spnball.Top+ spnball.Height + hei";
((anywheresoftware.b4a.objects.ViewWrapper<android.view.View>)props.get("spnbowler").vw).setTop((int)(((anywheresoftware.b4a.objects.ViewWrapper<android.view.View>)props.get("spnball").vw).getTop()+((anywheresoftware.b4a.objects.ViewWrapper<android.view.View>)props.get("spnball").vw).getHeight()+(height)*(0.01)));
//BA.debugLine="spnbowler.Height = height_lbl";
((anywheresoftware.b4a.objects.ViewWrapper<android.view.View>)props.get("spnbowler").vw).setHeight((int)(Double.parseDouble(height_lbl)));
//BA.debugLine="spnbowler.Width = width_spn";
((anywheresoftware.b4a.objects.ViewWrapper<android.view.View>)props.get("spnbowler").vw).setWidth((int)(Double.parseDouble(width_spn)));
//BA.debugLine="spnbowler.Left = width_lbl + width*0.01";
((anywheresoftware.b4a.objects.ViewWrapper<android.view.View>)props.get("spnbowler").vw).setLeft((int)(Double.parseDouble(width_lbl)+(width)*(0.01)));
//BA.debugLine="lblbatsman.Top = lblbowler.Top + lblbowler.Height";
((anywheresoftware.b4a.objects.ViewWrapper<android.view.View>)props.get("lblbatsman").vw).setTop((int)(((anywheresoftware.b4a.objects.ViewWrapper<android.view.View>)props.get("lblbowler").vw).getTop()+((anywheresoftware.b4a.objects.ViewWrapper<android.view.View>)props.get("lblbowler").vw).getHeight()+(height)*(0.01)));
//BA.debugLine="lblbatsman.Height = height_lbl";
((anywheresoftware.b4a.objects.ViewWrapper<android.view.View>)props.get("lblbatsman").vw).setHeight((int)(Double.parseDouble(height_lbl)));
//BA.debugLine="lblbatsman.Width = width_lbl";
((anywheresoftware.b4a.objects.ViewWrapper<android.view.View>)props.get("lblbatsman").vw).setWidth((int)(Double.parseDouble(width_lbl)));
//BA.debugLine="lblbatsman.Left = width*0.01";
((anywheresoftware.b4a.objects.ViewWrapper<android.view.View>)props.get("lblbatsman").vw).setLeft((int)((width)*(0.01)));
//BA.debugLine="spnbatsman.Top = spnbowler.Top+ spnbowler.Height";
((anywheresoftware.b4a.objects.ViewWrapper<android.view.View>)props.get("spnbatsman").vw).setTop((int)(((anywheresoftware.b4a.objects.ViewWrapper<android.view.View>)props.get("spnbowler").vw).getTop()+((anywheresoftware.b4a.objects.ViewWrapper<android.view.View>)props.get("spnbowler").vw).getHeight()+(height)*(0.01)));
//BA.debugLine="spnbatsman.Height = height_lbl";
((anywheresoftware.b4a.objects.ViewWrapper<android.view.View>)props.get("spnbatsman").vw).setHeight((int)(Double.parseDouble(height_lbl)));
//BA.debugLine="spnbatsman.Width = width_spn";
((anywheresoftware.b4a.objects.ViewWrapper<android.view.View>)props.get("spnbatsman").vw).setWidth((int)(Double.parseDouble(width_spn)));
//BA.debugLine="spnbatsman.Left = width_lbl + width*0.01";
((anywheresoftware.b4a.objects.ViewWrapper<android.view.View>)props.get("spnbatsman").vw).setLeft((int)(Double.parseDouble(width_lbl)+(width)*(0.01)));
//BA.debugLine="lblevent.Top = lblbatsman.Top + lblbatsman.Height";
((anywheresoftware.b4a.objects.ViewWrapper<android.view.View>)props.get("lblevent").vw).setTop((int)(((anywheresoftware.b4a.objects.ViewWrapper<android.view.View>)props.get("lblbatsman").vw).getTop()+((anywheresoftware.b4a.objects.ViewWrapper<android.view.View>)props.get("lblbatsman").vw).getHeight()+(height)*(0.01)));
//BA.debugLine="lblevent.Height = height_lbl";
((anywheresoftware.b4a.objects.ViewWrapper<android.view.View>)props.get("lblevent").vw).setHeight((int)(Double.parseDouble(height_lbl)));
//BA.debugLine="lblevent.Width = width_lbl";
((anywheresoftware.b4a.objects.ViewWrapper<android.view.View>)props.get("lblevent").vw).setWidth((int)(Double.parseDouble(width_lbl)));
//BA.debugLine="lblevent.Left = width*0.01";
((anywheresoftware.b4a.objects.ViewWrapper<android.view.View>)props.get("lblevent").vw).setLeft((int)((width)*(0.01)));
//BA.debugLine="spnevent.Top = spnbatsman.Top+ spnbatsman.Height";
((anywheresoftware.b4a.objects.ViewWrapper<android.view.View>)props.get("spnevent").vw).setTop((int)(((anywheresoftware.b4a.objects.ViewWrapper<android.view.View>)props.get("spnbatsman").vw).getTop()+((anywheresoftware.b4a.objects.ViewWrapper<android.view.View>)props.get("spnbatsman").vw).getHeight()+(height)*(0.01)));
//BA.debugLine="spnevent.Height = height_lbl";
((anywheresoftware.b4a.objects.ViewWrapper<android.view.View>)props.get("spnevent").vw).setHeight((int)(Double.parseDouble(height_lbl)));
//BA.debugLine="spnevent.Width = width_spn";
((anywheresoftware.b4a.objects.ViewWrapper<android.view.View>)props.get("spnevent").vw).setWidth((int)(Double.parseDouble(width_spn)));
//BA.debugLine="spnevent.Left = width_lbl + width*0.01";
((anywheresoftware.b4a.objects.ViewWrapper<android.view.View>)props.get("spnevent").vw).setLeft((int)(Double.parseDouble(width_lbl)+(width)*(0.01)));
//BA.debugLine="lblruns.Top = lblevent.Top + lblevent.Height + he";
((anywheresoftware.b4a.objects.ViewWrapper<android.view.View>)props.get("lblruns").vw).setTop((int)(((anywheresoftware.b4a.objects.ViewWrapper<android.view.View>)props.get("lblevent").vw).getTop()+((anywheresoftware.b4a.objects.ViewWrapper<android.view.View>)props.get("lblevent").vw).getHeight()+(height)*(0.01)));
//BA.debugLine="lblruns.Height = height_lbl";
((anywheresoftware.b4a.objects.ViewWrapper<android.view.View>)props.get("lblruns").vw).setHeight((int)(Double.parseDouble(height_lbl)));
//BA.debugLine="lblruns.Width = width_lbl";
((anywheresoftware.b4a.objects.ViewWrapper<android.view.View>)props.get("lblruns").vw).setWidth((int)(Double.parseDouble(width_lbl)));
//BA.debugLine="lblruns.Left = width*0.01";
((anywheresoftware.b4a.objects.ViewWrapper<android.view.View>)props.get("lblruns").vw).setLeft((int)((width)*(0.01)));
//BA.debugLine="spnruns.Top = spnevent.Top+ spnevent.Height + hei";
((anywheresoftware.b4a.objects.ViewWrapper<android.view.View>)props.get("spnruns").vw).setTop((int)(((anywheresoftware.b4a.objects.ViewWrapper<android.view.View>)props.get("spnevent").vw).getTop()+((anywheresoftware.b4a.objects.ViewWrapper<android.view.View>)props.get("spnevent").vw).getHeight()+(height)*(0.01)));
//BA.debugLine="spnruns.Height = height_lbl";
((anywheresoftware.b4a.objects.ViewWrapper<android.view.View>)props.get("spnruns").vw).setHeight((int)(Double.parseDouble(height_lbl)));
//BA.debugLine="spnruns.Width = width_spn";
((anywheresoftware.b4a.objects.ViewWrapper<android.view.View>)props.get("spnruns").vw).setWidth((int)(Double.parseDouble(width_spn)));
//BA.debugLine="spnruns.Left = width_lbl + width*0.01";
((anywheresoftware.b4a.objects.ViewWrapper<android.view.View>)props.get("spnruns").vw).setLeft((int)(Double.parseDouble(width_lbl)+(width)*(0.01)));
//BA.debugLine="lblzones.Top = lblruns.Top + lblruns.Height + hei";
((anywheresoftware.b4a.objects.ViewWrapper<android.view.View>)props.get("lblzones").vw).setTop((int)(((anywheresoftware.b4a.objects.ViewWrapper<android.view.View>)props.get("lblruns").vw).getTop()+((anywheresoftware.b4a.objects.ViewWrapper<android.view.View>)props.get("lblruns").vw).getHeight()+(height)*(0.01)));
//BA.debugLine="lblzones.Height = height_lbl";
((anywheresoftware.b4a.objects.ViewWrapper<android.view.View>)props.get("lblzones").vw).setHeight((int)(Double.parseDouble(height_lbl)));
//BA.debugLine="lblzones.Width = width_lbl";
((anywheresoftware.b4a.objects.ViewWrapper<android.view.View>)props.get("lblzones").vw).setWidth((int)(Double.parseDouble(width_lbl)));
//BA.debugLine="lblzones.Left = width*0.01";
((anywheresoftware.b4a.objects.ViewWrapper<android.view.View>)props.get("lblzones").vw).setLeft((int)((width)*(0.01)));
//BA.debugLine="spnzones.Top = spnruns.Top+ spnruns.Height + heig";
((anywheresoftware.b4a.objects.ViewWrapper<android.view.View>)props.get("spnzones").vw).setTop((int)(((anywheresoftware.b4a.objects.ViewWrapper<android.view.View>)props.get("spnruns").vw).getTop()+((anywheresoftware.b4a.objects.ViewWrapper<android.view.View>)props.get("spnruns").vw).getHeight()+(height)*(0.01)));
//BA.debugLine="spnzones.Height = height_lbl";
((anywheresoftware.b4a.objects.ViewWrapper<android.view.View>)props.get("spnzones").vw).setHeight((int)(Double.parseDouble(height_lbl)));
//BA.debugLine="spnzones.Width = width_spn";
((anywheresoftware.b4a.objects.ViewWrapper<android.view.View>)props.get("spnzones").vw).setWidth((int)(Double.parseDouble(width_spn)));
//BA.debugLine="spnzones.Left = width_lbl + width*0.01";
((anywheresoftware.b4a.objects.ViewWrapper<android.view.View>)props.get("spnzones").vw).setLeft((int)(Double.parseDouble(width_lbl)+(width)*(0.01)));
//BA.debugLine="lblbowlingaction.Top = lblzones.Top + lblzones.He";
((anywheresoftware.b4a.objects.ViewWrapper<android.view.View>)props.get("lblbowlingaction").vw).setTop((int)(((anywheresoftware.b4a.objects.ViewWrapper<android.view.View>)props.get("lblzones").vw).getTop()+((anywheresoftware.b4a.objects.ViewWrapper<android.view.View>)props.get("lblzones").vw).getHeight()+(height)*(0.01)));
//BA.debugLine="lblbowlingaction.Height = height_lbl";
((anywheresoftware.b4a.objects.ViewWrapper<android.view.View>)props.get("lblbowlingaction").vw).setHeight((int)(Double.parseDouble(height_lbl)));
//BA.debugLine="lblbowlingaction.Width = width_lbl";
((anywheresoftware.b4a.objects.ViewWrapper<android.view.View>)props.get("lblbowlingaction").vw).setWidth((int)(Double.parseDouble(width_lbl)));
//BA.debugLine="lblbowlingaction.Left = width*0.01";
((anywheresoftware.b4a.objects.ViewWrapper<android.view.View>)props.get("lblbowlingaction").vw).setLeft((int)((width)*(0.01)));
//BA.debugLine="spnbowlingaction.Top = spnzones.Top+ spnzones.Hei";
((anywheresoftware.b4a.objects.ViewWrapper<android.view.View>)props.get("spnbowlingaction").vw).setTop((int)(((anywheresoftware.b4a.objects.ViewWrapper<android.view.View>)props.get("spnzones").vw).getTop()+((anywheresoftware.b4a.objects.ViewWrapper<android.view.View>)props.get("spnzones").vw).getHeight()+(height)*(0.01)));
//BA.debugLine="spnbowlingaction.Height = height_lbl";
((anywheresoftware.b4a.objects.ViewWrapper<android.view.View>)props.get("spnbowlingaction").vw).setHeight((int)(Double.parseDouble(height_lbl)));
//BA.debugLine="spnbowlingaction.Width = width_spn";
((anywheresoftware.b4a.objects.ViewWrapper<android.view.View>)props.get("spnbowlingaction").vw).setWidth((int)(Double.parseDouble(width_spn)));
//BA.debugLine="spnbowlingaction.Left = width_lbl + width*0.01";
((anywheresoftware.b4a.objects.ViewWrapper<android.view.View>)props.get("spnbowlingaction").vw).setLeft((int)(Double.parseDouble(width_lbl)+(width)*(0.01)));
//BA.debugLine="btncancel.Left = lblbowlingaction.Left + lblbowli";
((anywheresoftware.b4a.objects.ViewWrapper<android.view.View>)props.get("btncancel").vw).setLeft((int)(((anywheresoftware.b4a.objects.ViewWrapper<android.view.View>)props.get("lblbowlingaction").vw).getLeft()+((anywheresoftware.b4a.objects.ViewWrapper<android.view.View>)props.get("lblbowlingaction").vw).getWidth()));
//BA.debugLine="btncancel.Height = height*0.11";
((anywheresoftware.b4a.objects.ViewWrapper<android.view.View>)props.get("btncancel").vw).setHeight((int)((height)*(0.11)));
//BA.debugLine="btncancel.Top = height*1 - btncancel.Height";
((anywheresoftware.b4a.objects.ViewWrapper<android.view.View>)props.get("btncancel").vw).setTop((int)((height)*(1)-((anywheresoftware.b4a.objects.ViewWrapper<android.view.View>)props.get("btncancel").vw).getHeight()));
//BA.debugLine="btncancel.Width = width*0.22";
((anywheresoftware.b4a.objects.ViewWrapper<android.view.View>)props.get("btncancel").vw).setWidth((int)((width)*(0.22)));
//BA.debugLine="btnok.Left = btncancel.Left + btncancel.Width+wid";
((anywheresoftware.b4a.objects.ViewWrapper<android.view.View>)props.get("btnok").vw).setLeft((int)(((anywheresoftware.b4a.objects.ViewWrapper<android.view.View>)props.get("btncancel").vw).getLeft()+((anywheresoftware.b4a.objects.ViewWrapper<android.view.View>)props.get("btncancel").vw).getWidth()+(width)*(0.01)));
//BA.debugLine="btnok.Height = height*0.11";
((anywheresoftware.b4a.objects.ViewWrapper<android.view.View>)props.get("btnok").vw).setHeight((int)((height)*(0.11)));
//BA.debugLine="btnok.Top = height*1 - btnok.Height";
((anywheresoftware.b4a.objects.ViewWrapper<android.view.View>)props.get("btnok").vw).setTop((int)((height)*(1)-((anywheresoftware.b4a.objects.ViewWrapper<android.view.View>)props.get("btnok").vw).getHeight()));
//BA.debugLine="btnok.Width = width*0.22";
((anywheresoftware.b4a.objects.ViewWrapper<android.view.View>)props.get("btnok").vw).setWidth((int)((width)*(0.22)));
}
/**
 * Variant whose buttons split the bottom edge. Rows, panel and the three size values match
 * LS_480x320_1 exactly, so the row tops are the same: with width 480 and height 320 they run 3
 * through 248, ending with the last row's bottom at 280. Here both buttons are height_lbl tall
 * (32) and 230 wide (480 × 0.48 = 230.4, truncated). Their top is 320 − 32 = 288, right where the
 * 288-high panel ends. btncancel sits at left 0, and btnok at 480 − 230 = 250, leaving a 20 gap
 * between them. Because each top is computed from the button's own height after setHeight, the
 * height must be set before the top.
 */
public static void LS_general (anywheresoftware.b4a.BA ba, android.view.View view, anywheresoftware.b4a.keywords.LayoutValues LV, 
 java.util.Map parameters, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> props, 
 int width, int height, float scale) throws Exception{
// Uses the same 0.3 rate as the other variant. Changing one method's rate alone would make the
// unassigned, scaled properties differ between the two layouts.
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
// height_lbl, width_lbl and width_spn below are numbers turned into strings with BA.NumberToString
// and parsed back with Double.parseDouble on each use, then cast to int. The value is only
// truncated at the cast; for example width_spn stays 326.4 until setWidth takes 326. A width or
// height of zero makes every computed size and position zero. Each spinner's left is width_lbl +
// width × 0.01, so the label column (30%), the two 1% margins and the spinner column (68%)
// together fill the full width: 4 + 144 + 4.8 + 326.4 = 479.2 at width 480.
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(props);
//BA.debugLine="pnleventlistedit.Width = width";
((anywheresoftware.b4a.objects.ViewWrapper<android.view.View>)props.get("pnleventlistedit").vw).setWidth((int)((width)*(1.0)));
//BA.debugLine="pnleventlistedit.Height = height*0.90";
((anywheresoftware.b4a.objects.ViewWrapper<android.view.View>)props.get("pnleventlistedit").vw).setHeight((int)((height)*(0.90)));
//BA.debugLine="pnleventlistedit.Top = height*0.00";
((anywheresoftware.b4a.objects.ViewWrapper<android.view.View>)props.get("pnleventlistedit").vw).setTop((int)((height)*(0.00)));
//BA.debugLine="Dim height_lbl As String = height*.1";
final String height_lbl = BA.NumberToString((height)*(.1));
//BA.debugLine="Dim width_lbl As String = width*.30";
final String width_lbl = BA.NumberToString((width)*(.30));
//BA.debugLine="Dim width_spn As String = 0.68*width";
final String width_spn = BA.NumberToString(0.68*(width));
//BA.debugLine="lblover.Top = height*0.01";
((anywheresoftware.b4a.objects.ViewWrapper<android.view.View>)props.get("lblover").vw).setTop((int)((height)*(0.01)));
//BA.debugLine="lblover.Height = height_lbl";
((anywheresoftware.b4a.objects.ViewWrapper<android.view.View>)props.get("lblover").vw).setHeight((int)(Double.parseDouble(height_lbl)));
//BA.debugLine="lblover.Width = width_lbl";
((anywheresoftware.b4a.objects.ViewWrapper<android.view.View>)props.get("lblover").vw).setWidth((int)(Double.parseDouble(width_lbl)));
//BA.debugLine="lblover.Left = width*0.01";
((anywheresoftware.b4a.objects.ViewWrapper<android.view.View>)props.get("lblover").vw).setLeft((int)((width)*(0.01)));
//BA.debugLine="spnover.Top = height*0.01";
((anywheresoftware.b4a.objects.ViewWrapper<android.view.View>)props.get("spnover").vw).setTop((int)((height)*(0.01)));
//BA.debugLine="spnover.Height = height_lbl";
((anywheresoftware.b4a.objects.ViewWrapper<android.view.View>)props.get("spnover").vw).setHeight((int)(Double.parseDouble(height_lbl)));
//BA.debugLine="spnover.Width = width_spn";
((anywheresoftware.b4a.objects.ViewWrapper<android.view.View>)props.get("spnover").vw).setWidth((int)(Double.parseDouble(width_spn)));
//BA.debugLine="spnover.Left = width_lbl + width*0.01";
((anywheresoftware.b4a.objects.ViewWrapper<android.view.View>)props.get("spnover").vw).setLeft((int)(Double.parseDouble(width_lbl)+(width)*(0.01)));
//BA.debugLine="lblball.Top = lblover.Top + lblover.Height + heig";
((anywheresoftware.b4a.objects.ViewWrapper<android.view.View>)props.get("lblball").vw).setTop((int)(((anywheresoftware.b4a.objects.ViewWrapper<android.view.View>)props.get("lblover").vw).getTop()+((anywheresoftware.b4a.objects.ViewWrapper<android.view.View>)props.get("lblover").vw).getHeight()+(height)*(0.01)));
//BA.debugLine="lblball.Height = height_lbl";
((anywheresoftware.b4a.objects.ViewWrapper<android.view.View>)props.get("lblball").vw).setHeight((int)(Double.parseDouble(height_lbl)));
//BA.debugLine="lblball.Width = width_lbl";
((anywheresoftware.b4a.objects.ViewWrapper<android.view.View>)props.get("lblball").vw).setWidth((int)(Double.parseDouble(width_lbl)));
//BA.debugLine="lblball.Left = width*0.01";
((anywheresoftware.b4a.objects.ViewWrapper<android.view.View>)props.get("lblball").vw).setLeft((int)((width)*(0.01)));
//BA.debugLine="spnball.Top = spnover.Top+ spnover.Height + heigh";
((anywheresoftware.b4a.objects.ViewWrapper<android.view.View>)props.get("spnball").vw).setTop((int)(((anywheresoftware.b4a.objects.ViewWrapper<android.view.View>)props.get("spnover").vw).getTop()+((anywheresoftware.b4a.objects.ViewWrapper<android.view.View>)props.get("spnover").vw).getHeight()+(height)*(0.01)));
//BA.debugLine="spnball.Height = height_lbl";
((anywheresoftware.b4a.objects.ViewWrapper<android.view.View>)props.get("spnball").vw).setHeight((int)(Double.parseDouble(height_lbl)));
//BA.debugLine="spnball.Width = width_spn";
((anywheresoftware.b4a.objects.ViewWrapper<android.view.View>)props.get("spnball").vw).setWidth((int)(Double.parseDouble(width_spn)));
//BA.debugLine="spnball.Left = width_lbl + width*0.01";
((anywheresoftware.b4a.objects.ViewWrapper<android.view.View>)props.get("spnball").vw).setLeft((int)(Double.parseDouble(width_lbl)+(width)*(0.01)));
//BA.debugLine="lblbowler.Top = lblball.Top + lblball.Height + he";
((anywheresoftware.b4a.objects.ViewWrapper<android.view.View>)props.get("lblbowler").vw).setTop((int)(((anywheresoftware.b4a.objects.ViewWrapper<android.view.View>)props.get("lblball").vw).getTop()+((anywheresoftware.b4a.objects.ViewWrapper<android.view.View>)props.get("lblball").vw).getHeight()+(height)*(0.01)));
//BA.debugLine="lblbowler.Height = height_lbl";
((anywheresoftware.b4a.objects.ViewWrapper<android.view.View>)props.get("lblbowler").vw).setHeight((int)(Double.parseDouble(height_lbl)));
//BA.debugLine="lblbowler.Width = width_lbl";
((anywheresoftware.b4a.objects.ViewWrapper<android.view.View>)props.get("lblbowler").vw).setWidth((int)(Double.parseDouble(width_lbl)));
//BA.debugLine="lblbowler.Left = width*0.01";
((anywheresoftware.b4a.objects.ViewWrapper<android.view.View>)props.get("lblbowler").vw).setLeft((int)((width)*(0.01)));
//BA.debugLine="spnbowler.Top = spnball.Top+ spnball.Height + hei";
((anywheresoftware.b4a.objects.ViewWrapper<android.view.View>)props.get("spnbowler").vw).setTop((int)(((anywheresoftware.b4a.objects.ViewWrapper<android.view.View>)props.get("spnball").vw).getTop()+((anywheresoftware.b4a.objects.ViewWrapper<android.view.View>)props.get("spnball").vw).getHeight()+(height)*(0.01)));
//BA.debugLine="spnbowler.Height = height_lbl";
((anywheresoftware.b4a.objects.ViewWrapper<android.view.View>)props.get("spnbowler").vw).setHeight((int)(Double.parseDouble(height_lbl)));
//BA.debugLine="spnbowler.Width = width_spn";
((anywheresoftware.b4a.objects.ViewWrapper<android.view.View>)props.get("spnbowler").vw).setWidth((int)(Double.parseDouble(width_spn)));
//BA.debugLine="spnbowler.Left = width_lbl + width*0.01";
((anywheresoftware.b4a.objects.ViewWrapper<android.view.View>)props.get("spnbowler").vw).setLeft((int)(Double.parseDouble(width_lbl)+(width)*(0.01)));
//BA.debugLine="lblbatsman.Top = lblbowler.Top + lblbowler.Height";
((anywheresoftware.b4a.objects.ViewWrapper<android.view.View>)props.get("lblbatsman").vw).setTop((int)(((anywheresoftware.b4a.objects.ViewWrapper<android.view.View>)props.get("lblbowler").vw).getTop()+((anywheresoftware.b4a.objects.ViewWrapper<android.view.View>)props.get("lblbowler").vw).getHeight()+(height)*(0.01)));
//BA.debugLine="lblbatsman.Height = height_lbl";
((anywheresoftware.b4a.objects.ViewWrapper<android.view.View>)props.get("lblbatsman").vw).setHeight((int)(Double.parseDouble(height_lbl)));
//BA.debugLine="lblbatsman.Width = width_lbl";
((anywheresoftware.b4a.objects.ViewWrapper<android.view.View>)props.get("lblbatsman").vw).setWidth((int)(Double.parseDouble(width_lbl)));
//BA.debugLine="lblbatsman.Left = width*0.01";
((anywheresoftware.b4a.objects.ViewWrapper<android.view.View>)props.get("lblbatsman").vw).setLeft((int)((width)*(0.01)));
//BA.debugLine="spnbatsman.Top = spnbowler.Top+ spnbowler.Height";
((anywheresoftware.b4a.objects.ViewWrapper<android.view.View>)props.get("spnbatsman").vw).setTop((int)(((anywheresoftware.b4a.objects.ViewWrapper<android.view.View>)props.get("spnbowler").vw).getTop()+((anywheresoftware.b4a.objects.ViewWrapper<android.view.View>)props.get("spnbowler").vw).getHeight()+(height)*(0.01)));
//BA.debugLine="spnbatsman.Height = height_lbl";
((anywheresoftware.b4a.objects.ViewWrapper<android.view.View>)props.get("spnbatsman").vw).setHeight((int)(Double.parseDouble(height_lbl)));
//BA.debugLine="spnbatsman.Width = width_spn";
((anywheresoftware.b4a.objects.ViewWrapper<android.view.View>)props.get("spnbatsman").vw).setWidth((int)(Double.parseDouble(width_spn)));
//BA.debugLine="spnbatsman.Left = width_lbl + width*0.01";
((anywheresoftware.b4a.objects.ViewWrapper<android.view.View>)props.get("spnbatsman").vw).setLeft((int)(Double.parseDouble(width_lbl)+(width)*(0.01)));
//BA.debugLine="lblevent.Top = lblbatsman.Top + lblbatsman.Height";
((anywheresoftware.b4a.objects.ViewWrapper<android.view.View>)props.get("lblevent").vw).setTop((int)(((anywheresoftware.b4a.objects.ViewWrapper<android.view.View>)props.get("lblbatsman").vw).getTop()+((anywheresoftware.b4a.objects.ViewWrapper<android.view.View>)props.get("lblbatsman").vw).getHeight()+(height)*(0.01)));
//BA.debugLine="lblevent.Height = height_lbl";
((anywheresoftware.b4a.objects.ViewWrapper<android.view.View>)props.get("lblevent").vw).setHeight((int)(Double.parseDouble(height_lbl)));
//BA.debugLine="lblevent.Width = width_lbl";
((anywheresoftware.b4a.objects.ViewWrapper<android.view.View>)props.get("lblevent").vw).setWidth((int)(Double.parseDouble(width_lbl)));
//BA.debugLine="lblevent.Left = width*0.01";
((anywheresoftware.b4a.objects.ViewWrapper<android.view.View>)props.get("lblevent").vw).setLeft((int)((width)*(0.01)));
//BA.debugLine="spnevent.Top = spnbatsman.Top+ spnbatsman.Height";
((anywheresoftware.b4a.objects.ViewWrapper<android.view.View>)props.get("spnevent").vw).setTop((int)(((anywheresoftware.b4a.objects.ViewWrapper<android.view.View>)props.get("spnbatsman").vw).getTop()+((anywheresoftware.b4a.objects.ViewWrapper<android.view.View>)props.get("spnbatsman").vw).getHeight()+(height)*(0.01)));
//BA.debugLine="spnevent.Height = height_lbl";
((anywheresoftware.b4a.objects.ViewWrapper<android.view.View>)props.get("spnevent").vw).setHeight((int)(Double.parseDouble(height_lbl)));
//BA.debugLine="spnevent.Width = width_spn";
((anywheresoftware.b4a.objects.ViewWrapper<android.view.View>)props.get("spnevent").vw).setWidth((int)(Double.parseDouble(width_spn)));
//BA.debugLine="spnevent.Left = width_lbl + width*0.01";
((anywheresoftware.b4a.objects.ViewWrapper<android.view.View>)props.get("spnevent").vw).setLeft((int)(Double.parseDouble(width_lbl)+(width)*(0.01)));
//BA.debugLine="lblruns.Top = lblevent.Top + lblevent.Height + he";
((anywheresoftware.b4a.objects.ViewWrapper<android.view.View>)props.get("lblruns").vw).setTop((int)(((anywheresoftware.b4a.objects.ViewWrapper<android.view.View>)props.get("lblevent").vw).getTop()+((anywheresoftware.b4a.objects.ViewWrapper<android.view.View>)props.get("lblevent").vw).getHeight()+(height)*(0.01)));
//BA.debugLine="lblruns.Height = height_lbl";
((anywheresoftware.b4a.objects.ViewWrapper<android.view.View>)props.get("lblruns").vw).setHeight((int)(Double.parseDouble(height_lbl)));
//BA.debugLine="lblruns.Width = width_lbl";
((anywheresoftware.b4a.objects.ViewWrapper<android.view.View>)props.get("lblruns").vw).setWidth((int)(Double.parseDouble(width_lbl)));
//BA.debugLine="lblruns.Left = width*0.01";
((anywheresoftware.b4a.objects.ViewWrapper<android.view.View>)props.get("lblruns").vw).setLeft((int)((width)*(0.01)));
//BA.debugLine="spnruns.Top = spnevent.Top+ spnevent.Height + hei";
((anywheresoftware.b4a.objects.ViewWrapper<android.view.View>)props.get("spnruns").vw).setTop((int)(((anywheresoftware.b4a.objects.ViewWrapper<android.view.View>)props.get("spnevent").vw).getTop()+((anywheresoftware.b4a.objects.ViewWrapper<android.view.View>)props.get("spnevent").vw).getHeight()+(height)*(0.01)));
//BA.debugLine="spnruns.Height = height_lbl";
((anywheresoftware.b4a.objects.ViewWrapper<android.view.View>)props.get("spnruns").vw).setHeight((int)(Double.parseDouble(height_lbl)));
//BA.debugLine="spnruns.Width = width_spn";
((anywheresoftware.b4a.objects.ViewWrapper<android.view.View>)props.get("spnruns").vw).setWidth((int)(Double.parseDouble(width_spn)));
//BA.debugLine="spnruns.Left = width_lbl + width*0.01";
((anywheresoftware.b4a.objects.ViewWrapper<android.view.View>)props.get("spnruns").vw).setLeft((int)(Double.parseDouble(width_lbl)+(width)*(0.01)));
//BA.debugLine="lblzones.Top = lblruns.Top + lblruns.Height + hei";
((anywheresoftware.b4a.objects.ViewWrapper<android.view.View>)props.get("lblzones").vw).setTop((int)(((anywheresoftware.b4a.objects.ViewWrapper<android.view.View>)props.get("lblruns").vw).getTop()+((anywheresoftware.b4a.objects.ViewWrapper<android.view.View>)props.get("lblruns").vw).getHeight()+(height)*(0.01)));
//BA.debugLine="lblzones.Height = height_lbl";
((anywheresoftware.b4a.objects.ViewWrapper<android.view.View>)props.get("lblzones").vw).setHeight((int)(Double.parseDouble(height_lbl)));
//BA.debugLine="lblzones.Width = width_lbl";
((anywheresoftware.b4a.objects.ViewWrapper<android.view.View>)props.get("lblzones").vw).setWidth((int)(Double.parseDouble(width_lbl)));
//BA.debugLine="lblzones.Left = width*0.01";
((anywheresoftware.b4a.objects.ViewWrapper<android.view.View>)props.get("lblzones").vw).setLeft((int)((width)*(0.01)));
//BA.debugLine="spnzones.Top = spnruns.Top+ spnruns.Height + heig";
((anywheresoftware.b4a.objects.ViewWrapper<android.view.View>)props.get("spnzones").vw).setTop((int)(((anywheresoftware.b4a.objects.ViewWrapper<android.view.View>)props.get("spnruns").vw).getTop()+((anywheresoftware.b4a.objects.ViewWrapper<android.view.View>)props.get("spnruns").vw).getHeight()+(height)*(0.01)));
//BA.debugLine="spnzones.Height = height_lbl";
((anywheresoftware.b4a.objects.ViewWrapper<android.view.View>)props.get("spnzones").vw).setHeight((int)(Double.parseDouble(height_lbl)));
//BA.debugLine="spnzones.Width = width_spn";
((anywheresoftware.b4a.objects.ViewWrapper<android.view.View>)props.get("spnzones").vw).setWidth((int)(Double.parseDouble(width_spn)));
//BA.debugLine="spnzones.Left = width_lbl + width*0.01";
((anywheresoftware.b4a.objects.ViewWrapper<android.view.View>)props.get("spnzones").vw).setLeft((int)(Double.parseDouble(width_lbl)+(width)*(0.01)));
//BA.debugLine="lblbowlingaction.Top = lblzones.Top + lblzones.He";
((anywheresoftware.b4a.objects.ViewWrapper<android.view.View>)props.get("lblbowlingaction").vw).setTop((int)(((anywheresoftware.b4a.objects.ViewWrapper<android.view.View>)props.get("lblzones").vw).getTop()+((anywheresoftware.b4a.objects.ViewWrapper<android.view.View>)props.get("lblzones").vw).getHeight()+(height)*(0.01)));
//BA.debugLine="lblbowlingaction.Height = height_lbl";
((anywheresoftware.b4a.objects.ViewWrapper<android.view.View>)props.get("lblbowlingaction").vw).setHeight((int)(Double.parseDouble(height_lbl)));
//BA.debugLine="lblbowlingaction.Width = width_lbl";
((anywheresoftware.b4a.objects.ViewWrapper<android.view.View>)props.get("lblbowlingaction").vw).setWidth((int)(Double.parseDouble(width_lbl)));
//BA.debugLine="lblbowlingaction.Left = width*0.01";
((anywheresoftware.b4a.objects.ViewWrapper<android.view.View>)props.get("lblbowlingaction").vw).setLeft((int)((width)*(0.01)));
//BA.debugLine="spnbowlingaction.Top = spnzones.Top+ spnzones.Hei";
((anywheresoftware.b4a.objects.ViewWrapper<android.view.View>)props.get("spnbowlingaction").vw).setTop((int)(((anywheresoftware.b4a.objects.ViewWrapper<android.view.View>)props.get("spnzones").vw).getTop()+((anywheresoftware.b4a.objects.ViewWrapper<android.view.View>)props.get("spnzones").vw).getHeight()+(height)*(0.01)));
//BA.debugLine="spnbowlingaction.Height = height_lbl";
((anywheresoftware.b4a.objects.ViewWrapper<android.view.View>)props.get("spnbowlingaction").vw).setHeight((int)(Double.parseDouble(height_lbl)));
//BA.debugLine="spnbowlingaction.Width = width_spn";
((anywheresoftware.b4a.objects.ViewWrapper<android.view.View>)props.get("spnbowlingaction").vw).setWidth((int)(Double.parseDouble(width_spn)));
//BA.debugLine="spnbowlingaction.Left = width_lbl + width*0.01";
((anywheresoftware.b4a.objects.ViewWrapper<android.view.View>)props.get("spnbowlingaction").vw).setLeft((int)(Double.parseDouble(width_lbl)+(width)*(0.01)));
//BA.debugLine="btncancel.Height = height_lbl";
((anywheresoftware.b4a.objects.ViewWrapper<android.view.View>)props.get("btncancel").vw).setHeight((int)(Double.parseDouble(height_lbl)));
//BA.debugLine="btncancel.Top = height*1.0 - btncancel.Height";
((anywheresoftware.b4a.objects.ViewWrapper<android.view.View>)props.get("btncancel").vw).setTop((int)((height)*(1.0)-((anywheresoftware.b4a.objects.ViewWrapper<android.view.View>)props.get("btncancel").vw).getHeight()));
//BA.debugLine="btncancel.Width = width*0.48";
((anywheresoftware.b4a.objects.ViewWrapper<android.view.View>)props.get("btncancel").vw).setWidth((int)((width)*(0.48)));
//BA.debugLine="btncancel.Left = width*0.0";
((anywheresoftware.b4a.objects.ViewWrapper<android.view.View>)props.get("btncancel").vw).setLeft((int)((width)*(0.0)));
//BA.debugLine="btnok.Height = height_lbl";
((anywheresoftware.b4a.objects.ViewWrapper<android.view.View>)props.get("btnok").vw).setHeight((int)(Double.parseDouble(height_lbl)));
//BA.debugLine="btnok.Top = height*1.0 - btnok.Height";
((anywheresoftware.b4a.objects.ViewWrapper<android.view.View>)props.get("btnok").vw).setTop((int)((height)*(1.0)-((anywheresoftware.b4a.objects.ViewWrapper<android.view.View>)props.get("btnok").vw).getHeight()));
//BA.debugLine="btnok.Width = width*0.48";
((anywheresoftware.b4a.objects.ViewWrapper<android.view.View>)props.get("btnok").vw).setWidth((int)((width)*(0.48)));
//BA.debugLine="btnok.Left = width*1 - btnok.Width";
((anywheresoftware.b4a.objects.ViewWrapper<android.view.View>)props.get("btnok").vw).setLeft((int)((width)*(1)-((anywheresoftware.b4a.objects.ViewWrapper<android.view.View>)props.get("btnok").vw).getWidth()));
}
}
