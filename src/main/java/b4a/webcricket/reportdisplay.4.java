/*
 * Builds the figures for a batting report from the app's SQL database: the period a filtered set
 * of games spans, a player's batting hand, and dismissal counts and batting averages split either
 * by bowler action or by ten-over band. Every query goes through main._sql1 and reuses the single
 * cursor in scorer._cursor, so each query replaces what that cursor held and results must be read
 * before the next one runs. The dismissal breakdown is not returned; it is stored in static count
 * fields and in row lists on mostCurrent, which must exist when the methods run. The game filter
 * comes from modgeneral and is kept in _selectstring.
 */
package b4a.webcricket;

import android.app.Activity;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.sql.SQL;

/**
 * The static methods below reach instance state only through mostCurrent, so an instance must have
 * been created before they are called.
 */
public class reportdisplay extends Activity implements B4AActivity{
	/**
	 * Live instance whose activityBA and row lists the static methods use; a static method that
	 * touches it while it is null throws.
	 */
	public static reportdisplay mostCurrent;
	BA activityBA;
/**
 * Filter clause from the last _getreportperiod call, appended straight after the join condition,
 * so for the query to parse it must be empty or begin with its own connective.
 */
public static String _selectstring = "";
public b4a.webcricket.main _main = null;
public b4a.webcricket.scorer _scorer = null;
public b4a.webcricket.modgeneral _modgeneral = null;
/**
 * Returns the first and last DatePlayed of the games that match the current search filter, joined
 * as "from - to", or an empty string when nothing matches. Rows are ordered by SQLDatePlayed, so
 * the ends of the period follow that column's order while the returned text comes from DatePlayed.
 */
public static String  _getreportperiod(int _id) throws Exception{
String _stringdateplayedto = "";
String _stringdateplayedfrom = "";
// Cleared first, so if the criteria call throws, no filter from an earlier call is left behind.
_selectstring = "";
_selectstring = modgeneral._selectsearchcriteria(mostCurrent.activityBA,"PS");
// The join yields one row per PlayerStats entry, so a game can appear several times; only the
// first and last rows are read, so repeats do not change the result.
scorer._cursor = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), main._sql1.ExecQuery("Select DatePlayed, SQLDatePlayed From Game G, PlayerStats PS Where G.GameID = PS.GameID "+_selectstring+" Order By SQLDatePlayed"));
if (scorer._cursor.getRowCount()!=0) { 
// first and last game date of the selected period
scorer._cursor.setPosition((int) (0));
_stringdateplayedfrom = scorer._cursor.GetString("DatePlayed");
// With three matching rows the cursor visits positions 0 and 2; with one row both reads use
// position 0, and the same date appears on both sides of the dash.
scorer._cursor.setPosition((int) (scorer._cursor.getRowCount()-1));
_stringdateplayedto = scorer._cursor.GetString("DatePlayed");
// Sets the date format used by later DateTime conversions; the returned text is read from the
// column as a string and is not reformatted by it.
DateTime.setDateFormat("dd MMM yyyy");
return _stringdateplayedfrom+" - "+_stringdateplayedto;
 }else {
return "";
 }
}
/**
 * Looks up the batting hand of the player with the given ID. Returns "Unknown" when no row exists
 * or the stored value is "None" or empty, and otherwise returns the stored text. The ID is turned
 * into text and concatenated into the query.
 */
public static String  _getplayerinfo(int _id) throws Exception{
scorer._cursor = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), main._sql1.ExecQuery("SELECT BattingHand FROM Player WHERE PlayerID = "+BA.NumberToString(_id)));
if (scorer._cursor.getRowCount()!=0) { 
scorer._cursor.setPosition((int) (0));
// The cursor stays on row 0 through the repeated GetString reads, so every read sees the same
// value.
if (scorer._cursor.GetString("BattingHand").equals("None") || scorer._cursor.GetString("BattingHand").equals("")) { 
return "Unknown";
 }else {
return scorer._cursor.GetString("BattingHand");
 }
 }
return "Unknown";
}
   
/**
 * Fills the report's row lists with dismissal counts and batting averages and always returns an
 * empty string. "BowlingAction" selects the split by bowler action; any other value selects the
 * split by ten-over band.
 */
public static String  _gethowouttypecount(String _type) throws Exception{
if ((_type).equals("BowlingAction")) { 
// how-out type IDs: 3 caught, 4 bowled, 5 LBW, 6 run out, 7 stumped, the rest other
_fastbowled = _howouttypecount(" BowlingAction = 'Fast' And ","(4)");
_mediumfastbowled = _howouttypecount(" BowlingAction = 'Medium/Fast' And ","(4)");
_mediumbowled = _howouttypecount(" BowlingAction = 'Medium' And ","(4)");
_slowbowled = _howouttypecount(" BowlingAction = 'Slow' And ","(4)");
_offspinbowled = _howouttypecount(" BowlingAction = 'Off Spin' And ","(4)");
_legspinbowled = _howouttypecount(" BowlingAction = 'Leg Spin' And ","(4)");
// For example, 2 fast, 1 medium and none elsewhere give a Bowled total of 3.
_totalbowled = _fastbowled+_mediumfastbowled+_mediumbowled+_slowbowled+_offspinbowled+_legspinbowled;
// Initialize comes before Add so each list holds only this call's single row; calling again
// replaces the row rather than appending one.
mostCurrent._listbowled.Initialize();
// _createlist takes the label, then six action columns in the order fast, medium/fast, medium,
// slow, off spin, leg spin, then the total; every category row uses this order.
mostCurrent._listbowled.Add(_createlist("Bowled",BA.NumberToString(_fastbowled),BA.NumberToString(_mediumfastbowled),BA.NumberToString(_mediumbowled),BA.NumberToString(_slowbowled),BA.NumberToString(_offspinbowled),BA.NumberToString(_legspinbowled),BA.NumberToString(_totalbowled)));
_fastcaught = _howouttypecount(" BowlingAction = 'Fast' And ","(3)");
_mediumfastcaught = _howouttypecount(" BowlingAction = 'Medium/Fast' And ","(3)");
_mediumcaught = _howouttypecount(" BowlingAction = 'Medium' And ","(3)");
_slowcaught = _howouttypecount(" BowlingAction = 'Slow' And ","(3)");
_offspincaught = _howouttypecount(" BowlingAction = 'Off Spin' And ","(3)");
_legspincaught = _howouttypecount(" BowlingAction = 'Leg Spin' And ","(3)");
_totalcaught = _fastcaught+_mediumfastcaught+_mediumcaught+_slowcaught+_offspincaught+_legspincaught;
mostCurrent._listcaught.Initialize();
mostCurrent._listcaught.Add(_createlist("Caught",BA.NumberToString(_fastcaught),BA.NumberToString(_mediumfastcaught),BA.NumberToString(_mediumcaught),BA.NumberToString(_slowcaught),BA.NumberToString(_offspincaught),BA.NumberToString(_legspincaught),BA.NumberToString(_totalcaught)));
_fastlbw = _howouttypecount(" BowlingAction = 'Fast' And ","(5)");
_mediumfastlbw = _howouttypecount(" BowlingAction = 'Medium/Fast' And ","(5)");
_mediumlbw = _howouttypecount(" BowlingAction = 'Medium' And ","(5)");
_slowlbw = _howouttypecount(" BowlingAction = 'Slow' And ","(5)");
_offspinlbw = _howouttypecount(" BowlingAction = 'Off Spin' And ","(5)");
_legspinlbw = _howouttypecount(" BowlingAction = 'Leg Spin' And ","(5)");
_totallbw = _fastlbw+_mediumfastlbw+_mediumlbw+_slowlbw+_offspinlbw+_legspinlbw;
mostCurrent._listlbw.Initialize();
mostCurrent._listlbw.Add(_createlist("LBW",BA.NumberToString(_fastlbw),BA.NumberToString(_mediumfastlbw),BA.NumberToString(_mediumlbw),BA.NumberToString(_slowlbw),BA.NumberToString(_offspinlbw),BA.NumberToString(_legspinlbw),BA.NumberToString(_totallbw)));
_fastrunout = _howouttypecount(" BowlingAction = 'Fast' And ","(6)");
_mediumfastrunout = _howouttypecount(" BowlingAction = 'Medium/Fast' And ","(6)");
_mediumrunout = _howouttypecount(" BowlingAction = 'Medium' And ","(6)");
_slowrunout = _howouttypecount(" BowlingAction = 'Slow' And ","(6)");
_offspinrunout = _howouttypecount(" BowlingAction = 'Off Spin' And ","(6)");
_legspinrunout = _howouttypecount(" BowlingAction = 'Leg Spin' And ","(6)");
_totalrunout = _fastrunout+_mediumfastrunout+_mediumrunout+_slowrunout+_offspinrunout+_legspinrunout;
mostCurrent._listrunout.Initialize();
mostCurrent._listrunout.Add(_createlist("Run Out",BA.NumberToString(_fastrunout),BA.NumberToString(_mediumfastrunout),BA.NumberToString(_mediumrunout),BA.NumberToString(_slowrunout),BA.NumberToString(_offspinrunout),BA.NumberToString(_legspinrunout),BA.NumberToString(_totalrunout)));
_faststumped = _howouttypecount(" BowlingAction = 'Fast' And ","(7)");
_mediumfaststumped = _howouttypecount(" BowlingAction = 'Medium/Fast' And ","(7)");
_mediumstumped = _howouttypecount(" BowlingAction = 'Medium' And ","(7)");
_slowstumped = _howouttypecount(" BowlingAction = 'Slow' And ","(7)");
_offspinstumped = _howouttypecount(" BowlingAction = 'Off Spin' And ","(7)");
_legspinstumped = _howouttypecount(" BowlingAction = 'Leg Spin' And ","(7)");
_totalstumped = _faststumped+_mediumfaststumped+_mediumstumped+_slowstumped+_offspinstumped+_legspinstumped;
mostCurrent._liststumped.Initialize();
mostCurrent._liststumped.Add(_createlist("Stumped",BA.NumberToString(_faststumped),BA.NumberToString(_mediumfaststumped),BA.NumberToString(_mediumstumped),BA.NumberToString(_slowstumped),BA.NumberToString(_offspinstumped),BA.NumberToString(_legspinstumped),BA.NumberToString(_totalstumped)));
// The Other row counts IDs 8, 9, 10 and 21 to 24 together. With the five rows above, these are
// exactly the IDs the over-band branch counts.
_fastother = _howouttypecount(" BowlingAction = 'Fast' And ","(8, 9, 10, 21, 22, 23, 24)");
_mediumfastother = _howouttypecount(" BowlingAction = 'Medium/Fast' And ","(8, 9, 10, 21, 22, 23, 24)");
_mediumother = _howouttypecount(" BowlingAction = 'Medium' And ","(8, 9, 10, 21, 22, 23, 24)");
_slowother = _howouttypecount(" BowlingAction = 'Slow' And ","(8, 9, 10, 21, 22, 23, 24)");
_offspinother = _howouttypecount(" BowlingAction = 'Off Spin' And ","(8, 9, 10, 21, 22, 23, 24)");
_legspinother = _howouttypecount(" BowlingAction = 'Leg Spin' And ","(8, 9, 10, 21, 22, 23, 24)");
_totalother = _fastother+_mediumfastother+_mediumother+_slowother+_offspinother+_legspinother;
mostCurrent._listother.Initialize();
mostCurrent._listother.Add(_createlist("Other",BA.NumberToString(_fastother),BA.NumberToString(_mediumfastother),BA.NumberToString(_mediumother),BA.NumberToString(_slowother),BA.NumberToString(_offspinother),BA.NumberToString(_legspinother),BA.NumberToString(_totalother)));
// Times Out for each action is the sum of its six category counts, so it must run after all of
// them; an ID outside the lists above is never counted.
_fasttimesout = _fastbowled+_fastcaught+_fastlbw+_fastrunout+_faststumped+_fastother;
_mediumfasttimesout = _mediumfastbowled+_mediumfastcaught+_mediumfastlbw+_mediumfastrunout+_mediumfaststumped+_mediumfastother;
_mediumtimesout = _mediumbowled+_mediumcaught+_mediumlbw+_mediumrunout+_mediumstumped+_mediumother;
_slowtimesout = _slowbowled+_slowcaught+_slowlbw+_slowrunout+_slowstumped+_slowother;
_offspintimesout = _offspinbowled+_offspincaught+_offspinlbw+_offspinrunout+_offspinstumped+_offspinother;
_legspintimesout = _legspinbowled+_legspincaught+_legspinlbw+_legspinrunout+_legspinstumped+_legspinother;
// Summing the per-action figures gives the same total as adding the six category totals.
_totaltimesout = _fasttimesout+_mediumfasttimesout+_mediumtimesout+_slowtimesout+_offspintimesout+_legspintimesout;
mostCurrent._listtimesout.Initialize();
mostCurrent._listtimesout.Add(_createlist("Times Out",BA.NumberToString(_fasttimesout),BA.NumberToString(_mediumfasttimesout),BA.NumberToString(_mediumtimesout),BA.NumberToString(_slowtimesout),BA.NumberToString(_offspintimesout),BA.NumberToString(_legspintimesout),BA.NumberToString(_totaltimesout)));
// An average divides runs by times out and rounds to one decimal: 45 runs and 2 outs give 22.5,
// and 10 runs and 3 outs give 3.3. Zero outs gives "-" instead of a division. The runs fields are
// only read here, so they hold whatever was stored before this call.
if (_fasttimesout==0) { 
_fastbattingaverage = "-";
 }else {
// The cast to double keeps the division from being integer division, which would turn 45/2 into
// 22.
_fastbattingaverage = BA.NumberToString(Common.Round2(_fastruns/(double)_fasttimesout,(int) (1)));
 };
if (_mediumfasttimesout==0) { 
_mediumfastbattingaverage = "-";
 }else {
_mediumfastbattingaverage = BA.NumberToString(Common.Round2(_mediumfastruns/(double)_mediumfasttimesout,(int) (1)));
 };
if (_mediumtimesout==0) { 
_mediumbattingaverage = "-";
 }else {
_mediumbattingaverage = BA.NumberToString(Common.Round2(_mediumruns/(double)_mediumtimesout,(int) (1)));
 };
if (_slowtimesout==0) { 
_slowbattingaverage = "-";
 }else {
_slowbattingaverage = BA.NumberToString(Common.Round2(_slowruns/(double)_slowtimesout,(int) (1)));
 };
if (_offspintimesout==0) { 
_offspinbattingaverage = "-";
 }else {
_offspinbattingaverage = BA.NumberToString(Common.Round2(_offspinruns/(double)_offspintimesout,(int) (1)));
 };
if (_legspintimesout==0) { 
_legspinbattingaverage = "-";
 }else {
_legspinbattingaverage = BA.NumberToString(Common.Round2(_legspinruns/(double)_legspintimesout,(int) (1)));
 };
if (_totaltimesout==0) { 
_totalbattingaverage = "-";
 }else {
_totalbattingaverage = BA.NumberToString(Common.Round2(_totalruns/(double)_totaltimesout,(int) (1)));
 };
// Average rows hold strings, so "-" and numbers can share a column.
mostCurrent._listbattingaverage.Initialize();
mostCurrent._listbattingaverage.Add(_createlist("Average",_fastbattingaverage,_mediumfastbattingaverage,_mediumbattingaverage,_slowbattingaverage,_offspinbattingaverage,_legspinbattingaverage,_totalbattingaverage));
}else {
// Over bands are half-open, so over 10 counts in the 10 to 20 band, not 0 to 10, and the last band
// has no upper limit. The ID list joins every how-out ID used in the action branch.
_timesout0to10 = _howouttypecount(" Over >= 0 And Over < 10 And ","(3, 4, 5, 6, 7, 8, 9, 10, 21, 22, 23, 24)");
_timesout10to20 = _howouttypecount(" Over >= 10 And Over < 20 And ","(3, 4, 5, 6, 7, 8, 9, 10, 21, 22, 23, 24)");
_timesout20to30 = _howouttypecount(" Over >= 20 And Over < 30 And ","(3, 4, 5, 6, 7, 8, 9, 10, 21, 22, 23, 24)");
_timesout30to40 = _howouttypecount(" Over >= 30 And Over < 40 And ","(3, 4, 5, 6, 7, 8, 9, 10, 21, 22, 23, 24)");
_timesout40to50 = _howouttypecount(" Over >= 40 And Over < 50 And ","(3, 4, 5, 6, 7, 8, 9, 10, 21, 22, 23, 24)");
_timesout50plus = _howouttypecount(" Over >= 50 And ","(3, 4, 5, 6, 7, 8, 9, 10, 21, 22, 23, 24)");
mostCurrent._listtimesout.Initialize();
// _createlistper10overs takes the label and six band values, with no total column. Only the Times
// Out and Average lists are rebuilt here; the category lists keep what the last action split left
// in them.
mostCurrent._listtimesout.Add(_createlistper10overs("Times Out",BA.NumberToString(_timesout0to10),BA.NumberToString(_timesout10to20),BA.NumberToString(_timesout20to30),BA.NumberToString(_timesout30to40),BA.NumberToString(_timesout40to50),BA.NumberToString(_timesout50plus)));
// The same rule as the action averages applies: band runs divided by band outs, rounded to one
// decimal, and "-" when the band has no outs.
if (_timesout0to10==0) { 
_battingaverage0to10 = "-";
 }else {
_battingaverage0to10 = BA.NumberToString(Common.Round2(_runs0to10/(double)_timesout0to10,(int) (1)));
 };
if (_timesout10to20==0) { 
_battingaverage10to20 = "-";
 }else {
_battingaverage10to20 = BA.NumberToString(Common.Round2(_runs10to20/(double)_timesout10to20,(int) (1)));
 };
if (_timesout20to30==0) { 
_battingaverage20to30 = "-";
 }else {
_battingaverage20to30 = BA.NumberToString(Common.Round2(_runs20to30/(double)_timesout20to30,(int) (1)));
 };
if (_timesout30to40==0) { 
_battingaverage30to40 = "-";
 }else {
_battingaverage30to40 = BA.NumberToString(Common.Round2(_runs30to40/(double)_timesout30to40,(int) (1)));
 };
if (_timesout40to50==0) { 
_battingaverage40to50 = "-";
 }else {
_battingaverage40to50 = BA.NumberToString(Common.Round2(_runs40to50/(double)_timesout40to50,(int) (1)));
 };
if (_timesout50plus==0) { 
_battingaverage50plus = "-";
 }else {
_battingaverage50plus = BA.NumberToString(Common.Round2(_runs50plus/(double)_timesout50plus,(int) (1)));
 };
mostCurrent._listbattingaverage.Initialize();
mostCurrent._listbattingaverage.Add(_createlistper10overs("Average",_battingaverage0to10,_battingaverage10to20,_battingaverage20to30,_battingaverage30to40,_battingaverage40to50,_battingaverage50plus));
 };
// Both branches reach this line, so callers get their data from the lists and fields, never from
// the return value.
return "";
}
   
/**
 * Display strings for the averages, each either a rounded number or "-", set only by
 * _gethowouttypecount and kept between calls.
 */
public static String _battingaverage0to10 = "";
public static String _battingaverage10to20 = "";
public static String _battingaverage20to30 = "";
public static String _battingaverage30to40 = "";
public static String _battingaverage40to50 = "";
public static String _battingaverage50plus = "";
public static String _fastbattingaverage = "";
public static String _mediumfastbattingaverage = "";
public static String _mediumbattingaverage = "";
public static String _slowbattingaverage = "";
public static String _offspinbattingaverage = "";
public static String _legspinbattingaverage = "";
public static String _totalbattingaverage = "";
/**
 * Run totals per bowler action, used as numerators of the averages. Nothing in this class assigns
 * them, so they stay 0 unless set from outside.
 */
public static int _fastruns = 0;
public static int _mediumfastruns = 0;
public static int _mediumruns = 0;
public static int _slowruns = 0;
public static int _offspinruns = 0;
public static int _legspinruns = 0;
public static int _totalruns = 0;
/**
 * Dismissal counts per action and category, plus the per-action Times Out sums. They are
 * overwritten on each action split and keep their values between calls.
 */
public static int _fastbowled;
public static int _fastcaught;
public static int _fastlbw;
public static int _fastother;
public static int _fastrunout;
public static int _faststumped;
public static int _fasttimesout;
public static int _legspinbowled;
public static int _legspincaught;
public static int _legspinlbw;
public static int _legspinother;
public static int _legspinrunout;
public static int _legspinstumped;
public static int _legspintimesout;
public static int _mediumbowled;
public static int _mediumcaught;
public static int _mediumfastbowled;
public static int _mediumfastcaught;
public static int _mediumfastlbw;
public static int _mediumfastother;
public static int _mediumfastrunout;
public static int _mediumfaststumped;
public static int _mediumfasttimesout;
public static int _mediumlbw;
public static int _mediumother;
public static int _mediumrunout;
public static int _mediumstumped;
public static int _mediumtimesout;
public static int _offspinbowled;
public static int _offspincaught;
public static int _offspinlbw;
public static int _offspinother;
public static int _offspinrunout;
public static int _offspinstumped;
public static int _offspintimesout;
/**
 * Run totals per ten-over band, used as numerators of the band averages; they are read here and
 * never assigned.
 */
public static int _runs0to10;
public static int _runs10to20;
public static int _runs20to30;
public static int _runs30to40;
public static int _runs40to50;
public static int _runs50plus;
public static int _slowbowled;
public static int _slowcaught;
public static int _slowlbw;
public static int _slowother;
public static int _slowrunout;
public static int _slowstumped;
public static int _slowtimesout;
/**
 * Dismissals per ten-over band, shown in the Times Out row and used as divisors of the band
 * averages.
 */
public static int _timesout0to10;
public static int _timesout10to20;
public static int _timesout20to30;
public static int _timesout30to40;
public static int _timesout40to50;
public static int _timesout50plus;
/**
 * Category totals across all six actions, shown in the last column of each row.
 */
public static int _totalbowled;
public static int _totalcaught;
public static int _totallbw;
public static int _totalother;
public static int _totalrunout;
public static int _totalstumped;
public static int _totaltimesout;
}
