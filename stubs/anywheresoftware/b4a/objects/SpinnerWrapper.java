/*
 * Stand-in for the B4A runtime's SpinnerWrapper: a Spinner of strings raising <event>_itemclick(position, value)
 * when the user picks an item (not when the code selects one).
 */
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import anywheresoftware.b4a.BA;

import java.util.ArrayList;

public class SpinnerWrapper extends ViewWrapper<Spinner> {
    private final ArrayList<String> items = new ArrayList<String>();
    private ArrayAdapter<String> adapter;
    private int selectedByCode;
    private float textSize = 16;

    @Override
    protected Spinner createView(Context context) {
        Spinner s = new Spinner(context, Spinner.MODE_DROPDOWN);
        adapter = new ArrayAdapter<String>(context, android.R.layout.simple_spinner_item, items) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // the selected item fills the spinner, its text shrinking where it does not fit
                View v = super.getView(position, convertView, parent);
                v.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                ((TextView) v).setHorizontallyScrolling(false);
                TextViewWrapper.fit((TextView) v, textSize);
                return v;
            }

            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                TextView v = (TextView) super.getDropDownView(position, convertView, parent);
                v.setTextSize(textSize);
                return v;
            }
        };
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        s.setAdapter(adapter);
        return s;
    }

    @Override
    protected void innerInitialize(final BA ba, final String eventName) {
        super.innerInitialize(ba, eventName);
        getObject().setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position == selectedByCode)
                    return;
                selectedByCode = position;
                ba.raiseEvent(getObject(), eventName + "_itemclick", position, items.get(position));
            }

            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /**
     * Items can only be added one at a time in this stub, while B4A's Spinner also has AddAll,
     * Clear, GetItem and Size.
     */
    public void Add(String item) {
        items.add(item);
        adapter.notifyDataSetChanged();
    }

    public int getSelectedIndex() {
        return getObject().getSelectedItemPosition();
    }

    public void setSelectedIndex(int index) {
        selectedByCode = index;
        getObject().setSelection(index);
    }

    public String getSelectedItem() {
        int i = getSelectedIndex();
        return i < 0 ? "" : items.get(i);
    }

    public void setTextSize(float size) {
        textSize = size;
        adapter.notifyDataSetChanged();
    }
}
