/*
 * Shows the outcome of an audit identification for a captured photo: start() launches the page
 * with the photo path and an identify type, and onInitView finds views and sets click handlers
 * before init() fills them. The recognition result is not passed in the intent. It is read from
 * the shared MemoryCache under the AUDIT_IDENTIFY_IMG_DATA key, so the caller must store it there
 * before starting the page. The top candidate's name, score and encyclopedia entry are shown, and
 * each displayed result is written to the history database, after which an event asks listeners to
 * refresh history.
 */
package app.audit.identify.camera;

import com.app.core.ui.base.BaseActivity;
import com.scan.yiliangscan.R;
import app.model2.CommonResultBean;
import belvaza.oqxfb0.vdtxfkhoce4.rilnj1.general.PlantResultBean;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.i18n.NotNull;

import org.greenrobot.eventbus.EventBus;

import app.toolkit.MemoryCache;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;

import app.client.HistoryDbManager;

import event.AppEvent;

import com.bumptech.glide.Glide;

import java.text.DecimalFormat;

import app.history.dao.ScanRecord;

import vch.qqf.common.utils.QfqFunctionUtil;

public class AuditResultActivity extends BaseActivity {

    private ImageView  originalImage;
    private ImageView  indexButton;
    private ImageView  refreshButton;
    private TextView   similarityView;
    private ImageView  baikeImageView;
    private TextView   nameView;
    private TextView   baikeContentView;
    private TextView   noResultView;

    /**
     * Defaults to -1 when the intent lacks the extra, which init() treats as unsupported, so the
     * page closes.
     */
    private int    identifyType  = -1;
    /**
     * Kept for the whole page life because saveHistory() stores it as the record's label.
     */
    private String originalFilePath = null;

    private void init() {
        if (getIntent() != null) {
            originalFilePath = getIntent().getStringExtra("originalFilePath");
            identifyType     = getIntent().getIntExtra("IDENTIFY_TYPE", -1);
        }

        // Only identify types 4 and 5 are shown on this page
        if (identifyType != 4
                && identifyType != 5) {
            finish();
            return;
        }

        // 原图
        if (!StringUtils.isEmpty(originalFilePath)) {
            Bitmap bitmap = ImageUtils.getBitmap(originalFilePath);
            if (bitmap != null) originalImage.setImageBitmap(bitmap);
        }

        // 从内存缓存取结果
        Object object = MemoryCache.getInstance().get("AUDIT_IDENTIFY_IMG_DATA");
        CommonResultBean commonResultBean = null;
        // Any other cached object, including null, leaves the layout's default contents in place
        // and saves no history.
        if (object instanceof PlantResultBean) {
            PlantResultBean plantResultBean = (PlantResultBean) object;
            if (plantResultBean.getResult() != null && plantResultBean.getResult().size() > 0) {
                // Only the first candidate is used; later entries in the list are ignored.
                commonResultBean = plantResultBean.getResult().get(0);

                noResultView.setVisibility(View.INVISIBLE);
                // 名称
                if (!StringUtils.isEmpty(commonResultBean.getName())) {
                    nameView.setText(commonResultBean.getName());
                }
                // 相似度
                DecimalFormat df = new DecimalFormat("0.##");
                // The score is a fraction scaled to percent with at most two decimals and no
                // trailing zeros, so 0.87654 shows as "87.65%" and 0.5 as "50%".
                String similarity = df.format(commonResultBean.getScore() * 100.0);
                similarityView.setText(similarity + "%");
                // 百科
                if (commonResultBean.getBaike_info() != null) {
                    CommonResultBean.BaikeInfoBean baikeInfoBean = commonResultBean.getBaike_info();
                    if (!StringUtils.isEmpty(baikeInfoBean.getDescription())) {
                        baikeContentView.setText(baikeInfoBean.getDescription());
                    }
                    if (!StringUtils.isEmpty(baikeInfoBean.getImage_url())) {
                        Glide.with(this).load(baikeInfoBean.getImage_url()).into(baikeImageView);
                    }
                }

            } else {
                // 无结果
                baikeContentView.setText("");
                noResultView.setVisibility(View.VISIBLE);
                baikeImageView.setImageResource(R.drawable.pub_identify_4_defalut_img);
                nameView.setText(getString(R.string.pub_identify_unknown));
                similarityView.setText(getString(R.string.pub_identify_empty_similarity_content));
            }

            // Runs in both branches, so an empty result still records the photo, with
            // commonResultBean null and no name or score.
            saveHistory(commonResultBean);
        }
    }

    private void initViews() {
        originalImage           = findViewById(R.id.iv_original);
        indexButton             = findViewById(R.id.iv_index);
        refreshButton           = findViewById(R.id.iv_refresh);
        baikeImageView          = findViewById(R.id.iv_baike_img);
        nameView                = findViewById(R.id.tv_name);
        similarityView          = findViewById(R.id.tv_similarity_value);
        baikeContentView        = findViewById(R.id.tv_baike_content);
        noResultView            = findViewById(R.id.tv_no_result);
    }

    private void bindEvents() {
        // The index button tells listeners to return to the index and then closes this page, while
        // the refresh button only closes it.
        QfqFunctionUtil.setClickEvent(indexButton, () -> gotoIndex());
        QfqFunctionUtil.setClickEvent(refreshButton, () -> exitPage());
    }

    private void gotoIndex() {
        EventBus.getDefault().post(new AppEvent("IDENTIFY_AUDIT_TO_INDEX", null));
        finish();
    }

    /**
     * The extra keys written here must match the ones init() reads; a null context is ignored and
     * nothing starts.
     */
    public static void start(Context context, String path, int type) {
        if (context == null) return;

        Intent intent = new Intent(context, AuditResultActivity.class);
        intent.putExtra("originalFilePath", path);
        intent.putExtra("IDENTIFY_TYPE", type);
        context.startActivity(intent);
    }

    private void saveHistory(CommonResultBean commonResultBean) {
        // The record stores the identify type as status, the photo path as label and the
        // recognised name as path.
        ScanRecord modeldb = new ScanRecord();
        modeldb.setStatus(identifyType);
        modeldb.setLabel(originalFilePath);
        modeldb.setTimestamp(TimeUtils.getNowMills());
        if (commonResultBean != null) {
            modeldb.setPath(commonResultBean.getName());
            modeldb.setScore(commonResultBean.getScore());
        }

        try {
            // A null DAO skips the insert, but the refresh event is still posted; an exception
            // from the insert skips the event and is only printed.
            if (HistoryDbManager.getInstance().getListDao() != null) {
                HistoryDbManager.getInstance().getListDao().insert(modeldb);
            }

            EventBus.getDefault().post(new AppEvent("IDENTIFY_AUDIT_REFRESH_HISTORY", null));
        } catch (Exception e) {
            e.printStackTrace();
            String message = "e.getMessage---->" + e.getMessage();
        }
    }

    private void exitPage() {
        finish();
    }

    @Override
    public void onInitView(@Nullable @NotNull final Bundle savedInstanceState) {
        // Order matters: init() writes into the view fields, so they must be found first, and
        // init() may call finish() once handlers are bound.
        initViews();
        bindEvents();
        init();
    }

    @Override
    public int getStatusBarColor() { return Color.BLACK; }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_audit_result;
    }
}
