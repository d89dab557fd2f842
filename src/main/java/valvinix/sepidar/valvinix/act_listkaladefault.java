/*
 * Shows a product group, titled with the group's name.
 */
package valvinix.sepidar.valvinix;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.BA;

public class act_listkaladefault extends Activity {
/** The group to show, set by the view that opens this activity. */
public static mcode._adapterlistgroohkala _kalagroup = null;

public static Class<?> getObject() {
return act_listkaladefault.class;
}
@Override
protected void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
setTitle(BA.ObjectToCharSequence(_kalagroup.FldN_S_GroohKala));
}
}
