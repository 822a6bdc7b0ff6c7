/*
 * Shows a dialog that loads an image from a URL into a content view and has a close button.
 * showWithUrl stores the URL before showing. initViews then finds the views, binds the close click
 * and starts the Glide load. onStart makes the window centered and full width, with wrap-content
 * height and a transparent background.
 */
package app.identify.dialog;

import com.scan.yiliangscan.R;
import app.dialog.BaseDialogFragment;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.StringUtils;

import com.bumptech.glide.Glide;

import vch.qqf.common.utils.QfqFunctionUtil;

public class IdentifyImageResultDialog extends BaseDialogFragment {

    private ImageView closeView;
    private ImageView contentView;

    private ConstraintLayout parentLayout;
    private ConstraintSet set;

    /**
     * Null until showWithUrl runs; a null or zero-length value means no image is loaded.
     */
    private String imageUrl;

    /**
     * 绑定按钮点击事件。
     */
    private void bindClicks() {
        QfqFunctionUtil.setClickEvent(closeView, this::onCloseClick);
    }

    /**
     * 点击关闭按钮时调用。
     * 隐藏当前的 Dialog
     */
    private void onCloseClick() {
        dismiss();
    }

    /**
     * 查找并初始化视图。
     * 将父布局的约束克隆到约束集。
     */
    private void findViews() {
        closeView = view.findViewById(R.id.iv_close);
        contentView = view.findViewById(R.id.iv_content);
        parentLayout = view.findViewById(R.id.cl_parent);
        set = new ConstraintSet();
        set.clone(parentLayout);
    }

    /**
     * 图片地址不为空且上下文可用时，
     * 通过 {@link Glide} 将图片加载到内容视图。
     */
    private void loadImage() {
        // StringUtils.isEmpty treats null and zero-length strings alike. A null context, as when
        // the fragment is detached, also skips the load, which leaves whatever image the layout
        // sets.
        if (!StringUtils.isEmpty(imageUrl) && getContext() != null) {
            // Glide loads the URL asynchronously and places the result into contentView; the
            // request is tied to the context passed to Glide.with.
            Glide.with(getContext()).load(imageUrl).into(contentView);
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        // Without a dialog or window the styling is skipped and the default window layout stays.
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                params.gravity = Gravity.CENTER;
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                params.height = WindowManager.LayoutParams.WRAP_CONTENT;

                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setAttributes(params);
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_identify_img_result;
    }

    @Override
    public void initViews() {
        findViews();
        bindClicks();
        loadImage();
    }

    public void showWithUrl(FragmentManager manager, String tag, String url) {
        // Stored before show so that loadImage, which runs through initViews, sees the URL.
        this.imageUrl = url;
        super.show(manager, tag);
    }
}
