/*
 * The launcher activity and the start of the app: it shows the featured products' row, loaded from
 * the saved list, with its title.
 */
package valvinix.sepidar.valvinix;

import anywheresoftware.b4a.objects.PanelWrapper;

public class main extends b4aactivity {
public cls_kalamontakhabrow _kalamontakhabrow = null;

public static Class<?> getObject() {
return main.class;
}
@Override
public String  _activity_create(boolean _firsttime) throws Exception{
_kalamontakhabrow = new cls_kalamontakhabrow();
_kalamontakhabrow._initialize(activityBA);
_activity.AddView(((PanelWrapper) _kalamontakhabrow.callSub("GETPANEL",null,null)).getObject(),0,0,__c.PerXToCurrent(100,activityBA),_kalamontakhabrow._getpnlbkheight());
mcode._adapterlistgroohkala _grp = new mcode._adapterlistgroohkala();
_grp.FldN_S_GroohKala = "محصولات منتخب";
_kalamontakhabrow._show(_grp);
return "";
}
}
