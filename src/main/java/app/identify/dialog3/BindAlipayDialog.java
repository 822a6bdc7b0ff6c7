/*
 * Shows a dialog asking the user to bind an Alipay account, with a title and description decoded
 * from Base64 string resources. The close icon and the bind button each send a statistics event
 * first. Close then tells the optional BindListener and dismisses, while bind starts a code login
 * through the ad SDK's login service. The listener hears onBindSuccess and the dialog closes only
 * when that login reports success; on failure a toast appears and the dialog stays open.
 */
package app.identify.dialog3;

import com.scan.yiliangscan.R;
import app.dialog.BaseDialogFragment;
import app.ads3.AdSdkManager;
import app.ads3.LoginService;
import app.util2.ToastHelper;

import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 绑定支付宝弹框
 */
public class BindAlipayDialog extends BaseDialogFragment {

    private static final String TAG = BindAlipayDialog.class.getSimpleName();
    private BindListener bindListener;

    private ImageView iv_bind_alipay_dialog_close;
    private TextView tv_bind;
    private TextView tv_desc;
    private TextView tv_title;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_bind_alipay;
    }

    /**
     * The views must be looked up first, because attaching listeners and filling texts both use
     * the fields that findViews sets.
     */
    @Override
    public void initViews() {
        //初始化视图
        findViews();
        //初始化监听事件
        initListeners();
        //设置一些描述标题
        fillTexts();
    }

    public void setListener(BindListener listener) {
        this.bindListener = listener;
    }

    private void fillTexts() {

        // Both strings are kept Base64 encoded in the resources and are decoded before they are
        // displayed.
        tv_desc.setText(Base64Utils.decodeStr(getString(R.string.pub_identify_bind_alipay_tip)));
        tv_title.setText(Base64Utils.decodeStr(getString(R.string.pub_identify_bind_alipay)));
    }

    private void findViews() {
        iv_bind_alipay_dialog_close = view.findViewById(R.id.iv_close);
        tv_bind = view.findViewById(R.id.tv_bind);
        tv_desc = view.findViewById(R.id.tv_desc);
        tv_title = view.findViewById(R.id.tv_title);
    }

    private void initListeners() {
        //关闭绑定支付宝弹框
        QfqFunctionUtil.setClickEvent(iv_bind_alipay_dialog_close, this::onCloseClick);
        //去绑定
        QfqFunctionUtil.setClickEvent(tv_bind, this::onBindClick);
    }

    private void onCloseClick() {
        QfqStatistics.create("scanGetredpaper_function")
                .params("unbindzfb_function_desc", "unbindzfb_closeBtn")
                .send();

        // The listener is optional, and it is told about the close before the dialog is dismissed.
        if (bindListener != null) {
            bindListener.close();
        }
        dismiss();
    }

    private void onBindClick() {
        QfqStatistics.create("scanGetredpaper_function")
                .params("unbindzfb_function_desc", "bindingBtn")
                .send();

        startBind();
    }

    private void startBind() {
        // If no login service is registered, the click does nothing: no toast appears and the
        // dialog stays open.
        if (AdSdkManager.getLoginService() != null) {
            AdSdkManager.getLoginService().loginWithCode(getActivity(),
                    2, new LoginService.SimpleLoginCallback() {
                        @Override
                        public void onLoginDone(boolean success, String msg) {
                            if (success) {
                                if (bindListener != null) {
                                    bindListener.onBindSuccess();
                                }
                                dismiss();
                            } else {
                                // A failed login leaves the dialog showing so the user can try
                                // again. The service's own message is preferred, and a fixed
                                // Base64-encoded fallback is shown when that message is null or
                                // empty.
                                if (!StringUtils.isEmpty(msg)) {
                                    ToastHelper.showToast(msg);
                                } else {
                                    ToastHelper.showToast(Base64Utils.decodeStr("57uR5a6a5pSv5LuY5a6d5aSx6LSl77yM6K+356iN5ZCO6YeN6K+V"));
                                }
                            }

                        }
                    });
        }
    }

    public interface BindListener {
        void onBindSuccess();

        void close();
    }
}
