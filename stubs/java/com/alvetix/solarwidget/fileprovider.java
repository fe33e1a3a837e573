/* Stand-in for the B4X library class (file provider) that B4A compiles into the app's package and that is the
   type of starter._provider: files copied into _sharedfolder are handed out as content Uris served by
   sharedfiles (written for this project from the app's calls). */
package com.alvetix.solarwidget;

import android.net.Uri;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

import java.lang.reflect.Method;
import java.util.HashMap;

public class fileprovider extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    private static HashMap<String, Method> htSubs;
    public Common __c = null;
    public String _sharedfolder = "";

    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.alvetix.solarwidget.fileprovider");
            if (htSubs == null) { ba.loadHtSubs(getClass()); htSubs = ba.htSubs; }
        }
        ba.raiseEvent2(null, true, "class_globals", false);
    }

    public String _class_globals() throws Exception {
        _sharedfolder = "";
        return "";
    }

    public String _initialize(BA _ba) throws Exception {
        innerInitialize(_ba);
        java.io.File f = sharedfiles.folder(BA.applicationContext);
        f.mkdirs();
        _sharedfolder = f.getPath();
        return "";
    }

    /** content://<package>.provider/<file name> */
    public Object _getfileuri(String _filename) throws Exception {
        return Uri.parse("content://" + sharedfiles.authority(BA.applicationContext) + "/" + Uri.encode(_filename));
    }

    @Override
    public Object callSub(String sub, Object sender, Object[] args) throws Exception {
        BA.senderHolder.set(sender);
        return BA.SubDelegator.SubNotFound;
    }
}
