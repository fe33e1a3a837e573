/* Stand-in for the B4A runtime's File keyword: files by folder and name, where the folder may also be the packaged
   assets ("AssetsDir") or a content provider ("ContentDir", the name being the content URI); text maps; streams
   (written for this project from the app's calls). */
package anywheresoftware.b4a.objects.streams;

import android.net.Uri;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.Map;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.Locale;

public class File {
    public static final String ContentDir = "ContentDir";
    private static final String AssetsDir = "AssetsDir";

    public static String getDirAssets() {
        return AssetsDir;
    }

    public static String getDirInternal() {
        return BA.applicationContext.getFilesDir().getAbsolutePath();
    }

    public static String getDirInternalCache() {
        return BA.applicationContext.getCacheDir().getAbsolutePath();
    }

    /** Assets are looked up by the given name, then by its lower-case form. */
    private static InputStream openAsset(String name) throws IOException {
        try {
            return BA.applicationContext.getAssets().open(name);
        } catch (FileNotFoundException e) {
            if (name.equals(name.toLowerCase(Locale.ROOT)))
                throw e;
            return BA.applicationContext.getAssets().open(name.toLowerCase(Locale.ROOT));
        }
    }

    public static boolean Exists(String dir, String name) {
        if (dir.equals(AssetsDir)) {
            try {
                openAsset(name).close();
                return true;
            } catch (IOException e) {
                return false;
            }
        }
        return new java.io.File(dir, name).exists();
    }

    public static boolean Delete(String dir, String name) {
        return new java.io.File(dir, name).delete();
    }

    public static InputStreamWrapper OpenInput(String dir, String name) throws IOException {
        InputStream in = dir.equals(AssetsDir) ? openAsset(name)
                : dir.equals(ContentDir) ? BA.applicationContext.getContentResolver().openInputStream(Uri.parse(name))
                : new FileInputStream(new java.io.File(dir, name));
        return AbsObjectWrapper.ConvertToWrapper(new InputStreamWrapper(), in);
    }

    public static OutputStreamWrapper OpenOutput(String dir, String name, boolean append) throws IOException {
        return AbsObjectWrapper.ConvertToWrapper(new OutputStreamWrapper(),
                new FileOutputStream(new java.io.File(dir, name), append));
    }

    public static void Copy(String dirSource, String nameSource, String dirTarget, String nameTarget) throws IOException {
        try (InputStream in = OpenInput(dirSource, nameSource).getObject();
             OutputStream out = OpenOutput(dirTarget, nameTarget, false).getObject()) {
            in.transferTo(out);
        }
    }

    /** Writes one "key=value" line per entry; backslashes, line breaks and '=' in keys are escaped. */
    public static void WriteMap(String dir, String name, Map map) throws IOException {
        // Unlike B4A's File.WriteMap, which writes the Java Properties file format, this stub
        // writes its own escaping and no header comment line.
        try (Writer w = new OutputStreamWriter(OpenOutput(dir, name, false).getObject(), StandardCharsets.UTF_8)) {
            for (java.util.Map.Entry<Object, Object> e : map.getObject().entrySet())
                w.write(escape(String.valueOf(e.getKey())).replace("=", "\\=") + "=" + escape(String.valueOf(e.getValue()))
                        + "\n");
        }
    }

    /** Reads a file written by WriteMap; every value comes back as a String. */
    public static Map ReadMap(String dir, String name) throws IOException {
        Map m = new Map();
        m.Initialize();
        try (BufferedReader r = new BufferedReader(new InputStreamReader(OpenInput(dir, name).getObject(),
                StandardCharsets.UTF_8))) {
            // Unlike B4A's File.ReadMap, which parses the Java Properties format and may return
            // the entries in another order, only an unescaped '=' splits key from value here: ':'
            // and whitespace do not, lines starting with '#' or '!' are read as entries, a line
            // without '=' is dropped, and entries keep the file's line order.
            for (String line; (line = r.readLine()) != null;) {
                StringBuilder key = new StringBuilder(), value = new StringBuilder(), cur = key;
                for (int i = 0; i < line.length(); i++) {
                    char c = line.charAt(i);
                    if (c == '\\' && i + 1 < line.length()) {
                        char n = line.charAt(++i);
                        cur.append(n == 'n' ? '\n' : n == 'r' ? '\r' : n);
                    } else if (c == '=' && cur == key)
                        cur = value;
                    else
                        cur.append(c);
                }
                if (cur == value)
                    m.Put(key.toString(), value.toString());
            }
        }
        return m;
    }

    private static String escape(String s) {
        return s.replace("\\", "\\\\").replace("\n", "\\n").replace("\r", "\\r");
    }

    public static class InputStreamWrapper extends AbsObjectWrapper<InputStream> {
        public void Close() throws IOException {
            getObject().close();
        }
    }

    public static class OutputStreamWrapper extends AbsObjectWrapper<OutputStream> {
        public void Close() throws IOException {
            getObject().close();
        }
    }

    public static class TextReaderWrapper extends AbsObjectWrapper<BufferedReader> {
        public void Initialize2(InputStream in, String encoding) throws IOException {
            setObject(new BufferedReader(new InputStreamReader(in, encoding)));
        }

        public String ReadAll() throws IOException {
            StringBuilder sb = new StringBuilder();
            char[] buf = new char[4096];
            for (int n; (n = getObject().read(buf)) > 0;)
                sb.append(buf, 0, n);
            return sb.toString();
        }

        public void Close() throws IOException {
            getObject().close();
        }
    }
}
