package b4a.webcricket;

/**
 * The charts module. Present code reaches it only through main.initializeProcessGlobals, which
 * calls _process_globals, so that is its only member.
 */
public class charts {

public static String  _process_globals() throws Exception{
return "";
}
}
