/*
 * Runs the report screen for one player inside the B4A runtime, using the static mostCurrent and
 * processBA shared by the nested classes. Menu clicks and key presses are turned into named
 * runtime events, and a resume is delivered through a queued ResumeMessage.
 * ResumableSub_ProcessPlayerSelect is a state machine that pauses at a dialog. It checks the
 * player given by _reportplayerid and fetches a cursor of affected matches. If the cursor has rows
 * and the user answers Yes, the rows go into _lstplayers and _populateplayerlist runs; otherwise
 * _processplayerload runs.
 */
package b4a.webcricket;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.MenuItem;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ListViewWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.sql.SQL;

import java.lang.ref.WeakReference;

public class reportdisplay extends Activity implements B4AActivity{
	/**
	 * The resume message and the resumable sub read the live instance's fields through this
	 * reference, not through their own copies.
	 */
	public static reportdisplay mostCurrent;
	ActivityWrapper _activity;
    public static BA processBA;
    BA activityBA;
	
	
	public ListViewWrapper _lstplayers = null;
	/**
	 * This is static, so the resumable sub reads it through the class rather than through its
	 * parent.
	 */
	public static int _reportplayerid = 0;
	
	public modgeneral _modgeneral = null;
	
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;

		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}

		@Override
		public boolean onMenuItemClick(MenuItem item) {
			// The item title is passed as the sender and the event name gets a "_click" suffix, so
			// "save" raises "save_click".
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}

	private class HandleKeyDelayed implements Runnable {
		int kc;

		@Override
		public void run() {
			runDirectly(kc);
		}

		public boolean runDirectly(int keyCode) {
			// A null result is treated as handled, so the method returns true without finishing.
			Boolean handled = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (handled != null && !handled) {
				// the back key closes the activity when the event did not consume it
				if (keyCode == 4) {
					finish();
					return true;
				}
				return false;
			}
			return true;
		}
	}

	private static class ResumeMessage implements Runnable {
		private final WeakReference<Activity> activity;

		public ResumeMessage(Activity activity) {
			// The weak reference lets a queued message run without keeping a finished activity
			// alive.
			this.activity = new WeakReference<>(activity);
		}

		@Override
		public void run() {
			reportdisplay current = mostCurrent;
			// The resume is raised only if the activity that queued this message is still the
			// current one.
			if (current != null && current == activity.get()) {
				processBA.setActivityPaused(false);
				BA.LogInfo("** Activity (reportdisplay) Resume **");
				if (current != mostCurrent) {
					return;
				}
				processBA.raiseEvent(current._activity, "activity_resume", null);
			}
		}
	}

/**
 * Initialize sets the flag and resets Row and Col to zero.
 */
public static class _rowcolactions {
public boolean IsInitialized;
public int Row;
public int Col;
public void Initialize() {
IsInitialized = true;
Row = 0;
Col = 0;
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
/**
 * The state field holds the next case to run, and returning from resume suspends the sub until the
 * runtime calls it again.
 */
public static class ResumableSub_ProcessPlayerSelect extends BA.ResumableSub {
public ResumableSub_ProcessPlayerSelect(b4a.webcricket.reportdisplay parent) {
this.parent = parent;
}
b4a.webcricket.reportdisplay parent;
SQL.CursorWrapper _cursorplayers = null;
int _intresult = 0;
int _result = 0;
int _i = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

while (true) {
switch (state) {
case -1:
return;

case 0:
this.state = 1;
_cursorplayers = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_intresult = (int) (0);
//check for incorrectly set bowling actions
mostCurrent._modgeneral._checkforwrongbowlingactions(mostCurrent.activityBA,_reportplayerid);
//get a cursor of any affected matches for the player in question
_cursorplayers = mostCurrent._modgeneral._getmissingplayerinfo(mostCurrent.activityBA,_reportplayerid);
if (true) break;

case 1:
this.state = 16;
// With zero rows the dialog is skipped, and state 15 loads the player straight away.
if (_cursorplayers.getRowCount()!=0) { 
this.state = 3;
}else {
this.state = 15;
}if (true) break;

case 3:
//ask whether to update the missing bowler information, then wait for the answer
this.state = 4;
Common.Msgbox2Async(BA.ObjectToCharSequence("There is missing bowling information linked to this player that will affect their statistics. Would you like to update this information?"),BA.ObjectToCharSequence("Update Bowler Info?"),"Yes","","No",(CanvasWrapper.BitmapWrapper)(AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),(Bitmap)(anywheresoftware.b4a.keywords.Common.Null))),processBA,false);
// State 17 is set before returning, so the next call to resume reads the dialog answer from
// result[0].
Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 17;
return;
case 17:
this.state = 4;
_result = (Integer) result[0];
if (true) break;

case 4:
this.state = 13;
// Any answer except the positive button, including No or a cancel, goes to state 12.
if (_result == DialogResponse.POSITIVE) {
this.state = 6;
}else {
this.state = 12;
}
if (true) break;

case 6:
this.state = 7;
mostCurrent._lstplayers.Clear();
if (true) break;

case 7:
//list the affected players
this.state = 10;
step10 = 1;
// With three rows, the limit is 2 and _i takes the values 0, 1 and 2.
limit10 = (int) (_cursorplayers.getRowCount()-1);
_i = (int) (0) ;
this.state = 18;
if (true) break;

case 9:
this.state = 19;
_cursorplayers.setPosition(_i);
// Each row shows "Surname, Name" with the team on the second line and keeps PlayerID as the item's
// value.
mostCurrent._lstplayers.AddTwoLines2(BA.ObjectToCharSequence(_cursorplayers.GetString("Surname")+", "+_cursorplayers.GetString("Name")),BA.ObjectToCharSequence(_cursorplayers.GetString("Team")),(Object)(_cursorplayers.GetInt("PlayerID")));
if (true) break;

case 10:
this.state = 13;
_populateplayerlist();
if (true) break;

case 12:
this.state = 13;
_processplayerload();
if (true) break;

case 13:
this.state = 16;
if (true) break;

case 15:
this.state = 16;
_processplayerload();
if (true) break;

case 16:
// A state of -1 makes the next pass through the loop return.
this.state = -1;
if (true) break;

case 18:
//loop condition
this.state = 10;
int step10 = this.step10;
// With step10 set to 1, the body in case 9 runs while _i is at most limit10; otherwise control
// falls to case 10.
if ((step10 > 0 && _i <= limit10) || (step10 < 0 && _i >= limit10)) this.state = 9;
if (true) break;

case 19:
this.state = 18;
// _i is advanced by step10, then control goes back to the condition check in state 18.
_i = ((int)0) + _i + this.step10 ;
if (true) break;

default:
break;
}
}
}
int step10;
int limit10;
}
}
