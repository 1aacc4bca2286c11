// Stands in for the B4A runtime's DesignerArgs: what a designer script hands to a sub it calls
// (DesignerArgs.callsub), and the call itself. Written from the app's calls.
package anywheresoftware.b4a.keywords;

import android.view.View;

import java.lang.reflect.Method;
import java.util.Map;

import anywheresoftware.b4a.BA;

public class DesignerArgs {
	/**
	 * Calls the static sub _<sub>(BA, DesignerArgs) of the code module <module> in ba's package. The
	 * one sub the scripts call (ddd.CollectViewsData) reads nothing from its DesignerArgs, so it
	 * carries nothing.
	 */
	public static void callsub(BA ba, View rootView, LayoutValues lv, Map<?, ?> parent, String module, String sub,
			int width, int height, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, Object[] args)
			throws Exception {
		Class<?> c = Class.forName(ba.packageName + "." + module.toLowerCase(BA.cul));
		String name = "_" + sub.toLowerCase(BA.cul);
		for (Method m : c.getDeclaredMethods()) {
			if (m.getName().toLowerCase(BA.cul).equals(name)) {
				BA.invokeSub(m, null, ba, new DesignerArgs());
				return;
			}
		}
		throw new NoSuchMethodException(c.getName() + "." + name);
	}
}
