/*
 * Lays out a fixed set of named views for four screen variants, one static method per variant.
 * Each method receives the views as a map from lowercase name to wrapper, plus the available width
 * w, height hi and a scale factor s. Each method first calls setScaleRate(0.3) and scaleAll(h),
 * then overwrites chosen sizes and positions in a fixed order where later lines read values set by
 * earlier ones, so reordering lines changes the result. A block of label rows is anchored near the
 * middle of pnlmanual, and pnlmanualcontrol forms a 56*s strip along its bottom, split into two
 * halves. The four methods differ only in how they compute lblmanlong's top and edtmannombret's
 * top.
 */
package com.alvetix.solarwidget.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.Map;

/**
 * Has no fields, and its methods never call each other; each one works only on the views in h and
 * the numbers passed in.
 */
public class LS_lymanual {

/**
 * Lays out the 320x480 variant. Every name it reads must be a key in h, because get returns null
 * for an absent key and the following .vw access then throws. Each int cast truncates toward zero,
 * so fractional pixel values lose their fraction.
 */
public static void  LS_320x480_1 (BA ba, android.view.View vi, anywheresoftware.b4a.keywords.LayoutValues lv, Map mp, Map<String, LayoutBuilder.ViewWrapperAndAnchor> h, int w, int hi,float s) throws Exception {
// Comes before scaleAll(h), which runs next over the whole map. Every set below runs after both
// and replaces the scaled value for that property, while properties not set here keep whatever
// scaleAll left.
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(h);
// pnlmanual fills the whole w by hi area from the origin, and its size must be set first because
// the centring of lblmanlong reads it.
h.get("pnlmanual").vw.setLeft((int)(0*s));
h.get("pnlmanual").vw.setTop((int)(0*s));
h.get("pnlmanual").vw.setHeight((int)((hi)*1.0));
h.get("pnlmanual").vw.setWidth((int)((w)*1.0));
// The strip's height is fixed here, long before the strip is placed, because lblmanlong's top
// subtracts it.
h.get("pnlmanualcontrol").vw.setHeight((int)(56.0*s));
// Sets the shared label column width, which the next three labels copy, so it has to come first;
// with s = 1.5 every label becomes 120 wide.
h.get("lblmanlong").vw.setWidth((int)(80.0*s));
h.get("lblmanlat").vw.setWidth((int)(h.get("lblmanlong").vw.getWidth()));
h.get("lblmantz").vw.setWidth((int)(h.get("lblmanlong").vw.getWidth()));
// The spinner gets a fixed 210*s width, while its height is copied later from edtmanlatn, which
// this method never sizes and so keeps its scaled height.
h.get("spnmantzn").vw.setWidth((int)(210.0*s));
h.get("lblmannombre").vw.setWidth((int)(h.get("lblmanlong").vw.getWidth()));
// Example: hi = 480, label height 40, s = 1 gives 240 - 20 - 56 = 164, so the label is centred on
// a point one strip height above the panel's middle.
h.get("lblmanlong").vw.setTop((int)(((h.get("pnlmanual").vw.getHeight()/2.0)-(h.get("lblmanlong").vw.getHeight()/2.0)-(h.get("pnlmanualcontrol").vw.getHeight()))));
// The block's left edge sits 145*s left of the horizontal centre; with w = 320 and s = 1 that is
// 160 - 145 = 15.
h.get("lblmanlong").vw.setLeft((int)(((h.get("pnlmanual").vw.getWidth()/2.0)-(145.0*s))));
// The switch starts 5*s below the label's top, touching its right edge: top 164 + 5 = 169, left 15
// + 80 = 95.
h.get("swblongdec").vw.setTop((int)(((h.get("lblmanlong").vw.getTop())+(5.0*s))));
h.get("swblongdec").vw.setLeft((int)(((h.get("lblmanlong").vw.getLeft())+(h.get("lblmanlong").vw.getWidth()))));
// Rows stack upward from lblmanlong with no gap: lblmanlat at 164 - 40 = 124, then lblmannombre at
// 124 - 40 = 84, so from top to bottom the order is nombre, lat, long, tz.
h.get("lblmanlat").vw.setTop((int)(((h.get("lblmanlong").vw.getTop())-(h.get("lblmanlat").vw.getHeight()))));
h.get("lblmanlat").vw.setLeft((int)((h.get("lblmanlong").vw.getLeft())));
h.get("lblmannombre").vw.setTop((int)(((h.get("lblmanlat").vw.getTop())-(h.get("lblmannombre").vw.getHeight()))));
h.get("lblmannombre").vw.setLeft((int)((h.get("lblmanlat").vw.getLeft())));
// The spinner's height comes from another view, so edtmanlatn must be present in h even though it
// is not placed here.
h.get("spnmantzn").vw.setHeight((int)((h.get("edtmanlatn").vw.getHeight())));
// lblmantz sits directly under lblmanlong at 164 + 40 = 204, and the spinner shares that top just
// to its right at left 95.
h.get("lblmantz").vw.setTop((int)(((h.get("lblmanlong").vw.getTop())+(h.get("lblmanlong").vw.getHeight()))));
h.get("lblmantz").vw.setLeft((int)((h.get("lblmanlong").vw.getLeft())));
// The latitude row repeats the longitude pattern: switch 5*s lower than its label and flush
// against the label's right edge.
h.get("swblatdec").vw.setTop((int)(((h.get("lblmanlat").vw.getTop())+(5.0*s))));
h.get("swblatdec").vw.setLeft((int)(((h.get("lblmanlat").vw.getLeft())+(h.get("lblmanlat").vw.getWidth()))));
h.get("swblatseg").vw.setTop((int)((h.get("swblatdec").vw.getTop())));
// The second switch sits 2*s past the first switch's right edge, so its left depends on the first
// switch's width, which only scaling sets.
h.get("swblatseg").vw.setLeft((int)(((h.get("swblatdec").vw.getLeft())+(h.get("swblatdec").vw.getWidth()))+(2.0*s)));
h.get("swblongseg").vw.setTop((int)((h.get("swblongdec").vw.getTop())));
h.get("swblongseg").vw.setLeft((int)(((h.get("swblongdec").vw.getLeft())+(h.get("swblongdec").vw.getWidth()))+(2.0*s)));
h.get("edtmannombret").vw.setWidth((int)(150.0*s));
h.get("edtmannombret").vw.setHeight((int)((h.get("lblmannombre").vw.getHeight())));
// Aligns the text field's bottom with lblmannombre's bottom; because its height was just copied
// from that label, the top equals the label's top: 84 + 40 - 40 = 84.
h.get("edtmannombret").vw.setTop((int)((((h.get("lblmannombre").vw.getTop())+(h.get("lblmannombre").vw.getHeight()))-(h.get("edtmannombret").vw.getHeight()))));
// Shares its left with swblatdec, so the text field lines up with the switch column.
h.get("edtmannombret").vw.setLeft((int)((h.get("swblatdec").vw.getLeft())));
h.get("spnmantzn").vw.setTop((int)((h.get("lblmantz").vw.getTop())));
h.get("spnmantzn").vw.setLeft((int)(((h.get("lblmantz").vw.getLeft())+(h.get("lblmantz").vw.getWidth()))));
// The strip spans the panel's width and sits flush with its bottom: 0 + 480 - 56 = 424.
h.get("pnlmanualcontrol").vw.setWidth((int)((h.get("pnlmanual").vw.getWidth())));
h.get("pnlmanualcontrol").vw.setTop((int)(((h.get("pnlmanual").vw.getTop())+(h.get("pnlmanual").vw.getHeight()))-(h.get("pnlmanualcontrol").vw.getHeight())));
// The select panel starts 1*s down, and its width is half the strip minus 1*s: for w = 320, s = 1
// that is 159, leaving a 1-pixel gap before pnlmanualfav at 160.
h.get("pnlmanualsel").vw.setTop((int)(1*s));
h.get("pnlmanualsel").vw.setLeft((int)(0*s));
h.get("pnlmanualsel").vw.setHeight((int)((h.get("pnlmanualcontrol").vw.getHeight())));
h.get("pnlmanualsel").vw.setWidth((int)((((h.get("pnlmanualcontrol").vw.getWidth())/2.0)-(1*s))));
// The button takes pnlmanualsel's size at origin 0,0, so pnlmanualsel must be sized before these
// lines.
h.get("btnmanselect").vw.setTop((int)(0*s));
h.get("btnmanselect").vw.setLeft((int)(0*s));
h.get("btnmanselect").vw.setHeight((int)((h.get("pnlmanualsel").vw.getHeight())));
h.get("btnmanselect").vw.setWidth((int)((h.get("pnlmanualsel").vw.getWidth())));
// The favourite panel takes the right half; with an odd width of 321, left is (int)160.5 = 160 and
// width 160, so the halves still meet.
h.get("pnlmanualfav").vw.setTop((int)(1*s));
h.get("pnlmanualfav").vw.setLeft((int)(((h.get("pnlmanualcontrol").vw.getWidth())/2.0)));
h.get("pnlmanualfav").vw.setHeight((int)((h.get("pnlmanualcontrol").vw.getHeight())));
h.get("pnlmanualfav").vw.setWidth((int)((h.get("pnlmanualcontrol").vw.getWidth())/2.0));
// btnmanfav copies pnlmanualfav's size, which is set just above.
h.get("btnmanfav").vw.setTop((int)(0*s));
h.get("btnmanfav").vw.setLeft((int)(0*s));
h.get("btnmanfav").vw.setHeight((int)((h.get("pnlmanualfav").vw.getHeight())));
h.get("btnmanfav").vw.setWidth((int)((h.get("pnlmanualfav").vw.getWidth())));
}
/**
 * Lays out the 480x320 variant with the same steps as LS_320x480_1, except for how lblmanlong's
 * top is computed.
 */
public static void  LS_480x320_1 (BA ba, android.view.View vi, anywheresoftware.b4a.keywords.LayoutValues lv, Map mp, Map<String, LayoutBuilder.ViewWrapperAndAnchor> h, int w, int hi,float s) throws Exception {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(h);
h.get("pnlmanual").vw.setLeft((int)(0*s));
h.get("pnlmanual").vw.setTop((int)(0*s));
h.get("pnlmanual").vw.setHeight((int)((hi)*1.0));
h.get("pnlmanual").vw.setWidth((int)((w)*1.0));
h.get("pnlmanualcontrol").vw.setHeight((int)(56.0*s));
h.get("lblmanlong").vw.setWidth((int)(80.0*s));
h.get("lblmanlat").vw.setWidth((int)(h.get("lblmanlong").vw.getWidth()));
h.get("lblmantz").vw.setWidth((int)(h.get("lblmanlong").vw.getWidth()));
h.get("spnmantzn").vw.setWidth((int)(210.0*s));
h.get("lblmannombre").vw.setWidth((int)(h.get("lblmanlong").vw.getWidth()));
// Here half the label height is added instead of subtracted: hi = 320, label 40, s = 1 gives 160 +
// 20 - 56 = 124, one full label height lower than the 84 the subtracting form gives, and every row
// stacked from it moves by the same amount.
h.get("lblmanlong").vw.setTop((int)(((h.get("pnlmanual").vw.getHeight()/2.0)+((h.get("lblmanlong").vw.getHeight()/2.0)-(h.get("pnlmanualcontrol").vw.getHeight())))));
h.get("lblmanlong").vw.setLeft((int)(((h.get("pnlmanual").vw.getWidth()/2.0)-(145.0*s))));
h.get("swblongdec").vw.setTop((int)(((h.get("lblmanlong").vw.getTop())+(5.0*s))));
h.get("swblongdec").vw.setLeft((int)(((h.get("lblmanlong").vw.getLeft())+(h.get("lblmanlong").vw.getWidth()))));
h.get("lblmanlat").vw.setTop((int)(((h.get("lblmanlong").vw.getTop())-(h.get("lblmanlat").vw.getHeight()))));
h.get("lblmanlat").vw.setLeft((int)((h.get("lblmanlong").vw.getLeft())));
h.get("lblmannombre").vw.setTop((int)(((h.get("lblmanlat").vw.getTop())-(h.get("lblmannombre").vw.getHeight()))));
h.get("lblmannombre").vw.setLeft((int)((h.get("lblmanlat").vw.getLeft())));
// As in the other variants, this height read needs edtmanlatn to be a key in h.
h.get("spnmantzn").vw.setHeight((int)((h.get("edtmanlatn").vw.getHeight())));
h.get("lblmantz").vw.setTop((int)(((h.get("lblmanlong").vw.getTop())+(h.get("lblmanlong").vw.getHeight()))));
h.get("lblmantz").vw.setLeft((int)((h.get("lblmanlong").vw.getLeft())));
h.get("swblatdec").vw.setTop((int)(((h.get("lblmanlat").vw.getTop())+(5.0*s))));
h.get("swblatdec").vw.setLeft((int)(((h.get("lblmanlat").vw.getLeft())+(h.get("lblmanlat").vw.getWidth()))));
h.get("swblatseg").vw.setTop((int)((h.get("swblatdec").vw.getTop())));
h.get("swblatseg").vw.setLeft((int)(((h.get("swblatdec").vw.getLeft())+(h.get("swblatdec").vw.getWidth()))+(2.0*s)));
h.get("swblongseg").vw.setTop((int)((h.get("swblongdec").vw.getTop())));
h.get("swblongseg").vw.setLeft((int)(((h.get("swblongdec").vw.getLeft())+(h.get("swblongdec").vw.getWidth()))+(2.0*s)));
h.get("edtmannombret").vw.setWidth((int)(150.0*s));
h.get("edtmannombret").vw.setHeight((int)((h.get("lblmannombre").vw.getHeight())));
// The text field's top again equals lblmannombre's top, because their heights match.
h.get("edtmannombret").vw.setTop((int)((((h.get("lblmannombre").vw.getTop())+(h.get("lblmannombre").vw.getHeight()))-(h.get("edtmannombret").vw.getHeight()))));
h.get("edtmannombret").vw.setLeft((int)((h.get("swblatdec").vw.getLeft())));
h.get("spnmantzn").vw.setTop((int)((h.get("lblmantz").vw.getTop())));
h.get("spnmantzn").vw.setLeft((int)(((h.get("lblmantz").vw.getLeft())+(h.get("lblmantz").vw.getWidth()))));
h.get("pnlmanualcontrol").vw.setWidth((int)((h.get("pnlmanual").vw.getWidth())));
// For hi = 320, s = 1 the strip lands at 320 - 56 = 264, independent of the label block above.
h.get("pnlmanualcontrol").vw.setTop((int)(((h.get("pnlmanual").vw.getTop())+(h.get("pnlmanual").vw.getHeight()))-(h.get("pnlmanualcontrol").vw.getHeight())));
h.get("pnlmanualsel").vw.setTop((int)(1*s));
h.get("pnlmanualsel").vw.setLeft((int)(0*s));
h.get("pnlmanualsel").vw.setHeight((int)((h.get("pnlmanualcontrol").vw.getHeight())));
// The select half's width depends on the strip width set just above, so these lines must stay
// after it.
h.get("pnlmanualsel").vw.setWidth((int)((((h.get("pnlmanualcontrol").vw.getWidth())/2.0)-(1*s))));
h.get("btnmanselect").vw.setTop((int)(0*s));
h.get("btnmanselect").vw.setLeft((int)(0*s));
h.get("btnmanselect").vw.setHeight((int)((h.get("pnlmanualsel").vw.getHeight())));
h.get("btnmanselect").vw.setWidth((int)((h.get("pnlmanualsel").vw.getWidth())));
h.get("pnlmanualfav").vw.setTop((int)(1*s));
// Half of the strip width, truncated by the cast, becomes both the left and the width of the
// favourite panel.
h.get("pnlmanualfav").vw.setLeft((int)(((h.get("pnlmanualcontrol").vw.getWidth())/2.0)));
h.get("pnlmanualfav").vw.setHeight((int)((h.get("pnlmanualcontrol").vw.getHeight())));
h.get("pnlmanualfav").vw.setWidth((int)((h.get("pnlmanualcontrol").vw.getWidth())/2.0));
h.get("btnmanfav").vw.setTop((int)(0*s));
h.get("btnmanfav").vw.setLeft((int)(0*s));
h.get("btnmanfav").vw.setHeight((int)((h.get("pnlmanualfav").vw.getHeight())));
h.get("btnmanfav").vw.setWidth((int)((h.get("pnlmanualfav").vw.getWidth())));
}
/**
 * Lays out the 800x1280 variant with the same steps as LS_320x480_1, except for how
 * edtmannombret's top is computed.
 */
public static void  LS_800x1280_1 (BA ba, android.view.View vi, anywheresoftware.b4a.keywords.LayoutValues lv, Map mp, Map<String, LayoutBuilder.ViewWrapperAndAnchor> h, int w, int hi,float s) throws Exception {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(h);
h.get("pnlmanual").vw.setLeft((int)(0*s));
h.get("pnlmanual").vw.setTop((int)(0*s));
h.get("pnlmanual").vw.setHeight((int)((hi)*1.0));
h.get("pnlmanual").vw.setWidth((int)((w)*1.0));
h.get("pnlmanualcontrol").vw.setHeight((int)(56.0*s));
h.get("lblmanlong").vw.setWidth((int)(80.0*s));
h.get("lblmanlat").vw.setWidth((int)(h.get("lblmanlong").vw.getWidth()));
h.get("lblmantz").vw.setWidth((int)(h.get("lblmanlong").vw.getWidth()));
h.get("spnmantzn").vw.setWidth((int)(210.0*s));
h.get("lblmannombre").vw.setWidth((int)(h.get("lblmanlong").vw.getWidth()));
h.get("lblmanlong").vw.setTop((int)(((h.get("pnlmanual").vw.getHeight()/2.0)-(h.get("lblmanlong").vw.getHeight()/2.0)-(h.get("pnlmanualcontrol").vw.getHeight()))));
h.get("lblmanlong").vw.setLeft((int)(((h.get("pnlmanual").vw.getWidth()/2.0)-(145.0*s))));
h.get("swblongdec").vw.setTop((int)(((h.get("lblmanlong").vw.getTop())+(5.0*s))));
h.get("swblongdec").vw.setLeft((int)(((h.get("lblmanlong").vw.getLeft())+(h.get("lblmanlong").vw.getWidth()))));
h.get("lblmanlat").vw.setTop((int)(((h.get("lblmanlong").vw.getTop())-(h.get("lblmanlat").vw.getHeight()))));
h.get("lblmanlat").vw.setLeft((int)((h.get("lblmanlong").vw.getLeft())));
h.get("lblmannombre").vw.setTop((int)(((h.get("lblmanlat").vw.getTop())-(h.get("lblmannombre").vw.getHeight()))));
h.get("lblmannombre").vw.setLeft((int)((h.get("lblmanlat").vw.getLeft())));
h.get("spnmantzn").vw.setHeight((int)((h.get("edtmanlatn").vw.getHeight())));
h.get("lblmantz").vw.setTop((int)(((h.get("lblmanlong").vw.getTop())+(h.get("lblmanlong").vw.getHeight()))));
h.get("lblmantz").vw.setLeft((int)((h.get("lblmanlong").vw.getLeft())));
h.get("swblatdec").vw.setTop((int)(((h.get("lblmanlat").vw.getTop())+(5.0*s))));
h.get("swblatdec").vw.setLeft((int)(((h.get("lblmanlat").vw.getLeft())+(h.get("lblmanlat").vw.getWidth()))));
h.get("swblatseg").vw.setTop((int)((h.get("swblatdec").vw.getTop())));
h.get("swblatseg").vw.setLeft((int)(((h.get("swblatdec").vw.getLeft())+(h.get("swblatdec").vw.getWidth()))+(2.0*s)));
h.get("swblongseg").vw.setTop((int)((h.get("swblongdec").vw.getTop())));
h.get("swblongseg").vw.setLeft((int)(((h.get("swblongdec").vw.getLeft())+(h.get("swblongdec").vw.getWidth()))+(2.0*s)));
h.get("edtmannombret").vw.setWidth((int)(150.0*s));
h.get("edtmannombret").vw.setHeight((int)((h.get("lblmannombre").vw.getHeight())));
// Positions the text field from swblatdec rather than lblmannombre: swblatdec's top minus 5*s
// minus the field height. With s = 1 and lblmanlat at 124 this gives 129 - 5 - 40 = 84, the same
// as the other form. With s = 1.5, swblatdec's top truncates to (int)131.5 = 131, and 131 - 7.5 -
// 40 = 83.5 gives 83, one pixel higher.
h.get("edtmannombret").vw.setTop((int)((((h.get("swblatdec").vw.getTop())-(5.0*s))-(h.get("edtmannombret").vw.getHeight()))));
h.get("edtmannombret").vw.setLeft((int)((h.get("swblatdec").vw.getLeft())));
h.get("spnmantzn").vw.setTop((int)((h.get("lblmantz").vw.getTop())));
h.get("spnmantzn").vw.setLeft((int)(((h.get("lblmantz").vw.getLeft())+(h.get("lblmantz").vw.getWidth()))));
h.get("pnlmanualcontrol").vw.setWidth((int)((h.get("pnlmanual").vw.getWidth())));
// The strip's top depends on pnlmanual's height and top, both set at the start of this method.
h.get("pnlmanualcontrol").vw.setTop((int)(((h.get("pnlmanual").vw.getTop())+(h.get("pnlmanual").vw.getHeight()))-(h.get("pnlmanualcontrol").vw.getHeight())));
h.get("pnlmanualsel").vw.setTop((int)(1*s));
h.get("pnlmanualsel").vw.setLeft((int)(0*s));
h.get("pnlmanualsel").vw.setHeight((int)((h.get("pnlmanualcontrol").vw.getHeight())));
h.get("pnlmanualsel").vw.setWidth((int)((((h.get("pnlmanualcontrol").vw.getWidth())/2.0)-(1*s))));
h.get("btnmanselect").vw.setTop((int)(0*s));
h.get("btnmanselect").vw.setLeft((int)(0*s));
h.get("btnmanselect").vw.setHeight((int)((h.get("pnlmanualsel").vw.getHeight())));
h.get("btnmanselect").vw.setWidth((int)((h.get("pnlmanualsel").vw.getWidth())));
h.get("pnlmanualfav").vw.setTop((int)(1*s));
h.get("pnlmanualfav").vw.setLeft((int)(((h.get("pnlmanualcontrol").vw.getWidth())/2.0)));
h.get("pnlmanualfav").vw.setHeight((int)((h.get("pnlmanualcontrol").vw.getHeight())));
h.get("pnlmanualfav").vw.setWidth((int)((h.get("pnlmanualcontrol").vw.getWidth())/2.0));
h.get("btnmanfav").vw.setTop((int)(0*s));
h.get("btnmanfav").vw.setLeft((int)(0*s));
h.get("btnmanfav").vw.setHeight((int)((h.get("pnlmanualfav").vw.getHeight())));
h.get("btnmanfav").vw.setWidth((int)((h.get("pnlmanualfav").vw.getWidth())));
}
/**
 * Lays out the 1280x800 variant, combining the added half label height in lblmanlong's top with
 * the swblatdec-based top for edtmannombret.
 */
public static void  LS_1280x800_1 (BA ba, android.view.View vi, anywheresoftware.b4a.keywords.LayoutValues lv, Map mp, Map<String, LayoutBuilder.ViewWrapperAndAnchor> h, int w, int hi,float s) throws Exception {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(h);
h.get("pnlmanual").vw.setLeft((int)(0*s));
h.get("pnlmanual").vw.setTop((int)(0*s));
h.get("pnlmanual").vw.setHeight((int)((hi)*1.0));
h.get("pnlmanual").vw.setWidth((int)((w)*1.0));
h.get("pnlmanualcontrol").vw.setHeight((int)(56.0*s));
h.get("lblmanlong").vw.setWidth((int)(80.0*s));
h.get("lblmanlat").vw.setWidth((int)(h.get("lblmanlong").vw.getWidth()));
h.get("lblmantz").vw.setWidth((int)(h.get("lblmanlong").vw.getWidth()));
h.get("spnmantzn").vw.setWidth((int)(210.0*s));
h.get("lblmannombre").vw.setWidth((int)(h.get("lblmanlong").vw.getWidth()));
// For hi = 800, label 40, s = 1 this gives 400 + 20 - 56 = 364.
h.get("lblmanlong").vw.setTop((int)(((h.get("pnlmanual").vw.getHeight()/2.0)+((h.get("lblmanlong").vw.getHeight()/2.0)-(h.get("pnlmanualcontrol").vw.getHeight())))));
h.get("lblmanlong").vw.setLeft((int)(((h.get("pnlmanual").vw.getWidth()/2.0)-(145.0*s))));
h.get("swblongdec").vw.setTop((int)(((h.get("lblmanlong").vw.getTop())+(5.0*s))));
h.get("swblongdec").vw.setLeft((int)(((h.get("lblmanlong").vw.getLeft())+(h.get("lblmanlong").vw.getWidth()))));
h.get("lblmanlat").vw.setTop((int)(((h.get("lblmanlong").vw.getTop())-(h.get("lblmanlat").vw.getHeight()))));
h.get("lblmanlat").vw.setLeft((int)((h.get("lblmanlong").vw.getLeft())));
h.get("lblmannombre").vw.setTop((int)(((h.get("lblmanlat").vw.getTop())-(h.get("lblmannombre").vw.getHeight()))));
h.get("lblmannombre").vw.setLeft((int)((h.get("lblmanlat").vw.getLeft())));
h.get("spnmantzn").vw.setHeight((int)((h.get("edtmanlatn").vw.getHeight())));
h.get("lblmantz").vw.setTop((int)(((h.get("lblmanlong").vw.getTop())+(h.get("lblmanlong").vw.getHeight()))));
h.get("lblmantz").vw.setLeft((int)((h.get("lblmanlong").vw.getLeft())));
h.get("swblatdec").vw.setTop((int)(((h.get("lblmanlat").vw.getTop())+(5.0*s))));
h.get("swblatdec").vw.setLeft((int)(((h.get("lblmanlat").vw.getLeft())+(h.get("lblmanlat").vw.getWidth()))));
h.get("swblatseg").vw.setTop((int)((h.get("swblatdec").vw.getTop())));
h.get("swblatseg").vw.setLeft((int)(((h.get("swblatdec").vw.getLeft())+(h.get("swblatdec").vw.getWidth()))+(2.0*s)));
h.get("swblongseg").vw.setTop((int)((h.get("swblongdec").vw.getTop())));
h.get("swblongseg").vw.setLeft((int)(((h.get("swblongdec").vw.getLeft())+(h.get("swblongdec").vw.getWidth()))+(2.0*s)));
h.get("edtmannombret").vw.setWidth((int)(150.0*s));
h.get("edtmannombret").vw.setHeight((int)((h.get("lblmannombre").vw.getHeight())));
// Depends on swblatdec's top having been set from lblmanlat above, so those lines must stay
// earlier.
h.get("edtmannombret").vw.setTop((int)((((h.get("swblatdec").vw.getTop())-(5.0*s))-(h.get("edtmannombret").vw.getHeight()))));
h.get("edtmannombret").vw.setLeft((int)((h.get("swblatdec").vw.getLeft())));
h.get("spnmantzn").vw.setTop((int)((h.get("lblmantz").vw.getTop())));
h.get("spnmantzn").vw.setLeft((int)(((h.get("lblmantz").vw.getLeft())+(h.get("lblmantz").vw.getWidth()))));
h.get("pnlmanualcontrol").vw.setWidth((int)((h.get("pnlmanual").vw.getWidth())));
// For hi = 800, s = 1 the strip's top is 800 - 56 = 744.
h.get("pnlmanualcontrol").vw.setTop((int)(((h.get("pnlmanual").vw.getTop())+(h.get("pnlmanual").vw.getHeight()))-(h.get("pnlmanualcontrol").vw.getHeight())));
h.get("pnlmanualsel").vw.setTop((int)(1*s));
h.get("pnlmanualsel").vw.setLeft((int)(0*s));
h.get("pnlmanualsel").vw.setHeight((int)((h.get("pnlmanualcontrol").vw.getHeight())));
h.get("pnlmanualsel").vw.setWidth((int)((((h.get("pnlmanualcontrol").vw.getWidth())/2.0)-(1*s))));
h.get("btnmanselect").vw.setTop((int)(0*s));
h.get("btnmanselect").vw.setLeft((int)(0*s));
h.get("btnmanselect").vw.setHeight((int)((h.get("pnlmanualsel").vw.getHeight())));
h.get("btnmanselect").vw.setWidth((int)((h.get("pnlmanualsel").vw.getWidth())));
h.get("pnlmanualfav").vw.setTop((int)(1*s));
h.get("pnlmanualfav").vw.setLeft((int)(((h.get("pnlmanualcontrol").vw.getWidth())/2.0)));
h.get("pnlmanualfav").vw.setHeight((int)((h.get("pnlmanualcontrol").vw.getHeight())));
// For w = 1280 each half is 640 wide, and pnlmanualsel is 639 wide because of its 1*s gap.
h.get("pnlmanualfav").vw.setWidth((int)((h.get("pnlmanualcontrol").vw.getWidth())/2.0));
h.get("btnmanfav").vw.setTop((int)(0*s));
h.get("btnmanfav").vw.setLeft((int)(0*s));
h.get("btnmanfav").vw.setHeight((int)((h.get("pnlmanualfav").vw.getHeight())));
h.get("btnmanfav").vw.setWidth((int)((h.get("pnlmanualfav").vw.getWidth())));
}
}
