package b4a.webcricket;

/**
 * The live-scoring settings screen. Present code reaches it only through main:
 * isAnyActivityVisible reads mostCurrent and initializeProcessGlobals calls _process_globals;
 * nothing starts it, so it holds those two members only.
 */
public class livescoringsettings extends android.app.Activity {
	public static livescoringsettings mostCurrent;

public static String  _process_globals() throws Exception{
return "";
}
}
