/* Stand-in for the B4A runtime's ListViewWrapper: a ListView of one- or two-line rows, each with a value, styled
   from template labels; raises <event>_itemclick(position, value) (written for this project from the app's
   calls). */
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import anywheresoftware.b4a.BA;

import java.util.ArrayList;

/**
 * Only the two-line row style can be reached through getTwoLinesLayout; the single-line style
 * always keeps its defaults here, while B4A's ListView also exposes it as SingleLineLayout.
 */
public class ListViewWrapper extends ViewWrapper<ListView> {
    private final ArrayList<Object[]> items = new ArrayList<>(); // {first line, second line or null, value}
    private TwoLinesLayout single, two;
    private BaseAdapter adapter;

    /** Row style: the labels are templates whose size, colour, gravity and typeface each row copies. */
    public static class TwoLinesLayout {
        public final LabelWrapper Label = new LabelWrapper(), SecondLabel = new LabelWrapper();
        private int itemHeight;

        TwoLinesLayout(Context c, int itemHeight, float size, float secondSize) {
            this.itemHeight = itemHeight;
            Label.setObject(new TextView(c));
            Label.setTextSize(size);
            SecondLabel.setObject(new TextView(c));
            SecondLabel.setTextSize(secondSize);
        }

        public void setItemHeight(int height) {
            itemHeight = height;
        }
    }

    @Override
    protected ListView createView(BA ba) {
        Context c = ba.context;
        float d = c.getResources().getDisplayMetrics().density;
        single = new TwoLinesLayout(c, Math.round(50 * d), 18, 14);
        two = new TwoLinesLayout(c, Math.round(60 * d), 18, 14);
        ListView lv = new ListView(c);
        adapter = new BaseAdapter() {
            @Override
            public int getCount() {
                return items.size();
            }

            @Override
            public Object getItem(int position) {
                return items.get(position)[2];
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                Object[] it = items.get(position);
                TwoLinesLayout l = it[1] == null ? single : two;
                LinearLayout row = new LinearLayout(c);
                row.setOrientation(LinearLayout.VERTICAL);
                row.setGravity(Gravity.CENTER_VERTICAL);
                row.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, l.itemHeight));
                row.addView(line(l.Label, (CharSequence) it[0]));
                if (it[1] != null)
                    row.addView(line(l.SecondLabel, (CharSequence) it[1]));
                return row;
            }
        };
        lv.setAdapter(adapter);
        return lv;
    }

    private static TextView line(LabelWrapper template, CharSequence text) {
        TextView t = template.getObject(), v = new TextView(t.getContext());
        v.setTextSize(TypedValue.COMPLEX_UNIT_PX, t.getTextSize());
        v.setTextColor(t.getTextColors());
        v.setGravity(t.getGravity());
        v.setTypeface(t.getTypeface());
        v.setText(text);
        return v;
    }

    @Override
    protected void hookEvents(ListView v) {
        super.hookEvents(v);
        if (has("itemclick"))
            v.setOnItemClickListener((parent, row, position, id) -> raise(v, "itemclick", position, items.get(position)[2]));
    }

    public TwoLinesLayout getTwoLinesLayout() {
        return two;
    }

    public void AddSingleLine2(CharSequence text, Object value) {
        items.add(new Object[]{text, null, value});
        adapter.notifyDataSetChanged();
    }

    public void AddTwoLines2(CharSequence first, CharSequence second, Object value) {
        items.add(new Object[]{first, second, value});
        adapter.notifyDataSetChanged();
    }

    public Object GetItem(int index) {
        return items.get(index)[2];
    }

    public int getSize() {
        return items.size();
    }

    public void Clear() {
        items.clear();
        adapter.notifyDataSetChanged();
    }
}
