package app.sdk.core.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.Iterator;

import app.sdk.core.ui.widget.item.ValueItem;

/** A list of name/value rows built from JSON (an object's fields, or an array's entries); a tapped row is handed to the listener. */
public class InfoListView extends LinearLayout {
    public interface OnValueClickListener {
        void onValueClick(ValueItem item);
    }

    private OnValueClickListener listener;
    private float textSize = 14;

    public InfoListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setOnValueClickListener(OnValueClickListener listener) {
        this.listener = listener;
    }

    public void setTextSize(float sp) {
        textSize = sp;
    }

    /** Replaces the rows with the fields of a JSON object or the entries of a JSON array; other text is one row. */
    public void setData(String json) {
        removeAllViews();
        try {
            String text = json.trim();
            if (text.startsWith("[")) {
                JSONArray array = new JSONArray(text);
                for (int i = 0; i < array.length(); i++) addRow(String.valueOf(i), String.valueOf(array.get(i)));
            } else {
                addItem(new JSONObject(text));
            }
        } catch (Exception e) {
            addRow("", json);
        }
    }

    /** Adds the fields of a JSON object, or the item's text as one row. */
    public void addItem(Object item) {
        if (item instanceof JSONObject) {
            JSONObject object = (JSONObject) item;
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String key = keys.next();
                addRow(key, String.valueOf(object.opt(key)));
            }
        } else {
            addRow("", String.valueOf(item));
        }
    }

    private void addRow(String name, String value) {
        ValueItem item = new ValueItem(name, value);
        TextView row = new TextView(getContext());
        row.setTextSize(textSize);
        row.setText(name.isEmpty() ? value : name + ": " + value);
        row.setOnClickListener(v -> {
            if (listener != null) listener.onValueClick(item);
        });
        addView(row);
    }
}
