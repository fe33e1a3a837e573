/*
 * A custom view that shows rows of strings as a grid with a fixed header and reports taps back to
 * its owner. _initialize sets ba, the callback and the event prefix. _designercreateview then
 * builds a horizontal scroll view whose panel holds the header panel and, below it, a vertical
 * scroll view for the rows; _loadtablefromlist fills both panels. Each header label carries its
 * column index as its tag and each cell carries a _celda, and the click handlers pass these to the
 * callback's subs named from the prefix. _savetabletoexcel writes the same rows and formats to an
 * .xls file with the jxl library, without using the views.
 */
package com.alvetix.solarwidget;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class table extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    /**
     * Sub-name table shared by every instance and filled the first time an instance is
     * initialized.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.alvetix.solarwidget.table");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        ba.raiseEvent2(null, true, "class_globals", false);
    }

/**
 * Tag of every cell label: Row is the index into the data list (0 for the first row under the
 * header) and Col is the column index.
 */
public static class _celda{
public boolean IsInitialized;
public int Row;
public int Col;
public void Initialize() {
IsInitialized = true;
Row = 0;
Col = 0;
}
@Override
		public String toString() {
			   return BA.TypeToString(this, false);
		}}
/**
 * Object whose subs receive the events; _initialize sets it.
 */
public Object _callback = null;
public String _eventname = "";
public anywheresoftware.b4a.objects.PanelWrapper _mbase = null;
public anywheresoftware.b4a.objects.HorizontalScrollViewWrapper _hsv = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlcab = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _sv = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlfilas = null;
/**
 * Height in pixels of the header and of each row, from 30dip.
 */
public int _altofila = 0;
public int _colcab = 0;
/**
 * Background of even rows; row 0 is even, so the first data row is white.
 */
public int _colpar = 0;
public int _colimpar = 0;
    public anywheresoftware.b4a.keywords.Common __c = null;
    public b4a.example.dateutils _dateutils = null;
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
 * Finds the cell from the clicked label's tag and calls the prefix plus _CellClick with row and
 * column, but only if the callback has that sub; otherwise the click is dropped.
 */
public String  _cell_click() throws Exception{
_celda _c = (_celda)(((android.view.View)(anywheresoftware.b4a.keywords.Common.Sender(ba))).getTag());
if (anywheresoftware.b4a.keywords.Common.SubExists(ba,_callback,_eventname+"_CellClick")) { 
anywheresoftware.b4a.keywords.Common.CallSubNew3(ba,_callback,_eventname+"_CellClick",(Object)(_c.Row),(Object)(_c.Col));};
return "";
}
/**
 * Works like _cell_click for long clicks, with the prefix plus _CellLongClick.
 */
public String  _cell_longclick() throws Exception{
_celda _c = (_celda)(((android.view.View)(anywheresoftware.b4a.keywords.Common.Sender(ba))).getTag());
if (anywheresoftware.b4a.keywords.Common.SubExists(ba,_callback,_eventname+"_CellLongClick")) { 
anywheresoftware.b4a.keywords.Common.CallSubNew3(ba,_callback,_eventname+"_CellLongClick",(Object)(_c.Row),(Object)(_c.Col));};
return "";
}
public String  _class_globals() throws Exception{
_callback = new Object();
_eventname = "";
_mbase = new anywheresoftware.b4a.objects.PanelWrapper();
_hsv = new anywheresoftware.b4a.objects.HorizontalScrollViewWrapper();
_pnlcab = new anywheresoftware.b4a.objects.PanelWrapper();
_sv = new anywheresoftware.b4a.objects.ScrollViewWrapper();
_pnlfilas = new anywheresoftware.b4a.objects.PanelWrapper();
_altofila = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30));
_colcab = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (30),(int) (58),(int) (95));
_colpar = anywheresoftware.b4a.keywords.Common.Colors.White;
_colimpar = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (232),(int) (238),(int) (245));
return "";
}
/**
 * The header stays on top while the rows scroll; both scroll sideways together.
 */
public String  _designercreateview(Object _base,anywheresoftware.b4a.objects.LabelWrapper _lbl,anywheresoftware.b4a.objects.collections.Map _props) throws Exception{
_mbase = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_base));
_hsv.Initialize(ba,"");
_mbase.AddView((android.view.View)(_hsv.getObject()),(int) (0),(int) (0),_mbase.getWidth(),_mbase.getHeight());
_pnlcab.Initialize(ba,"");
_pnlcab.setColor(_colcab);
// The header sits on the horizontal scroll's inner panel but outside the vertical scroll view;
// that split is what keeps it fixed vertically.
_hsv.getPanel().AddView((android.view.View)(_pnlcab.getObject()),(int) (0),(int) (0),_mbase.getWidth(),_altofila);
_sv.Initialize(ba,"");
// The row area starts one row height down and takes the rest of the height, so a 400 px high view
// with 60 px rows gives 340 px; these sizes come from the base view at this moment and are not
// updated later.
_hsv.getPanel().AddView((android.view.View)(_sv.getObject()),(int) (0),_altofila,_mbase.getWidth(),(int) (_mbase.getHeight()-_altofila));
// Rows are added to the vertical scroll view's inner panel, whose height _loadtablefromlist sets.
_pnlfilas = _sv.getPanel();
return "";
}
/**
 * A format counts as numeric when it contains "0" or "#": "0.00" and "#,##0" do and "@" does not.
 * _savetabletoexcel tests for "y" and "h" before this, so date formats take priority there.
 */
public boolean  _esnumero(String _f) throws Exception{
return _f.contains("0") || _f.contains("#");
}
public String  _header_click() throws Exception{
if (anywheresoftware.b4a.keywords.Common.SubExists(ba,_callback,_eventname+"_HeaderClick")) { 
// The header's tag is its column index, passed as the only argument.
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,_callback,_eventname+"_HeaderClick",((android.view.View)(anywheresoftware.b4a.keywords.Common.Sender(ba))).getTag());};
return "";
}
public String  _header_longclick() throws Exception{
if (anywheresoftware.b4a.keywords.Common.SubExists(ba,_callback,_eventname+"_HeaderLongClick")) { 
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,_callback,_eventname+"_HeaderLongClick",((android.view.View)(anywheresoftware.b4a.keywords.Common.Sender(ba))).getTag());};
return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _callback1,String _eventname1) throws Exception{
innerInitialize(_ba);
_callback = _callback1;
// Stored in lower case; every event sub name is built from it by adding a suffix.
_eventname = _eventname1.toLowerCase(BA.cul);
return "";
}
/**
 * One row per String array of _data. Each column is as wide as its widest text; numbers are aligned
 * to the right.
 */
public String  _loadtablefromlist(anywheresoftware.b4a.objects.collections.List _data,anywheresoftware.b4a.objects.collections.List _headers,anywheresoftware.b4a.objects.collections.List _formats) throws Exception{
// Each String array in _data must have at least as many entries as _headers, or indexing fails;
// _formats may be shorter, and any column past its end is centred as text.
anywheresoftware.b4a.objects.drawable.CanvasWrapper _cvs = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
int[] _ancho = new int[_headers.getSize()];
int _x = 0;
int _r = 0;
int _c = 0;
String[] _fila = null;
anywheresoftware.b4a.objects.LabelWrapper _l = null;
_celda _cel = null;
// Both panels are emptied first, so each load replaces the whole table.
_pnlcab.RemoveAllViews();
_pnlfilas.RemoveAllViews();
// Each column is measured over all rows, with the header in bold and the cells in the default
// typeface at size 14, then widened by 16dip: a 50 px header with an 80 px widest cell at density
// 2 gives 80 + 32 = 112 px.
for (_c = 0; _c <= _headers.getSize()-1; _c++) {
_ancho[_c] = (int) (_cvs.MeasureStringWidth(BA.ObjectToString(_headers.Get(_c)),android.graphics.Typeface.DEFAULT_BOLD,(float) (14)));
for (_r = 0; _r <= _data.getSize()-1; _r++) {
_fila = (String[])(_data.Get(_r));
_ancho[_c] = (int) (Math.max(_ancho[_c],_cvs.MeasureStringWidth(_fila[_c],anywheresoftware.b4a.keywords.constants.TypefaceWrapper.DEFAULT,(float) (14))));
}
_ancho[_c] = (int) (_ancho[_c]+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)));
}
_x = (int) (0);
for (_c = 0; _c <= _headers.getSize()-1; _c++) {
_l = new anywheresoftware.b4a.objects.LabelWrapper();
_l.Initialize(ba,"header");
_l.setText(BA.ObjectToCharSequence(_headers.Get(_c)));
_l.setTextSize((float) (14));
_l.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_l.setTypeface(android.graphics.Typeface.DEFAULT_BOLD);
_l.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
// The header handlers read this column index.
_l.setTag((Object)(_c));
_pnlcab.AddView((android.view.View)(_l.getObject()),_x,(int) (0),_ancho[_c],_altofila);
for (_r = 0; _r <= _data.getSize()-1; _r++) {
_fila = (String[])(_data.Get(_r));
_cel = new _celda();
_cel.Initialize();
_cel.Row = _r;
_cel.Col = _c;
_l = new anywheresoftware.b4a.objects.LabelWrapper();
_l.Initialize(ba,"cell");
_l.setText(BA.ObjectToCharSequence(_fila[_c]));
_l.setTextSize((float) (14));
_l.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
// Rows alternate between the two background colours.
_l.setColor(_r%2==0 ? _colpar : _colimpar);
if (_c<_formats.getSize() && _esnumero(BA.ObjectToString(_formats.Get(_c)))) { 
// Numeric columns get 8dip of right padding so the figures do not touch the edge.
_l.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_l.getObject().setPadding(0,0,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),0);
 }else {
_l.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
 };
_l.setTag((Object)(_cel));
// Each cell goes at its column's running x and r row heights down: row 3 with 60 px rows sits at y
// 180.
_pnlfilas.AddView((android.view.View)(_l.getObject()),_x,(int) (_r*_altofila),_ancho[_c],_altofila);
}
_x = (int) (_x+_ancho[_c]);
}
// The content is at least as wide as the view, so the header colour spans the whole width: columns
// of 112 and 200 px in a 600 px view give 600, and a wider table makes the horizontal view scroll.
_x = (int) (Math.max(_x,_mbase.getWidth()));
_pnlcab.setWidth(_x);
// The vertical scroll view and the horizontal panel take the content width so that sideways
// scrolling reaches the last column.
_sv.setWidth(_x);
_hsv.getPanel().setWidth(_x);
// The height is the row count times the row height, which lets the vertical view scroll; an empty
// list gives height 0.
_pnlfilas.setHeight((int) (_data.getSize()*_altofila));
return "";
}
/**
 * Writes the rows as an .xls workbook in the app's folder named by _dir ("Directorio") on the
 * external storage and tells where. Date ("y"), time ("h") and number formats make typed cells;
 * texts that do not read as such ("---", "--:--:--") and "@" columns stay text.
 */
public String  _savetabletoexcel(String _dir,String _filename,anywheresoftware.b4a.objects.collections.List _data,anywheresoftware.b4a.objects.collections.List _headers,anywheresoftware.b4a.objects.collections.List _formats) throws Exception{
String _carpeta = "";
jxl.write.WritableWorkbook _wb = null;
jxl.write.WritableSheet _hoja = null;
jxl.write.WritableCellFormat[] _fc = new jxl.write.WritableCellFormat[_headers.getSize()];
jxl.write.WritableCellFormat _fcab = null;
String _f = "";
String _v = "";
String[] _fila = null;
int _r = 0;
int _c = 0;
_carpeta = main._rp.GetSafeDirDefaultExternal(_dir);
// The check ignores case: "Datos.XLS" stays as it is and "datos" becomes "datos.xls".
if (_filename.toLowerCase().endsWith(".xls")==false) { 
_filename = _filename+".xls";};
// Created before the try, so a failure here is thrown directly.
_wb = jxl.Workbook.createWorkbook(new java.io.File(_carpeta,_filename));
try {
// A single sheet at index 0, named from act_inicial2._tt5.
_hoja = _wb.createSheet(act_inicial2._tt5,(int) (0));
// One bold Arial 10 format is shared by all header cells.
_fcab = new jxl.write.WritableCellFormat(new jxl.write.WritableFont(jxl.write.WritableFont.ARIAL,(int) (10),jxl.write.WritableFont.BOLD));
for (_c = 0; _c <= _headers.getSize()-1; _c++) {
// Here _formats needs an entry for every header column.
_f = BA.ObjectToString(_formats.Get(_c));
// The format decides the cell type: "y" or "h" gives a date format, otherwise "0" or "#" gives a
// number format, and anything else leaves _fc[_c] null, so the column is written as plain text.
if (_f.contains("y") || _f.contains("h")) { 
_fc[_c] = new jxl.write.WritableCellFormat(new jxl.write.DateFormat(_f));
 }else if(_esnumero(_f)) { 
_fc[_c] = new jxl.write.WritableCellFormat(new jxl.write.NumberFormat(_f));};
// Headers fill row 0, so data row r goes to sheet row r + 1.
_hoja.addCell(new jxl.write.Label(_c,(int) (0),BA.ObjectToString(_headers.Get(_c)),_fcab));
// Width in characters is at least 12, or the header length plus 2 when that is larger, so a
// 14-letter header gives 16.
_hoja.setColumnView(_c,(int) (Math.max(12,BA.ObjectToString(_headers.Get(_c)).length()+2)));
for (_r = 0; _r <= _data.getSize()-1; _r++) {
_fila = (String[])(_data.Get(_r));
_v = _fila[_c];
// Each cell has its own try: a value that does not parse, such as "---", is written as a text
// label instead and the export goes on.
try {
if (_fc[_c]==null) { 
_hoja.addCell(new jxl.write.Label(_c,(int) (_r+1),_v));
 }else if(_f.contains("y")) { 
// DateTime.DateParse reads the value in the current date format as ticks, which are then wrapped
// in a Date.
_hoja.addCell(new jxl.write.DateTime(_c,(int) (_r+1),new java.util.Date(anywheresoftware.b4a.keywords.Common.DateTime.DateParse(_v)),_fc[_c]));
 }else if(_f.contains("h")) { 
// The time is parsed on the date that tick 0 has in the current date format, so the time part
// carries the value.
_hoja.addCell(new jxl.write.DateTime(_c,(int) (_r+1),new java.util.Date(anywheresoftware.b4a.keywords.Common.DateTime.DateTimeParse(anywheresoftware.b4a.keywords.Common.DateTime.Date(0),_v)),_fc[_c],true));
 }else { 
// Commas are removed before parsing: "1,234.5" becomes 1234.5.
_hoja.addCell(new jxl.write.Number(_c,(int) (_r+1),Double.parseDouble(_v.replace(",","")),_fc[_c]));
 };
} catch (Exception e) {
_hoja.addCell(new jxl.write.Label(_c,(int) (_r+1),_v));
}
}
}
// The file gets its content on write; close then releases it.
_wb.write();
_wb.close();
} catch (Exception e) {
// On any failure the workbook is closed quietly, the partial file is deleted and the exception is
// thrown on, so the toast appears only after a complete save.
try { _wb.close(); } catch (Exception e2) {}
new java.io.File(_carpeta,_filename).delete();
throw e;
}
// Shows the file's full path in a long toast.
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(new java.io.File(_carpeta,_filename).getAbsolutePath()),anywheresoftware.b4a.keywords.Common.True);
return "";
}
    @Override
    public Object callSub(String sub, Object sender, Object[] args) throws Exception {
        // Stores the sender so that Common.Sender works in the click handlers; returning
        // SubNotFound leaves the call to the lookup by name.
        BA.senderHolder.set(sender);
        return BA.SubDelegator.SubNotFound;
    }
}
