/*
 * Shows one product record of type mcode._adapterlistkala as a row built from the
 * L_RecKalaMontakhabRow layout, with title, price, an optional struck-through old fee with a
 * percentage, and the first image. _initialize must run first to create the full-size root panel
 * and bind the view fields through LoadLayout; _show_data then fills the views for a record and
 * remembers it in _currentitem. A host list can pull the row out with _detachpanel, directly or as
 * GETPANEL through callSub, and space rows with _getitemwidth and _getitemheight. A tap hands the
 * remembered record to act_showkala and starts it.
 */
package valvinix.sepidar.valvinix;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class cls_reckalamontakhabrow extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Sub-name map held once per class, loaded by the first instance and handed to every later BA.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * The BA context is built only while ba is null, so repeat calls reuse it; class_globals still
     * runs each time and resets every view wrapper and the current record.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "valvinix.sepidar.valvinix.cls_reckalamontakhabrow");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // Shell mode calls class_globals by reflection; the normal path raises it as an event on
        // the BA.
        if (BA.isShellModeRuntimeCheck(ba))
			this.getClass().getMethod("_class_globals", valvinix.sepidar.valvinix.cls_reckalamontakhabrow.class).invoke(this, new Object[] {null});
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
 * Styled text reused for the old fee; it is initialized again with new text on each discounted
 * record.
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
 * Creates empty wrappers only; they wrap real views after _initialize loads the layout.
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
 * Row height in pixels: the card panel's height plus 10 dip of gap, so _pnl_bk must already come
 * from the layout.
 */
public int  _getitemheight() throws Exception{
return _pnl_bk.getHeight()+__c.DipToCurrent(10);
}
/**
 * Detaches _pnl_bk from its current parent so it can be added to another container, then returns
 * it.
 */
public anywheresoftware.b4a.objects.PanelWrapper  _detachpanel() throws Exception{
_pnl_bk.RemoveView();
return _pnl_bk;
}
/**
 * Row width: the card width plus 5 dip of gap.
 */
public int  _getitemwidth() throws Exception{
return _pnl_bk.getWidth()+__c.DipToCurrent(5);
}
/**
 * Call this first; the view fields in _show_data and the size methods refer to views that exist
 * only after the layout loads.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
_rootpanel.Initialize(ba,"");
// Sizes the root panel to the full activity width and height so the loaded layout is placed
// against that area.
_rootpanel.SetLayout(0,0,__c.PerXToCurrent(100,ba),__c.PerYToCurrent(100,ba));
_rootpanel.LoadLayout("L_RecKalaMontakhabRow",ba);
return "";
}
public String  _pnl_bk_click() throws Exception{
// The static field is set before StartActivity so the opened activity finds the record; before any
// _show_data call it holds the empty record made in class_globals.
act_showkala._selectedkala = _currentitem;
__c.StartActivity(ba,act_showkala.getObject());
return "";
}
/**
 * Parse errors from Double.parseDouble on the fee fields, or a missing field, end in the catch
 * block, so views already set keep the new values and the rest keep the old ones.
 */
public String  _show_data(valvinix.sepidar.valvinix.mcode._adapterlistkala _it) throws Exception{
try {
_lblvahedpool.setText(BA.ObjectToCharSequence(mcode._vahedpool));
_currentitem = _it;
_lbl_title.setText(BA.ObjectToCharSequence(_it.FldN_Kala));
// A positive after-discount fee shows the discounted price, old fee and percentage; a value of
// zero or less shows only FldFee and hides the old fee and percentage labels.
if (Double.parseDouble(_it.FldFeeBadAzTakhfif)>0) { 
// Rounded to a whole number with digit grouping, e.g. 99999.5 becomes 100,000 in an English
// locale.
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
// Only the first of the comma-separated links is fetched into _img_kala; the length check avoids
// reading index 0 when the split returns no parts.
String[] _links = __c.Regex.Split(",",_it.FldLink);
if (_links.length>0) { 
mycode._loadimage(ba,_links[0],_img_kala);
_img_kala.setEnabled(__c.True);
 };
 };
// The title is fitted to one line after the image is set up, so a failure in the image step skips
// this call.
mycode._fit_label_txtline(ba,_lbl_title,1);
// FldFeeCall equal to "1" overrides the branch above: _lbl_fee shows a fixed message, and the
// price and unit labels are hidden; any other value shows them again, as the cell may before have
// held a call-for-price record.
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
			// Records the exception as the last one and logs the current title and the error text;
			// the image view is disabled, and no exception reaches the caller.
			ba.setLastException(e);
__c.LogImpl("645875237",_currentitem.FldN_Kala,0);
_img_kala.setEnabled(__c.False);
__c.LogImpl("645875239",BA.ObjectToString(__c.LastException(ba)),0);
 };
return "";
}
/**
 * Sets the sender first so the called sub can read it; GETPANEL is the only name answered here,
 * and any other name returns SubNotFound.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.fastSubCompare(sub, "GETPANEL") ? _detachpanel() : BA.SubDelegator.SubNotFound;
}
}
