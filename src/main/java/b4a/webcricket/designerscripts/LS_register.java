/*
 * Lays out a form of label and input rows for two layout variants by setting each named view's
 * top, left, width and height from the parent width and height. Each method looks views up by name
 * in NamesToViews and stacks rows downward, reading back the top and height already given to the
 * row above, so the statements must run in their written order. Labels sit in a left column;
 * inputs, a checkbox and the button sit in a column that starts just right of the labels.
 * LS_general scales all views first, while LS_480x320_1 does not and uses taller rows and narrower
 * fields.
 */
package b4a.webcricket.designerscripts;

public class LS_register{

/**
 * Positions the form using fixed fractions of width and height without calling scaleAll, so views
 * not named here are left untouched by this method.
 */
public static void LS_480x320_1 (anywheresoftware.b4a.BA ba, android.view.View rootView, anywheresoftware.b4a.keywords.LayoutValues LV,
    java.util.Map LayoutValuesForRotationMap, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> NamesToViews,
    int width, int height, float scale) throws Exception
{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
// Script variables are kept as strings and parsed back where they are used
String labelWidth = anywheresoftware.b4a.BA.NumberToString(0.3 * width);
// With width 480 and height 320 these give labelWidth 144, rowHeight 41.6, fieldWidth 288 and
// rowGap 3.2. Each setter truncates with an int cast, so rows are 41 pixels tall, while the gap
// keeps its fraction until the sum it is added to is cast.
String rowHeight = anywheresoftware.b4a.BA.NumberToString(0.13 * height);
String fieldWidth = anywheresoftware.b4a.BA.NumberToString(0.6 * width);
String rowGap = anywheresoftware.b4a.BA.NumberToString(height * 0.01);
// The container fills the whole area. If a name is missing from NamesToViews, get returns null and
// the setter throws a NullPointerException, which aborts the rest of the layout.
NamesToViews.get("pnlregister").vw.setTop((int)(height * 0.0));
NamesToViews.get("pnlregister").vw.setLeft((int)(width * 0.0));
NamesToViews.get("pnlregister").vw.setWidth((int)(width * 1.0));
NamesToViews.get("pnlregister").vw.setHeight((int)(1.0 * height));
NamesToViews.get("lblheader").vw.setTop((int)(height * 0.01));
NamesToViews.get("lblheader").vw.setLeft((int)(width * 0.0));
NamesToViews.get("lblheader").vw.setWidth((int)(width * 1.0));
NamesToViews.get("lblheader").vw.setHeight((int)Double.parseDouble(rowHeight));
// The first row starts 2% of height below the header. With the example numbers, 3 + 41 + 6.4 =
// 50.4, truncated to 50. The label and its text field share this top.
NamesToViews.get("lblname").vw.setTop((int)((NamesToViews.get("lblheader").vw.getTop() + NamesToViews.get("lblheader").vw.getHeight() + 0.02 * height)));
NamesToViews.get("lblname").vw.setLeft((int)(width * 0.01));
NamesToViews.get("lblname").vw.setWidth((int)Double.parseDouble(labelWidth));
NamesToViews.get("lblname").vw.setHeight((int)Double.parseDouble(rowHeight));
NamesToViews.get("txtname").vw.setTop((int)((NamesToViews.get("lblheader").vw.getTop() + NamesToViews.get("lblheader").vw.getHeight() + 0.02 * height)));
// Fields start one 1% margin right of the label's right edge, read back from the label just set: 4
// + 144 + 4.8 = 152.8, giving left 152. This result depends on the label's left and width being
// set before this line.
NamesToViews.get("txtname").vw.setLeft((int)((NamesToViews.get("lblname").vw.getLeft() + NamesToViews.get("lblname").vw.getWidth() + width * 0.01)));
NamesToViews.get("txtname").vw.setWidth((int)Double.parseDouble(fieldWidth));
NamesToViews.get("txtname").vw.setHeight((int)Double.parseDouble(rowHeight));
// Each later row's top is the previous label's top plus its height plus rowGap, for example 50 +
// 41 + 3.2 = 94.2, giving 94. The field beside it reads the same label, so reordering rows or
// moving a label's setters after its successor breaks the chain.
NamesToViews.get("lblsurname").vw.setTop((int)((NamesToViews.get("lblname").vw.getTop() + NamesToViews.get("lblname").vw.getHeight() + Double.parseDouble(rowGap))));
NamesToViews.get("lblsurname").vw.setLeft((int)(width * 0.01));
NamesToViews.get("lblsurname").vw.setWidth((int)Double.parseDouble(labelWidth));
NamesToViews.get("lblsurname").vw.setHeight((int)Double.parseDouble(rowHeight));
NamesToViews.get("txtsurname").vw.setTop((int)((NamesToViews.get("lblname").vw.getTop() + NamesToViews.get("lblname").vw.getHeight() + Double.parseDouble(rowGap))));
NamesToViews.get("txtsurname").vw.setLeft((int)((NamesToViews.get("lblsurname").vw.getLeft() + NamesToViews.get("lblsurname").vw.getWidth() + width * 0.01)));
NamesToViews.get("txtsurname").vw.setWidth((int)Double.parseDouble(fieldWidth));
NamesToViews.get("txtsurname").vw.setHeight((int)Double.parseDouble(rowHeight));
NamesToViews.get("lblusername").vw.setTop((int)((NamesToViews.get("lblsurname").vw.getTop() + NamesToViews.get("lblsurname").vw.getHeight() + Double.parseDouble(rowGap))));
NamesToViews.get("lblusername").vw.setLeft((int)(width * 0.01));
NamesToViews.get("lblusername").vw.setWidth((int)Double.parseDouble(labelWidth));
NamesToViews.get("lblusername").vw.setHeight((int)Double.parseDouble(rowHeight));
NamesToViews.get("txtusername").vw.setTop((int)((NamesToViews.get("lblsurname").vw.getTop() + NamesToViews.get("lblsurname").vw.getHeight() + Double.parseDouble(rowGap))));
NamesToViews.get("txtusername").vw.setLeft((int)((NamesToViews.get("lblusername").vw.getLeft() + NamesToViews.get("lblusername").vw.getWidth() + width * 0.01)));
NamesToViews.get("txtusername").vw.setWidth((int)Double.parseDouble(fieldWidth));
NamesToViews.get("txtusername").vw.setHeight((int)Double.parseDouble(rowHeight));
NamesToViews.get("lblemail").vw.setTop((int)((NamesToViews.get("lblusername").vw.getTop() + NamesToViews.get("lblusername").vw.getHeight() + Double.parseDouble(rowGap))));
NamesToViews.get("lblemail").vw.setLeft((int)(width * 0.01));
NamesToViews.get("lblemail").vw.setWidth((int)Double.parseDouble(labelWidth));
NamesToViews.get("lblemail").vw.setHeight((int)Double.parseDouble(rowHeight));
NamesToViews.get("txtemail").vw.setTop((int)((NamesToViews.get("lblusername").vw.getTop() + NamesToViews.get("lblusername").vw.getHeight() + Double.parseDouble(rowGap))));
NamesToViews.get("txtemail").vw.setLeft((int)((NamesToViews.get("lblemail").vw.getLeft() + NamesToViews.get("lblemail").vw.getWidth() + width * 0.01)));
NamesToViews.get("txtemail").vw.setWidth((int)Double.parseDouble(fieldWidth));
NamesToViews.get("txtemail").vw.setHeight((int)Double.parseDouble(rowHeight));
NamesToViews.get("lblpassword").vw.setTop((int)((NamesToViews.get("lblemail").vw.getTop() + NamesToViews.get("lblemail").vw.getHeight() + Double.parseDouble(rowGap))));
NamesToViews.get("lblpassword").vw.setLeft((int)(width * 0.01));
NamesToViews.get("lblpassword").vw.setWidth((int)Double.parseDouble(labelWidth));
NamesToViews.get("lblpassword").vw.setHeight((int)Double.parseDouble(rowHeight));
NamesToViews.get("txtpassword").vw.setTop((int)((NamesToViews.get("lblemail").vw.getTop() + NamesToViews.get("lblemail").vw.getHeight() + Double.parseDouble(rowGap))));
NamesToViews.get("txtpassword").vw.setLeft((int)((NamesToViews.get("lblpassword").vw.getLeft() + NamesToViews.get("lblpassword").vw.getWidth() + width * 0.01)));
NamesToViews.get("txtpassword").vw.setWidth((int)Double.parseDouble(fieldWidth));
NamesToViews.get("txtpassword").vw.setHeight((int)Double.parseDouble(rowHeight));
// The checkbox goes one row below the password label but in the field column, using that label's
// right edge plus the margin as its left; with the example numbers its top is 226 + 41 + 3.2,
// giving 270.
NamesToViews.get("chkrememberme").vw.setTop((int)((NamesToViews.get("lblpassword").vw.getTop() + NamesToViews.get("lblpassword").vw.getHeight() + Double.parseDouble(rowGap))));
NamesToViews.get("chkrememberme").vw.setLeft((int)((NamesToViews.get("lblpassword").vw.getLeft() + NamesToViews.get("lblpassword").vw.getWidth() + width * 0.01)));
NamesToViews.get("chkrememberme").vw.setWidth((int)Double.parseDouble(fieldWidth));
NamesToViews.get("chkrememberme").vw.setHeight((int)Double.parseDouble(rowHeight));
// The description label is placed at a fixed 65% of height rather than derived from the rows above
// it, so with height 320 its top is 208.
NamesToViews.get("lbldescription").vw.setTop((int)(height * 0.65));
NamesToViews.get("lbldescription").vw.setLeft((int)(width * 0.0));
NamesToViews.get("lbldescription").vw.setWidth((int)(width * 1.0));
NamesToViews.get("lbldescription").vw.setHeight((int)Double.parseDouble(rowHeight));
// The button shares the field column's left and width. Its height is set before its top because
// the top is computed from getHeight().
NamesToViews.get("btnregister").vw.setLeft((int)((NamesToViews.get("lblpassword").vw.getLeft() + NamesToViews.get("lblpassword").vw.getWidth() + width * 0.01)));
NamesToViews.get("btnregister").vw.setWidth((int)Double.parseDouble(fieldWidth));
// At height 320 the height is (int)41.6 = 41, so the next statement puts the top at 320 - 41 = 279
// and the button's bottom edge meets the bottom of the area.
NamesToViews.get("btnregister").vw.setHeight((int)(0.13 * height));
// Anchor the button to the bottom edge
NamesToViews.get("btnregister").vw.setTop((int)(1.0 * height - NamesToViews.get("btnregister").vw.getHeight()));
}
/**
 * The default variant runs scaleAll first, then gives every view listed below explicit bounds,
 * replacing the scaled top, left, width and height of those views. Rows are 9% of height and
 * fields 67% of width, with a 3% gap under the header.
 */
public static void LS_general (anywheresoftware.b4a.BA ba, android.view.View rootView, anywheresoftware.b4a.keywords.LayoutValues LV,
    java.util.Map LayoutValuesForRotationMap, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> NamesToViews,
    int width, int height, float scale) throws Exception
{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(NamesToViews);
// Script variables are kept as strings and parsed back where they are used
String labelWidth = anywheresoftware.b4a.BA.NumberToString(0.3 * width);
// For width 320 and height 480: labelWidth is 96, rowHeight is 43.2 (43 when cast), fieldWidth is
// 214.4 (214) and rowGap is 4.8. The label's left is (int)3.2 = 3, so the field's left is 3 + 96 +
// 3.2, giving 102, and its right edge is 102 + 214 = 316, inside the width of 320.
String rowHeight = anywheresoftware.b4a.BA.NumberToString(0.09 * height);
String fieldWidth = anywheresoftware.b4a.BA.NumberToString(0.67 * width);
String rowGap = anywheresoftware.b4a.BA.NumberToString(height * 0.01);
NamesToViews.get("pnlregister").vw.setTop((int)(height * 0.0));
NamesToViews.get("pnlregister").vw.setLeft((int)(width * 0.0));
NamesToViews.get("pnlregister").vw.setWidth((int)(width * 1.0));
NamesToViews.get("pnlregister").vw.setHeight((int)(1.0 * height));
NamesToViews.get("lblheader").vw.setTop((int)(height * 0.01));
NamesToViews.get("lblheader").vw.setLeft((int)(width * 0.0));
NamesToViews.get("lblheader").vw.setWidth((int)(width * 1.0));
NamesToViews.get("lblheader").vw.setHeight((int)Double.parseDouble(rowHeight));
// A 3% gap separates the header from the first row here: at height 480, 4 + 43 + 14.4 = 61.4,
// giving top 61.
NamesToViews.get("lblname").vw.setTop((int)((NamesToViews.get("lblheader").vw.getTop() + NamesToViews.get("lblheader").vw.getHeight() + 0.03 * height)));
NamesToViews.get("lblname").vw.setLeft((int)(0.01 * width));
NamesToViews.get("lblname").vw.setWidth((int)Double.parseDouble(labelWidth));
NamesToViews.get("lblname").vw.setHeight((int)Double.parseDouble(rowHeight));
NamesToViews.get("txtname").vw.setTop((int)((NamesToViews.get("lblheader").vw.getTop() + NamesToViews.get("lblheader").vw.getHeight() + 0.03 * height)));
NamesToViews.get("txtname").vw.setLeft((int)((NamesToViews.get("lblname").vw.getLeft() + NamesToViews.get("lblname").vw.getWidth() + 0.01 * width)));
NamesToViews.get("txtname").vw.setWidth((int)Double.parseDouble(fieldWidth));
NamesToViews.get("txtname").vw.setHeight((int)Double.parseDouble(rowHeight));
NamesToViews.get("lblsurname").vw.setTop((int)((NamesToViews.get("lblname").vw.getTop() + NamesToViews.get("lblname").vw.getHeight() + Double.parseDouble(rowGap))));
NamesToViews.get("lblsurname").vw.setLeft((int)(0.01 * width));
NamesToViews.get("lblsurname").vw.setWidth((int)Double.parseDouble(labelWidth));
NamesToViews.get("lblsurname").vw.setHeight((int)Double.parseDouble(rowHeight));
NamesToViews.get("txtsurname").vw.setTop((int)((NamesToViews.get("lblname").vw.getTop() + NamesToViews.get("lblname").vw.getHeight() + Double.parseDouble(rowGap))));
NamesToViews.get("txtsurname").vw.setLeft((int)((NamesToViews.get("lblsurname").vw.getLeft() + NamesToViews.get("lblsurname").vw.getWidth() + 0.01 * width)));
NamesToViews.get("txtsurname").vw.setWidth((int)Double.parseDouble(fieldWidth));
NamesToViews.get("txtsurname").vw.setHeight((int)Double.parseDouble(rowHeight));
NamesToViews.get("lblusername").vw.setTop((int)((NamesToViews.get("lblsurname").vw.getTop() + NamesToViews.get("lblsurname").vw.getHeight() + Double.parseDouble(rowGap))));
NamesToViews.get("lblusername").vw.setLeft((int)(0.01 * width));
NamesToViews.get("lblusername").vw.setWidth((int)Double.parseDouble(labelWidth));
NamesToViews.get("lblusername").vw.setHeight((int)Double.parseDouble(rowHeight));
NamesToViews.get("txtusername").vw.setTop((int)((NamesToViews.get("lblsurname").vw.getTop() + NamesToViews.get("lblsurname").vw.getHeight() + Double.parseDouble(rowGap))));
NamesToViews.get("txtusername").vw.setLeft((int)((NamesToViews.get("lblusername").vw.getLeft() + NamesToViews.get("lblusername").vw.getWidth() + 0.01 * width)));
NamesToViews.get("txtusername").vw.setWidth((int)Double.parseDouble(fieldWidth));
NamesToViews.get("txtusername").vw.setHeight((int)Double.parseDouble(rowHeight));
NamesToViews.get("lblemail").vw.setTop((int)((NamesToViews.get("lblusername").vw.getTop() + NamesToViews.get("lblusername").vw.getHeight() + Double.parseDouble(rowGap))));
NamesToViews.get("lblemail").vw.setLeft((int)(0.01 * width));
NamesToViews.get("lblemail").vw.setWidth((int)Double.parseDouble(labelWidth));
NamesToViews.get("lblemail").vw.setHeight((int)Double.parseDouble(rowHeight));
NamesToViews.get("txtemail").vw.setTop((int)((NamesToViews.get("lblusername").vw.getTop() + NamesToViews.get("lblusername").vw.getHeight() + Double.parseDouble(rowGap))));
NamesToViews.get("txtemail").vw.setLeft((int)((NamesToViews.get("lblemail").vw.getLeft() + NamesToViews.get("lblemail").vw.getWidth() + 0.01 * width)));
NamesToViews.get("txtemail").vw.setWidth((int)Double.parseDouble(fieldWidth));
NamesToViews.get("txtemail").vw.setHeight((int)Double.parseDouble(rowHeight));
NamesToViews.get("lblpassword").vw.setTop((int)((NamesToViews.get("lblemail").vw.getTop() + NamesToViews.get("lblemail").vw.getHeight() + Double.parseDouble(rowGap))));
NamesToViews.get("lblpassword").vw.setLeft((int)(0.01 * width));
NamesToViews.get("lblpassword").vw.setWidth((int)Double.parseDouble(labelWidth));
NamesToViews.get("lblpassword").vw.setHeight((int)Double.parseDouble(rowHeight));
NamesToViews.get("txtpassword").vw.setTop((int)((NamesToViews.get("lblemail").vw.getTop() + NamesToViews.get("lblemail").vw.getHeight() + Double.parseDouble(rowGap))));
NamesToViews.get("txtpassword").vw.setLeft((int)((NamesToViews.get("lblpassword").vw.getLeft() + NamesToViews.get("lblpassword").vw.getWidth() + 0.01 * width)));
NamesToViews.get("txtpassword").vw.setWidth((int)Double.parseDouble(fieldWidth));
NamesToViews.get("txtpassword").vw.setHeight((int)Double.parseDouble(rowHeight));
// As in the other variant, the checkbox takes the row under the password label and reads that
// label's right edge for its left.
NamesToViews.get("chkrememberme").vw.setTop((int)((NamesToViews.get("lblpassword").vw.getTop() + NamesToViews.get("lblpassword").vw.getHeight() + Double.parseDouble(rowGap))));
NamesToViews.get("chkrememberme").vw.setLeft((int)((NamesToViews.get("lblpassword").vw.getLeft() + NamesToViews.get("lblpassword").vw.getWidth() + 0.01 * width)));
NamesToViews.get("chkrememberme").vw.setWidth((int)Double.parseDouble(fieldWidth));
NamesToViews.get("chkrememberme").vw.setHeight((int)Double.parseDouble(rowHeight));
NamesToViews.get("lbldescription").vw.setTop((int)(0.65 * height));
NamesToViews.get("lbldescription").vw.setLeft((int)(width * 0.0));
NamesToViews.get("lbldescription").vw.setWidth((int)(width * 1.0));
NamesToViews.get("lbldescription").vw.setHeight((int)Double.parseDouble(rowHeight));
// Unlike the other variant, the button is not anchored through getHeight(). Its top is at 90% and
// its height is 10% of the area, so it ends at the bottom edge (432 + 48 = 480 at height 480). A
// 5% left offset with 90% width centers it with equal margins.
NamesToViews.get("btnregister").vw.setTop((int)(height * 0.9));
NamesToViews.get("btnregister").vw.setLeft((int)(0.05 * width));
NamesToViews.get("btnregister").vw.setWidth((int)(0.9 * width));
NamesToViews.get("btnregister").vw.setHeight((int)(height * 0.1));
}
}
