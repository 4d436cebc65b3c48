/*
 * A sliding side menu for an activity. `_initialize` puts a list view inside a panel at the left
 * edge. It also adds a full-screen transparent back panel parked off-screen to the left, and
 * starts with the menu hidden. `_additem` appends rows tagged with each item's value. `_showmenu`
 * and `_hidemenu` move both panels on or off screen and play a slide animation. The hide
 * animation's end event makes the slide panel invisible. Releasing a touch on the back panel, or
 * clicking a row, hides the menu. A row click also calls the sub named eventname plus "_Click" on
 * the target, passing the item's value. `_initialize` must run first because it creates the views
 * every other method uses.
 */
package Selrorel.app;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

import java.lang.reflect.Method;
import java.util.HashMap;

public class slidemenu extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Maps sub names to methods. The first instance loads it, and it is handed to the BA of every
     * later instance.
     */
    private static HashMap<String, Method> htSubs;
    public Common __c = null;
    /**
     * Record describing one menu entry. `_additem` fills one, but only passes its fields on to the
     * list view and does not keep it.
     */
    public static class _actionitem {
        public boolean IsInitialized;
        public String Text;
        public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper Image;
        /**
         * Passed to the click event when the item is selected.
         */
        public Object Value;
        public void Initialize() {
            IsInitialized = true;
            Text = "";
            Image = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
            Value = new Object();
        }
        @Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
public anywheresoftware.b4a.objects.PanelWrapper _slidepanel = null;
public anywheresoftware.b4a.objects.PanelWrapper _backpanel = null;
/**
 * Object whose "<eventname>_Click" sub receives the clicked item's value. It is set in
 * `_initialize`.
 */
public Object _eventtarget = null;
public String _eventname = "";
public anywheresoftware.b4a.objects.ListViewWrapper _listview = null;
public anywheresoftware.b4a.objects.AnimationWrapper _showanimation = null;
public anywheresoftware.b4a.objects.AnimationWrapper _hideanimation = null;
public main _main = null;
public start _start = null;
public about_us _about_us = null;
public user_pass _user_pass = null;
public remove_acount _remove_acount = null;
public datasaved _datasaved = null;
public login_start _login_start = null;
public source _source = null;
public main3 _main3 = null;
public current_control _current_control = null;
public ofline_gps2 _ofline_gps2 = null;
public over_current _over_current = null;
public tanzimat _tanzimat = null;
public tanzimat_gps2 _tanzimat_gps2 = null;
public manage_devices _manage_devices = null;
public add_device _add_device = null;
public add_device_server _add_device_server = null;
public add_device2 _add_device2 = null;
public add_member _add_member = null;
public change_pass _change_pass = null;
public charj_simcard _charj_simcard = null;
public device_select _device_select = null;
public distance _distance = null;
public dozdgir _dozdgir = null;
public first_start _first_start = null;
public forget_pass _forget_pass = null;
public gps_histori_test _gps_histori_test = null;
public gps_history _gps_history = null;
public gps_history1 _gps_history1 = null;
public gps_history2 _gps_history2 = null;
public gps_history22 _gps_history22 = null;
public hava_keshi _hava_keshi = null;
public input_sms _input_sms = null;
public loc_his_new _loc_his_new = null;
public main2 _main2 = null;
public manage2 _manage2 = null;
public motor _motor = null;
public number _number = null;
public ofline_gps _ofline_gps = null;
public omid _omid = null;
public online_gps _online_gps = null;
public online_gps_server2 _online_gps_server2 = null;
public online_gps2 _online_gps2 = null;
public online_gps3 _online_gps3 = null;
public pomp_control _pomp_control = null;
public sim_card _sim_card = null;
public sleep_setting _sleep_setting = null;
public sms_ _sms_ = null;
public smsmodule _smsmodule = null;
public speed_ _speed_ = null;
public starter _starter = null;
public tanzim _tanzim = null;
public tanzimat_gps _tanzimat_gps = null;
public test _test = null;
public tester _tester = null;
public time_havakeshi _time_havakeshi = null;
public user_pass2 _user_pass2 = null;
public portable_gps_setting _portable_gps_setting = null;
public portable_gps _portable_gps = null;
public portable_gps_map _portable_gps_map = null;
public ofline_portable _ofline_portable = null;
public httputils2service _httputils2service = null;

    /**
     * Creates this instance's BA only once. Then it runs `_class_globals`, called directly in
     * shell mode and through the event system otherwise. Every call therefore re-creates the
     * panel, list and animation wrappers.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "Selrorel.app.slidemenu");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        if (BA.isShellModeRuntimeCheck(ba)) {
            this.getClass().getMethod("_class_globals", slidemenu.class).invoke(this, new Object[] {null});
        } else {
            ba.raiseEvent2(null, true, "class_globals", false);
        }
    }

	@Override
	public Object callSub(String sub, Object sender, Object[] args) throws Exception {
		BA.senderHolder.set(sender);
		return BA.SubDelegator.SubNotFound;
	}

public String  _class_globals() throws Exception{
_slidepanel = new anywheresoftware.b4a.objects.PanelWrapper();
_backpanel = new anywheresoftware.b4a.objects.PanelWrapper();
_eventtarget = new Object();
_eventname = "";
_listview = new anywheresoftware.b4a.objects.ListViewWrapper();
_showanimation = new anywheresoftware.b4a.objects.AnimationWrapper();
_hideanimation = new anywheresoftware.b4a.objects.AnimationWrapper();
return "";
}
/**
 * The slide panel's visibility is the menu's only state. It stays true while the hide animation
 * runs and becomes false only in `_out_animationend`.
 */
public boolean  _isvisible() throws Exception{
return _slidepanel.getVisible();
}
public String  _additem(String _text,anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _image,Object _value) throws Exception{
_actionitem _item = null;
_item = new _actionitem();
_item.Initialize();
_item.Text = _text;
_item.Image = _image;
_item.Value = _value;
// When no image is initialized, a null bitmap is passed, so the row shows no icon. The second line
// is always an empty string because its label is hidden.
if (anywheresoftware.b4a.keywords.Common.Not(_image.IsInitialized())) { 
_listview.AddTwoLinesAndBitmap2(BA.ObjectToCharSequence(_text),BA.ObjectToCharSequence(""),(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),(Object)(_value));
 }else {
_listview.AddTwoLinesAndBitmap2(BA.ObjectToCharSequence(_text),BA.ObjectToCharSequence(""),(android.graphics.Bitmap)(_image.getObject()),(Object)(_value));
 };
return "";
}
public String  _hidemenu() throws Exception{
// Hiding an already hidden menu does nothing.
if (anywheresoftware.b4a.keywords.Common.Not(_isvisible())) { 
return "";};
// Moving the back panel to minus its width takes it off screen, so it stops catching touches.
_backpanel.setLeft((int) (-_backpanel.getWidth()));
_slidepanel.setLeft((int) (-_slidepanel.getWidth()));
// The view is already at -width, and the animation translates from +width to 0. With width 200,
// the panel is drawn at x 0 and slides to x -200.
_hideanimation.Start((android.view.View)(_slidepanel.getObject()));
return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ActivityWrapper _activity,Object _target,String _eventname1,int _top,int _width) throws Exception{
innerInitialize(_ba);
_eventtarget = _target;
_eventname = _eventname1;
// These prefixes route list clicks to `_mlistview_itemclick` and back-panel touches to
// `_mbackpanel_touch`.
_slidepanel.Initialize(ba,"mSlidePanel");
_listview.Initialize(ba,"mListView");
_listview.getTwoLinesAndBitmap().SecondLabel.setVisible(anywheresoftware.b4a.keywords.Common.False);
// Rows are 60dip high. The label spans the full row height from the top and is centered, and the
// icon is a 24dip square at 13dip from the row's left and top.
_listview.getTwoLinesAndBitmap().setItemHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)));
_listview.getTwoLinesAndBitmap().Label.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_listview.getTwoLinesAndBitmap().Label.setHeight(_listview.getTwoLinesAndBitmap().getItemHeight());
_listview.getTwoLinesAndBitmap().Label.setTop((int) (0));
_listview.getTwoLinesAndBitmap().ImageView.SetLayout(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (13)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (13)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (24)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (24)));
_listview.setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
// The show animation moves from -width to 0, opposite to the hide animation. Both last 80 ms.
_showanimation.InitializeTranslate(ba,"",(float) (-_width),(float) (0),(float) (0),(float) (0));
_showanimation.setDuration((long) (80));
_hideanimation.InitializeTranslate(ba,"Out",(float) (_width),(float) (0),(float) (0),(float) (0));
_hideanimation.setDuration((long) (80));
// The slide panel runs from the given top to the bottom of the screen. For example, a screen 800
// px high with top 50 gives a height of 750.
_activity.AddView((android.view.View)(_slidepanel.getObject()),(int) (0),_top,_width,(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba)-_top));
_backpanel.Initialize(ba,"mBackPanel");
_backpanel.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_listview.setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
// The back panel covers the whole screen but starts at -100%x, entirely off to the left.
_activity.AddView((android.view.View)(_backpanel.getObject()),(int) (-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba)),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba));
// The list fills the slide panel, using the size the panel received from `AddView` just above.
_slidepanel.AddView((android.view.View)(_listview.getObject()),(int) (0),(int) (0),_slidepanel.getWidth(),_slidepanel.getHeight());
_slidepanel.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public String  _mbackpanel_touch(int _action,float _x,float _y) throws Exception{
// Action 1 is ACTION_UP
if (_action==1) { 
_hidemenu();
 };
return "";
}
public String  _mlistview_itemclick(int _position,Object _value) throws Exception{
String _es = "";
_hidemenu();
// With eventname "Menu" this builds "Menu_Click". If the target lacks that sub, a click only hides
// the menu.
_es = _eventname+"_Click";
if (anywheresoftware.b4a.keywords.Common.SubExists(ba,_eventtarget,_es)) { 
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,_eventtarget,_es,_value);
 };
return "";
}
/**
 * Raised when the animation named "Out" ends. Clearing visibility here lets `_showmenu` and
 * `_hidemenu` see the menu as closed.
 */
public String  _out_animationend() throws Exception{
_slidepanel.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public String  _showmenu() throws Exception{
if (_isvisible()) { 
return "";};
// The back panel is raised first so the slide panel ends up above it, and both sit above views
// added after `_initialize`.
_backpanel.BringToFront();
_slidepanel.BringToFront();
_backpanel.setLeft((int) (0));
_slidepanel.setLeft((int) (0));
_slidepanel.setVisible(anywheresoftware.b4a.keywords.Common.True);
// The panel is already at x 0. With width 200, the animation draws it sliding from x -200 to 0.
_showanimation.Start((android.view.View)(_slidepanel.getObject()));
return "";
}
}
