// Stands in for the B4A runtime's Common keywords: message boxes on AlertDialog, toasts, starting
// activities and services, calling subs of other modules, Wait For, DoEvents, screen units, maths
// and string keywords. Written from the app's calls.
package anywheresoftware.b4a.keywords;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.app.Service;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.util.DisplayMetrics;
import android.util.Log;
import android.widget.Toast;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

public class Common {
	public static final boolean True = true;
	public static final boolean False = false;
	public static final Object Null = null;
	public static final String CRLF = "\n";
	/** Pixels per dip of the display. */
	public static float Density = 1f;

	public static final anywheresoftware.b4a.keywords.constants.Colors Colors = new anywheresoftware.b4a.keywords.constants.Colors();
	public static final anywheresoftware.b4a.keywords.DateTime DateTime = new anywheresoftware.b4a.keywords.DateTime();
	public static final anywheresoftware.b4a.keywords.constants.DialogResponse DialogResponse = new anywheresoftware.b4a.keywords.constants.DialogResponse();
	public static final anywheresoftware.b4a.objects.streams.File File = new anywheresoftware.b4a.objects.streams.File();
	public static final anywheresoftware.b4a.keywords.constants.Gravity Gravity = new anywheresoftware.b4a.keywords.constants.Gravity();
	public static final anywheresoftware.b4a.keywords.constants.KeyCodes KeyCodes = new anywheresoftware.b4a.keywords.constants.KeyCodes();
	public static final anywheresoftware.b4a.keywords.constants.TypefaceWrapper Typeface = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();

	// ----- logs -----

	public static void LogImpl(String id, String message, int color) {
		Log.i("B4A", String.valueOf(message));
	}

	// ----- messages and dialogs -----

	public static void ToastMessageShow(CharSequence message, boolean longDuration) {
		Toast.makeText(BA.applicationContext, message, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
	}

	/** A message box with an OK button; the answer raises msgbox_result on ba. */
	public static void MsgboxAsync(CharSequence message, CharSequence title, BA ba) {
		AlertDialog.Builder b = new AlertDialog.Builder(dialogActivity(ba)).setMessage(message).setTitle(title);
		DialogInterface.OnClickListener answer = resultRaiser(ba, "msgbox_result", null);
		b.setPositiveButton(android.R.string.ok, answer);
		showAsync(b, true, answer);
	}

	/**
	 * A message box with up to three buttons (empty texts leave a button out); the answer
	 * (DialogResponse.POSITIVE, CANCEL, or DialogInterface.BUTTON_NEGATIVE) raises msgbox_result on ba.
	 */
	public static void Msgbox2Async(CharSequence message, CharSequence title, String positive, String cancel,
			String negative, CanvasWrapper.BitmapWrapper icon, BA ba, boolean cancelable) {
		Activity a = dialogActivity(ba);
		AlertDialog.Builder b = new AlertDialog.Builder(a).setMessage(message).setTitle(title);
		DialogInterface.OnClickListener answer = resultRaiser(ba, "msgbox_result", null);
		if (positive != null && positive.length() > 0)
			b.setPositiveButton(positive, answer);
		if (cancel != null && cancel.length() > 0)
			b.setNeutralButton(cancel, answer);
		if (negative != null && negative.length() > 0)
			b.setNegativeButton(negative, answer);
		Object bmp = icon == null ? null : icon.getObject();
		if (bmp instanceof Bitmap)
			b.setIcon(new BitmapDrawable(a.getResources(), (Bitmap) bmp));
		showAsync(b, cancelable, answer);
	}

	/**
	 * A list of the map's keys with check boxes checked where the value is true. OK writes the
	 * choices back into the map's values; any close raises inputmap_result on ba.
	 */
	public static void InputMapAsync(final Map map, CharSequence title, BA ba, boolean cancelable) {
		int n = map.getSize();
		String[] items = new String[n];
		final boolean[] checked = new boolean[n];
		for (int i = 0; i < n; i++) {
			items[i] = String.valueOf(map.GetKeyAt(i));
			Object v = map.GetValueAt(i);
			checked[i] = Boolean.TRUE.equals(v) || "true".equals(String.valueOf(v));
		}
		AlertDialog.Builder b = new AlertDialog.Builder(dialogActivity(ba)).setTitle(title);
		b.setMultiChoiceItems(items, checked, new DialogInterface.OnMultiChoiceClickListener() {
			public void onClick(DialogInterface d, int which, boolean isChecked) {
				checked[which] = isChecked;
			}
		});
		DialogInterface.OnClickListener answer = resultRaiser(ba, "inputmap_result", new Runnable() {
			public void run() {
				for (int i = 0; i < checked.length; i++)
					map.Put(map.GetKeyAt(i), checked[i]);
			}
		});
		b.setPositiveButton(android.R.string.ok, answer);
		showAsync(b, cancelable, answer);
	}

	/** The activity in front of ba, on which its dialogs show. */
	private static Activity dialogActivity(BA ba) {
		Activity a = BA.getCurrentActivity(ba);
		if (a == null)
			throw new IllegalStateException("No activity is visible to show the dialog on.");
		return a;
	}

	/**
	 * Raises event on ba once, with the answer for msgbox_result (DialogResponse value), after
	 * onPositive when the answer is positive.
	 */
	private static DialogInterface.OnClickListener resultRaiser(final BA ba, final String event, final Runnable onPositive) {
		return new DialogInterface.OnClickListener() {
			boolean answered;

			public void onClick(DialogInterface d, int which) {
				if (answered)
					return;
				answered = true;
				if (which == anywheresoftware.b4a.keywords.constants.DialogResponse.POSITIVE && onPositive != null)
					onPositive.run();
				if (event.equals("msgbox_result"))
					ba.raiseEvent(null, event, which);
				else
					ba.raiseEvent(null, event);
			}
		};
	}

	private static void showAsync(AlertDialog.Builder b, boolean cancelable, final DialogInterface.OnClickListener answer) {
		b.setCancelable(cancelable);
		b.setOnCancelListener(new DialogInterface.OnCancelListener() {
			public void onCancel(DialogInterface d) {
				answer.onClick(d, anywheresoftware.b4a.keywords.constants.DialogResponse.CANCEL);
			}
		});
		Msgbox.show(b.create(), null);
	}

	private static ProgressDialog progressDialog;

	public static void ProgressDialogShow(BA ba, CharSequence text) {
		ProgressDialogHide();
		progressDialog = new ProgressDialog(dialogActivity(ba));
		progressDialog.setMessage(text);
		Msgbox.show(progressDialog, null);
	}

	public static void ProgressDialogHide() {
		if (progressDialog != null)
			progressDialog.dismiss();
		progressDialog = null;
	}

	// ----- Wait For and the main thread -----

	/** Suspends rsub until event is raised on ba's module; the event's parameters resume it. */
	public static void WaitFor(String event, BA ba, BA.ResumableSub rsub, Object senderFilter) {
		ba.waitFor(event, rsub);
	}

	/** Runs the main thread's messages that are waiting. */
	public static void DoEvents() {
		Msgbox.runDueMessages();
	}

	/** The sender of the event being handled (the android view for view events). */
	public static Object Sender(BA ba) {
		return BA.getSender();
	}

	public static Exception LastException(BA ba) {
		return ba.getLastException();
	}

	// ----- activities, services and subs of other modules -----

	/** Starts an activity given as its class or as its module name. */
	public static void StartActivity(BA ba, Object activity) {
		Intent intent = componentIntent(ba, activity);
		Activity current = BA.getCurrentActivity(ba);
		if (current != null)
			current.startActivity(intent);
		else {
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			BA.applicationContext.startActivity(intent);
		}
	}

	/** Starts a service given as an Intent, its class or its module name. */
	public static void StartService(BA ba, Object service) {
		BA.applicationContext.startService(componentIntent(ba, service));
	}

	private static Intent componentIntent(BA ba, Object component) {
		if (component instanceof Intent)
			return (Intent) component;
		return new Intent(BA.applicationContext, moduleClass(ba, component));
	}

	private static Class<?> moduleClass(BA ba, Object component) {
		if (component instanceof Class)
			return (Class<?>) component;
		String pkg = ba.packageName != null ? ba.packageName : BA.applicationContext.getPackageName();
		try {
			return Class.forName(pkg + "." + String.valueOf(component).toLowerCase(BA.cul));
		} catch (ClassNotFoundException e) {
			throw new RuntimeException("Module not found: " + component, e);
		}
	}

	/**
	 * Calls sub of another module now and returns its result. A module that is an activity not in
	 * front, or a service not running, is not called (null).
	 */
	public static Object CallSubNew(BA ba, Object component, String sub) {
		if (component instanceof Class && !isRunning((Class<?>) component))
			return null;
		return callSub(component, sub);
	}

	/**
	 * Calls sub of another module with one argument once the main thread is free. A module that is
	 * not running is started first, and the call waits until it has started.
	 */
	public static void CallSubDelayed2(final BA ba, final Object component, final String sub, final Object arg) {
		BA.handler.post(new Runnable() {
			public void run() {
				if (component instanceof Class && !isRunning((Class<?>) component)) {
					Class<?> c = (Class<?>) component;
					BA.runWhenStarted(c, new Runnable() {
						public void run() {
							callSub(component, sub, arg);
						}
					});
					if (Service.class.isAssignableFrom(c))
						StartService(ba, c);
					else
						StartActivity(ba, c);
				} else
					callSub(component, sub, arg);
			}
		});
	}

	/** An activity module runs while it is in front; a service module while it is created. */
	private static boolean isRunning(Class<?> module) {
		boolean service = Service.class.isAssignableFrom(module);
		if (!service && !Activity.class.isAssignableFrom(module))
			return true;
		BA pba = (BA) staticField(module, "processBA");
		if (pba == null)
			return false;
		if (service)
			return pba.service != null;
		return !pba.isActivityPaused() && staticField(module, "mostCurrent") != null;
	}

	private static Object staticField(Class<?> c, String name) {
		try {
			Field f = c.getDeclaredField(name);
			f.setAccessible(true);
			return f.get(null);
		} catch (ReflectiveOperationException e) {
			return null;
		}
	}

	/** Calls _sub: static on a module class, an instance method on a class-module object. */
	private static Object callSub(Object component, String sub, Object... args) {
		boolean isClass = component instanceof Class;
		String name = "_" + sub.toLowerCase(BA.cul);
		for (Class<?> c = isClass ? (Class<?>) component : component.getClass(); c != null; c = c.getSuperclass()) {
			for (Method m : c.getDeclaredMethods()) {
				if (m.getName().toLowerCase(BA.cul).equals(name) && Modifier.isStatic(m.getModifiers()) == isClass)
					return BA.invokeSub(m, isClass ? null : component, args);
			}
		}
		return null;
	}

	// ----- bitmaps, lists, screen units -----

	public static CanvasWrapper.BitmapWrapper LoadBitmap(String dir, String fileName) {
		CanvasWrapper.BitmapWrapper b = new CanvasWrapper.BitmapWrapper();
		try {
			b.Initialize(dir, fileName);
		} catch (java.io.IOException e) {
			throw new RuntimeException(e);
		}
		return b;
	}

	public static List ArrayToList(Object[] array) {
		return AbsObjectWrapper.ConvertToWrapper(new List(), new ArrayList<Object>(Arrays.asList(array)));
	}

	/** Percent of the activity's width, in pixels. */
	public static int PerXToCurrent(float percent, BA ba) {
		return (int) (percent / 100 * layoutSize(ba, true));
	}

	/** Percent of the activity's height, in pixels. */
	public static int PerYToCurrent(float percent, BA ba) {
		return (int) (percent / 100 * layoutSize(ba, false));
	}

	/** The size of ba's activity layout; the display's before the layout has one. */
	private static int layoutSize(BA ba, boolean width) {
		BALayout layout = ba.vg;
		if (layout == null && ba.sharedProcessBA.activityBA != null && ba.sharedProcessBA.activityBA.get() != null)
			layout = ba.sharedProcessBA.activityBA.get().vg;
		int size = layout == null ? 0 : width ? layout.getWidth() : layout.getHeight();
		if (size > 0)
			return size;
		DisplayMetrics dm = BA.applicationContext.getResources().getDisplayMetrics();
		return width ? dm.widthPixels : dm.heightPixels;
	}

	public static int DipToCurrent(int dips) {
		return Math.round(dips * Density);
	}

	public static LayoutValues GetDeviceLayoutValues(BA ba) {
		Context c = ba.context != null ? ba.context : BA.applicationContext;
		DisplayMetrics dm = c.getResources().getDisplayMetrics();
		LayoutValues lv = new LayoutValues();
		lv.Width = dm.widthPixels;
		lv.Height = dm.heightPixels;
		lv.Scale = dm.density;
		return lv;
	}

	// ----- numbers and strings -----

	public static String NumberToString(int value) {
		return BA.NumberToString(value);
	}

	public static String NumberToString(long value) {
		return BA.NumberToString(value);
	}

	/** The number with at least minInts integer digits, at most maxFractions decimals, grouped by thousands. */
	public static String NumberFormat(double number, int minInts, int maxFractions) {
		DecimalFormat f = (DecimalFormat) java.text.NumberFormat.getInstance(BA.cul);
		f.setMinimumIntegerDigits(minInts);
		f.setMaximumFractionDigits(maxFractions);
		f.setRoundingMode(RoundingMode.HALF_UP);
		f.setGroupingUsed(true);
		return f.format(number);
	}

	public static long Round(double value) {
		return Math.round(value);
	}

	/** The number rounded to the given count of decimals. */
	public static double Round2(double value, int decimals) {
		double shift = Math.pow(10, decimals);
		return Math.round(value * shift) / shift;
	}

	public static double Power(double base, double exponent) {
		return Math.pow(base, exponent);
	}

	public static double Sqrt(double value) {
		return Math.sqrt(value);
	}

	/** Arc cosine in degrees. */
	public static double ACosD(double value) {
		return Math.toDegrees(Math.acos(value));
	}

	public static boolean Not(boolean value) {
		return !value;
	}
}
