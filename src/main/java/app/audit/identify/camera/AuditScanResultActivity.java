/*
 * Shows one general recognition result, passed as a serializable GeneralDataBean under the
 * resultData intent extra. onInitView reads the bean before finding views and binding the back
 * button, and then init() copies the bean's fields into the views. If the extra is missing, the
 * layout stays as inflated and only the back button works. The cover and the description prefer
 * the encyclopedia entry and fall back to the local photo or a stock no-description string.
 */
package app.audit.identify.camera;

import com.app.core.ui.base.BaseActivity;
import com.scan.yiliangscan.R;
import belvaza.oqxfb0.vdtxfkhoce4.rilnj1.general.GeneralDataBean;
import app.identify.guide.RoundImageView;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

import app.i18n.NotNull;

import com.bumptech.glide.Glide;

import vch.qqf.common.utils.QfqFunctionUtil;

public class AuditScanResultActivity extends BaseActivity {

    private ImageView      backButton;
    private RoundImageView coverView;
    private TextView       nameView;
    private TextView       confidenceView;
    private TextView       categoryView;
    private TextView       descView;

    /**
     * Null when the intent carries no resultData; init() then sets nothing.
     */
    private GeneralDataBean resultData;

    private void init() {
        if (resultData != null) {
            // 封面：优先百科图
            if (resultData.getBaike_info() != null && !StringUtils.isEmpty(resultData.getBaike_info().getImage_url())) {
                Glide.with(this)
                        .load(resultData.getBaike_info().getImage_url())
                        .into(coverView);
            } else if (!StringUtils.isEmpty(resultData.getOriginFilePath())) {
                Bitmap bitmap = ImageUtils.getBitmap(resultData.getOriginFilePath());
                if (bitmap != null) coverView.setImageBitmap(bitmap);
            }

            // 名称
            if (!StringUtils.isEmpty(resultData.getKeyword())) {
                nameView.setText(resultData.getKeyword());
            }

            // 置信度
            String confidence = new BigDecimal(resultData.getScore())
                    .setScale(2, RoundingMode.HALF_UP)
                    .toPlainString();
            if (!StringUtils.isEmpty(confidence)) {
                confidenceView.setText(confidence);
            }

            // 分类（root）
            if (!StringUtils.isEmpty(resultData.getRoot())) {
                categoryView.setText(resultData.getRoot());
            }

            // 描述（百科描述优先）
            if (resultData.getBaike_info() != null && !StringUtils.isEmpty(resultData.getBaike_info().getDescription())) {
                descView.setText(resultData.getBaike_info().getDescription());
            } else {
                // Unlike the name and category, the description always gets text, taken from a
                // string resource when no encyclopedia description exists.
                descView.setText(getString(R.string.pub_identify_no_description));
            }
        }
    }

    private void initViews() {
        backButton     = findViewById(R.id.iv_back);
        coverView      = findViewById(R.id.iv_cover);
        nameView       = findViewById(R.id.tv_name);
        confidenceView = findViewById(R.id.tv_confidence_value);
        categoryView   = findViewById(R.id.tv_category_value);
        descView       = findViewById(R.id.tv_desc_value);
    }

    private void bindEvents() {
        QfqFunctionUtil.setClickEvent(backButton, () -> closePage());
    }

    private void closePage() { finish(); }

    @Override
    public void onInitView(@Nullable @NotNull final Bundle savedInstanceState) {
        if (getIntent() != null) {
            // Read before init() runs, because init() depends on this field.
            resultData = (GeneralDataBean) getIntent().getSerializableExtra("resultData");
        }
        initViews();
        bindEvents();
        init();
    }

    @Override
    public int getStatusBarColor() { return Color.BLACK; }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_audit_scan_result;
    }
}
