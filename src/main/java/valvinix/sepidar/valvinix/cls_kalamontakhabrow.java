/*
 * Builds one horizontally scrolling, right-to-left row of items. _initialize loads the row layout,
 * places a Hitex_LayoutView over the _pnl_hlv area inside _pnl_bk, and fills _items from
 * _mycode._loadItems. The list view raises LV events back into this class: it asks for the item
 * count, creates each holder panel with a cls_reckalamontakhabrow stored in its tag, then binds an
 * item from _items to that cell by position. Call _initialize before _getpnlbk or _show.
 */
package valvinix.sepidar.valvinix;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.List;

import b4a.example.dateutils;

import java.lang.reflect.Method;
import java.util.HashMap;

import wir.hitex.recycler.Hitex_LayoutView;

public class cls_kalamontakhabrow extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Sub lookup table shared by every instance; the first instance to initialize fills it and
     * later instances reuse it.
     */
    private static HashMap<String, Method> htSubs;
    public Common __c = null;
    public PanelWrapper _pnl_root = null;
    public Hitex_LayoutView _hlv = null;
    public LabelWrapper _lbl_title = null;
    public PanelWrapper _pnl_bk = null;
    public PanelWrapper _pnl_hlv = null;
    public List _items = null;
    public anywheresoftware.b4a.objects.LabelWrapper _lbl_split = null;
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
 * Creates this instance's BA only on the first call, so repeated calls keep the same context, but
 * the globals setup runs on every call and replaces each view field with a fresh wrapper.
 */
private void innerInitialize(BA ba) throws Exception {
if (this.ba == null) {
this.ba = new BA(ba, this, htSubs, "valvinix.sepidar.valvinix.cls_kalamontakhabrow");
if (htSubs == null) {
this.ba.loadHtSubs(getClass());
htSubs = this.ba.htSubs;
}
}
// in shell mode the globals are set up through reflection, otherwise through the event
if (BA.isShellModeRuntimeCheck(this.ba)) {
getClass().getMethod("_class_globals", cls_kalamontakhabrow.class).invoke(this, new Object[]{null});
} else {
this.ba.raiseEvent2(null, true, "class_globals", false);
}
}

@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// Dispatches the only two subs reachable by name; for SHOW, args[0] must be a
// mcode._adapterlistgroohkala, and any other name returns SubNotFound.
BA.senderHolder.set(sender);
return BA.fastSubCompare(sub, "GETPANEL") ? _getpnlbk()
        : BA.fastSubCompare(sub, "SHOW") ? _show((mcode._adapterlistgroohkala) args[0])
        : BA.SubDelegator.SubNotFound;
}
public String  _class_globals() throws Exception{
_pnl_root = new PanelWrapper();
_hlv = new Hitex_LayoutView();
_lbl_title = new LabelWrapper();
_pnl_bk = new PanelWrapper();
_pnl_hlv = new PanelWrapper();
_items = new List();
_lbl_split = new anywheresoftware.b4a.objects.LabelWrapper();
return "";
}
public String  _initialize(anywheresoftware.b4a.BA ba) throws Exception{
innerInitialize(ba);
_items.Initialize();
_items.Clear();
_pnl_root.Initialize(this.ba,"");
// Sizes the root panel to the full screen width and height before the layout is loaded into it.
_pnl_root.SetLayout(0,0,__c.PerXToCurrent(100,this.ba),__c.PerYToCurrent(100,this.ba));
_pnl_root.LoadLayout("L_KalaMontakhabRow",this.ba);
// The LV event prefix routes the list view callbacks to the _lv_ subs below; the builder makes the
// list horizontal and read right to left.
_hlv.Initializer(this.ba,"LV").ListView().Horizontal().RTL().Build();
_lbl_split.setColor(_mcode._themecolors.TopPanelBackColor);
// Reads the position and size of _pnl_hlv from the loaded layout and gives them to the list view
// added inside _pnl_bk.
_pnl_bk.AddView(_hlv.getObject(),0,_pnl_hlv.getTop(),_pnl_hlv.getWidth(),_pnl_hlv.getHeight());
// Replaces the list created above; the bind handler casts every element to mcode._adapterlistkala,
// so the loaded items must be of that type.
_items = _mycode._loadItems(this.ba,"ListKalaMontakhab");
_hlv.Show();
return "";
}
public String  _lblmore_click() throws Exception{
__c.StartActivity(ba,_act_listkalamontakhab.getObject());
return "";
}
public int  _getpnlbkheight() throws Exception{
return _pnl_bk.getHeight();
}
/**
 * Detaches _pnl_bk from its current parent so the caller can add it to another container.
 */
public PanelWrapper  _getpnlbk() throws Exception{
_pnl_bk.RemoveView();
return _pnl_bk;
}
public int  _lv_getitemcount() throws Exception{
return _items.getSize();
}
public String  _lv_onbindviewholder(anywheresoftware.b4a.objects.PanelWrapper p,int position) throws Exception{
mcode._adapterlistkala _kala = null;
// position indexes straight into _items, so it must lie between 0 and the size reported by
// _lv_getitemcount minus one.
_kala = (mcode._adapterlistkala)(_items.Get(position));
cls_reckalamontakhabrow _code = null;
// the row object was stored in the panel's tag when the holder was created
_code = (cls_reckalamontakhabrow)(p.getTag());
_code._show_data(_kala);
// After binding, each cell is resized to its row object's own item size.
p.setWidth(_code._getitemwidth());
p.setHeight(_code._getitemheight());
return "";
}
public String  _lv_oncreateviewholder(anywheresoftware.b4a.objects.PanelWrapper p,int viewtype) throws Exception{
cls_reckalamontakhabrow _code = new cls_reckalamontakhabrow();
_code._initialize(ba);
// Places the row object's panel at the holder's origin with that object's item size, and keeps the
// object in the tag so binding can reuse it.
p.AddView(_code._detachpanel().getObject(),0,0,_code._getitemwidth(),_code._getitemheight());
p.setTag(_code);
return "";
}
public String  _show(mcode._adapterlistgroohkala grp) throws Exception{
// The group is kept in the list view's tag, and notifyDataSetChanged rebinds the cells from
// _items.
_hlv.setTag(grp);
_lbl_title.setText(BA.ObjectToCharSequence(grp.FldN_S_GroohKala));
_hlv.notifyDataSetChanged();
return "";
}
}
