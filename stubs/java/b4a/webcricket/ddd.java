// Stands in for the designer-script helper module ddd that B4A compiles into the app: the sub the
// cell-item layouts' scripts call through DesignerArgs.callsub. Written from the app's calls.
package b4a.webcricket;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.DesignerArgs;

public class ddd {
	/**
	 * Called by the cell-item scripts after scaling. The data it could collect from the views is
	 * read by no part of the app, so it keeps none.
	 */
	public static String _collectviewsdata(BA ba, DesignerArgs args) {
		return "";
	}
}
