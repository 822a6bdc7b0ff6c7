/*
 * Shows an intro prompt for one recognition category taken from the intent, along with an optional
 * typeIds array, and finishes at once when no category is given. It logs show, close and button
 * events under "scan_use_function" and sets the icon and tip for categories 1 to 7. The action
 * button calls IdentifyManager.showIdentifyAd with an IdentifyCallback holding this activity.
 * dispatchResult then starts a QR scan for category 1, or launchIdentifyWithTypes for other
 * categories, and closes the dialog.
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

import callback.IdentifyCallback;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class IdentifyTipDialog extends BaseActivity {

    private static final String IDENTIFY_TYPE = "IDENTIFY_TYPE";

    private LinearLayout operationLayout;

    private ImageView closeButton;

    private TextView contentText;

    private TextView operationText;

    //识别的功能分类
    private int identifyType = -1;
    private ImageView iconView;
    /**
     * Null when the "typeIds" extra is absent. It is passed on unchanged to
     * launchIdentifyWithTypes.
     */
    private int[] typeIds;
    /**
     * Set on the first action tap so that only one showIdentifyAd call is made.
     */
    private boolean busy = false;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_dialog_tip;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public void onInitView(@Nullable @NotNull Bundle savedInstanceState) {
        if (getIntent() != null) {
            identifyType = getIntent().getIntExtra(IDENTIFY_TYPE, -1);
            typeIds = getIntent().getIntArrayExtra("typeIds");
        }
        // Returns before the views are looked up, so none of the view or tracking code runs for a
        // missing category.
        if (identifyType == -1){
            finish();
            return;
        }
        // trackShow reads only identifyType, so calling it before findViews is fine.
        trackShow();
        findViews();
        bindClickEvents();
        init();
    }

    private void init() {
        // Only category 7 also changes the operation label. Values outside 1 to 7 keep the
        // layout's default icon and text.
        switch (identifyType) {
            case 1:
                iconView.setImageResource(R.drawable.pub_identify_4_qr_code_icon_v1);
                contentText.setText(getResources().getString(R.string.pub_identify_qr_code_tip));
                break;
            case 2:
                iconView.setImageResource(R.drawable.pub_identify_4_word_icon_v1);
                contentText.setText(getResources().getString(R.string.pub_identify_word_tip));
                break;
            case 3:
                iconView.setImageResource(R.drawable.pub_identify_4_fruit_icon_v1);
                contentText.setText(getResources().getString(R.string.pub_identify_fruit_tip));
                break;
            case 4:
                iconView.setImageResource(R.drawable.pub_identify_4_plant_icon_v1);
                contentText.setText(getResources().getString(R.string.pub_identify_plant_tip));
                break;
            case 5:
                iconView.setImageResource(R.drawable.pub_identify_4_animal_icon_v1);
                contentText.setText(getResources().getString(R.string.pub_identify_animal_tip));
                break;
            case 6:
                iconView.setImageResource(R.drawable.pub_identify_4_car_icon_v1);
                contentText.setText(getResources().getString(R.string.pub_identify_car_tip));
                break;
            case 7:
                iconView.setImageResource(R.drawable.pub_identify_4_measure_icon_v1);
                contentText.setText(getResources().getString(R.string.pub_identify_measure_tip));
                operationText.setText(getResources().getString(R.string.pub_identify_to_measure));
                break;
            default:
                break;
        }
    }

    private void bindClickEvents() {
        QfqFunctionUtil.setClickEvent(closeButton, () -> onCloseClick());
        QfqFunctionUtil.setClickEvent(operationLayout, () -> onOperationClick());
    }

    private void findViews() {
        operationLayout = findViewById(R.id.ll_operation);
        contentText = findViewById(R.id.tv_content);
        closeButton = findViewById(R.id.iv_close);
        iconView = findViewById(R.id.iv_icon);
        operationText = findViewById(R.id.tv_operation);
    }

    private void onCloseClick() {
        // The close event is sent only when IdentifyManager returns a non-empty name for the
        // category.
        String identifyTypeName = IdentifyManager.getInstance().getIdentifyTypeName(this, identifyType);
        if (!StringUtils.isEmpty(identifyTypeName)) {
            QfqStatistics.create("scan_use_function")
                    .params("use_function_category", identifyTypeName)
                    .params("use_function_desc", "winClose")
                    .send();
        }
        finish();
    }

    private void onOperationClick() {

        // Tracking runs before the busy check, so every tap is logged, including taps after the
        // first.
        trackButtonClick();

        if (busy) {
            return;
        }
        busy = true;
        IdentifyManager.getInstance().showIdentifyAd(identifyType, this, new IdentifyCallback(this));
    }

    private void trackButtonClick() {
        String identifyTypeName = IdentifyManager.getInstance().getIdentifyTypeName(this, identifyType);

        if (!StringUtils.isEmpty(identifyTypeName)) {
            QfqStatistics.create("scan_use_function")
                    .params("use_function_category", identifyTypeName)
                    .params("use_function_desc", "btnClick")
                    .send();
        }
    }

    private void trackShow() {
        String identifyTypeName = IdentifyManager.getInstance().getIdentifyTypeName(this, identifyType);
        if (!StringUtils.isEmpty(identifyTypeName)) {
            QfqStatistics.create("scan_use_function")
                    .params("use_function_category", identifyTypeName)
                    .params("use_function_desc", "winShow")
                    .send();
        }
    }

    private void onResultCallback(boolean reward, String errMsg) {
        // Neither reward nor errMsg is consulted. Category 1 passes IdentifyManager's own activity
        // with the flag false, while other categories pass this dialog, the category and typeIds.
        if (identifyType == 1) {
            IdentifyManager.getInstance().startQrScan(IdentifyManager.getInstance().getActivity(), false);
        } else {
            IdentifyManager.getInstance().launchIdentifyWithTypes(this, identifyType, typeIds);
        }
        // The dialog closes right after the launch call, whichever branch ran.
        finish();
    }

    //供回调类调用
    public void dispatchResult(boolean reward, String errMsg) {
        onResultCallback(reward, errMsg);
    }
}
