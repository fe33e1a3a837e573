/*
 * Positions and sizes the views of one screen layout by hand. Each method takes the designer's
 * view map plus the parent's width, height and scale, autoscales the map, then sets left, top,
 * width and height on each named view in a fixed order. Many placements read back bounds already
 * given to a neighbour, so a view must be placed after every view it reads. The screen splits into
 * a title bar 80×scale tall at the top, a nearly square zoom view (width plus 4×scale tall) pinned
 * to the bottom, and a data panel filling the gap, plus two full-screen panels whose inset boxes
 * hold a title, a body and a bottom button. The three methods share the same arithmetic, and
 * LS_general also places btnactcor.
 */
package com.alvetix.solarwidget.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_lyiniciom {

    /**
     * Lays out one variant. designerMap must contain every name used here: a missing key makes get
     * return null, the following .vw access throws NullPointerException, and views later in the
     * sequence are left unplaced. scale multiplies every fixed distance, and each result is
     * truncated by an int cast before it is set. The worked numbers in this method use width 720,
     * height 1280 and scale 2.
     */
    public static void LS_320x480_1(BA ba, View parent, LayoutValues _lv, Map textSizeCache,
            Map<String, LayoutBuilder.ViewWrapperAndAnchor> designerMap, int width, int height, float scale) throws Exception {
        // setScaleRate comes before scaleAll so that the autoscale uses the 0.3 rate, and both run
        // before any explicit setter, so the setters below override the autoscaled bounds of each
        // view they touch.
        LayoutBuilder.setScaleRate(0.3);
        LayoutBuilder.scaleAll(designerMap);
        // The width is turned into text and parsed back inside the data-panel height formula, so
        // that formula uses the parsed number rather than the double itself.
        double parentWidth = (double) width * 1.0;
        String widthText = BA.NumberToString(parentWidth);
        double parentHeight = 1.0 * (double) height;
        double escala = scale;
        double titleHeight = 80.0 * escala;
        double margin4 = 4.0 * escala;
        // height left for the data panel between the title bar and the square zoom view
        String dataPanelHeightText = BA.NumberToString(parentHeight - titleHeight - (Double.parseDouble(widthText) + margin4));
        // The title bar starts at the origin and spans the full width. Its bottom edge, 160 in the
        // example, becomes the data panel's top further down.
        designerMap.get("pnltitulo").vw.setTop(0);
        designerMap.get("pnltitulo").vw.setLeft(0);
        int fullWidth = (int) parentWidth;
        designerMap.get("pnltitulo").vw.setWidth(fullWidth);
        int titleHeightPx = (int) titleHeight;
        designerMap.get("pnltitulo").vw.setHeight(titleHeightPx);
        // btnmenu is a 30×scale square inset 6×scale from the top and 10×scale from the left: (12,
        // 20), 60 wide in the example.
        designerMap.get("btnmenu").vw.setTop((int) (escala * 6.0));
        double gap10 = 10.0 * escala;
        int gap10Px = (int) gap10;
        designerMap.get("btnmenu").vw.setLeft(gap10Px);
        double buttonSize = escala * 30.0;
        int buttonSizePx = (int) buttonSize;
        designerMap.get("btnmenu").vw.setWidth(buttonSizePx);
        designerMap.get("btnmenu").vw.setHeight(buttonSizePx);
        // lblnombre sits at left 24 and top 80 with height 32 in the example. lbltzo reads those
        // bounds back and starts at 80 + 32 + 4 = 116, so it must stay after lblnombre.
        designerMap.get("lblnombre").vw.setLeft((int) (escala * 12.0));
        double size40 = escala * 40.0;
        int size40Px = (int) size40;
        designerMap.get("lblnombre").vw.setTop(size40Px);
        int labelWidthPx = (int) (escala * 120.0);
        designerMap.get("lblnombre").vw.setWidth(labelWidthPx);
        // The text sizes 11 and 13 are fixed and are not multiplied by scale. The cast to
        // DesignerTextSizeMethod throws ClassCastException if the view under that name does not
        // implement it.
        int labelHeightPx = (int) (escala * 16.0);
        designerMap.get("lblnombre").vw.setHeight(labelHeightPx);
        ((LayoutBuilder.DesignerTextSizeMethod) designerMap.get("lblnombre").vw).setTextSize(11.0F);
        designerMap.get("lbltzo").vw.setLeft(designerMap.get("lblnombre").vw.getLeft());
        double nameBottom = designerMap.get("lblnombre").vw.getTop() + designerMap.get("lblnombre").vw.getHeight();
        designerMap.get("lbltzo").vw.setTop((int) (nameBottom + 2.0 * escala));
        designerMap.get("lbltzo").vw.setWidth(labelWidthPx);
        designerMap.get("lbltzo").vw.setHeight(labelHeightPx);
        ((LayoutBuilder.DesignerTextSizeMethod) designerMap.get("lbltzo").vw).setTextSize(11.0F);
        // lblfecha is measured from the right edge: left = 720 - 380 = 340, width 180, ending at
        // 520.
        designerMap.get("lblfecha").vw.setLeft((int) (parentWidth - 190.0 * escala));
        double gap8 = 8.0 * escala;
        designerMap.get("lblfecha").vw.setTop((int) gap8);
        int dateWidthPx = (int) (escala * 90.0);
        designerMap.get("lblfecha").vw.setWidth(dateWidthPx);
        int dateHeightPx = (int) (18.0 * escala);
        designerMap.get("lblfecha").vw.setHeight(dateHeightPx);
        ((LayoutBuilder.DesignerTextSizeMethod) designerMap.get("lblfecha").vw).setTextSize(13.0F);
        // lblhora starts 8×scale past lblfecha's right edge (520 + 16 = 536). Its width is
        // titleHeightPx, 80×scale, so it ends at 696, 24 short of the right edge.
        double dateRight = designerMap.get("lblfecha").vw.getLeft() + designerMap.get("lblfecha").vw.getWidth();
        designerMap.get("lblhora").vw.setLeft((int) (dateRight + gap8));
        designerMap.get("lblhora").vw.setTop(designerMap.get("lblfecha").vw.getTop());
        designerMap.get("lblhora").vw.setWidth(titleHeightPx);
        designerMap.get("lblhora").vw.setHeight(dateHeightPx);
        ((LayoutBuilder.DesignerTextSizeMethod) designerMap.get("lblhora").vw).setTextSize(13.0F);
        // lbllat and lbllong form a second row under the date and time, at top 16 + 36 + 16 = 68.
        // lbllat aligns with lblfecha's left edge and lbllong with lblhora's, so both of those
        // must already be placed.
        designerMap.get("lbllat").vw.setLeft(designerMap.get("lblfecha").vw.getLeft());
        double hourBottom = designerMap.get("lblhora").vw.getTop() + designerMap.get("lblhora").vw.getHeight();
        designerMap.get("lbllat").vw.setTop((int) (hourBottom + gap8));
        designerMap.get("lbllat").vw.setWidth(titleHeightPx);
        designerMap.get("lbllat").vw.setHeight(dateHeightPx);
        ((LayoutBuilder.DesignerTextSizeMethod) designerMap.get("lbllat").vw).setTextSize(13.0F);
        designerMap.get("lbllong").vw.setTop(designerMap.get("lbllat").vw.getTop());
        designerMap.get("lbllong").vw.setLeft(designerMap.get("lblhora").vw.getLeft());
        designerMap.get("lbllong").vw.setWidth(dateWidthPx);
        designerMap.get("lbllong").vw.setHeight(dateHeightPx);
        ((LayoutBuilder.DesignerTextSizeMethod) designerMap.get("lbllong").vw).setTextSize(13.0F);
        // lblcl takes lbltzo's top (116) and lbllat's left (340) and is 180×scale wide. With
        // height 36 it ends at 152, inside the 160 title bar.
        designerMap.get("lblcl").vw.setTop(designerMap.get("lbltzo").vw.getTop());
        designerMap.get("lblcl").vw.setLeft(designerMap.get("lbllat").vw.getLeft());
        designerMap.get("lblcl").vw.setWidth((int) (180.0 * escala));
        designerMap.get("lblcl").vw.setHeight(dateHeightPx);
        ((LayoutBuilder.DesignerTextSizeMethod) designerMap.get("lblcl").vw).setTextSize(13.0F);
        // The data panel begins at the title bar's bottom edge and takes the height computed at
        // the start, truncated to int.
        designerMap.get("pnldatosini").vw.setLeft(0);
        designerMap.get("pnldatosini").vw.setTop(designerMap.get("pnltitulo").vw.getTop() + designerMap.get("pnltitulo").vw.getHeight());
        designerMap.get("pnldatosini").vw.setWidth(fullWidth);
        designerMap.get("pnldatosini").vw.setHeight((int) Double.parseDouble(dataPanelHeightText));
        // The panel's actual int bounds are read back and stored as text, and every fractional
        // size below parses them again: 392 and 720 in the example.
        String panelHeightText = BA.NumberToString(designerMap.get("pnldatosini").vw.getHeight());
        String panelWidthText = BA.NumberToString(designerMap.get("pnldatosini").vw.getWidth());
        // lblihsolar spans the full width, starts at 15% of the panel height plus 1×scale, and is
        // 55% of it tall: top (int)(58.8 + 2) = 60 and height 215.
        double solarTop = Double.parseDouble(panelHeightText) * 0.15;
        double gap1 = 1.0 * escala;
        designerMap.get("lblihsolar").vw.setTop((int) (solarTop + gap1));
        int zeroPx = (int) (0.0 * escala);
        designerMap.get("lblihsolar").vw.setLeft(zeroPx);
        designerMap.get("lblihsolar").vw.setWidth(fullWidth);
        designerMap.get("lblihsolar").vw.setHeight((int) (Double.parseDouble(panelHeightText) * 0.55));
        // Four labels share top 0 and a height of 15% of the panel (58). Each starts at the right
        // edge of the one before, with widths 180, 180, 200 and 160. The +10×scale on the third
        // and the -10×scale on the fourth cancel, so the pair together keeps half the width.
        designerMap.get("lbliazsoltexto").vw.setTop(zeroPx);
        designerMap.get("lbliazsoltexto").vw.setLeft(zeroPx);
        designerMap.get("lbliazsoltexto").vw.setWidth((int) (Double.parseDouble(panelWidthText) * 0.25));
        designerMap.get("lbliazsoltexto").vw.setHeight((int) (Double.parseDouble(panelHeightText) * 0.15));
        designerMap.get("lbliazsol").vw.setTop(zeroPx);
        designerMap.get("lbliazsol").vw
                .setLeft(designerMap.get("lbliazsoltexto").vw.getLeft() + designerMap.get("lbliazsoltexto").vw.getWidth());
        designerMap.get("lbliazsol").vw.setWidth((int) (Double.parseDouble(panelWidthText) * 0.25));
        designerMap.get("lbliazsol").vw.setHeight((int) (Double.parseDouble(panelHeightText) * 0.15));
        designerMap.get("lblialtsoltexto").vw.setTop(zeroPx);
        // lblialtsoltexto starts 1×scale past lbliazsol's right edge (360 + 2 = 362), and
        // lblialtsol then starts at 362 + 200 = 562.
        double azimuthRight = designerMap.get("lbliazsol").vw.getLeft() + designerMap.get("lbliazsol").vw.getWidth();
        designerMap.get("lblialtsoltexto").vw.setLeft((int) (azimuthRight + gap1));
        designerMap.get("lblialtsoltexto").vw.setWidth((int) (Double.parseDouble(panelWidthText) * 0.25 + gap10));
        designerMap.get("lblialtsoltexto").vw.setHeight((int) (Double.parseDouble(panelHeightText) * 0.15));
        designerMap.get("lblialtsol").vw.setTop(zeroPx);
        designerMap.get("lblialtsol").vw
                .setLeft(designerMap.get("lblialtsoltexto").vw.getLeft() + designerMap.get("lblialtsoltexto").vw.getWidth());
        designerMap.get("lblialtsol").vw.setWidth((int) (Double.parseDouble(panelWidthText) * 0.25 - gap10));
        designerMap.get("lblialtsol").vw.setHeight((int) (Double.parseDouble(panelHeightText) * 0.15));
        // A three-column band starts 1×scale below lblihsolar's bottom (60 + 215 + 2 = 277).
        // pnlisoles and pnlsolv get the same rectangle: left at 30% and 40% wide (216 to 504), and
        // 30% of the panel tall (117).
        double isolesTop = designerMap.get("lblihsolar").vw.getTop() + designerMap.get("lblihsolar").vw.getHeight();
        designerMap.get("pnlisoles").vw.setTop((int) (isolesTop + gap1));
        designerMap.get("pnlisoles").vw.setLeft((int) (Double.parseDouble(panelWidthText) * 0.3));
        designerMap.get("pnlisoles").vw.setWidth((int) (Double.parseDouble(panelWidthText) * 0.4));
        designerMap.get("pnlisoles").vw.setHeight((int) (Double.parseDouble(panelHeightText) * 0.3));
        double solvTop = designerMap.get("lblihsolar").vw.getTop() + designerMap.get("lblihsolar").vw.getHeight();
        designerMap.get("pnlsolv").vw.setTop((int) (solvTop + gap1));
        designerMap.get("pnlsolv").vw.setLeft((int) (Double.parseDouble(panelWidthText) * 0.3));
        designerMap.get("pnlsolv").vw.setWidth((int) (Double.parseDouble(panelWidthText) * 0.4));
        designerMap.get("pnlsolv").vw.setHeight((int) (Double.parseDouble(panelHeightText) * 0.3));
        // In the left column, lblieqttexto and lblieqt are each 30% of the width minus 1×scale
        // (214), which leaves 2 before the centre column at 216. lblieqt's top reads
        // lblieqttexto's bottom: 277 + 58 = 335.
        double eqtTextTop = designerMap.get("lblihsolar").vw.getTop() + designerMap.get("lblihsolar").vw.getHeight();
        designerMap.get("lblieqttexto").vw.setTop((int) (eqtTextTop + gap1));
        designerMap.get("lblieqttexto").vw.setLeft(zeroPx);
        designerMap.get("lblieqttexto").vw.setWidth((int) (Double.parseDouble(panelWidthText) * 0.3 - gap1));
        designerMap.get("lblieqttexto").vw.setHeight((int) (Double.parseDouble(panelHeightText) * 0.15));
        designerMap.get("lblieqt").vw.setTop(designerMap.get("lblieqttexto").vw.getTop() + designerMap.get("lblieqttexto").vw.getHeight());
        designerMap.get("lblieqt").vw.setLeft(zeroPx);
        designerMap.get("lblieqt").vw.setWidth((int) (Double.parseDouble(panelWidthText) * 0.3 - gap1));
        designerMap.get("lblieqt").vw.setHeight((int) (Double.parseDouble(panelHeightText) * 0.15));
        // The right column mirrors the left. lbliutctexto starts 1×scale past pnlisoles's right
        // edge (504 + 2 = 506) and is 216 wide, and lbliutc stacks directly under it. Both read
        // pnlisoles, so they must follow it.
        double utcTextTop = designerMap.get("lblihsolar").vw.getTop() + designerMap.get("lblihsolar").vw.getHeight();
        designerMap.get("lbliutctexto").vw.setTop((int) (utcTextTop + gap1));
        double isolesRight = designerMap.get("pnlisoles").vw.getLeft() + designerMap.get("pnlisoles").vw.getWidth();
        designerMap.get("lbliutctexto").vw.setLeft((int) (isolesRight + gap1));
        designerMap.get("lbliutctexto").vw.setWidth((int) (Double.parseDouble(panelWidthText) * 0.3));
        designerMap.get("lbliutctexto").vw.setHeight((int) (Double.parseDouble(panelHeightText) * 0.15));
        designerMap.get("lbliutc").vw.setTop(designerMap.get("lbliutctexto").vw.getTop() + designerMap.get("lbliutctexto").vw.getHeight());
        double utcLeft = designerMap.get("pnlisoles").vw.getLeft() + designerMap.get("pnlisoles").vw.getWidth();
        designerMap.get("lbliutc").vw.setLeft((int) (utcLeft + gap1));
        designerMap.get("lbliutc").vw.setWidth((int) (Double.parseDouble(panelWidthText) * 0.3));
        designerMap.get("lbliutc").vw.setHeight((int) (Double.parseDouble(panelHeightText) * 0.15));
        // lbltipodato overlays lblihsolar's top-left corner, 4×scale in from its left edge. Its
        // height is 20% of lblihsolar's (215 × 0.2 = 43) and its width is 200×scale.
        designerMap.get("lbltipodato").vw.setTop(designerMap.get("lblihsolar").vw.getTop());
        double solarLeft = designerMap.get("lblihsolar").vw.getLeft();
        designerMap.get("lbltipodato").vw.setLeft((int) (solarLeft + margin4));
        double solarHeight = designerMap.get("lblihsolar").vw.getHeight();
        designerMap.get("lbltipodato").vw.setHeight((int) (solarHeight * 0.2));
        designerMap.get("lbltipodato").vw.setWidth((int) (200.0 * escala));
        // imgayuda is a 20×scale square aligned to pnlsolv's top-right corner: left = 216 + 288 -
        // 40 = 464. Its width is set before it is read back for that subtraction.
        double size20 = 20.0 * escala;
        int size20Px = (int) size20;
        designerMap.get("imgayuda").vw.setWidth(size20Px);
        designerMap.get("imgayuda").vw.setHeight(size20Px);
        designerMap.get("imgayuda").vw.setTop(designerMap.get("pnlsolv").vw.getTop());
        designerMap.get("imgayuda").vw
                .setLeft(designerMap.get("pnlsolv").vw.getLeft() + designerMap.get("pnlsolv").vw.getWidth()
                - designerMap.get("imgayuda").vw.getWidth());
        // zmvi1 takes the full width and a height of width plus 4×scale (728), then is pinned to
        // the bottom at 1280 - 728 = 552. The height must be set before the top, because the top
        // is derived from the height read back.
        designerMap.get("zmvi1").vw.setLeft(0);
        designerMap.get("zmvi1").vw.setWidth(fullWidth);
        double zoomWidth = designerMap.get("zmvi1").vw.getWidth();
        designerMap.get("zmvi1").vw.setHeight((int) (zoomWidth + margin4));
        double zoomHeight = designerMap.get("zmvi1").vw.getHeight();
        designerMap.get("zmvi1").vw.setTop((int) (parentHeight - zoomHeight));
        // pnldialh is a 30×scale square 25×scale below the zoom view's top (602), flush with the
        // right edge: left 720 - 60 = 660.
        double zoomTop = designerMap.get("zmvi1").vw.getTop();
        designerMap.get("pnldialh").vw.setTop((int) (zoomTop + 25.0 * escala));
        designerMap.get("pnldialh").vw.setLeft((int) (parentWidth - buttonSize));
        designerMap.get("pnldialh").vw.setHeight(buttonSizePx);
        designerMap.get("pnldialh").vw.setWidth(buttonSizePx);
        // pnlayuda covers the whole parent. pnlinfo's width of width minus 20×scale at left
        // 10×scale leaves equal side margins of 20. Its top at 5% and height of 90% (64 and 1152)
        // leave 64 below it as well.
        designerMap.get("pnlayuda").vw.setWidth(fullWidth);
        int fullHeight = (int) parentHeight;
        designerMap.get("pnlayuda").vw.setHeight(fullHeight);
        designerMap.get("pnlayuda").vw.setLeft(0);
        designerMap.get("pnlayuda").vw.setTop(0);
        int infoWidthPx = (int) (parentWidth - size20);
        designerMap.get("pnlinfo").vw.setWidth(infoWidthPx);
        int infoHeightPx = (int) (0.9 * parentHeight);
        designerMap.get("pnlinfo").vw.setHeight(infoHeightPx);
        int infoTopPx = (int) (parentHeight * 0.05);
        designerMap.get("pnlinfo").vw.setTop(infoTopPx);
        designerMap.get("pnlinfo").vw.setLeft(gap10Px);
        // Inside pnlinfo, the title is 30×scale tall at the top and btnokh is 40×scale tall at the
        // bottom, with top 1152 - 80 = 1072. Both take pnlinfo's width, so pnlinfo must be sized
        // first.
        designerMap.get("lbltituloh").vw.setTop(zeroPx);
        designerMap.get("lbltituloh").vw.setLeft(zeroPx);
        designerMap.get("lbltituloh").vw.setWidth(designerMap.get("pnlinfo").vw.getWidth());
        designerMap.get("lbltituloh").vw.setHeight(buttonSizePx);
        designerMap.get("btnokh").vw.setWidth(designerMap.get("pnlinfo").vw.getWidth());
        designerMap.get("btnokh").vw.setHeight(size40Px);
        designerMap.get("btnokh").vw.setLeft(zeroPx);
        double infoHeight = designerMap.get("pnlinfo").vw.getHeight();
        designerMap.get("btnokh").vw.setTop((int) (infoHeight - size40));
        // webinfo fills the space between them. It starts at 30×scale, and its height is the panel
        // height minus 70×scale, the sum of the title and button heights, so 60 + 1012 ends
        // exactly at 1072, where btnokh begins.
        designerMap.get("webinfo").vw.setLeft(zeroPx);
        designerMap.get("webinfo").vw.setTop(buttonSizePx);
        designerMap.get("webinfo").vw.setWidth(infoWidthPx);
        double webInfoPanelHeight = designerMap.get("pnlinfo").vw.getHeight();
        double size70 = escala * 70.0;
        designerMap.get("webinfo").vw.setHeight((int) (webInfoPanelHeight - size70));
        // pnlwsd and pnlinfo2 reuse the same precomputed ints as pnlayuda and pnlinfo, so both
        // pairs always get identical bounds. lbltitulowsd and btnokwsd repeat the title and button
        // placement against pnlinfo2.
        designerMap.get("pnlwsd").vw.setWidth(fullWidth);
        designerMap.get("pnlwsd").vw.setHeight(fullHeight);
        designerMap.get("pnlwsd").vw.setLeft(0);
        designerMap.get("pnlwsd").vw.setTop(0);
        designerMap.get("pnlinfo2").vw.setTop(infoTopPx);
        designerMap.get("pnlinfo2").vw.setLeft(gap10Px);
        designerMap.get("pnlinfo2").vw.setWidth(infoWidthPx);
        designerMap.get("pnlinfo2").vw.setHeight(infoHeightPx);
        designerMap.get("lbltitulowsd").vw.setTop(zeroPx);
        designerMap.get("lbltitulowsd").vw.setLeft(zeroPx);
        designerMap.get("lbltitulowsd").vw.setWidth(designerMap.get("pnlinfo2").vw.getWidth());
        designerMap.get("lbltitulowsd").vw.setHeight(buttonSizePx);
        designerMap.get("btnokwsd").vw.setWidth(designerMap.get("pnlinfo2").vw.getWidth());
        designerMap.get("btnokwsd").vw.setHeight(size40Px);
        designerMap.get("btnokwsd").vw.setLeft(zeroPx);
        double info2Height = designerMap.get("pnlinfo2").vw.getHeight();
        designerMap.get("btnokwsd").vw.setTop((int) (info2Height - size40));
        double info2HeightForText = designerMap.get("pnlinfo2").vw.getHeight();
        BA.NumberToString(info2HeightForText - size70);
        // imgwsd's side is pnlinfo2's width minus 40×scale (680 - 80 = 600). Placed at left
        // 20×scale, it leaves 40 on each side, so it is also centred horizontally.
        double info2Width = designerMap.get("pnlinfo2").vw.getWidth();
        String imageSizeText = BA.NumberToString(info2Width - size40);
        designerMap.get("imgwsd").vw.setLeft(size20Px);
        designerMap.get("imgwsd").vw.setWidth((int) Double.parseDouble(imageSizeText));
        double info2HeightCenter = designerMap.get("pnlinfo2").vw.getHeight();
        // square image centred vertically in pnlinfo2
        designerMap.get("imgwsd").vw.setTop((int) (info2HeightCenter / 2.0 - Double.parseDouble(imageSizeText) / 2.0));
        // The top above, 1152 / 2 - 300 = 276, comes from the size text rather than imgwsd's
        // current height, so setting the height afterwards does not change it.
        designerMap.get("imgwsd").vw.setHeight((int) Double.parseDouble(imageSizeText));
    }

    /**
     * Runs the same formulas over the same views as LS_320x480_1. The only difference is that
     * pnlinfo2's size is set before its position, which gives the same bounds because nothing in
     * between reads pnlinfo2. The worked numbers in this method use width 480, height 800 and
     * scale 1.5.
     */
    public static void LS_800x1280_1(BA ba, View parent, LayoutValues _lv, Map textSizeCache,
            Map<String, LayoutBuilder.ViewWrapperAndAnchor> designerMap, int width, int height, float scale) throws Exception {
        // The whole map is autoscaled at rate 0.3 before the explicit setters run, and the setters
        // then override it view by view.
        LayoutBuilder.setScaleRate(0.3);
        LayoutBuilder.scaleAll(designerMap);
        double parentWidth = (double) width * 1.0;
        String widthText = BA.NumberToString(parentWidth);
        double parentHeight = 1.0 * (double) height;
        double escala = scale;
        double titleHeight = 80.0 * escala;
        double margin4 = 4.0 * escala;
        // height left for the data panel between the title bar and the square zoom view
        String dataPanelHeightText = BA.NumberToString(parentHeight - titleHeight - (Double.parseDouble(widthText) + margin4));
        designerMap.get("pnltitulo").vw.setTop(0);
        designerMap.get("pnltitulo").vw.setLeft(0);
        int fullWidth = (int) parentWidth;
        designerMap.get("pnltitulo").vw.setWidth(fullWidth);
        int titleHeightPx = (int) titleHeight;
        designerMap.get("pnltitulo").vw.setHeight(titleHeightPx);
        // At scale 1.5, btnmenu lands at top 9 and left 15 and is 45 square. The int casts
        // truncate, so fractional results such as 37.5 become 37.
        designerMap.get("btnmenu").vw.setTop((int) (escala * 6.0));
        double gap10 = 10.0 * escala;
        int gap10Px = (int) gap10;
        designerMap.get("btnmenu").vw.setLeft(gap10Px);
        double buttonSize = escala * 30.0;
        int buttonSizePx = (int) buttonSize;
        designerMap.get("btnmenu").vw.setWidth(buttonSizePx);
        designerMap.get("btnmenu").vw.setHeight(buttonSizePx);
        designerMap.get("lblnombre").vw.setLeft((int) (escala * 12.0));
        double size40 = escala * 40.0;
        int size40Px = (int) size40;
        designerMap.get("lblnombre").vw.setTop(size40Px);
        int labelWidthPx = (int) (escala * 120.0);
        designerMap.get("lblnombre").vw.setWidth(labelWidthPx);
        int labelHeightPx = (int) (escala * 16.0);
        designerMap.get("lblnombre").vw.setHeight(labelHeightPx);
        ((LayoutBuilder.DesignerTextSizeMethod) designerMap.get("lblnombre").vw).setTextSize(11.0F);
        designerMap.get("lbltzo").vw.setLeft(designerMap.get("lblnombre").vw.getLeft());
        // lbltzo's top is lblnombre's top 60 plus its height 24 plus 3, giving 87, which lblcl
        // later copies.
        double nameBottom = designerMap.get("lblnombre").vw.getTop() + designerMap.get("lblnombre").vw.getHeight();
        designerMap.get("lbltzo").vw.setTop((int) (nameBottom + 2.0 * escala));
        designerMap.get("lbltzo").vw.setWidth(labelWidthPx);
        designerMap.get("lbltzo").vw.setHeight(labelHeightPx);
        ((LayoutBuilder.DesignerTextSizeMethod) designerMap.get("lbltzo").vw).setTextSize(11.0F);
        // lblfecha's left is 480 - 285 = 195 and it is 135 wide. lblhora then starts at 195 + 135
        // + 12 = 342 and is 120 wide, ending at 462, 18 from the edge.
        designerMap.get("lblfecha").vw.setLeft((int) (parentWidth - 190.0 * escala));
        double gap8 = 8.0 * escala;
        designerMap.get("lblfecha").vw.setTop((int) gap8);
        int dateWidthPx = (int) (escala * 90.0);
        designerMap.get("lblfecha").vw.setWidth(dateWidthPx);
        int dateHeightPx = (int) (18.0 * escala);
        designerMap.get("lblfecha").vw.setHeight(dateHeightPx);
        ((LayoutBuilder.DesignerTextSizeMethod) designerMap.get("lblfecha").vw).setTextSize(13.0F);
        double dateRight = designerMap.get("lblfecha").vw.getLeft() + designerMap.get("lblfecha").vw.getWidth();
        designerMap.get("lblhora").vw.setLeft((int) (dateRight + gap8));
        designerMap.get("lblhora").vw.setTop(designerMap.get("lblfecha").vw.getTop());
        designerMap.get("lblhora").vw.setWidth(titleHeightPx);
        designerMap.get("lblhora").vw.setHeight(dateHeightPx);
        ((LayoutBuilder.DesignerTextSizeMethod) designerMap.get("lblhora").vw).setTextSize(13.0F);
        designerMap.get("lbllat").vw.setLeft(designerMap.get("lblfecha").vw.getLeft());
        // lbllat's top is lblhora's top 12 plus height 27 plus 12, giving 51. lbllong copies that
        // top and lblhora's left of 342.
        double hourBottom = designerMap.get("lblhora").vw.getTop() + designerMap.get("lblhora").vw.getHeight();
        designerMap.get("lbllat").vw.setTop((int) (hourBottom + gap8));
        designerMap.get("lbllat").vw.setWidth(titleHeightPx);
        designerMap.get("lbllat").vw.setHeight(dateHeightPx);
        ((LayoutBuilder.DesignerTextSizeMethod) designerMap.get("lbllat").vw).setTextSize(13.0F);
        designerMap.get("lbllong").vw.setTop(designerMap.get("lbllat").vw.getTop());
        designerMap.get("lbllong").vw.setLeft(designerMap.get("lblhora").vw.getLeft());
        designerMap.get("lbllong").vw.setWidth(dateWidthPx);
        designerMap.get("lbllong").vw.setHeight(dateHeightPx);
        ((LayoutBuilder.DesignerTextSizeMethod) designerMap.get("lbllong").vw).setTextSize(13.0F);
        // lblcl starts at (195, 87) and is 270 wide, so it ends at 465.
        designerMap.get("lblcl").vw.setTop(designerMap.get("lbltzo").vw.getTop());
        designerMap.get("lblcl").vw.setLeft(designerMap.get("lbllat").vw.getLeft());
        designerMap.get("lblcl").vw.setWidth((int) (180.0 * escala));
        designerMap.get("lblcl").vw.setHeight(dateHeightPx);
        ((LayoutBuilder.DesignerTextSizeMethod) designerMap.get("lblcl").vw).setTextSize(13.0F);
        designerMap.get("pnldatosini").vw.setLeft(0);
        designerMap.get("pnldatosini").vw.setTop(designerMap.get("pnltitulo").vw.getTop() + designerMap.get("pnltitulo").vw.getHeight());
        designerMap.get("pnldatosini").vw.setWidth(fullWidth);
        designerMap.get("pnldatosini").vw.setHeight((int) Double.parseDouble(dataPanelHeightText));
        // With the panel at 194 × 480, each 15% height is 29 (from 29.1) and each 25% width is
        // 120.
        String panelHeightText = BA.NumberToString(designerMap.get("pnldatosini").vw.getHeight());
        String panelWidthText = BA.NumberToString(designerMap.get("pnldatosini").vw.getWidth());
        double solarTop = Double.parseDouble(panelHeightText) * 0.15;
        double gap1 = 1.0 * escala;
        // lblihsolar's top is (int)(29.1 + 1.5) = 30 and its height is (int)106.7 = 106.
        designerMap.get("lblihsolar").vw.setTop((int) (solarTop + gap1));
        int zeroPx = (int) (0.0 * escala);
        designerMap.get("lblihsolar").vw.setLeft(zeroPx);
        designerMap.get("lblihsolar").vw.setWidth(fullWidth);
        designerMap.get("lblihsolar").vw.setHeight((int) (Double.parseDouble(panelHeightText) * 0.55));
        designerMap.get("lbliazsoltexto").vw.setTop(zeroPx);
        designerMap.get("lbliazsoltexto").vw.setLeft(zeroPx);
        designerMap.get("lbliazsoltexto").vw.setWidth((int) (Double.parseDouble(panelWidthText) * 0.25));
        designerMap.get("lbliazsoltexto").vw.setHeight((int) (Double.parseDouble(panelHeightText) * 0.15));
        designerMap.get("lbliazsol").vw.setTop(zeroPx);
        designerMap.get("lbliazsol").vw
                .setLeft(designerMap.get("lbliazsoltexto").vw.getLeft() + designerMap.get("lbliazsoltexto").vw.getWidth());
        designerMap.get("lbliazsol").vw.setWidth((int) (Double.parseDouble(panelWidthText) * 0.25));
        designerMap.get("lbliazsol").vw.setHeight((int) (Double.parseDouble(panelHeightText) * 0.15));
        designerMap.get("lblialtsoltexto").vw.setTop(zeroPx);
        // lblialtsoltexto's left is (int)(240 + 1.5) = 241 and it is 135 wide. lblialtsol starts
        // at 376 and is 105 wide.
        double azimuthRight = designerMap.get("lbliazsol").vw.getLeft() + designerMap.get("lbliazsol").vw.getWidth();
        designerMap.get("lblialtsoltexto").vw.setLeft((int) (azimuthRight + gap1));
        designerMap.get("lblialtsoltexto").vw.setWidth((int) (Double.parseDouble(panelWidthText) * 0.25 + gap10));
        designerMap.get("lblialtsoltexto").vw.setHeight((int) (Double.parseDouble(panelHeightText) * 0.15));
        designerMap.get("lblialtsol").vw.setTop(zeroPx);
        designerMap.get("lblialtsol").vw
                .setLeft(designerMap.get("lblialtsoltexto").vw.getLeft() + designerMap.get("lblialtsoltexto").vw.getWidth());
        designerMap.get("lblialtsol").vw.setWidth((int) (Double.parseDouble(panelWidthText) * 0.25 - gap10));
        designerMap.get("lblialtsol").vw.setHeight((int) (Double.parseDouble(panelHeightText) * 0.15));
        // The band starts at (int)(30 + 106 + 1.5) = 137. pnlisoles and pnlsolv are at left 144,
        // 192 wide and 58 tall.
        double isolesTop = designerMap.get("lblihsolar").vw.getTop() + designerMap.get("lblihsolar").vw.getHeight();
        designerMap.get("pnlisoles").vw.setTop((int) (isolesTop + gap1));
        designerMap.get("pnlisoles").vw.setLeft((int) (Double.parseDouble(panelWidthText) * 0.3));
        designerMap.get("pnlisoles").vw.setWidth((int) (Double.parseDouble(panelWidthText) * 0.4));
        designerMap.get("pnlisoles").vw.setHeight((int) (Double.parseDouble(panelHeightText) * 0.3));
        double solvTop = designerMap.get("lblihsolar").vw.getTop() + designerMap.get("lblihsolar").vw.getHeight();
        designerMap.get("pnlsolv").vw.setTop((int) (solvTop + gap1));
        designerMap.get("pnlsolv").vw.setLeft((int) (Double.parseDouble(panelWidthText) * 0.3));
        designerMap.get("pnlsolv").vw.setWidth((int) (Double.parseDouble(panelWidthText) * 0.4));
        designerMap.get("pnlsolv").vw.setHeight((int) (Double.parseDouble(panelHeightText) * 0.3));
        double eqtTextTop = designerMap.get("lblihsolar").vw.getTop() + designerMap.get("lblihsolar").vw.getHeight();
        designerMap.get("lblieqttexto").vw.setTop((int) (eqtTextTop + gap1));
        designerMap.get("lblieqttexto").vw.setLeft(zeroPx);
        // The left column is (int)(144 - 1.5) = 142 wide. lblieqt starts at 137 + 29 = 166.
        designerMap.get("lblieqttexto").vw.setWidth((int) (Double.parseDouble(panelWidthText) * 0.3 - gap1));
        designerMap.get("lblieqttexto").vw.setHeight((int) (Double.parseDouble(panelHeightText) * 0.15));
        designerMap.get("lblieqt").vw.setTop(designerMap.get("lblieqttexto").vw.getTop() + designerMap.get("lblieqttexto").vw.getHeight());
        designerMap.get("lblieqt").vw.setLeft(zeroPx);
        designerMap.get("lblieqt").vw.setWidth((int) (Double.parseDouble(panelWidthText) * 0.3 - gap1));
        designerMap.get("lblieqt").vw.setHeight((int) (Double.parseDouble(panelHeightText) * 0.15));
        double utcTextTop = designerMap.get("lblihsolar").vw.getTop() + designerMap.get("lblihsolar").vw.getHeight();
        designerMap.get("lbliutctexto").vw.setTop((int) (utcTextTop + gap1));
        // lbliutctexto's left is (int)(336 + 1.5) = 337 and it is 144 wide.
        double isolesRight = designerMap.get("pnlisoles").vw.getLeft() + designerMap.get("pnlisoles").vw.getWidth();
        designerMap.get("lbliutctexto").vw.setLeft((int) (isolesRight + gap1));
        designerMap.get("lbliutctexto").vw.setWidth((int) (Double.parseDouble(panelWidthText) * 0.3));
        designerMap.get("lbliutctexto").vw.setHeight((int) (Double.parseDouble(panelHeightText) * 0.15));
        designerMap.get("lbliutc").vw.setTop(designerMap.get("lbliutctexto").vw.getTop() + designerMap.get("lbliutctexto").vw.getHeight());
        double utcLeft = designerMap.get("pnlisoles").vw.getLeft() + designerMap.get("pnlisoles").vw.getWidth();
        designerMap.get("lbliutc").vw.setLeft((int) (utcLeft + gap1));
        designerMap.get("lbliutc").vw.setWidth((int) (Double.parseDouble(panelWidthText) * 0.3));
        designerMap.get("lbliutc").vw.setHeight((int) (Double.parseDouble(panelHeightText) * 0.15));
        designerMap.get("lbltipodato").vw.setTop(designerMap.get("lblihsolar").vw.getTop());
        double solarLeft = designerMap.get("lblihsolar").vw.getLeft();
        designerMap.get("lbltipodato").vw.setLeft((int) (solarLeft + margin4));
        double solarHeight = designerMap.get("lblihsolar").vw.getHeight();
        // lbltipodato is (int)(106 × 0.2) = 21 tall, at left 6 and 300 wide.
        designerMap.get("lbltipodato").vw.setHeight((int) (solarHeight * 0.2));
        designerMap.get("lbltipodato").vw.setWidth((int) (200.0 * escala));
        double size20 = 20.0 * escala;
        int size20Px = (int) size20;
        designerMap.get("imgayuda").vw.setWidth(size20Px);
        designerMap.get("imgayuda").vw.setHeight(size20Px);
        designerMap.get("imgayuda").vw.setTop(designerMap.get("pnlsolv").vw.getTop());
        // imgayuda is 30 square, at left 144 + 192 - 30 = 306.
        designerMap.get("imgayuda").vw
                .setLeft(designerMap.get("pnlsolv").vw.getLeft() + designerMap.get("pnlsolv").vw.getWidth()
                - designerMap.get("imgayuda").vw.getWidth());
        designerMap.get("zmvi1").vw.setLeft(0);
        designerMap.get("zmvi1").vw.setWidth(fullWidth);
        double zoomWidth = designerMap.get("zmvi1").vw.getWidth();
        // zmvi1 is 486 tall at top 314. pnldialh's top is (int)(314 + 37.5) = 351 and its left is
        // 480 - 45 = 435.
        designerMap.get("zmvi1").vw.setHeight((int) (zoomWidth + margin4));
        double zoomHeight = designerMap.get("zmvi1").vw.getHeight();
        designerMap.get("zmvi1").vw.setTop((int) (parentHeight - zoomHeight));
        double zoomTop = designerMap.get("zmvi1").vw.getTop();
        designerMap.get("pnldialh").vw.setTop((int) (zoomTop + 25.0 * escala));
        designerMap.get("pnldialh").vw.setLeft((int) (parentWidth - buttonSize));
        designerMap.get("pnldialh").vw.setHeight(buttonSizePx);
        designerMap.get("pnldialh").vw.setWidth(buttonSizePx);
        designerMap.get("pnlayuda").vw.setWidth(fullWidth);
        int fullHeight = (int) parentHeight;
        designerMap.get("pnlayuda").vw.setHeight(fullHeight);
        designerMap.get("pnlayuda").vw.setLeft(0);
        designerMap.get("pnlayuda").vw.setTop(0);
        // pnlinfo is 450 wide at left 15, and 720 tall at top 40, leaving 40 below it.
        int infoWidthPx = (int) (parentWidth - size20);
        designerMap.get("pnlinfo").vw.setWidth(infoWidthPx);
        int infoHeightPx = (int) (0.9 * parentHeight);
        designerMap.get("pnlinfo").vw.setHeight(infoHeightPx);
        int infoTopPx = (int) (parentHeight * 0.05);
        designerMap.get("pnlinfo").vw.setTop(infoTopPx);
        designerMap.get("pnlinfo").vw.setLeft(gap10Px);
        designerMap.get("lbltituloh").vw.setTop(zeroPx);
        designerMap.get("lbltituloh").vw.setLeft(zeroPx);
        designerMap.get("lbltituloh").vw.setWidth(designerMap.get("pnlinfo").vw.getWidth());
        designerMap.get("lbltituloh").vw.setHeight(buttonSizePx);
        designerMap.get("btnokh").vw.setWidth(designerMap.get("pnlinfo").vw.getWidth());
        designerMap.get("btnokh").vw.setHeight(size40Px);
        designerMap.get("btnokh").vw.setLeft(zeroPx);
        double infoHeight = designerMap.get("pnlinfo").vw.getHeight();
        // btnokh's top is 720 - 60 = 660. webinfo starts at 45 with height 720 - 105 = 615, so it
        // meets btnokh at 660.
        designerMap.get("btnokh").vw.setTop((int) (infoHeight - size40));
        designerMap.get("webinfo").vw.setLeft(zeroPx);
        designerMap.get("webinfo").vw.setTop(buttonSizePx);
        designerMap.get("webinfo").vw.setWidth(infoWidthPx);
        double webInfoPanelHeight = designerMap.get("pnlinfo").vw.getHeight();
        double size70 = escala * 70.0;
        designerMap.get("webinfo").vw.setHeight((int) (webInfoPanelHeight - size70));
        designerMap.get("pnlwsd").vw.setWidth(fullWidth);
        designerMap.get("pnlwsd").vw.setHeight(fullHeight);
        designerMap.get("pnlwsd").vw.setLeft(0);
        designerMap.get("pnlwsd").vw.setTop(0);
        // Size before position here; no setter in this block reads pnlinfo2 until all four bounds
        // are set.
        designerMap.get("pnlinfo2").vw.setWidth(infoWidthPx);
        designerMap.get("pnlinfo2").vw.setHeight(infoHeightPx);
        designerMap.get("pnlinfo2").vw.setTop(infoTopPx);
        designerMap.get("pnlinfo2").vw.setLeft(gap10Px);
        designerMap.get("lbltitulowsd").vw.setTop(zeroPx);
        designerMap.get("lbltitulowsd").vw.setLeft(zeroPx);
        designerMap.get("lbltitulowsd").vw.setWidth(designerMap.get("pnlinfo2").vw.getWidth());
        designerMap.get("lbltitulowsd").vw.setHeight(buttonSizePx);
        designerMap.get("btnokwsd").vw.setWidth(designerMap.get("pnlinfo2").vw.getWidth());
        designerMap.get("btnokwsd").vw.setHeight(size40Px);
        designerMap.get("btnokwsd").vw.setLeft(zeroPx);
        double info2Height = designerMap.get("pnlinfo2").vw.getHeight();
        designerMap.get("btnokwsd").vw.setTop((int) (info2Height - size40));
        double info2HeightForText = designerMap.get("pnlinfo2").vw.getHeight();
        BA.NumberToString(info2HeightForText - size70);
        double info2Width = designerMap.get("pnlinfo2").vw.getWidth();
        // imgwsd's side is 450 - 60 = 390 at left 30, and its top is 360 - 195 = 165.
        String imageSizeText = BA.NumberToString(info2Width - size40);
        designerMap.get("imgwsd").vw.setLeft(size20Px);
        designerMap.get("imgwsd").vw.setWidth((int) Double.parseDouble(imageSizeText));
        double info2HeightCenter = designerMap.get("pnlinfo2").vw.getHeight();
        // square image centred vertically in pnlinfo2
        designerMap.get("imgwsd").vw.setTop((int) (info2HeightCenter / 2.0 - Double.parseDouble(imageSizeText) / 2.0));
        designerMap.get("imgwsd").vw.setHeight((int) Double.parseDouble(imageSizeText));
    }

    /**
     * Applies the same layout as the two sized variants and additionally places btnactcor in the
     * title bar; every other view gets the same formulas. The worked numbers in this method use
     * width 1080, height 1920 and scale 3.
     */
    public static void LS_general(BA ba, View parent, LayoutValues _lv, Map textSizeCache,
            Map<String, LayoutBuilder.ViewWrapperAndAnchor> designerMap, int width, int height, float scale) throws Exception {
        // The rate must be set before scaleAll runs, and both must run before the setters, or the
        // autoscale would overwrite the explicit bounds.
        LayoutBuilder.setScaleRate(0.3);
        LayoutBuilder.scaleAll(designerMap);
        double parentWidth = (double) width * 1.0;
        String widthText = BA.NumberToString(parentWidth);
        double parentHeight = 1.0 * (double) height;
        double escala = scale;
        double titleHeight = 80.0 * escala;
        double margin4 = 4.0 * escala;
        // height left for the data panel between the title bar and the square zoom view
        String dataPanelHeightText = BA.NumberToString(parentHeight - titleHeight - (Double.parseDouble(widthText) + margin4));
        designerMap.get("pnltitulo").vw.setTop(0);
        designerMap.get("pnltitulo").vw.setLeft(0);
        int fullWidth = (int) parentWidth;
        designerMap.get("pnltitulo").vw.setWidth(fullWidth);
        int titleHeightPx = (int) titleHeight;
        designerMap.get("pnltitulo").vw.setHeight(titleHeightPx);
        // btnmenu here is at top 18 and left 30 and is 90 square. btnactcor later copies its top
        // and size, so btnmenu must be placed first.
        designerMap.get("btnmenu").vw.setTop((int) (escala * 6.0));
        double gap10 = escala * 10.0;
        int gap10Px = (int) gap10;
        designerMap.get("btnmenu").vw.setLeft(gap10Px);
        double buttonSize = escala * 30.0;
        int buttonSizePx = (int) buttonSize;
        designerMap.get("btnmenu").vw.setWidth(buttonSizePx);
        designerMap.get("btnmenu").vw.setHeight(buttonSizePx);
        designerMap.get("lblnombre").vw.setLeft((int) (escala * 12.0));
        double size40 = escala * 40.0;
        int size40Px = (int) size40;
        designerMap.get("lblnombre").vw.setTop(size40Px);
        int labelWidthPx = (int) (escala * 120.0);
        designerMap.get("lblnombre").vw.setWidth(labelWidthPx);
        int labelHeightPx = (int) (escala * 16.0);
        designerMap.get("lblnombre").vw.setHeight(labelHeightPx);
        ((LayoutBuilder.DesignerTextSizeMethod) designerMap.get("lblnombre").vw).setTextSize(11.0F);
        designerMap.get("lbltzo").vw.setLeft(designerMap.get("lblnombre").vw.getLeft());
        double nameBottom = designerMap.get("lblnombre").vw.getTop() + designerMap.get("lblnombre").vw.getHeight();
        designerMap.get("lbltzo").vw.setTop((int) (nameBottom + 2.0 * escala));
        designerMap.get("lbltzo").vw.setWidth(labelWidthPx);
        designerMap.get("lbltzo").vw.setHeight(labelHeightPx);
        ((LayoutBuilder.DesignerTextSizeMethod) designerMap.get("lbltzo").vw).setTextSize(11.0F);
        // lblfecha's left is 1080 - 570 = 510 and it is 270 wide. lblhora starts at 804 and is 240
        // wide.
        designerMap.get("lblfecha").vw.setLeft((int) (parentWidth - 190.0 * escala));
        double gap8 = 8.0 * escala;
        designerMap.get("lblfecha").vw.setTop((int) gap8);
        int dateWidthPx = (int) (90.0 * escala);
        designerMap.get("lblfecha").vw.setWidth(dateWidthPx);
        int dateHeightPx = (int) (18.0 * escala);
        designerMap.get("lblfecha").vw.setHeight(dateHeightPx);
        ((LayoutBuilder.DesignerTextSizeMethod) designerMap.get("lblfecha").vw).setTextSize(13.0F);
        double dateRight = designerMap.get("lblfecha").vw.getLeft() + designerMap.get("lblfecha").vw.getWidth();
        designerMap.get("lblhora").vw.setLeft((int) (dateRight + gap8));
        designerMap.get("lblhora").vw.setTop(designerMap.get("lblfecha").vw.getTop());
        designerMap.get("lblhora").vw.setWidth(titleHeightPx);
        designerMap.get("lblhora").vw.setHeight(dateHeightPx);
        ((LayoutBuilder.DesignerTextSizeMethod) designerMap.get("lblhora").vw).setTextSize(13.0F);
        // btnactcor takes btnmenu's top and size and sits left of lblfecha, at lblfecha's left
        // minus (btnmenu's width + 40×scale). Example: 510 - (90 + 120) = 300, so it spans 300 to
        // 390 and leaves 120 before lblfecha. It reads lblfecha and btnmenu, so both must come
        // earlier.
        designerMap.get("btnactcor").vw.setTop(designerMap.get("btnmenu").vw.getTop());
        double dateLeft = designerMap.get("lblfecha").vw.getLeft();
        double menuWidth = designerMap.get("btnmenu").vw.getWidth();
        designerMap.get("btnactcor").vw.setLeft((int) (dateLeft - (menuWidth + size40)));
        designerMap.get("btnactcor").vw.setWidth(designerMap.get("btnmenu").vw.getWidth());
        designerMap.get("btnactcor").vw.setHeight(designerMap.get("btnmenu").vw.getHeight());
        designerMap.get("lbllat").vw.setLeft(designerMap.get("lblfecha").vw.getLeft());
        double hourBottom = designerMap.get("lblhora").vw.getTop() + designerMap.get("lblhora").vw.getHeight();
        // lbllat's top is 24 + 54 + 24 = 102, below the date row.
        designerMap.get("lbllat").vw.setTop((int) (hourBottom + gap8));
        designerMap.get("lbllat").vw.setWidth(titleHeightPx);
        designerMap.get("lbllat").vw.setHeight(dateHeightPx);
        ((LayoutBuilder.DesignerTextSizeMethod) designerMap.get("lbllat").vw).setTextSize(13.0F);
        designerMap.get("lbllong").vw.setTop(designerMap.get("lbllat").vw.getTop());
        designerMap.get("lbllong").vw.setLeft(designerMap.get("lblhora").vw.getLeft());
        designerMap.get("lbllong").vw.setWidth(dateWidthPx);
        designerMap.get("lbllong").vw.setHeight(dateHeightPx);
        ((LayoutBuilder.DesignerTextSizeMethod) designerMap.get("lbllong").vw).setTextSize(13.0F);
        designerMap.get("lblcl").vw.setTop(designerMap.get("lbltzo").vw.getTop());
        designerMap.get("lblcl").vw.setLeft(designerMap.get("lbllat").vw.getLeft());
        designerMap.get("lblcl").vw.setWidth((int) (escala * 180.0));
        designerMap.get("lblcl").vw.setHeight(dateHeightPx);
        ((LayoutBuilder.DesignerTextSizeMethod) designerMap.get("lblcl").vw).setTextSize(13.0F);
        // The data panel's bounds are read back as text once, and each fractional size below
        // parses them again: 588 and 1080 here.
        designerMap.get("pnldatosini").vw.setLeft(0);
        designerMap.get("pnldatosini").vw.setTop(designerMap.get("pnltitulo").vw.getTop() + designerMap.get("pnltitulo").vw.getHeight());
        designerMap.get("pnldatosini").vw.setWidth(fullWidth);
        designerMap.get("pnldatosini").vw.setHeight((int) Double.parseDouble(dataPanelHeightText));
        String panelHeightText = BA.NumberToString(designerMap.get("pnldatosini").vw.getHeight());
        String panelWidthText = BA.NumberToString(designerMap.get("pnldatosini").vw.getWidth());
        double solarTop = Double.parseDouble(panelHeightText) * 0.15;
        double gap1 = escala * 1.0;
        // lblihsolar's top is (int)(88.2 + 3) = 91 and its height is (int)323.4 = 323.
        designerMap.get("lblihsolar").vw.setTop((int) (solarTop + gap1));
        // zeroPx is 0 for any finite scale and is used as the left or top of views placed at
        // coordinate 0.
        int zeroPx = (int) (0.0 * escala);
        designerMap.get("lblihsolar").vw.setLeft(zeroPx);
        designerMap.get("lblihsolar").vw.setWidth(fullWidth);
        designerMap.get("lblihsolar").vw.setHeight((int) (Double.parseDouble(panelHeightText) * 0.55));
        designerMap.get("lbliazsoltexto").vw.setTop(zeroPx);
        designerMap.get("lbliazsoltexto").vw.setLeft(zeroPx);
        designerMap.get("lbliazsoltexto").vw.setWidth((int) (Double.parseDouble(panelWidthText) * 0.25));
        designerMap.get("lbliazsoltexto").vw.setHeight((int) (Double.parseDouble(panelHeightText) * 0.15));
        designerMap.get("lbliazsol").vw.setTop(zeroPx);
        designerMap.get("lbliazsol").vw
                .setLeft(designerMap.get("lbliazsoltexto").vw.getLeft() + designerMap.get("lbliazsoltexto").vw.getWidth());
        designerMap.get("lbliazsol").vw.setWidth((int) (Double.parseDouble(panelWidthText) * 0.25));
        designerMap.get("lbliazsol").vw.setHeight((int) (Double.parseDouble(panelHeightText) * 0.15));
        designerMap.get("lblialtsoltexto").vw.setTop(zeroPx);
        double azimuthRight = designerMap.get("lbliazsol").vw.getLeft() + designerMap.get("lbliazsol").vw.getWidth();
        // The four top labels are 270, 270, 300 and 240 wide. lblialtsoltexto starts at 543 and
        // lblialtsol at 843.
        designerMap.get("lblialtsoltexto").vw.setLeft((int) (azimuthRight + gap1));
        designerMap.get("lblialtsoltexto").vw.setWidth((int) (Double.parseDouble(panelWidthText) * 0.25 + gap10));
        designerMap.get("lblialtsoltexto").vw.setHeight((int) (Double.parseDouble(panelHeightText) * 0.15));
        designerMap.get("lblialtsol").vw.setTop(zeroPx);
        designerMap.get("lblialtsol").vw
                .setLeft(designerMap.get("lblialtsoltexto").vw.getLeft() + designerMap.get("lblialtsoltexto").vw.getWidth());
        designerMap.get("lblialtsol").vw.setWidth((int) (Double.parseDouble(panelWidthText) * 0.25 - gap10));
        designerMap.get("lblialtsol").vw.setHeight((int) (Double.parseDouble(panelHeightText) * 0.15));
        double isolesTop = designerMap.get("lblihsolar").vw.getTop() + designerMap.get("lblihsolar").vw.getHeight();
        // The band starts at 91 + 323 + 3 = 417. pnlisoles and pnlsolv are at left 324, 432 wide
        // and 176 tall.
        designerMap.get("pnlisoles").vw.setTop((int) (isolesTop + gap1));
        designerMap.get("pnlisoles").vw.setLeft((int) (Double.parseDouble(panelWidthText) * 0.3));
        designerMap.get("pnlisoles").vw.setWidth((int) (Double.parseDouble(panelWidthText) * 0.4));
        designerMap.get("pnlisoles").vw.setHeight((int) (Double.parseDouble(panelHeightText) * 0.3));
        double solvTop = designerMap.get("lblihsolar").vw.getTop() + designerMap.get("lblihsolar").vw.getHeight();
        designerMap.get("pnlsolv").vw.setTop((int) (solvTop + gap1));
        designerMap.get("pnlsolv").vw.setLeft((int) (Double.parseDouble(panelWidthText) * 0.3));
        designerMap.get("pnlsolv").vw.setWidth((int) (Double.parseDouble(panelWidthText) * 0.4));
        designerMap.get("pnlsolv").vw.setHeight((int) (Double.parseDouble(panelHeightText) * 0.3));
        double eqtTextTop = designerMap.get("lblihsolar").vw.getTop() + designerMap.get("lblihsolar").vw.getHeight();
        designerMap.get("lblieqttexto").vw.setTop((int) (eqtTextTop + gap1));
        designerMap.get("lblieqttexto").vw.setLeft(zeroPx);
        designerMap.get("lblieqttexto").vw.setWidth((int) (Double.parseDouble(panelWidthText) * 0.3 - gap1));
        designerMap.get("lblieqttexto").vw.setHeight((int) (Double.parseDouble(panelHeightText) * 0.15));
        // lblieqt starts at lblieqttexto's bottom, 417 + 88 = 505. The left column is 321 wide.
        designerMap.get("lblieqt").vw.setTop(designerMap.get("lblieqttexto").vw.getTop() + designerMap.get("lblieqttexto").vw.getHeight());
        designerMap.get("lblieqt").vw.setLeft(zeroPx);
        designerMap.get("lblieqt").vw.setWidth((int) (Double.parseDouble(panelWidthText) * 0.3 - gap1));
        designerMap.get("lblieqt").vw.setHeight((int) (Double.parseDouble(panelHeightText) * 0.15));
        double utcTextTop = designerMap.get("lblihsolar").vw.getTop() + designerMap.get("lblihsolar").vw.getHeight();
        designerMap.get("lbliutctexto").vw.setTop((int) (utcTextTop + gap1));
        double isolesRight = designerMap.get("pnlisoles").vw.getLeft() + designerMap.get("pnlisoles").vw.getWidth();
        // lbliutctexto's left is 324 + 432 + 3 = 759 and it is 324 wide.
        designerMap.get("lbliutctexto").vw.setLeft((int) (isolesRight + gap1));
        designerMap.get("lbliutctexto").vw.setWidth((int) (Double.parseDouble(panelWidthText) * 0.3));
        designerMap.get("lbliutctexto").vw.setHeight((int) (Double.parseDouble(panelHeightText) * 0.15));
        designerMap.get("lbliutc").vw.setTop(designerMap.get("lbliutctexto").vw.getTop() + designerMap.get("lbliutctexto").vw.getHeight());
        double utcLeft = designerMap.get("pnlisoles").vw.getLeft() + designerMap.get("pnlisoles").vw.getWidth();
        designerMap.get("lbliutc").vw.setLeft((int) (utcLeft + gap1));
        designerMap.get("lbliutc").vw.setWidth((int) (Double.parseDouble(panelWidthText) * 0.3));
        designerMap.get("lbliutc").vw.setHeight((int) (Double.parseDouble(panelHeightText) * 0.15));
        designerMap.get("lbltipodato").vw.setTop(designerMap.get("lblihsolar").vw.getTop());
        double solarLeft = designerMap.get("lblihsolar").vw.getLeft();
        designerMap.get("lbltipodato").vw.setLeft((int) (solarLeft + margin4));
        double solarHeight = designerMap.get("lblihsolar").vw.getHeight();
        // lbltipodato is (int)(323 × 0.2) = 64 tall and 600 wide, at left 12.
        designerMap.get("lbltipodato").vw.setHeight((int) (solarHeight * 0.2));
        designerMap.get("lbltipodato").vw.setWidth((int) (escala * 200.0));
        double size20 = escala * 20.0;
        int size20Px = (int) size20;
        designerMap.get("imgayuda").vw.setWidth(size20Px);
        designerMap.get("imgayuda").vw.setHeight(size20Px);
        designerMap.get("imgayuda").vw.setTop(designerMap.get("pnlsolv").vw.getTop());
        // imgayuda is 60 square, at left 324 + 432 - 60 = 696.
        designerMap.get("imgayuda").vw
                .setLeft(designerMap.get("pnlsolv").vw.getLeft() + designerMap.get("pnlsolv").vw.getWidth()
                - designerMap.get("imgayuda").vw.getWidth());
        designerMap.get("zmvi1").vw.setLeft(0);
        designerMap.get("zmvi1").vw.setWidth(fullWidth);
        double zoomWidth = designerMap.get("zmvi1").vw.getWidth();
        designerMap.get("zmvi1").vw.setHeight((int) (zoomWidth + margin4));
        double zoomHeight = designerMap.get("zmvi1").vw.getHeight();
        // zmvi1 is 1092 tall, so its top is 1920 - 1092 = 828, matching the data panel's bottom.
        designerMap.get("zmvi1").vw.setTop((int) (parentHeight - zoomHeight));
        double zoomTop = designerMap.get("zmvi1").vw.getTop();
        // pnldialh's top is 828 + 75 = 903 and its left is 1080 - 90 = 990, so its right edge
        // meets the parent's.
        designerMap.get("pnldialh").vw.setTop((int) (zoomTop + 25.0 * escala));
        designerMap.get("pnldialh").vw.setLeft((int) (parentWidth - buttonSize));
        designerMap.get("pnldialh").vw.setHeight(buttonSizePx);
        designerMap.get("pnldialh").vw.setWidth(buttonSizePx);
        designerMap.get("pnlayuda").vw.setWidth(fullWidth);
        int fullHeight = (int) parentHeight;
        designerMap.get("pnlayuda").vw.setHeight(fullHeight);
        designerMap.get("pnlayuda").vw.setLeft(0);
        designerMap.get("pnlayuda").vw.setTop(0);
        // pnlinfo is 1020 wide at left 30, and 1728 tall at top 96.
        int infoWidthPx = (int) (parentWidth - size20);
        designerMap.get("pnlinfo").vw.setWidth(infoWidthPx);
        int infoHeightPx = (int) (0.9 * parentHeight);
        designerMap.get("pnlinfo").vw.setHeight(infoHeightPx);
        int infoTopPx = (int) (parentHeight * 0.05);
        designerMap.get("pnlinfo").vw.setTop(infoTopPx);
        designerMap.get("pnlinfo").vw.setLeft(gap10Px);
        designerMap.get("lbltituloh").vw.setTop(zeroPx);
        designerMap.get("lbltituloh").vw.setLeft(zeroPx);
        designerMap.get("lbltituloh").vw.setWidth(designerMap.get("pnlinfo").vw.getWidth());
        designerMap.get("lbltituloh").vw.setHeight(buttonSizePx);
        designerMap.get("btnokh").vw.setWidth(designerMap.get("pnlinfo").vw.getWidth());
        designerMap.get("btnokh").vw.setHeight(size40Px);
        designerMap.get("btnokh").vw.setLeft(zeroPx);
        double infoHeight = designerMap.get("pnlinfo").vw.getHeight();
        // btnokh's top is 1728 - 120 = 1608. webinfo starts at 90 and is 1518 tall, ending at
        // 1608.
        designerMap.get("btnokh").vw.setTop((int) (infoHeight - size40));
        designerMap.get("webinfo").vw.setLeft(zeroPx);
        designerMap.get("webinfo").vw.setTop(buttonSizePx);
        designerMap.get("webinfo").vw.setWidth(infoWidthPx);
        double webInfoPanelHeight = designerMap.get("pnlinfo").vw.getHeight();
        double size70 = 70.0 * escala;
        designerMap.get("webinfo").vw.setHeight((int) (webInfoPanelHeight - size70));
        designerMap.get("pnlwsd").vw.setWidth(fullWidth);
        designerMap.get("pnlwsd").vw.setHeight(fullHeight);
        designerMap.get("pnlwsd").vw.setLeft(0);
        designerMap.get("pnlwsd").vw.setTop(0);
        // pnlinfo2 gets the same four ints as pnlinfo, so the two boxes always coincide in size
        // and position.
        designerMap.get("pnlinfo2").vw.setTop(infoTopPx);
        designerMap.get("pnlinfo2").vw.setLeft(gap10Px);
        designerMap.get("pnlinfo2").vw.setWidth(infoWidthPx);
        designerMap.get("pnlinfo2").vw.setHeight(infoHeightPx);
        designerMap.get("lbltitulowsd").vw.setTop(zeroPx);
        designerMap.get("lbltitulowsd").vw.setLeft(zeroPx);
        designerMap.get("lbltitulowsd").vw.setWidth(designerMap.get("pnlinfo2").vw.getWidth());
        designerMap.get("lbltitulowsd").vw.setHeight(buttonSizePx);
        designerMap.get("btnokwsd").vw.setWidth(designerMap.get("pnlinfo2").vw.getWidth());
        designerMap.get("btnokwsd").vw.setHeight(size40Px);
        designerMap.get("btnokwsd").vw.setLeft(zeroPx);
        double info2Height = designerMap.get("pnlinfo2").vw.getHeight();
        designerMap.get("btnokwsd").vw.setTop((int) (info2Height - size40));
        double info2HeightForText = designerMap.get("pnlinfo2").vw.getHeight();
        BA.NumberToString(info2HeightForText - size70);
        double info2Width = designerMap.get("pnlinfo2").vw.getWidth();
        // imgwsd's side is 1020 - 120 = 900 at left 60, and its top is 864 - 450 = 414.
        String imageSizeText = BA.NumberToString(info2Width - size40);
        designerMap.get("imgwsd").vw.setLeft(size20Px);
        designerMap.get("imgwsd").vw.setWidth((int) Double.parseDouble(imageSizeText));
        double info2HeightCenter = designerMap.get("pnlinfo2").vw.getHeight();
        // square image centred vertically in pnlinfo2
        designerMap.get("imgwsd").vw.setTop((int) (info2HeightCenter / 2.0 - Double.parseDouble(imageSizeText) / 2.0));
        designerMap.get("imgwsd").vw.setHeight((int) Double.parseDouble(imageSizeText));
    }
}
