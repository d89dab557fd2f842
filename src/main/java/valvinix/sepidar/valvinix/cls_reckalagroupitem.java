/*
 * Binds one product record of type mcode._adapterlistkala to a card loaded from the
 * L_RecKalaGroupItem layout, showing its title, price, an optional struck-through old fee with a
 * percentage, and its first image. A caller runs _initialize once to build the root panel and load
 * the layout, then calls _show_data for each record. The caller may take the card out with
 * _detachpanel, also reachable by the name GETPANEL through callSub, and size list slots with
 * _getitemwidth and _getitemheight. Tapping the card stores the shown record in
 * act_showkala._selectedkala and starts that activity.
 */
package valvinix.sepidar.valvinix;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class cls_reckalagroupitem extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Map from sub name to method, shared by every instance of this class; it is filled from the
     * first instance's BA and reused after that.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * The BA context is created only on the first call, so later calls keep it; class_globals runs
     * every time, which replaces every view wrapper and _currentitem with fresh empty ones.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "valvinix.sepidar.valvinix.cls_reckalagroupitem");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In shell mode class_globals is invoked by reflection; otherwise it is raised as an event
        // through the BA.
        if (BA.isShellModeRuntimeCheck(ba))
			this.getClass().getMethod("_class_globals", valvinix.sepidar.valvinix.cls_reckalagroupitem.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.PanelWrapper _rootpanel = null;
public valvinix.sepidar.valvinix.mcode._adapterlistkala _currentitem = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnl_bk = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_darsad = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_price = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_fee = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_title = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _img_kala = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblvahedpool = null;
/**
 * Rich-text buffer for the old fee, initialized again with new text for each discounted record
 * before it is styled.
 */
public anywheresoftware.b4a.agraham.richstring.RichStringBuilder.RichString _fee = null;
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
/**
 * Gives every view field a new unbound wrapper; the real views are attached to these fields only
 * when LoadLayout runs in _initialize.
 */
public String  _class_globals() throws Exception{
_rootpanel = new anywheresoftware.b4a.objects.PanelWrapper();
_currentitem = new valvinix.sepidar.valvinix.mcode._adapterlistkala();
_pnl_bk = new anywheresoftware.b4a.objects.PanelWrapper();
_lbl_darsad = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl_price = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl_fee = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl_title = new anywheresoftware.b4a.objects.LabelWrapper();
_img_kala = new anywheresoftware.b4a.objects.ImageViewWrapper();
_lblvahedpool = new anywheresoftware.b4a.objects.LabelWrapper();
_fee = new anywheresoftware.b4a.agraham.richstring.RichStringBuilder.RichString();
return "";
}
/**
 * Slot height for a list: the card panel's height plus 10 dip of spacing, converted to pixels for
 * the current screen; _pnl_bk must already be bound by the layout.
 */
public int  _getitemheight() throws Exception{
return _pnl_bk.getHeight()+__c.DipToCurrent(10);
}
/**
 * Takes _pnl_bk off its parent panel before returning it, because an Android view cannot be added
 * to another container while it still has a parent.
 */
public anywheresoftware.b4a.objects.PanelWrapper  _detachpanel() throws Exception{
_pnl_bk.RemoveView();
return _pnl_bk;
}
/**
 * Slot width: the card width plus 5 dip.
 */
public int  _getitemwidth() throws Exception{
return _pnl_bk.getWidth()+__c.DipToCurrent(5);
}
/**
 * Must run before the other methods, since the view fields are bound to real views only once the
 * layout loads.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
_rootpanel.Initialize(ba,"");
// The root panel fills 100% of the activity's width and height before the layout loads, so the
// layout's sizes and anchors resolve against that area.
_rootpanel.SetLayout(0,0,__c.PerXToCurrent(100,ba),__c.PerYToCurrent(100,ba));
_rootpanel.LoadLayout("L_RecKalaGroupItem",ba);
return "";
}
public String  _pnl_bk_click() throws Exception{
// _currentitem is the record last passed to _show_data, or an empty record if none was; it is
// placed in the static field before the activity is started.
act_showkala._selectedkala = _currentitem;
__c.StartActivity(ba,act_showkala.getObject());
return "";
}
/**
 * Fills the card from _it. Fees are parsed with Double.parseDouble, so a non-numeric fee throws
 * and jumps to the catch block, leaving the card partly filled.
 */
public String  _show_data(valvinix.sepidar.valvinix.mcode._adapterlistkala _it) throws Exception{
try {
_lblvahedpool.setText(BA.ObjectToCharSequence(mcode._vahedpool));
_currentitem = _it;
_lbl_title.setText(BA.ObjectToCharSequence(_it.FldN_Kala));
mycode._fit_label_txtline(ba,_lbl_title,1);
// A positive after-discount fee selects the discounted display, with the new price in _lbl_price
// and the old fee and percentage shown; zero or a negative value takes the else branch and shows
// only the plain fee.
if (Double.parseDouble(_it.FldFeeBadAzTakhfif)>0) { 
_lbl_price.setText(BA.ObjectToCharSequence(__c.NumberFormat2(Double.parseDouble(_it.FldFeeBadAzTakhfif),0,0,0,__c.True)));
 // old price shown struck through in grey
_fee.Initialize(BA.ObjectToCharSequence(__c.NumberFormat(Double.parseDouble(_it.FldFee),0,3)));
_fee.Strikethrough(0,_fee.getLength());
_fee.Color(-7895161,0,_fee.getLength());
_lbl_fee.setText(BA.ObjectToCharSequence(_fee.getObject()));
 // discount percentage
long _darsad = (long) (100-Double.parseDouble(_it.FldFeeBadAzTakhfif)*100/Double.parseDouble(_it.FldFee));
_lbl_darsad.setText(BA.ObjectToCharSequence("%"+__c.NumberFormat2(_darsad,0,1,0,__c.True)));
_lbl_fee.setVisible(__c.True);
_lbl_darsad.setVisible(__c.True);
 }else {
_lbl_price.setText(BA.ObjectToCharSequence(__c.NumberFormat2(Double.parseDouble(_it.FldFee),0,0,0,__c.True)));
_lbl_fee.setVisible(__c.False);
_lbl_darsad.setVisible(__c.False);
 };
 // no valid image link
if (_it.FldLink.trim().length()<5) { 
_img_kala.setBitmap(__c.LoadBitmap(__c.File.getDirAssets(),"nothing2.png").getObject());
 }else {
// FldLink may hold several comma-separated links; only the first is loaded into _img_kala by
// mycode._loadimage, and the length check skips loading when the split gives no parts.
String[] _links = __c.Regex.Split(",",_it.FldLink);
if (_links.length>0) { 
mycode._loadimage(ba,_links[0],_img_kala);
_img_kala.setEnabled(__c.True);
 };
 };
// When FldFeeCall is "1" this overrides the price display chosen above: _lbl_fee is shown with a
// fixed message in place of the old fee, and the price and unit labels are hidden; any other
// value shows them again, as the card may before have held a call-for-price record.
if (_it.FldFeeCall.equals(BA.NumberToString(1))) { 
_lbl_fee.setVisible(__c.True);
_lblvahedpool.setVisible(__c.False);
_lbl_fee.setText(BA.ObjectToCharSequence("لطفا تماس بگیرید"));
_lbl_price.setVisible(__c.False);
 }else {
_lbl_price.setVisible(__c.True);
_lblvahedpool.setVisible(__c.True);
 };
 } 
       catch (Exception e) {
			// Any failure above, including a parse error, is stored as the last exception and
			// logged with the title held in _currentitem, and the image view is disabled; the
			// method still returns normally.
			ba.setLastException(e);
__c.LogImpl("645416486",_currentitem.FldN_Kala,0);
_img_kala.setEnabled(__c.False);
__c.LogImpl("645416488",BA.ObjectToString(__c.LastException(ba)),0);
 };
return "";
}
/**
 * Fast dispatch for calls by name: GETPANEL maps to _detachpanel, and the sender is stored first
 * so the called sub can read it; any other name returns SubNotFound.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.fastSubCompare(sub, "GETPANEL") ? _detachpanel() : BA.SubDelegator.SubNotFound;
}
}
