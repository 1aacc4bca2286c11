package b4a.webcricket;

/**
 * The download-game screen. Present code reaches it only through main: isAnyActivityVisible reads
 * mostCurrent and initializeProcessGlobals calls _process_globals; nothing starts it, so it holds
 * those two members only.
 */
public class downloadgame extends android.app.Activity {
	public static downloadgame mostCurrent;

public static String  _process_globals() throws Exception{
return "";
}
}
