/*
 * Builds and lays out the cricket report screen, using the activity instance held in mostCurrent.
 * One method assembles the player-list SQL from the season, team and game-type ids chosen on the
 * reports screen. Other methods build header and footer rows from shared column widths, colours
 * and font size. One sizes and draws the wagon wheel panel, and another colours the run-total
 * labels from the display flags. Every method reads static layout state, so the column arrays,
 * _numberofcolumns and the row heights must be set before any header or footer is built.
 */
package b4a.webcricket;

import android.app.Activity;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.drawable.GradientDrawable;

public class reportdisplay extends Activity implements B4AActivity {
    /**
     * Background colour for a run-total label whose matching display flag is on.
     */
    public static int _cellcoloralt;
    /**
     * Width of each column, indexed by column number; header, footer and per-10-overs rows all
     * read it.
     */
    public static int[] _columnwidth_1;
    /**
     * Flags read by _setbackgroundcolor to choose each run-total label's colour, one flag per run
     * value (1, 2, 3, 4, 6).
     */
    public static boolean _display1run;
    public static boolean _display2run;
    public static boolean _display3run;
    public static boolean _display4run;
    public static boolean _display6run;
    public static float _fontsize;
    public static int _headercolor;
    public static int _headerfontcolor;
    public static int _headerlinecolor;
    /**
     * Number of columns the header builders loop over; each headings array passed in needs at
     * least this many entries.
     */
    public static int _numberofcolumns;
    /**
     * Side lengths of the wagon wheel; _setfield always sets them to the same value, so the wheel
     * is square.
     */
    public static int _pnlwagonwheelheight;
    public static int _pnlwagonwheelwidth;
    /**
     * Row height used to stack the section title, the header and the section panels; compare
     * _rowheight_1.
     */
    public static int _rowheight;
    /**
     * Height of each header label inside its header panel.
     */
    public static int _rowheight_1;
    /**
     * Left x offset of each column, indexed by column number, so column n is placed at
     * _totalcolumnwidth[n] with width _columnwidth_1[n].
     */
    public static int[] _totalcolumnwidth;
    /**
     * The live activity instance; the static methods reach every view through it.
     */
    public static reportdisplay mostCurrent;
    public static BA processBA;
    ActivityWrapper _activity;
    BA activityBA;
    public PanelWrapper _pnlwagonwheel = null;
    public CanvasWrapper _canvasfield = null;
    public CanvasWrapper.RectWrapper _rectpitch = null;
    public CanvasWrapper.RectWrapper _oval1 = null;
    public CanvasWrapper.RectWrapper _ovalrope = null;
    public GradientDrawable _gd = null;
    public ScrollViewWrapper _scvbattingprofile = null;
    public PanelWrapper _pnl = null;
    public PanelWrapper _pnlheader = null;
    public PanelWrapper _pnlfooter = null;
    public PanelWrapper _pnlheaderrunsper10overs = null;
    public PanelWrapper _pnlbowlingactionstats = null;
    public ImageViewWrapper _imgwagonwheel = null;
    public LabelWrapper _lblbowlingactionheader = null;
    public LabelWrapper _lblstatsper10overs = null;
    public PanelWrapper _pnlstatsper10overs = null;
    /**
     * Module references kept as fields; _setfield calls their static members directly.
     */
    public scorer _scorer = null;
    public modscoringareas _modscoringareas = null;

    /**
     * Builds the player list query, filtered by the season, team and game type
     * selected in the reports screen (an id of 0 means no filter).
     */
    public static String _selectplayerquery() throws Exception {
        // The eight branches cover every zero/non-zero mix of the three ids, and each adds a
        // filter only for a non-zero id. For example, season 3, team 0 and game type 2 fail the
        // first two checks and match the third, which filters on G.SeasonID = 3 and G.GameTypeID =
        // 2. Every branch joins Player, PlayerStats and Game, uses Distinct so a player who played
        // many games is listed once, and sorts by surname then name, ignoring case.
        if (reports._reportseasonid != 0) {
            if (reports._reportteamid != 0) {
                if (reports._reportgametypeid != 0) {
                    // Ids are turned into text and put straight into the SQL, so every id here is
                    // numeric.
                    String teamId = BA.NumberToString(reports._reportteamid);
                    String seasonId = BA.NumberToString(reports._reportseasonid);
                    return "Select Distinct P.PlayerID, Name, Surname From Player P, PlayerStats PS, Game G Where G.GameID = PS.GameID And P.PlayerID = PS.PlayerID And PS.TeamID = "
                            + teamId + " And G.SeasonID = " + seasonId + " And G.GameTypeID = "
                            + BA.NumberToString(reports._reportgametypeid)
                            + " Order By Surname COLLATE NOCASE, Name COLLATE NOCASE";
                }
            }
        }
        if (reports._reportseasonid != 0) {
            if (reports._reportteamid != 0) {
                if (reports._reportgametypeid == 0) {
                    String teamId = BA.NumberToString(reports._reportteamid);
                    return "Select Distinct P.PlayerID, Name, Surname From Player P, PlayerStats PS, Game G Where G.GameID = PS.GameID And P.PlayerID = PS.PlayerID And PS.TeamID = "
                            + teamId + " And G.SeasonID = " + BA.NumberToString(reports._reportseasonid)
                            + " Order By Surname COLLATE NOCASE, Name COLLATE NOCASE";
                }
            }
        }
        if (reports._reportseasonid != 0) {
            if (reports._reportteamid == 0) {
                if (reports._reportgametypeid != 0) {
                    String seasonId = BA.NumberToString(reports._reportseasonid);
                    return "Select Distinct P.PlayerID, Name, Surname From Player P, PlayerStats PS, Game G Where G.GameID = PS.GameID And P.PlayerID = PS.PlayerID And G.SeasonID = "
                            + seasonId + " And G.GameTypeID = " + BA.NumberToString(reports._reportgametypeid)
                            + " Order By Surname COLLATE NOCASE, Name COLLATE NOCASE";
                }
            }
        }
        if (reports._reportseasonid == 0) {
            if (reports._reportteamid != 0) {
                if (reports._reportgametypeid != 0) {
                    String teamId = BA.NumberToString(reports._reportteamid);
                    return "Select Distinct P.PlayerID, Name, Surname From Player P, PlayerStats PS, Game G Where G.GameID = PS.GameID And P.PlayerID = PS.PlayerID And PS.TeamID = "
                            + teamId + " And G.GameTypeID = " + BA.NumberToString(reports._reportgametypeid)
                            + " Order By Surname COLLATE NOCASE, Name COLLATE NOCASE";
                }
            }
        }
        if (reports._reportseasonid != 0) {
            if (reports._reportteamid == 0) {
                if (reports._reportgametypeid == 0) {
                    return "Select Distinct P.PlayerID, Name, Surname From Player P, PlayerStats PS, Game G Where G.GameID = PS.GameID And P.PlayerID = PS.PlayerID And G.SeasonID = "
                            + BA.NumberToString(reports._reportseasonid)
                            + " Order By Surname COLLATE NOCASE, Name COLLATE NOCASE";
                }
            }
        }
        if (reports._reportseasonid == 0) {
            if (reports._reportteamid != 0) {
                if (reports._reportgametypeid == 0) {
                    return "Select Distinct P.PlayerID, Name, Surname From Player P, PlayerStats PS, Game G Where G.GameID = PS.GameID And P.PlayerID = PS.PlayerID And PS.TeamID = "
                            + BA.NumberToString(reports._reportteamid)
                            + " Order By Surname COLLATE NOCASE, Name COLLATE NOCASE";
                }
            }
        }
        if (reports._reportseasonid == 0) {
            if (reports._reportteamid == 0) {
                if (reports._reportgametypeid != 0) {
                    return "Select Distinct P.PlayerID, Name, Surname From Player P, PlayerStats PS, Game G Where G.GameID = PS.GameID And P.PlayerID = PS.PlayerID And G.GameTypeID = "
                            + BA.NumberToString(reports._reportgametypeid)
                            + " Order By Surname COLLATE NOCASE, Name COLLATE NOCASE";
                }
            }
        }
        if (reports._reportseasonid == 0) {
            if (reports._reportteamid == 0) {
                if (reports._reportgametypeid == 0) {
                    return "Select Distinct P.PlayerID, Name, Surname From Player P, PlayerStats PS, Game G Where G.GameID = PS.GameID And P.PlayerID = PS.PlayerID Order By Surname COLLATE NOCASE, Name COLLATE NOCASE";
                }
            }
        }
        return "";
    }

    /** Highlights the run totals that are shown; the others get light gray. */
    public static String _setbackgroundcolor() throws Exception {
        // Each label is recoloured whether its flag is on or off, so calling this again after a
        // flag changes fully resets the colours.
        if (_display1run) {
            mostCurrent._lbl1runtotal.setColor(_cellcoloralt);
        } else {
            mostCurrent._lbl1runtotal.setColor(-3355444);
        }
        if (_display2run) {
            mostCurrent._lbl2runtotal.setColor(_cellcoloralt);
        } else {
            mostCurrent._lbl2runtotal.setColor(-3355444);
        }
        if (_display3run) {
            mostCurrent._lbl3runtotal.setColor(_cellcoloralt);
        } else {
            mostCurrent._lbl3runtotal.setColor(-3355444);
        }
        if (_display4run) {
            mostCurrent._lbl4runtotal.setColor(_cellcoloralt);
        } else {
            mostCurrent._lbl4runtotal.setColor(-3355444);
        }
        if (_display6run) {
            mostCurrent._lbl6runtotal.setColor(_cellcoloralt);
        } else {
            mostCurrent._lbl6runtotal.setColor(-3355444);
        }
        return "";
    }

    /**
     * Builds the header row once and puts it under the bowling-action title. It shares _pnlheader
     * with _setheader, so whichever of the two runs first builds the panel and the other returns
     * at once. The guard means later calls keep the first headings.
     * headings[0.._numberofcolumns-1] must exist.
     */
    public static String _setbowlingactionheader(String[] headings) throws Exception {
        if (mostCurrent._pnlheader.IsInitialized()) {
            return "";
        }
        mostCurrent._pnlheader.Initialize(mostCurrent.activityBA, "");
        mostCurrent._pnlheader.setColor(_headerlinecolor);
        int lastColumn = _numberofcolumns - 1;
        for (int column = 0; column <= lastColumn; column++) {
            LabelWrapper label = new LabelWrapper();
            label.Initialize(mostCurrent.activityBA, "Header");
            label.setText(BA.ObjectToCharSequence(headings[column]));
            // centered
            label.setGravity(17);
            label.setTextSize(_fontsize);
            label.setColor(_headercolor);
            label.setTextColor(_headerfontcolor);
            // The column index is stored as the tag, so a handler for the "Header" event can tell
            // which column raised it.
            label.setTag(column);
            mostCurrent._pnlheader.AddView(label.getObject(), _totalcolumnwidth[column], 0,
                    _columnwidth_1[column], _rowheight_1);
        }
        // The title label is taken off its current parent first, because an Android view can
        // belong to only one parent and adding it again would fail.
        mostCurrent._lblbowlingactionheader.RemoveView();
        mostCurrent._pnlbowlingactionstats.AddView(mostCurrent._lblbowlingactionheader.getObject(), 0, 0,
                Common.PerXToCurrent(100.0F, mostCurrent.activityBA), _rowheight);
        // The header sits straight below the title: the title is added at top 0 with height
        // _rowheight, so with _rowheight = 40 the header starts at y = 40.
        mostCurrent._pnlbowlingactionstats.AddView(mostCurrent._pnlheader.getObject(), 0,
                mostCurrent._lblbowlingactionheader.getTop()
                + mostCurrent._lblbowlingactionheader.getHeight(),
                Common.PerXToCurrent(100.0F, mostCurrent.activityBA), _rowheight);
        // The section is sized to 14 rows, for example 14 × 40 = 560 pixels, which covers the
        // title, the header and the data rows laid into this panel.
        mostCurrent._pnlbowlingactionstats.setHeight(_rowheight * 14);
        return "";
    }

    /**
     * Delegates cell lookup to _getview and overwrites that cell's text; the cell must already
     * exist.
     */
    public static String _setcell(int row, int column, String text) throws Exception {
        _getview(row, column).setText(BA.ObjectToCharSequence(text));
        return "";
    }

    /**
     * Same as _setcell, but the cell is looked up through _getview2 using the given index and
     * panel, for tables that live in other panels.
     */
    public static String _setcell2(int row, int column, String text, int index, PanelWrapper panel) throws Exception {
        _getview2(row, column, index, panel).setText(BA.ObjectToCharSequence(text));
        return "";
    }

    /** Sizes the wagon wheel to 98% of the shorter screen side and draws the field. */
    public static String _setfield() throws Exception {
        // Taller than wide (portrait) uses 98% of the width, otherwise 98% of the height, so the
        // square wheel always fits. For example, on a 1080 × 1920 portrait screen both sides
        // become about 1058 pixels.
        if (Common.PerYToCurrent(100.0F, mostCurrent.activityBA)
                > Common.PerXToCurrent(100.0F, mostCurrent.activityBA)) {
            _pnlwagonwheelwidth = Common.PerXToCurrent(98.0F, mostCurrent.activityBA);
            _pnlwagonwheelheight = Common.PerXToCurrent(98.0F, mostCurrent.activityBA);
            // The image is placed at the panel's top-left corner so the picture and the drawn
            // field line up.
            mostCurrent._imgwagonwheel.setLeft(mostCurrent._pnlwagonwheel.getLeft());
            mostCurrent._imgwagonwheel.setTop(mostCurrent._pnlwagonwheel.getTop());
        } else {
            _pnlwagonwheelwidth = Common.PerYToCurrent(98.0F, mostCurrent.activityBA);
            _pnlwagonwheelheight = Common.PerYToCurrent(98.0F, mostCurrent.activityBA);
            mostCurrent._imgwagonwheel.setLeft(mostCurrent._pnlwagonwheel.getLeft());
            mostCurrent._imgwagonwheel.setTop(mostCurrent._pnlwagonwheel.getTop());
        }
        mostCurrent._pnlwagonwheel.setWidth(_pnlwagonwheelwidth);
        mostCurrent._pnlwagonwheel.setHeight(_pnlwagonwheelheight);
        mostCurrent._imgwagonwheel.setWidth(_pnlwagonwheelwidth);
        mostCurrent._imgwagonwheel.setHeight(_pnlwagonwheelheight);
        // The bowling direction is fixed before the wagon wheel is rotated and the field is drawn,
        // so both calls see the same value.
        scorer._bowlingdirectionfrom = "South";
        _rotatewagonwheel();
        // The field is drawn on the panel through _canvasfield, using the pitch, oval and rope
        // rectangles at the size just worked out.
        modscoringareas._initialisecricketfield(mostCurrent.activityBA, mostCurrent._canvasfield,
                mostCurrent._rectpitch, mostCurrent._oval1, mostCurrent._ovalrope, mostCurrent._pnlwagonwheel,
                _pnlwagonwheelwidth, _pnlwagonwheelheight);
        GradientDrawable drawable = mostCurrent._gd;
        android.graphics.drawable.GradientDrawable.Orientation orientation = BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,
                "TR_BL");
        // transparent background
        drawable.Initialize(orientation, new int[]{0, 0});
        mostCurrent._pnlwagonwheel.setBackground(mostCurrent._gd.getObject());
        // The image is moved behind its sibling views so the panel and its drawing stay on top,
        // and Invalidate then forces a redraw.
        mostCurrent._imgwagonwheel.SendToBack();
        mostCurrent._activity.Invalidate();
        return "";
    }

    /**
     * Builds the footer row once, with the same column layout and styling as the headers; later
     * calls return at once. The caller must add _pnlfooter to a parent, because this method does
     * not.
     */
    public static String _setfooter(String[] headings) throws Exception {
        if (mostCurrent._pnlfooter.IsInitialized()) {
            return "";
        }
        mostCurrent._pnlfooter.Initialize(mostCurrent.activityBA, "");
        mostCurrent._pnlfooter.setColor(_headerlinecolor);
        int lastColumn = _numberofcolumns - 1;
        for (int column = 0; column <= lastColumn; column++) {
            LabelWrapper label = new LabelWrapper();
            label.Initialize(mostCurrent.activityBA, "Header");
            label.setText(BA.ObjectToCharSequence(headings[column]));
            // centered
            label.setGravity(17);
            label.setTextSize(_fontsize);
            label.setColor(_headercolor);
            label.setTextColor(_headerfontcolor);
            label.setTag(column);
            mostCurrent._pnlfooter.AddView(label.getObject(), _totalcolumnwidth[column], 0,
                    _columnwidth_1[column], _rowheight_1);
        }
        return "";
    }

    /**
     * Builds the batting-profile header once, guarded by _pnlheader's initialised state (shared
     * with _setbowlingactionheader). The header is added to _pnl one row down, at y = _rowheight,
     * with the scroll view's left edge and width, so its columns line up with the scrolled rows.
     */
    public static String _setheader(String[] headings) throws Exception {
        if (mostCurrent._pnlheader.IsInitialized()) {
            return "";
        }
        mostCurrent._pnlheader.Initialize(mostCurrent.activityBA, "");
        mostCurrent._pnlheader.setColor(_headerlinecolor);
        int lastColumn = _numberofcolumns - 1;
        for (int column = 0; column <= lastColumn; column++) {
            LabelWrapper label = new LabelWrapper();
            label.Initialize(mostCurrent.activityBA, "Header");
            label.setText(BA.ObjectToCharSequence(headings[column]));
            // centered
            label.setGravity(17);
            label.setTextSize(_fontsize);
            label.setColor(_headercolor);
            label.setTextColor(_headerfontcolor);
            label.setTag(column);
            mostCurrent._pnlheader.AddView(label.getObject(), _totalcolumnwidth[column], 0,
                    _columnwidth_1[column], _rowheight_1);
        }
        mostCurrent._pnl.AddView(mostCurrent._pnlheader.getObject(),
                mostCurrent._scvbattingprofile.getLeft(), _rowheight,
                mostCurrent._scvbattingprofile.getWidth(), _rowheight);
        return "";
    }

    /**
     * Builds the runs-per-10-overs header once and stacks it under its title label, following the
     * same steps as _setbowlingactionheader but using its own panel, so it never conflicts with
     * _pnlheader.
     */
    public static String _setheaderrunsper10overs(String[] headings) throws Exception {
        if (mostCurrent._pnlheaderrunsper10overs.IsInitialized()) {
            return "";
        }
        mostCurrent._pnlheaderrunsper10overs.Initialize(mostCurrent.activityBA, "");
        mostCurrent._pnlheaderrunsper10overs.setColor(_headerlinecolor);
        int lastColumn = _numberofcolumns - 1;
        for (int column = 0; column <= lastColumn; column++) {
            LabelWrapper label = new LabelWrapper();
            label.Initialize(mostCurrent.activityBA, "Header");
            label.setText(BA.ObjectToCharSequence(headings[column]));
            // centered
            label.setGravity(17);
            label.setTextSize(_fontsize);
            label.setColor(_headercolor);
            label.setTextColor(_headerfontcolor);
            label.setTag(column);
            mostCurrent._pnlheaderrunsper10overs.AddView(label.getObject(), _totalcolumnwidth[column], 0,
                    _columnwidth_1[column], _rowheight_1);
        }
        // The title is detached before it is re-added, because a view can have only one parent.
        mostCurrent._lblstatsper10overs.RemoveView();
        mostCurrent._pnlstatsper10overs.AddView(mostCurrent._lblstatsper10overs.getObject(), 0, 0,
                Common.PerXToCurrent(100.0F, mostCurrent.activityBA), _rowheight);
        mostCurrent._pnlstatsper10overs.AddView(mostCurrent._pnlheaderrunsper10overs.getObject(), 0,
                mostCurrent._lblstatsper10overs.getTop()
                + mostCurrent._lblstatsper10overs.getHeight(),
                Common.PerXToCurrent(100.0F, mostCurrent.activityBA), _rowheight);
        // Seven rows, for example 7 × 40 = 280 pixels, covering the title, the header and the rows
        // of this section.
        mostCurrent._pnlstatsper10overs.setHeight(_rowheight * 7);
        return "";
    }

    /**
     * Click handler that opens the Settings activity through the process-wide BA.
     */
    public static String _settings_click() throws Exception {
        Common.StartActivity(processBA, "Settings");
        return "";
    }
}
