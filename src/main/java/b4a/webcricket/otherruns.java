package b4a.webcricket;

/**
 * The other-runs screen. Present code reaches it only through main: isAnyActivityVisible reads
 * mostCurrent and initializeProcessGlobals calls _process_globals; nothing starts it, so it holds
 * those two members only.
 */
public class otherruns extends android.app.Activity {
	public static otherruns mostCurrent;

public static String  _process_globals() throws Exception{
return "";
}
}
