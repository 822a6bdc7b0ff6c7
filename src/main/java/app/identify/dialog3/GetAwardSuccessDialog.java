/*
 * Shows a reward amount in a dialog with a close button and a continue button. showWithMoney
 * stores the amount and then shows the dialog. When initViews runs, it finds the views, binds the
 * clicks, sets the decoded texts and clears the amount, and only then formats the stored amount.
 * Close logs an event, notifies the callback and dismisses, while continue logs a different event
 * and dismisses without notifying the callback.
 */
package app.identify.dialog3;

import app.dialog.BaseDialogFragment;

import com.scan.yiliangscan.R;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.StringUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

import listener.CloseListener;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 领取成功并绑定支付宝
 */
public class GetAwardSuccessDialog extends BaseDialogFragment {
    private static final String TAG = GetAwardSuccessDialog.class.getSimpleName();

    //相关
    private CloseListener callback;//回调
    /**
     * Stays null unless showWithMoney was used; in that case initViews leaves the amount text
     * empty.
     */
    private Long pendingMoney;//待显示金额

    //控件
    private ImageView closeBtn;
    private TextView moneyText;
    private TextView continueBtn;
    private TextView descText;

    //点击继续赚赏金
    private void onContinueClick() {
        QfqStatistics.create("scanGetredpaper_function").params("bindzfb_function_desc", "bindzfbBtn").send();
        // Unlike onCloseClick, this path never calls the callback.
        dismiss();
    }

    //设置金额
    private void setMoney(long scoreMoney) {
        // The stored value is in units of one ten-thousandth. For example, 12345 / 10000 = 1.2345,
        // which prints as "1.23", and 50 gives 0.005, which rounds half up to "0.01". Dividing by
        // 10000 always ends exactly, so divide() without a scale cannot throw here.
        BigDecimal bigBal = new BigDecimal(scoreMoney);
        BigDecimal ratioBal = new BigDecimal(10000);
        String money = bigBal.divide(ratioBal)
                .setScale(2, RoundingMode.HALF_UP).toPlainString();
        if (!StringUtils.isEmpty(money)) {
            moneyText.setText(money);
        }
    }

    //清空金额
    private void clearMoney() {
        moneyText.setText("");
    }

    //初始化需要操作的View
    private void findViews() {
        closeBtn = view.findViewById(R.id.iv_close);
        moneyText = view.findViewById(R.id.tv_money);
        continueBtn = view.findViewById(R.id.tv_continue);
        descText = view.findViewById(R.id.tv_desc);
    }

    //绑定事件
    private void bindClickEvents() {
        //关闭
        QfqFunctionUtil.setClickEvent(closeBtn, this::onCloseClick);

        //继续赚赏金
        QfqFunctionUtil.setClickEvent(continueBtn, this::onContinueClick);
    }

    //显示提示
    private void showTips() {
        clearMoney();
        String desc = getString(R.string.pub_identify_alipay_withdraw_success_tip);
        // The string resource holds encoded text that is decoded before display, as is the button
        // label below.
        descText.setText(Base64Utils.decodeStr(desc));

        String continueText = getString(R.string.pub_identify_continue_to_get_red_envelope);
        continueBtn.setText(Base64Utils.decodeStr(continueText));
    }

    //点击关闭
    private void onCloseClick() {
        QfqStatistics.create("scanGetredpaper_function").params("bindzfb_function_desc", "bindzfb_closeBtn").send();

        //回调
        if (callback != null) {
            callback.close();
        }

        //关闭
        dismiss();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_get_award_success;
    }

    //显示
    public void showWithMoney(FragmentManager manager, String tag, long scoreMoney) {
        // Stored before show so that initViews, which runs once the view exists, can read it.
        pendingMoney = scoreMoney;
        super.show(manager, tag);
    }

    //设置回调
    public void setCallback(CloseListener callback) {
        this.callback = callback;
    }

    @Override
    public void initViews() {
        findViews();
        bindClickEvents();
        showTips();
        // Must come after showTips, because showTips clears the amount text.
        if (pendingMoney != null) {
            setMoney(pendingMoney);
        }
    }
}
