/* Stand-in for the B4A runtime's SpinnerWrapper: a drop-down Spinner of strings raising
   <event>_itemclick(position, value) when the user picks an item (written for this project from the app's
   calls). */
package anywheresoftware.b4a.objects;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;

/**
 * A string Spinner that raises ItemClick only for a position other than the last one set by code
 * or reported, so SelectedIndex and the first item added raise nothing; with no selection,
 * SelectedItem is an empty string.
 */
public class SpinnerWrapper extends ViewWrapper<Spinner> {
    private ArrayAdapter<String> adapter;
    // The selection last set by code or already reported: not raised again.
    private int known = -1;

    @Override
    protected Spinner createView(BA ba) {
        Spinner s = new Spinner(ba.context, Spinner.MODE_DROPDOWN);
        adapter = new ArrayAdapter<>(ba.context, android.R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        s.setAdapter(adapter);
        return s;
    }

    @Override
    protected void hookEvents(Spinner v) {
        super.hookEvents(v);
        if (has("itemclick"))
            v.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    if (position == known)
                        return;
                    known = position;
                    raise(v, "itemclick", position, adapter.getItem(position));
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });
    }

    private void add(String item) {
        adapter.add(item);
        if (known < 0)
            known = 0;
    }

    public void AddAll(List items) {
        for (Object o : items.getObject())
            add(String.valueOf(o));
    }

    public void Clear() {
        adapter.clear();
        known = -1;
    }

    public int IndexOf(String item) {
        return adapter.getPosition(item);
    }

    public void setSelectedIndex(int index) {
        known = index;
        getObject().setSelection(index);
    }

    public String getSelectedItem() {
        int i = getObject().getSelectedItemPosition();
        return i < 0 ? "" : adapter.getItem(i);
    }
}
