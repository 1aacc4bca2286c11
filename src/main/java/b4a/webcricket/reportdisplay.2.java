/*
 * Builds the cricket report screen: a full-height scroll view whose panel holds a grid of label
 * cells, plus a wagon-wheel panel with run totals for the backward and forward square areas. The
 * Android lifecycle and key callbacks forward into processBA as hooks and events such as
 * activity_keypress, activity_pause and activity_resume. The static mostCurrent field is how the
 * static report methods reach the live instance's views. _activity_create loads the layout,
 * computes the x offset of each column, resets the load flags and then calls _loadscreen. The row
 * builders all share the static counters _numberofrows and _recordcount and the column-offset
 * arrays, so rows must be added one after another, top to bottom.
 */
package b4a.webcricket;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;

/**
 * Only one instance is treated as live at a time; static methods read views through mostCurrent,
 * so they need a resumed instance.
 */
public class reportdisplay extends Activity implements B4AActivity{
	/**
	 * Set in onResume and cleared in onPause, unless dontPause is true; it is null whenever no
	 * instance is in the foreground.
	 */
	public static reportdisplay mostCurrent;
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Set in onPause when the activity is not finishing and cleared in onDestroy; it is weak, so a
     * paused instance is not kept alive by it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but keeps mostCurrent and does not mark the
     * process as paused.
     */
    public static boolean dontPause;

	/**
	 * A null value means the lookup has not run yet, so subExists is asked at most once per
	 * instance.
	 */
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
	
@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
		// A hook that consumes the key stops all further handling, including the activity_keypress
		// event.
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
			return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and above, Back is posted to the handler and reported as handled at once,
			// so the system never acts on Back itself; the posted runner may then finish the
			// activity.
			if (keyCode == KeyEvent.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				// Other keys run inline, so the event's result decides whether super.onKeyDown
				// still sees the key.
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			// A null result is treated like true: the key counts as consumed and nothing else
			// happens.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == KeyEvent.KEYCODE_BACK) {
				finish();
				return true;
			}
			return false;
		}
	}
    @Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
		if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
			return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			// Same rule as keypress: a null or true result consumes the key-up; false passes it to
			// super.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Stores the new intent so that later getIntent calls return it rather than the launch
		// intent.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // Skips everything if the activity was never set up or if a newer instance has already
        // become mostCurrent, so a stale instance raises no pause event.
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
        
        anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (reportdisplay) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (reportdisplay) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            // Marks the process paused and drops mostCurrent, so a queued ResumeMessage for this
            // instance returns without doing anything.
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        // Must be set before the resume message is posted, because the message compares itself
        // against mostCurrent when it runs.
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // The resume event is raised only once activityBA exists.
        if (activityBA != null) {
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
     /**
      * Holds the activity weakly so that a queued message does not keep a destroyed instance
      * alive; run does nothing unless that same instance is still current.
      */
     private static class ResumeMessage implements Runnable {
    	 private final WeakReference<Activity> activity;
    	 public ResumeMessage(Activity activity) {
    		 this.activity = new WeakReference<Activity>(activity);
    	 }
		public void run() {
			reportdisplay current = mostCurrent;
			if (current == null || current != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (reportdisplay) Resume **");
            // the activity may have been replaced while logging
            if (current != mostCurrent)
                return;
		    processBA.raiseEvent(current._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// processBA sees the full result, data included; the hook receives only the two codes.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		// Raises the globals event with no sender, to initialise the module-level variables.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

public void onRequestPermissionsResult(int requestCode,
    String[] permissions, int[] grantResults) {
    // A grant code of 0 is PackageManager.PERMISSION_GRANTED; each permission is raised as its own
    // activity_permissionresult event carrying its name and a granted flag.
    for (int i = 0;i < permissions.length;i++) {
        Object[] o;
        if (grantResults[i] == 0)
            o = new Object[] {permissions[i], true};
        else
            o = new Object[] {permissions[i], false};
        processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
    }
        
}
public static void initializeProcessGlobals() {
             try {
                // Finds the main class through the app's package name and calls its static
                // initializeProcessGlobals by reflection; any failure is rethrown unchecked.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    
}
    public static BA processBA;
    /**
     * Tag object attached to every cell label, recording the grid row and column of that cell.
     */
    public static class _rowcolactions{
public boolean IsInitialized;
public int Row;
public int Col;
/**
 * Sets the flag and zeroes both coordinates; the row builders then overwrite Row and Col.
 */
public void Initialize() {
IsInitialized = true;
Row = 0;
Col = 0;
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
public static int _fontcolor = 0;
public static float _fontsize = 0f;
public static int _numberofcolumns = 0;
public static int _numberofrows = 0;
/**
 * Full width of each column, grid line included; _activity_create reads one entry for each of the
 * _numberofcolumns columns.
 */
public static int[] _columnwidth = null;
public static int _cellcolor = 0;
public static int _rowheight = 0;
public static int _alignment = 0;
public static int _collinewidth = 0;
/**
 * Left x of each column; it needs _numberofcolumns+1 entries because _activity_create writes index
 * i+1.
 */
public static int[] _totalcolumnwidth = null;
/**
 * Width of the cell label in each column, which is the column width minus _collinewidth.
 */
public static int[] _columnwidth_1 = null;
/**
 * Height of each cell label, while _rowheight is the vertical distance from one row to the next.
 */
public static int _rowheight_1 = 0;
public static boolean _printingreport = false;
/**
 * Passed to _showarearuns together with an area list to fill the two run-total labels.
 */
public static String _selectedbowlingaction = "";
public static int _cellcoloralt = 0;
public static boolean _bowlingactiongridhasloaded = false;
public static int _reportheight = 0;
/**
 * Gives the number that _addrow2 shows in the first column; it advances once per row that is
 * added.
 */
public static int _recordcount = 0;
/**
 * -1 means no row is selected; _activity_create resets it to this value.
 */
public static int _selectedrow = 0;
public static int _linecolor = 0;
public static boolean _per10runsgridhasloaded = false;
public static boolean _playerhasloaded = false;
/**
 * Used by _drawshotvector to place the start point of every shot line.
 */
public static int _pnlwagonwheelwidth = 0;
public static int _pnlwagonwheelheight = 0;
public anywheresoftware.b4a.objects.PanelWrapper _pnlwagonwheel = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _scvbattingprofile = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlruntotals = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnl = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblruntotalheader = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblbackwardsquareruns = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblforwardsquareruns = null;
public anywheresoftware.b4a.objects.ListViewWrapper _lstplayers = null;
public anywheresoftware.b4a.phone.Phone _ph = null;
public b4a.webcricket.main _main = null;
public b4a.webcricket.modscoringareas _modscoringareas = null;
/**
 * The layout must be loaded first, because every later step touches views that exist only after
 * LoadLayout.
 */
public static String  _activity_create(boolean _firstTime) throws Exception{
mostCurrent._activity.LoadLayout("ReportDisplay",mostCurrent.activityBA);
mostCurrent._activity.setTitle(BA.ObjectToCharSequence("Reports"));
// Opens the shared database owned by main only if it is not open yet, so a handle that is already
// open is reused.
if (mostCurrent._main._sql1.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._main._sql1.Initialize(mostCurrent._main._rp.GetSafeDirDefaultExternal(""),"cricketdb.db",anywheresoftware.b4a.keywords.Common.False);
 };
mostCurrent._ph.SetScreenOrientation(processBA,(int) (1));
// The player list is emptied and taken out of the layout; a full-screen scroll view takes its
// place, and that view's inner panel becomes _pnl.
mostCurrent._lstplayers.Clear();
mostCurrent._lstplayers.RemoveView();
mostCurrent._scvbattingprofile.Initialize(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._scvbattingprofile.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (0),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._pnl = mostCurrent._scvbattingprofile.getPanel();
mostCurrent._pnl.setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._pnlruntotals.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblruntotalheader.setVisible(anywheresoftware.b4a.keywords.Common.False);
// The three width arrays must already be allocated before this runs, since they start out null.
_printingreport = anywheresoftware.b4a.keywords.Common.False;
_totalcolumnwidth[(int) (0)] = _collinewidth;
// cell widths without the grid line, and the running x offset of each column
{
final int step9 = 1;
final int limit9 = (int) (_numberofcolumns-1);
// Example: with _collinewidth 1 and widths {50, 80}, the offsets become {1, 51, 131} and the label
// widths become {49, 79}.
for (int i = (int) (0) ; (step9 > 0 && i <= limit9) || (step9 < 0 && i >= limit9); i = ((int)(0 + i + step9)) ) {
_columnwidth_1[i] = (int) (_columnwidth[i]-_collinewidth);
_totalcolumnwidth[(int) (i+1)] = (int) (_totalcolumnwidth[i]+_columnwidth[i]);
 }
};
// Clears the selection and all three loaded flags, so each report grid is rebuilt the next time it
// is shown.
_selectedrow = (int) (-1);
_bowlingactiongridhasloaded = anywheresoftware.b4a.keywords.Common.False;
_per10runsgridhasloaded = anywheresoftware.b4a.keywords.Common.False;
_playerhasloaded = anywheresoftware.b4a.keywords.Common.False;
// The first Help entry has an icon and passes True as its last argument; both Help entries use the
// event name Help.
mostCurrent._activity.AddMenuItem3(BA.ObjectToCharSequence("Help"),"Help",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"help_icon.png").getObject()),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._activity.AddMenuItem(BA.ObjectToCharSequence("Settings"),"Settings");
mostCurrent._activity.AddMenuItem(BA.ObjectToCharSequence("Help"),"Help");
mostCurrent._activity.AddMenuItem(BA.ObjectToCharSequence("Print Screen"),"PrintScreen");
mostCurrent._activity.AddMenuItem(BA.ObjectToCharSequence("Print Full Batting"),"PrintBattingFull");
// Called last, after the offsets, flags and menu are ready.
_loadscreen();
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
// Reopens the database when resuming if it was closed in the meantime.
if (mostCurrent._main._sql1.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._main._sql1.Initialize(mostCurrent._main._rp.GetSafeDirDefaultExternal(""),"cricketdb.db",anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Adds one row of cells to the per-10-overs panel, each at x = _totalcolumnwidth[i] and y =
 * _numberofrows*_rowheight; _colour must be numeric text, because it is parsed as a double and
 * cast to an int colour.
 */
public static String  _addrow(String[] _values,String _colour) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
reportdisplay._rowcolactions _rowcol = null;
// A row with the wrong number of values is only logged; no cell is added and the row counter does
// not move.
if (_values.length!=_numberofcolumns) { 
anywheresoftware.b4a.keywords.Common.LogImpl("673859077","Wrong number of values.",0);
return "";
 };
{
final int step6 = 1;
final int limit6 = (int) (_numberofcolumns-1);
for (int i = (int) (0) ; (step6 > 0 && i <= limit6) || (step6 < 0 && i >= limit6); i = ((int)(0 + i + step6)) ) {
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl.Initialize(mostCurrent.activityBA,"cell");
_lbl.setText(BA.ObjectToCharSequence(_values[i]));
_lbl.setGravity(_alignment);
_lbl.setTextSize(_fontsize);
_lbl.setTextColor(_fontcolor);
_lbl.setColor((int) (Double.parseDouble(_colour)));
_rowcol = new reportdisplay._rowcolactions();
_rowcol.Initialize();
_rowcol.Col = (int) (i);
_rowcol.Row = _numberofrows;
_lbl.setTag((Object)(_rowcol));
mostCurrent._pnlstatsper10oversdata.AddView((android.view.View)(_lbl.getObject()),_totalcolumnwidth[i],(int) (_numberofrows*_rowheight),_columnwidth_1[i],_rowheight_1);
 }
};
// The panel height is taken from the count before it advances, and then the counter moves on to
// the next row.
mostCurrent._pnlstatsper10oversdata.setHeight((int) ((_numberofrows-1)*_rowheight));
_numberofrows = (int) (_numberofrows+1);
return "";
}
/**
 * Appends a numbered row to the scroll panel, with the colour picked by row parity: even rows use
 * _cellcolor and odd rows use _cellcoloralt.
 */
public static String  _addrow2(String[] _valuesarray) throws Exception{
android.graphics.Typeface _tf = null;
int _color1 = 0;
String _recno = "";
anywheresoftware.b4a.objects.LabelWrapper _lbl1 = null;
fixtures._rowcol _rowcol = null;
_color1 = 0;
// alternate row colours
if (0==((_numberofrows)%2)) { 
_color1 = _cellcolor;}
else {
_color1 = _cellcoloralt;};
_recno = "";
// Read before _recordcount is incremented, so the first row shows the counter's starting value.
_recno = anywheresoftware.b4a.keywords.Common.NumberToString(_recordcount);
if (_valuesarray.length!=_numberofcolumns) { 
anywheresoftware.b4a.keywords.Common.LogImpl("673924624","Wrong number of values.",0);
return "";
 };
{
final int step13 = 1;
final int limit13 = (int) (_numberofcolumns-1);
for (int i = (int) (0) ; (step13 > 0 && i <= limit13) || (step13 < 0 && i >= limit13); i = ((int)(0 + i + step13)) ) {
_lbl1 = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl1.Initialize(mostCurrent.activityBA,"cell");
_lbl1.setText(BA.ObjectToCharSequence(_valuesarray[i]));
_lbl1.setGravity(_alignment);
_lbl1.setTextSize(_fontsize);
_lbl1.setTextColor(_fontcolor);
_lbl1.setColor(_color1);
_rowcol = new fixtures._rowcol();
_rowcol.Initialize();
_rowcol.Col = (int) (i);
_rowcol.Row = _numberofrows;
_lbl1.setTag((Object)(_rowcol));
// first column shows the record number, third column is bold
if (i==0) { 
_lbl1.setText(BA.ObjectToCharSequence(_recno));
 }else if(i==2) { 
_tf = anywheresoftware.b4a.keywords.constants.TypefaceWrapper.DEFAULT_BOLD;
_lbl1.setTypeface(_tf);
 };
mostCurrent._scvbattingprofile.getPanel().AddView((android.view.View)(_lbl1.getObject()),_totalcolumnwidth[i],(int) (_rowheight*_numberofrows),_columnwidth_1[i],_rowheight_1);
 }
};
_recordcount = (int) (_recordcount+1);
_numberofrows = (int) (_numberofrows+1);
// Leaves one spare row of height: for example, after 3 rows with _rowheight 30 the panel is 120
// high; _reportheight keeps this value.
mostCurrent._scvbattingprofile.getPanel().setHeight((int) ((_numberofrows+1)*_rowheight));
_reportheight = mostCurrent._scvbattingprofile.getPanel().getHeight();
return "";
}
/**
 * Works like _addrow but targets the bowling-action panel, and column index 7 is always light gray
 * no matter what _colour holds.
 */
public static String  _addrow3(String[] _values,String _colour) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
reportdisplay._rowcolactions _rowcol = null;
if (_values.length!=_numberofcolumns) { 
anywheresoftware.b4a.keywords.Common.LogImpl("673990149","Wrong number of values.",0);
return "";
 };
{
final int step6 = 1;
final int limit6 = (int) (_numberofcolumns-1);
for (int i = (int) (0) ; (step6 > 0 && i <= limit6) || (step6 < 0 && i >= limit6); i = ((int)(0 + i + step6)) ) {
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl.Initialize(mostCurrent.activityBA,"cell");
_lbl.setText(BA.ObjectToCharSequence(_values[i]));
_lbl.setGravity(_alignment);
_lbl.setTextSize(_fontsize);
_lbl.setTextColor(_fontcolor);
_rowcol = new reportdisplay._rowcolactions();
_rowcol.Initialize();
_rowcol.Col = (int) (i);
_rowcol.Row = _numberofrows;
_lbl.setTag((Object)(_rowcol));
if (i==7) { 
_lbl.setColor(anywheresoftware.b4a.keywords.Common.Colors.LightGray);
 }else {
_lbl.setColor((int) (Double.parseDouble(_colour)));
 };
mostCurrent._pnlbowlingactiondata.AddView((android.view.View)(_lbl.getObject()),_totalcolumnwidth[i],(int) (_numberofrows*_rowheight),_columnwidth_1[i],_rowheight_1);
 }
};
mostCurrent._pnlbowlingactiondata.setHeight((int) ((_numberofrows-1)*_rowheight));
_numberofrows = (int) (_numberofrows+1);
return "";
}
public static String  _clearall() throws Exception{
return "";
}
/**
 * Packs the eight arguments into an array of length 8, in argument order, through the shared
 * _listtemp list; that list is re-initialised on each call, so its earlier contents are lost.
 */
public static String[]  _createlist(String _a,String _b,String _c,String _d,String _e,String _f,String _g,String _h) throws Exception{
String[] _listout = null;
_listout = new String[(int) (0)];
java.util.Arrays.fill(_listout,"");
mostCurrent._listtemp.Initialize();
mostCurrent._listtemp.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{_a,_b,_c,_d,_e,_f,_g,_h}));
_listout = new String[mostCurrent._listtemp.getSize()];
java.util.Arrays.fill(_listout,"");
{
final int step4 = 1;
final int limit4 = (int) (mostCurrent._listtemp.getSize()-1);
for (int i = (int) (0) ; (step4 > 0 && i <= limit4) || (step4 < 0 && i >= limit4); i = ((int)(0 + i + step4)) ) {
_listout[i] = BA.ObjectToString(mostCurrent._listtemp.Get(i));
 }
};
return _listout;
}
/**
 * Same as _createlist, but takes seven values, one for each column of the per-10-overs grid.
 */
public static String[]  _createlistper10overs(String _a,String _b,String _c,String _d,String _e,String _f,String _g) throws Exception{
String[] _listout = null;
_listout = new String[(int) (0)];
java.util.Arrays.fill(_listout,"");
mostCurrent._listtemp.Initialize();
mostCurrent._listtemp.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{_a,_b,_c,_d,_e,_f,_g}));
_listout = new String[mostCurrent._listtemp.getSize()];
java.util.Arrays.fill(_listout,"");
{
final int step4 = 1;
final int limit4 = (int) (mostCurrent._listtemp.getSize()-1);
for (int i = (int) (0) ; (step4 > 0 && i <= limit4) || (step4 < 0 && i >= limit4); i = ((int)(0 + i + step4)) ) {
_listout[i] = BA.ObjectToString(mostCurrent._listtemp.Get(i));
 }
};
return _listout;
}
/**
 * _f is passed on as the filter argument of createScaledBitmap; the result is wrapped again as a
 * BitmapWrapper.
 */
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper  _createscaledbitmap(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bw,int _w,int _h,boolean _f) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _ref = null;
_ref = new anywheresoftware.b4a.agraham.reflection.Reflection();
// Bitmap.createScaledBitmap called through reflection
return (anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(_ref.RunStaticMethod("android.graphics.Bitmap","createScaledBitmap",new Object[]{_bw.getObject(),_w,_h,_f},new String[]{"android.graphics.Bitmap","java.lang.int","java.lang.int","java.lang.boolean"}))));
}
/**
 * Pins the backward label to the top of the wagon wheel and the forward label to its bottom: for
 * example, a wheel top of 100, a height of 300 and a label height of 40 put the forward label at
 * 360.
 */
public static String  _displayarearuns() throws Exception{
mostCurrent._lblbackwardsquareruns.setTop(mostCurrent._pnlwagonwheel.getTop());
mostCurrent._lblforwardsquareruns.setTop((int) (mostCurrent._pnlwagonwheel.getTop()+mostCurrent._pnlwagonwheel.getHeight()-mostCurrent._lblforwardsquareruns.getHeight()));
mostCurrent._lblbackwardsquareruns.BringToFront();
mostCurrent._lblforwardsquareruns.BringToFront();
// Both totals use the same selected bowling action and differ only in the area list string passed
// to _showarearuns.
mostCurrent._lblbackwardsquareruns.setText(BA.ObjectToCharSequence(_showarearuns(_selectedbowlingaction,"(1, 6)")));
mostCurrent._lblforwardsquareruns.setText(BA.ObjectToCharSequence(_showarearuns(_selectedbowlingaction,"(2, 3, 4, 5)")));
return "";
}
/**
 * Every line starts at (0.5×width, 0.33×height) of the wagon wheel, for example (200, 99) on a
 * 400×300 panel, and is drawn 2 dip wide in a colour chosen from the score.
 */
public static String  _drawshotvector(double _x,double _y,int _score,String _cap,anywheresoftware.b4a.objects.drawable.CanvasWrapper _cnv) throws Exception{
_linecolor = (int) (0);
_linecolor = mostCurrent._modscoringareas._setlinecolours(mostCurrent.activityBA,_score);
// line from the batsman's position on the wagon wheel to the shot end point
_cnv.DrawLine((float) (0.5*_pnlwagonwheelwidth),(float) (0.33*_pnlwagonwheelheight),(float) (_x),(float) (_y),_linecolor,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)));
return "";
}
public static String  _ftp_downloadcompleted(String _filename,boolean _success) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("672089602",_filename+", Success="+BA.ObjectToString(_success),0);
// On failure, the message of the last exception is logged as well.
if (_success==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.LogImpl("672089603",anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);};
return "";
}
public static String  _ftp_downloadprogress(String _filename,long _totalbytessent,long _totalbytes) throws Exception{
String _s = "";
// Converts bytes to KB by dividing by 1000 and rounding, so 12345 bytes logs as 12KB; the total is
// added only when it is greater than 0.
_s = "Downloaded "+anywheresoftware.b4a.keywords.Common.NumberToString(anywheresoftware.b4a.keywords.Common.Round((double)(_totalbytessent/(double)1000)))+"KB";
if (_totalbytes>0) { 
_s = _s+" out of "+anywheresoftware.b4a.keywords.Common.NumberToString(anywheresoftware.b4a.keywords.Common.Round((double)(_totalbytes/(double)1000)))+"KB";};
anywheresoftware.b4a.keywords.Common.LogImpl("672024069",_s,0);
return "";
}
}
