/*
 * Builds a panel showing an item's description text. _initialize loads the L_showKala3 layout,
 * colours the show-full-text button from the theme and puts FldTozihat in the label. It then fits
 * the label to that text, places the button directly below it and sizes pnl_bk to enclose both.
 * Callers read the panel's size through _getpanelheight and _getpanelwidth and take the panel with
 * _getpanel, also reachable by name through callSub. _getpanelheight reports 0 for an empty
 * description, so a caller can leave no space for it.
 */
package valvinix.sepidar.valvinix;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;

import java.lang.reflect.Method;
import java.util.HashMap;

public class cls_showkala3 extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static HashMap<String, Method> htSubs;
    /**
     * Creates the BA context once per instance and loads the static, shared method table on first
     * use. It then runs _class_globals, which replaces the view fields with fresh wrappers.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "valvinix.sepidar.valvinix.cls_showkala3");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", valvinix.sepidar.valvinix.cls_showkala3.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public Common __c = null;
public PanelWrapper rootPanel = null;
/**
 * Holds the item record passed to _initialize. _getpanelheight reads it again later.
 */
public valvinix.sepidar.valvinix.mcode._adapterlistkala _kalaadapter = null;
public PanelWrapper _pnl_bk = null;
public B4XViewWrapper _lbl_tozihat = null;
public B4XViewWrapper _btn_showfulltext = null;
/**
 * None of this class's methods assign or read these module references.
 */
public b4a.example.dateutils _dateutils = null;
public valvinix.sepidar.valvinix.main _main = null;
public valvinix.sepidar.valvinix.mcode _mcode = null;
public valvinix.sepidar.valvinix.act_home _act_home = null;
public valvinix.sepidar.valvinix.act_camera _act_camera = null;
public valvinix.sepidar.valvinix.act_dastebandi _act_dastebandi = null;
public valvinix.sepidar.valvinix.act_imageslideshow _act_imageslideshow = null;
public valvinix.sepidar.valvinix.act_listkaladefault _act_listkaladefault = null;
public valvinix.sepidar.valvinix.act_listkalamontakhab _act_listkalamontakhab = null;
public valvinix.sepidar.valvinix.act_listkalastakhfifdar _act_listkalastakhfifdar = null;
public valvinix.sepidar.valvinix.act_mysefaresh _act_mysefaresh = null;
public valvinix.sepidar.valvinix.act_newaddress _act_newaddress = null;
public valvinix.sepidar.valvinix.act_notif _act_notif = null;
public valvinix.sepidar.valvinix.act_qavanin _act_qavanin = null;
public valvinix.sepidar.valvinix.act_regcode _act_regcode = null;
public valvinix.sepidar.valvinix.act_regmobile _act_regmobile = null;
public valvinix.sepidar.valvinix.act_regusername _act_regusername = null;
public valvinix.sepidar.valvinix.act_reptakhfifat _act_reptakhfifat = null;
public valvinix.sepidar.valvinix.act_rizfactorshow _act_rizfactorshow = null;
public valvinix.sepidar.valvinix.act_sabadkharid _act_sabadkharid = null;
public valvinix.sepidar.valvinix.act_sabtfaktor _act_sabtfaktor = null;
public valvinix.sepidar.valvinix.act_search _act_search = null;
public valvinix.sepidar.valvinix.act_selectshobe _act_selectshobe = null;
public valvinix.sepidar.valvinix.act_selpayment _act_selpayment = null;
public valvinix.sepidar.valvinix.act_showkala _act_showkala = null;
public valvinix.sepidar.valvinix.act_showmaindastebandi _act_showmaindastebandi = null;
public valvinix.sepidar.valvinix.act_tamas _act_tamas = null;
public valvinix.sepidar.valvinix.act_ticketlist _act_ticketlist = null;
public valvinix.sepidar.valvinix.act_ticketsend _act_ticketsend = null;
public valvinix.sepidar.valvinix.imagedownloader _imagedownloader = null;
public valvinix.sepidar.valvinix.mycode _mycode = null;
public valvinix.sepidar.valvinix.service_conection _service_conection = null;
public valvinix.sepidar.valvinix.starter _starter = null;
public valvinix.sepidar.valvinix.httputils2service _httputils2service = null;
public String  _btn_showfulltext_click() throws Exception{
return "";
}
public String  _class_globals() throws Exception{
rootPanel = new PanelWrapper();
_kalaadapter = new valvinix.sepidar.valvinix.mcode._adapterlistkala();
_pnl_bk = new PanelWrapper();
_lbl_tozihat = new B4XViewWrapper();
_btn_showfulltext = new B4XViewWrapper();
return "";
}
// Zero when the item has no description text
public int  _getpanelheight() throws Exception{
int _pnl_bk_h = 0;
try {
// Checks for a non-empty description. A null FldTozihat throws a NullPointerException here, which
// the catch absorbs, so the result stays 0.
if ((_kalaadapter.FldTozihat).equals("") == false) { 
// Adds a 10dip gap. At density 2, a 150 px panel gives 170.
_pnl_bk_h = _pnl_bk.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent(10);
 };
 } 
       catch (Exception e) {
			// Records the exception without logging it. The method then returns the initial 0.
			ba.setLastException(e);
 };
return _pnl_bk_h;
}
public anywheresoftware.b4a.objects.PanelWrapper  _getpanel() throws Exception{
// Detaches pnl_bk from rootPanel so that a caller can add it to another parent.
_pnl_bk.RemoveView();
return _pnl_bk;
}
public int  _getpanelwidth() throws Exception{
// Adds 5dip to the panel width.
return _pnl_bk.getWidth()+anywheresoftware.b4a.keywords.Common.DipToCurrent(5);
}
public String  _initialize(anywheresoftware.b4a.BA _ba,valvinix.sepidar.valvinix.mcode._adapterlistkala _kala) throws Exception{
innerInitialize(_ba);
rootPanel.Initialize(ba,"");
rootPanel.SetLayout(0,0,anywheresoftware.b4a.keywords.Common.PerXToCurrent(100,ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent(100,ba));
rootPanel.LoadLayout("L_showKala3",ba);
// Runs before the try, so a failure here propagates out of _initialize instead of being logged.
_btn_showfulltext.setTextColor(_mcode._themecolors.TopPanelBackColor);
_kalaadapter = _kala;
try {
// A null description can fail here. In that case the remaining sizing lines are skipped.
_lbl_tozihat.setText(BA.ObjectToCharSequence(_kalaadapter.FldTozihat));
anywheresoftware.b4a.objects.StringUtils _str = new anywheresoftware.b4a.objects.StringUtils();
// Fit the description label to its text and place the button below it
_lbl_tozihat.setHeight(_str.MeasureMultilineTextHeight((android.widget.TextView)(_lbl_tozihat.getObject()),BA.ObjectToCharSequence(_lbl_tozihat.getText())));
// With the label at top 10 and height 80, the button top becomes 90.
_btn_showfulltext.setTop(_lbl_tozihat.getTop()+_lbl_tozihat.getHeight());
// Continuing that example, a 40 px button gives 40 + 10 + 80 = 130, so the panel ends exactly at
// the button's bottom.
_pnl_bk.setHeight(_btn_showfulltext.getHeight()+_lbl_tozihat.getTop()+_lbl_tozihat.getHeight());
 } 
       catch (Exception e) {
			ba.setLastException(e);
// Logs the item's FldN_Kala before the exception text, which identifies the record that failed.
anywheresoftware.b4a.keywords.Common.LogImpl("652625421",_kala.FldN_Kala,0);
anywheresoftware.b4a.keywords.Common.LogImpl("652625422",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
 };
return "";
}
public String  _pnl_bk_click() throws Exception{
return "";
}
// Subs called by name from other modules
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// Stores the sender so that code run from the dispatched sub can read it.
BA.senderHolder.set(sender);
// Dispatches only GETPANEL. Any other name returns the SubNotFound marker.
return BA.fastSubCompare(sub, "GETPANEL") ? _getpanel() : BA.SubDelegator.SubNotFound;
}
}
