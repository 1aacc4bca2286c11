/*
 * Fills two on-screen statistics grids from static counters and uploads an image over FTP. Counts
 * and averages are held in static fields, split by category (fast, medium-fast, medium, slow, off
 * spin, leg spin, plus a total) and by ten-over bucket. _updatebowlingactionsgrid and
 * _updateper10oversgrid copy those values into cells of the two panels through _setcell2, which
 * also receives the shared counter _theviewno. Fields must be filled before an update method runs,
 * and mostCurrent must reference a live instance because the panels and _main are reached through
 * it. WaitForLayout polls until the activity's layout has a measured width, then fixes its size
 * and calls afterFirstLayout once.
 */
package b4a.webcricket;

import android.app.Activity;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.net.FTPWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;

/**
 * An Android Activity that also implements B4AActivity, whose state is almost entirely static so
 * that static methods can work on it without an instance reference.
 */
public class reportdisplay extends Activity implements B4AActivity{
	/**
	 * The instance that the static methods use to reach panels and _main; WaitForLayout does
	 * nothing while it is null.
	 */
	public static reportdisplay mostCurrent;
	/**
	 * Static, so once WaitForLayout sets it, every later run of WaitForLayout returns at once for
	 * as long as the flag stays true.
	 */
	static boolean afterFirstLayout;
	/**
	 * Root layout whose measured width WaitForLayout polls; its layout params are overwritten with
	 * the measured size.
	 */
	BALayout layout;
	/**
	 * Process-level BA passed to the FTP upload call.
	 */
	public static BA processBA;
	/**
	 * Target panel for the eleven-row category grid built by _updatebowlingactionsgrid.
	 */
	public PanelWrapper _pnlbowlingactiondata = null;
	/**
	 * Target panel for the five-row bucket grid built by _updateper10oversgrid.
	 */
	public PanelWrapper _pnlstatsper10oversdata = null;
	/**
	 * Static and never assigned in this class, so it must already hold an FTP object when
	 * _uploadftp runs, or that call throws a NullPointerException.
	 */
	public static FTPWrapper _ftp = null;
	/**
	 * Gives _uploadftp access to _rp, which supplies the local directory for the upload.
	 */
	public main _main = null;
	/**
	 * Per-bucket counters, one for each of six ten-over ranges plus a 50-plus bucket; the int
	 * fields go through BA.NumberToString before display.
	 */
	public static int _balls0to10;
	public static int _balls10to20;
	public static int _balls20to30;
	public static int _balls30to40;
	public static int _balls40to50;
	public static int _balls50plus;
	/**
	 * Averages are kept as ready-made strings and passed to _setcell2 unchanged, so any rounding
	 * or formatting must be done before they are stored here.
	 */
	public static String _battingaverage0to10 = "";
	public static String _battingaverage10to20 = "";
	public static String _battingaverage20to30 = "";
	public static String _battingaverage30to40 = "";
	public static String _battingaverage40to50 = "";
	public static String _battingaverage50plus = "";
	/**
	 * Fast category: one field per grid row, in the row order used by _updatebowlingactionsgrid
	 * (runs, balls, average, sr, times out, then the dismissal counts bowled, caught, lbw, run
	 * out, stumped, other).
	 */
	public static int _fastballs;
	public static String _fastbattingaverage = "";
	public static int _fastbowled;
	public static int _fastcaught;
	public static int _fastlbw;
	public static int _fastother;
	public static int _fastrunout;
	public static int _fastruns;
	public static int _fastsr;
	public static int _faststumped;
	public static int _fasttimesout;
	/**
	 * The leg spin, medium, medium-fast, off spin and slow groups below follow the same pattern as
	 * the fast group, each supplying one column of the category grid.
	 */
	public static int _legspinballs;
	public static String _legspinbattingaverage = "";
	public static int _legspinbowled;
	public static int _legspincaught;
	public static int _legspinlbw;
	public static int _legspinother;
	public static int _legspinrunout;
	public static int _legspinruns;
	public static int _legspinsr;
	public static int _legspinstumped;
	public static int _legspintimesout;
	public static int _mediumballs;
	public static String _mediumbattingaverage = "";
	public static int _mediumbowled;
	public static int _mediumcaught;
	public static int _mediumfastballs;
	public static String _mediumfastbattingaverage = "";
	public static int _mediumfastbowled;
	public static int _mediumfastcaught;
	public static int _mediumfastlbw;
	public static int _mediumfastother;
	public static int _mediumfastrunout;
	public static int _mediumfastruns;
	public static int _mediumfastsr;
	public static int _mediumfaststumped;
	public static int _mediumfasttimesout;
	public static int _mediumlbw;
	public static int _mediumother;
	public static int _mediumrunout;
	public static int _mediumruns;
	public static int _mediumsr;
	public static int _mediumstumped;
	public static int _mediumtimesout;
	public static int _offspinballs;
	public static String _offspinbattingaverage = "";
	public static int _offspinbowled;
	public static int _offspincaught;
	public static int _offspinlbw;
	public static int _offspinother;
	public static int _offspinrunout;
	public static int _offspinruns;
	public static int _offspinsr;
	public static int _offspinstumped;
	public static int _offspintimesout;
	public static int _runs0to10;
	public static int _runs10to20;
	public static int _runs20to30;
	public static int _runs30to40;
	public static int _runs40to50;
	public static int _runs50plus;
	public static int _slowballs;
	public static String _slowbattingaverage = "";
	public static int _slowbowled;
	public static int _slowcaught;
	public static int _slowlbw;
	public static int _slowother;
	public static int _slowrunout;
	public static int _slowruns;
	public static int _slowsr;
	public static int _slowstumped;
	public static int _slowtimesout;
	/**
	 * Bucket sr values are ints, so each one shows as a whole number in row 4 of the bucket grid.
	 */
	public static int _sr0to10;
	public static int _sr10to20;
	public static int _sr20to30;
	public static int _sr30to40;
	public static int _sr40to50;
	public static int _sr50plus;
	/**
	 * Shared counter passed to every _setcell2 call; both update methods reset it to 1 and add 1
	 * after each row, so it always matches the row's position within its own grid.
	 */
	public static int _theviewno;
	public static int _timesout0to10;
	public static int _timesout10to20;
	public static int _timesout20to30;
	public static int _timesout30to40;
	public static int _timesout40to50;
	public static int _timesout50plus;
	/**
	 * Total column values, shown in column 7 of the category grid; nothing in this class computes
	 * them from the six category fields.
	 */
	public static int _totalballs;
	public static String _totalbattingaverage = "";
	public static int _totalbowled;
	public static int _totalcaught;
	public static int _totallbw;
	public static int _totalother;
	public static int _totalrunout;
	public static int _totalruns;
	public static int _totalsr;
	public static int _totalstumped;
	public static int _totaltimesout;
	/**
	 * Writes eleven rows by seven columns into _pnlbowlingactiondata. Row index r always goes with
	 * view number r + 1 (row 0 with 1, row 10 with 11), because _theviewno starts at 1 and is
	 * incremented once after each row. Columns run fast, medium-fast, medium, slow, off spin, leg
	 * spin, total as 1 to 7; column 0 is never written here. The method always returns an empty
	 * string.
	 */
	public static String _updatebowlingactionsgrid() throws Exception{
		 // Resetting here matters because _updateper10oversgrid leaves the counter at 5; without
		 // the reset the view numbers of this grid would start at 6.
		 _theviewno = 1;
		 //ROW1
		_setcell2((int) (0),(int) (1),BA.NumberToString(_fastruns),_theviewno,mostCurrent._pnlbowlingactiondata);
		_setcell2((int) (0),(int) (2),BA.NumberToString(_mediumfastruns),_theviewno,mostCurrent._pnlbowlingactiondata);
		_setcell2((int) (0),(int) (3),BA.NumberToString(_mediumruns),_theviewno,mostCurrent._pnlbowlingactiondata);
		_setcell2((int) (0),(int) (4),BA.NumberToString(_slowruns),_theviewno,mostCurrent._pnlbowlingactiondata);
		_setcell2((int) (0),(int) (5),BA.NumberToString(_offspinruns),_theviewno,mostCurrent._pnlbowlingactiondata);
		_setcell2((int) (0),(int) (6),BA.NumberToString(_legspinruns),_theviewno,mostCurrent._pnlbowlingactiondata);
		_setcell2((int) (0),(int) (7),BA.NumberToString(_totalruns),_theviewno,mostCurrent._pnlbowlingactiondata);
		 _theviewno++;
		 //ROW2
		_setcell2((int) (1),(int) (1),BA.NumberToString(_fastballs),_theviewno,mostCurrent._pnlbowlingactiondata);
		_setcell2((int) (1),(int) (2),BA.NumberToString(_mediumfastballs),_theviewno,mostCurrent._pnlbowlingactiondata);
		_setcell2((int) (1),(int) (3),BA.NumberToString(_mediumballs),_theviewno,mostCurrent._pnlbowlingactiondata);
		_setcell2((int) (1),(int) (4),BA.NumberToString(_slowballs),_theviewno,mostCurrent._pnlbowlingactiondata);
		_setcell2((int) (1),(int) (5),BA.NumberToString(_offspinballs),_theviewno,mostCurrent._pnlbowlingactiondata);
		_setcell2((int) (1),(int) (6),BA.NumberToString(_legspinballs),_theviewno,mostCurrent._pnlbowlingactiondata);
		_setcell2((int) (1),(int) (7),BA.NumberToString(_totalballs),_theviewno,mostCurrent._pnlbowlingactiondata);
		 _theviewno++;
		 //ROW3
		_setcell2((int) (2),(int) (1),_fastbattingaverage,_theviewno,mostCurrent._pnlbowlingactiondata);
		_setcell2((int) (2),(int) (2),_mediumfastbattingaverage,_theviewno,mostCurrent._pnlbowlingactiondata);
		_setcell2((int) (2),(int) (3),_mediumbattingaverage,_theviewno,mostCurrent._pnlbowlingactiondata);
		_setcell2((int) (2),(int) (4),_slowbattingaverage,_theviewno,mostCurrent._pnlbowlingactiondata);
		_setcell2((int) (2),(int) (5),_offspinbattingaverage,_theviewno,mostCurrent._pnlbowlingactiondata);
		_setcell2((int) (2),(int) (6),_legspinbattingaverage,_theviewno,mostCurrent._pnlbowlingactiondata);
		_setcell2((int) (2),(int) (7),_totalbattingaverage,_theviewno,mostCurrent._pnlbowlingactiondata);
		 // After this increment the counter is 4 and stays in step with row index 3.
		 _theviewno++;
		//ROW4
		_setcell2((int) (3),(int) (1),BA.NumberToString(_fastsr),_theviewno,mostCurrent._pnlbowlingactiondata);
		_setcell2((int) (3),(int) (2),BA.NumberToString(_mediumfastsr),_theviewno,mostCurrent._pnlbowlingactiondata);
		_setcell2((int) (3),(int) (3),BA.NumberToString(_mediumsr),_theviewno,mostCurrent._pnlbowlingactiondata);
		_setcell2((int) (3),(int) (4),BA.NumberToString(_slowsr),_theviewno,mostCurrent._pnlbowlingactiondata);
		_setcell2((int) (3),(int) (5),BA.NumberToString(_offspinsr),_theviewno,mostCurrent._pnlbowlingactiondata);
		_setcell2((int) (3),(int) (6),BA.NumberToString(_legspinsr),_theviewno,mostCurrent._pnlbowlingactiondata);
		_setcell2((int) (3),(int) (7),BA.NumberToString(_totalsr),_theviewno,mostCurrent._pnlbowlingactiondata);
		 _theviewno++;
		//ROW5
		_setcell2((int) (4),(int) (1),BA.NumberToString(_fasttimesout),_theviewno,mostCurrent._pnlbowlingactiondata);
		_setcell2((int) (4),(int) (2),BA.NumberToString(_mediumfasttimesout),_theviewno,mostCurrent._pnlbowlingactiondata);
		_setcell2((int) (4),(int) (3),BA.NumberToString(_mediumtimesout),_theviewno,mostCurrent._pnlbowlingactiondata);
		_setcell2((int) (4),(int) (4),BA.NumberToString(_slowtimesout),_theviewno,mostCurrent._pnlbowlingactiondata);
		_setcell2((int) (4),(int) (5),BA.NumberToString(_offspintimesout),_theviewno,mostCurrent._pnlbowlingactiondata);
		_setcell2((int) (4),(int) (6),BA.NumberToString(_legspintimesout),_theviewno,mostCurrent._pnlbowlingactiondata);
		_setcell2((int) (4),(int) (7),BA.NumberToString(_totaltimesout),_theviewno,mostCurrent._pnlbowlingactiondata);
		 _theviewno++;
		//ROW6
		_setcell2((int) (5),(int) (1),BA.NumberToString(_fastbowled),_theviewno,mostCurrent._pnlbowlingactiondata);
		_setcell2((int) (5),(int) (2),BA.NumberToString(_mediumfastbowled),_theviewno,mostCurrent._pnlbowlingactiondata);
		_setcell2((int) (5),(int) (3),BA.NumberToString(_mediumbowled),_theviewno,mostCurrent._pnlbowlingactiondata);
		_setcell2((int) (5),(int) (4),BA.NumberToString(_slowbowled),_theviewno,mostCurrent._pnlbowlingactiondata);
		_setcell2((int) (5),(int) (5),BA.NumberToString(_offspinbowled),_theviewno,mostCurrent._pnlbowlingactiondata);
		_setcell2((int) (5),(int) (6),BA.NumberToString(_legspinbowled),_theviewno,mostCurrent._pnlbowlingactiondata);
		_setcell2((int) (5),(int) (7),BA.NumberToString(_totalbowled),_theviewno,mostCurrent._pnlbowlingactiondata);
		 _theviewno++;
		//ROW7
		_setcell2((int) (6),(int) (1),BA.NumberToString(_fastcaught),_theviewno,mostCurrent._pnlbowlingactiondata);
		_setcell2((int) (6),(int) (2),BA.NumberToString(_mediumfastcaught),_theviewno,mostCurrent._pnlbowlingactiondata);
		_setcell2((int) (6),(int) (3),BA.NumberToString(_mediumcaught),_theviewno,mostCurrent._pnlbowlingactiondata);
		_setcell2((int) (6),(int) (4),BA.NumberToString(_slowcaught),_theviewno,mostCurrent._pnlbowlingactiondata);
		_setcell2((int) (6),(int) (5),BA.NumberToString(_offspincaught),_theviewno,mostCurrent._pnlbowlingactiondata);
		_setcell2((int) (6),(int) (6),BA.NumberToString(_legspincaught),_theviewno,mostCurrent._pnlbowlingactiondata);
		_setcell2((int) (6),(int) (7),BA.NumberToString(_totalcaught),_theviewno,mostCurrent._pnlbowlingactiondata);
		 _theviewno++;
		//ROW8
		_setcell2((int) (7),(int) (1),BA.NumberToString(_fastlbw),_theviewno,mostCurrent._pnlbowlingactiondata);
		_setcell2((int) (7),(int) (2),BA.NumberToString(_mediumfastlbw),_theviewno,mostCurrent._pnlbowlingactiondata);
		_setcell2((int) (7),(int) (3),BA.NumberToString(_mediumlbw),_theviewno,mostCurrent._pnlbowlingactiondata);
		_setcell2((int) (7),(int) (4),BA.NumberToString(_slowlbw),_theviewno,mostCurrent._pnlbowlingactiondata);
		_setcell2((int) (7),(int) (5),BA.NumberToString(_offspinlbw),_theviewno,mostCurrent._pnlbowlingactiondata);
		_setcell2((int) (7),(int) (6),BA.NumberToString(_legspinlbw),_theviewno,mostCurrent._pnlbowlingactiondata);
		_setcell2((int) (7),(int) (7),BA.NumberToString(_totallbw),_theviewno,mostCurrent._pnlbowlingactiondata);
		 // No increment follows row index 10, so the counter ends at 11 when the method returns.
		 _theviewno++;
		//ROW9
		_setcell2((int) (8),(int) (1),BA.NumberToString(_fastrunout),_theviewno,mostCurrent._pnlbowlingactiondata);
		_setcell2((int) (8),(int) (2),BA.NumberToString(_mediumfastrunout),_theviewno,mostCurrent._pnlbowlingactiondata);
		_setcell2((int) (8),(int) (3),BA.NumberToString(_mediumrunout),_theviewno,mostCurrent._pnlbowlingactiondata);
		_setcell2((int) (8),(int) (4),BA.NumberToString(_slowrunout),_theviewno,mostCurrent._pnlbowlingactiondata);
		_setcell2((int) (8),(int) (5),BA.NumberToString(_offspinrunout),_theviewno,mostCurrent._pnlbowlingactiondata);
		_setcell2((int) (8),(int) (6),BA.NumberToString(_legspinrunout),_theviewno,mostCurrent._pnlbowlingactiondata);
		_setcell2((int) (8),(int) (7),BA.NumberToString(_totalrunout),_theviewno,mostCurrent._pnlbowlingactiondata);
		 _theviewno++;
		//ROW10
		_setcell2((int) (9),(int) (1),BA.NumberToString(_faststumped),_theviewno,mostCurrent._pnlbowlingactiondata);
		_setcell2((int) (9),(int) (2),BA.NumberToString(_mediumfaststumped),_theviewno,mostCurrent._pnlbowlingactiondata);
		_setcell2((int) (9),(int) (3),BA.NumberToString(_mediumstumped),_theviewno,mostCurrent._pnlbowlingactiondata);
		_setcell2((int) (9),(int) (4),BA.NumberToString(_slowstumped),_theviewno,mostCurrent._pnlbowlingactiondata);
		_setcell2((int) (9),(int) (5),BA.NumberToString(_offspinstumped),_theviewno,mostCurrent._pnlbowlingactiondata);
		_setcell2((int) (9),(int) (6),BA.NumberToString(_legspinstumped),_theviewno,mostCurrent._pnlbowlingactiondata);
		_setcell2((int) (9),(int) (7),BA.NumberToString(_totalstumped),_theviewno,mostCurrent._pnlbowlingactiondata);
		 _theviewno++;
		//ROW11
		_setcell2((int) (10),(int) (1),BA.NumberToString(_fastother),_theviewno,mostCurrent._pnlbowlingactiondata);
		_setcell2((int) (10),(int) (2),BA.NumberToString(_mediumfastother),_theviewno,mostCurrent._pnlbowlingactiondata);
		_setcell2((int) (10),(int) (3),BA.NumberToString(_mediumother),_theviewno,mostCurrent._pnlbowlingactiondata);
		_setcell2((int) (10),(int) (4),BA.NumberToString(_slowother),_theviewno,mostCurrent._pnlbowlingactiondata);
		_setcell2((int) (10),(int) (5),BA.NumberToString(_offspinother),_theviewno,mostCurrent._pnlbowlingactiondata);
		_setcell2((int) (10),(int) (6),BA.NumberToString(_legspinother),_theviewno,mostCurrent._pnlbowlingactiondata);
		_setcell2((int) (10),(int) (7),BA.NumberToString(_totalother),_theviewno,mostCurrent._pnlbowlingactiondata);
		return "";
	}
	/**
	 * Writes five rows by six columns into _pnlstatsper10oversdata. Row indices 12 to 16 go with
	 * view numbers 1 to 5 (row 12 with 1, row 16 with 5), so the view number is the row index
	 * minus 11, not the row index. Columns 1 to 6 are the buckets 0-10, 10-20, 20-30, 30-40, 40-50
	 * and 50-plus, and this grid has no total column. The method always returns an empty string.
	 */
	public static String _updateper10oversgrid() throws Exception{
		 // Needed because _updatebowlingactionsgrid leaves the counter at 11; without the reset
		 // this grid would get view numbers 12 to 16.
		 _theviewno = 1;
		 //ROW1
		_setcell2((int) (12),(int) (1),BA.NumberToString(_runs0to10),_theviewno,mostCurrent._pnlstatsper10oversdata);
		_setcell2((int) (12),(int) (2),BA.NumberToString(_runs10to20),_theviewno,mostCurrent._pnlstatsper10oversdata);
		_setcell2((int) (12),(int) (3),BA.NumberToString(_runs20to30),_theviewno,mostCurrent._pnlstatsper10oversdata);
		_setcell2((int) (12),(int) (4),BA.NumberToString(_runs30to40),_theviewno,mostCurrent._pnlstatsper10oversdata);
		_setcell2((int) (12),(int) (5),BA.NumberToString(_runs40to50),_theviewno,mostCurrent._pnlstatsper10oversdata);
		_setcell2((int) (12),(int) (6),BA.NumberToString(_runs50plus),_theviewno,mostCurrent._pnlstatsper10oversdata);
		 _theviewno++;
		//ROW2
		_setcell2((int) (13),(int) (1),BA.NumberToString(_balls0to10),_theviewno,mostCurrent._pnlstatsper10oversdata);
		_setcell2((int) (13),(int) (2),BA.NumberToString(_balls10to20),_theviewno,mostCurrent._pnlstatsper10oversdata);
		_setcell2((int) (13),(int) (3),BA.NumberToString(_balls20to30),_theviewno,mostCurrent._pnlstatsper10oversdata);
		_setcell2((int) (13),(int) (4),BA.NumberToString(_balls30to40),_theviewno,mostCurrent._pnlstatsper10oversdata);
		_setcell2((int) (13),(int) (5),BA.NumberToString(_balls40to50),_theviewno,mostCurrent._pnlstatsper10oversdata);
		_setcell2((int) (13),(int) (6),BA.NumberToString(_balls50plus),_theviewno,mostCurrent._pnlstatsper10oversdata);
		 _theviewno++;
		//ROW3
		_setcell2((int) (14),(int) (1),_battingaverage0to10,_theviewno,mostCurrent._pnlstatsper10oversdata);
		_setcell2((int) (14),(int) (2),_battingaverage10to20,_theviewno,mostCurrent._pnlstatsper10oversdata);
		_setcell2((int) (14),(int) (3),_battingaverage20to30,_theviewno,mostCurrent._pnlstatsper10oversdata);
		_setcell2((int) (14),(int) (4),_battingaverage30to40,_theviewno,mostCurrent._pnlstatsper10oversdata);
		_setcell2((int) (14),(int) (5),_battingaverage40to50,_theviewno,mostCurrent._pnlstatsper10oversdata);
		_setcell2((int) (14),(int) (6),_battingaverage50plus,_theviewno,mostCurrent._pnlstatsper10oversdata);
		 _theviewno++;
		//ROW4
		_setcell2((int) (15),(int) (1),BA.NumberToString(_sr0to10),_theviewno,mostCurrent._pnlstatsper10oversdata);
		_setcell2((int) (15),(int) (2),BA.NumberToString(_sr10to20),_theviewno,mostCurrent._pnlstatsper10oversdata);
		_setcell2((int) (15),(int) (3),BA.NumberToString(_sr20to30),_theviewno,mostCurrent._pnlstatsper10oversdata);
		_setcell2((int) (15),(int) (4),BA.NumberToString(_sr30to40),_theviewno,mostCurrent._pnlstatsper10oversdata);
		_setcell2((int) (15),(int) (5),BA.NumberToString(_sr40to50),_theviewno,mostCurrent._pnlstatsper10oversdata);
		_setcell2((int) (15),(int) (6),BA.NumberToString(_sr50plus),_theviewno,mostCurrent._pnlstatsper10oversdata);
		 // The counter is 5 after this increment, matching the last row index, 16; no increment
		 // follows that row.
		 _theviewno++;
		//ROW5
		_setcell2((int) (16),(int) (1),BA.NumberToString(_timesout0to10),_theviewno,mostCurrent._pnlstatsper10oversdata);
		_setcell2((int) (16),(int) (2),BA.NumberToString(_timesout10to20),_theviewno,mostCurrent._pnlstatsper10oversdata);
		_setcell2((int) (16),(int) (3),BA.NumberToString(_timesout20to30),_theviewno,mostCurrent._pnlstatsper10oversdata);
		_setcell2((int) (16),(int) (4),BA.NumberToString(_timesout30to40),_theviewno,mostCurrent._pnlstatsper10oversdata);
		_setcell2((int) (16),(int) (5),BA.NumberToString(_timesout40to50),_theviewno,mostCurrent._pnlstatsper10oversdata);
		_setcell2((int) (16),(int) (6),BA.NumberToString(_timesout50plus),_theviewno,mostCurrent._pnlstatsper10oversdata);
		return "";
	}
	/**
	 * Reads FullPanel.png from the directory returned by GetSafeDirDefaultExternal("") and sends
	 * it to wwwroot/images/tournamentlogos/FullPanel.png on the server held by _ftp. The false
	 * argument selects a non-ASCII transfer, which keeps the PNG bytes unchanged. _ftp and
	 * mostCurrent must both be set, or this throws before anything is sent. The call returns an
	 * empty string without waiting for the upload result.
	 */
	public static String _uploadftp() throws Exception{
		_ftp.UploadFile(processBA,mostCurrent._main._rp.GetSafeDirDefaultExternal(""),"FullPanel.png",false,"wwwroot/images/tournamentlogos/FullPanel.png");
		// Passive mode is set on _ftp only after UploadFile has been called, so it applies to the
		// FTP object from this point on.
		_ftp.setPassiveMode(true);
		return "";
	}
	public static void _msgbox_result(int _result) throws Exception{
	}
	/**
	 * Runnable posted to BA.handler that retries every 5 ms until the root layout has a width,
	 * then completes the first-layout step exactly once.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			// Makes repeated or stale posts harmless once the first layout has been handled.
			if (afterFirstLayout)
				return;
			// Stops polling if no current instance exists, so no later run is scheduled from here.
			if (mostCurrent == null)
				return;
			// A width of 0 means the layout has not been measured yet, so the check is retried 5
			// ms later on the same handler.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Copies the measured height and width into the layout params, so the layout keeps the
			// size it had on its first measurement.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			// The flag is set before afterFirstLayout is called, so a WaitForLayout run that
			// starts during or after that call returns at once.
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
}
