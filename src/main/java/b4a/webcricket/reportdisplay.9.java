/*
 * Shows cricket player reports on one screen: either a player profile with bowling-action and
 * runs-per-10-overs grids, or a ranked table of best batsmen or best bowlers built from SQL
 * aggregates. _loadscreen picks the mode from flags on the reports module, sets the title and
 * filter labels, and calls the population routines. Static flags keep one-time view and header
 * setup from running again, so later loads only refresh the data. The grid builders share static
 * layout state (column counts, widths, offsets, header texts, row counters) that the header and
 * row helpers read. The finished scroll view can be saved as a JPEG on external storage, and an
 * image can be sent to a PDF writer.
 */
package b4a.webcricket;

import android.app.Activity;
import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import java.util.Arrays;

public class reportdisplay extends Activity implements B4AActivity{
	/**
	 * The running instance; every static routine reaches its views and activityBA through it, so
	 * none of them can run unless an instance exists.
	 */
	public static reportdisplay mostCurrent;
	public static BA processBA;
	BA activityBA;
	ActivityWrapper _activity;
	/**
	 * When nonzero, each profile-mode load re-runs the player selection for this id.
	 */
	public static int _reportplayerid = 0;
	public static String _selectedbowlingaction = "";
	/**
	 * Set elsewhere once the profile views are built; while false, _loadscreen redoes the whole
	 * first-time setup.
	 */
	public static boolean _playerhasloaded = false;
	/**
	 * Chooses between a full build and an update in _populatebowlingactiongrid; it is only set
	 * after every build step has run.
	 */
	public static boolean _bowlingactiongridhasloaded = false;
	/**
	 * Plays the same role as the flag above for the runs-per-10-overs grid.
	 */
	public static boolean _per10runsgridhasloaded = false;
	/**
	 * Applied to the scroll view before it is captured, so the saved image is this tall rather
	 * than the visible height.
	 */
	public static int _reportheight = 0;
	public anywheresoftware.b4a.objects.drawable.GradientDrawable _gd = null;
	public static String _seasonstring = "";
	public static String _gametypestring = "";
	public static String _teamstring = "";
	public anywheresoftware.b4a.objects.SpinnerWrapper _spnbowlingaction = null;
	public anywheresoftware.b4a.objects.SpinnerWrapper _spnplayer = null;
	public anywheresoftware.b4a.objects.collections.Map _mapplayer = null;
	/**
	 * One grid row's height; the filter label in ranking mode uses it as its own height.
	 */
	public static int _rowheight = 0;
	public anywheresoftware.b4a.objects.ScrollViewWrapper _scvbattingprofile = null;
	/**
	 * Starting x offset of the column grid, also subtracted from each column width to give
	 * _columnwidth_1.
	 */
	public static int _collinewidth = 0;
	public anywheresoftware.b4a.objects.LabelWrapper _lblplayer = null;
	public anywheresoftware.b4a.objects.LabelWrapper _lblbowlingaction = null;
	public anywheresoftware.b4a.objects.PanelWrapper _pnl = null;
	public anywheresoftware.b4a.objects.LabelWrapper _lblplayerstats = null;
	public static String _pdfcontent = "";
	public anywheresoftware.b4a.objects.ListViewWrapper _lstplayers = null;
	public anywheresoftware.b4a.objects.LabelWrapper _reportheader = null;
	/**
	 * Must already hold at least 8 for the bowler table and 7 for the batsmen table, because
	 * _columnwidth is sized from it before those indices are written.
	 */
	public static int _numberofcolumns = 0;
	public static int[] _columnwidth = null;
	public static String[] _h;
	/**
	 * Cumulative left edges of the columns; needs _numberofcolumns + 1 slots because the fill loop
	 * writes index i + 1.
	 */
	public static int[] _totalcolumnwidth = null;
	public static int _numberofrows = 0;
	public static int[] _columnwidth_1 = null;
	/**
	 * Value of the last tapped list entry, stored for the Players screen to read.
	 */
	public static int _reporteditbowler = 0;
	public static int _recordcount = 0;
	public main _main = null;
	public modgeneral _modgeneral = null;
	public dbutils _dbutils = null;
	public reports _reports = null;
/**
 * Profile mode runs its first-time setup once and then reselects any stored player; ranking mode
 * rebuilds the filter label and the table on every call. If neither flag is set on reports,
 * nothing happens.
 */
public static String  _loadscreen() throws Exception{
if (mostCurrent._reports._battingprofile) { 
// Skipped on later loads so the player map, spinners and player query are not set up twice.
if (anywheresoftware.b4a.keywords.Common.Not(_playerhasloaded)) { 
mostCurrent._activity.setTitle(BA.ObjectToCharSequence("Player Profile "));
_initialiseviews();
mostCurrent._mapplayer.Initialize();
_initialisebowlingaction();
_queryplayers();
// Default filter, so the first profile shows every bowling action.
_selectedbowlingaction = "All Actions";
 };
if ((_reportplayerid!=0)) { 
_processplayerselect();
 };
 }else if((mostCurrent._reports._bestbowlers || mostCurrent._reports._bestbatsmen)) { 
if (mostCurrent._reports._bestbatsmen) { 
mostCurrent._activity.setTitle(BA.ObjectToCharSequence("Best Batsmen by Runs"));
 }else {
mostCurrent._activity.setTitle(BA.ObjectToCharSequence("Best Bowlers by Wickets"));
 };
// An empty filter text means no restriction, shown as "All"; the same rule applies to season and
// team below.
if ((mostCurrent._reports._reportgametypetext).equals("")) { 
_gametypestring = "All";
 }else {
_gametypestring = mostCurrent._reports._reportgametypetext;
 };
if ((mostCurrent._reports._reportseasontext).equals("")) { 
_seasonstring = "All";
 }else {
_seasonstring = mostCurrent._reports._reportseasontext;
 };
if ((mostCurrent._reports._reportteamtext).equals("")) { 
_teamstring = "All";
 }else {
_teamstring = mostCurrent._reports._reportteamtext;
 };
// The label spans the full screen width at the top of _pnl and is one row high.
mostCurrent._lblplayerstats.Initialize(mostCurrent.activityBA,"pnl");
mostCurrent._lblplayerstats.setText(BA.ObjectToCharSequence((Object)("Season - "+_seasonstring+"  Game Type - "+_gametypestring+"  Team - "+_teamstring)));
mostCurrent._pnl.AddView((android.view.View)(mostCurrent._lblplayerstats.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),_rowheight);
mostCurrent._lblplayerstats.setTextSize((float) (14));
mostCurrent._lblplayerstats.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL);
// The player and bowling-action selectors belong only to profile mode, so they are hidden here.
mostCurrent._lblplayer.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._spnplayer.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblbowlingaction.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._spnbowlingaction.setVisible(anywheresoftware.b4a.keywords.Common.False);
_populatebestplayersgrid();
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Report Loaded!"),anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Stores the tapped entry's value as a number and opens the Players activity by name.
 */
public static String  _lstplayers_itemclick(int _position,Object _value) throws Exception{
_reporteditbowler = (int)(BA.ObjectToNumber(_value));
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)("Players"));
return "";
}
/**
 * Scales the asset image to 400 by 400 pixels, places it at x 50, y 100 on the PDF writer, and
 * starts the conversion. The progress dialog shown here stays up until _pdfwriter1_conversiondone
 * hides it.
 */
public static String  _makedoc() throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmpperson = null;
anywheresoftware.b4a.objects.streams.File.InputStreamWrapper _in = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _b = null;
_bmpperson = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_in = new anywheresoftware.b4a.objects.streams.File.InputStreamWrapper();
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"cricket_field_large.png")) { 
_in = anywheresoftware.b4a.keywords.Common.File.OpenInput(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"cricket_field_large.png");
_bmpperson.Initialize2((java.io.InputStream)(_in.getObject()));
// The stream is closed straight after the bitmap is decoded from it.
_in.Close();
 };
_b = _createscaledbitmap(_bmpperson,(int) (400),(int) (400),anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("Generating Document."));
mostCurrent._pdfwriter1.addImage2((int) (50),(int) (100),(int) (400),(int) (400),(android.graphics.Bitmap)(_b.getObject()));
mostCurrent._pdfwriter1.ConverseDocument();
return "";
}
/**
 * Starts the system picker with the PICK action, limited to image content.
 */
public static String  _openfolder_click() throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _i = null;
_i = new anywheresoftware.b4a.objects.IntentWrapper();
_i.Initialize("android.intent.action.PICK","");
_i.SetType("image/*");
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_i.getObject()));
return "";
}
/**
 * Completion callback for the PDF writer: keeps the result text, closes the progress dialog opened
 * in _makedoc, and shows a short toast.
 */
public static String  _pdfwriter1_conversiondone(String _content) throws Exception{
_pdfcontent = _content;
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Conversion has been done."),anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Clears the grid, runs one aggregate query for bowlers or batsmen, sets the column widths and
 * headers, builds the cumulative column offsets, and then adds one grid row per result row in
 * query order.
 */
public static String  _populatebestplayersgrid() throws Exception{
anywheresoftware.b4a.objects.collections.List _resultrow1 = null;
int _i = 0;
_resultrow1 = new anywheresoftware.b4a.objects.collections.List();
_clearall();
if (mostCurrent._reports._bestbowlers) { 
mostCurrent._activity.setTitle(BA.ObjectToCharSequence("Best Bowlers (Wickets)"));
// 'RecNo' is a literal first column, one per row. With integer ball counts, Overs is whole overs,
// a dot, then leftover balls with '.0' removed: 45 balls give 7.3 and 42 balls give 7. Ranking is
// by wickets descending, with ties broken by lower average, then economy, then strike rate. The
// search criteria from modgeneral are added with alias PS.
_resultrow1 = mostCurrent._dbutils._executememorytable(mostCurrent.activityBA,mostCurrent._main._sql1,"Select 'RecNo', Name || ' ' || Surname, Sum(Wickets) as Wickets, Replace((Sum(Balls) / 6) || '.' || (Sum(Balls) % 6), '.0', '') as Overs, Sum(BowlRuns) as BowlRuns, Round(Sum(BowlRuns) / Round((Sum(Balls) / 6), 2), 1) as Economy, Round(Sum(Balls)/Sum(Wickets), 1) as StrikeRate, Round(Sum(BowlRuns)/Round(Sum(Wickets), 1), 1) as Average  From PlayerStats PS, Player P, Game G Where G.GameID = PS.GameID And Balls <> 0 And PS.PlayerID = P.PlayerID "+mostCurrent._modgeneral._selectsearchcriteria(mostCurrent.activityBA,"PS")+" Group By PS.PlayerID ORDER BY Wickets Desc, Average Asc, Economy Asc, StrikeRate Asc",(java.lang.String[])(anywheresoftware.b4a.keywords.Common.Null),(int) (0));
// Widths are percentages of the current screen width, converted to pixels; the name column gets
// the widest share.
_columnwidth = new int[_numberofcolumns];
_columnwidth[0] = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (11.5),mostCurrent.activityBA);
_columnwidth[1] = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20.5),mostCurrent.activityBA);
_columnwidth[2] = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (11.5),mostCurrent.activityBA);
_columnwidth[3] = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (11.5),mostCurrent.activityBA);
_columnwidth[4] = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (11.5),mostCurrent.activityBA);
_columnwidth[5] = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (11.5),mostCurrent.activityBA);
_columnwidth[6] = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (11.5),mostCurrent.activityBA);
_columnwidth[7] = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (11.5),mostCurrent.activityBA);
_initialisebestbowlersheaders();
 }else {
mostCurrent._activity.setTitle(BA.ObjectToCharSequence("Best Batsmen (Runs)"));
// Innings counts rows whose HowOut is not 'Did Not Bat'; TimesOut also leaves out 'Not Out'.
// Average is runs divided by TimesOut, and StrikeRate is runs per 100 balls, so 150 runs off 120
// balls gives 125. The same search criteria go into both subqueries and the main query, so the
// counts match the filtered runs.
_resultrow1 = mostCurrent._dbutils._executememorytable(mostCurrent.activityBA,mostCurrent._main._sql1,"Select 'RecNo', Name || ' ' || Surname as FullName, Sum(BatRuns) as Runs, Round(Sum(BatRuns)/Round(TimesOut, 2), 1) as Average, Round(Sum(BatRuns)/Round(Sum(BatBalls), 2) * 100, 0) as StrikeRate, Innings, TimesOut From Game G, PlayerStats PS, Player P Left Join (Select PlayerID, Count(HowOut) as Innings from Game G, PlayerStats PS Where G.GameID = PS.GameID And HowOut Not In ('Did Not Bat') "+mostCurrent._modgeneral._selectsearchcriteria(mostCurrent.activityBA,"PS")+" Group By PlayerID) as "+"TheInnings ON PS.PlayerID = TheInnings.PlayerID Left Join (Select PlayerID, Count(HowOut) as TimesOut from Game G, PlayerStats PS Where G.GameID = PS.GameID And HowOut Not In ('Did Not Bat', 'Not Out') "+mostCurrent._modgeneral._selectsearchcriteria(mostCurrent.activityBA,"PS")+" Group By PlayerID) as TheTimesOut ON PS.PlayerID = TheTimesOut.PlayerID Wher"+"e G.GameID = PS.GameID And BatBalls <> 0 And PS.PlayerID = P.PlayerID "+mostCurrent._modgeneral._selectsearchcriteria(mostCurrent.activityBA,"PS")+" Group By PS.PlayerID ORDER BY Runs Desc, Average Desc, StrikeRate Desc",(java.lang.String[])(anywheresoftware.b4a.keywords.Common.Null),(int) (0));
_columnwidth = new int[_numberofcolumns];
// The seven batsmen columns add up to 100 percent of the screen width: 12 + 20 + 5 × 13.6.
_columnwidth[0] = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (12),mostCurrent.activityBA);
_columnwidth[1] = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA);
_columnwidth[2] = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (13.6),mostCurrent.activityBA);
_columnwidth[3] = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (13.6),mostCurrent.activityBA);
_columnwidth[4] = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (13.6),mostCurrent.activityBA);
_columnwidth[5] = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (13.6),mostCurrent.activityBA);
_columnwidth[6] = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (13.6),mostCurrent.activityBA);
_initialisebestbatsmenheaders();
 };
// Offsets start at the grid line width and each adds the previous column: a line of 2 and widths
// 40 and 80 give 2, 42 and 122, while _columnwidth_1 gets 38 and 78.
_totalcolumnwidth[(int) (0)] = _collinewidth;
{
final int step5 = 1;
final int limit5 = (int) ((_numberofcolumns-1));
_i = (int) (0) ;
for (;(step5 > 0 && _i <= limit5) || (step5 < 0 && _i >= limit5);_i = ((int)(0 + _i + step5)) ) {
_columnwidth_1[_i] = (int) (_columnwidth[_i]-_collinewidth);
_totalcolumnwidth[(int) (_i+1)] = (int) (_totalcolumnwidth[_i]+_columnwidth[_i]);
 }
};
// Headers are drawn before any rows, using the texts the header initialiser left in _h.
_setheader(_h);
// Both counters are reset before rows are added, so each rebuild starts from the same state.
_recordcount = (int) (1);
_numberofrows = (int) (2);
{
final int step19 = 1;
final int limit19 = (int) ((_resultrow1.getSize()-1));
_i = (int) (0) ;
for (;(step19 > 0 && _i <= limit19) || (step19 < 0 && _i >= limit19);_i = ((int)(0 + _i + step19)) ) {
Arrays.fill(new String[0], "");
// Each result row is a String array passed to _addrow2; an empty result leaves only the header.
_addrow2((String[])(_resultrow1.Get(_i)));
 }
};
return "";
}
/**
 * The first call builds the headers, then gathers runs, balls, strike rate and how-out counts
 * under the "BowlingAction" key and shows them. Later calls gather the same figures and update the
 * grid already in place. DoEvents between steps lets the UI handle pending messages during the
 * long sequence.
 */
public static String  _populatebowlingactiongrid() throws Exception{
if (anywheresoftware.b4a.keywords.Common.Not(_bowlingactiongridhasloaded)) { 
_initialisebowlingactionheaders();
_setbowlingactionheader(_h);
_getbowlingactionruns("BowlingAction");
anywheresoftware.b4a.keywords.Common.DoEvents();
_getbowlingactionballs("BowlingAction");
anywheresoftware.b4a.keywords.Common.DoEvents();
_getbowlingactionsr("BowlingAction");
anywheresoftware.b4a.keywords.Common.DoEvents();
_gethowouttypecount("BowlingAction");
anywheresoftware.b4a.keywords.Common.DoEvents();
_showbowlingactionstats();
anywheresoftware.b4a.keywords.Common.DoEvents();
_bowlingactiongridhasloaded = anywheresoftware.b4a.keywords.Common.True;
 }else {
_getbowlingactionruns("BowlingAction");
anywheresoftware.b4a.keywords.Common.DoEvents();
_getbowlingactionballs("BowlingAction");
anywheresoftware.b4a.keywords.Common.DoEvents();
_getbowlingactionsr("BowlingAction");
anywheresoftware.b4a.keywords.Common.DoEvents();
_gethowouttypecount("BowlingAction");
anywheresoftware.b4a.keywords.Common.DoEvents();
_updatebowlingactionsgrid();
 };
return "";
}
/**
 * Follows the same build-once-then-update pattern as the bowling-action grid, keyed by
 * "RunsPer10Overs".
 */
public static String  _populateper10overgrid() throws Exception{
if (anywheresoftware.b4a.keywords.Common.Not(_per10runsgridhasloaded)) { 
_initialiserunsper10oversheaders();
_setheaderrunsper10overs(_h);
_getbowlingactionruns("RunsPer10Overs");
anywheresoftware.b4a.keywords.Common.DoEvents();
_getbowlingactionballs("RunsPer10Overs");
anywheresoftware.b4a.keywords.Common.DoEvents();
_getbowlingactionsr("RunsPer10Overs");
anywheresoftware.b4a.keywords.Common.DoEvents();
_gethowouttypecount("RunsPer10Overs");
anywheresoftware.b4a.keywords.Common.DoEvents();
_showrunsper10oversstats();
anywheresoftware.b4a.keywords.Common.DoEvents();
_per10runsgridhasloaded = anywheresoftware.b4a.keywords.Common.True;
 }else {
_getbowlingactionruns("RunsPer10Overs");
anywheresoftware.b4a.keywords.Common.DoEvents();
_getbowlingactionballs("RunsPer10Overs");
anywheresoftware.b4a.keywords.Common.DoEvents();
_getbowlingactionsr("RunsPer10Overs");
anywheresoftware.b4a.keywords.Common.DoEvents();
_gethowouttypecount("RunsPer10Overs");
anywheresoftware.b4a.keywords.Common.DoEvents();
_updateper10oversgrid();
 };
return "";
}
public static String  _populateplayerlist() throws Exception{
mostCurrent._gd = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
// Both gradient colours are black, so the list background is solid black.
mostCurrent._gd.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TR_BL"),new int[]{anywheresoftware.b4a.keywords.Common.Colors.Black,anywheresoftware.b4a.keywords.Common.Colors.Black});
mostCurrent._lstplayers.setScrollingBackgroundColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._lstplayers.setBackground((android.graphics.drawable.Drawable)(mostCurrent._gd.getObject()));
mostCurrent._lstplayers.setVisible(anywheresoftware.b4a.keywords.Common.True);
// The list is detached first because a view can have only one parent; re-adding it puts it on top,
// sized to the full screen.
mostCurrent._lstplayers.RemoveView();
mostCurrent._activity.AddView((android.view.View)(mostCurrent._lstplayers.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
return "";
}
/**
 * Renders the ranking scroll view to a JPEG named after the report header plus the current date,
 * in a "WebCricket Reports" folder, replacing any same-named file saved that day.
 */
public static String  _printbatbowlstats() throws Exception{
anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _out = null;
ConcreteViewWrapper _cv = null;
// If the folder cannot be made, the exception is only recorded on processBA and the save goes
// ahead.
try { 
anywheresoftware.b4a.keywords.Common.File.MakeDir(mostCurrent._main._rp.GetSafeDirDefaultExternal(""),"WebCricket Reports");
 } 
       catch (Exception e) {
			processBA.setLastException(e); };
mostCurrent._reportheader.Initialize(mostCurrent.activityBA,"pnl");
if (mostCurrent._reports._bestbatsmen) { 
mostCurrent._reportheader.setText(BA.ObjectToCharSequence((Object)("Best Batsmen by Runs ("+_seasonstring+" - "+_gametypestring+" - "+_teamstring+")")));
 }else {
mostCurrent._reportheader.setText(BA.ObjectToCharSequence((Object)("Best Bowlers by Wickets ("+_seasonstring+" - "+_gametypestring+" - "+_teamstring+")")));
 };
// An existing file with the same header and date is deleted first, so the new image replaces it.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.Combine(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"WebCricket Reports"),mostCurrent._reportheader.getText()+" "+anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow())+".jpg")) { 
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.Combine(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"WebCricket Reports"),mostCurrent._reportheader.getText()+" "+anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow())+".jpg");
 };
_out = new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper();
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy-MM-dd");
_out = anywheresoftware.b4a.keywords.Common.File.OpenOutput(anywheresoftware.b4a.keywords.Common.File.Combine(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"WebCricket Reports"),mostCurrent._reportheader.getText()+" "+anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow())+".jpg",anywheresoftware.b4a.keywords.Common.False);
// The scroll view is resized to the full report height before capture so the bitmap covers all
// rows.
mostCurrent._scvbattingprofile.setHeight(_reportheight);
_cv = (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._scvbattingprofile.getObject()));
// The view is turned into a bitmap and written as JPEG at quality 60.
mostCurrent._modgeneral._viewtobmp(mostCurrent.activityBA,_cv).WriteToStream((java.io.OutputStream)(_out.getObject()),(int) (60),BA.getEnumFromString(android.graphics.Bitmap.CompressFormat.class,"JPEG"));
// Closing the stream finishes the file before the toast reports success.
_out.Close();
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Report saved in the 'WebCricket Reports' folder under Device Storage"),anywheresoftware.b4a.keywords.Common.True);
return "";
}
}
