/* Stand-in for the B4A runtime's LayoutBuilder. LoadLayout("X") reads assets/x.json (a plain layout description
   written for this project: {"variant": "320x480", "views": [{name, type, parent, event, left, top, width, height
   in dip, optional visible, enabled, text, textSize, textColor, color, gravity, image, hint, singleLine, checked,
   props}]}), creates the views in file order, binds each to the public field _<name> of the loading module, hooks
   the events whose subs exist, runs designerscripts.LS_<x> (LS_general, then LS_<variant>_1) and then builds the
   custom views (_initialize, _designercreateview). scaleAll scales by 1 + rate * (d - 1), d being the screen's
   smaller side over the variant's smaller side, in dip. Written for this project from the app's calls. */
package anywheresoftware.b4a.keywords;

import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.CompoundButtonWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.ListViewWrapper;
import anywheresoftware.b4a.objects.MapFragmentWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.SpinnerWrapper;
import anywheresoftware.b4a.objects.TabStripViewPager;
import anywheresoftware.b4a.objects.TextViewWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.WebViewWrapper;
import org.json.JSONArray;
import org.json.JSONObject;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

public class LayoutBuilder {
    private static double scaleRate, screenRatio = 1;

    public static class ViewWrapperAndAnchor {
        public ViewWrapper<?> vw;

        public ViewWrapperAndAnchor(ViewWrapper<?> vw) {
            this.vw = vw;
        }
    }

    public interface DesignerTextSizeMethod {
        void setTextSize(float size);
    }

    public static void setScaleRate(double rate) {
        scaleRate = rate;
    }

    /** Scales position, size and text size of every view of the layout being loaded. */
    public static void scaleAll(Map<String, ViewWrapperAndAnchor> views) {
        double f = 1 + scaleRate * (screenRatio - 1);
        if (f == 1)
            return;
        for (ViewWrapperAndAnchor a : views.values()) {
            ViewWrapper<?> w = a.vw;
            w.SetLayout((int) Math.round(w.getLeft() * f), (int) Math.round(w.getTop() * f),
                    (int) Math.round(w.getWidth() * f), (int) Math.round(w.getHeight() * f));
            if (w instanceof TextViewWrapper<?> t)
                t.setTextSize((float) (t.getTextSize() * f));
        }
    }

    private static Class<?> type(String type) throws ClassNotFoundException {
        return switch (type) {
            case "Panel" -> PanelWrapper.class;
            case "Label" -> LabelWrapper.class;
            case "Button" -> ButtonWrapper.class;
            case "ImageView" -> ImageViewWrapper.class;
            case "EditText" -> EditTextWrapper.class;
            case "CheckBox" -> CompoundButtonWrapper.CheckBoxWrapper.class;
            case "WebView" -> WebViewWrapper.class;
            case "ListView" -> ListViewWrapper.class;
            case "Spinner" -> SpinnerWrapper.class;
            case "ScrollView" -> ScrollViewWrapper.class;
            case "TabStripViewPager" -> TabStripViewPager.class;
            case "MapFragment" -> MapFragmentWrapper.class;
            default -> Class.forName(type);
        };
    }

    /** Loads the layout into parent; fields and custom views go to ba's class instance, else to its activity. */
    public static LayoutValues loadLayout(String name, BA ba, ViewGroup parent) throws Exception {
        String file = name.toLowerCase(Locale.ROOT);
        JSONObject json;
        try (InputStream in = ba.context.getAssets().open(file + ".json")) {
            json = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
        DisplayMetrics dm = ba.context.getResources().getDisplayMetrics();
        String variant = json.optString("variant", "");
        screenRatio = 1;
        if (variant.matches("\\d+x\\d+")) {
            String[] wh = variant.split("x");
            screenRatio = Math.min(dm.widthPixels, dm.heightPixels) / dm.density
                    / Math.min(Integer.parseInt(wh[0]), Integer.parseInt(wh[1]));
        }
        Object target = ba.eventsTarget != null ? ba.eventsTarget : ba.activity;
        Object callback = ba.eventsTarget != null ? ba.eventsTarget : ba.activity.getClass();
        HashMap<String, ViewWrapperAndAnchor> views = new HashMap<>() {
            @Override
            public ViewWrapperAndAnchor get(Object key) {
                ViewWrapperAndAnchor a = super.get(key);
                if (a == null)
                    throw new RuntimeException("Layout " + name + " has no view " + key);
                return a;
            }
        };
        ArrayList<Object[]> customs = new ArrayList<>();
        JSONArray list = json.getJSONArray("views");
        for (int i = 0; i < list.length(); i++) {
            JSONObject v = list.getJSONObject(i);
            String vname = v.getString("name"), key = vname.toLowerCase(Locale.ROOT), type = v.getString("type"),
                    pname = v.optString("parent", ""), event = v.optString("event", vname);
            ViewGroup container = pname.isEmpty() ? parent : container(views.get(pname.toLowerCase(Locale.ROOT)).vw);
            Class<?> c = type(type);
            boolean custom = !ViewWrapper.class.isAssignableFrom(c);
            ViewWrapper<?> w = custom ? new PanelWrapper() : (ViewWrapper<?>) c.getDeclaredConstructor().newInstance();
            w.Initialize(ba, "");
            View view = (View) w.getObject();
            container.addView(view, new BALayout.LayoutParams(px(v, "left", dm), px(v, "top", dm), px(v, "width", dm),
                    px(v, "height", dm)));
            style(ba, view, v);
            if (!v.optBoolean("visible", true))
                w.setVisible(false);
            if (v.has("enabled"))
                w.setEnabled(v.getBoolean("enabled"));
            Map<String, Object> props = props(v.optJSONObject("props"));
            if (w instanceof TabStripViewPager ts)
                ts.setDesignerProperties(props);
            views.put(key, new ViewWrapperAndAnchor(w));
            if (custom) {
                Object o = c.getDeclaredConstructor().newInstance();
                LabelWrapper lbl = new LabelWrapper();
                lbl.Initialize(ba, "");
                text((TextView) lbl.getObject(), v);
                customs.add(new Object[]{o, w, lbl, props, event});
                bind(target, key, o, view);
            } else {
                w.innerInitialize(ba, event, true);
                bind(target, key, w, view);
            }
        }
        LayoutValues lv = new LayoutValues();
        lv.Width = dm.widthPixels;
        lv.Height = dm.heightPixels;
        lv.Scale = dm.density;
        runScript(ba, file, variant, parent, lv, views);
        for (Object[] c : customs)
            createCustomView(ba, callback, c);
        return lv;
    }

    private static ViewGroup container(ViewWrapper<?> w) {
        return w instanceof ScrollViewWrapper s ? s.getPanel().getObject() : (ViewGroup) w.getObject();
    }

    private static int px(JSONObject v, String key, DisplayMetrics dm) {
        return (int) Math.round(v.optDouble(key, 0) * dm.density);
    }

    private static int color(Object o) {
        return o instanceof Number n ? n.intValue() : Color.parseColor((String) o);
    }

    /** Background colour and image; for a TextView the text properties. */
    private static void style(BA ba, View view, JSONObject v) throws Exception {
        if (v.has("color"))
            view.setBackgroundColor(color(v.get("color")));
        if (v.has("image")) {
            try (InputStream in = ba.context.getAssets().open(v.getString("image"))) {
                BitmapDrawable d = new BitmapDrawable(view.getResources(), BitmapFactory.decodeStream(in));
                if (view instanceof android.widget.ImageView iv)
                    iv.setImageDrawable(d);
                else
                    view.setBackground(d);
            }
        }
        if (v.has("padding")) {
            int p = px(v, "padding", view.getResources().getDisplayMetrics());
            view.setPadding(p, p, p, p);
        }
        if (view instanceof TextView tv)
            text(tv, v);
    }

    private static void text(TextView tv, JSONObject v) throws Exception {
        if (v.has("text"))
            tv.setText(v.getString("text"));
        if (v.has("textSize"))
            tv.setTextSize((float) v.getDouble("textSize"));
        if (v.has("textColor"))
            tv.setTextColor(color(v.get("textColor")));
        if (v.has("gravity")) {
            int g = 0;
            for (String s : v.getString("gravity").split("\\|"))
                g |= android.view.Gravity.class.getField(s.trim()).getInt(null);
            tv.setGravity(g);
        }
        if (v.has("hint"))
            tv.setHint(v.getString("hint"));
        if (v.has("singleLine"))
            tv.setSingleLine(v.getBoolean("singleLine"));
        if (v.has("checked") && tv instanceof CompoundButton cb)
            cb.setChecked(v.getBoolean("checked"));
    }

    /** Custom properties: "#AARRGGBB" / "#RRGGBB" strings become colour ints, other values stay as they are. */
    private static Map<String, Object> props(JSONObject p) throws Exception {
        LinkedHashMap<String, Object> m = new LinkedHashMap<>();
        if (p == null)
            return m;
        for (Iterator<String> it = p.keys(); it.hasNext(); ) {
            String k = it.next();
            Object o = p.get(k);
            m.put(k, o == JSONObject.NULL ? null
                    : o instanceof String s && s.matches("#([0-9A-Fa-f]{6}|[0-9A-Fa-f]{8})") ? Color.parseColor(s) : o);
        }
        return m;
    }

    /** Sets the public field _<key> of the target; a field of another wrapper type gets a new wrapper of the view. */
    @SuppressWarnings("unchecked")
    private static void bind(Object target, String key, Object value, View view) throws Exception {
        Field f;
        try {
            f = target.getClass().getField("_" + key);
        } catch (NoSuchFieldException e) {
            return;
        }
        if (!f.getType().isInstance(value)) {
            AbsObjectWrapper<Object> w = (AbsObjectWrapper<Object>) f.getType().getDeclaredConstructor().newInstance();
            w.setObject(view);
            value = w;
        }
        f.set(target, value);
    }

    private static void runScript(BA ba, String file, String variant, ViewGroup parent, LayoutValues lv,
                                  Map<String, ViewWrapperAndAnchor> views) throws Exception {
        Class<?> ls;
        try {
            ls = Class.forName(ba.context.getPackageName() + ".designerscripts.LS_" + file);
        } catch (ClassNotFoundException e) {
            return;
        }
        ConcreteViewWrapper p = AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), parent);
        HashMap<String, Object> shared = new HashMap<>();
        for (String m : new String[]{"LS_general", "LS_" + variant + "_1"}) {
            Method method;
            try {
                method = ls.getMethod(m, BA.class, View.class, LayoutValues.class, Map.class, Map.class, int.class, int.class,
                        float.class);
            } catch (NoSuchMethodException e) {
                continue;
            }
            invoke(method, null, ba, parent, lv, shared, views, p.getWidth(), p.getHeight(), lv.Scale);
        }
    }

    /** _initialize(ba, callback, eventName), then _designercreateview(base as its parameter wants, label, props). */
    @SuppressWarnings("unchecked")
    private static void createCustomView(BA ba, Object callback, Object[] c) throws Exception {
        Object o = c[0];
        PanelWrapper base = (PanelWrapper) c[1];
        Method init = null, create = null;
        for (Method m : o.getClass().getMethods()) {
            if (m.getName().equals("_initialize") && m.getParameterCount() == 3)
                init = m;
            else if (m.getName().equals("_designercreateview"))
                create = m;
        }
        invoke(init, o, ba, callback, c[4]);
        Class<?> t = create.getParameterTypes()[0];
        Object b = t == PanelWrapper.class ? base
                : t == B4XViewWrapper.class ? AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), base.getObject())
                : base.getObject();
        anywheresoftware.b4a.objects.collections.Map props = new anywheresoftware.b4a.objects.collections.Map();
        props.Initialize();
        for (Map.Entry<String, Object> e : ((Map<String, Object>) c[3]).entrySet())
            props.Put(e.getKey(), e.getValue());
        invoke(create, o, b, c[2], props);
    }

    private static void invoke(Method m, Object target, Object... args) throws Exception {
        try {
            m.invoke(target, args);
        } catch (InvocationTargetException e) {
            throw e.getCause() instanceof Exception x ? x : e;
        }
    }
}
