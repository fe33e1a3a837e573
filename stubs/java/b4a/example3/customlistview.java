/* Stand-in for the B4X library class customlistview (package b4a.example3) that B4A compiles into the app:
   a vertical list of item panels in a ScrollView, with item click and scroll events (written for this project
   from the app's calls). */
package b4a.example3;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.collections.Map;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;

public class customlistview extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    private static HashMap<String, Method> htSubs;
    public Common __c = null;
    public String _eventname = "";
    public Object _callback = null;
    public B4XViewWrapper _mbase = null;
    public B4XViewWrapper _sv = null;
    public ArrayList<_clvitem> _items = null;
    private ScrollView scroll;
    private BALayout inner;
    private int width, height, total;

    public static class _clvitem {
        public boolean IsInitialized;
        public B4XViewWrapper Panel;
        public int Size;
        public Object Value;
        public int Offset;

        public void Initialize() {
            IsInitialized = true;
            Panel = new B4XViewWrapper();
            Size = 0;
            Value = null;
            Offset = 0;
        }

        @Override
        public String toString() { return BA.TypeToString(this, false); }
    }

    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "b4a.example3.customlistview");
            if (htSubs == null) { ba.loadHtSubs(getClass()); htSubs = ba.htSubs; }
        }
        ba.raiseEvent2(null, true, "class_globals", false);
    }

    public String _class_globals() throws Exception {
        _eventname = "";
        _callback = null;
        _mbase = new B4XViewWrapper();
        _sv = new B4XViewWrapper();
        _items = new ArrayList<>();
        return "";
    }

    private static B4XViewWrapper wrap(Object v) {
        return (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), v);
    }

    private void raise(String event, Object... args) {
        BA.resolve(_callback).raiseEvent(this, _eventname + "_" + event, args);
    }

    public String _initialize(BA _ba, Object _callback, String _eventname) throws Exception {
        innerInitialize(_ba);
        this._eventname = _eventname.toLowerCase(BA.cul);
        this._callback = _callback;
        scroll = new ScrollView(ba.context);
        inner = new BALayout(ba.context);
        scroll.addView(inner, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        scroll.setOnScrollChangeListener((v, x, y, ox, oy) -> raise("scrollchanged", y));
        _sv = wrap(scroll);
        return "";
    }

    public String _designercreateview(Object _base, LabelWrapper _lbl, Map _props) throws Exception {
        // Unlike the library's list, _lbl and _props are ignored here, so designer settings such
        // as the divider, the pressed colour or a horizontal orientation have no effect, and the
        // list is always vertical.
        ViewGroup b = (ViewGroup) _base;
        _mbase = wrap(b);
        width = b.getLayoutParams().width;
        height = b.getLayoutParams().height;
        b.addView(scroll, new BALayout.LayoutParams(0, 0, width, height));
        b.addOnLayoutChangeListener((v, l, t, r, bo, ol, ot, or, ob) -> {
            if (r - l != width || bo - t != height) _base_resize(r - l, bo - t);
        });
        return "";
    }

    public String _base_resize(double _width, double _height) {
        width = (int) _width;
        height = (int) _height;
        scroll.setLayoutParams(new BALayout.LayoutParams(0, 0, width, height));
        for (_clvitem it : _items) {
            View p = (View) it.Panel.getObject();
            p.setLayoutParams(new BALayout.LayoutParams(0, 0, width, it.Size));
        }
        relayout(0);
        return "";
    }

    // Places the items from index on, one below the other.
    private void relayout(int index) {
        int off = index == 0 ? 0 : _items.get(index - 1).Offset + _items.get(index - 1).Size;
        for (int i = index; i < _items.size(); i++) {
            _clvitem it = _items.get(i);
            it.Offset = off;
            inner.getChildAt(i).setLayoutParams(new BALayout.LayoutParams(0, off, width, it.Size));
            off += it.Size;
        }
        total = off;
        inner.requestLayout();
    }

    public B4XViewWrapper _asview() throws Exception {
        return _mbase;
    }

    public String _add(B4XViewWrapper _pnl, Object _value) throws Exception {
        return _insertat(_items.size(), _pnl, _value);
    }

    /**
     * Unlike the library, which leaves a divider below each item and can animate an insertion,
     * this stub places items edge to edge and shows them at once.
     */
    public String _insertat(int _index, B4XViewWrapper _pnl, Object _value) throws Exception {
        View p = (View) _pnl.getObject();
        _clvitem it = new _clvitem();
        it.Initialize();
        it.Panel = _pnl;
        it.Size = p.getLayoutParams() != null ? p.getLayoutParams().height : p.getHeight();
        it.Value = _value;
        BALayout cell = new BALayout(ba.context);
        cell.addView(p, new BALayout.LayoutParams(0, 0, width, it.Size));
        cell.setOnClickListener(v -> raise("itemclick", _items.indexOf(it), it.Value));
        _items.add(_index, it);
        inner.addView(cell, _index, new BALayout.LayoutParams(0, 0, width, it.Size));
        relayout(_index);
        return "";
    }

    public String _removeat(int _index) throws Exception {
        inner.removeViewAt(_index);
        _items.remove(_index);
        relayout(_index);
        return "";
    }

    public String _clear() throws Exception {
        inner.removeAllViews();
        _items.clear();
        relayout(0);
        scroll.scrollTo(0, 0);
        return "";
    }

    public int _getsize() throws Exception {
        return _items.size();
    }

    public B4XViewWrapper _getpanel(int _index) throws Exception {
        return _items.get(_index).Panel;
    }

    public Object _getvalue(int _index) throws Exception {
        return _items.get(_index).Value;
    }

    public _clvitem _getrawlistitem(int _index) throws Exception {
        return _items.get(_index);
    }

    /** Index of the item that holds the given view (or one of its descendants). */
    public int _getitemfromview(B4XViewWrapper _v) throws Exception {
        View x = (View) _v.getObject();
        while (x.getParent() != inner) x = (View) x.getParent();
        return inner.indexOfChild(x);
    }

    /** The first item whose bottom is below the top of the visible area. */
    public int _getfirstvisibleindex() throws Exception {
        int y = scroll.getScrollY(), lo = 0, hi = _items.size() - 1;
        while (lo < hi) {
            int mid = (lo + hi) / 2;
            _clvitem it = _items.get(mid);
            if (it.Offset + it.Size > y) hi = mid; else lo = mid + 1;
        }
        return lo;
    }

    public String _jumptoitem(int _index) throws Exception {
        // A scroll view clamps to its child's laid-out height: lay the items out first if that is pending.
        if (inner.getHeight() != total || inner.getWidth() != width) {
            inner.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(total, View.MeasureSpec.EXACTLY));
            inner.layout(0, 0, width, total);
        }
        scroll.scrollTo(0, _items.get(_index).Offset);
        return "";
    }

    public String _scrolltoitem(int _index) throws Exception {
        // The library's ScrollToItem scrolls smoothly with an animation; this stub jumps at once,
        // the same as _jumptoitem.
        return _jumptoitem(_index);
    }

    @Override
    public Object callSub(String sub, Object sender, Object[] args) throws Exception {
        BA.senderHolder.set(sender);
        return BA.SubDelegator.SubNotFound;
    }
}
