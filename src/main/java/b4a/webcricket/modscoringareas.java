/*
 * Draws and reads the cricket scoring canvas: the pitch with its length markers, a dot where the
 * ball pitched, shot lines from the batting end, and a black ring that hides the area outside the
 * field circle. The direction-dependent methods branch on the scorer module's bowling direction
 * string ("North", "South", "East" or "West"), and every position is a fraction of the canvas
 * width and height. The conversion methods map points between the current orientation and a
 * South-based frame. _getangle and _getanglezone together turn a shot point into a zone number
 * from 1 to 6. _drawpitchdot writes the chosen length band into the scorer's _pitchpointid and
 * keeps the drawn coordinate in a static field, which _process_globals resets.
 */
package b4a.webcricket;

public class modscoringareas {
/**
 * Single shared instance; the methods that depend on the bowling direction read it through
 * mostCurrent._scorer._bowlingdirectionfrom.
 */
private static modscoringareas mostCurrent = new modscoringareas();
public static Object getObject() {
    // Every call throws, so callers reach this module only through its static methods.
    throw new RuntimeException("Code module does not support this method.");
}
 
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Coordinate of the last drawn pitch dot: a Y value when bowling is North or South, an X value
 * when East or West; 0 means no dot has been chosen yet.
 */
public static float _selectedpitchdotpoint = 0f;
/**
 * References to the app's other modules; of these, only _scorer is read by the code here, and only
 * through mostCurrent.
 */
public b4a.webcricket.main _main = null;
public b4a.webcricket.scorer _scorer = null;
public b4a.webcricket.modgeneral _modgeneral = null;
public b4a.webcricket.penaltyruns _penaltyruns = null;
public b4a.webcricket.livescoringsettings _livescoringsettings = null;
public b4a.webcricket.httputils2service _httputils2service = null;
public b4a.webcricket.newgame _newgame = null;
public b4a.webcricket.register _register = null;
public b4a.webcricket.eventlist _eventlist = null;
public b4a.webcricket.settings _settings = null;
public b4a.webcricket.modlivescoring _modlivescoring = null;
public b4a.webcricket.fixtures _fixtures = null;
public b4a.webcricket.charts _charts = null;
public b4a.webcricket.dateutils _dateutils = null;
public b4a.webcricket.dbutils _dbutils = null;
public b4a.webcricket.didnotbat _didnotbat = null;
public b4a.webcricket.downloadgame _downloadgame = null;
public b4a.webcricket.eventlistedit _eventlistedit = null;
public b4a.webcricket.help _help = null;
public b4a.webcricket.howout _howout = null;
public b4a.webcricket.officials _officials = null;
public b4a.webcricket.options _options = null;
public b4a.webcricket.optionsbattingorder _optionsbattingorder = null;
public b4a.webcricket.optionsedit _optionsedit = null;
public b4a.webcricket.optionsendgame _optionsendgame = null;
public b4a.webcricket.optionseventlist _optionseventlist = null;
public b4a.webcricket.optionsmanofmatch _optionsmanofmatch = null;
public b4a.webcricket.optionsscorecard _optionsscorecard = null;
public b4a.webcricket.otherruns _otherruns = null;
public b4a.webcricket.players _players = null;
public b4a.webcricket.practice _practice = null;
public b4a.webcricket.pushservice _pushservice = null;
public b4a.webcricket.reportdisplay _reportdisplay = null;
public b4a.webcricket.reports _reports = null;
public b4a.webcricket.scorecard _scorecard = null;
public b4a.webcricket.scoringareas _scoringareas = null;
public b4a.webcricket.setup _setup = null;
public b4a.webcricket.syncserver _syncserver = null;
public b4a.webcricket.teams _teams = null;
public b4a.webcricket.venues _venues = null;
public b4a.webcricket.wormcharts _wormcharts = null;
// Maps an X coordinate from the South orientation back to the current bowling direction.
public static double  _convertfromsouthx(anywheresoftware.b4a.BA _ba,double _x,double _y,int _width,int _height) throws Exception{
// Stays 0 when the direction string matches none of the branches below.
double _newx = 0;
// All three North branches give width - x, a mirror about the vertical centre line; for example
// width 400 and x 100 give 300, and x 200 stays 200.
if ((mostCurrent._scorer._bowlingdirectionfrom).equals("North")) { 
if (_x<(_width/(double)2)) { 
_newx = (_width/(double)2)+((_width/(double)2)-_x);
 }else if(_x>(_width/(double)2)) { 
_newx = (_width/(double)2)-(_x-(_width/(double)2));
 }else {
_newx = _x;
 };
 }else if((mostCurrent._scorer._bowlingdirectionfrom).equals("East")) { 
// The East and West branches take the new X from y and scale by height on both axes, so the
// mapping is a quarter turn about the centre only when width equals height.
_newx = _y;
 }else if((mostCurrent._scorer._bowlingdirectionfrom).equals("West")) { 
_newx = (_height/(double)2)+((_height/(double)2)-_y);
 };
return _newx;
}
// Maps a Y coordinate from the South orientation back to the current bowling direction.
public static double  _convertfromsouthy(anywheresoftware.b4a.BA _ba,double _x,double _y,int _width,int _height) throws Exception{
double _newy = 0;
// Mirrors y about the horizontal centre line (height - y); together with the X mirror, the North
// case is a half turn about the centre.
if ((mostCurrent._scorer._bowlingdirectionfrom).equals("North")) { 
if (_y<(_height/(double)2)) { 
_newy = (_height/(double)2)+((_height/(double)2)-_y);
 }else if(_y>(_height/(double)2)) { 
_newy = (_height/(double)2)-(_y-(_height/(double)2));
 }else {
_newy = _y;
 };
 }else if((mostCurrent._scorer._bowlingdirectionfrom).equals("East")) { 
// East gives height - x and West gives x, which are the counterparts of the quarter turns in
// _convertfromsouthx.
_newy = (_height/(double)2)+((_height/(double)2)-_x);
 }else if((mostCurrent._scorer._bowlingdirectionfrom).equals("West")) { 
_newy = _x;
 };
return _newy;
}
// Maps an X coordinate from the current bowling direction onto the South orientation.
public static double  _converttosouthx(anywheresoftware.b4a.BA _ba,double _x,double _y,int _width,int _height) throws Exception{
double _newx = 0;
_newx = 0;
// Same reflection as in _convertfromsouthx: every branch gives width - x, so for North this method
// is its own inverse.
if ((mostCurrent._scorer._bowlingdirectionfrom).equals("North")) { 
if (_x>(_width/(double)2)) { 
_newx = (_width/(double)2)+((_width/(double)2)-_x);
 }else if(_x<(_width/(double)2)) { 
_newx = (_width/(double)2)-(_x-(_width/(double)2));
 }else {
_newx = _x;
 };
 }else if((mostCurrent._scorer._bowlingdirectionfrom).equals("East")) { 
// East here gives (height - y, x) and is the inverse of the East case in the from-south pair; for
// example height 600 and the point (100, 250) map from South to (250, 500), and back here to (100,
// 250).
_newx = (_height/(double)2)+((_height/(double)2)-_y);
 }else if((mostCurrent._scorer._bowlingdirectionfrom).equals("West")) { 
_newx = _y;
 };
return _newx;
}
// Maps a Y coordinate from the current bowling direction onto the South orientation.
public static double  _converttosouthy(anywheresoftware.b4a.BA _ba,double _x,double _y,int _width,int _height) throws Exception{
double _newy = 0;
_newy = 0;
// Mirrors y to height - y; for example height 600 and y 150 give 450.
if ((mostCurrent._scorer._bowlingdirectionfrom).equals("North")) { 
if (_y>(_height/(double)2)) { 
_newy = (_height/(double)2)+((_height/(double)2)-_y);
 }else if(_y<(_height/(double)2)) { 
_newy = (_height/(double)2)-(_y-(_height/(double)2));
 }else {
_newy = _y;
 };
 }else if((mostCurrent._scorer._bowlingdirectionfrom).equals("East")) { 
// East takes the new Y straight from x and West takes height - x, undoing the matching branches of
// _convertfromsouthy.
_newy = _x;
 }else if((mostCurrent._scorer._bowlingdirectionfrom).equals("West")) { 
_newy = (_height/(double)2)+((_height/(double)2)-_x);
 };
return _newy;
}
// Snaps a tap on the pitch to the full, good or short length and marks it with a dot;
// a tap outside the pitch redraws the last selected point.
public static String  _drawpitchdot(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.drawable.CanvasWrapper _cvs,double _x,double _y,int _width,int _height) throws Exception{
// With a vertical pitch the stored dot coordinate is a Y value and the dot is drawn on the centre
// column at 0.5 of width.
if ((mostCurrent._scorer._bowlingdirectionfrom).equals("North") || (mostCurrent._scorer._bowlingdirectionfrom).equals("South")) { 
// A tap counts only inside the box from 0.43 to 0.57 of width and 0.31 to 0.69 of height. Any
// other tap keeps the old selection and only redraws it.
if (_x>(_width*0.43) && _x<(_width*0.57) && _y>(_height*0.31) && _y<(_height*0.69)) { 
if ((mostCurrent._scorer._bowlingdirectionfrom).equals("South")) { 
// Bands are measured from the top edge of the box: [0.31, 0.39) gives id 1, [0.39, 0.48) gives id
// 2, and the rest gives id 3. For example, with height 1000 a tap at y 420 falls in band 2, so the
// dot goes to y 450 and _pitchpointid becomes 2.
if (_y>=(_height*0.31) && _y<(_height*0.39)) { 
_selectedpitchdotpoint = (float) ((_height*0.37));
mostCurrent._scorer._pitchpointid = (int) (1);
 }else if(_y>=(_height*0.39) && _y<(_height*0.48)) { 
_selectedpitchdotpoint = (float) ((_height*0.45));
mostCurrent._scorer._pitchpointid = (int) (2);
 }else {
_selectedpitchdotpoint = (float) ((_height*0.55));
mostCurrent._scorer._pitchpointid = (int) (3);
 };
 }else if((mostCurrent._scorer._bowlingdirectionfrom).equals("North")) { 
// The North bands mirror the South ones from the bottom edge of the box. Ids 1, 2 and 3 run away
// from the end where _drawshotvector starts its lines, in the same order as the Full, Good and
// Short labels drawn by _positionpitch.
if (_y<=(_height*0.69) && _y>(_height*0.61)) { 
_selectedpitchdotpoint = (float) ((_height*0.65));
mostCurrent._scorer._pitchpointid = (int) (1);
 }else if(_y<=(_height*0.61) && _y>(_height*0.52)) { 
_selectedpitchdotpoint = (float) ((_height*0.57));
mostCurrent._scorer._pitchpointid = (int) (2);
 }else {
_selectedpitchdotpoint = (float) ((_height*0.47));
mostCurrent._scorer._pitchpointid = (int) (3);
 };
 };
// The filled black dot has a radius of 1% of width; it is drawn at the snapped band position, not
// at the tap point.
_cvs.DrawCircle((float) ((_width*0.5)),_selectedpitchdotpoint,(float) ((_width*0.01)),anywheresoftware.b4a.keywords.Common.Colors.Black,anywheresoftware.b4a.keywords.Common.True,(float) ((_width*0.01)));
 }else if(_selectedpitchdotpoint!=0) { 
// Redraws the earlier dot so it survives a canvas redraw after a tap that misses the pitch; it is
// skipped while nothing has been selected.
_cvs.DrawCircle((float) ((_width*0.5)),_selectedpitchdotpoint,(float) ((_width*0.01)),anywheresoftware.b4a.keywords.Common.Colors.Black,anywheresoftware.b4a.keywords.Common.True,(float) ((_width*0.01)));
 };
 }else if((mostCurrent._scorer._bowlingdirectionfrom).equals("East") || (mostCurrent._scorer._bowlingdirectionfrom).equals("West")) { 
// With a horizontal pitch the box spans 0.31 to 0.69 of width and 0.43 to 0.57 of height, and the
// stored coordinate is an X value.
if (_x>(_width*0.31) && _x<(_width*0.69) && _y>(_height*0.43) && _y<(_height*0.57)) { 
if ((mostCurrent._scorer._bowlingdirectionfrom).equals("East")) { 
// East bands run rightward from 0.31 of width; for example, with width 1000 a tap at x 350 gives
// id 1 and a dot at x 360.
if (_x>=(_width*0.31) && _x<(_width*0.39)) { 
_selectedpitchdotpoint = (float) ((_width*0.36));
mostCurrent._scorer._pitchpointid = (int) (1);
 }else if(_x>=(_width*0.39) && _x<(_width*0.48)) { 
_selectedpitchdotpoint = (float) ((_width*0.44));
mostCurrent._scorer._pitchpointid = (int) (2);
 }else {
_selectedpitchdotpoint = (float) ((_width*0.54));
mostCurrent._scorer._pitchpointid = (int) (3);
 };
_cvs.DrawCircle(_selectedpitchdotpoint,(float) ((_height*0.505)),(float) ((_height*0.01)),anywheresoftware.b4a.keywords.Common.Colors.Black,anywheresoftware.b4a.keywords.Common.True,(float) ((_height*0.01)));
 }else if((mostCurrent._scorer._bowlingdirectionfrom).equals("West")) { 
// West bands mirror the East ones from the right edge of the box at 0.69 of width; a tap at x 650
// with width 1000 gives id 1 and a dot at x 640.
if (_x<=(_width*0.69) && _x>(_width*0.61)) { 
_selectedpitchdotpoint = (float) ((_width*0.64));
mostCurrent._scorer._pitchpointid = (int) (1);
 }else if(_x<=(_width*0.61) && _x>(_width*0.52)) { 
_selectedpitchdotpoint = (float) ((_width*0.56));
mostCurrent._scorer._pitchpointid = (int) (2);
 }else {
_selectedpitchdotpoint = (float) ((_width*0.46));
mostCurrent._scorer._pitchpointid = (int) (3);
 };
_cvs.DrawCircle(_selectedpitchdotpoint,(float) ((_height*0.515)),(float) ((_height*0.01)),anywheresoftware.b4a.keywords.Common.Colors.Black,anywheresoftware.b4a.keywords.Common.True,(float) ((_height*0.01)));
 };
 }else if(_selectedpitchdotpoint!=0) { 
// The redraw for a horizontal pitch puts the dot at y 0.5 of height with a radius of 1% of height.
_cvs.DrawCircle(_selectedpitchdotpoint,(float) ((_height*0.5)),(float) ((_height*0.01)),anywheresoftware.b4a.keywords.Common.Colors.Black,anywheresoftware.b4a.keywords.Common.True,(float) ((_height*0.01)));
 };
 };
return "";
}
// Draws the shot line from the batting end to the given point.
public static String  _drawshotvector(anywheresoftware.b4a.BA _ba,double _x2,double _y2,int _imagecode,anywheresoftware.b4a.objects.drawable.CanvasWrapper _cvs,int _width,int _height) throws Exception{
int _linecolor = 0;
_linecolor = 0;
// The colour depends only on the image code; see _setlinecolours.
_linecolor = _setlinecolours(_ba,_imagecode);
// Each line starts at the batting end of the pitch for that orientation: (0.5w, 0.33h) for South,
// (0.5w, 0.69h) for North, (0.32w, 0.51h) for East and (0.68w, 0.51h) for West. Any other
// direction draws nothing.
if ((mostCurrent._scorer._bowlingdirectionfrom).equals("South")) { 
_cvs.DrawLine((float) ((_width*0.5)),(float) ((_height*0.33)),(float) (_x2),(float) (_y2),_linecolor,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)));
 }else if((mostCurrent._scorer._bowlingdirectionfrom).equals("North")) { 
_cvs.DrawLine((float) ((_width*0.5)),(float) ((_height*0.69)),(float) (_x2),(float) (_y2),_linecolor,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)));
 }else if((mostCurrent._scorer._bowlingdirectionfrom).equals("East")) { 
_cvs.DrawLine((float) ((_width*0.32)),(float) ((_height*0.51)),(float) (_x2),(float) (_y2),_linecolor,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)));
 }else if((mostCurrent._scorer._bowlingdirectionfrom).equals("West")) { 
_cvs.DrawLine((float) ((_width*0.68)),(float) ((_height*0.51)),(float) (_x2),(float) (_y2),_linecolor,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)));
 };
return "";
}
// Angle in degrees at (x2, y2) between the lines to (x1, y1) and (x3, y3), by the law of cosines.
public static double  _getangle(anywheresoftware.b4a.BA _ba,double _x1,double _y1,double _x2,double _y2,double _x3,double _y3) throws Exception{
double _bc = 0;
double _ac = 0;
double _ab = 0;
// bc, ac and ab are the side lengths from the vertex to point 3, from point 1 to point 3, and from
// point 1 to the vertex.
_bc = anywheresoftware.b4a.keywords.Common.Sqrt(anywheresoftware.b4a.keywords.Common.Power(_x2-_x3,2)+anywheresoftware.b4a.keywords.Common.Power(_y2-_y3,2));
_ac = anywheresoftware.b4a.keywords.Common.Sqrt(anywheresoftware.b4a.keywords.Common.Power(_x1-_x3,2)+anywheresoftware.b4a.keywords.Common.Power(_y1-_y3,2));
_ab = anywheresoftware.b4a.keywords.Common.Sqrt(anywheresoftware.b4a.keywords.Common.Power(_x1-_x2,2)+anywheresoftware.b4a.keywords.Common.Power(_y1-_y2,2));
// This rearranges the law of cosines, cos B = (ab² + bc² - ac²) / (2·ab·bc). For example, (0,1),
// (0,0) and (1,0) give (2 - 1 - 1) / -2 = 0, so 90 degrees. The divisor is zero when the vertex
// coincides with either other point.
return anywheresoftware.b4a.keywords.Common.ACosD((anywheresoftware.b4a.keywords.Common.Power(_ac,2)-anywheresoftware.b4a.keywords.Common.Power(_bc,2)-anywheresoftware.b4a.keywords.Common.Power(_ab,2))/(double)(_bc*-2.0*_ab));
}
// Returns the field zone (1 to 6) for a shot angle, or 0 when none matches.
public static int  _getanglezone(anywheresoftware.b4a.BA _ba,double _y,double _angle,int _width,int _height) throws Exception{
// Bands are half-open at 45-degree steps, with 180 included in the last one. An angle outside 0 to
// 180, or a NaN, matches no comparison and falls through to return 0.
if ((mostCurrent._scorer._bowlingdirectionfrom).equals("South")) { 
// Points at or below 0.37 of height, past the South batting end, use four 45-degree zones; for
// example, with height 1000, y 600 and an angle of 60 give zone 4.
if (_y>=(_height*0.37)) { 
if (_angle>=0 && _angle<45) { 
if (true) return (int) (5);
 }else if(_angle>=45 && _angle<90) { 
if (true) return (int) (4);
 }else if(_angle>=90 && _angle<135) { 
if (true) return (int) (3);
 }else if(_angle>=135 && _angle<=180) { 
if (true) return (int) (2);
 };
 }else {
// Points above that line use only two zones split at 90 degrees: 6 below it and 1 at or above it.
if (_angle>=0 && _angle<90) { 
if (true) return (int) (6);
 }else if(_angle>=90 && _angle<=180) { 
if (true) return (int) (1);
 };
 };
 }else if((mostCurrent._scorer._bowlingdirectionfrom).equals("North")) { 
// North mirrors South: the test becomes y at or below 0.63 of height, the four zones run 2 to 5 as
// the angle grows, and the two zones behind the batting end are swapped (1 then 6).
if (_y<=(_height*0.63)) { 
if (_angle>=0 && _angle<45) { 
if (true) return (int) (2);
 }else if(_angle>=45 && _angle<90) { 
if (true) return (int) (3);
 }else if(_angle>=90 && _angle<135) { 
if (true) return (int) (4);
 }else if(_angle>=135 && _angle<=180) { 
if (true) return (int) (5);
 };
 }else {
if (_angle>=0 && _angle<90) { 
if (true) return (int) (1);
 }else if(_angle>=90 && _angle<=180) { 
if (true) return (int) (6);
 };
 };
 }else if((mostCurrent._scorer._bowlingdirectionfrom).equals("East")) { 
// For East and West the _y argument is compared against fractions of width, not height, with the
// same 0.37 and 0.63 cut points.
if (_y>=(_width*0.37)) { 
if (_angle>=0 && _angle<45) { 
if (true) return (int) (5);
 }else if(_angle>=45 && _angle<90) { 
if (true) return (int) (4);
 }else if(_angle>=90 && _angle<135) { 
if (true) return (int) (3);
 }else if(_angle>=135 && _angle<=180) { 
if (true) return (int) (2);
 };
 }else {
if (_angle>=0 && _angle<90) { 
if (true) return (int) (6);
 }else if(_angle>=90 && _angle<=180) { 
if (true) return (int) (1);
 };
 };
 }else if((mostCurrent._scorer._bowlingdirectionfrom).equals("West")) { 
if (_y<=(_width*0.63)) { 
if (_angle>=0 && _angle<45) { 
if (true) return (int) (2);
 }else if(_angle>=45 && _angle<90) { 
if (true) return (int) (3);
 }else if(_angle>=90 && _angle<135) { 
if (true) return (int) (4);
 }else if(_angle>=135 && _angle<=180) { 
if (true) return (int) (5);
 };
 }else {
if (_angle>=0 && _angle<90) { 
if (true) return (int) (1);
 }else if(_angle>=90 && _angle<=180) { 
if (true) return (int) (6);
 };
 };
 };
// Reached when the direction matches none of the four strings, or when the angle falls outside
// every band.
return 0;
}
// Covers everything outside the field circle with a thick black ring.
public static String  _hideextralength(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.drawable.CanvasWrapper _cvs,int _width,int _height) throws Exception{
_cvs.DrawCircle((float) ((_width/(double)2)),(float) ((_height/(double)2)),(float) ((_width/(double)2)+(_width*0.2)),anywheresoftware.b4a.keywords.Common.Colors.Black,anywheresoftware.b4a.keywords.Common.False,(float) ((_width*0.39)));
return "";
}
public static String  _initialisecricketfield(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.drawable.CanvasWrapper _canvas,anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _boundsrect,anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _paintrect,anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _paintrect2,anywheresoftware.b4a.objects.PanelWrapper _panel,int _width,int _height) throws Exception{
// Binds the canvas to the panel so that later drawing calls on this canvas paint onto that panel.
_canvas.Initialize((android.view.View)(_panel.getObject()));
_canvas.DrawCircle((float) (_width/(double)2),(float) (_height/(double)2),(float) (_width/(double)2),anywheresoftware.b4a.keywords.Common.Colors.Transparent,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
return "";
}
public static String  _initialisecricketpitch(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.drawable.CanvasWrapper _canvas2,anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _paintrect,anywheresoftware.b4a.objects.PanelWrapper _panel,int _width,int _height) throws Exception{
// Binds the second canvas to the panel, then sizes _paintrect from the panel's left, top, width
// and height before drawing it filled in transparent.
_canvas2.Initialize((android.view.View)(_panel.getObject()));
_paintrect.Initialize(_panel.getLeft(),_panel.getTop(),_panel.getWidth(),_panel.getHeight());
_canvas2.DrawRect((android.graphics.Rect)(_paintrect.getObject()),anywheresoftware.b4a.keywords.Common.Colors.Transparent,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
return "";
}
// Draws the pitch with its full, good and short length markers for the current bowling direction.
public static String  _positionpitch(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.drawable.CanvasWrapper _cvs,anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _pitchrect,int _width,int _height,String _dismissaltype) throws Exception{
String _px1 = "";
String _px2 = "";
String _px3 = "";
int _sz = 0;
_px1 = "";
_px2 = "";
_px3 = "";
_sz = 0;
// Run-out diagrams and horizontal pitches get the one-letter labels F, G and S: size 10 for a run
// out and 20 otherwise. A vertical pitch outside a run out spells out the words at size 20.
if (_dismissaltype.equals("RunOut") || (mostCurrent._scorer._bowlingdirectionfrom).equals("East") || (mostCurrent._scorer._bowlingdirectionfrom).equals("West")) { 
if (_dismissaltype.equals("RunOut")) { 
_px1 = "F";
_px2 = "G";
_px3 = "S";
_sz = (int) (10);
 }else {
_px1 = "F";
_px2 = "G";
_px3 = "S";
_sz = (int) (20);
 };
 }else {
_px1 = "Full";
_px2 = "Good";
_px3 = "Short";
_sz = (int) (20);
 };
if ((mostCurrent._scorer._bowlingdirectionfrom).equals("North") || (mostCurrent._scorer._bowlingdirectionfrom).equals("South")) { 
// The vertical pitch is the band from 0.45 to 0.55 of width and 0.35 to 0.65 of height; for
// example width 400 and height 600 give (180, 210) to (220, 390). It is outlined in brown, not
// filled.
_pitchrect.Initialize((int) ((_width*0.45)),(int) ((_height*0.35)),(int) ((_width*0.55)),(int) ((_height*0.65)));
_cvs.DrawRect((android.graphics.Rect)(_pitchrect.getObject()),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (92),(int) (51),(int) (23)),anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
if ((mostCurrent._scorer._bowlingdirectionfrom).equals("South")) { 
// The South marker lines sit at 0.37, 0.44 and 0.54 of height, counting from the top end of the
// pitch.
_cvs.DrawLine(_pitchrect.getLeft(),(float) ((_height*0.37)),_pitchrect.getRight(),(float) ((_height*0.37)),anywheresoftware.b4a.keywords.Common.Colors.Black,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
_cvs.DrawLine(_pitchrect.getLeft(),(float) ((_height*0.44)),_pitchrect.getRight(),(float) ((_height*0.44)),anywheresoftware.b4a.keywords.Common.Colors.Black,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
_cvs.DrawLine(_pitchrect.getLeft(),(float) ((_height*0.54)),_pitchrect.getRight(),(float) ((_height*0.54)),anywheresoftware.b4a.keywords.Common.Colors.Black,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
_cvs.DrawText(_ba,_px1,(float) ((_width*0.43)),(float) ((_height*0.43)),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT,_sz,anywheresoftware.b4a.keywords.Common.Colors.Black,anywheresoftware.b4a.BA.getEnumFromString(android.graphics.Paint.Align.class,"RIGHT"));
_cvs.DrawText(_ba,_px2,(float) ((_width*0.43)),(float) ((_height*0.52)),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT,_sz,anywheresoftware.b4a.keywords.Common.Colors.Black,anywheresoftware.b4a.BA.getEnumFromString(android.graphics.Paint.Align.class,"RIGHT"));
_cvs.DrawText(_ba,_px3,(float) ((_width*0.43)),(float) ((_height*0.61)),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT,_sz,anywheresoftware.b4a.keywords.Common.Colors.Black,anywheresoftware.b4a.BA.getEnumFromString(android.graphics.Paint.Align.class,"RIGHT"));
 }else if((mostCurrent._scorer._bowlingdirectionfrom).equals("North")) { 
// The North lines are the South ones mirrored (1 - 0.37 = 0.63, and so on), and the label order is
// mirrored too.
_cvs.DrawLine(_pitchrect.getLeft(),(float) ((_height*0.63)),_pitchrect.getRight(),(float) ((_height*0.63)),anywheresoftware.b4a.keywords.Common.Colors.Black,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
_cvs.DrawLine(_pitchrect.getLeft(),(float) ((_height*0.56)),_pitchrect.getRight(),(float) ((_height*0.56)),anywheresoftware.b4a.keywords.Common.Colors.Black,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
_cvs.DrawLine(_pitchrect.getLeft(),(float) ((_height*0.46)),_pitchrect.getRight(),(float) ((_height*0.46)),anywheresoftware.b4a.keywords.Common.Colors.Black,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
_cvs.DrawText(_ba,_px1,(float) ((_width*0.43)),(float) ((_height*0.62)),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT,_sz,anywheresoftware.b4a.keywords.Common.Colors.Black,anywheresoftware.b4a.BA.getEnumFromString(android.graphics.Paint.Align.class,"RIGHT"));
_cvs.DrawText(_ba,_px2,(float) ((_width*0.43)),(float) ((_height*0.53)),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT,_sz,anywheresoftware.b4a.keywords.Common.Colors.Black,anywheresoftware.b4a.BA.getEnumFromString(android.graphics.Paint.Align.class,"RIGHT"));
_cvs.DrawText(_ba,_px3,(float) ((_width*0.43)),(float) ((_height*0.43)),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT,_sz,anywheresoftware.b4a.keywords.Common.Colors.Black,anywheresoftware.b4a.BA.getEnumFromString(android.graphics.Paint.Align.class,"RIGHT"));
 };
 }else {
// The horizontal pitch spans 0.35 to 0.65 of width and 0.45 to 0.55 of height, a quarter turn of
// the vertical one.
_pitchrect.Initialize((int) ((_width*0.35)),(int) ((_height*0.45)),(int) ((_width*0.65)),(int) ((_height*0.55)));
_cvs.DrawRect((android.graphics.Rect)(_pitchrect.getObject()),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (92),(int) (51),(int) (23)),anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
if ((mostCurrent._scorer._bowlingdirectionfrom).equals("East")) { 
_cvs.DrawLine((float) ((_width*0.37)),_pitchrect.getTop(),(float) ((_width*0.37)),_pitchrect.getBottom(),anywheresoftware.b4a.keywords.Common.Colors.Black,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
_cvs.DrawLine((float) ((_width*0.44)),_pitchrect.getTop(),(float) ((_width*0.44)),_pitchrect.getBottom(),anywheresoftware.b4a.keywords.Common.Colors.Black,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
_cvs.DrawLine((float) ((_width*0.54)),_pitchrect.getTop(),(float) ((_width*0.54)),_pitchrect.getBottom(),anywheresoftware.b4a.keywords.Common.Colors.Black,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
// The labels are left-aligned at 0.43 of height, just above the pitch's top edge at 0.45, each
// starting a little right of its marker line.
_cvs.DrawText(_ba,_px1,(float) ((_width*0.38)),(float) ((_height*0.43)),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT,_sz,anywheresoftware.b4a.keywords.Common.Colors.Black,anywheresoftware.b4a.BA.getEnumFromString(android.graphics.Paint.Align.class,"LEFT"));
_cvs.DrawText(_ba,_px2,(float) ((_width*0.47)),(float) ((_height*0.43)),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT,_sz,anywheresoftware.b4a.keywords.Common.Colors.Black,anywheresoftware.b4a.BA.getEnumFromString(android.graphics.Paint.Align.class,"LEFT"));
_cvs.DrawText(_ba,_px3,(float) ((_width*0.58)),(float) ((_height*0.43)),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT,_sz,anywheresoftware.b4a.keywords.Common.Colors.Black,anywheresoftware.b4a.BA.getEnumFromString(android.graphics.Paint.Align.class,"LEFT"));
 }else if((mostCurrent._scorer._bowlingdirectionfrom).equals("West")) { 
// The West lines mirror the East ones about the vertical centre line (0.63, 0.56, 0.46), and F, G
// and S run right to left.
_cvs.DrawLine((float) ((_width*0.63)),_pitchrect.getTop(),(float) ((_width*0.63)),_pitchrect.getBottom(),anywheresoftware.b4a.keywords.Common.Colors.Black,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
_cvs.DrawLine((float) ((_width*0.56)),_pitchrect.getTop(),(float) ((_width*0.56)),_pitchrect.getBottom(),anywheresoftware.b4a.keywords.Common.Colors.Black,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
_cvs.DrawLine((float) ((_width*0.46)),_pitchrect.getTop(),(float) ((_width*0.46)),_pitchrect.getBottom(),anywheresoftware.b4a.keywords.Common.Colors.Black,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
_cvs.DrawText(_ba,_px1,(float) ((_width*0.58)),(float) ((_height*0.43)),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT,_sz,anywheresoftware.b4a.keywords.Common.Colors.Black,anywheresoftware.b4a.BA.getEnumFromString(android.graphics.Paint.Align.class,"LEFT"));
_cvs.DrawText(_ba,_px2,(float) ((_width*0.49)),(float) ((_height*0.43)),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT,_sz,anywheresoftware.b4a.keywords.Common.Colors.Black,anywheresoftware.b4a.BA.getEnumFromString(android.graphics.Paint.Align.class,"LEFT"));
_cvs.DrawText(_ba,_px3,(float) ((_width*0.39)),(float) ((_height*0.43)),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT,_sz,anywheresoftware.b4a.keywords.Common.Colors.Black,anywheresoftware.b4a.BA.getEnumFromString(android.graphics.Paint.Align.class,"LEFT"));
 };
 };
return "";
}
public static String  _process_globals() throws Exception{
// Clearing the point stops _drawpitchdot from redrawing a stale dot until a new tap lands on the
// pitch.
_selectedpitchdotpoint = 0f;
return "";
}
// Line colour for a shot by its image code.
public static int  _setlinecolours(anywheresoftware.b4a.BA _ba,int _imagecode) throws Exception{
// The checks run in order and return at the first match: 1 is yellow, 2 blue, 3 magenta, 4 and 5
// black, 6 and 7 red.
if (_imagecode==1) { 
if (true) return anywheresoftware.b4a.keywords.Common.Colors.Yellow;};
if (_imagecode==2) { 
if (true) return anywheresoftware.b4a.keywords.Common.Colors.Blue;};
if (_imagecode==3) { 
if (true) return anywheresoftware.b4a.keywords.Common.Colors.Magenta;};
if (_imagecode==4) { 
if (true) return anywheresoftware.b4a.keywords.Common.Colors.Black;};
if (_imagecode==5) { 
if (true) return anywheresoftware.b4a.keywords.Common.Colors.Black;};
if (_imagecode==6) { 
if (true) return anywheresoftware.b4a.keywords.Common.Colors.Red;};
if (_imagecode==7) { 
if (true) return anywheresoftware.b4a.keywords.Common.Colors.Red;};
// Any other code, including 0 and negative values, falls back to black.
return anywheresoftware.b4a.keywords.Common.Colors.Black;
}
}
