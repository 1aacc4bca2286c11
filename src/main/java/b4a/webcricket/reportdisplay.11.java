/*
 * Shows and saves a player's batting or bowling report inside a B4A activity. Selecting a player
 * loads the stats and stacks the report views one below another inside _pnl. It then draws the
 * player's runs on a wagon-wheel canvas and, for batting only, fills the per-action and
 * per-10-over grids. _playerhasloaded stays false for the whole load and becomes true at its end.
 * The print handlers check that flag, _reportplayerid and _thestatstype, then either render _pnl
 * to a dated JPEG or show a message naming what is missing. Most state is kept in static fields
 * shared across calls, and the static methods reach view fields through mostCurrent.
 */
package b4a.webcricket;

import android.app.Activity;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import com.rootsoft.pdfwriter.myPDFWriter;

public class reportdisplay extends Activity implements B4AActivity{
	/**
	 * Static methods reach this activity's view fields through this instance, since those fields
	 * are not static.
	 */
	public static reportdisplay mostCurrent;
	public static BA processBA;
    BA activityBA;

/**
 * Run strings built by _getdisplayrunstring and _getdisplayrunstringnoball, then handed together
 * to _showplayerruns2 to draw on the wagon wheel.
 */
public static String _displayrunstring = "";
public static String _pdfcontent = "";
public static String _displayrunstringnoball = "";
/**
 * False while _processplayerload runs and true only once it finishes; both print handlers refuse
 * to print while it is false.
 */
public static boolean _playerhasloaded = false;
public anywheresoftware.b4a.objects.PanelWrapper _pnlwagonwheel = null;
/**
 * Size and left offset of the wagon-wheel panel, reused when _processplayerload re-adds that panel
 * to _pnl.
 */
public static int _pnlwagonwheelwidth = 0;
public static int _pnlwagonwheelheight = 0;
public static int _pnlwagonwheelleft = 0;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper _canvasfield = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spnbowlingaction = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spnplayer = null;
/**
 * Zero means no player is selected, which is the value the print handlers test for.
 */
public static int _reportplayerid = 0;
public anywheresoftware.b4a.objects.LabelWrapper _lbl1runtotal = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl2runtotal = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl3runtotal = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl4runtotal = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl6runtotal = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblbowlingactiongrid = null;
/**
 * Reset to "All Actions" on every player load and then passed to the run-total and run-drawing
 * routines as the filter.
 */
public static String _selectedbowlingaction = "";
public anywheresoftware.b4a.objects.PanelWrapper _pnlruntotals = null;
/**
 * Compared exactly against "Batting"; _processplayerload treats any other value as bowling.
 */
public static String _thestatstype = "";
public anywheresoftware.b4a.objects.PanelWrapper _pnl = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlbowlingactionstats = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgwagonwheel = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper _canvaswagonwheel = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmpwagonwheel = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _destrect = null;
/**
 * True only while _printscreenonly is writing the JPEG.
 */
public static boolean _printingreport = false;
public anywheresoftware.b4a.objects.PanelWrapper _pnlstatsper10overs = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblruntotalheader = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblplayerstats = null;
public anywheresoftware.b4a.objects.ListViewWrapper _lstplayers = null;
public static anywheresoftware.b4a.net.FTPWrapper _ftp = null;
public anywheresoftware.b4a.objects.LabelWrapper _reportheader = null;
public myPDFWriter _pdfwriter1 = null;
public static int _reporteditbowler = 0;
public b4a.webcricket.main _main = null;
public b4a.webcricket.scorer _scorer = null;
public b4a.webcricket.modgeneral _modgeneral = null;
/**
 * The checks run in a fixed order: player chosen, stats loaded, then Batting selected. The user
 * therefore gets a message only for the first missing condition, and the full batting report is
 * printed only when all three hold.
 */
public static String  _printbattingfull_click() throws Exception{
 //Make sure that a player has been selected
if (_reportplayerid!=0) { 
 //The player's stats must be loaded before printing
if (_playerhasloaded==anywheresoftware.b4a.keywords.Common.True) { 
 //This report is only available for batting stats
if ((_thestatstype).equals("Batting")) { 
_printbattingfull();
 }else {
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("Please select 'Batting' as the Stats Type before printing this report"),BA.ObjectToCharSequence("Select Batting"),processBA);
 };
 }else {
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("Please wait for the information to load before printing"),BA.ObjectToCharSequence("Busy loading"),processBA);
 };
 }else {
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("Please select a player first"),BA.ObjectToCharSequence("Player required"),processBA);
 };
return "";
}
/**
 * When reports flags a batting profile, this applies the same player and loaded checks as the full
 * print before saving a screen image. Otherwise it goes straight to _printbatbowlstats without
 * checking either.
 */
public static String  _printscreen_click() throws Exception{
 //Printing a batting profile screen, otherwise the batting/bowling stats
if (mostCurrent._reports._battingprofile==anywheresoftware.b4a.keywords.Common.True) { 
if (_reportplayerid!=0) { 
if (_playerhasloaded==anywheresoftware.b4a.keywords.Common.True) { 
_printscreenonly();
 }else {
// Lets pending UI events be processed before the dialog is raised.
anywheresoftware.b4a.keywords.Common.DoEvents();
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("Please wait for the information to load before printing"),BA.ObjectToCharSequence("Busy loading"),processBA);
 };
 }else {
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("Please select a player first"),BA.ObjectToCharSequence("Player required"),processBA);
 };
 }else {
_printbatbowlstats();
 };
return "";
}
/**
 * Writes _pnl as a JPEG named from the report header and the current date. A file of that name is
 * deleted first, and the stream is opened with append set to False, so saving twice on the same
 * day leaves one file.
 */
public static String  _printscreenonly() throws Exception{
anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _tstmstamp = null;
anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _writefilestream = null;
_printingreport = anywheresoftware.b4a.keywords.Common.True;
 //Creating custom folder to save the Reports
try { 
// MakeDir failure is caught and only recorded as the last exception, so printing continues.
anywheresoftware.b4a.keywords.Common.File.MakeDir(mostCurrent._main._rp.GetSafeDirDefaultExternal(""),"WebCricket Reports");
 } 
       catch (Exception e24) {
			processBA.setLastException(e24); };
// The header label is re-initialised on every print, and its text becomes the base of the file
// name.
mostCurrent._reportheader.Initialize(mostCurrent.activityBA,"pnl");
// Example: with "Smith, John" selected and Batting stats, the header becomes "Smith, John -
// Batting Profile (All Actions)" after the next step.
mostCurrent._reportheader.setText(BA.ObjectToCharSequence(mostCurrent._spnplayer.getSelectedItem()+" - "+_thestatstype+" Profile"));
 //Batting reports are tagged with the selected bowling action
if ((_thestatstype).equals("Batting")) { 
mostCurrent._reportheader.setText(BA.ObjectToCharSequence(mostCurrent._reportheader.getText()+" ("+_selectedbowlingaction+")"));
 };
 //Remove an earlier report of the same name from today
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.Combine(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"WebCricket Reports"),mostCurrent._reportheader.getText()+" "+anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow())+".jpg")) { 
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.Combine(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"WebCricket Reports"),mostCurrent._reportheader.getText()+" "+anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow())+".jpg");
 };
_tstmstamp = new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper();
// Sets the date format globally for DateTime.Date. From here on, dates come out as yyyy-MM-dd,
// including the one in the file name on the next line.
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy-MM-dd");
_writefilestream = anywheresoftware.b4a.keywords.Common.File.OpenOutput(anywheresoftware.b4a.keywords.Common.File.Combine(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"WebCricket Reports"),mostCurrent._reportheader.getText()+" "+anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow())+".jpg",anywheresoftware.b4a.keywords.Common.False);
// The panel is widened to the full screen width so the rendered bitmap covers the whole report.
mostCurrent._pnl.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA));
 //Render the panel to a bitmap and save it as a JPEG
mostCurrent._modgeneral._viewtobmp(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._pnl.getObject())))).WriteToStream((java.io.OutputStream)(_writefilestream.getObject()),(int) (40),BA.getEnumFromString(android.graphics.Bitmap.CompressFormat.class,"JPEG"));
_writefilestream.Close();
// Cleared only after the stream has been closed.
_printingreport = anywheresoftware.b4a.keywords.Common.False;
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Report saved in the 'WebCricket Reports' folder under Device Storage"),anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _process_globals() throws Exception{
_reporteditbowler = (int) (0);
_ftp = new anywheresoftware.b4a.net.FTPWrapper();
_pdfcontent = "";
return "";
}
/**
 * The order of steps is what keeps the layout correct. Each view is added with a top position read
 * from the view placed just before it, so it must be re-added only after that earlier view exists.
 */
public static String  _processplayerload() throws Exception{
_playerhasloaded = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._lstplayers.setVisible(anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Loading Scoring Zones..."),anywheresoftware.b4a.keywords.Common.False);
// Lets the toast appear before the slow stats queries start.
anywheresoftware.b4a.keywords.Common.DoEvents();
 //Clears the wagon wheel run text and totals
_clearall();
mostCurrent._lblplayerstats.setVisible(anywheresoftware.b4a.keywords.Common.True);
// Only batting shows the per-10-over and bowling-action panels, and the stats query chosen follows
// the same test.
if ((_thestatstype).equals("Batting")) { 
mostCurrent._pnlstatsper10overs.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnlbowlingactionstats.setVisible(anywheresoftware.b4a.keywords.Common.True);
_getbattingstats(_reportplayerid);
 }else {
mostCurrent._pnlstatsper10overs.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnlbowlingactionstats.setVisible(anywheresoftware.b4a.keywords.Common.False);
_getbowlingstats(_reportplayerid);
 };
 //Re-add the views to the report panel, stacked below each other
mostCurrent._lblplayerstats.RemoveView();
// The stats label sits directly below the bowling-action spinner, at full width and 8% of screen
// height.
mostCurrent._modgeneral._processview(mostCurrent.activityBA,mostCurrent._pnl,mostCurrent._lblplayerstats,(int) (0),(int) (mostCurrent._spnbowlingaction.getTop()+mostCurrent._spnbowlingaction.getHeight()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),mostCurrent.activityBA),mostCurrent._lblplayerstats.getText(),(int) (14));
mostCurrent._lblplayerstats.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL);
mostCurrent._pnlwagonwheel.RemoveView();
// The wagon wheel goes 1% of screen height below the stats label; the run-total header follows 1%
// below it and the totals panel sits directly under the header.
mostCurrent._pnl.AddView((android.view.View)(mostCurrent._pnlwagonwheel.getObject()),_pnlwagonwheelleft,(int) (mostCurrent._lblplayerstats.getTop()+mostCurrent._lblplayerstats.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA)),_pnlwagonwheelwidth,_pnlwagonwheelheight);
_selectedbowlingaction = "All Actions";
mostCurrent._lblbowlingactiongrid.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.CRLF+_selectedbowlingaction));
mostCurrent._lblruntotalheader.RemoveView();
mostCurrent._pnl.AddView((android.view.View)(mostCurrent._lblruntotalheader.getObject()),(int) (0),(int) (mostCurrent._pnlwagonwheel.getTop()+_pnlwagonwheelheight+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),mostCurrent.activityBA));
mostCurrent._pnlruntotals.RemoveView();
mostCurrent._pnl.AddView((android.view.View)(mostCurrent._pnlruntotals.getObject()),(int) (0),(int) (mostCurrent._lblruntotalheader.getTop()+mostCurrent._lblruntotalheader.getHeight()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),mostCurrent.activityBA));
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Loading Run Break Down..."),anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.DoEvents();
_getdisplayrunstring();
_getdisplayrunstringnoball();
_showruntotal(_selectedbowlingaction,mostCurrent._pnlruntotals,mostCurrent._lbl1runtotal,mostCurrent._lbl2runtotal,mostCurrent._lbl3runtotal,mostCurrent._lbl4runtotal,mostCurrent._lbl6runtotal,_thestatstype);
 //Draw the player's runs on the wagon wheel
mostCurrent._pnlwagonwheel.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._bmpwagonwheel.getObject()));
mostCurrent._canvasfield.Initialize((android.view.View)(mostCurrent._pnlwagonwheel.getObject()));
_showplayerruns2(_selectedbowlingaction,_displayrunstring,_displayrunstringnoball,mostCurrent._canvasfield,_thestatstype);
mostCurrent._pnlwagonwheel.Invalidate();
anywheresoftware.b4a.keywords.Common.DoEvents();
mostCurrent._pnlruntotals.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lblruntotalheader.setVisible(anywheresoftware.b4a.keywords.Common.True);
// The two grids are filled only for batting, matching the panels made visible earlier.
if ((_thestatstype).equals("Batting")) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Loading Stats per Bowling Action..."),anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.DoEvents();
_populatebowlingactiongrid();
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Loading Stats per 10 Overs..."),anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.DoEvents();
_populateper10overgrid();
 };
// Set last, so a print request made during any step above is refused.
_playerhasloaded = anywheresoftware.b4a.keywords.Common.True;
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Player Stats Loaded!"),anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static void  _processplayerselect() throws Exception{
// Starts the resumable sub at once. Control comes back here when it first waits, so the caller
// does not block until it finishes.
ResumableSub_ProcessPlayerSelect rsub = new ResumableSub_ProcessPlayerSelect(null);
rsub.resume(processBA, null);
}
/**
 * Refills the player spinner and _mapplayer from the player query. The first entry is a
 * placeholder mapped to ID 0, the value treated as no player.
 */
public static String  _queryplayers() throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cursor1 = null;
int _cnt = 0;
_cursor1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_cursor1.setObject((android.database.Cursor)(mostCurrent._main._sql1.ExecQuery(_selectplayerquery())));
 //Clear the spinner and map so they are not filled twice
mostCurrent._spnplayer.Clear();
mostCurrent._mapplayer.Clear();
mostCurrent._spnplayer.Add("Please select a Player");
mostCurrent._mapplayer.Put((Object)("Please select a Player"),(Object)(0));
// The loop walks the cursor rows from 0 to RowCount-1 with step 1; with 3 rows it visits positions
// 0, 1 and 2. The zero-row case is skipped entirely.
if (_cursor1.getRowCount()!=0) { 
{
final int step6 = 1;
final int limit6 = (int) (_cursor1.getRowCount()-1);
_cnt = (int) (0) ;
for (;(step6 > 0 && _cnt <= limit6) || (step6 < 0 && _cnt >= limit6);_cnt = ((int)(0 + _cnt + step6)) ) {
_cursor1.setPosition(_cnt);
mostCurrent._spnplayer.Add(BA.ObjectToString(_cursor1.GetString("Surname"))+", "+_cursor1.GetString("Name"));
// The map key is "Surname, Name", the same text shown in the spinner. If two rows share a name,
// the later PlayerID replaces the earlier one in the map while the spinner lists both.
mostCurrent._mapplayer.Put((Object)(_cursor1.GetString("Surname")+", "+_cursor1.GetString("Name")),(Object)(_cursor1.GetInt("PlayerID")));
 }
};
 };
_cursor1.Close();
return "";
}
/**
 * Draws the whole wagon-wheel bitmap into the image view, with the destination rectangle running
 * from 0,0 to the view's width and height. The rotation angle depends on the scorer's bowling
 * direction: South 0, West 90, North 180 and East 270 degrees. Any other value draws nothing.
 */
public static String  _rotatewagonwheel() throws Exception{
mostCurrent._canvaswagonwheel.Initialize((android.view.View)(mostCurrent._imgwagonwheel.getObject())) ;
mostCurrent._destrect.Initialize(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),mostCurrent.activityBA)+mostCurrent._imgwagonwheel.getWidth(),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),mostCurrent.activityBA)+mostCurrent._imgwagonwheel.getHeight());
 //Rotate the wagon wheel to match the bowling direction
if ((mostCurrent._scorer._bowlingdirectionfrom).equals("South")) { 
// A null source rectangle means the whole bitmap is drawn.
mostCurrent._canvaswagonwheel.DrawBitmapRotated((android.graphics.Bitmap)(mostCurrent._bmpwagonwheel.getObject()),(android.graphics.Rect)(anywheresoftware.b4a.keywords.Common.Null),(android.graphics.Rect)(mostCurrent._destrect.getObject()),(float) (0));
 }else if((mostCurrent._scorer._bowlingdirectionfrom).equals("West")) { 
mostCurrent._canvaswagonwheel.DrawBitmapRotated((android.graphics.Bitmap)(mostCurrent._bmpwagonwheel.getObject()),(android.graphics.Rect)(anywheresoftware.b4a.keywords.Common.Null),(android.graphics.Rect)(mostCurrent._destrect.getObject()),(float) (90));
 }else if((mostCurrent._scorer._bowlingdirectionfrom).equals("North")) { 
mostCurrent._canvaswagonwheel.DrawBitmapRotated((android.graphics.Bitmap)(mostCurrent._bmpwagonwheel.getObject()),(android.graphics.Rect)(anywheresoftware.b4a.keywords.Common.Null),(android.graphics.Rect)(mostCurrent._destrect.getObject()),(float) (180));
 }else if((mostCurrent._scorer._bowlingdirectionfrom).equals("East")) { 
mostCurrent._canvaswagonwheel.DrawBitmapRotated((android.graphics.Bitmap)(mostCurrent._bmpwagonwheel.getObject()),(android.graphics.Rect)(anywheresoftware.b4a.keywords.Common.Null),(android.graphics.Rect)(mostCurrent._destrect.getObject()),(float) (270));
 };
return "";
}
/**
 * Writes the accumulated _pdfcontent with ISO-8859-1 encoding to the fixed name myNewPDF.pdf in
 * the app's external folder.
 */
public static String  _savedoc() throws Exception{
mostCurrent._pdfwriter1.outputToFile(mostCurrent._main._rp.GetSafeDirDefaultExternal(""),"myNewPDF.pdf",_pdfcontent,"ISO-8859-1");
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("PDF Saved."),anywheresoftware.b4a.keywords.Common.False);
return "";
}
}
