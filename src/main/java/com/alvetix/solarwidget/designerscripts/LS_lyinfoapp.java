/*
 * Lays out pnlinfoapp inset 10% on each side, with a 48*scale pnltitulo band at its top, a
 * 48*scale btnok at its bottom and wevinfo filling the space between. Every inner width and height
 * is read from pnlinfoapp after it is set.
 */
package com.alvetix.solarwidget.designerscripts;

import android.view.View;

public class LS_lyinfoapp
{

public static void LS_general (anywheresoftware.b4a.BA ba, View rootPanel,anywheresoftware.b4a.keywords.LayoutValues LV, 
		java.util.Map designerPerFilePanelwraperAndOrientation, 
		java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> namedesignerViews,
		int width, int height, float scale) throws Exception
{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
// Automatic scaling runs first; the explicit settings below then replace each property they set.
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(namedesignerViews);
// At 320 by 480, pnlinfoapp is at left 32 and top 48, 256 wide and 384 high.
namedesignerViews.get("pnlinfoapp").vw.setTop((int)(0.1*height));
namedesignerViews.get("pnlinfoapp").vw.setLeft((int)(0.1*width));
namedesignerViews.get("pnlinfoapp").vw.setHeight((int)(0.8*height));
namedesignerViews.get("pnlinfoapp").vw.setWidth((int)(0.8*width));
namedesignerViews.get("pnltitulo").vw.setTop((int)(0*scale));
namedesignerViews.get("pnltitulo").vw.setLeft((int)(0*scale));
namedesignerViews.get("pnltitulo").vw.setWidth((int)(namedesignerViews.get("pnlinfoapp").vw.getWidth()));
namedesignerViews.get("pnltitulo").vw.setHeight((int)(48.0*scale));
namedesignerViews.get("lbltitulonews").vw.setHeight((int)(48.0*scale));
namedesignerViews.get("lbltitulonews").vw.setWidth((int)(200.0*scale));
// At scale 1 the 200-pixel label's left is 0 + 128 - 100 = 28; its top equals the band's, since
// both are 48*scale high.
namedesignerViews.get("lbltitulonews").vw.setLeft((int)(namedesignerViews.get("pnltitulo").vw.getLeft()+namedesignerViews.get("pnltitulo").vw.getWidth()/2-namedesignerViews.get("lbltitulonews").vw.getWidth()/2));
namedesignerViews.get("lbltitulonews").vw.setTop((int)(namedesignerViews.get("pnltitulo").vw.getTop()+namedesignerViews.get("pnltitulo").vw.getHeight()/2-namedesignerViews.get("lbltitulonews").vw.getHeight()/2));
namedesignerViews.get("btnok").vw.setWidth((int)(namedesignerViews.get("pnlinfoapp").vw.getWidth()));
namedesignerViews.get("btnok").vw.setTop((int)(namedesignerViews.get("pnlinfoapp").vw.getHeight()-48.0*scale));
namedesignerViews.get("btnok").vw.setLeft((int)(0));
namedesignerViews.get("btnok").vw.setHeight((int)(48.0*scale));
namedesignerViews.get("wevinfo").vw.setTop((int)(48.0*scale));
namedesignerViews.get("wevinfo").vw.setLeft((int)(0));
namedesignerViews.get("wevinfo").vw.setWidth((int)(namedesignerViews.get("pnlinfoapp").vw.getWidth()));
// At scale 1 wevinfo gets 384 - 96 = 288, leaving 48*scale above it for the band and 48*scale
// below it for btnok.
namedesignerViews.get("wevinfo").vw.setHeight((int)(namedesignerViews.get("pnlinfoapp").vw.getHeight()-96.0*scale));
}
}
