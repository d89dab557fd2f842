/*
 * Builds a display panel for a single comment record. _initialize loads the L_showKala2 layout
 * into a full-screen root panel and copies the adapter's text, date, commenter name and rating
 * into labels and a read-only rating bar. It then grows the comment label to fit its text and
 * sizes pnl_1 and pnl_bk around it. A caller must run _initialize first. It then reads
 * _getpanelheight and _getpanelwidth and takes pnl_bk through _getpanel, which other modules can
 * also call by name through callSub. Any failure while filling or sizing is logged and swallowed.
 */
package valvinix.sepidar.valvinix;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;

import java.lang.reflect.Method;
import java.util.HashMap;

public class cls_showkala2 extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static HashMap<String, Method> htSubs;
    /**
     * Creates the BA context only once per instance. The method table htSubs is static, so it is
     * loaded once and shared by every instance. It then runs _class_globals, which replaces all
     * view fields with fresh wrappers, so calling this again resets them.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "valvinix.sepidar.valvinix.cls_showkala2");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", valvinix.sepidar.valvinix.cls_showkala2.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public Common __c = null;
public PanelWrapper rootPanel = null;
public PanelWrapper _pnl_bk = null;
public LabelWrapper _lbl_comments = null;
public LabelWrapper _lbl_username = null;
public LabelWrapper _lbl_date = null;
public PanelWrapper _pnl_1 = null;
/**
 * Holds the record passed to _initialize. All displayed values are read from it.
 */
public valvinix.sepidar.valvinix.mcode._adapterlistcomments _commentadapter = null;
public flm.b4a.ratingbar.RatingBar _ratingbar1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnreport = null;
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
public String  _btnreport_click() throws Exception{
// Shows a fixed long toast, since True selects the long duration. The method does nothing else.
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("گزارش محتوای نامناسب برای این پیام ارسال گردید."),anywheresoftware.b4a.keywords.Common.True);
return "";
}
public String  _class_globals() throws Exception{
rootPanel = new PanelWrapper();
_pnl_bk = new PanelWrapper();
_lbl_comments = new LabelWrapper();
_lbl_username = new LabelWrapper();
_lbl_date = new LabelWrapper();
_pnl_1 = new PanelWrapper();
_commentadapter = new valvinix.sepidar.valvinix.mcode._adapterlistcomments();
_ratingbar1 = new flm.b4a.ratingbar.RatingBar();
_btnreport = new anywheresoftware.b4a.objects.ButtonWrapper();
return "";
}
public int  _getpanelheight() throws Exception{
// Adds a 10dip gap to the panel height. At density 2, a 100 px panel gives 100 + 20 = 120.
return _pnl_bk.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent(10);
}
public anywheresoftware.b4a.objects.PanelWrapper  _getpanel() throws Exception{
// Detaches pnl_bk from rootPanel, because an Android view can have only one parent. The caller can
// then add it to its own container.
_pnl_bk.RemoveView();
return _pnl_bk;
}
public int  _getpanelwidth() throws Exception{
return _pnl_bk.getWidth()+anywheresoftware.b4a.keywords.Common.DipToCurrent(5);
}
public String  _initialize(anywheresoftware.b4a.BA _ba,valvinix.sepidar.valvinix.mcode._adapterlistcomments _comment) throws Exception{
innerInitialize(_ba);
rootPanel.Initialize(ba,"");
// Makes the root panel full-screen before loading the layout, so the designer's sizes resolve
// against the screen.
rootPanel.SetLayout(0,0,anywheresoftware.b4a.keywords.Common.PerXToCurrent(100,ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent(100,ba));
// Binds the layout's views to the fields of the same names, including pnl_bk, the labels and
// ratingbar1.
rootPanel.LoadLayout("L_showKala2",ba);
_commentadapter = _comment;
try {
_lbl_comments.setText(BA.ObjectToCharSequence(_commentadapter.CommentText));
_lbl_date.setText(BA.ObjectToCharSequence(_commentadapter.CommentDate));
_lbl_username.setText(BA.ObjectToCharSequence(_commentadapter.CommenterName));
// A non-numeric or null Rate throws here and jumps to the catch. The labels set above keep their
// text, but no sizes are recalculated.
_ratingbar1.setRating((float) (Double.parseDouble(_commentadapter.Rate)));
// Makes the rating bar display-only.
_ratingbar1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.objects.StringUtils _str = new anywheresoftware.b4a.objects.StringUtils();
// Fit the comment label to its text, then size the panels around it
_lbl_comments.setHeight(_str.MeasureMultilineTextHeight(_lbl_comments.getObject(),BA.ObjectToCharSequence(_lbl_comments.getText()))+anywheresoftware.b4a.keywords.Common.DipToCurrent(10));
// Stacks comment, date and rating heights plus padding. At density 1, a 60 + 20 + 10 + 30 stack
// gives 120.
_pnl_1.setHeight(_lbl_comments.getHeight()+_lbl_date.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent(10)+_ratingbar1.getHeight());
// Uses the same sum as pnl_1, so _getpanelheight then returns 120 + 10 = 130 in that example.
_pnl_bk.setHeight(_lbl_comments.getHeight()+_lbl_date.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent(10)+_ratingbar1.getHeight());
 } 
       catch (Exception e) {
			// Records the exception and logs its text. _initialize still returns normally, leaving
			// the panel partly filled.
			ba.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("652101136",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
 };
return "";
}
public String  _pnl_bk_click() throws Exception{
return "";
}
public String  _ratingbar1_changed(float _value) throws Exception{
return "";
}
// Subs called by name from other modules
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// Stores the sender so that code run from the dispatched sub can read it.
BA.senderHolder.set(sender);
// Dispatches only GETPANEL. Every other name returns the SubNotFound marker.
return BA.fastSubCompare(sub, "GETPANEL") ? _getpanel() : BA.SubDelegator.SubNotFound;
}
}
