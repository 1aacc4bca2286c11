package b4a.webcricket;

/**
 * The worm-charts screen. Present code reaches it only through main: isAnyActivityVisible reads
 * mostCurrent and initializeProcessGlobals calls _process_globals; nothing starts it, so it holds
 * those two members only.
 */
public class wormcharts extends android.app.Activity {
	public static wormcharts mostCurrent;

public static String  _process_globals() throws Exception{
return "";
}
}
