/*
 * Shows a name and a description in a sheet pinned to the bottom of the screen. showWithContent
 * stores both strings before showing, populateViews copies them into the views, and the pack-up
 * icon dismisses the dialog.
 */
package app.identify.dialog;

import com.scan.yiliangscan.R;
import app.dialog.BaseDialogFragment;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import vch.qqf.common.utils.QfqFunctionUtil;

public class ImageDescDialog extends BaseDialogFragment {

    private TextView nameView;
    private ImageView packUpView;
    private TextView descView;
    private String name;
    private String description;

    /**
     * The window exists by onStart, so it can be resized here. It is pinned to the bottom, full
     * width and as tall as its content. A transparent background means only the layout's own
     * drawing is visible.
     */
    @Override
    public void onStart() {
        super.onStart();
        //调整高度和宽度
        Dialog dialog = this.dialog;
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                params.gravity = Gravity.BOTTOM;
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setAttributes(params);
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_identify_img_desc;
    }

    /**
     * Both strings are read later by populateViews. If show is called without this method, the
     * name and description views stay blank.
     */
    public void showWithContent(FragmentManager fragmentManager, String tag, String name, String description) {
        this.name = name;
        this.description = description;
        super.show(fragmentManager, tag);
    }

    @Override
    public void initViews() {
        bindViews();
        bindClickEvents();
        populateViews();
    }

    private void bindViews() {
        nameView = view.findViewById(R.id.tv_name);
        packUpView = view.findViewById(R.id.iv_pack_up);
        descView = view.findViewById(R.id.tv_desc);
    }

    private void bindClickEvents() {
        QfqFunctionUtil.setClickEvent(packUpView, this::dismissDialog);
    }

    private void dismissDialog() {
        dismiss();
    }

    private void populateViews() {
        nameView.setText(name);
        descView.setText(description);
    }

    /**
     * Answers true to the base class's outside-touch query.
     */
    @Override
    public boolean isCanceledOnTouchOutside() {
        return true;
    }
}
