/*
 * Shows the selected product: its name as the title and its description block.
 */
package valvinix.sepidar.valvinix;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.PanelWrapper;

public class act_showkala extends Activity {
/** The product to show, set by the view that opens this activity. */
public static mcode._adapterlistkala _selectedkala = null;
public Common __c = null;
public BA activityBA;
public PanelWrapper _activity = new PanelWrapper();
public cls_showkala3 _showkala3 = null;

public static Class<?> getObject() {
return act_showkala.class;
}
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
public String  _activity_create(boolean _firsttime) throws Exception{
setTitle(BA.ObjectToCharSequence(_selectedkala.FldN_Kala));
_showkala3 = new cls_showkala3();
_showkala3._initialize(activityBA,_selectedkala);
_activity.AddView((android.view.View)(_showkala3._getpanel().getObject()),(int) (0),(int) (0),__c.PerXToCurrent((float) (100),activityBA),_showkala3._getpanelheight());
return "";
}
}
