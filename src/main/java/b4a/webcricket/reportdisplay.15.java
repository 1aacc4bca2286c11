/*
 * Shows one player's run report: which scoring shots they made, split by run value and optionally
 * by bowling action. The static fields hold the current selection (player id, stats type, bowling
 * action, display strings), which the spinner handlers set and then read. Picking a player loads
 * their id, games, period and filter labels, then processes the selection. Picking a stats type
 * switches the bowling action spinner and reloads. Picking a bowling action repaints the wagon
 * wheel and refreshes the run-total labels, which are counted by SQL over ProfileEventLog joined
 * to Game, filtered by modgeneral's search criteria.
 */
package b4a.webcricket;

import android.app.Activity;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.sql.SQL;

/**
 * The static handlers reach the views only through mostCurrent, so it must refer to a live
 * instance before any handler runs.
 */
public class reportdisplay extends Activity implements B4AActivity{
    /**
     * Passed unchanged, with the no-ball variant below, to _showplayerruns2 when the bowling
     * action changes.
     */
    public static String _displayrunstring = "";
    public static String _displayrunstringnoball = "";
    public static int _gamesplayed = 0;
    public static String _gametypestring = "";
    /**
     * Chooses the run-total label text size: 10 when printing, 14 on screen.
     */
    public static boolean _printingreport = false;
    public static String _reportperiod = "";
    /**
     * Zero means no player has been chosen yet; the stats-type handler skips reloading in that
     * case.
     */
    public static int _reportplayerid = 0;
    public static String _seasonstring = "";
    /**
     * "All Actions" means the run-total queries add no BowlingAction filter.
     */
    public static String _selectedbowlingaction = "";
    /**
     * "Batting" makes queries match PlayerIDBatting; any other value matches PlayerIDBowling.
     */
    public static String _thestatstype = "";
	public static reportdisplay mostCurrent;
	/**
	 * Passed to modgeneral._selectsearchcriteria to build the shared WHERE filter.
	 */
	BA activityBA;
    public PanelWrapper _pnlwagonwheel = null;
    public CanvasWrapper _canvasfield = null;
    public LabelWrapper _lbl1runtotal = null;
    public LabelWrapper _lbl2runtotal = null;
    public LabelWrapper _lbl3runtotal = null;
    public LabelWrapper _lbl4runtotal = null;
    public LabelWrapper _lbl6runtotal = null;
    public LabelWrapper _lblbowlingactiongrid = null;
    public PanelWrapper _pnlruntotals = null;
    /**
     * Clean background bitmap that is put back on the wagon wheel panel before each redraw.
     */
    public CanvasWrapper.BitmapWrapper _bmpwagonwheel = null;
    public b4a.webcricket.main _main = null;
    public b4a.webcricket.modgeneral _modgeneral = null;

    // Fills the 1, 2, 3, 4 and 6 run total labels for the selected player.
    // Rows with EventTypeID 12 are stored with one run more than the scored value.
    public static String _showruntotal(String bowlingAction, PanelWrapper runTotalsPanel, LabelWrapper lblOnes,
            LabelWrapper lblTwos, LabelWrapper lblThrees, LabelWrapper lblFours, LabelWrapper lblSixes,
            String statsType) throws Exception {
        // Reassigned on every pass of the loop; this first instance is only a placeholder.
        SQL.CursorWrapper cursor = new SQL.CursorWrapper();
        int textSize;
        if (_printingreport) {
            textSize = 10;
        } else {
            textSize = 14;
        }
        // Covers run values 1, 2, 3, 4 and 6, so five queries run; 5 has no label.
        for (int runs = 1; runs <= 6; runs++) {
            if (runs != 5) {
                // "All Actions" uses ExecQuery with no placeholders; any other action goes through
                // ExecQuery2 with the action bound as a parameter.
                if (bowlingAction.equals("All Actions")) {
                    if (statsType.equals("Batting")) {
                        // For runs = 4 the first branch counts rows with EventRuns 4 and
                        // EventTypeID 2 or 6, the second counts rows with EventRuns 5 and
                        // EventTypeID 12, and the outer Sum adds them, so 7 and 2 give a label of
                        // "4 - 9".
                        cursor = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                                main._sql1.ExecQuery("Select Sum(RunTotal) As RunTotal From (SELECT IfNull(Count(EventRuns), 0) as RunTotal FROM ProfileEventLog EL, Game G WHERE EL.GameID = G.GameID "
                                + modgeneral._selectsearchcriteria(mostCurrent.activityBA, "EL")
                                + " And PlayerIDBatting = " + BA.NumberToString(_reportplayerid) + " And EventRuns = "
                                + BA.NumberToString(runs)
                                + " And EventTypeID In (2, 6) UNION ALL SELECT IfNull(Count(EventRuns), 0) as RunTotal FROM ProfileEventLog EL, Game G WHERE EL.GameID = G.GameID "
                                + modgeneral._selectsearchcriteria(mostCurrent.activityBA, "EL")
                                + " And PlayerIDBatting = " + BA.NumberToString(_reportplayerid) + " And EventRuns = "
                                + BA.NumberToString(runs + 1) + " And EventTypeID In (12)) "));
                    } else {
                        // Same two-branch count as the batting query, but matched on
                        // PlayerIDBowling.
                        cursor = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                                main._sql1.ExecQuery("Select Sum(RunTotal) As RunTotal From (SELECT IfNull(Count(EventRuns), 0) as RunTotal FROM ProfileEventLog EL, Game G WHERE EL.GameID = G.GameID "
                                + modgeneral._selectsearchcriteria(mostCurrent.activityBA, "EL")
                                + " And PlayerIDBowling = " + BA.NumberToString(_reportplayerid) + " And EventRuns = "
                                + BA.NumberToString(runs)
                                + " And EventTypeID In (2, 6) UNION ALL SELECT IfNull(Count(EventRuns), 0) as RunTotal FROM ProfileEventLog EL, Game G WHERE EL.GameID = G.GameID "
                                + modgeneral._selectsearchcriteria(mostCurrent.activityBA, "EL")
                                + " And PlayerIDBowling = " + BA.NumberToString(_reportplayerid) + " And EventRuns = "
                                + BA.NumberToString(runs + 1) + " And EventTypeID In (12)) "));
                    }
                } else if (statsType.equals("Batting")) {
                    // The query has two placeholders, one in each UNION ALL branch, so the action
                    // appears twice in the argument array.
                    cursor = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                            main._sql1.ExecQuery2("Select Sum(RunTotal) As RunTotal From (SELECT IfNull(Count(EventRuns), 0) as RunTotal FROM ProfileEventLog EL, Game G WHERE EL.GameID = G.GameID "
                            + modgeneral._selectsearchcriteria(mostCurrent.activityBA, "EL")
                            + " And PlayerIDBatting = " + BA.NumberToString(_reportplayerid)
                            + " And BowlingAction = ? And EventRuns = " + BA.NumberToString(runs)
                            + " And EventTypeID In (2, 6) UNION ALL SELECT IfNull(Count(EventRuns), 0) as RunTotal FROM ProfileEventLog EL, Game G WHERE EL.GameID = G.GameID "
                            + modgeneral._selectsearchcriteria(mostCurrent.activityBA, "EL")
                            + " And PlayerIDBatting = " + BA.NumberToString(_reportplayerid)
                            + " And BowlingAction = ? And EventRuns = " + BA.NumberToString(runs + 1)
                            + " And EventTypeID In (12))",
                            new String[] { bowlingAction, bowlingAction }));
                } else {
                    cursor = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                            main._sql1.ExecQuery2("Select Sum(RunTotal) As RunTotal From (SELECT IfNull(Count(EventRuns), 0) as RunTotal FROM ProfileEventLog EL, Game G WHERE EL.GameID = G.GameID "
                            + modgeneral._selectsearchcriteria(mostCurrent.activityBA, "EL")
                            + " And PlayerIDBowling = " + BA.NumberToString(_reportplayerid)
                            + " And BowlingAction = ? And EventRuns = " + BA.NumberToString(runs)
                            + " And EventTypeID In (2, 6) UNION ALL SELECT IfNull(Count(EventRuns), 0) as RunTotal FROM ProfileEventLog EL, Game G WHERE EL.GameID = G.GameID "
                            + modgeneral._selectsearchcriteria(mostCurrent.activityBA, "EL")
                            + " And PlayerIDBowling = " + BA.NumberToString(_reportplayerid)
                            + " And BowlingAction = ? And EventRuns = " + BA.NumberToString(runs + 1)
                            + " And EventTypeID In (12))",
                            new String[] { bowlingAction, bowlingAction }));
                }
                // The label is updated and the cursor closed only when the query returns a row.
                if (cursor.getRowCount() != 0) {
                    // The cursor must be moved onto the single summed row before GetInt can read
                    // it.
                    cursor.setPosition(0);
                    // Each run value has its own label and colour: 1 yellow, 2 blue, 3 magenta, 4
                    // black, 6 red, with text "runs - count".
                    if (runs == 1) {
                        lblOnes.setText(BA.ObjectToCharSequence("1 - " + BA.NumberToString(cursor.GetInt("RunTotal"))));
                        lblOnes.setTextColor(Colors.Yellow);
                        lblOnes.setTextSize(textSize);
                        lblOnes.setGravity(Gravity.CENTER_HORIZONTAL);
                    } else if (runs == 2) {
                        lblTwos.setText(BA.ObjectToCharSequence("2 - " + BA.NumberToString(cursor.GetInt("RunTotal"))));
                        lblTwos.setTextColor(Colors.Blue);
                        lblTwos.setTextSize(textSize);
                        lblTwos.setGravity(Gravity.CENTER_HORIZONTAL);
                    } else if (runs == 3) {
                        lblThrees.setText(BA.ObjectToCharSequence("3 - " + BA.NumberToString(cursor.GetInt("RunTotal"))));
                        lblThrees.setTextColor(Colors.Magenta);
                        lblThrees.setTextSize(textSize);
                        lblThrees.setGravity(Gravity.CENTER_HORIZONTAL);
                    } else if (runs == 4) {
                        lblFours.setText(BA.ObjectToCharSequence("4 - " + BA.NumberToString(cursor.GetInt("RunTotal"))));
                        lblFours.setTextColor(Colors.Black);
                        lblFours.setTextSize(textSize);
                        lblFours.setGravity(Gravity.CENTER_HORIZONTAL);
                    } else if (runs == 6) {
                        lblSixes.setText(BA.ObjectToCharSequence("6 - " + BA.NumberToString(cursor.GetInt("RunTotal"))));
                        lblSixes.setTextColor(Colors.Red);
                        lblSixes.setTextSize(textSize);
                        lblSixes.setGravity(Gravity.CENTER_HORIZONTAL);
                    }
                    cursor.Close();
                }
            }
        }
        return "";
    }

    /**
     * Handler for the bowling action spinner; it stores the choice and redraws everything that
     * depends on it.
     */
    public static String _spnbowlingaction_itemclick(int position, Object value) throws Exception {
        _selectedbowlingaction = BA.ObjectToString(value);
        // Leg Spin and Off Spin also show a long toast explaining how spin direction is recorded.
        if (value.equals("Leg Spin") || value.equals("Off Spin")) {
            Common.ToastMessageShow(BA.ObjectToCharSequence("Please Note: The spin is how the batsman would perceive the ball turning in relation to his batting hand, not as per the bowler's hand and action"),
                    true);
        }
        // The leading newline puts the action name on the label's second line.
        mostCurrent._lblbowlingactiongrid.setText(BA.ObjectToCharSequence("\n" + _selectedbowlingaction));
        // Redraw the wagon wheel from a clean background before plotting the runs.
        mostCurrent._pnlwagonwheel.SetBackgroundImageNew(mostCurrent._bmpwagonwheel.getObject());
        // The canvas is initialised on the panel only after the background is reset, so the
        // plotted runs are drawn over the clean bitmap.
        mostCurrent._canvasfield.Initialize(mostCurrent._pnlwagonwheel.getObject());
        // Plots the runs for the new action using the stored display strings and stats type.
        _showplayerruns2(_selectedbowlingaction, _displayrunstring, _displayrunstringnoball, mostCurrent._canvasfield,
                _thestatstype);
        // Recomputes the five run-total labels for the same action and stats type.
        _showruntotal(_selectedbowlingaction, mostCurrent._pnlruntotals, mostCurrent._lbl1runtotal,
                mostCurrent._lbl2runtotal, mostCurrent._lbl3runtotal, mostCurrent._lbl4runtotal,
                mostCurrent._lbl6runtotal, _thestatstype);
        _displayarearuns();
        return "";
    }

    /**
     * Handler for the player spinner; the shown value is mapped to a player id through _mapplayer.
     */
    public static String _spnplayer_itemclick(int position, Object value) throws Exception {
        _reportplayerid = (int) BA.ObjectToNumber(mostCurrent._mapplayer.Get(value));
        // Games played and report period are both recalculated for the new id before the report is
        // processed.
        _gamesplayed = _getgamesplayed(_reportplayerid);
        _reportperiod = _getreportperiod(_reportplayerid);
        // An empty game-type filter from reports is shown as "All".
        if (reports._reportgametypetext.equals("")) {
            _gametypestring = "All";
        } else {
            _gametypestring = reports._reportgametypetext;
        }
        // An empty season filter from reports is shown as "All".
        if (reports._reportseasontext.equals("")) {
            _seasonstring = "All";
        } else {
            _seasonstring = reports._reportseasontext;
        }
        // Runs only after every selection field above has been set for the new player.
        _processplayerselect();
        return "";
    }

    /**
     * Handler for the stats type spinner.
     */
    public static String _spnstatstype_itemclick(int position, Object value) throws Exception {
        _thestatstype = BA.ObjectToString(value);
        // Bowling action can be picked only for Batting; for other types the spinner is disabled.
        if (_thestatstype.equals("Batting")) {
            mostCurrent._spnbowlingaction.setEnabled(true);
        } else {
            mostCurrent._spnbowlingaction.setEnabled(false);
        }
        // Reloads only once a player has been chosen, since id 0 means none is selected.
        if (_reportplayerid != 0) {
            _processplayerload();
        }
        return "";
    }
}
