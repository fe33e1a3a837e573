/* Stand-in for the B4X library class b4xdatetemplate that B4A compiles into the app's package: a date picker for
   b4xdialog limited to _minyear.._maxyear; picking a day closes the dialog with the positive response (written for
   this project from the app's calls). */
package com.alvetix.solarwidget;

import android.widget.DatePicker;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;

import java.lang.reflect.Method;
import java.util.Calendar;
import java.util.HashMap;

public class b4xdatetemplate extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    private static HashMap<String, Method> htSubs;
    public Common __c = null;
    public B4XViewWrapper _mbase = null;
    public int _minyear = 0;
    public int _maxyear = 0;
    public long _date = 0;

    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.alvetix.solarwidget.b4xdatetemplate");
            if (htSubs == null) { ba.loadHtSubs(getClass()); htSubs = ba.htSubs; }
        }
        ba.raiseEvent2(null, true, "class_globals", false);
    }

    /**
     * The year range defaults to 1970..2100 in this stub, and the bounds are only applied to the
     * picker in _show.
     */
    public String _class_globals() throws Exception {
        _mbase = new B4XViewWrapper();
        _minyear = 1970;
        _maxyear = 2100;
        _date = 0;
        return "";
    }

    private static long day(int y, int m, int d) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(y, m, d);
        return c.getTimeInMillis();
    }

    public String _initialize(BA _ba) throws Exception {
        innerInitialize(_ba);
        Calendar now = Calendar.getInstance();
        _date = day(now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));
        DatePicker dp = new DatePicker(ba.context);
        dp.setLayoutParams(new BALayout.LayoutParams(0, 0, Common.DipToCurrent(300), Common.DipToCurrent(360)));
        _mbase = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), dp);
        return "";
    }

    public B4XViewWrapper _getpanel(b4xdialog _dialog) throws Exception {
        return _mbase;
    }

    public String _show(b4xdialog _dialog) throws Exception {
        DatePicker dp = (DatePicker) _mbase.getObject();
        dp.setOnDateChangedListener(null);
        dp.setMinDate(day(_minyear, 0, 1));
        dp.setMaxDate(day(_maxyear, 11, 31));
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(_date);
        dp.updateDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        // Any change reported by the platform DatePicker closes the dialog with the positive
        // response, including each step when the picker shows spinners. The library template
        // instead draws its own month grid and closes when a day is tapped.
        dp.setOnDateChangedListener((v, y, m, d) -> {
            _date = day(y, m, d);
            try { _dialog._close(B4XViewWrapper.XUI.DialogResponse_Positive); } catch (Exception e) { throw new RuntimeException(e); }
        });
        return "";
    }

    public String _dialogclosed(int _result) throws Exception {
        ((DatePicker) _mbase.getObject()).setOnDateChangedListener(null);
        return "";
    }

    /** The chosen day (local midnight, in ticks). */
    public long _getdate() throws Exception {
        return _date;
    }

    @Override
    public Object callSub(String sub, Object sender, Object[] args) throws Exception {
        BA.senderHolder.set(sender);
        return BA.SubDelegator.SubNotFound;
    }
}
