/*
 * Shows the selected product: its name as the title and its description block.
 */
package valvinix.sepidar.valvinix;

import anywheresoftware.b4a.BA;

public class act_showkala extends b4aactivity {
/** The product to show, set by the view that opens this activity. */
public static mcode._adapterlistkala _selectedkala = null;
public cls_showkala3 _showkala3 = null;

public static Class<?> getObject() {
return act_showkala.class;
}
@Override
public String  _activity_create(boolean _firsttime) throws Exception{
setTitle(BA.ObjectToCharSequence(_selectedkala.FldN_Kala));
_showkala3 = new cls_showkala3();
_showkala3._initialize(activityBA,_selectedkala);
_activity.AddView(_showkala3._getpanel().getObject(),0,0,__c.PerXToCurrent(100,activityBA),_showkala3._getpanelheight());
return "";
}
}
