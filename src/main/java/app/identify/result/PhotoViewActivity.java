/*
 * Shows one image file in a zoomable PhotoView, with a back button that closes the page. The file
 * path arrives in the "filePath" intent extra. Without it, the activity finishes before any view
 * is looked up.
 */
package app.identify.result;

import com.scan.yiliangscan.R;
import com.app.core.ui.base.BaseActivity;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;
import com.github.chrisbanes.photoview.PhotoView;

import app.i18n.Nullable2;

import vch.qqf.common.utils.QfqFunctionUtil;

public class PhotoViewActivity extends BaseActivity {
    private PhotoView photoView;
    private ImageView backButton;
    private String filePath;

    /**
     * A null bitmap leaves the view empty, and any exception is only printed, so the page stays
     * open either way.
     */
    private void init() {
        try {
            Bitmap bitmap = ImageUtils.getBitmap(filePath);
            if (bitmap != null) {
                photoView.setImageDrawable(ImageUtils.bitmap2Drawable(bitmap));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initViews() {
        photoView = findViewById(R.id.photo_view);
        backButton = findViewById(R.id.iv_back);
    }

    private void bindListeners() {
        QfqFunctionUtil.setClickEvent(backButton, this::closePage);
    }

    private void closePage() {
        finish();
    }

    @Override
    public boolean canApplyPadding() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_photo_view;
    }

    @Override
    public int getStatusBarColor() {
        return Color.BLACK;
    }

    @Override
    public boolean hasTransitionAnimation() {
        return true;
    }

    @Override
    public void onInitView(@Nullable @Nullable2 Bundle savedInstanceState) {
        if (getIntent() != null) {
            filePath = getIntent().getStringExtra("filePath");
        }
        // The return matters here: without it, initViews and init would run on a finishing
        // activity that has no path to load.
        if (StringUtils.isEmpty(filePath)) {
            finish();
            return;
        }


        initViews();
        bindListeners();
        init();
    }
}
