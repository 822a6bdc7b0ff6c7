/*
 * Shows a copy or save prompt for a recognition result and returns a result code that depends on
 * the mode. onInitView reads the mode and the recognition category from the intent, then binds the
 * views and clicks, sets the tip text and logs a show event. Close logs a close event and
 * finishes. Tapping the save area logs a click and sends one ad request for the slot
 * "save_copy_reward", passing a SaveCallback that holds this activity. dispatchResult finishes
 * with 102 for copy or 101 for save.
 */
package identify.dialog3;

import com.scan.yiliangscan.R;
import com.app.core.ui.base.BaseActivity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.StringUtils;

import app.client.IdentifyManager;

import app.i18n.NotNull;

import callback.SaveCallback;

import adrequest.AdRequestBuilder;

import app.ads3.AdSdkManager;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 复制/保存提示的弹框
 */
public class IdentifyResultDialog extends BaseActivity {

    /**
     * Callers must put the mode and category under these exact keys. A missing extra reads as -1,
     * which matches neither mode.
     */
    private static final String SAVE_OR_COPY_KEY = "SAVE_OR_COPY_KEY";
    private static final String IDENTIFY_TYPE = "IDENTIFY_TYPE";

    //分别是复制（1）和保存（2）的常量
    private static final int COPY = 1, SAVE = 2;

    private ImageView closeButton;

    private LinearLayout saveLayout;

    private TextView contentText;

    //当前模式 1是复制、2是保存
    private int saveOrCopyMode;

    //识别的功能分类
    private int identifyType;

    /**
     * Set on the first save tap so later taps return early and send no second ad request.
     */
    private boolean busy = false;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_dialog_save;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public void onInitView(@Nullable @NotNull Bundle savedInstanceState) {
        // With no intent both fields keep the int default 0, so the dialog shows no mode text and
        // sends no tracking events.
        if (getIntent() != null) {
            saveOrCopyMode = getIntent().getIntExtra(SAVE_OR_COPY_KEY, -1);
            identifyType = getIntent().getIntExtra(IDENTIFY_TYPE, -1);
        }

        findViews();
        bindClickEvents();
        init();
        // Runs after the intent is read because its event needs both the mode and the category.
        trackShow();

    }

    private void trackShow() {
        String identifyTypeName = IdentifyManager.getInstance().getIdentifyTypeName(this, identifyType);
        String useFunctionName = getUseFunctionName();
        // Events go out only when both names are non-empty. getUseFunctionName returns null for
        // any mode other than 1 or 2, so with mode -1 nothing is sent.
        if (!StringUtils.isEmpty(identifyTypeName) && !StringUtils.isEmpty(useFunctionName)) {
            QfqStatistics.create("scan_result_function")
                    .params("use_function_category", identifyTypeName)
                    .params("user_function_type", useFunctionName)
                    .params("user_function_desc", "winShow")
                    .send();
        }
    }

    private void init() {
        // Any other mode leaves the layout's default text in place.
        if (saveOrCopyMode == COPY) {
            contentText.setText(getResources().getString(R.string.pub_identify_copy_tip_content));
        } else if (saveOrCopyMode == SAVE) {
            contentText.setText(getResources().getString(R.string.pub_identify_save_tip_content));
        }
    }

    private void bindClickEvents() {
        QfqFunctionUtil.setClickEvent(closeButton, () -> onCloseClick());
        QfqFunctionUtil.setClickEvent(saveLayout, () -> onSaveClick());
    }

    private void findViews() {
        closeButton = findViewById(R.id.iv_close);
        saveLayout = findViewById(R.id.ll_save);
        contentText = findViewById(R.id.tv_content);
    }

    private void onCloseClick() {
        trackWinClose();
        finish();
    }

    private void onSaveClick() {
        // The busy check comes before the tracking call, so a repeat tap neither logs nor requests
        // again.
        if (busy) {
            return;
        }
        trackButtonClick();

        busy = true;
        submitReward("save_copy_reward");
    }

    private void trackWinClose() {
        String identifyTypeName = IdentifyManager.getInstance().getIdentifyTypeName(this, identifyType);
        String useFunctionName = getUseFunctionName();
        if (!StringUtils.isEmpty(identifyTypeName) && !StringUtils.isEmpty(useFunctionName)) {
            QfqStatistics.create("scan_result_function")
                    .params("use_function_category", identifyTypeName)
                    .params("user_function_type", useFunctionName)
                    .params("user_function_desc", "winClose")
                    .send();
        }
    }


    private void trackButtonClick() {
        String identifyTypeName = IdentifyManager.getInstance().getIdentifyTypeName(this, identifyType);
        String useFunctionName = getUseFunctionName();
        if (!StringUtils.isEmpty(identifyTypeName) && !StringUtils.isEmpty(useFunctionName)) {
            QfqStatistics.create("scan_result_function")
                    .params("use_function_category", identifyTypeName)
                    .params("user_function_type", useFunctionName)
                    .params("user_function_desc", "btnClick")
                    .send();
        }
    }

    /**
     * Maps the mode to its localized label, returning null for unknown modes. The three tracking
     * methods rely on that null to skip sending.
     */
    private String getUseFunctionName() {
        String useFunctionName = null;
        switch (saveOrCopyMode) {
            case COPY:
                useFunctionName = getResources().getString(R.string.pub_identify_copy);
                break;
            case SAVE:
                useFunctionName = getResources().getString(R.string.pub_identify_save);
                break;
            default:
                break;
        }
        return useFunctionName;
    }

    private void submitReward(String slot) {
        // An empty slot makes no request and leaves the dialog open.
        if (StringUtils.isEmpty(slot)) {
            return;
        }
        // The request is made only while an ad service is available. The builder and the
        // SaveCallback both reference this activity.
        if (AdSdkManager.getAdService() != null) {
            AdRequestBuilder builder = new AdRequestBuilder(this);
            builder.setSlot(slot);
            AdSdkManager.getAdService().requestAd(builder, new SaveCallback(this));
        }
    }

    /**
     * Closes with the mode's result code whatever reward and errMsg hold.
     */
    private void handleResult(boolean reward, String errMsg) {
        finishWithResult();
    }

    private void finishWithResult() {
        // For example, mode 2 sets 101 and mode 1 sets 102. Any other mode calls no setResult, so
        // the caller gets the Activity default result.
        if (saveOrCopyMode == COPY) {
            setResult(102);
        } else if (saveOrCopyMode == SAVE) {
            setResult(101);
        }
        finish();
    }

    //供回调类调用
    public void dispatchResult(boolean reward, String errMsg) {
        handleResult(reward, errMsg);
    }
}
