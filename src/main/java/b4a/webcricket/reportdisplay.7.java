/*
 * Activity code that builds the header texts and column layout for a report table and counts how
 * often the selected player was dismissed. Each header initialiser replaces the shared static
 * _celltexts and _numberofcolumns, so the last one called decides which columns are in use.
 * _howouttypecount runs a count query against main's database and keeps the result in scorer's
 * shared cursor. The runs-per-10-overs initialiser also fills the static width arrays, which must
 * already be sized before it runs.
 */
package b4a.webcricket;

import android.app.Activity;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.sql.SQL;
import java.util.Arrays;

public class reportdisplay extends Activity implements B4AActivity{
	public static reportdisplay mostCurrent;
	public static BA processBA;
	BA activityBA;

public static int _reportplayerid = 0;
public static int _pnlwagonwheelwidth = 0;
public static int _pnlwagonwheelheight = 0;
public static int _collinewidth = 0;
public static int[] _columnwidth = null;
public static int[] _columnwidth_1 = null;
public static int[] _totalcolumnwidth = null;
public static int _numberofcolumns = 0;
public static String[] _celltexts = null;
public main _main = null;
public scorer _scorer = null;
public modgeneral _modgeneral = null;

public static String _help_click() throws Exception{
// The scroll position is stored in main before StartActivity, so it is already set when Help
// starts.
mostCurrent._main._helpscrollpositionid /*int*/  = (int) (10);
Common.StartActivity(processBA,(Object)("Help"));
return "";
}
public static String  _hideextralength(CanvasWrapper _cv) throws Exception{
// Draws a fully transparent unfilled ring centred on the wagon-wheel panel, with radius 0.7 of the
// width and stroke 0.39 of the width; for a width of 400 the radius is 280, the stroke 156, and
// the ring spans 202 to 358 from the centre.
_cv.DrawCircle((float) (_pnlwagonwheelwidth/(double)2),(float) (_pnlwagonwheelheight/(double)2),(float) (_pnlwagonwheelwidth/(double)2+_pnlwagonwheelwidth*0.20),Common.Colors.ARGB(0,(int) (0),(int) (0),(int) (0)),Common.False,(float) (_pnlwagonwheelwidth*0.39));
return "";
}
public static int  _howouttypecount(String _projectionstring,String _outtypes) throws Exception{
// The WHERE clause is joined by plain concatenation, so _projectionstring must be empty or end
// with its own "And", and _outtypes must be a parenthesised list; the cursor in scorer is
// overwritten.
mostCurrent._scorer._cursor /*anywheresoftware.b4a.sql.SQL.CursorWrapper*/  = (SQL.CursorWrapper)(AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._main._sql1 /*anywheresoftware.b4a.sql.SQL*/ .ExecQuery("SELECT Count(EventID) AS TimesOut FROM ProfileEventLog EL, Game G WHERE "+_projectionstring+" EL.GameID = G.GameID "+mostCurrent._modgeneral._selectsearchcriteria /*String*/ (mostCurrent.activityBA,"EL")+" And PlayerIDBatting = "+BA.NumberToString(_reportplayerid)+" And EventTypeID In "+_outtypes)));
// A Count query returns one row, so the zero-row branch is only a fallback that gives 0.
if (mostCurrent._scorer._cursor /*anywheresoftware.b4a.sql.SQL.CursorWrapper*/ .getRowCount()!=0) { 
mostCurrent._scorer._cursor /*anywheresoftware.b4a.sql.SQL.CursorWrapper*/ .setPosition((int) (0));
if (true) return mostCurrent._scorer._cursor /*anywheresoftware.b4a.sql.SQL.CursorWrapper*/ .GetInt("TimesOut");
 }else {
if (true) return (int) (0);
 };
return 0;
}
/**
 * Sets the seven Best Batsmen header labels, replacing any earlier header set.
 */
public static String  _initialisebestbatsmenheaders() throws Exception{
List _tmplist = null;
int _i = 0;
_tmplist = new List();
_tmplist.Initialize();
_tmplist.AddAll(Common.ArrayToList(new String[]{"No","Name","Runs","Avg","S/R","Innings","Times Out"}));
// The array is sized from the list and pre-filled with empty strings; the loop then overwrites
// every slot.
_celltexts = new String[_tmplist.getSize()];
Arrays.fill(_celltexts, "");
{
final int step9 = 1;
final int limit9 = (int) (_tmplist.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit9 ;_i = _i + step9 ) {
_celltexts[_i] = BA.ObjectToString(_tmplist.Get(_i));
 }
};
_numberofcolumns = _celltexts.length;
return "";
}
public static String  _initialisebestbowlersheaders() throws Exception{
List _tmplist = null;
int _i = 0;
_tmplist = new List();
_tmplist.Initialize();
// Eight Best Bowlers labels, so _numberofcolumns becomes 8.
_tmplist.AddAll(Common.ArrayToList(new String[]{"No","Name","Wkts","Overs","Runs","Econ","S/R","Avg"}));
_celltexts = new String[_tmplist.getSize()];
Arrays.fill(_celltexts, "");
{
final int step9 = 1;
final int limit9 = (int) (_tmplist.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit9 ;_i = _i + step9 ) {
_celltexts[_i] = BA.ObjectToString(_tmplist.Get(_i));
 }
};
_numberofcolumns = _celltexts.length;
return "";
}
public static String  _initialisebowlingaction() throws Exception{
// Clearing first stops repeated calls from adding the action names twice; index 0, "All Actions",
// is then selected.
mostCurrent._spnbowlingaction.Clear();
mostCurrent._spnbowlingaction.Add("All Actions");
mostCurrent._spnbowlingaction.Add("Fast");
mostCurrent._spnbowlingaction.Add("Medium/Fast");
mostCurrent._spnbowlingaction.Add("Medium");
mostCurrent._spnbowlingaction.Add("Slow");
mostCurrent._spnbowlingaction.Add("Off Spin");
mostCurrent._spnbowlingaction.Add("Leg Spin");
mostCurrent._spnbowlingaction.Add("Unknown");
mostCurrent._spnbowlingaction.setSelectedIndex((int) (0));
return "";
}
public static String  _initialisebowlingactionheaders() throws Exception{
List _tmplist = null;
int _i = 0;
_tmplist = new List();
_tmplist.Initialize();
// Eight labels: a row title, six action types and a total.
_tmplist.AddAll(Common.ArrayToList(new String[]{"Bowling Action","Fast","M/F","Med","Slow","O/S","L/S","Total"}));
_celltexts = new String[_tmplist.getSize()];
Arrays.fill(_celltexts, "");
{
final int step9 = 1;
final int limit9 = (int) (_tmplist.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit9 ;_i = _i + step9 ) {
_celltexts[_i] = BA.ObjectToString(_tmplist.Get(_i));
 }
};
_numberofcolumns = _celltexts.length;
return "";
}
public static String  _initialiserunsper10oversheaders() throws Exception{
List _tmplist = null;
int _i = 0;
_tmplist = new List();
_tmplist.Initialize();
_tmplist.AddAll(Common.ArrayToList(new String[]{"Overs","1-10","11-20","21-30","31-40","41-50","51+"}));
_celltexts = new String[_tmplist.getSize()];
Arrays.fill(_celltexts, "");
{
final int step9 = 1;
final int limit9 = (int) (_tmplist.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit9 ;_i = _i + step9 ) {
_celltexts[_i] = BA.ObjectToString(_tmplist.Get(_i));
 }
};
_numberofcolumns = _celltexts.length;
// PerXToCurrent turns a percentage of the activity width into pixels; 19.5 plus six columns of
// 13.5 makes 100.5 percent.
_columnwidth = new int[_numberofcolumns];
_columnwidth[(int) (0)] = Common.PerXToCurrent((float) (19.5),mostCurrent.activityBA);
_columnwidth[(int) (1)] = Common.PerXToCurrent((float) (13.5),mostCurrent.activityBA);
_columnwidth[(int) (2)] = Common.PerXToCurrent((float) (13.5),mostCurrent.activityBA);
_columnwidth[(int) (3)] = Common.PerXToCurrent((float) (13.5),mostCurrent.activityBA);
_columnwidth[(int) (4)] = Common.PerXToCurrent((float) (13.5),mostCurrent.activityBA);
_columnwidth[(int) (5)] = Common.PerXToCurrent((float) (13.5),mostCurrent.activityBA);
_columnwidth[(int) (6)] = Common.PerXToCurrent((float) (13.5),mostCurrent.activityBA);
// The first column starts after one dividing line, and _totalcolumnwidth needs _numberofcolumns +
// 1 entries, because the loop writes index i+1 up to 7.
_totalcolumnwidth[(int) (0)] = _collinewidth;
// Inner width of each column without its dividing line, and the running left offset of each column
{
final int step36 = 1;
final int limit36 = (int) (_numberofcolumns-1);
_i = (int) (0) ;
for (;_i <= limit36 ;_i = _i + step36 ) {
// With a line width of 2 and a column of 100 pixels, the inner width is 98, and the offsets run 2,
// 102 and onward.
_columnwidth_1[_i] = (int) (_columnwidth[_i]-_collinewidth);
_totalcolumnwidth[(int) (_i+1)] = (int) (_totalcolumnwidth[_i]+_columnwidth[_i]);
 }
};
return "";
}
}
