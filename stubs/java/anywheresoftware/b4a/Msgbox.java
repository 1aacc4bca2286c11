// Stands in for the B4A runtime's Msgbox: keeps the dialogs the runtime shows (closed when their
// activity pauses) and runs the main looper's messages for DoEvents and for modal dialogs, which
// block as on a device until they are answered. Written from the app's calls.
package anywheresoftware.b4a;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;
import android.os.SystemClock;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

public class Msgbox {
	/** True while dismiss closes the dialogs, so closing them raises no result. */
	public static boolean isDismissing;
	private static final ArrayList<Dialog> open = new ArrayList<Dialog>();

	/** Closes the dialogs the runtime has open (the activity is pausing). */
	public static void dismiss(boolean pausing) {
		isDismissing = true;
		try {
			for (Dialog d : new ArrayList<Dialog>(open))
				d.dismiss();
			open.clear();
		} finally {
			isDismissing = false;
		}
	}

	/** Shows d and keeps it until it is dismissed; then onDismiss runs (when not null). */
	public static void show(final Dialog d, final Runnable onDismiss) {
		open.add(d);
		d.setOnDismissListener(new DialogInterface.OnDismissListener() {
			public void onDismiss(DialogInterface di) {
				open.remove(d);
				if (onDismiss != null)
					onDismiss.run();
			}
		});
		d.show();
	}

	/** Runs the main looper's messages until done answers true (a modal dialog's answer). */
	public static void runModal(BooleanSupplier done) {
		if (Looper.myLooper() != Looper.getMainLooper())
			throw new IllegalStateException("A modal dialog must be shown from the main thread.");
		while (!done.getAsBoolean()) {
			Message next = peek();
			if (next == null && "robolectric".equals(Build.FINGERPRINT))
				throw new IllegalStateException("A modal dialog waits for an answer, but no message is left to run.");
			if (next != null) {
				long wait = next.getWhen() - SystemClock.uptimeMillis();
				if (wait > 0)
					SystemClock.sleep(wait);
			}
			dispatch(take());
		}
	}

	/** Runs the main looper's messages that are due now (DoEvents). */
	public static void runDueMessages() {
		if (Looper.myLooper() != Looper.getMainLooper())
			return;
		for (int i = 0; i < 1000; i++) {
			Message next = peek();
			if (next == null || next.getWhen() > SystemClock.uptimeMillis())
				return;
			dispatch(take());
		}
	}

	// ----- the main message queue, read as Looper.loop reads it -----

	private static Field messagesField, nextField;
	private static Method nextMethod;

	private static MessageQueue queue() {
		try {
			if (nextMethod == null) {
				messagesField = MessageQueue.class.getDeclaredField("mMessages");
				messagesField.setAccessible(true);
				nextField = Message.class.getDeclaredField("next");
				nextField.setAccessible(true);
				nextMethod = MessageQueue.class.getDeclaredMethod("next");
				nextMethod.setAccessible(true);
			}
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
		return Looper.getMainLooper().getQueue();
	}

	/** The message the queue hands out next (behind a sync barrier, the first asynchronous one), or null. */
	private static Message peek() {
		MessageQueue q = queue();
		try {
			synchronized (q) {
				Message m = (Message) messagesField.get(q);
				if (m != null && m.getTarget() == null) {
					do
						m = (Message) nextField.get(m);
					while (m != null && !m.isAsynchronous());
				}
				return m;
			}
		} catch (IllegalAccessException e) {
			throw new RuntimeException(e);
		}
	}

	/** The next message (blocks until one is due, as Looper.loop does). */
	private static Message take() {
		try {
			return (Message) nextMethod.invoke(queue());
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
	}

	private static void dispatch(Message m) {
		if (m != null)
			m.getTarget().dispatchMessage(m);
	}
}
