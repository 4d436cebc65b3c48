/*
 * Places the views of one screen by setting each view's left, width, top and height as fractions
 * of the given width w and height h, looking each wrapper up by name in the map. The class keeps
 * no fields of its own. The only shared setting is the library-wide scale rate, which both methods
 * set to 0.3; the second method then scales every view in the map at once.
 */
package Selrorel.app.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.Map;

public class LS_about_us {

	/**
	 * Each view gets left = (int)(a*w) and width = (int)(b*w - a*w), where a and b are its left
	 * and right fractions; top and height are worked out the same way from h. Width is taken from
	 * the unrounded left, so at w=320 imageview1 gets left (int)3.2 = 3 and width (int)(313.6 -
	 * 3.2) = 310, ending at 313. The 0d*w terms add nothing. If a name has no entry in the map,
	 * get returns null and the chained call throws.
	 */
	public static void LS_320x480_1(anywheresoftware.b4a.BA ba, android.view.View activity, anywheresoftware.b4a.keywords.LayoutValues ivalues, Map tags , Map<String, LayoutBuilder.ViewWrapperAndAnchor> designerViewWrapperToAnchor, int w, int h, float sw) throws Exception {
	anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
	designerViewWrapperToAnchor.get("imageview1").vw.setLeft((int)(0d*w + 0.01d*w));
	designerViewWrapperToAnchor.get("imageview1").vw.setWidth((int)((0.98d*w) - (0d*w + 0.01d*w)));
	// imageview1 spans 1% to 78% of h, which is top 4 and height (int)(374.4 - 4.8) = 369 at
	// h=480. That band also contains buttons 1 to 4.
	designerViewWrapperToAnchor.get("imageview1").vw.setTop((int)(0d*h + 0.01d*h));
	designerViewWrapperToAnchor.get("imageview1").vw.setHeight((int)((0.78d*h) - (0d*h + 0.01d*h)));
	// Buttons 1 to 4 share the 1% to 98% horizontal span and stack downward in bands 7% of h tall
	// with 1% gaps (34–41, 42–49, 50–57, 58–65). At h=480, button1 gets top 163 and height
	// (int)(196.8 - 163.2) = 33.
	designerViewWrapperToAnchor.get("button1").vw.setLeft((int)(0d*w + 0.01d*w));
	designerViewWrapperToAnchor.get("button1").vw.setWidth((int)((0.98d*w) - (0d*w + 0.01d*w)));
	designerViewWrapperToAnchor.get("button1").vw.setTop((int)(0d*h + 0.34d*h));
	designerViewWrapperToAnchor.get("button1").vw.setHeight((int)((0.41d*h) - (0d*h + 0.34d*h)));
	designerViewWrapperToAnchor.get("button2").vw.setLeft((int)(0d*w + 0.01d*w));
	designerViewWrapperToAnchor.get("button2").vw.setWidth((int)((0.98d*w) - (0d*w + 0.01d*w)));
	designerViewWrapperToAnchor.get("button2").vw.setTop((int)(0d*h + 0.42d*h));
	designerViewWrapperToAnchor.get("button2").vw.setHeight((int)((0.49d*h) - (0d*h + 0.42d*h)));
	designerViewWrapperToAnchor.get("button3").vw.setLeft((int)(0d*w + 0.01d*w));
	designerViewWrapperToAnchor.get("button3").vw.setWidth((int)((0.98d*w) - (0d*w + 0.01d*w)));
	designerViewWrapperToAnchor.get("button3").vw.setTop((int)(0d*h + 0.5d*h));
	designerViewWrapperToAnchor.get("button3").vw.setHeight((int)((0.57d*h) - (0d*h + 0.5d*h)));
	designerViewWrapperToAnchor.get("button4").vw.setLeft((int)(0d*w + 0.01d*w));
	designerViewWrapperToAnchor.get("button4").vw.setWidth((int)((0.98d*w) - (0d*w + 0.01d*w)));
	designerViewWrapperToAnchor.get("button4").vw.setTop((int)(0d*h + 0.58d*h));
	designerViewWrapperToAnchor.get("button4").vw.setHeight((int)((0.65d*h) - (0d*h + 0.58d*h)));
	// The bottom row pairs each button with a label: button6 with label8, button7 with label7, and
	// button8 with label6. The buttons span 91–95% of h and the labels 94–99%, so each label
	// overlaps its button by 1% of h.
	designerViewWrapperToAnchor.get("button6").vw.setLeft((int)(0d*w + 0.12d*w));
	designerViewWrapperToAnchor.get("button6").vw.setWidth((int)((0.24d*w) - (0d*w + 0.12d*w)));
	designerViewWrapperToAnchor.get("button6").vw.setTop((int)(0d*h + 0.91d*h));
	designerViewWrapperToAnchor.get("button6").vw.setHeight((int)((0.95d*h) - (0d*h + 0.91d*h)));
	designerViewWrapperToAnchor.get("label8").vw.setLeft((int)(0d*w + 0.08d*w));
	designerViewWrapperToAnchor.get("label8").vw.setWidth((int)((0.27d*w) - (0d*w + 0.08d*w)));
	designerViewWrapperToAnchor.get("label8").vw.setTop((int)(0d*h + 0.94d*h));
	designerViewWrapperToAnchor.get("label8").vw.setHeight((int)((0.99d*h) - (0d*h + 0.94d*h)));
	designerViewWrapperToAnchor.get("button7").vw.setLeft((int)(0d*w + 0.44d*w));
	designerViewWrapperToAnchor.get("button7").vw.setWidth((int)((0.56d*w) - (0d*w + 0.44d*w)));
	designerViewWrapperToAnchor.get("button7").vw.setTop((int)(0d*h + 0.91d*h));
	designerViewWrapperToAnchor.get("button7").vw.setHeight((int)((0.95d*h) - (0d*h + 0.91d*h)));
	designerViewWrapperToAnchor.get("label7").vw.setLeft((int)(0d*w + 0.38d*w));
	designerViewWrapperToAnchor.get("label7").vw.setWidth((int)((0.62d*w) - (0d*w + 0.38d*w)));
	designerViewWrapperToAnchor.get("label7").vw.setTop((int)(0d*h + 0.94d*h));
	designerViewWrapperToAnchor.get("label7").vw.setHeight((int)((0.99d*h) - (0d*h + 0.94d*h)));
	designerViewWrapperToAnchor.get("button8").vw.setLeft((int)(0d*w + 0.76d*w));
	designerViewWrapperToAnchor.get("button8").vw.setWidth((int)((0.87d*w) - (0d*w + 0.76d*w)));
	designerViewWrapperToAnchor.get("button8").vw.setTop((int)(0d*h + 0.91d*h));
	designerViewWrapperToAnchor.get("button8").vw.setHeight((int)((0.95d*h) - (0d*h + 0.91d*h)));
	designerViewWrapperToAnchor.get("label6").vw.setLeft((int)(0d*w + 0.69d*w));
	designerViewWrapperToAnchor.get("label6").vw.setWidth((int)((0.95d*w) - (0d*w + 0.69d*w)));
	designerViewWrapperToAnchor.get("label6").vw.setTop((int)(0d*h + 0.94d*h));
	designerViewWrapperToAnchor.get("label6").vw.setHeight((int)((0.99d*h) - (0d*h + 0.94d*h)));
	// button5 ends at 1d*w, so its right edge is the full width; at w=320 it starts at 288 and is
	// 32 wide.
	designerViewWrapperToAnchor.get("button5").vw.setLeft((int)(0d*w + 0.9d*w));
	designerViewWrapperToAnchor.get("button5").vw.setWidth((int)((1d*w) - (0d*w + 0.9d*w)));
	designerViewWrapperToAnchor.get("button5").vw.setTop((int)(0d*h + 0.06d*h));
	designerViewWrapperToAnchor.get("button5").vw.setHeight((int)((0.09d*h) - (0d*h + 0.06d*h)));
	// button9 sits in the top-left corner, from 1% to 10% of both w and h.
	designerViewWrapperToAnchor.get("button9").vw.setLeft((int)(0d*w + 0.01d*w));
	designerViewWrapperToAnchor.get("button9").vw.setWidth((int)((0.1d*w) - (0d*w + 0.01d*w)));
	designerViewWrapperToAnchor.get("button9").vw.setTop((int)(0d*h + 0.01d*h));
	designerViewWrapperToAnchor.get("button9").vw.setHeight((int)((0.1d*h) - (0d*h + 0.01d*h)));
	}

/**
 * The scale rate is set before scaleAll runs, so the scaling applied to every wrapper in the map
 * uses 0.3. Swapping the two calls would scale with whatever rate was set earlier.
 */
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View activity, anywheresoftware.b4a.keywords.LayoutValues ivalues, Map tags , Map<String, LayoutBuilder.ViewWrapperAndAnchor> designerViewWrapperToAnchor, int w, int h, float sw) throws Exception {
	anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
	anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(designerViewWrapperToAnchor);

	}
}
