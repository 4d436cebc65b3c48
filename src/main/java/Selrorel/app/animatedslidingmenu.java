/*
 * Keeps a menu panel on an activity and fills it in steps. _initialize places the panel against
 * the left or right edge from a given top down to the bottom and puts a 50dip title header in it.
 * _additem stacks 48dip rows below the header, using _itemtop to carry the next free position from
 * one call to the next. _openmenu and _closemenu only change the panel's visibility and stacking.
 * A tapped row reaches _item_click through the sender that callSub records.
 */
package Selrorel.app;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/**
 * A sliding menu on one side of an activity: a header with the title and a row for each item. Tapping
 * a row raises <eventName>_Click(id) on the target module.
 */
public class animatedslidingmenu extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so the sub table is loaded by the first instance and shared by every later one.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Creates ba only on the first call. Every call raises class_globals, which resets the fields
     * to fresh wrappers.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "Selrorel.app.animatedslidingmenu");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        ba.raiseEvent2(null, true, "class_globals", false);
    }
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.PanelWrapper _menupanel = null;
public anywheresoftware.b4a.objects.LabelWrapper _header = null;
public Object _target = null;
public String _eventname = "";
public int _itemtop = 0;
public String  _class_globals() throws Exception{
_menupanel = new anywheresoftware.b4a.objects.PanelWrapper();
_header = new anywheresoftware.b4a.objects.LabelWrapper();
_target = new Object();
_eventname = "";
_itemtop = 0;
return "";
}
public String  _initialize(BA _ba,anywheresoftware.b4a.objects.ActivityWrapper _activity,Object _targetmodule,String _title,String _event,String _side,int _top,int _width,int _color,anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _headerimage) throws Exception{
// a menu built again replaces the one before it
if (_menupanel != null && _menupanel.IsInitialized()) {
_menupanel.RemoveView();
 };
innerInitialize(_ba);
_target = _targetmodule;
_eventname = _event;
_menupanel.Initialize(ba,"menupanel");
_menupanel.setColor(_color);
// With side "R", a 100%x of 1080 and a width of 300, the panel's left edge is 780; any other side
// puts it at 0. The height is 100%y minus top, so it reaches the bottom.
_activity.AddView((android.view.View)(_menupanel.getObject()),(_side).equals("R") ? anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba)-_width : (int) (0),_top,_width,(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba)-_top));
_header.Initialize(ba,"");
_header.setText(BA.ObjectToCharSequence(_title));
if (_headerimage.IsInitialized()) {
_header.setBackground(new android.graphics.drawable.BitmapDrawable(_header.getObject().getResources(),_headerimage.getObject()));
 };
_menupanel.AddView((android.view.View)(_header.getObject()),(int) (0),(int) (0),_width,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
// Rows start right under the header. The panel stays hidden until _openmenu.
_itemtop = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50));
_menupanel.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public String  _additem(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _icon,String _text,int _textcolor,int _backcolor,int _id) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _row = null;
anywheresoftware.b4a.objects.ImageViewWrapper _image = null;
anywheresoftware.b4a.objects.LabelWrapper _label = null;
int _height = 0;
_height = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (48));
_row = new anywheresoftware.b4a.objects.PanelWrapper();
_row.Initialize(ba,"item");
_row.setColor(_backcolor);
// The id is kept as the row's tag and handed to the click sub.
_row.getObject().setTag((Object)(_id));
// Each row spans the panel's width and sits at _itemtop. At density 2 the first row is at 100 px
// and the second at 196 px.
_menupanel.AddView((android.view.View)(_row.getObject()),(int) (0),_itemtop,_menupanel.getWidth(),_height);
_image = new anywheresoftware.b4a.objects.ImageViewWrapper();
_image.Initialize(ba,"");
if (_icon.IsInitialized()) {
_image.setBitmap(_icon.getObject());
 };
_row.AddView((android.view.View)(_image.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32)));
_label = new anywheresoftware.b4a.objects.LabelWrapper();
_label.Initialize(ba,"");
_label.setText(BA.ObjectToCharSequence(_text));
_label.setTextColor(_textcolor);
_label.setGravity(android.view.Gravity.CENTER_VERTICAL);
// The label starts at 48dip, past the 8dip margin and the 32dip icon, and takes the rest of the
// width.
_row.AddView((android.view.View)(_label.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (48)),(int) (0),_menupanel.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (48)),_height);
_itemtop = (int) (_itemtop+_height);
return "";
}
public String  _setheaderstyle(int _backcolor,int _textcolor,int _gravity,anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _image) throws Exception{
_header.setColor(_backcolor);
_header.setTextColor(_textcolor);
_header.setGravity(_gravity);
// When an image is given, it becomes the header background in place of the color set above.
if (_image.IsInitialized()) {
_header.setBackground(new android.graphics.drawable.BitmapDrawable(_header.getObject().getResources(),_image.getObject()));
 };
return "";
}
public String  _openmenu(String _animation) throws Exception{
_menupanel.BringToFront();
// raised above the buttons' elevation, which BringToFront alone does not pass
_menupanel.getObject().setElevation(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (24)));
// The elevation set here keeps the panel above other views whose elevation would otherwise put
// them in front.
_menupanel.setVisible(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public String  _closemenu() throws Exception{
if (_menupanel != null && _menupanel.IsInitialized()) {
_menupanel.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
public String  _item_click() throws Exception{
// The tapped row is taken from senderHolder, which callSub fills from the event sender.
android.view.View _row = (android.view.View) BA.senderHolder.get();
_closemenu();
// Closes the menu before calling the target. For example, with event "Menu" and a row id of 3, the
// target's Menu_Click runs with 3.
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,_target,_eventname+"_Click",_row.getTag());
return "";
}
	@Override
	public Object callSub(String sub, Object sender, Object[] args) throws Exception {
		// Only stores the sender, and returning SubNotFound means no sub is run from here.
		BA.senderHolder.set(sender);
		return BA.SubDelegator.SubNotFound;
	}
}
