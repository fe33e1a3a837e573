/*
 * Lays out pnlhelp at full size and pnlinfoapp inset 5% on each side. Inside pnlinfoapp's size are
 * a 48*scale pnltitulo band at the top, a 48*scale btnok at the bottom and wevinfo between them.
 * Inner sizes are read from pnlinfoapp after it is set, so the statement order matters.
 */
package com.alvetix.solarwidget.designerscripts;

import android.view.View;

public class LS_lyhelp_v
{

public static void LS_general (anywheresoftware.b4a.BA ba, View rootPanel,anywheresoftware.b4a.keywords.LayoutValues LV, 
		java.util.Map designerPerFilePanelwraperAndOrientation, 
		java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> namedesignerViews,
		int width, int height, float scale) throws Exception
{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
// Automatic scaling runs first; the explicit settings below then replace each property they set.
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(namedesignerViews);
namedesignerViews.get("pnlhelp").vw.setTop((int)(0*scale));
namedesignerViews.get("pnlhelp").vw.setLeft((int)(0*scale));
namedesignerViews.get("pnlhelp").vw.setWidth((int)(1*width));
namedesignerViews.get("pnlhelp").vw.setHeight((int)(1*height));
// At 320 by 480, pnlinfoapp is at left 16 and top 24, 288 wide and 432 high.
namedesignerViews.get("pnlinfoapp").vw.setTop((int)(0.05*height));
namedesignerViews.get("pnlinfoapp").vw.setLeft((int)(0.05*width));
namedesignerViews.get("pnlinfoapp").vw.setHeight((int)(0.9*height));
namedesignerViews.get("pnlinfoapp").vw.setWidth((int)(0.9*width));
namedesignerViews.get("pnltitulo").vw.setTop((int)(0*scale));
namedesignerViews.get("pnltitulo").vw.setLeft((int)(0*scale));
namedesignerViews.get("pnltitulo").vw.setWidth((int)(namedesignerViews.get("pnlinfoapp").vw.getWidth()));
namedesignerViews.get("pnltitulo").vw.setHeight((int)(48.0*scale));
namedesignerViews.get("lbltitulonews").vw.setHeight((int)(48.0*scale));
namedesignerViews.get("lbltitulonews").vw.setWidth((int)(200.0*scale));
// Centres the 200*scale label in the band; at scale 1 the left is 0 + 144 - 100 = 44, and since
// both are 48*scale high the top equals the band's.
namedesignerViews.get("lbltitulonews").vw.setLeft((int)(namedesignerViews.get("pnltitulo").vw.getLeft()+namedesignerViews.get("pnltitulo").vw.getWidth()/2-namedesignerViews.get("lbltitulonews").vw.getWidth()/2));
namedesignerViews.get("lbltitulonews").vw.setTop((int)(namedesignerViews.get("pnltitulo").vw.getTop()+namedesignerViews.get("pnltitulo").vw.getHeight()/2-namedesignerViews.get("lbltitulonews").vw.getHeight()/2));
namedesignerViews.get("btnok").vw.setWidth((int)(namedesignerViews.get("pnlinfoapp").vw.getWidth()));
// Measured from 0, so btnok takes the last 48*scale of pnlinfoapp's height.
namedesignerViews.get("btnok").vw.setTop((int)(namedesignerViews.get("pnlinfoapp").vw.getHeight()-48.0*scale));
namedesignerViews.get("btnok").vw.setLeft((int)(0));
namedesignerViews.get("btnok").vw.setHeight((int)(48.0*scale));
namedesignerViews.get("wevinfo").vw.setTop((int)(48.0*scale));
namedesignerViews.get("wevinfo").vw.setLeft((int)(0));
namedesignerViews.get("wevinfo").vw.setWidth((int)(namedesignerViews.get("pnlinfoapp").vw.getWidth()));
// At scale 1 wevinfo gets 432 - 96 = 336, from 48 to 384, between the two 48*scale bands.
namedesignerViews.get("wevinfo").vw.setHeight((int)(namedesignerViews.get("pnlinfoapp").vw.getHeight()-96.0*scale));
}
}
