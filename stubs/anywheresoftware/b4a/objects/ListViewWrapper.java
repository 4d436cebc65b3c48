/*
 * Stand-in for the B4A runtime's ListViewWrapper: a ListView of two-lines-and-bitmap items, each drawn
 * from the TwoLinesAndBitmap template, raising <event>_itemclick(position, value).
 */
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

import java.util.ArrayList;

/**
 * Items can only be added in this stub, while B4A's ListView also has Clear, RemoveAt, Size and
 * single-line and two-line item methods.
 */
public class ListViewWrapper extends ViewWrapper<ListView> {
    private final ArrayList<Object[]> items = new ArrayList<Object[]>();
    private TwoLinesAndBitmapLayout template;

    /** The template of an item: its label, second label, image and height. */
    public static class TwoLinesAndBitmapLayout {
        public final LabelWrapper Label = new LabelWrapper();
        public final LabelWrapper SecondLabel = new LabelWrapper();
        public final ImageViewWrapper ImageView = new ImageViewWrapper();
        private int itemHeight;

        public int getItemHeight() {
            return itemHeight;
        }

        public void setItemHeight(int height) {
            itemHeight = height;
        }
    }

    @Override
    protected ListView createView(final Context context) {
        ListView list = new ListView(context);
        template = new TwoLinesAndBitmapLayout();
        template.Label.setObject(new TextView(context));
        template.Label.getObject().setTextColor(android.graphics.Color.WHITE); // B4A's item text: white
        template.SecondLabel.setObject(new TextView(context));
        template.ImageView.setObject(new ImageView(context));
        template.itemHeight = (int) (60 * anywheresoftware.b4a.keywords.Common.Density);
        template.Label.SetLayout(template.itemHeight, 0, 0, template.itemHeight / 2);
        template.SecondLabel.SetLayout(template.itemHeight, template.itemHeight / 2, 0, template.itemHeight / 2);
        template.ImageView.SetLayout(0, 0, template.itemHeight, template.itemHeight);
        list.setAdapter(new BaseAdapter() {
            public int getCount() {
                return items.size();
            }

            public Object getItem(int position) {
                return items.get(position)[3];
            }

            public long getItemId(int position) {
                return position;
            }

            public View getView(int position, View convertView, ViewGroup parent) {
                return row(context, parent.getWidth(), items.get(position));
            }
        });
        return list;
    }

    private View row(Context context, int width, Object[] item) {
        BALayout row = new BALayout(context);
        row.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, template.itemHeight));
        ImageView image = new ImageView(context);
        image.setImageBitmap((Bitmap) item[2]);
        add(row, image, template.ImageView, width);
        add(row, label(context, template.Label, (CharSequence) item[0]), template.Label, width);
        add(row, label(context, template.SecondLabel, (CharSequence) item[1]), template.SecondLabel, width);
        return row;
    }

    private static TextView label(Context context, LabelWrapper t, CharSequence text) {
        TextView v = new TextView(context);
        v.setText(text);
        v.setGravity(t.getObject().getGravity());
        v.setTextColor(t.getObject().getCurrentTextColor());
        return v;
    }

    private static void add(BALayout row, View v, ViewWrapper<?> t, int width) {
        v.setVisibility(t.getObject().getVisibility());
        int w = t.getWidth() > 0 ? t.getWidth() : width - t.getLeft();
        row.addView(v, new BALayout.LayoutParams(t.getLeft(), t.getTop(), w, t.getHeight()));
    }

    @Override
    protected void innerInitialize(final BA ba, final String eventName) {
        super.innerInitialize(ba, eventName);
        getObject().setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ba.raiseEvent(getObject(), eventName + "_itemclick", position, items.get(position)[3]);
            }
        });
    }

    public TwoLinesAndBitmapLayout getTwoLinesAndBitmap() {
        return template;
    }

    public void AddTwoLinesAndBitmap2(CharSequence text1, CharSequence text2, Bitmap bitmap, Object value) {
        items.add(new Object[]{text1, text2, bitmap, value});
        ((BaseAdapter) getObject().getAdapter()).notifyDataSetChanged();
    }
}
