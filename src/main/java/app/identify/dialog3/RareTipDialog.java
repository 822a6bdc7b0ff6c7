/*
 * Shows a dialog with a decoded description and a single button that logs a statistics event and
 * dismisses, with no callback. initViews finds the views before binding the click and setting the
 * text, because both of those steps use the views that were found.
 */
package app.identify.dialog3;

import com.scan.yiliangscan.R;

import app.dialog.BaseDialogFragment;

import android.widget.TextView;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 稀有检测提示 - 点击体验
 */
public class RareTipDialog extends BaseDialogFragment {

    //控件
    private TextView descText;//描述
    private TextView experienceBtn;//体验按钮

    //点击体验
    private void onExperienceClick() {
        QfqStatistics.create("scanGetredpaper_function").params("scanGetredpaper_function_desc", "experienceBtn").send();

        dismiss();
    }

    //绑定事件
    private void bindClickEvents() {
        QfqFunctionUtil.setClickEvent(experienceBtn, this::onExperienceClick);
    }

    //显示描述
    private void showDescription() {
        String des = getString(R.string.pub_identify_the_more_unusual_the_greater_the_reward);
        // The resource holds encoded text that must be decoded before it is shown.
        des = Base64Utils.decodeStr(des);
        descText.setText(des);
    }

    //初始化需要操作的View
    private void findViews() {
        experienceBtn = view.findViewById(R.id.tv_experience);
        descText = view.findViewById(R.id.tv_desc);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_rare_tip;
    }

    @Override
    public void initViews() {
        findViews();
        bindClickEvents();
        showDescription();
    }
}
