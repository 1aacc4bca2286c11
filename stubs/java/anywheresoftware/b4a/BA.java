// Stands in for the B4A runtime's BA: a module's handle on the runtime. It finds the module's subs
// by name and calls them by reflection when an event is raised, resumes the resumable subs that wait
// for an event, and converts values as the generated code asks. Written from the app's calls.
package anywheresoftware.b4a;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

import anywheresoftware.b4a.keywords.Common;

public class BA {
	public static Context applicationContext;
	/** Runs posted work on the main thread. */
	public static Handler handler = new Handler(Looper.getMainLooper());
	public static final Locale cul = Locale.US;

	public Context context;
	/** The activity of an activity's BA, else null. */
	public Activity activity;
	/** The activity's root layout (activity BA only). */
	public BALayout vg;
	/** The module's process BA (null for a process BA itself). */
	public BA processBA;
	public Service service;
	/** State shared by a module's process BA and its activity BA. */
	public SharedProcessBA sharedProcessBA;
	/** The module's subs by lower-cased name without the leading underscore. */
	public HashMap<String, Method> htSubs;
	public String packageName;
	public String className;

	/** The sender of the event being raised (the android view for view events). */
	private static Object sender;
	private static WeakReference<Activity> currentActivity = new WeakReference<Activity>(null);
	private static WeakReference<Application> trackedApplication = new WeakReference<Application>(null);
	/** Calls waiting until a module that was not running has started (CallSubDelayed). */
	private static final HashMap<Class<?>, ArrayList<Runnable>> waitingForStart = new HashMap<Class<?>, ArrayList<Runnable>>();

	public static class SharedProcessBA {
		public WeakReference<BA> activityBA;
		boolean activityPaused = true;
		Exception lastException;
		/** Resumable subs waiting for an event, by lower-cased event name. */
		final HashMap<String, ArrayList<ResumableSub>> waiting = new HashMap<String, ArrayList<ResumableSub>>();
	}

	/** A sub that contains Wait For: resume(ba, eventParams) continues it from its state. */
	public abstract static class ResumableSub {
		public int state;
		public int catchState;

		public abstract void resume(BA ba, Object[] result) throws Exception;
	}

	public BA(Context context, BALayout vg, BA processBA, String packageName, String className) {
		this.context = context;
		this.vg = vg;
		this.processBA = processBA;
		this.packageName = packageName;
		this.className = className;
		if (context != null) {
			Context app = context.getApplicationContext();
			applicationContext = app != null ? app : context;
			Common.Density = context.getResources().getDisplayMetrics().density;
			trackActivities();
		}
		if (handler.getLooper() != Looper.getMainLooper())
			handler = new Handler(Looper.getMainLooper());
		if (context instanceof Activity) {
			activity = (Activity) context;
			currentActivity = new WeakReference<Activity>(activity);
		}
		if (processBA != null) {
			sharedProcessBA = processBA.sharedProcessBA;
			htSubs = processBA.htSubs;
		} else
			sharedProcessBA = new SharedProcessBA();
	}

	/** Keeps track of the activity in front, on which dialogs are shown and activities started. */
	private static void trackActivities() {
		if (!(applicationContext instanceof Application) || trackedApplication.get() == applicationContext)
			return;
		Application app = (Application) applicationContext;
		trackedApplication = new WeakReference<Application>(app);
		app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
			public void onActivityCreated(Activity a, Bundle b) {
				currentActivity = new WeakReference<Activity>(a);
			}

			public void onActivityStarted(Activity a) {
			}

			public void onActivityResumed(Activity a) {
				currentActivity = new WeakReference<Activity>(a);
			}

			public void onActivityPaused(Activity a) {
			}

			public void onActivityStopped(Activity a) {
			}

			public void onActivitySaveInstanceState(Activity a, Bundle b) {
			}

			public void onActivityDestroyed(Activity a) {
				if (currentActivity.get() == a)
					currentActivity = new WeakReference<Activity>(null);
			}
		});
	}

	/**
	 * The activity to show a dialog on or start from: the BA's own activity, else its module's
	 * activity, else the one in front; null when none is alive.
	 */
	public static Activity getCurrentActivity(BA ba) {
		if (ba != null) {
			if (ba.activity != null && !ba.activity.isFinishing())
				return ba.activity;
			BA activityBA = ba.sharedProcessBA.activityBA == null ? null : ba.sharedProcessBA.activityBA.get();
			if (activityBA != null && activityBA.activity != null && !activityBA.activity.isFinishing())
				return activityBA.activity;
		}
		Activity a = currentActivity.get();
		return a == null || a.isFinishing() || a.isDestroyed() ? null : a;
	}

	/** The BA that owns the module's subs. */
	private BA owner() {
		return processBA != null ? processBA : this;
	}

	public void loadHtSubs(Class<?> cls) {
		HashMap<String, Method> subs = new HashMap<String, Method>();
		for (Method m : cls.getDeclaredMethods()) {
			if (m.getName().startsWith("_") && Modifier.isStatic(m.getModifiers())) {
				m.setAccessible(true);
				subs.put(m.getName().substring(1).toLowerCase(cul), m);
			}
		}
		htSubs = subs;
	}

	private Method sub(String lowerName) {
		BA o = owner();
		if (o.htSubs == null)
			o.loadHtSubs(o.moduleClass());
		return o.htSubs.get(lowerName);
	}

	private Class<?> moduleClass() {
		try {
			return Class.forName(owner().className);
		} catch (ClassNotFoundException e) {
			throw new RuntimeException(e);
		}
	}

	public boolean subExists(String sub) {
		return sub(sub.toLowerCase(cul)) != null;
	}

	public Object raiseEvent(Object sender, String event, Object... params) {
		return raiseEvent2(sender, false, event, false, params);
	}

	/**
	 * Raises event on this module: a resumable sub waiting for it (Wait For) is resumed with the
	 * event's parameters; otherwise the sub _event is called. Returns the sub's result (null when
	 * no sub ran).
	 */
	public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwErrorIfMissingSub,
			Object... params) {
		String ev = event.toLowerCase(cul);
		if (params == null)
			params = new Object[0];
		ResumableSub rs = takeWaiting(ev);
		if (rs != null) {
			try {
				rs.resume(this, params);
			} catch (Exception e) {
				throw asRuntime(e);
			}
			return null;
		}
		Method m = sub(ev);
		Object result = null;
		if (m == null) {
			if (throwErrorIfMissingSub)
				throw new RuntimeException("Sub " + ev + " was not found.");
		} else {
			Object previous = BA.sender;
			BA.sender = sender instanceof AbsObjectWrapper ? ((AbsObjectWrapper<?>) sender).getObject() : sender;
			try {
				result = m.invoke(null, fit(m, params));
			} catch (InvocationTargetException e) {
				throw asRuntime(e.getCause());
			} catch (IllegalAccessException e) {
				throw new RuntimeException(e);
			} finally {
				BA.sender = previous;
			}
		}
		if (ev.equals("activity_resume") || ev.equals("service_create"))
			runWaitingForStart(moduleClass());
		return result;
	}

	/** Calls a sub by reflection, fitting the parameters to it; exceptions come out unchecked. */
	public static Object invokeSub(Method m, Object target, Object... params) {
		try {
			m.setAccessible(true);
			return m.invoke(target, fit(m, params == null ? new Object[0] : params));
		} catch (InvocationTargetException e) {
			throw asRuntime(e.getCause());
		} catch (IllegalAccessException e) {
			throw new RuntimeException(e);
		}
	}

	/** Drops extra parameters and fills missing ones with default values. */
	private static Object[] fit(Method m, Object[] params) {
		Class<?>[] types = m.getParameterTypes();
		Object[] args = new Object[types.length];
		for (int i = 0; i < types.length; i++) {
			Object p = i < params.length ? params[i] : null;
			if (p == null && types[i].isPrimitive())
				p = types[i] == boolean.class ? (Object) false : types[i] == char.class ? (Object) '\0' : convertNumber(0, types[i]);
			else if (p instanceof Number && (types[i].isPrimitive() || Number.class.isAssignableFrom(types[i])))
				p = convertNumber((Number) p, types[i]);
			args[i] = p;
		}
		return args;
	}

	private static Object convertNumber(Number n, Class<?> t) {
		if (t == int.class || t == Integer.class)
			return n.intValue();
		if (t == long.class || t == Long.class)
			return n.longValue();
		if (t == double.class || t == Double.class)
			return n.doubleValue();
		if (t == float.class || t == Float.class)
			return n.floatValue();
		return n;
	}

	private static RuntimeException asRuntime(Throwable t) {
		if (t instanceof RuntimeException)
			return (RuntimeException) t;
		if (t instanceof Error)
			throw (Error) t;
		return new RuntimeException(t);
	}

	public void raiseEventFromUI(final Object sender, final String event, final Object... params) {
		handler.post(new Runnable() {
			public void run() {
				raiseEvent(sender, event, params);
			}
		});
	}

	public void raiseEventFromDifferentThread(final Object sender, Object container, int taskId, final String event,
			final boolean throwErrorIfMissingSub, final Object[] params) {
		handler.post(new Runnable() {
			public void run() {
				raiseEvent2(sender, false, event, throwErrorIfMissingSub, params);
			}
		});
	}

	/** The sender of the event being raised. */
	public static Object getSender() {
		return sender;
	}

	// ----- Wait For -----

	/** Makes rsub wait for the next event of that name raised on this module. */
	public void waitFor(String event, ResumableSub rsub) {
		String ev = event.toLowerCase(cul);
		ArrayList<ResumableSub> list = sharedProcessBA.waiting.get(ev);
		if (list == null)
			sharedProcessBA.waiting.put(ev, list = new ArrayList<ResumableSub>());
		list.add(rsub);
	}

	private ResumableSub takeWaiting(String ev) {
		ArrayList<ResumableSub> list = sharedProcessBA.waiting.get(ev);
		if (list == null || list.isEmpty())
			return null;
		return list.remove(0);
	}

	// ----- modules that must start before a delayed call -----

	/** Runs r once the module class has started (its activity_resume or service_create). */
	public static void runWhenStarted(Class<?> module, Runnable r) {
		ArrayList<Runnable> list = waitingForStart.get(module);
		if (list == null)
			waitingForStart.put(module, list = new ArrayList<Runnable>());
		list.add(r);
	}

	private static void runWaitingForStart(Class<?> module) {
		ArrayList<Runnable> list = waitingForStart.remove(module);
		if (list != null)
			for (Runnable r : list)
				handler.post(r);
	}

	// ----- state -----

	public void setActivityPaused(boolean paused) {
		sharedProcessBA.activityPaused = paused;
	}

	public boolean isActivityPaused() {
		return sharedProcessBA.activityPaused;
	}

	public void setLastException(Exception e) {
		sharedProcessBA.lastException = e;
	}

	public Exception getLastException() {
		return sharedProcessBA.lastException;
	}

	/** Hooks let libraries act on lifecycle calls; no library here has one. */
	public boolean runHook(String hook, Object target, Object[] args) {
		return false;
	}

	/** No part of this runtime starts an activity for a result, so no result has a receiver. */
	public void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
	}

	public static boolean isShellModeRuntimeCheck(BA ba) {
		return false;
	}

	public static void LogInfo(String message) {
		Log.i("B4A", message);
	}

	// ----- conversions -----

	public static String NumberToString(int value) {
		return Integer.toString(value);
	}

	public static String NumberToString(long value) {
		return Long.toString(value);
	}

	public static String NumberToString(float value) {
		if (Float.isNaN(value) || Float.isInfinite(value))
			return Float.toString(value);
		return plain(new BigDecimal(Float.toString(value)));
	}

	/** Whole numbers without ".0" (3.0 gives "3"), others as plain decimals (2.5 gives "2.5"). */
	public static String NumberToString(double value) {
		if (Double.isNaN(value) || Double.isInfinite(value))
			return Double.toString(value);
		return plain(new BigDecimal(Double.toString(value)));
	}

	private static String plain(BigDecimal d) {
		if (d.signum() == 0)
			return "0";
		return d.stripTrailingZeros().toPlainString();
	}

	public static String ObjectToString(Object o) {
		return String.valueOf(o);
	}

	public static CharSequence ObjectToCharSequence(Object o) {
		return o instanceof CharSequence ? (CharSequence) o : ObjectToString(o);
	}

	public static double ObjectToNumber(Object o) {
		if (o instanceof Number)
			return ((Number) o).doubleValue();
		return Double.parseDouble(String.valueOf(o).trim());
	}

	/** The index of the first value equal to test (numbers compare by value), or -1. */
	public static int switchObjectToInt(Object test, Object... values) {
		for (int i = 0; i < values.length; i++) {
			Object v = values[i];
			if (test instanceof Number && v instanceof Number) {
				if (((Number) test).doubleValue() == ((Number) v).doubleValue())
					return i;
			} else if (test == null ? v == null : test.equals(v))
				return i;
		}
		return -1;
	}

	public static <T extends Enum<T>> T getEnumFromString(Class<T> cls, String name) {
		return Enum.valueOf(cls, name);
	}

	/** A Type's fields as "[Name=value, ...]". */
	public static String TypeToString(Object o, boolean isClass) {
		StringBuilder sb = new StringBuilder("[");
		for (Field f : o.getClass().getFields()) {
			if (Modifier.isStatic(f.getModifiers()))
				continue;
			if (sb.length() > 1)
				sb.append(", ");
			try {
				sb.append(f.getName()).append('=').append(f.get(o));
			} catch (IllegalAccessException e) {
				throw new RuntimeException(e);
			}
		}
		return sb.append(']').toString();
	}
}
