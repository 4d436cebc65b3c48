/*
 * Places the views of one screen by setting each named view's left, width, top and height as
 * fractions of w and h, one view at a time in the order listed. The second method instead sets the
 * library-wide scale rate to 0.3 and scales every view in the map at once. The class holds no
 * state of its own.
 */
package Selrorel.app.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.Map;

public class LS_add_device {

	/**
	 * Each view gets left = (int)(a*w) and width = (int)(b*w - a*w), with top and height worked
	 * out the same way from h. Because width is derived from the unrounded left, the right edge
	 * can fall a pixel short of b*w. If a name has no entry in the map, get returns null and the
	 * chained call throws.
	 */
	public static void LS_320x480_1(anywheresoftware.b4a.BA ba, android.view.View activity, anywheresoftware.b4a.keywords.LayoutValues ivalues, Map tags , Map<String, LayoutBuilder.ViewWrapperAndAnchor> designerViewWrapperToAnchor, int w, int h, float sw) throws Exception {
	anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
	// imageview3 takes the top-right corner, from 85% to 98% of w and 1% to 6% of h.
	designerViewWrapperToAnchor.get("imageview3").vw.setLeft((int)(0d*w + 0.85d*w));
	designerViewWrapperToAnchor.get("imageview3").vw.setWidth((int)((0.98d*w) - (0d*w + 0.85d*w)));
	designerViewWrapperToAnchor.get("imageview3").vw.setTop((int)(0d*h + 0.01d*h));
	designerViewWrapperToAnchor.get("imageview3").vw.setHeight((int)((0.06d*h) - (0d*h + 0.01d*h)));
	// label4 and label5 share the 55% to 86% span of w. Their vertical bands (1–5% and 3–8% of h)
	// overlap between 3% and 5%.
	designerViewWrapperToAnchor.get("label4").vw.setLeft((int)(0d*w + 0.55d*w));
	designerViewWrapperToAnchor.get("label4").vw.setWidth((int)((0.86d*w) - (0d*w + 0.55d*w)));
	designerViewWrapperToAnchor.get("label4").vw.setTop((int)(0d*h + 0.01d*h));
	designerViewWrapperToAnchor.get("label4").vw.setHeight((int)((0.05d*h) - (0d*h + 0.01d*h)));
	designerViewWrapperToAnchor.get("label5").vw.setLeft((int)(0d*w + 0.55d*w));
	designerViewWrapperToAnchor.get("label5").vw.setWidth((int)((0.86d*w) - (0d*w + 0.55d*w)));
	designerViewWrapperToAnchor.get("label5").vw.setTop((int)(0d*h + 0.03d*h));
	designerViewWrapperToAnchor.get("label5").vw.setHeight((int)((0.08d*h) - (0d*h + 0.03d*h)));
	// imageview1 (38–62% of w, 23–34% of h) lies wholly inside imageview5 (20–80%, 15–43%).
	designerViewWrapperToAnchor.get("imageview1").vw.setLeft((int)(0d*w + 0.38d*w));
	designerViewWrapperToAnchor.get("imageview1").vw.setWidth((int)((0.62d*w) - (0d*w + 0.38d*w)));
	designerViewWrapperToAnchor.get("imageview1").vw.setTop((int)(0d*h + 0.23d*h));
	designerViewWrapperToAnchor.get("imageview1").vw.setHeight((int)((0.34d*h) - (0d*h + 0.23d*h)));
	designerViewWrapperToAnchor.get("imageview5").vw.setLeft((int)(0d*w + 0.2d*w));
	designerViewWrapperToAnchor.get("imageview5").vw.setWidth((int)((0.8d*w) - (0d*w + 0.2d*w)));
	designerViewWrapperToAnchor.get("imageview5").vw.setTop((int)(0d*h + 0.15d*h));
	designerViewWrapperToAnchor.get("imageview5").vw.setHeight((int)((0.43d*h) - (0d*h + 0.15d*h)));
	// imageview2 covers 42% to 90% of h, so it lies under the text fields, spinner1, label2 and
	// most of button1.
	designerViewWrapperToAnchor.get("imageview2").vw.setLeft((int)(0d*w + 0.1d*w));
	designerViewWrapperToAnchor.get("imageview2").vw.setWidth((int)((0.9d*w) - (0d*w + 0.1d*w)));
	designerViewWrapperToAnchor.get("imageview2").vw.setTop((int)(0d*h + 0.42d*h));
	designerViewWrapperToAnchor.get("imageview2").vw.setHeight((int)((0.9d*h) - (0d*h + 0.42d*h)));
	// label1 runs from 1% of w to the full width, in the 36% to 40% band of h.
	designerViewWrapperToAnchor.get("label1").vw.setLeft((int)(0d*w + 0.01d*w));
	designerViewWrapperToAnchor.get("label1").vw.setWidth((int)((1d*w) - (0d*w + 0.01d*w)));
	designerViewWrapperToAnchor.get("label1").vw.setTop((int)(0d*h + 0.36d*h));
	designerViewWrapperToAnchor.get("label1").vw.setHeight((int)((0.4d*h) - (0d*h + 0.36d*h)));
	// At 320x480, edittext3 gets left 48, width 272, top (int)230.4 = 230 and height (int)(273.6 -
	// 230.4) = 43, so it ends at 273. edittext2 then starts at (int)268.8 = 268, overlapping it by
	// 5 pixels.
	designerViewWrapperToAnchor.get("edittext3").vw.setLeft((int)(0d*w + 0.15d*w));
	designerViewWrapperToAnchor.get("edittext3").vw.setWidth((int)((1d*w) - (0d*w + 0.15d*w)));
	designerViewWrapperToAnchor.get("edittext3").vw.setTop((int)(0d*h + 0.48d*h));
	designerViewWrapperToAnchor.get("edittext3").vw.setHeight((int)((0.57d*h) - (0d*h + 0.48d*h)));
	designerViewWrapperToAnchor.get("edittext2").vw.setLeft((int)(0d*w + 0.15d*w));
	designerViewWrapperToAnchor.get("edittext2").vw.setWidth((int)((1d*w) - (0d*w + 0.15d*w)));
	designerViewWrapperToAnchor.get("edittext2").vw.setTop((int)(0d*h + 0.56d*h));
	designerViewWrapperToAnchor.get("edittext2").vw.setHeight((int)((0.62d*h) - (0d*h + 0.56d*h)));
	// button1 (83–91% of h) and button2 (90–97%) overlap by 1% of h; button2 is the narrower of
	// the two and is centred, at 30% to 70% of w.
	designerViewWrapperToAnchor.get("button1").vw.setLeft((int)(0d*w + 0.15d*w));
	designerViewWrapperToAnchor.get("button1").vw.setWidth((int)((0.9d*w) - (0d*w + 0.15d*w)));
	designerViewWrapperToAnchor.get("button1").vw.setTop((int)(0d*h + 0.83d*h));
	designerViewWrapperToAnchor.get("button1").vw.setHeight((int)((0.91d*h) - (0d*h + 0.83d*h)));
	designerViewWrapperToAnchor.get("button2").vw.setLeft((int)(0d*w + 0.3d*w));
	designerViewWrapperToAnchor.get("button2").vw.setWidth((int)((0.7d*w) - (0d*w + 0.3d*w)));
	designerViewWrapperToAnchor.get("button2").vw.setTop((int)(0d*h + 0.9d*h));
	designerViewWrapperToAnchor.get("button2").vw.setHeight((int)((0.97d*h) - (0d*h + 0.9d*h)));
	// label2 (20–53% of w, 72–76% of h) sits entirely within spinner1's bounds (7–57%, 70–78%).
	designerViewWrapperToAnchor.get("spinner1").vw.setLeft((int)(0d*w + 0.07d*w));
	designerViewWrapperToAnchor.get("spinner1").vw.setWidth((int)((0.57d*w) - (0d*w + 0.07d*w)));
	designerViewWrapperToAnchor.get("spinner1").vw.setTop((int)(0d*h + 0.7d*h));
	designerViewWrapperToAnchor.get("spinner1").vw.setHeight((int)((0.78d*h) - (0d*h + 0.7d*h)));
	designerViewWrapperToAnchor.get("label2").vw.setLeft((int)(0d*w + 0.2d*w));
	designerViewWrapperToAnchor.get("label2").vw.setWidth((int)((0.53d*w) - (0d*w + 0.2d*w)));
	designerViewWrapperToAnchor.get("label2").vw.setTop((int)(0d*h + 0.72d*h));
	designerViewWrapperToAnchor.get("label2").vw.setHeight((int)((0.76d*h) - (0d*h + 0.72d*h)));
	}

/**
 * The scale rate is set before scaleAll runs, so every wrapper in the map is scaled at 0.3.
 * Calling scaleAll first would use whatever rate was set earlier.
 */
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View activity, anywheresoftware.b4a.keywords.LayoutValues ivalues, Map tags , Map<String, LayoutBuilder.ViewWrapperAndAnchor> designerViewWrapperToAnchor, int w, int h, float sw) throws Exception {
	anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
	anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(designerViewWrapperToAnchor);

	}
}
