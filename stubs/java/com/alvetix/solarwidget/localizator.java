/* Stand-in for the B4X library class (localizer) that B4A compiles into the app's package and that is the
   type of starter._loc: translations from an SQLite file with table strings(key TEXT, lang TEXT, value TEXT),
   copied from the assets to internal storage (written for this project from the app's calls). */
package com.alvetix.solarwidget;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.streams.File;

import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Locale;

public class localizator extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    private static HashMap<String, Method> htSubs;
    public Common __c = null;
    public SQLiteDatabase _sql = null;
    public String _language = "";

    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.alvetix.solarwidget.localizator");
            if (htSubs == null) { ba.loadHtSubs(getClass()); htSubs = ba.htSubs; }
        }
        ba.raiseEvent2(null, true, "class_globals", false);
    }

    public String _class_globals() throws Exception {
        _sql = null;
        _language = "";
        return "";
    }

    /** Copies dir/file into the internal folder (when it comes from the assets) and opens it read-only. */
    public String _initialize(BA _ba, String _dir, String _file) throws Exception {
        innerInitialize(_ba);
        if (_dir.equals(File.getDirAssets())) {
            try (InputStream in = File.OpenInput(_dir, _file).getObject();
                 OutputStream out = new FileOutputStream(new java.io.File(File.getDirInternal(), _file))) {
                in.transferTo(out);
            }
            _dir = File.getDirInternal();
        }
        _sql = SQLiteDatabase.openDatabase(new java.io.File(_dir, _file).getPath(), null, SQLiteDatabase.OPEN_READONLY);
        _language = Locale.getDefault().getLanguage();
        return "";
    }

    public boolean IsInitialized() {
        return _sql != null;
    }

    public String _getlanguage() throws Exception {
        return _language;
    }

    /** The text of the key in the device language, or the key itself. */
    public String _localize(String _key) throws Exception {
        try (Cursor c = _sql.rawQuery("SELECT value FROM strings WHERE key = ? AND lang = ?", new String[]{_key, _language})) {
            return c.moveToFirst() ? c.getString(0) : _key;
        }
    }

    @Override
    public Object callSub(String sub, Object sender, Object[] args) throws Exception {
        BA.senderHolder.set(sender);
        return BA.SubDelegator.SubNotFound;
    }
}
