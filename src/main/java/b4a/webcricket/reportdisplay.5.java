/*
 * Computes batting totals for one player from the scoring database and finds labels in a report
 * grid. The count methods build SQL from a caller's filter, the search criteria from modgeneral
 * and the static _reportplayerid. They run it on main._sql1 and read the first row from the shared
 * scorer._cursor, which each call replaces. The view helpers treat a panel's children as rows of
 * _numberofcolumns labels.
 */
package b4a.webcricket;

import android.app.Activity;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.sql.SQL;

public class reportdisplay extends Activity implements B4AActivity{
    // Number of columns we have
    public static int _numberofcolumns;
    /**
     * Inserted into every count query's PlayerIDBatting test, so it must be set before those
     * methods run.
     */
    public static int _reportplayerid;
    // Which view are we working in?
    public static int _theviewno;
	/**
	 * The count methods read activityBA from this, so it must be non-null when they are called.
	 */
	public static reportdisplay mostCurrent;
	BA activityBA;
    public main _main = null;
    public scorer _scorer = null;
    public modgeneral _modgeneral = null;
    
/**
 * _filterstring goes straight after each WHERE and before a join condition, so it must be empty or
 * end with a trailing And.
 */
public static int  _getruncount(String _filterstring) throws Exception{
		// Run count = total runs from balls and run outs, less
		// (no balls + run-out no balls) x no ball value
		String _sql;
					_sql = "SELECT TotalRuns.TotalEventRuns, RunOut.RunOutRuns, NoBalls.NoBallRuns, RunOutNoBalls.RunOutNoBallRuns"
					+ " FROM (SELECT IfNull(Sum(EventRuns), 0) as TotalEventRuns FROM ProfileEventLog EL, Game G WHERE "
					+_filterstring
					+ " EL.GameID = G.GameID "
					+ modgeneral._selectsearchcriteria(mostCurrent.activityBA,"EL")
					+ " And PlayerIDBatting = "
					+ BA.NumberToString(_reportplayerid)
					+ " And EventTypeID IN (2, 12)"
					+ ") as TotalRuns,"
					+ "(SELECT IFNull(Count(EventID), 0) as NoBallRuns FROM ProfileEventLog EL, Game G WHERE "
					+ _filterstring
					+ " EL.GameID = G.GameID "
					+ modgeneral._selectsearchcriteria(mostCurrent.activityBA,"EL")
					+ " And PlayerIDBatting = "
					+ BA.NumberToString(_reportplayerid)
					+ " And EventTypeID = 12"
					+ " and EventRuns <> 0) "
					+ "as NoBalls, "
					+ "(SELECT IfNull(Count(ETRO.EventID), 0) as RunOutNoBallRuns FROM ProfileEventLog EL, EventTypeRunOut ETRO, Game G WHERE "
					+ _filterstring
					+ " EL.GameID = ETRO.GameID and EL.GameID = G.GameID "
					+  modgeneral._selectsearchcriteria(mostCurrent.activityBA,"EL")
					+ " And ETRO.PlayerIDBatting = "
					+ BA.NumberToString(_reportplayerid)
					+ " and EL.EventID = ETRO.EventID"
					+ " and ETRO.EventTypeID = 12)"
					+ " AS RunOutNoBalls,"
					+ " (SELECT IfNull(Sum(ETRO.Runs), 0) as RunOutRuns FROM ProfileEventLog EL, EventTypeRunOut ETRO, Game G WHERE "
					+ _filterstring
					+ " EL.GameID = ETRO.GameID and EL.GameID = G.GameID "
					+ modgeneral._selectsearchcriteria(mostCurrent.activityBA,"EL")
					+ " And ETRO.PlayerIDBatting = "
					+ BA.NumberToString(_reportplayerid)
					+ " And ETRO.EventTypeID <> 13 And ETRO.EventTypeID <> 14 And ETRO.EventTypeID <> 15 and ETRO.EventTypeID <> 17 and ETRO.EventTypeID <> 18 and EL.EventID = ETRO.EventID)"
					+ " AS RunOut GROUP BY TotalEventRuns, NoBalls.NoBallRuns, RunOutNoBallRuns, RunOutRuns";
			// Reassigning the shared scorer._cursor drops any cursor another caller was still
			// reading.
			scorer._cursor = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), main._sql1.ExecQuery(_sql));
			Common.DoEvents();
			// All four subqueries are aggregates, so a single row is the expected result and the
			// zero-row branch is only a fallback.
			if (scorer._cursor.getRowCount() != 0) {
				scorer._cursor.setPosition(0);
				int _totalruncount;
				int _runoutrun;
				int _runoutnoballrun;
				int _noballrun;
				_totalruncount = scorer._cursor.GetInt("TotalEventRuns");
				_runoutrun = scorer._cursor.GetInt("RunOutRuns");
				_noballrun = scorer._cursor.GetInt("NoBallRuns");
				_runoutnoballrun = scorer._cursor.GetInt("RunOutNoBallRuns");
  				// Example: 20 event runs and 4 run-out runs, with 2 plus 1 counted event-type-12
  				// rows and _noballvalue 1, gives 24 - 3 = 21.
  				return (_totalruncount + _runoutrun) - ((_noballrun + _runoutnoballrun) * scorer._noballvalue);
			}
			else {
				return 0;
			}
	
	}
public static int  _getrunoutballcount(String _filterstring) throws Exception{
	String _sql;
	// Counts run-out records joined to their log event for this player, giving one row even when
	// nothing matches.
	_sql = "Select IfNull(Count(ETRO.EventID),0) As Balls FROM EventTypeRunOut ETRO, Game G, ProfileEventLog EL Where ";
	_sql = _sql + _filterstring + " G.GameID = ETRO.GameID And EL.GameID = ETRO.GameID And EL.EventID = ETRO.EventID " 
	+ modgeneral._selectsearchcriteria(mostCurrent.activityBA,"ETRO")
	+ " And ETRO.PlayerIDBatting = " + BA.NumberToString(_reportplayerid);
	scorer._cursor = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), main._sql1.ExecQuery(_sql));
	Common.DoEvents();
	if (scorer._cursor.getRowCount() != 0) {
			scorer._cursor.setPosition(0);
			return scorer._cursor.GetInt("Balls");
	}
	else {
			return 0;
	}
	
	}
public static LabelWrapper  _getview(int _rowno,int _colno) throws Exception{
    LabelWrapper l;
    l = new LabelWrapper();
    // Example: with 5 columns, row 2 column 3 is child index 2*5+3 = 13, and the cast fails if
    // that child is not a TextView.
    l = (LabelWrapper)(AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),(TextView)mostCurrent._pnl.GetView((_rowno*_numberofcolumns)+_colno).getObject()));
    return l;
}
public static LabelWrapper  _getview2(int _rowno,int _colno,int _pnlrow,PanelWrapper _pnl2) throws Exception{
    LabelWrapper l;
    l = new LabelWrapper();
    // Only _pnlrow picks the child here, while _rowno and _colno are not read.
    l = (LabelWrapper)(AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),(TextView)_pnl2.GetView(_pnlrow).getObject()));
 
    // Each lookup advances the shared _theviewno counter.
    _theviewno++;
    return l;
}
}
