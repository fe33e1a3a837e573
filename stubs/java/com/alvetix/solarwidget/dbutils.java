/* Stand-in for the B4X library code module dbutils that B4A compiles into the app's package: copying a database
   from the assets and filling a Map or a ListView from a query (written for this project from the app's calls). */
package com.alvetix.solarwidget;

import android.database.Cursor;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ListViewWrapper;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.sql.SQL;

import java.util.Locale;

public class dbutils {
    public static String _process_globals() throws Exception {
        return "";
    }

    /** Copies the asset file into the internal folder unless it is there already; returns that folder. */
    public static String _copydbfromassets(BA _ba, String _filename) throws Exception {
        String dir = File.getDirInternal();
        if (!File.Exists(dir, _filename)) File.Copy(File.getDirAssets(), _filename, dir, _filename);
        return dir;
    }

    /** The first row as a Map of lower-case column name to text; uninitialised when there is no row. */
    public static Map _executemap(BA _ba, SQL _sql, String _query, String[] _args) throws Exception {
        Map m = new Map();
        try (Cursor c = _sql.getObject().rawQuery(_query, _args)) {
            if (c.moveToFirst()) {
                m.Initialize();
                for (int i = 0; i < c.getColumnCount(); i++) m.Put(c.getColumnName(i).toLowerCase(Locale.ROOT), c.getString(i));
            }
        }
        return m;
    }

    /** Fills the list (cleared first) with the rows: first column, second column on the second line; the item
     *  value is the row's last column (the app reads it back as the row id). A limit of 0 means all rows. */
    public static String _executelistview(BA _ba, SQL _sql, String _query, String[] _args, int _limit, ListViewWrapper _listview,
            boolean _twolines) throws Exception {
        _listview.Clear();
        try (Cursor c = _sql.getObject().rawQuery(_query, _args)) {
            int last = c.getColumnCount() - 1;
            for (int row = 0; (_limit <= 0 || row < _limit) && c.moveToNext(); row++) {
                if (_twolines) _listview.AddTwoLines2(c.getString(0), c.getString(1), c.getString(last));
                else _listview.AddSingleLine2(c.getString(0), c.getString(last));
            }
        }
        return "";
    }
}
