/*
 * Shows one group as a tappable cell. _initialize sizes a root panel to the given width and the
 * full screen height, then loads its layout. _show_data stores the group, sets its title and loads
 * its image, and _getpnlbk detaches the inner panel and hands it to the caller. Tapping the panel
 * passes the stored group to act_listkaladefault before starting that activity. The padded size
 * getters add 10 dip to the height and 5 dip to the width, so a container can space cells apart.
 */
package valvinix.sepidar.valvinix;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;

import b4a.example.dateutils;

import java.lang.reflect.Method;
import java.util.HashMap;

public class cls_recdastebandi extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static HashMap<String, Method> htSubs;
    public Common __c = null;
    public PanelWrapper _pnl_root = null;
    public mcode._adapterlistgroohkala _kalagroup = null;
    public PanelWrapper _pnl_bk = null;
    public LabelWrapper _lbl_title = null;
    public ImageViewWrapper _img_kala = null;
    public dateutils _dateutils = null;
    public main _main = null;
    public mcode _mcode = null;
    public act_home _act_home = null;
    public act_camera _act_camera = null;
    public act_dastebandi _act_dastebandi = null;
    public act_imageslideshow _act_imageslideshow = null;
    public act_listkaladefault _act_listkaladefault = null;
    public act_listkalamontakhab _act_listkalamontakhab = null;
    public act_listkalastakhfifdar _act_listkalastakhfifdar = null;
    public act_mysefaresh _act_mysefaresh = null;
    public act_newaddress _act_newaddress = null;
    public act_notif _act_notif = null;
    public act_qavanin _act_qavanin = null;
    public act_regcode _act_regcode = null;
    public act_regmobile _act_regmobile = null;
    public act_regusername _act_regusername = null;
    public act_reptakhfifat _act_reptakhfifat = null;
    public act_rizfactorshow _act_rizfactorshow = null;
    public act_sabadkharid _act_sabadkharid = null;
    public act_sabtfaktor _act_sabtfaktor = null;
    public act_search _act_search = null;
    public act_selectshobe _act_selectshobe = null;
    public act_selpayment _act_selpayment = null;
    public act_showkala _act_showkala = null;
    public act_showmaindastebandi _act_showmaindastebandi = null;
    public act_tamas _act_tamas = null;
    public act_ticketlist _act_ticketlist = null;
    public act_ticketsend _act_ticketsend = null;
    public imagedownloader _imagedownloader = null;
    public mycode _mycode = null;
    public service_conection _service_conection = null;
    public starter _starter = null;
    public httputils2service _httputils2service = null;

/**
 * Creates the BA only on the first call and caches the sub table statically; the globals setup
 * runs on every call, which resets _kalagroup to an empty group.
 */
private void innerInitialize(BA ba) throws Exception {
if (this.ba == null) {
this.ba = new BA(ba, this, htSubs, "valvinix.sepidar.valvinix.cls_recdastebandi");
if (htSubs == null) {
this.ba.loadHtSubs(getClass());
htSubs = this.ba.htSubs;
}
}
// in shell mode the globals are set up through reflection, otherwise through the event
if (BA.isShellModeRuntimeCheck(this.ba)) {
getClass().getMethod("_class_globals", cls_recdastebandi.class).invoke(this, new Object[]{null});
} else {
this.ba.raiseEvent2(null, true, "class_globals", false);
}
}

@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.fastSubCompare(sub, "GETPANEL") ? _getpnlbk() : BA.SubDelegator.SubNotFound;
}
public String  _class_globals() throws Exception{
_pnl_root = new PanelWrapper();
_kalagroup = new mcode._adapterlistgroohkala();
_pnl_bk = new PanelWrapper();
_lbl_title = new LabelWrapper();
_img_kala = new ImageViewWrapper();
return "";
}
public String  _initialize(anywheresoftware.b4a.BA ba,int width) throws Exception{
innerInitialize(ba);
_pnl_root.Initialize(this.ba,"");
// The width comes from the caller, while the height is always the full screen height.
_pnl_root.SetLayout(0,0,width,__c.PerYToCurrent(100,this.ba));
_pnl_root.LoadLayout("L_RecDasteBandi",this.ba);
return "";
}
public int  _getpnlbkpaddedheight() throws Exception{
// For example, a panel 100 pixels high on a density scale of 1.5 reports 100 + 15 = 115.
return _pnl_bk.getHeight()+__c.DipToCurrent(10);
}
public PanelWrapper  _getpnlbk() throws Exception{
_pnl_bk.RemoveView();
return _pnl_bk;
}
public int  _getpnlbkpaddedwidth() throws Exception{
return _pnl_bk.getWidth()+__c.DipToCurrent(5);
}
public String  _pnl_bk_click() throws Exception{
// The group is handed over through a field of act_listkaladefault, so it must be set before
// StartActivity. It holds the group _show_data last stored, or the empty group from the globals
// setup if nothing was shown yet.
_act_listkaladefault._kalagroup = _kalagroup;
__c.StartActivity(ba,_act_listkaladefault.getObject());
return "";
}
public String  _show_data(mcode._adapterlistgroohkala grp) throws Exception{
try {
// Stored first, so a tap still opens the right group even if the title or image steps below throw.
_kalagroup = grp;
_lbl_title.setText(BA.ObjectToCharSequence(grp.FldN_S_GroohKala));
// a link shorter than 5 characters is treated as no image
if (grp.FldLink.trim().length()<5) { 
// For example, a link of "  ab " trims to 2 characters, so the asset placeholder nothing2.png is
// shown.
_img_kala.setBitmap(__c.LoadBitmap(__c.File.getDirAssets(),"nothing2.png").getObject());
 }else {
// The link is a comma-separated list and only its first entry is loaded; for example,
// "a.jpg,b.jpg" loads a.jpg.
String[] _links = __c.Regex.Split(",",grp.FldLink);
if (_links.length>0) { 
_mycode._loadimage(ba,_links[0],_img_kala);
// An enabled image view marks a cell whose image step finished, since the catch below disables it.
_img_kala.setEnabled(__c.True);
 };
 };
 } 
       catch (Exception e) {
			// A failure is recorded as the last exception and logged together with the group name,
			// and the image view is disabled instead of the exception being rethrown.
			ba.setLastException(e);
__c.LogImpl("644957710",_kalagroup.FldN_S_GroohKala,0);
_img_kala.setEnabled(__c.False);
__c.LogImpl("644957712",BA.ObjectToString(__c.LastException(ba)),0);
 };
return "";
}
}
