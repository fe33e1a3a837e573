/* Stand-in for the content provider that the B4X file-provider library declares for B4A apps: serves, read-only,
   the files of the folder fileprovider._sharedfolder (written for this project from the app's calls). */
package com.alvetix.solarwidget;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.OpenableColumns;

import java.io.File;
import java.io.FileNotFoundException;
import java.net.URLConnection;

public class sharedfiles extends ContentProvider {
    static File folder(Context c) { return new File(c.getFilesDir(), "shared"); }

    static String authority(Context c) { return c.getPackageName() + ".provider"; }

    private File file(Uri uri) { return new File(folder(getContext()), uri.getLastPathSegment()); }

    @Override public boolean onCreate() { return true; }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        // Opens the file read-only whatever mode asks for, unlike androidx FileProvider, which
        // honours the mode.
        return ParcelFileDescriptor.open(file(uri), ParcelFileDescriptor.MODE_READ_ONLY);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        MatrixCursor c = new MatrixCursor(new String[]{OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE});
        File f = file(uri);
        c.addRow(new Object[]{f.getName(), f.length()});
        return c;
    }

    @Override public String getType(Uri uri) { return URLConnection.guessContentTypeFromName(uri.getLastPathSegment()); }

    @Override public Uri insert(Uri uri, ContentValues values) { throw new UnsupportedOperationException("read-only provider"); }

    /**
     * Throws, unlike androidx FileProvider, whose delete removes the file and returns 1 or 0.
     */
    @Override public int delete(Uri uri, String s, String[] a) { throw new UnsupportedOperationException("read-only provider"); }

    @Override public int update(Uri uri, ContentValues v, String s, String[] a) { throw new UnsupportedOperationException("read-only provider"); }
}
