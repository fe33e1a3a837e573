/* Stand-in for the B4X library class (key-value store, version 2) that B4A compiles into the app's package:
   values kept in an SQLite table main(key TEXT PRIMARY KEY, value BLOB) of the file dir/file, serialised by
   the nested Ser (written for this project from the app's calls). */
package com.alvetix.solarwidget;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps the library's table main with the same insert-or-replace, lookup and count queries, but
 * values pass through the nested Ser rather than B4XSerializator, which KeyValueStore 2 uses, so
 * the blobs stored here are not in the library's format.
 */
public class keyvaluestore extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    private static HashMap<String, Method> htSubs;
    public Common __c = null;
    public SQLiteDatabase _sql = null;

    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.alvetix.solarwidget.keyvaluestore");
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
        _sql = open(_dir, _file);
        return "";
    }

    public String _put(String _key, Object _value) throws Exception {
        write(_sql, _key, _value);
        return "";
    }

    public Object _get(String _key) throws Exception {
        return read(_sql, _key);
    }

    public boolean _containskey(String _key) throws Exception {
        try (Cursor c = _sql.rawQuery("SELECT count(*) FROM main WHERE key = ?", new String[]{_key})) {
            return c.moveToFirst() && c.getInt(0) > 0;
        }
    }

    @Override
    public Object callSub(String sub, Object sender, Object[] args) throws Exception {
        BA.senderHolder.set(sender);
        return BA.SubDelegator.SubNotFound;
    }

    // Storage shared with keyvaluestore0.
    static SQLiteDatabase open(String dir, String file) {
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(new java.io.File(dir, file), null);
        db.execSQL("CREATE TABLE IF NOT EXISTS main(key TEXT PRIMARY KEY, value BLOB)");
        return db;
    }

    static void write(SQLiteDatabase db, String key, Object value) throws IOException {
        db.execSQL("INSERT OR REPLACE INTO main VALUES(?, ?)", new Object[]{key, Ser.toBytes(value)});
    }

    static Object read(SQLiteDatabase db, String key) throws Exception {
        try (Cursor c = db.rawQuery("SELECT value FROM main WHERE key = ?", new String[]{key})) {
            return c.moveToFirst() ? Ser.fromBytes(c.getBlob(0)) : null;
        }
    }

    /** Tagged binary form of boxed primitives, strings, arrays, lists, maps and the app's Type objects
     *  (rebuilt by class name and public fields). */
    public static class Ser {
        private static final int NULL = 0, STR = 1, INT = 2, LONG = 3, DBL = 4, FLT = 5, BOOL = 6, SHORT = 7,
                BYTE = 8, CHAR = 9, BYTES = 10, ARRAY = 11, LIST = 12, MAP = 13, TYPE = 14;

        public static byte[] toBytes(Object o) throws IOException {
            ByteArrayOutputStream bo = new ByteArrayOutputStream();
            DataOutputStream out = new DataOutputStream(bo);
            write(out, o);
            out.flush();
            return bo.toByteArray();
        }

        public static Object fromBytes(byte[] b) throws Exception {
            return read(new DataInputStream(new ByteArrayInputStream(b)));
        }

        private static void str(DataOutputStream out, String s) throws IOException {
            byte[] b = s.getBytes(StandardCharsets.UTF_8);
            out.writeInt(b.length);
            out.write(b);
        }

        private static String str(DataInputStream in) throws IOException {
            byte[] b = new byte[in.readInt()];
            in.readFully(b);
            return new String(b, StandardCharsets.UTF_8);
        }

        private static void write(DataOutputStream out, Object o) throws IOException {
            if (o == null) out.writeByte(NULL);
            else if (o instanceof String) { out.writeByte(STR); str(out, (String) o); }
            else if (o instanceof Integer) { out.writeByte(INT); out.writeInt((Integer) o); }
            else if (o instanceof Long) { out.writeByte(LONG); out.writeLong((Long) o); }
            else if (o instanceof Double) { out.writeByte(DBL); out.writeDouble((Double) o); }
            else if (o instanceof Float) { out.writeByte(FLT); out.writeFloat((Float) o); }
            else if (o instanceof Boolean) { out.writeByte(BOOL); out.writeBoolean((Boolean) o); }
            else if (o instanceof Short) { out.writeByte(SHORT); out.writeShort((Short) o); }
            else if (o instanceof Byte) { out.writeByte(BYTE); out.writeByte((Byte) o); }
            else if (o instanceof Character) { out.writeByte(CHAR); out.writeChar((Character) o); }
            else if (o instanceof byte[]) { out.writeByte(BYTES); out.writeInt(((byte[]) o).length); out.write((byte[]) o); }
            else if (o.getClass().isArray()) {
                out.writeByte(ARRAY);
                str(out, o.getClass().getName());
                int n = Array.getLength(o);
                out.writeInt(n);
                for (int i = 0; i < n; i++) write(out, Array.get(o, i));
            } else if (o instanceof List) {
                out.writeByte(LIST);
                out.writeInt(((List<?>) o).size());
                for (Object e : (List<?>) o) write(out, e);
            } else if (o instanceof Map) {
                out.writeByte(MAP);
                out.writeInt(((Map<?, ?>) o).size());
                for (Map.Entry<?, ?> e : ((Map<?, ?>) o).entrySet()) { write(out, e.getKey()); write(out, e.getValue()); }
            } else {
                out.writeByte(TYPE);
                str(out, o.getClass().getName());
                ArrayList<Field> fs = new ArrayList<>();
                for (Field f : o.getClass().getFields()) if (!Modifier.isStatic(f.getModifiers())) fs.add(f);
                out.writeInt(fs.size());
                try {
                    for (Field f : fs) { str(out, f.getName()); write(out, f.get(o)); }
                } catch (IllegalAccessException e) {
                    throw new IOException(e);
                }
            }
        }

        private static Class<?> cls(String name) throws ClassNotFoundException {
            return Class.forName(name, true, keyvaluestore.class.getClassLoader());
        }

        private static Object read(DataInputStream in) throws Exception {
            int tag = in.readByte();
            switch (tag) {
                case NULL: return null;
                case STR: return str(in);
                case INT: return in.readInt();
                case LONG: return in.readLong();
                case DBL: return in.readDouble();
                case FLT: return in.readFloat();
                case BOOL: return in.readBoolean();
                case SHORT: return in.readShort();
                case BYTE: return in.readByte();
                case CHAR: return in.readChar();
                case BYTES: { byte[] b = new byte[in.readInt()]; in.readFully(b); return b; }
                case ARRAY: {
                    Class<?> c = cls(str(in));
                    int n = in.readInt();
                    Object a = Array.newInstance(c.getComponentType(), n);
                    for (int i = 0; i < n; i++) Array.set(a, i, read(in));
                    return a;
                }
                case LIST: {
                    int n = in.readInt();
                    ArrayList<Object> l = new ArrayList<>(n);
                    for (int i = 0; i < n; i++) l.add(read(in));
                    return l;
                }
                case MAP: {
                    int n = in.readInt();
                    LinkedHashMap<Object, Object> m = new LinkedHashMap<>();
                    for (int i = 0; i < n; i++) m.put(read(in), read(in));
                    return m;
                }
                case TYPE: {
                    Class<?> c = cls(str(in));
                    Object o = c.getConstructor().newInstance();
                    int n = in.readInt();
                    for (int i = 0; i < n; i++) c.getField(str(in)).set(o, read(in));
                    return o;
                }
                default: throw new IOException("unknown tag " + tag);
            }
        }
    }
}
