/*
 * The launcher activity and the start of the app: it shows the featured products' row, loaded from
 * the saved list, with its title.
 */
package valvinix.sepidar.valvinix;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.PanelWrapper;

public class main extends Activity {
public Common __c = null;
public BA activityBA;
public PanelWrapper _activity = new PanelWrapper();
public cls_kalamontakhabrow _kalamontakhabrow = null;

public static Class<?> getObject() {
return main.class;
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
_kalamontakhabrow = new cls_kalamontakhabrow();
_kalamontakhabrow._initialize(activityBA);
_activity.AddView((android.view.View)(((PanelWrapper) _kalamontakhabrow.callSub("GETPANEL",null,null)).getObject()),(int) (0),(int) (0),__c.PerXToCurrent((float) (100),activityBA),_kalamontakhabrow._getpnlbkheight());
mcode._adapterlistgroohkala _grp = new mcode._adapterlistgroohkala();
_grp.FldN_S_GroohKala = "محصولات منتخب";
_kalamontakhabrow._show(_grp);
return "";
}
}
