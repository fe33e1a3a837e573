/*
 * A four-column scrolling date and time picker: a day column, an hour column, a minute column and
 * a second column, each a customlistview whose rows carry a value, with -1 marking blank spacer
 * rows. The caller runs initialize, passes the base panel through designercreateview, sets the
 * date range and initial value, then calls show, which loads and lays out the columns, fills them
 * and scrolls each to the initial value. Each scroll is debounced by a per-column counter and
 * sleep, then snapped so a valued row sits in the center band, and its column's snapended flag is
 * raised. Once all four flags are true, enviofh calls ActualizaAutomatica on the callback, and
 * getselected rebuilds a tick value from the four centered rows.
 */
package com.alvetix.solarwidget;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.B4XViewWrapper;

import b4a.example.dateutils;
import b4a.example3.customlistview;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * Implements SubDelegator so that callSub can dispatch the "SHOW" name directly to _show; the
 * public fields below are the class globals that _class_globals resets.
 */
public class datetimepicker extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so the sub table is loaded by the first instance to initialize and then reused by
     * every later instance.
     */
    private static HashMap<String, Method> htSubs;
	
	/**
	 * Creates this instance's BA once, because ba is only built while it is still null, and then
	 * runs _class_globals on every call, so calling it again resets every field below.
	 */
	private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.alvetix.solarwidget.datetimepicker");
            // Only the first instance in the process fills htSubs; later instances pass the
            // already loaded map into their BA constructor.
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In shell mode _class_globals is found and invoked by reflection; otherwise it is raised
        // as the "class_globals" event. Either way all fields are reset before _initialize stores
        // the event name and callback.
        if (BA.isShellModeRuntimeCheck(ba)) {
			this.getClass().getMethod("_class_globals", com.alvetix.solarwidget.datetimepicker.class).invoke(this, new Object[] {null});
        }
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

    public anywheresoftware.b4a.keywords.Common __c = null;
public String _meventname = "";
/**
 * Object whose ActualizaAutomatica sub is called by enviofh once all four columns have snapped; it
 * is only called if SubExists finds that sub.
 */
public Object _mcallback = null;
public B4XViewWrapper.XUI _xui = null;
public B4XViewWrapper _mbase = null;
/**
 * Date range in ticks, read only by _show to build the day rows, so both must be set before show
 * is called.
 */
public long _mindate = 0L;
public long _maxdate = 0L;
/**
 * Day column: each valued row holds a tick value; clv2 holds hours 0 to 23, and clv3 and clv4 hold
 * values 0 to 59. Spacer rows in all four hold -1.
 */
public customlistview _clv1 = null;
public customlistview _clv2 = null;
public customlistview _clv3 = null;
public customlistview _clv4 = null;
/**
 * Each label is placed over the center row of its column by _base_resize and gets a white line at
 * its top and bottom, marking the selection band.
 */
public B4XViewWrapper _label1 = null;
public B4XViewWrapper _label2 = null;
public B4XViewWrapper _label3 = null;
public B4XViewWrapper _label4 = null;
/**
 * Value the columns are scrolled to by movetoinitvalues; it defaults to the current time in
 * _class_globals and is replaced by _setselectedvalue.
 */
public long _initvalue = 0L;
/**
 * Set by _load; _show loads the layout only while this is false, and _getselected returns -1 while
 * it is false.
 */
public boolean _layoutloaded = false;
/**
 * Per-column counters bumped on each scroll; a waiting scrollchanged coroutine snaps only if the
 * counter still equals the value it saw before sleeping.
 */
public int _scrollchangedindex1 = 0;
public int _scrollchangedindex2 = 0;
public int _scrollchangedindex3 = 0;
public int _scrollchangedindex4 = 0;
/**
 * Quiet time in milliseconds a column must go without a new scroll event before it is snapped.
 */
public int _inactiveduration = 0;
/**
 * True when the column's last scroll has been snapped; set false at the start of each scroll and
 * true after the snap. All four must be true for enviofh, _finscroll and _getselected to proceed.
 */
public boolean _snapended1 = false;
public boolean _snapended2 = false;
public boolean _snapended3 = false;
public boolean _snapended4 = false;
public dateutils _dateutils = null;
public main _main = null;
public starter _starter = null;
public solarw4x2 _solarw4x2 = null;
public solarw _solarw = null;
public act_inicial2 _act_inicial2 = null;
public calc_efemluna _calc_efemluna = null;
public act_efemerides _act_efemerides = null;
public snw _snw = null;
public texto_traduccion2 _texto_traduccion2 = null;
public sdialw _sdialw = null;
public rec_alarmaeventos _rec_alarmaeventos = null;
public act_analema_a _act_analema_a = null;
public act_coordenadas _act_coordenadas = null;
public act_dial _act_dial = null;
public act_eqt _act_eqt = null;
public act_event2 _act_event2 = null;
public act_info2 _act_info2 = null;
public act_listaefem _act_listaefem = null;
public act_mascara _act_mascara = null;
public act_tabla _act_tabla = null;
public act_trayect _act_trayect = null;
public calc_astro_m _calc_astro_m = null;
public configuracion _configuracion = null;
public dbutils _dbutils = null;
public gnomtools _gnomtools = null;
public httputils2service _httputils2service = null;
public xuiviewsutils _xuiviewsutils = null;
public b4xcollections _b4xcollections = null;
/**
 * Lays out the four columns side by side across the given size and draws the selection band on
 * each label. The first column takes 40% and the second 20% of the width, the third is 1.5 times
 * the width of "57 :" at text size 18, and the fourth takes what is left of the full screen width.
 */
public String _base_resize(double _width,double _height) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper _cvstd = null;
float _textsize = 0f;
anywheresoftware.b4a.objects.B4XCanvas _xcvs = null;
anywheresoftware.b4a.objects.B4XCanvas.B4XPath _p = null;
_bmp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
// A 1 by 1 dip mutable bitmap exists only to back a canvas for MeasureStringWidth; nothing is
// drawn to it.
_bmp.InitializeMutable(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),(int)(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))));
_cvstd = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_cvstd.Initialize2((android.graphics.Bitmap)(_bmp.getObject()));
// Measures a two-digit minute label with its separator at the 18 size used for the centered row,
// so the minute column fits its widest highlighted text.
_textsize = (float) (_cvstd.MeasureStringWidth("57 :",anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT,(float)(18)));
_clv1._asview().SetLayoutAnimated((int) (0),(int) (0),(int) (0),(int) (0.40*_width),(int) (_height));
// The band top is 3dip plus 30dip times floor(height / 30dip / 2), matching the center row of
// 30dip rows. For a 150dip view, 150 / 30 / 2 = 2.5 floors to 2, so the 24dip band starts at
// 63dip, inside the third row (60dip to 90dip).
_label1.SetLayoutAnimated((int) (0),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3))+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30))*(int) (anywheresoftware.b4a.keywords.Common.Floor(_height/(double)anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30))/(double)2))),_clv1._asview().getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (24)));
_clv2._asview().SetLayoutAnimated((int) (0),(int) (_clv1._asview().getLeft()+_clv1._asview().getWidth()),(int) (0),(int) (0.2*_width),(int) (_height));
_label2.SetLayoutAnimated((int) (0),_clv2._asview().getLeft(),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3))+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30))*(int) (anywheresoftware.b4a.keywords.Common.Floor(_height/(double)anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30))/(double)2))),_clv2._asview().getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (24)));
_clv3._asview().SetLayoutAnimated((int) (0),(int) (_clv2._asview().getLeft()+_clv2._asview().getWidth()),(int) (0),(int) (1.5*_textsize),(int) (_height));
_label3.SetLayoutAnimated((int) (0),_clv3._asview().getLeft(),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3))+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30))*(int) (anywheresoftware.b4a.keywords.Common.Floor(_height/(double)anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30))/(double)2))),_clv3._asview().getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (24)));
// Uses 100% of the screen width rather than the _width argument, so the last column reaches the
// right edge of the screen less the three columns before it.
_clv4._asview().SetLayoutAnimated((int) (0),(int) (_clv3._asview().getLeft()+_clv3._asview().getWidth()),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba)-(_clv1._asview().getWidth()+_clv2._asview().getWidth()+_clv3._asview().getWidth())),(int) (_height));
_label4.SetLayoutAnimated((int) (0),_clv4._asview().getLeft(),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3))+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30))*(int) (anywheresoftware.b4a.keywords.Common.Floor(_height/(double)anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30))/(double)2))),_clv4._asview().getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (24)));
// A fresh canvas is made for each label; the target rect is cleared first so a second resize does
// not leave the old lines drawn.
_xcvs = new anywheresoftware.b4a.objects.B4XCanvas();
_xcvs.Initialize(_label1);
_xcvs.ClearRect(_xcvs.getTargetRect());
_p = new anywheresoftware.b4a.objects.B4XCanvas.B4XPath();
_p.Initialize((float) (0),(float) (0));
_p.LineTo((float) (_xcvs.getTargetRect().getWidth()),(float) (0));
_xcvs.DrawPath(_p,anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.False,(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))));
// Second path runs along the bottom edge of the label, so the centered row is framed above and
// below by 1dip white lines.
_p.Initialize((float) (0),(float) (_xcvs.getTargetRect().getHeight()));
_p.LineTo((float) (_xcvs.getTargetRect().getWidth()),(float) (_xcvs.getTargetRect().getHeight()));
_xcvs.DrawPath(_p,anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.False,(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))));
// Invalidate is needed for the drawn lines to appear on the label.
_xcvs.Invalidate();
_xcvs = new anywheresoftware.b4a.objects.B4XCanvas();
_xcvs.Initialize(_label2);
_xcvs.ClearRect(_xcvs.getTargetRect());
_p = new anywheresoftware.b4a.objects.B4XCanvas.B4XPath();
_p.Initialize((float) (0),(float) (0));
_p.LineTo((float) (_xcvs.getTargetRect().getWidth()),(float) (0));
_xcvs.DrawPath(_p,anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.False,(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))));
_p.Initialize((float) (0),(float) (_xcvs.getTargetRect().getHeight()));
_p.LineTo((float) (_xcvs.getTargetRect().getWidth()),(float) (_xcvs.getTargetRect().getHeight()));
_xcvs.DrawPath(_p,anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.False,(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))));
_xcvs.Invalidate();
_xcvs = new anywheresoftware.b4a.objects.B4XCanvas();
_xcvs.Initialize(_label3);
_xcvs.ClearRect(_xcvs.getTargetRect());
_p = new anywheresoftware.b4a.objects.B4XCanvas.B4XPath();
_p.Initialize((float) (0),(float) (0));
_p.LineTo((float) (_xcvs.getTargetRect().getWidth()),(float) (0));
_xcvs.DrawPath(_p,anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.False,(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))));
_p.Initialize((float) (0),(float) (_xcvs.getTargetRect().getHeight()));
_p.LineTo((float) (_xcvs.getTargetRect().getWidth()),(float) (_xcvs.getTargetRect().getHeight()));
_xcvs.DrawPath(_p,anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.False,(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))));
_xcvs.Invalidate();
_xcvs = new anywheresoftware.b4a.objects.B4XCanvas();
_xcvs.Initialize(_label4);
_xcvs.ClearRect(_xcvs.getTargetRect());
_p = new anywheresoftware.b4a.objects.B4XCanvas.B4XPath();
_p.Initialize((float) (0),(float) (0));
_p.LineTo((float) (_xcvs.getTargetRect().getWidth()),(float) (0));
_xcvs.DrawPath(_p,anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.False,(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))));
_p.Initialize((float) (0),(float) (_xcvs.getTargetRect().getHeight()));
_p.LineTo((float) (_xcvs.getTargetRect().getWidth()),(float) (_xcvs.getTargetRect().getHeight()));
_xcvs.DrawPath(_p,anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.False,(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))));
_xcvs.Invalidate();
return "";
}
/**
 * Sets every global to its starting value. _snapended4 starts true while the other three start
 * false, so the all-four checks fail until columns 1 to 3 have each completed a snap.
 */
public String _class_globals() throws Exception{
_meventname = "";
_mcallback = new Object();
_xui = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
_mbase = new anywheresoftware.b4a.objects.B4XViewWrapper();
_mindate = 0L;
_maxdate = 0L;
_clv1 = new b4a.example3.customlistview();
_clv2 = new b4a.example3.customlistview();
_clv3 = new b4a.example3.customlistview();
_clv4 = new b4a.example3.customlistview();
_label1 = new anywheresoftware.b4a.objects.B4XViewWrapper();
_label2 = new anywheresoftware.b4a.objects.B4XViewWrapper();
_label3 = new anywheresoftware.b4a.objects.B4XViewWrapper();
_label4 = new anywheresoftware.b4a.objects.B4XViewWrapper();
// Without a call to _setselectedvalue, movetoinitvalues centers the columns on the time this
// instance was initialized.
_initvalue = anywheresoftware.b4a.keywords.Common.DateTime.getNow();
_layoutloaded = false;
_scrollchangedindex1 = 0;
_scrollchangedindex2 = 0;
_scrollchangedindex3 = 0;
_scrollchangedindex4 = 0;
_xui = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
_inactiveduration = (int) (200);
_snapended1 = anywheresoftware.b4a.keywords.Common.False;
_snapended2 = anywheresoftware.b4a.keywords.Common.False;
_snapended3 = anywheresoftware.b4a.keywords.Common.False;
_snapended4 = anywheresoftware.b4a.keywords.Common.True;
return "";
}
/**
 * Handles a scroll of the day column at the given pixel offset: it starts the debounced snap, then
 * restyles the visible valued rows so only the one in the center band is large and white.
 */
public String _clv1_scrollchanged(int _offset) throws Exception{
int _firstindex = 0;
b4a.example3.customlistview._clvitem _item = null;
double _currentviewcenter = 0;
int _halfindex = 0;
int _maxindex = 0;
int _i = 0;
anywheresoftware.b4a.objects.LabelWrapper _lb = null;
// The debounce coroutine runs up to its Sleep and returns here at once, so the restyling below
// happens on every scroll event while the snap waits.
_scrollchanged1(_offset);
_firstindex = _clv1._getfirstvisibleindex();
_item = _clv1._getrawlistitem(_firstindex);
// Visible rows = view height / row height; with 150dip and 30dip rows this is 5, so the center is
// 2 rows below the first visible one.
_currentviewcenter = _clv1._sv.getHeight()/(double)_item.Size;
_halfindex = (int) (anywheresoftware.b4a.keywords.Common.Floor(_currentviewcenter/(double)2));
// If less than half of the first visible row is still on screen, the next row counts as first.
// Example with 30dip rows: a row at offset 300 with the scroll at 320 shows (300 + 30 - 320) / 30
// = 0.33 of itself, so firstindex moves on by one.
if ((_item.Offset+_item.Size-_offset)/(double)_item.Size<0.5) { 
_firstindex = _firstindex+1;};
// Caps the restyle range at the last row so GetPanel is never asked for an index past the end of
// the list.
_maxindex = (int) (anywheresoftware.b4a.keywords.Common.Min(_firstindex+_clv1._sv.getHeight()/(double)_item.Size,_clv1._getsize()-1));
{
final int step40 = 1;
final int limit40 = _maxindex;
_i = _firstindex ;
for (;_i <= limit40 ;_i = _i + step40 ) {
// Spacer panels were added with no child view, so only rows whose value is above -1 have a label
// at GetView(0) to restyle.
if (BA.ObjectToNumber(_clv1._getvalue(_i))>-1) { 
// the centered row is highlighted
if (_i==_firstindex+_halfindex) { 
_lb = new anywheresoftware.b4a.objects.LabelWrapper();
_lb = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_clv1._getpanel(_i).GetView((int) (0)).getObject()));
_lb.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lb.setTextSize((float) (18));
 }else {
_lb = new anywheresoftware.b4a.objects.LabelWrapper();
_lb = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_clv1._getpanel(_i).GetView((int) (0)).getObject()));
_lb.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);
_lb.setTextSize((float) (12));
 };
 };
 }
};
return "";
}
/**
 * Same restyling as for the day column, applied to the hour column and its own debounce.
 */
public String _clv2_scrollchanged(int _offset) throws Exception{
int _firstindex = 0;
b4a.example3.customlistview._clvitem _item = null;
double _currentviewcenter = 0;
int _halfindex = 0;
int _maxindex = 0;
int _i = 0;
anywheresoftware.b4a.objects.LabelWrapper _lb = null;
_scrollchanged2(_offset);
_firstindex = _clv2._getfirstvisibleindex();
_item = _clv2._getrawlistitem(_firstindex);
_currentviewcenter = _clv2._sv.getHeight()/(double)_item.Size;
_halfindex = (int) (anywheresoftware.b4a.keywords.Common.Floor(_currentviewcenter/(double)2));
if ((_item.Offset+_item.Size-_offset)/(double)_item.Size<0.5) { 
_firstindex = _firstindex+1;};
_maxindex = (int) (anywheresoftware.b4a.keywords.Common.Min(_firstindex+_clv2._sv.getHeight()/(double)_item.Size,_clv2._getsize()-1));
{
final int step40 = 1;
final int limit40 = _maxindex;
_i = _firstindex ;
for (;_i <= limit40 ;_i = _i + step40 ) {
if (BA.ObjectToNumber(_clv2._getvalue(_i))>-1) { 
if (_i==_firstindex+_halfindex) { 
_lb = new anywheresoftware.b4a.objects.LabelWrapper();
_lb = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_clv2._getpanel(_i).GetView((int) (0)).getObject()));
_lb.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lb.setTextSize((float) (18));
 }else {
_lb = new anywheresoftware.b4a.objects.LabelWrapper();
_lb = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_clv2._getpanel(_i).GetView((int) (0)).getObject()));
_lb.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);
_lb.setTextSize((float) (12));
 };
 };
 }
};
return "";
}
/**
 * Same restyling as for the day column, applied to the minute column.
 */
public String _clv3_scrollchanged(int _offset) throws Exception{
int _firstindex = 0;
b4a.example3.customlistview._clvitem _item = null;
double _currentviewcenter = 0;
int _halfindex = 0;
int _maxindex = 0;
int _i = 0;
anywheresoftware.b4a.objects.LabelWrapper _lb = null;
_scrollchanged3(_offset);
_firstindex = _clv3._getfirstvisibleindex();
_item = _clv3._getrawlistitem(_firstindex);
_currentviewcenter = _clv3._sv.getHeight()/(double)_item.Size;
_halfindex = (int) (anywheresoftware.b4a.keywords.Common.Floor(_currentviewcenter/(double)2));
if ((_item.Offset+_item.Size-_offset)/(double)_item.Size<0.5) { 
_firstindex = _firstindex+1;};
_maxindex = (int) (anywheresoftware.b4a.keywords.Common.Min(_firstindex+_clv3._sv.getHeight()/(double)_item.Size,_clv3._getsize()-1));
{
final int step40 = 1;
final int limit40 = _maxindex;
_i = _firstindex ;
for (;_i <= limit40 ;_i = _i + step40 ) {
if (BA.ObjectToNumber(_clv3._getvalue(_i))>-1) { 
if (_i==_firstindex+_halfindex) { 
_lb = new anywheresoftware.b4a.objects.LabelWrapper();
_lb = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_clv3._getpanel(_i).GetView((int) (0)).getObject()));
_lb.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lb.setTextSize((float) (18));
 }else {
_lb = new anywheresoftware.b4a.objects.LabelWrapper();
_lb = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_clv3._getpanel(_i).GetView((int) (0)).getObject()));
_lb.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);
_lb.setTextSize((float) (12));
 };
 };
 }
};
return "";
}
/**
 * Same restyling as for the day column, applied to the second column.
 */
public String _clv4_scrollchanged(int _offset) throws Exception{
int _firstindex = 0;
b4a.example3.customlistview._clvitem _item = null;
double _currentviewcenter = 0;
int _halfindex = 0;
int _maxindex = 0;
int _i = 0;
anywheresoftware.b4a.objects.LabelWrapper _lb = null;
_scrollchanged4(_offset);
_firstindex = _clv4._getfirstvisibleindex();
_item = _clv4._getrawlistitem(_firstindex);
_currentviewcenter = _clv4._sv.getHeight()/(double)_item.Size;
_halfindex = (int) (anywheresoftware.b4a.keywords.Common.Floor(_currentviewcenter/(double)2));
if ((_item.Offset+_item.Size-_offset)/(double)_item.Size<0.5) { 
_firstindex = _firstindex+1;};
_maxindex = (int) (anywheresoftware.b4a.keywords.Common.Min(_firstindex+_clv4._sv.getHeight()/(double)_item.Size,_clv4._getsize()-1));
{
final int step40 = 1;
final int limit40 = _maxindex;
_i = _firstindex ;
for (;_i <= limit40 ;_i = _i + step40 ) {
if (BA.ObjectToNumber(_clv4._getvalue(_i))>-1) { 
if (_i==_firstindex+_halfindex) { 
_lb = new anywheresoftware.b4a.objects.LabelWrapper();
_lb = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_clv4._getpanel(_i).GetView((int) (0)).getObject()));
_lb.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lb.setTextSize((float) (18));
 }else {
_lb = new anywheresoftware.b4a.objects.LabelWrapper();
_lb = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_clv4._getpanel(_i).GetView((int) (0)).getObject()));
_lb.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);
_lb.setTextSize((float) (12));
 };
 };
 }
};
return "";
}
/**
 * Keeps the base panel that _load fills with the layout and whose size _base_resize uses; the
 * label and property map arguments are not read.
 */
public String _designercreateview(Object _base,anywheresoftware.b4a.objects.LabelWrapper _lbl,anywheresoftware.b4a.objects.collections.Map _props) throws Exception{
_mbase = (anywheresoftware.b4a.objects.B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(_base));
return "";
}
/**
 * Starts a new notifier coroutine; each finished snap starts one, so several can be polling at
 * once, and each calls the callback once when it sees all four flags true.
 */
public void _enviofh() throws Exception{
new ResumableSub_EnvioFH(this).resume(ba, null);
}
/**
 * Coroutine driven by state numbers: each case is a resume point, and a return after Sleep hands
 * control back until the timer resumes it at the stored state.
 */
public static class ResumableSub_EnvioFH extends BA.ResumableSub {
public ResumableSub_EnvioFH(com.alvetix.solarwidget.datetimepicker parent) {
this.parent = parent;
}
com.alvetix.solarwidget.datetimepicker parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
break;

case 1:
// wait until all four columns have finished snapping
this.state = 4;
if (!(parent._snapended1 && parent._snapended2 && parent._snapended3 && parent._snapended4)) { 
this.state = 3;
}
break;

case 3:
this.state = 1;
// Rechecks the four flags every 100ms; the loop goes on for as long as any column is still
// mid-scroll.
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (100));
this.state = 8;
return;
case 8:
this.state = 1;
break;

case 4:
this.state = 7;
// A callback without an ActualizaAutomatica sub ends the coroutine silently instead of failing the
// call.
if (anywheresoftware.b4a.keywords.Common.SubExists(ba,parent._mcallback,"ActualizaAutomatica")) { 
this.state = 6;
}
break;

case 6:
this.state = 7;
anywheresoftware.b4a.keywords.Common.CallSubNew(ba,parent._mcallback,"ActualizaAutomatica");
break;

case 7:
this.state = -1;
break;
            }
        }
    }
}
/**
 * Reports true only when every column has finished its last snap; _snapended4 starts true, so
 * before any snapping this depends on columns 1 to 3 alone.
 */
public boolean _finscroll() throws Exception{
if (_snapended1 && _snapended2 && _snapended3 && _snapended4) { 
return anywheresoftware.b4a.keywords.Common.True;
 };
return anywheresoftware.b4a.keywords.Common.False;
}
/**
 * Returns the picked moment in ticks, or -1 when the layout is not loaded, any column is still
 * snapping, or a spacer sits in the day column's center. Only month, day and year are taken from
 * the centered day row; hour, minute and second come from the other three columns.
 */
public long _getselected() throws Exception{
int _firstindex = 0;
int _halftime1 = 0;
long _currenttime = 0L;
int _halftime2 = 0;
int _currenttime2 = 0;
int _halftime3 = 0;
int _currenttime3 = 0;
int _halftime4 = 0;
int _currenttime4 = 0;
long _datesal = 0L;
if (_layoutloaded==anywheresoftware.b4a.keywords.Common.False) { 
return (long) (-1);};
if (_snapended1 && _snapended2 && _snapended3 && _snapended4) { 
 }else {
return (long) (-1);
 };
// The center row is the first visible index plus the half count; unlike the scroll handlers, no
// half-row correction is applied, since the columns have all snapped.
_firstindex = _clv1._getfirstvisibleindex();
_halftime1 = (int) (_firstindex+_halfindex1());
_currenttime = BA.ObjectToLongNumber(_clv1._getvalue(_halftime1));
if (_currenttime<0) { 
return (long) (-1);};
_firstindex = _clv2._getfirstvisibleindex();
_halftime2 = (int) (_firstindex+_halfindex2());
_currenttime2 = (int) (BA.ObjectToNumber(_clv2._getvalue(_halftime2)));
// A spacer centered in the hour, minute or second column reads as 0 instead of failing the result.
if (_currenttime2==-1) { 
_currenttime2 = (int) (0);};
_firstindex = _clv3._getfirstvisibleindex();
_halftime3 = (int) (_firstindex+_halfindex3());
_currenttime3 = (int) (BA.ObjectToNumber(_clv3._getvalue(_halftime3)));
if (_currenttime3==-1) { 
_currenttime3 = (int) (0);};
_firstindex = _clv4._getfirstvisibleindex();
// the seconds column has the same height and row size as the minutes column
_halftime4 = (int) (_firstindex+_halfindex3());
_currenttime4 = (int) (BA.ObjectToNumber(_clv4._getvalue(_halftime4)));
if (_currenttime4==-1) { 
_currenttime4 = (int) (0);};
// DateParse uses the globally set format, so the format is switched just for this parse and
// restored on the next statement; other code that formats dates meanwhile would see this pattern.
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("MM/dd/yyyy HH:mm:ss");
// Builds "month/day/year hour:minute:second" from plain numbers, e.g. month 3, day 7, hour 14,
// minute 5 and second 9 give "3/7/<year> 14:5:9", parsed with the pattern set above.
_datesal = anywheresoftware.b4a.keywords.Common.DateTime.DateParse(anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",anywheresoftware.b4a.keywords.Common.DateTime.GetMonth(_currenttime))+"/"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfMonth(_currenttime))+"/"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",anywheresoftware.b4a.keywords.Common.DateTime.GetYear(_currenttime))+" "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_currenttime2)+":"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_currenttime3)+":"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_currenttime4));
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat(anywheresoftware.b4a.keywords.Common.DateTime.getDeviceDefaultDateFormat());
return _datesal;
}
/**
 * Rows from the top of the view to its center row: floor(view height / row height / 2). For 150dip
 * with 30dip rows, floor(5 / 2) = 2, so a column with row i at the top has row i + 2 in the band
 * drawn by _base_resize.
 */
public int _halfindex1() throws Exception{
int _firstindex = 0;
b4a.example3.customlistview._clvitem _item = null;
double _currentviewcenter = 0;
_firstindex = _clv1._getfirstvisibleindex();
_item = _clv1._getrawlistitem(_firstindex);
_currentviewcenter = _clv1._sv.getHeight()/(double)_item.Size;
return (int) (anywheresoftware.b4a.keywords.Common.Floor(_currentviewcenter/(double)2));
}
/**
 * Same count for the hour column; all columns use 30dip rows, so the result differs only if the
 * list heights differ.
 */
public int _halfindex2() throws Exception{
int _firstindex = 0;
b4a.example3.customlistview._clvitem _item = null;
double _currentviewcenter = 0;
_firstindex = _clv2._getfirstvisibleindex();
_item = _clv2._getrawlistitem(_firstindex);
_currentviewcenter = _clv2._sv.getHeight()/(double)_item.Size;
return (int) (anywheresoftware.b4a.keywords.Common.Floor(_currentviewcenter/(double)2));
}
/**
 * Same count for the minute column; _getselected also uses it for the second column.
 */
public int _halfindex3() throws Exception{
int _firstindex = 0;
b4a.example3.customlistview._clvitem _item = null;
double _currentviewcenter = 0;
_firstindex = _clv3._getfirstvisibleindex();
_item = _clv3._getrawlistitem(_firstindex);
_currentviewcenter = _clv3._sv.getHeight()/(double)_item.Size;
return (int) (anywheresoftware.b4a.keywords.Common.Floor(_currentviewcenter/(double)2));
}
/**
 * Same count for the second column; used by movetoinitvalues.
 */
public int _halfindex4() throws Exception{
int _firstindex = 0;
b4a.example3.customlistview._clvitem _item = null;
double _currentviewcenter = 0;
_firstindex = _clv4._getfirstvisibleindex();
_item = _clv4._getrawlistitem(_firstindex);
_currentviewcenter = _clv4._sv.getHeight()/(double)_item.Size;
return (int) (anywheresoftware.b4a.keywords.Common.Floor(_currentviewcenter/(double)2));
}
/**
 * Must run before any other method: it builds the BA and resets every global through
 * innerInitialize, and only then stores the event name and callback, so these two survive the
 * reset.
 */
public String _initialize(anywheresoftware.b4a.BA _ba,Object _callback,String _eventname) throws Exception{
innerInitialize(_ba);
_meventname = _eventname;
_mcallback = _callback;
return "";
}
/**
 * Loads the layout into the base panel, sizes the columns to it, and marks the layout loaded so
 * _show does not load it again; the lists and labels laid out by _base_resize come from this
 * layout.
 */
public String _load() throws Exception{
_mbase.LoadLayout("datetimeLayout",ba);
_base_resize(_mbase.getWidth(),_mbase.getHeight());
_layoutloaded = anywheresoftware.b4a.keywords.Common.True;
// Below 150dip there are fewer visible rows, so the center band has fewer rows around it; this
// only logs and does not block loading.
if (_mbase.getHeight()<anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (150))) { 
anywheresoftware.b4a.keywords.Common.LogImpl("242598405","DateTimePicker suggested view height is 150dip",0);
 };
return "";
}
/**
 * Starts the coroutine that scrolls each column so the row matching _initvalue is centered; _show
 * calls it after all rows exist.
 */
public void _movetoinitvalues() throws Exception{
new ResumableSub_MoveToInitValues(this).resume(ba, null);
}
/**
 * Coroutine that scans the columns in order (day, hour, minute, second). Each column scan stops at
 * the first row that, when centered, matches _initvalue, and then jumps to the next column's scan;
 * the loop counters are fields so they survive across states.
 */
public static class ResumableSub_MoveToInitValues extends BA.ResumableSub {
public ResumableSub_MoveToInitValues(com.alvetix.solarwidget.datetimepicker parent) {
this.parent = parent;
}
com.alvetix.solarwidget.datetimepicker parent;
int _i = 0;
int limit2;
int step2;
int limit14;
int step14;
int limit26;
int step26;
int limit38;
int step38;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// Sleep(0) returns control here first, so _show returns before any column is scrolled.
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (0));
this.state = 58;
return;
case 58:
this.state = 1;
break;

case 1:
this.state = 15;
step2 = 1;
limit2 = parent._clv1._getsize()-1;
_i = (int) (0) ;
this.state = 59;
break;

case 59:
this.state = 15;
if ((step2 > 0 && _i <= limit2) || (step2 < 0 && _i >= limit2)) this.state = 3;
break;

case 60:
this.state = 59;
_i = ((int)(0 + _i + step2)) ;
break;

case 3:
this.state = 4;
break;

case 4:
this.state = 7;
// If centering row i would need a row past the end, no match was found. The column is then handed
// to the debounce with offset 0, which snaps it and sets its flag after the quiet time.
if (_i+parent._halfindex1()>parent._clv1._getsize()-1) { 
this.state = 6;
}
break;

case 6:
this.state = 7;
parent._scrollchanged1((int) (0));
this.state = 15;
break;

case 7:
this.state = 14;
// Spacer rows are skipped so the tick comparison below only sees real day values.
if (BA.ObjectToNumber(parent._clv1._getvalue(_i+parent._halfindex1()))>-1) { 
this.state = 9;
}
break;

case 9:
this.state = 10;
break;

case 10:
// a day row is selected when it lies within one day of the initial value and on its date
this.state = 13;
if (anywheresoftware.b4a.keywords.Common.Abs(BA.ObjectToNumber(parent._clv1._getvalue(_i+parent._halfindex1()))-parent._initvalue)<anywheresoftware.b4a.keywords.Common.DateTime.TicksPerDay && anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfMonth(BA.ObjectToLongNumber(parent._clv1._getvalue(_i+parent._halfindex1())))==anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfMonth(parent._initvalue)) { 
this.state = 12;
}
break;

case 12:
this.state = 13;
// ScrollToItem(i) puts row i at the top, which leaves row i + halfindex at the center. If no day
// row falls on the date of _initvalue, this loop does not scroll the list.
parent._clv1._scrolltoitem(_i);
this.state = 15;
break;

case 13:
this.state = 14;
break;

case 14:
this.state = 60;
break;

case 15:
this.state = 29;
step14 = 1;
limit14 = parent._clv2._getsize()-1;
_i = (int) (0) ;
this.state = 61;
break;

case 61:
this.state = 29;
if ((step14 > 0 && _i <= limit14) || (step14 < 0 && _i >= limit14)) this.state = 17;
break;

case 62:
this.state = 61;
_i = ((int)(0 + _i + step14)) ;
break;

case 17:
this.state = 18;
break;

case 18:
this.state = 21;
if (_i+parent._halfindex2()>parent._clv2._getsize()-1) { 
this.state = 20;
}
break;

case 20:
this.state = 21;
parent._scrollchanged2((int) (0));
this.state = 29;
break;

case 21:
this.state = 28;
if (BA.ObjectToNumber(parent._clv2._getvalue(_i+parent._halfindex2()))>-1) { 
this.state = 23;
}
break;

case 23:
this.state = 24;
break;

case 24:
this.state = 27;
// Hour rows hold 0 to 23 in three copies; the first copy that matches is found.
if (anywheresoftware.b4a.keywords.Common.DateTime.GetHour(parent._initvalue)==BA.ObjectToNumber(parent._clv2._getvalue(_i+parent._halfindex2()))) { 
this.state = 26;
}
break;

case 26:
this.state = 27;
// Moves from the first matching copy to the same hour in the middle copy. For hour 14 with a half
// count of 2, the match is at row 5 + 14 = 19 when i = 17; ScrollToItem(41) centers row 43 = 5 +
// 24 + 14, so the user can scroll a full day either way.
parent._clv2._scrolltoitem((int) (_i+24));
this.state = 29;
break;

case 27:
this.state = 28;
break;

case 28:
this.state = 62;
break;

case 29:
this.state = 43;
step26 = 1;
limit26 = parent._clv3._getsize()-1;
_i = (int) (0) ;
this.state = 63;
break;

case 63:
this.state = 43;
if ((step26 > 0 && _i <= limit26) || (step26 < 0 && _i >= limit26)) this.state = 31;
break;

case 64:
this.state = 63;
_i = ((int)(0 + _i + step26)) ;
break;

case 31:
this.state = 32;
break;

case 32:
this.state = 35;
if (_i+parent._halfindex3()>parent._clv3._getsize()-1) { 
this.state = 34;
}
break;

case 34:
this.state = 35;
parent._scrollchanged3((int) (0));
this.state = 43;
break;

case 35:
this.state = 42;
if (BA.ObjectToNumber(parent._clv3._getvalue(_i+parent._halfindex3()))>-1) { 
this.state = 37;
}
break;

case 37:
this.state = 38;
break;

case 38:
this.state = 41;
// Minute rows hold 0 to 59 in three copies.
if (anywheresoftware.b4a.keywords.Common.DateTime.GetMinute(parent._initvalue)==BA.ObjectToNumber(parent._clv3._getvalue(_i+parent._halfindex3()))) { 
this.state = 40;
}
break;

case 40:
this.state = 41;
// Jumps 60 rows to the same minute in the middle copy. For minute 5 with a half count of 2, i = 8
// matches row 10, and ScrollToItem(68) centers row 70 = 5 + 60 + 5.
parent._clv3._scrolltoitem((int) (_i+60));
this.state = 43;
break;

case 41:
this.state = 42;
break;

case 42:
this.state = 64;
break;

case 43:
this.state = 57;
step38 = 1;
limit38 = parent._clv4._getsize()-1;
_i = (int) (0) ;
this.state = 65;
break;

case 65:
this.state = 57;
if ((step38 > 0 && _i <= limit38) || (step38 < 0 && _i >= limit38)) this.state = 45;
break;

case 66:
this.state = 65;
_i = ((int)(0 + _i + step38)) ;
break;

case 45:
this.state = 46;
break;

case 46:
this.state = 49;
if (_i+parent._halfindex4()>parent._clv4._getsize()-1) { 
this.state = 48;
}
break;

case 48:
this.state = 49;
parent._scrollchanged4((int) (0));
this.state = 57;
break;

case 49:
this.state = 56;
if (BA.ObjectToNumber(parent._clv4._getvalue(_i+parent._halfindex4()))>-1) { 
this.state = 51;
}
break;

case 51:
this.state = 52;
break;

case 52:
this.state = 55;
if (anywheresoftware.b4a.keywords.Common.DateTime.GetSecond(parent._initvalue)==BA.ObjectToNumber(parent._clv4._getvalue(_i+parent._halfindex4()))) { 
this.state = 54;
}
break;

case 54:
this.state = 55;
// Same middle-copy jump of 60 rows for the second column, which is built like the minute column.
parent._clv4._scrolltoitem((int) (_i+60));
this.state = 57;
break;

case 55:
this.state = 56;
break;

case 56:
this.state = 66;
break;

case 57:
this.state = -1;
break;
            }
        }
    }
}
/**
 * Stored in ticks; _show reads it to build the day rows, so setting it after show has no effect on
 * rows already added.
 */
public String _setmaxdate(long _date) throws Exception{
_maxdate = _date;
return "";
}
/**
 * Stored in ticks; like the max date it only matters if set before _show.
 */
public String _setmindate(long _date) throws Exception{
_mindate = _date;
return "";
}
/**
 * Read by movetoinitvalues, which _show runs, so it must be set before show to take effect.
 */
public String _setselectedvalue(long _value) throws Exception{
_initvalue = _value;
return "";
}
/**
 * Fills the four columns, loading the layout first if needed, and then centers them on _initvalue.
 * Each call appends rows with clv.Add; nothing here clears the lists first.
 */
public String _show() throws Exception{
int _numberofdays = 0;
int _i = 0;
anywheresoftware.b4a.objects.B4XViewWrapper _p = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
int _lasthour = 0;
int _lastminute = 0;
if (_layoutloaded==anywheresoftware.b4a.keywords.Common.False) { 
_load();};
{
// Five blank rows pad the top of each column, so the first valued row at index 5 can reach the
// center. This holds while the half count is at most 5, that is for views under 11 rows of 30dip
// (330dip).
final int step1 = 1;
final int limit1 = (int) (5);
_i = (int) (1) ;
for (;_i <= limit1 ;_i = _i + step1 ) {
_p = new anywheresoftware.b4a.objects.B4XViewWrapper();
_p = _xui.CreatePanel(ba,"");
_p.setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_p.SetLayoutAnimated((int) (0),(int) (0),(int) (0),_clv1._asview().getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)));
_clv1._add(_p,-1);
 }
};
// Day count is rounded up: with the max date 2.5 days after the min date it is 3, and the loop
// below adds 4 rows, from max minus 3 days up to max. Equal dates give 0 and one row, the max date
// itself.
_numberofdays = (int) (anywheresoftware.b4a.keywords.Common.Ceil((_maxdate-_mindate)/(double)anywheresoftware.b4a.keywords.Common.DateTime.TicksPerDay));
{
final int step18 = 1;
final int limit18 = _numberofdays;
_i = (int) (0) ;
for (;_i <= limit18 ;_i = _i + step18 ) {
_p = new anywheresoftware.b4a.objects.B4XViewWrapper();
_p = _xui.CreatePanel(ba,"");
_p.setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_p.SetLayoutAnimated((int) (0),(int) (0),(int) (0),_clv1._asview().getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)));
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl.Initialize(ba,"");
_p.AddView((android.view.View)(_lbl.getObject()),(int) (0),(int) (0),_clv1._asview().getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)));
// Sets the format used by the "date" formatter on the next line to weekday, day and short month;
// it is restored after the loop.
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("EEE,dd MMM");
_lbl.setText(BA.ObjectToCharSequence(""+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("date",(Object)((_maxdate-anywheresoftware.b4a.keywords.Common.DateTime.TicksPerDay*(_numberofdays-_i))))));
_lbl.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);
_lbl.setTextSize((float) (12));
_lbl.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT+anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
// The row value is the tick of that day at the same time of day as _maxdate, which
// movetoinitvalues compares with _initvalue and _getselected reads for month, day and year.
_clv1._add(_p,_maxdate-anywheresoftware.b4a.keywords.Common.DateTime.TicksPerDay*(_numberofdays-_i));
 }
};
// Restores the device format so later date formatting elsewhere is not left with the weekday
// pattern.
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat(anywheresoftware.b4a.keywords.Common.DateTime.getDeviceDefaultDateFormat());
{
final int step34 = 1;
final int limit34 = (int) (5);
_i = (int) (1) ;
for (;_i <= limit34 ;_i = _i + step34 ) {
_p = new anywheresoftware.b4a.objects.B4XViewWrapper();
_p = _xui.CreatePanel(ba,"");
_p.setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_p.SetLayoutAnimated((int) (0),(int) (0),(int) (0),_clv1._asview().getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)));
_clv1._add(_p,-1);
 }
};
{
final int step43 = 1;
final int limit43 = (int) (5);
_i = (int) (1) ;
for (;_i <= limit43 ;_i = _i + step43 ) {
_p = new anywheresoftware.b4a.objects.B4XViewWrapper();
_p = _xui.CreatePanel(ba,"");
_p.setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_p.SetLayoutAnimated((int) (0),(int) (0),(int) (0),_clv2._asview().getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)));
_clv2._add(_p,-1);
 }
};
{
// Adds 72 hour rows, 0 to 23 three times, so the middle copy (rows 29 to 52) can be centered with
// a full day of rows on both sides.
final int step48 = 1;
final int limit48 = (int) (71);
_i = (int) (0) ;
for (;_i <= limit48 ;_i = _i + step48 ) {
_lasthour = 0;
if (_i<=23) { 
_lasthour = _i;
 }else if(_i<=47) { 
_lasthour = (int) (_i-24);
 }else {
_lasthour = (int) (_i-48);
 };
_p = new anywheresoftware.b4a.objects.B4XViewWrapper();
_p = _xui.CreatePanel(ba,"");
_p.setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_p.SetLayoutAnimated((int) (0),(int) (0),(int) (0),_clv2._asview().getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)));
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl.Initialize(ba,"");
_p.AddView((android.view.View)(_lbl.getObject()),(int) (0),(int) (0),_clv2._asview().getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)));
// The "2.0" pattern pads the hour to two digits, e.g. 7 shows as "07 :".
_lbl.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.SmartStringFormatter("2.0",(Object)(_lasthour))+" :"));
_lbl.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);
_lbl.setTextSize((float) (12));
_lbl.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT+anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
// The stored value is the hour itself, not the row index, so all three copies of the same hour
// read alike.
_clv2._add(_p,_lasthour);
 }
};
{
final int step62 = 1;
final int limit62 = (int) (5);
_i = (int) (1) ;
for (;_i <= limit62 ;_i = _i + step62 ) {
_p = new anywheresoftware.b4a.objects.B4XViewWrapper();
_p = _xui.CreatePanel(ba,"");
_p.setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_p.SetLayoutAnimated((int) (0),(int) (0),(int) (0),_clv2._asview().getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)));
_clv2._add(_p,-1);
 }
};
{
final int step67 = 1;
final int limit67 = (int) (5);
_i = (int) (1) ;
for (;_i <= limit67 ;_i = _i + step67 ) {
_p = new anywheresoftware.b4a.objects.B4XViewWrapper();
_p = _xui.CreatePanel(ba,"");
_p.setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_p.SetLayoutAnimated((int) (0),(int) (0),(int) (0),_clv3._asview().getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)));
_clv3._add(_p,-1);
 }
};
{
// Adds 180 minute rows, 0 to 59 three times; the middle copy runs from row 65 to 124.
final int step77 = 1;
final int limit77 = (int) (179);
_i = (int) (0) ;
for (;_i <= limit77 ;_i = _i + step77 ) {
_lastminute = 0;
if (_i<=59) { 
_lastminute = _i;
 }else if(_i<=119) { 
_lastminute = (int) (_i-60);
 }else {
_lastminute = (int) (_i-120);
 };
_p = new anywheresoftware.b4a.objects.B4XViewWrapper();
_p = _xui.CreatePanel(ba,"");
_p.setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_p.SetLayoutAnimated((int) (0),(int) (0),(int) (0),_clv3._asview().getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)));
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl.Initialize(ba,"");
_p.AddView((android.view.View)(_lbl.getObject()),(int) (0),(int) (0),_clv3._asview().getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)));
// Centered, with a leading space and the " :" separator, so the minute sits between the hour and
// second columns.
_lbl.setText(BA.ObjectToCharSequence(" "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("2.0",(Object)(_lastminute))+" :"));
_lbl.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);
_lbl.setTextSize((float) (12));
_lbl.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_clv3._add(_p,_lastminute);
 }
};
{
final int step94 = 1;
final int limit94 = (int) (5);
_i = (int) (1) ;
for (;_i <= limit94 ;_i = _i + step94 ) {
_p = new anywheresoftware.b4a.objects.B4XViewWrapper();
_p = _xui.CreatePanel(ba,"");
_p.setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_p.SetLayoutAnimated((int) (0),(int) (0),(int) (0),_clv3._asview().getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)));
_clv3._add(_p,-1);
 }
};
{
final int step101 = 1;
final int limit101 = (int) (5);
_i = (int) (1) ;
for (;_i <= limit101 ;_i = _i + step101 ) {
_p = new anywheresoftware.b4a.objects.B4XViewWrapper();
_p = _xui.CreatePanel(ba,"");
_p.setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_p.SetLayoutAnimated((int) (0),(int) (0),(int) (0),_clv4._asview().getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)));
_clv4._add(_p,-1);
 }
};
{
// The second column uses the same three copies of 0 to 59 as the minute column.
final int step108 = 1;
final int limit108 = (int) (179);
_i = (int) (0) ;
for (;_i <= limit108 ;_i = _i + step108 ) {
_lastminute = 0;
if (_i<=59) { 
_lastminute = _i;
 }else if(_i<=119) { 
_lastminute = (int) (_i-60);
 }else {
_lastminute = (int) (_i-120);
 };
_p = new anywheresoftware.b4a.objects.B4XViewWrapper();
_p = _xui.CreatePanel(ba,"");
_p.setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_p.SetLayoutAnimated((int) (0),(int) (0),(int) (0),_clv4._asview().getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)));
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl.Initialize(ba,"");
_p.AddView((android.view.View)(_lbl.getObject()),(int) (0),(int) (0),_clv4._asview().getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)));
// No separator after the seconds, and left gravity keeps the digits next to the minute column.
_lbl.setText(BA.ObjectToCharSequence(" "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("2.0",(Object)(_lastminute))));
_lbl.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);
_lbl.setTextSize((float) (12));
_lbl.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.LEFT+anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
_clv4._add(_p,_lastminute);
 }
};
{
final int step128 = 1;
final int limit128 = (int) (5);
_i = (int) (1) ;
for (;_i <= limit128 ;_i = _i + step128 ) {
_p = new anywheresoftware.b4a.objects.B4XViewWrapper();
_p = _xui.CreatePanel(ba,"");
_p.setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_p.SetLayoutAnimated((int) (0),(int) (0),(int) (0),_clv4._asview().getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)));
_clv4._add(_p,-1);
 }
};
// Runs as a coroutine that first yields, so show returns before any column is scrolled to its
// initial value.
_movetoinitvalues();
return "";
}
/**
 * Scrolls the day column so a valued row lies exactly in the center band. When the center already
 * holds a value, the shift is 0 and ScrollToItem only aligns the row under the band.
 */
public String _snapclv1(int _offset) throws Exception{
int _firstindex = 0;
b4a.example3.customlistview._clvitem _item = null;
double _currentviewcenter = 0;
int _halfindex = 0;
int _currentcenterindex = 0;
boolean _found = false;
int _secondnearindex = 0;
int _upperbound = 0;
int _i = 0;
_firstindex = _clv1._getfirstvisibleindex();
_item = _clv1._getrawlistitem(_firstindex);
_currentviewcenter = _clv1._sv.getHeight()/(double)_item.Size;
_halfindex = (int) (anywheresoftware.b4a.keywords.Common.Floor(_currentviewcenter/(double)2));
// Same half-row rule as the scroll handler, so the snap picks the row the user sees as centered.
if ((_item.Offset+_item.Size-_offset)/(double)_item.Size<0.5) { 
_firstindex = _firstindex+1;};
_currentcenterindex = _halfindex+_firstindex;
_secondnearindex = 0;
// a spacer in the center is replaced by the nearest row with a value, looking down first and then up
if (_currentcenterindex<_clv1._getsize()-1 && (-1.0)==BA.ObjectToNumber(_clv1._getvalue(_currentcenterindex))) {
_found = false;
_upperbound = _clv1._getsize()-1;
for (_i = _currentcenterindex; _i <= _upperbound; _i++) {
if (BA.ObjectToNumber(_clv1._getvalue(_i))>-1) { 
_secondnearindex = (int) (_i-_currentcenterindex);
_found = true;
break;
 };
 }
// Only reached near the bottom, where every row from the center down is a spacer; the upward walk
// stops at the last valued row above.
if (!_found) {
for (_i = _currentcenterindex; !(BA.ObjectToNumber(_clv1._getvalue(_i))>-1); _i--) {}
_secondnearindex = (int) (_i-_currentcenterindex);
 };
 };
// Shifting the top row by the same amount moves that row into the center. Example with a half
// count of 2: for first = 74 and center = 76, a spacer at 76 and a value at 78 give a shift of 2,
// and ScrollToItem(76) centers row 78.
_clv1._scrolltoitem(_firstindex+_secondnearindex);
return "";
}
/**
 * Same snap rule as the day column, applied to the hour column.
 */
public String _snapclv2(int _offset) throws Exception{
int _firstindex = 0;
b4a.example3.customlistview._clvitem _item = null;
double _currentviewcenter = 0;
int _halfindex = 0;
int _currentcenterindex = 0;
boolean _found = false;
int _secondnearindex = 0;
int _upperbound = 0;
int _i = 0;
_firstindex = _clv2._getfirstvisibleindex();
_item = _clv2._getrawlistitem(_firstindex);
_currentviewcenter = _clv2._sv.getHeight()/(double)_item.Size;
_halfindex = (int) (anywheresoftware.b4a.keywords.Common.Floor(_currentviewcenter/(double)2));
if ((_item.Offset+_item.Size-_offset)/(double)_item.Size<0.5) { 
_firstindex = _firstindex+1;};
_currentcenterindex = _halfindex+_firstindex;
_secondnearindex = 0;
if (_currentcenterindex<_clv2._getsize()-1 && (-1.0)==BA.ObjectToNumber(_clv2._getvalue(_currentcenterindex))) {
_found = false;
_upperbound = _clv2._getsize()-1;
for (_i = _currentcenterindex; _i <= _upperbound; _i++) {
if (BA.ObjectToNumber(_clv2._getvalue(_i))>-1) { 
_secondnearindex = (int) (_i-_currentcenterindex);
_found = true;
break;
 };
 }
if (!_found) {
for (_i = _currentcenterindex; !(BA.ObjectToNumber(_clv2._getvalue(_i))>-1); _i--) {}
_secondnearindex = (int) (_i-_currentcenterindex);
 };
 };
_clv2._scrolltoitem(_firstindex+_secondnearindex);
return "";
}
/**
 * Same snap rule as the day column, applied to the minute column.
 */
public String _snapclv3(int _offset) throws Exception{
int _firstindex = 0;
b4a.example3.customlistview._clvitem _item = null;
double _currentviewcenter = 0;
int _halfindex = 0;
int _currentcenterindex = 0;
boolean _found = false;
int _secondnearindex = 0;
int _upperbound = 0;
int _i = 0;
_firstindex = _clv3._getfirstvisibleindex();
_item = _clv3._getrawlistitem(_firstindex);
_currentviewcenter = _clv3._sv.getHeight()/(double)_item.Size;
_halfindex = (int) (anywheresoftware.b4a.keywords.Common.Floor(_currentviewcenter/(double)2));
if ((_item.Offset+_item.Size-_offset)/(double)_item.Size<0.5) { 
_firstindex = _firstindex+1;};
_currentcenterindex = _halfindex+_firstindex;
_secondnearindex = 0;
if (_currentcenterindex<_clv3._getsize()-1 && (-1.0)==BA.ObjectToNumber(_clv3._getvalue(_currentcenterindex))) {
_found = false;
_upperbound = _clv3._getsize()-1;
for (_i = _currentcenterindex; _i <= _upperbound; _i++) {
if (BA.ObjectToNumber(_clv3._getvalue(_i))>-1) { 
_secondnearindex = (int) (_i-_currentcenterindex);
_found = true;
break;
 };
 }
if (!_found) {
for (_i = _currentcenterindex; !(BA.ObjectToNumber(_clv3._getvalue(_i))>-1); _i--) {}
_secondnearindex = (int) (_i-_currentcenterindex);
 };
 };
_clv3._scrolltoitem(_firstindex+_secondnearindex);
return "";
}
/**
 * Same snap rule as the day column, applied to the second column.
 */
public String _snapclv4(int _offset) throws Exception{
int _firstindex = 0;
b4a.example3.customlistview._clvitem _item = null;
double _currentviewcenter = 0;
int _halfindex = 0;
int _currentcenterindex = 0;
boolean _found = false;
int _secondnearindex = 0;
int _upperbound = 0;
int _i = 0;
_firstindex = _clv4._getfirstvisibleindex();
_item = _clv4._getrawlistitem(_firstindex);
_currentviewcenter = _clv4._sv.getHeight()/(double)_item.Size;
_halfindex = (int) (anywheresoftware.b4a.keywords.Common.Floor(_currentviewcenter/(double)2));
if ((_item.Offset+_item.Size-_offset)/(double)_item.Size<0.5) { 
_firstindex = _firstindex+1;};
_currentcenterindex = _halfindex+_firstindex;
_secondnearindex = 0;
if (_currentcenterindex<_clv4._getsize()-1 && (-1.0)==BA.ObjectToNumber(_clv4._getvalue(_currentcenterindex))) {
_found = false;
_upperbound = _clv4._getsize()-1;
for (_i = _currentcenterindex; _i <= _upperbound; _i++) {
if (BA.ObjectToNumber(_clv4._getvalue(_i))>-1) { 
_secondnearindex = (int) (_i-_currentcenterindex);
_found = true;
break;
 };
 }
if (!_found) {
for (_i = _currentcenterindex; !(BA.ObjectToNumber(_clv4._getvalue(_i))>-1); _i--) {}
_secondnearindex = (int) (_i-_currentcenterindex);
 };
 };
_clv4._scrolltoitem(_firstindex+_secondnearindex);
return "";
}
/**
 * Debounces scrolling of the day column: every call starts a coroutine, but only the one started
 * by the latest scroll survives the quiet time and snaps.
 */
public void _scrollchanged1(int _offset) throws Exception{
new ResumableSub_ScrollChanged1(this,_offset).resume(ba, null);
}
/**
 * Coroutine carrying the scroll offset and the counter value it saw, so after the sleep it can
 * tell whether a newer scroll arrived.
 */
public static class ResumableSub_ScrollChanged1 extends BA.ResumableSub {
public ResumableSub_ScrollChanged1(com.alvetix.solarwidget.datetimepicker parent,int _offset) {
this.parent = parent;
this._offset = _offset;
}
com.alvetix.solarwidget.datetimepicker parent;
int _offset;
int _myindex = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
parent._snapended1 = anywheresoftware.b4a.keywords.Common.False;
// Example: scrolls at 0, 50 and 100ms set the counter to 1, 2 and 3. Only the third coroutine,
// waking at 300ms, still sees its own value and snaps; the first two end silently.
parent._scrollchangedindex1 = (int) (parent._scrollchangedindex1+1);
_myindex = parent._scrollchangedindex1;
// Sleep returns control to the scroll handler, which then restyles the rows while this coroutine
// waits.
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,parent._inactiveduration);
this.state = 5;
return;
case 5:
this.state = 1;
break;

case 1:
// snap only if no newer scroll event arrived while sleeping
this.state = 4;
if (_myindex==parent._scrollchangedindex1) { 
this.state = 3;
}
break;

case 3:
this.state = 4;
// Snaps with the offset from when the scroll started this coroutine, which is the latest offset
// since no newer event came in.
parent._snapclv1(_offset);
parent._snapended1 = anywheresoftware.b4a.keywords.Common.True;
// Each completed snap starts a notifier, which reaches the callback only after every column has
// finished snapping.
parent._enviofh();
break;

case 4:
this.state = -1;
break;
            }
        }
    }
}
/**
 * Same debounce as the day column, driving the hour column's snap and flag.
 */
public void _scrollchanged2(int _offset) throws Exception{
new ResumableSub_ScrollChanged2(this,_offset).resume(ba, null);
}
public static class ResumableSub_ScrollChanged2 extends BA.ResumableSub {
public ResumableSub_ScrollChanged2(com.alvetix.solarwidget.datetimepicker parent,int _offset) {
this.parent = parent;
this._offset = _offset;
}
com.alvetix.solarwidget.datetimepicker parent;
int _offset;
int _myindex = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
parent._snapended2 = anywheresoftware.b4a.keywords.Common.False;
parent._scrollchangedindex2 = (int) (parent._scrollchangedindex2+1);
_myindex = parent._scrollchangedindex2;
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,parent._inactiveduration);
this.state = 5;
return;
case 5:
this.state = 1;
break;

case 1:
this.state = 4;
if (_myindex==parent._scrollchangedindex2) { 
this.state = 3;
}
break;

case 3:
this.state = 4;
parent._snapclv2(_offset);
parent._snapended2 = anywheresoftware.b4a.keywords.Common.True;
parent._enviofh();
break;

case 4:
this.state = -1;
break;
            }
        }
    }
}
/**
 * Same debounce as the day column, driving the minute column's snap and flag.
 */
public void _scrollchanged3(int _offset) throws Exception{
new ResumableSub_ScrollChanged3(this,_offset).resume(ba, null);
}
public static class ResumableSub_ScrollChanged3 extends BA.ResumableSub {
public ResumableSub_ScrollChanged3(com.alvetix.solarwidget.datetimepicker parent,int _offset) {
this.parent = parent;
this._offset = _offset;
}
com.alvetix.solarwidget.datetimepicker parent;
int _offset;
int _myindex = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
parent._snapended3 = anywheresoftware.b4a.keywords.Common.False;
parent._scrollchangedindex3 = (int) (parent._scrollchangedindex3+1);
_myindex = parent._scrollchangedindex3;
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,parent._inactiveduration);
this.state = 5;
return;
case 5:
this.state = 1;
break;

case 1:
this.state = 4;
if (_myindex==parent._scrollchangedindex3) { 
this.state = 3;
}
break;

case 3:
this.state = 4;
parent._snapclv3(_offset);
parent._snapended3 = anywheresoftware.b4a.keywords.Common.True;
parent._enviofh();
break;

case 4:
this.state = -1;
break;
            }
        }
    }
}
/**
 * Same debounce as the day column, driving the second column's snap and flag.
 */
public void _scrollchanged4(int _offset) throws Exception{
new ResumableSub_ScrollChanged4(this,_offset).resume(ba, null);
}
public static class ResumableSub_ScrollChanged4 extends BA.ResumableSub {
public ResumableSub_ScrollChanged4(com.alvetix.solarwidget.datetimepicker parent,int _offset) {
this.parent = parent;
this._offset = _offset;
}
com.alvetix.solarwidget.datetimepicker parent;
int _offset;
int _myindex = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
parent._snapended4 = anywheresoftware.b4a.keywords.Common.False;
parent._scrollchangedindex4 = (int) (parent._scrollchangedindex4+1);
_myindex = parent._scrollchangedindex4;
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,parent._inactiveduration);
this.state = 5;
return;
case 5:
this.state = 1;
break;

case 1:
this.state = 4;
if (_myindex==parent._scrollchangedindex4) { 
this.state = 3;
}
break;

case 3:
this.state = 4;
parent._snapclv4(_offset);
parent._snapended4 = anywheresoftware.b4a.keywords.Common.True;
parent._enviofh();
break;

case 4:
this.state = -1;
break;
            }
        }
    }
}
/**
 * Stores the sender for the call, then maps only the name "SHOW" to _show; any other name returns
 * SubNotFound to the caller.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
if (BA.fastSubCompare(sub, "SHOW"))
	return _show();
return BA.SubDelegator.SubNotFound;
}
}
