/*
 * Shows one order line item as a reusable row view for a host list. `_initialize` must run first:
 * it creates the view wrappers through `_class_globals`, then loads a layout into a full-screen
 * root panel. `_show_data` then fills the labels and the image from one item and keeps that item
 * in `_currentitem`. A host takes the background panel with `_detachpanel` or through
 * `callSub("GETPANEL")`, and spaces rows using `_getitemheight` and `_getitemwidth`.
 */
package valvinix.sepidar.valvinix;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class cls_recrizfactoritem extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so every instance shares one sub table; only the first instance to initialize fills
     * it by reflection.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        // The `BA` is built only once per instance, so calling `_initialize` again reuses it.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "valvinix.sepidar.valvinix.cls_recrizfactoritem");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // Both branches run `_class_globals`: by reflection in shell mode, otherwise as an event.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", valvinix.sepidar.valvinix.cls_recrizfactoritem.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnl_bk = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_price = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_title = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _img_kala = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlroot = null;
/**
 * Holds the item last passed to `_show_data`; the error log reads its name.
 */
public mcode._adapterlistsefareshriz _currentitem = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltedadjoz = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltedadkol = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblnext = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblremove = null;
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

public String  _show_data(valvinix.sepidar.valvinix.mcode._adapterlistsefareshriz _item) throws Exception{
try {
		// Both action labels are hidden for every item shown, so these rows never show next or
		// remove.
		_lblremove.setVisible(__c.False);
_lblnext.setVisible(__c.False);
_currentitem = _item;
_lbl_title.setText(BA.ObjectToCharSequence(_item.FldN_Kala));
// discounted fee when present, otherwise the base fee, times the total quantity
long _price = 0;
// Example: a discounted fee of "0" falls back to `FldFee` "1000"; with `FldTedadKol` "2",
// `FldTedadKarton` "12" and `FldTedadJoz` "3" the result is 1000 × (2 × 12 + 3) = 27000. The cast
// to long drops any fraction. A non-numeric field throws here, and the catch below handles it.
_price = (long) (Double.parseDouble(_item.FldFeeBadAzTakhfif)>0?(Double.parseDouble(_item.FldFeeBadAzTakhfif)*(Double.parseDouble(_item.FldTedadKol)*Double.parseDouble(_item.FldTedadKarton)+Double.parseDouble(_item.FldTedadJoz))):(Double.parseDouble(_item.FldFee)*(Double.parseDouble(_item.FldTedadKol)*Double.parseDouble(_item.FldTedadKarton)+Double.parseDouble(_item.FldTedadJoz))));
// Zero fraction digits with grouping on, so 27000 shows as "27,000".
_lbl_price.setText(BA.ObjectToCharSequence(__c.NumberFormat2(_price,0,0,0,__c.True)));
_lbltedadjoz.setText(BA.ObjectToCharSequence(_item.FldTedadJoz));
_lbltedadkol.setText(BA.ObjectToCharSequence(_item.FldTedadKol));
// A link shorter than five characters counts as absent and gets the bundled placeholder image.
if (_item.FldLink.length()<5) { 
_img_kala.setBitmap(__c.LoadBitmap(__c.File.getDirAssets(),"nothing2.png").getObject());
 }else {
// The field may hold several comma-separated links; only the first is loaded.
final String[] _links = __c.Regex.Split(",",_item.FldLink);
if (_links.length>0) { 
_mycode._loadimage(ba,_links[0],_img_kala);
_img_kala.setEnabled(__c.True);
 };
 };
 } 
       catch (Exception e) {
			ba.setLastException(e);
// If the failure came before `_currentitem` was set, this logs the previous item's name.
__c.LogImpl("648693273",_currentitem.FldN_Kala,0);
_img_kala.setEnabled(__c.False);
__c.LogImpl("648693275",BA.ObjectToString(__c.LastException(ba)),0);
 };
return "";
}
public int  _getitemheight() throws Exception{
// Adds 10dip of spacing, so a 100dip-high panel reports 110dip.
return _pnl_bk.getHeight()+__c.DipToCurrent(10);
}
public anywheresoftware.b4a.objects.PanelWrapper  _detachpanel() throws Exception{
// Android lets a view have only one parent, so the panel is removed from `_pnlroot` before a host
// can add it elsewhere.
_pnl_bk.RemoveView();
return _pnl_bk;
}
public int  _getitemwidth() throws Exception{
// Adds 5dip of horizontal spacing to the panel width.
return _pnl_bk.getWidth()+__c.DipToCurrent(5);
}
public String  _class_globals() throws Exception{
// Fresh, uninitialized wrappers; they get real views only when the layout loads in `_initialize`.
_pnl_bk = new anywheresoftware.b4a.objects.PanelWrapper();
_lbl_price = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl_title = new anywheresoftware.b4a.objects.LabelWrapper();
_img_kala = new anywheresoftware.b4a.objects.ImageViewWrapper();
_pnlroot = new anywheresoftware.b4a.objects.PanelWrapper();
_currentitem = new mcode._adapterlistsefareshriz();
_lbltedadjoz = new anywheresoftware.b4a.objects.LabelWrapper();
_lbltedadkol = new anywheresoftware.b4a.objects.LabelWrapper();
_lblnext = new anywheresoftware.b4a.objects.LabelWrapper();
_lblremove = new anywheresoftware.b4a.objects.LabelWrapper();
return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
// The empty event name means the root panel raises no events of its own.
_pnlroot.Initialize(ba,"");
// The root panel fills the whole screen, so the layout is sized against the full screen.
_pnlroot.SetLayout(0,0,__c.PerXToCurrent(100,ba),__c.PerYToCurrent(100,ba));
// Loading the layout is what gives `_pnl_bk` and the labels their views, so it must come before
// `_show_data` or `_detachpanel`.
_pnlroot.LoadLayout("L_RecSabadKharidItem",ba);
return "";
}
/**
 * The click is handled here and does nothing.
 */
public String  _pnl_bk_click() throws Exception{
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// Stores the caller so the invoked sub can read its sender.
BA.senderHolder.set(sender);
// the panel getter is reached by its sub name
return BA.fastSubCompare(sub, "GETPANEL") ? _detachpanel() : BA.SubDelegator.SubNotFound;
}
}
