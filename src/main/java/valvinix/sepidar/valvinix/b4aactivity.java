/*
 * What the app's activities share: each makes its BA, as the target of its own subs, and its root
 * panel, then runs its _activity_create.
 */
package valvinix.sepidar.valvinix;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.PanelWrapper;

public abstract class b4aactivity extends Activity {
public Common __c = null;
public BA activityBA;
public PanelWrapper _activity = new PanelWrapper();

@Override
protected void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
activityBA = new BA(this, this);
_activity.Initialize(activityBA,"");
setContentView(_activity.getObject());
try {
_activity_create(__c.True);
} catch (Exception e) {
throw new RuntimeException(e);
}
}
public abstract String  _activity_create(boolean _firsttime) throws Exception;
}
