/*
 * Lists the saved featured products as cards, one under another, in a scrolling list.
 */
package valvinix.sepidar.valvinix;

import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.List;

import wir.hitex.recycler.Hitex_LayoutView;

public class act_listkalamontakhab extends b4aactivity {
/**
 * The recycler list that fills the screen; its rows come from the three _lv_ subs below.
 */
public Hitex_LayoutView _hlv = new Hitex_LayoutView();
public List _items = null;

public static Class<?> getObject() {
return act_listkalamontakhab.class;
}
@Override
public String  _activity_create(boolean _firsttime) throws Exception{
// A list that was never saved gives an empty List, so the list then shows no rows.
_items = mycode._loadItems(activityBA,"ListKalaMontakhab");
// The event name LV is the prefix of the _lv_ subs below, which give the row count and make and
// fill each row.
_hlv.Initializer(activityBA,"LV").ListView().Build();
_activity.AddView(_hlv.getObject(),0,0,__c.PerXToCurrent(100,activityBA),__c.PerYToCurrent(100,activityBA));
_hlv.Show();
return "";
}
public int  _lv_getitemcount() throws Exception{
return _items.getSize();
}
public String  _lv_oncreateviewholder(PanelWrapper p,int viewtype) throws Exception{
cls_reckalagroupitem _code = new cls_reckalagroupitem();
_code._initialize(activityBA);
p.AddView(_code._detachpanel().getObject(),0,0,_code._getitemwidth(),_code._getitemheight());
// The tag keeps the card so _lv_onbindviewholder can reuse it rather than build a new one.
p.setTag(_code);
return "";
}
public String  _lv_onbindviewholder(PanelWrapper p,int position) throws Exception{
cls_reckalagroupitem _code = (cls_reckalagroupitem)(p.getTag());
// _loadItems fills _items only with mcode._adapterlistkala records, so this cast holds for every
// position.
_code._show_data((mcode._adapterlistkala)(_items.Get(position)));
// The panel is sized to the card again on every bind, not only when it is made.
p.setWidth(_code._getitemwidth());
p.setHeight(_code._getitemheight());
return "";
}
}
