/*
 * Shows a drop-down list of LanguageItem entries in an AdCallbacks popup and reports the choice
 * through PopupCallback. The constructor builds the popup and wires the RecyclerView, adapter and
 * click handler. showPopup then displays it, loads the items and optionally fixes the width. A
 * click calls onSelected and then dismisses the popup, and any dismissal reaches
 * PopupCallback.dismiss through onDismiss.
 */
package app.popup;

import com.scan.yiliangscan.R;
import app.identify.adapter2.LanguageAdapter;
import app.model2.LanguageItem;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class ActionType implements PopupWindow.OnDismissListener {

    private AdCallbacks popup;
    private RecyclerView recyclerView;
    private LanguageAdapter adapter;
    private Context appContext;
    private PopupCallback listener;
    private LinearLayout layout;

    public ActionType(Context context) {
        int width = ViewGroup.LayoutParams.WRAP_CONTENT;

        // Height defaults to wrap content through the three-argument AdCallbacks constructor.
        popup = new AdCallbacks(context, width, R.layout.pub_identify_4_popup_select_language_type);

        // Overrides the outside-touchable default of true that AdCallbacks set.
        popup.getPopupWindow().setOutsideTouchable(false);
        popup.getPopupWindow().setFocusable(true);
        popup.getPopupWindow().setTouchable(true);
        // PopupWindow keeps a single dismiss listener, so this replaces the one AdCallbacks
        // registered, and its alpha reset does not run for this popup.
        popup.getPopupWindow().setOnDismissListener(this);
        appContext = context;
        initViews();
    }

    private void initViews() {
        // Both ids must exist in the inflated layout; if rv_content is missing, the next line
        // fails on a null view.
        layout = popup.contentView.findViewById(R.id.ll_parent);
        recyclerView = popup.contentView.findViewById(R.id.rv_content);
        recyclerView.setLayoutManager(new LinearLayoutManager(appContext));
        recyclerView.addItemDecoration(new DividerItemDecoration(appContext, DividerItemDecoration.VERTICAL));
        adapter = new LanguageAdapter(appContext);
        adapter.setOnItemClickListener(this::onItemClick);
        recyclerView.setAdapter(adapter);
    }

    /**
     * onSelected runs before the dismissal, so a listener sees the selection before its dismiss
     * callback.
     */
    private void onItemClick(LanguageItem model) {
        if (listener != null) {
            listener.onSelected(model);
        }
        dismissPopup();
    }

    @Override
    public void onDismiss() {
        if (listener != null) {
            listener.dismiss();
        }
    }

    public void dismissPopup() {
        if (popup != null) {
            popup.dismissPopup();
        }
    }

    /**
     * Shows the popup first and then loads the items. If it is already showing, showDropDown does
     * nothing, but the items and width are still replaced. A fixedWidth of 0 or less keeps the
     * layout's own width; 300 sets ll_parent to 300 pixels.
     */
    public void showPopup(View anchor, List<LanguageItem> models, int fixedWidth) {
        if (popup != null) {
            popup.showDropDown(anchor);
        }
        if (models != null && adapter != null) {
            adapter.setItems(models);
        }

        if (fixedWidth > 0 && layout != null) {
            ViewGroup.LayoutParams params = layout.getLayoutParams();
            if (params != null) {
                params.width = fixedWidth;
                layout.setLayoutParams(params);
            }
        }
    }

    public void setListener(PopupCallback listener) {
        this.listener = listener;
    }

    public interface PopupCallback {
        void dismiss();

        void onSelected(LanguageItem model);
    }
}
