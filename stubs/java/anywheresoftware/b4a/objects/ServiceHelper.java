// Stands in for the B4A runtime's ServiceHelper: the service module's handle on its Service, and
// StarterHelper, which orders module starts behind a starter service. This app has no starter
// service, so every start goes on at once. Written from the app's calls.
package anywheresoftware.b4a.objects;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class ServiceHelper {
	/** The service module keeps it; nothing here needs the Service. */
	public ServiceHelper(Service service) {
	}

	/** Process-wide set-up of service modules; they need none beyond their BA. */
	public static void init() {
	}

	public static class StarterHelper {
		/** True: the activity goes on creating itself at once (no starter service runs first). */
		public static boolean startFromActivity(Activity activity, BA processBA, Runnable waitForLayout, boolean b) {
			return true;
		}

		/** True: the service raises Service_Create at once (no starter service runs first). */
		public static boolean startFromServiceCreate(BA processBA, boolean b) {
			return true;
		}

		/** Runs the start now (the service is created) and says so. */
		public static boolean onStartCommand(BA processBA, Runnable handleStart) {
			handleStart.run();
			return true;
		}

		/** A start that would wait for the starter service; with none, it is posted at once. */
		public static void addWaitForLayout(Runnable r) {
			BA.handler.post(r);
		}

		/** Nothing waits (see addWaitForLayout), so nothing is removed. */
		public static void removeWaitForLayout() {
		}

		/** The intent a receiver forwarded (extra b4a_internal_intent), else the starting intent. */
		public static IntentWrapper handleStartIntent(Intent intent, ServiceHelper helper, BA processBA) {
			Intent i = intent;
			if (intent != null && intent.hasExtra("b4a_internal_intent")) {
				Parcelable inner = intent.getParcelableExtra("b4a_internal_intent");
				if (inner instanceof Intent)
					i = (Intent) inner;
			}
			return AbsObjectWrapper.ConvertToWrapper(new IntentWrapper(), i);
		}

		/** Starts the service of a receiver's intent (the app's receiver asks for no foreground start). */
		public static void startServiceFromReceiver(Context context, Intent intent, boolean foreground, Class<?> baClass) {
			context.startService(intent);
		}
	}
}
