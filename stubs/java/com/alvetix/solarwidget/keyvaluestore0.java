/* Stand-in for the B4X library class (key-value store, version 1) that B4A compiles into the app's package:
   objects (arrays of the app's Types included, with their array class) kept in the same SQLite table and
   format as keyvaluestore (written for this project from the app's calls). */
package com.alvetix.solarwidget;

import android.database.sqlite.SQLiteDatabase;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

import java.lang.reflect.Method;
import java.util.HashMap;

public class keyvaluestore0 extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    private static HashMap<String, Method> htSubs;
    public Common __c = null;
    public SQLiteDatabase _sql = null;

    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.alvetix.solarwidget.keyvaluestore0");
            if (htSubs == null) { ba.loadHtSubs(getClass()); htSubs = ba.htSubs; }
        }
        ba.raiseEvent2(null, true, "class_globals", false);
    }

    public String _class_globals() throws Exception {
        _sql = null;
        return "";
    }

    public String _initialize(BA _ba, String _dir, String _file) throws Exception {
        if (_sql != null) _sql.close();
        innerInitialize(_ba);
        _sql = keyvaluestore.open(_dir, _file);
        return "";
    }

    public String _putobject(String _key, Object _value) throws Exception {
        keyvaluestore.write(_sql, _key, _value);
        return "";
    }

    public Object _getobject(String _key) throws Exception {
        return keyvaluestore.read(_sql, _key);
    }

    @Override
    public Object callSub(String sub, Object sender, Object[] args) throws Exception {
        BA.senderHolder.set(sender);
        return BA.SubDelegator.SubNotFound;
    }
}
