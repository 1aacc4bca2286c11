/*
 * Positions the views of a settings screen as eight stacked rows, each with a label on the left
 * and a spinner to its right, plus a checkbox beside the fourth row and an OK button along the
 * bottom edge. Each method takes the parent's width and height and a map from view names to their
 * wrappers. It first applies automatic scaling to every view, then overrides heights, lefts,
 * widths and tops with fractions of the parent size. Heights must be set before tops, and rows
 * must be placed top to bottom, because each row's top is read back from the spinner of the row
 * above.
 */
package b4a.webcricket.designerscripts;

import anywheresoftware.b4a.BA;

/**
 * Holds two layout variants that place the same views and differ only in a few placements: where
 * the first row starts, where the checkbox sits, and how wide the OK button is.
 */
public class LS_settings{

/**
 * Variant whose first row starts at 1% of the height and whose OK button is centred at 45% of the
 * width; the checkbox's left is not set here, so it keeps the value left by the automatic scaling.
 */
public static void LS_480x320_1 (anywheresoftware.b4a.BA ba, android.view.View activity, anywheresoftware.b4a.keywords.LayoutValues LS, java.util.Map rs, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> props, int width, int height, float Scale100) throws Exception{
// The scale rate must be set before scaleAll runs. Any property that is not overridden below keeps
// the scaled value.
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(props);
// script values are stored as text and parsed back where they are used
String _margin = "";
String _normal = "";
String _margintripple = "";
String _labelwidth = "";
String _spinnerleft = "";
String _widespinnerwidth = "";
// The margin is the vertical gap between rows. With height 320 it is 3.2, and it stays fractional
// because it is only truncated after being added to a top.
_margin = BA.NumberToString(height*0.01);
// The row height is 11% of the height minus the margin, so one row plus its gap is 11% of the
// height. With height 320 this is 35.2 - 3.2 = 32.0, which becomes 32 px after the int cast.
_normal = BA.NumberToString(height*0.11-Double.parseDouble(_margin));
// Every label, spinner and the checkbox gets the same height. The tops set later add this height
// to the top of the row above, so a row with a different height would shift every row below it. A
// name missing from props makes get return null and the .vw access throws.
props.get("lblnoballvalue").vw.setHeight((int)(Double.parseDouble(_normal)));
props.get("lblwideballvalue").vw.setHeight((int)(Double.parseDouble(_normal)));
props.get("lblendinningswickets").vw.setHeight((int)(Double.parseDouble(_normal)));
props.get("lblendoverballs").vw.setHeight((int)(Double.parseDouble(_normal)));
props.get("lblcountry").vw.setHeight((int)(Double.parseDouble(_normal)));
props.get("lblregion").vw.setHeight((int)(Double.parseDouble(_normal)));
props.get("lblstructure").vw.setHeight((int)(Double.parseDouble(_normal)));
props.get("lbllivescoringversion").vw.setHeight((int)(Double.parseDouble(_normal)));
props.get("chkexcludenoballwideball").vw.setHeight((int)(Double.parseDouble(_normal)));
props.get("spnnoballvalue").vw.setHeight((int)(Double.parseDouble(_normal)));
props.get("spnwideballvalue").vw.setHeight((int)(Double.parseDouble(_normal)));
props.get("spnendinningswickets").vw.setHeight((int)(Double.parseDouble(_normal)));
props.get("spnendoverballs").vw.setHeight((int)(Double.parseDouble(_normal)));
props.get("spncountry").vw.setHeight((int)(Double.parseDouble(_normal)));
props.get("spnregion").vw.setHeight((int)(Double.parseDouble(_normal)));
props.get("spnstructure").vw.setHeight((int)(Double.parseDouble(_normal)));
props.get("spnlivescoringversion").vw.setHeight((int)(Double.parseDouble(_normal)));
// The labels' left inset is 2% of the width. With width 480 it is 9.6, which is truncated to 9.
_margintripple = BA.NumberToString(width*0.02);
props.get("lblnoballvalue").vw.setLeft((int)(Double.parseDouble(_margintripple)));
props.get("lblwideballvalue").vw.setLeft((int)(Double.parseDouble(_margintripple)));
props.get("lblendinningswickets").vw.setLeft((int)(Double.parseDouble(_margintripple)));
props.get("lblendoverballs").vw.setLeft((int)(Double.parseDouble(_margintripple)));
props.get("lblcountry").vw.setLeft((int)(Double.parseDouble(_margintripple)));
props.get("lblregion").vw.setLeft((int)(Double.parseDouble(_margintripple)));
props.get("lblstructure").vw.setLeft((int)(Double.parseDouble(_margintripple)));
props.get("lbllivescoringversion").vw.setLeft((int)(Double.parseDouble(_margintripple)));
props.get("chkexcludenoballwideball").vw.setWidth((int)(width*0.53));
// Labels span from 2% to 27% of the width, and the spinners start at 27%, so each label ends
// exactly where its spinner begins. With width 480, 9 + 120 = 129, which matches the spinner left
// of 129.6 truncated to 129.
_labelwidth = BA.NumberToString(width*0.25);
props.get("lblnoballvalue").vw.setWidth((int)(Double.parseDouble(_labelwidth)));
props.get("lblwideballvalue").vw.setWidth((int)(Double.parseDouble(_labelwidth)));
props.get("lblendinningswickets").vw.setWidth((int)(Double.parseDouble(_labelwidth)));
props.get("lblendoverballs").vw.setWidth((int)(Double.parseDouble(_labelwidth)));
props.get("lblcountry").vw.setWidth((int)(Double.parseDouble(_labelwidth)));
props.get("lblregion").vw.setWidth((int)(Double.parseDouble(_labelwidth)));
props.get("lblstructure").vw.setWidth((int)(Double.parseDouble(_labelwidth)));
props.get("lbllivescoringversion").vw.setWidth((int)(Double.parseDouble(_labelwidth)));
_spinnerleft = BA.NumberToString(width*0.27);
props.get("spnnoballvalue").vw.setLeft((int)(Double.parseDouble(_spinnerleft)));
props.get("spnwideballvalue").vw.setLeft((int)(Double.parseDouble(_spinnerleft)));
props.get("spnendinningswickets").vw.setLeft((int)(Double.parseDouble(_spinnerleft)));
props.get("spnendoverballs").vw.setLeft((int)(Double.parseDouble(_spinnerleft)));
props.get("spncountry").vw.setLeft((int)(Double.parseDouble(_spinnerleft)));
props.get("spnregion").vw.setLeft((int)(Double.parseDouble(_spinnerleft)));
props.get("spnstructure").vw.setLeft((int)(Double.parseDouble(_spinnerleft)));
props.get("spnlivescoringversion").vw.setLeft((int)(Double.parseDouble(_spinnerleft)));
// Country, region and structure spinners run from 27% to 100% of the width. The other spinners are
// narrower and leave space on the right.
_widespinnerwidth = BA.NumberToString(width*0.73);
props.get("spnnoballvalue").vw.setWidth((int)(width*0.35));
props.get("spnwideballvalue").vw.setWidth((int)(width*0.35));
props.get("spnendinningswickets").vw.setWidth((int)(width*0.35));
// The end-over spinner is narrower at 23% so that the checkbox can share its row. It ends at 50%
// of the width.
props.get("spnendoverballs").vw.setWidth((int)(width*0.23));
props.get("spncountry").vw.setWidth((int)(Double.parseDouble(_widespinnerwidth)));
props.get("spnregion").vw.setWidth((int)(Double.parseDouble(_widespinnerwidth)));
props.get("spnstructure").vw.setWidth((int)(Double.parseDouble(_widespinnerwidth)));
props.get("spnlivescoringversion").vw.setWidth((int)(width*0.35));
// The checkbox's final width is half the width. This call comes after the earlier width call, so
// it is the one that takes effect.
props.get("chkexcludenoballwideball").vw.setWidth((int)(width*0.5));
// The first row is placed directly; every later row is chained from it. With height 320 its top is
// 3.
props.get("lblnoballvalue").vw.setTop((int)(height*0.01));
props.get("spnnoballvalue").vw.setTop((int)(height*0.01));
// Each row's top is the spinner above's top plus its height plus the margin, truncated. With
// height 320 the tops are 3, 38, 73, 108, 143, 178, 213 and 248; truncation loses 0.2 px per row,
// so the pitch is 35 instead of 35.2. The label and spinner of a row use the same expression, so
// they stay aligned.
props.get("lblwideballvalue").vw.setTop((int)(props.get("spnnoballvalue").vw.getTop()+props.get("spnnoballvalue").vw.getHeight()+(double)(Double.parseDouble(_margin))));
props.get("spnwideballvalue").vw.setTop((int)(props.get("spnnoballvalue").vw.getTop()+props.get("spnnoballvalue").vw.getHeight()+(double)(Double.parseDouble(_margin))));
props.get("lblendinningswickets").vw.setTop((int)(props.get("spnwideballvalue").vw.getTop()+props.get("spnwideballvalue").vw.getHeight()+(double)(Double.parseDouble(_margin))));
props.get("spnendinningswickets").vw.setTop((int)(props.get("spnwideballvalue").vw.getTop()+props.get("spnwideballvalue").vw.getHeight()+(double)(Double.parseDouble(_margin))));
props.get("lblendoverballs").vw.setTop((int)(props.get("spnendinningswickets").vw.getTop()+props.get("spnendinningswickets").vw.getHeight()+(double)(Double.parseDouble(_margin))));
props.get("spnendoverballs").vw.setTop((int)(props.get("spnendinningswickets").vw.getTop()+props.get("spnendinningswickets").vw.getHeight()+(double)(Double.parseDouble(_margin))));
// The checkbox takes the fourth row's top, the same as the end-over label and spinner.
props.get("chkexcludenoballwideball").vw.setTop((int)(props.get("spnendinningswickets").vw.getTop()+props.get("spnendinningswickets").vw.getHeight()+(double)(Double.parseDouble(_margin))));
// The country row chains from the end-over spinner, not from the checkbox, so the checkbox's
// height has no effect on the rows below.
props.get("lblcountry").vw.setTop((int)(props.get("spnendoverballs").vw.getTop()+props.get("spnendoverballs").vw.getHeight()+(double)(Double.parseDouble(_margin))));
props.get("spncountry").vw.setTop((int)(props.get("spnendoverballs").vw.getTop()+props.get("spnendoverballs").vw.getHeight()+(double)(Double.parseDouble(_margin))));
props.get("lblregion").vw.setTop((int)(props.get("spncountry").vw.getTop()+props.get("spncountry").vw.getHeight()+(double)(Double.parseDouble(_margin))));
props.get("spnregion").vw.setTop((int)(props.get("spncountry").vw.getTop()+props.get("spncountry").vw.getHeight()+(double)(Double.parseDouble(_margin))));
props.get("lblstructure").vw.setTop((int)(props.get("spnregion").vw.getTop()+props.get("spnregion").vw.getHeight()+(double)(Double.parseDouble(_margin))));
props.get("spnstructure").vw.setTop((int)(props.get("spnregion").vw.getTop()+props.get("spnregion").vw.getHeight()+(double)(Double.parseDouble(_margin))));
props.get("lbllivescoringversion").vw.setTop((int)(props.get("spnstructure").vw.getTop()+props.get("spnstructure").vw.getHeight()+(double)(Double.parseDouble(_margin))));
props.get("spnlivescoringversion").vw.setTop((int)(props.get("spnstructure").vw.getTop()+props.get("spnstructure").vw.getHeight()+(double)(Double.parseDouble(_margin))));
// The button's height must be set before its top, because the next line reads getHeight.
props.get("btnok").vw.setHeight((int)(Double.parseDouble(_normal)));
// Anchors the button's bottom edge to the parent's bottom edge. With height 320 the top is 320 -
// 32 = 288, which clears the last row's bottom at 248 + 32 = 280.
props.get("btnok").vw.setTop((int)(height*1-props.get("btnok").vw.getHeight()));
// A left of 27.5% plus a width of 45% leaves 27.5% on the right, so the button is centred.
props.get("btnok").vw.setLeft((int)(width*0.275));
props.get("btnok").vw.setWidth((int)(width*0.45));
}
/**
 * Variant with the same row grid, except that the first row starts at 2% of the width, the
 * checkbox is placed to the right of the end-over spinner, and the OK button spans the middle 80%
 * of the width.
 */
public static void LS_general (anywheresoftware.b4a.BA ba, android.view.View activity, anywheresoftware.b4a.keywords.LayoutValues LS, java.util.Map rs, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> props, int width, int height, float Scale100) throws Exception{
// Scaling runs first here as well, so the explicit placements below replace the scaled values for
// each property they set.
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(props);
// script values are stored as text and parsed back where they are used
String _margin = "";
String _normal = "";
String _margintripple = "";
String _labelwidth = "";
String _spinnerleft = "";
String _widespinnerwidth = "";
_margin = BA.NumberToString(height*0.01);
_normal = BA.NumberToString(height*0.11-Double.parseDouble(_margin));
props.get("lblnoballvalue").vw.setHeight((int)(Double.parseDouble(_normal)));
props.get("lblwideballvalue").vw.setHeight((int)(Double.parseDouble(_normal)));
props.get("lblendinningswickets").vw.setHeight((int)(Double.parseDouble(_normal)));
props.get("lblendoverballs").vw.setHeight((int)(Double.parseDouble(_normal)));
props.get("lblcountry").vw.setHeight((int)(Double.parseDouble(_normal)));
props.get("lblregion").vw.setHeight((int)(Double.parseDouble(_normal)));
props.get("lblstructure").vw.setHeight((int)(Double.parseDouble(_normal)));
props.get("lbllivescoringversion").vw.setHeight((int)(Double.parseDouble(_normal)));
props.get("chkexcludenoballwideball").vw.setHeight((int)(Double.parseDouble(_normal)));
props.get("spnnoballvalue").vw.setHeight((int)(Double.parseDouble(_normal)));
props.get("spnwideballvalue").vw.setHeight((int)(Double.parseDouble(_normal)));
props.get("spnendinningswickets").vw.setHeight((int)(Double.parseDouble(_normal)));
props.get("spnendoverballs").vw.setHeight((int)(Double.parseDouble(_normal)));
props.get("spncountry").vw.setHeight((int)(Double.parseDouble(_normal)));
props.get("spnregion").vw.setHeight((int)(Double.parseDouble(_normal)));
props.get("spnstructure").vw.setHeight((int)(Double.parseDouble(_normal)));
props.get("spnlivescoringversion").vw.setHeight((int)(Double.parseDouble(_normal)));
_margintripple = BA.NumberToString(width*0.02);
props.get("lblnoballvalue").vw.setLeft((int)(Double.parseDouble(_margintripple)));
props.get("lblwideballvalue").vw.setLeft((int)(Double.parseDouble(_margintripple)));
props.get("lblendinningswickets").vw.setLeft((int)(Double.parseDouble(_margintripple)));
props.get("lblendoverballs").vw.setLeft((int)(Double.parseDouble(_margintripple)));
props.get("lblcountry").vw.setLeft((int)(Double.parseDouble(_margintripple)));
props.get("lblregion").vw.setLeft((int)(Double.parseDouble(_margintripple)));
props.get("lblstructure").vw.setLeft((int)(Double.parseDouble(_margintripple)));
props.get("lbllivescoringversion").vw.setLeft((int)(Double.parseDouble(_margintripple)));
_labelwidth = BA.NumberToString(width*0.25);
props.get("lblnoballvalue").vw.setWidth((int)(Double.parseDouble(_labelwidth)));
props.get("lblwideballvalue").vw.setWidth((int)(Double.parseDouble(_labelwidth)));
props.get("lblendinningswickets").vw.setWidth((int)(Double.parseDouble(_labelwidth)));
props.get("lblendoverballs").vw.setWidth((int)(Double.parseDouble(_labelwidth)));
props.get("lblcountry").vw.setWidth((int)(Double.parseDouble(_labelwidth)));
props.get("lblregion").vw.setWidth((int)(Double.parseDouble(_labelwidth)));
props.get("lblstructure").vw.setWidth((int)(Double.parseDouble(_labelwidth)));
props.get("lbllivescoringversion").vw.setWidth((int)(Double.parseDouble(_labelwidth)));
// The checkbox's width is set only once here. It covers the right half, from the end of the
// end-over spinner to the parent's right edge.
props.get("chkexcludenoballwideball").vw.setWidth((int)(width*0.5));
_spinnerleft = BA.NumberToString(width*0.27);
props.get("spnnoballvalue").vw.setLeft((int)(Double.parseDouble(_spinnerleft)));
props.get("spnwideballvalue").vw.setLeft((int)(Double.parseDouble(_spinnerleft)));
props.get("spnendinningswickets").vw.setLeft((int)(Double.parseDouble(_spinnerleft)));
props.get("spnendoverballs").vw.setLeft((int)(Double.parseDouble(_spinnerleft)));
props.get("spncountry").vw.setLeft((int)(Double.parseDouble(_spinnerleft)));
props.get("spnregion").vw.setLeft((int)(Double.parseDouble(_spinnerleft)));
props.get("spnstructure").vw.setLeft((int)(Double.parseDouble(_spinnerleft)));
props.get("spnlivescoringversion").vw.setLeft((int)(Double.parseDouble(_spinnerleft)));
_widespinnerwidth = BA.NumberToString(width*0.73);
props.get("spnnoballvalue").vw.setWidth((int)(width*0.35));
props.get("spnwideballvalue").vw.setWidth((int)(width*0.35));
props.get("spnendinningswickets").vw.setWidth((int)(width*0.35));
props.get("spnendoverballs").vw.setWidth((int)(width*0.23));
props.get("spncountry").vw.setWidth((int)(Double.parseDouble(_widespinnerwidth)));
props.get("spnregion").vw.setWidth((int)(Double.parseDouble(_widespinnerwidth)));
props.get("spnstructure").vw.setWidth((int)(Double.parseDouble(_widespinnerwidth)));
props.get("spnlivescoringversion").vw.setWidth((int)(width*0.35));
// The left is read from the end-over spinner's final left and width, so it must follow both of
// those calls. With width 480 the spinner's left is 129 and its width is 110, giving a checkbox
// left of 239; 239 + 240 = 479, which ends the checkbox one pixel short of the edge.
props.get("chkexcludenoballwideball").vw.setLeft((int)(props.get("spnendoverballs").vw.getLeft()+props.get("spnendoverballs").vw.getWidth()));
// The first row's top comes from the width rather than the height. With width 480 it is 9, so in
// portrait the rows start lower than the 1% height offset used by the other variant.
props.get("lblnoballvalue").vw.setTop((int)(width*0.02));
props.get("spnnoballvalue").vw.setTop((int)(width*0.02));
// Rows chain downward exactly as in the other variant, so the row pitch is still 11% of the
// height. The first top shifts every row by the same amount.
props.get("lblwideballvalue").vw.setTop((int)(props.get("spnnoballvalue").vw.getTop()+props.get("spnnoballvalue").vw.getHeight()+(double)(Double.parseDouble(_margin))));
props.get("spnwideballvalue").vw.setTop((int)(props.get("spnnoballvalue").vw.getTop()+props.get("spnnoballvalue").vw.getHeight()+(double)(Double.parseDouble(_margin))));
props.get("lblendinningswickets").vw.setTop((int)(props.get("spnwideballvalue").vw.getTop()+props.get("spnwideballvalue").vw.getHeight()+(double)(Double.parseDouble(_margin))));
props.get("spnendinningswickets").vw.setTop((int)(props.get("spnwideballvalue").vw.getTop()+props.get("spnwideballvalue").vw.getHeight()+(double)(Double.parseDouble(_margin))));
props.get("lblendoverballs").vw.setTop((int)(props.get("spnendinningswickets").vw.getTop()+props.get("spnendinningswickets").vw.getHeight()+(double)(Double.parseDouble(_margin))));
props.get("spnendoverballs").vw.setTop((int)(props.get("spnendinningswickets").vw.getTop()+props.get("spnendinningswickets").vw.getHeight()+(double)(Double.parseDouble(_margin))));
props.get("chkexcludenoballwideball").vw.setTop((int)(props.get("spnendinningswickets").vw.getTop()+props.get("spnendinningswickets").vw.getHeight()+(double)(Double.parseDouble(_margin))));
props.get("lblcountry").vw.setTop((int)(props.get("spnendoverballs").vw.getTop()+props.get("spnendoverballs").vw.getHeight()+(double)(Double.parseDouble(_margin))));
props.get("spncountry").vw.setTop((int)(props.get("spnendoverballs").vw.getTop()+props.get("spnendoverballs").vw.getHeight()+(double)(Double.parseDouble(_margin))));
props.get("lblregion").vw.setTop((int)(props.get("spncountry").vw.getTop()+props.get("spncountry").vw.getHeight()+(double)(Double.parseDouble(_margin))));
props.get("spnregion").vw.setTop((int)(props.get("spncountry").vw.getTop()+props.get("spncountry").vw.getHeight()+(double)(Double.parseDouble(_margin))));
props.get("lblstructure").vw.setTop((int)(props.get("spnregion").vw.getTop()+props.get("spnregion").vw.getHeight()+(double)(Double.parseDouble(_margin))));
props.get("spnstructure").vw.setTop((int)(props.get("spnregion").vw.getTop()+props.get("spnregion").vw.getHeight()+(double)(Double.parseDouble(_margin))));
props.get("lbllivescoringversion").vw.setTop((int)(props.get("spnstructure").vw.getTop()+props.get("spnstructure").vw.getHeight()+(double)(Double.parseDouble(_margin))));
props.get("spnlivescoringversion").vw.setTop((int)(props.get("spnstructure").vw.getTop()+props.get("spnstructure").vw.getHeight()+(double)(Double.parseDouble(_margin))));
// The button height uses the row height, and it is set before the top that depends on it.
props.get("btnok").vw.setHeight((int)(Double.parseDouble(_normal)));
props.get("btnok").vw.setTop((int)(height*1-props.get("btnok").vw.getHeight()));
// A left of 10% with a width of 80% centres the button. With width 480 it spans 48 to 432.
props.get("btnok").vw.setLeft((int)(width*0.1));
props.get("btnok").vw.setWidth((int)(width*0.8));
}
}
