/*
 * Plays an animated GIF in a given ImageView by decoding its frames and showing them one at a
 * time, with a timer whose interval is reset to each frame's own delay. _initialize must run
 * first: it binds the context, stores the view and sets up the timer with event prefix "T", so its
 * ticks reach _t_tick. _showgifanimation loads a file, shows frame 0 and starts the timer, and
 * _t_tick then cycles through the frames. _gif, _frame, _t and _imageview1 are shared by these
 * methods.
 */
package b4a.example;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class shgif extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        // The context is built only once per instance, and the static sub table is loaded by
        // reflection only on the first instance.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "b4a.example.shgif");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
  
            // In shell mode this raises CREATE and returns without running class_globals.
            if (BA.isShellModeRuntimeCheck(ba)) {
                ba.raiseEvent2(null, true, "CREATE", true, "b4a.example.shgif", ba);
                return;
            }
        }
        ba.raiseEvent2(null, true, "class_globals", false);
    }

		public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.agraham.gifdecoder.GifDecoder _gif = null;
public int _frame = 0;
public anywheresoftware.b4a.objects.Timer _t = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview1 = null;
public String _class_globals() throws Exception{
		_gif = new anywheresoftware.b4a.agraham.gifdecoder.GifDecoder();
		_frame = 0;
		_t = new anywheresoftware.b4a.objects.Timer();
		_imageview1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
		return "";
	}
public String  _initialize(BA ba, anywheresoftware.b4a.objects.ImageViewWrapper _imgv) throws Exception{
innerInitialize(ba);
		_imageview1 = _imgv;
		// The zero interval is a placeholder; _showgifanimation sets the real delay before it
		// enables the timer.
		_t.Initialize(this.ba,"T",(long) (0));
		return "";
	}
public String  _isinitialized() throws Exception{
		return "";
	}
public String  _showgifanimation(String _dir,String _fname) throws Exception{
		try {
			_gif.DisposeFrames();
			_gif.Load(_dir,_fname);
			_frame = (int) (0);
			_t.setInterval((long) (_gif.Delay((int) (0))));
			_imageview1.setBitmap(_gif.Frame(_frame));
			_imageview1.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
			_t.setEnabled(anywheresoftware.b4a.keywords.Common.True);
			// Each call overwrites frame0.png and frame0.jpg in the source directory, both at
			// quality 100.
			_gif.SaveFrame((int) (0),_dir,"frame0.png","P",(int) (100));
			_gif.SaveFrame((int) (0),_dir,"frame0.jpg","J",(int) (100));
		} 
       catch (Exception e7) {
			ba.setLastException(e7);
		anywheresoftware.b4a.keywords.Common.Msgbox(anywheresoftware.b4a.keywords.Common.LastException(ba).getMessage(),"خطا",ba);
		};
		return "";
	}
// Advances to the next frame, wrapping around, and re-arms the timer with that frame's delay.
public String  _t_tick() throws Exception{
		try {
			_t.setEnabled(anywheresoftware.b4a.keywords.Common.False);
			_frame = (int) (_frame+1);
			// For example, with 3 frames, frame 2 steps to 3, which is not below 3, so it wraps to
			// 0.
			if (_frame>=_gif.getFrameCount()) { 
			_frame = (int) (0);};
			_t.setInterval((long) (_gif.Delay(_frame)));
			_imageview1.setBitmap(_gif.Frame(_frame));
			_t.setEnabled(anywheresoftware.b4a.keywords.Common.True);
		} 
       catch (Exception e11) {
			ba.setLastException(e11);
		// Stops the timer so that a failing frame does not raise a new message box on every tick.
		_t.setEnabled(anywheresoftware.b4a.keywords.Common.False);
		anywheresoftware.b4a.keywords.Common.Msgbox(anywheresoftware.b4a.keywords.Common.LastException(ba).getMessage(),"خطا",ba);
		};
		return "";
	}
	@Override
	public Object callSub(String sub, Object sender, Object[] args) throws Exception {
		BA.senderHolder.set(sender);
		// Every sub name gets SubNotFound here.
		return BA.SubDelegator.SubNotFound;
	}
}
