/* Stand-in for the B4X library class httpjob that B4A compiles into the app's package: an HTTP POST sent on a
   background thread; on completion JobDone(job) of the target is raised on the main looper. The system property
   timezone.service, when set (tests, the start), replaces the scheme, host and port of the request's URL with that
   address, the replacement time-zone server's (written for this project from the app's calls). */
package com.alvetix.solarwidget;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;

public class httpjob extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    private static HashMap<String, Method> htSubs;
    public Common __c = null;
    public String _jobname = "";
    public boolean _success = false;
    public String _errormessage = "";
    public Object _target = null;
    private byte[] response;

    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.alvetix.solarwidget.httpjob");
            if (htSubs == null) { ba.loadHtSubs(getClass()); htSubs = ba.htSubs; }
        }
        ba.raiseEvent2(null, true, "class_globals", false);
    }

    public String _class_globals() throws Exception {
        _jobname = "";
        _success = false;
        _errormessage = "";
        _target = null;
        return "";
    }

    public String _initialize(BA _ba, String _name, Object _target) throws Exception {
        innerInitialize(_ba);
        _jobname = _name;
        this._target = _target;
        return "";
    }

    public String _poststring(String _link, String _text) throws Exception {
        byte[] body = _text.getBytes(StandardCharsets.UTF_8);
        new Thread(() -> {
            try {
                URL url = new URL(_link);
                String service = System.getProperty("timezone.service");
                if (service != null) url = new URL(service + url.getFile());
                HttpURLConnection c = (HttpURLConnection) url.openConnection();
                c.setRequestMethod("POST");
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                try (OutputStream out = c.getOutputStream()) { out.write(body); }
                int code = c.getResponseCode();
                _success = code / 100 == 2;
                try (InputStream in = _success ? c.getInputStream() : c.getErrorStream()) {
                    response = in == null ? new byte[0] : in.readAllBytes();
                }
                if (!_success) _errormessage = code + " " + c.getResponseMessage() + " " + new String(response, StandardCharsets.UTF_8);
                c.disconnect();
            } catch (Exception e) {
                _success = false;
                _errormessage = e.toString();
            }
            BA.handler.post(() -> BA.resolve(_target).raiseEvent(this, "jobdone", this));
        }).start();
        return "";
    }

    public String _getstring() throws Exception {
        return new String(response, StandardCharsets.UTF_8);
    }

    public String _release() throws Exception {
        response = null;
        return "";
    }

    @Override
    public Object callSub(String sub, Object sender, Object[] args) throws Exception {
        BA.senderHolder.set(sender);
        return BA.SubDelegator.SubNotFound;
    }
}
