/*
 * Shows a three-column grid of daily check-in items loaded from the server, and lets the user
 * check in for today after a rewarded ad loads successfully. initViews binds views and click
 * handlers, then setupRecyclerView installs the adapter before loadCheckInList fills it, so the
 * adapter exists when the list callback runs. The list response sets todayIndex, checkinItems and
 * signedInToday, which the operation button handler and the check-in callback later read and
 * update. A successful check-in marks today's item, restyles the button, reveals the close button
 * and sets the shared LoadingState flags.
 */
package app.checkin.dialog;

import com.scan.yiliangscan.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads2.AdCallbacks;
import app.ads3.AdSdkManager;
import app.ads3.CallbackService;
import app.client.LoadingState;
import app.client.UserManager;
import app.dialog.BaseDialogFragment;
import app.identify.dialog.loading.LoadingDialog;
import app.pub.identify.ui.widget.decoration.EvenSpacingDecoration;
import app.model.checkin.CheckinItemBean;
import app.model.checkin.CoinBean;
import app.model.checkin.SignInBean;
import app.signin.adapter.SignInAdapter;
import app.util2.ApiRequest;
import app.util2.ToastHelper;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.TimeUtils;

import java.util.List;

import org.json.JSONObject;

import adrequest.AdRequestBuilder;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CheckInDialog extends BaseDialogFragment {

    private RecyclerView recyclerView;
    private ImageView closeButton;
    private TextView operationText;
    private List<CheckinItemBean> checkinItems;
    private SignInAdapter adapter;
    private LoadingDialog loadingDialog;
    /**
     * Starts true, so a tap before the list arrives, or after a response whose today index is out
     * of range, only shows the already-signed toast instead of starting an ad.
     */
    private boolean signedInToday = true;
    /**
     * Position of today within checkinItems as sent by the server; it is -1 until loaded, and
     * every use checks it against the list bounds first.
     */
    private int todayIndex = -1;
    private ConstraintLayout constraintLayout;
    /**
     * Holds cl_parent's constraints, cloned in bindViews; both request callbacks change the close
     * button's visibility on it and then re-apply it to the layout.
     */
    private ConstraintSet constraintSet;


    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_check_in;
    }


    @Override
    public void initViews() {
        // The order matters: views must be bound before listeners and the grid use them, and the
        // adapter must exist before the list callback hands it items.
        bindViews();
        bindClickListeners();
        setupRecyclerView();

    }

    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(closeButton, this::onCloseClick);
        QfqFunctionUtil.setClickEvent(operationText, this::onOperationClick);
    }

    private void bindViews() {
        recyclerView = view.findViewById(R.id.rv_check_in);
        operationText = view.findViewById(R.id.tv_operation);
        closeButton = view.findViewById(R.id.iv_close);
        constraintLayout = view.findViewById(R.id.cl_parent);
        constraintSet = new ConstraintSet();
        // Cloning captures the layout's current constraints, so later applyTo calls change only
        // what is set on this copy, which here is the close button's visibility.
        constraintSet.clone(constraintLayout);
    }

    private void setupRecyclerView() {
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        // The 10dp spacing uses a span count of 3 to match the grid layout manager's three
        // columns.
        recyclerView.addItemDecoration(new EvenSpacingDecoration(
                SizeUtils.dp2px(10),
                3, false));

        adapter = new SignInAdapter(getContext());
        recyclerView.setAdapter(adapter);
        loadCheckInList();
    }

    private void onCloseClick() {
        dismiss();
    }

    private void onOperationClick() {
        // Already checked in, or the list has not loaded yet, gives only a toast; otherwise the
        // user must get through the rewarded ad before the check-in request is sent.
        if (signedInToday) {
            ToastHelper.showToast(getString(R.string.pub_identify_signed_in_of_today_tip));

        } else {
            showRewardAd();
        }
    }

    private void showRewardAd() {
        // The loading dialog stays up through both the ad load and the check-in request; the ad
        // failure path and both request callbacks hide it.
        showLoadingDialog();
        ToastHelper.showToast(getString(R.string.pub_identify_sign_in_ad_tip));
        AdRequestBuilder adRequestBuilder = new AdRequestBuilder(getActivity());
        // Two slot ids are passed, and the listener only receives a success flag and a message.
        adRequestBuilder.setSlotIds("qiandao_reward", "qiandao_fullscreen");
        AdSdkManager.getAdService().loadAd(adRequestBuilder, new AdCallbacks.VideoAdListener() {
            @Override
            public void onResponse(boolean success, String message) {
                if (success) {
                    // Check-in is only requested after a successful ad response; on failure the
                    // spinner is hidden and a load-failed toast is shown.
                    requestCheckIn();
                } else {
                    hideLoadingDialog();
                    ToastHelper.showToast("加载失败");
                }
            }
        });
    }

    private void requestCheckIn() {
        ApiRequest.of(AdSdkManager.getHostService().getBaseUrl(), "application/checkin")
                .send(new CallbackService.RequestCallback<CoinBean>() {
                    @Override
                    public void onSuccess(CoinBean result) {
                        // Hidden before the isAdded check, so the spinner is cleared even if the
                        // dialog has been detached; the UI updates below need the fragment
                        // attached.
                        hideLoadingDialog();
                        if (!isAdded())
                            return;
                        if (result != null && result.isResult()) {
                            ToastHelper.showToast(getString(R.string.pub_identify_sign_in_success_tip));
                            // If the server accepted the check-in but todayIndex is outside the
                            // list, the success toast still shows but no item, flag or button is
                            // updated.
                            if (checkinItems != null && todayIndex >= 0 && todayIndex < checkinItems.size()) {
                                checkinItems.get(todayIndex).setIscheckin(true);
                                if (adapter != null) {
                                    // The payload argument asks the adapter for a partial rebind
                                    // of just this one cell.
                                    adapter.notifyItemChanged(todayIndex, "更新签到状态");
                                }
                                signedInToday = true;
                                // Checking in on the last item gives the got-VIP text; for
                                // example, with three items and todayIndex 2 the condition holds,
                                // while todayIndex 1 gives the signed-in-today text.
                                operationText.setText(todayIndex == checkinItems.size() - 1
                                        ? getString(R.string.pub_identify_got_vip_success)
                                        : getString(R.string.pub_identify_signed_in_of_today));
                                if (todayIndex == checkinItems.size() - 1) {
                                    // On the final day the enabled flag is set and the user is
                                    // refreshed, with a null callback.
                                    LoadingState.getInstance().enabled.setValue(true);
                                    UserManager.getInstance().refreshUser(null);
                                }
                                operationText.setBackgroundResource(R.drawable.pub_identify_4_radius_25dp_ffbfbfbf_to_ff949494_bg);
                                // The close button, hidden while today was unchecked, becomes
                                // visible once today is done.
                                constraintSet.setVisibility(closeButton.getId(), View.VISIBLE);
                                constraintSet.applyTo(constraintLayout);
                                LoadingState.getInstance().loading.setValue(true);
                            }
                        } else {
                            ToastHelper.showToast(getString(R.string.pub_identify_sign_in_fail));
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg, JSONObject respJson) {
                        hideLoadingDialog();
                        if (!isAdded())
                            return;
                        ToastHelper.showToast(getString(R.string.pub_identify_sign_in_fail));
                    }

                    @Override
                    public Class<CoinBean> getClazz() {
                        return CoinBean.class;
                    }
                });
    }

    /**
     * Fetches the check-in configuration through ofSecure, unlike the check-in post, and fills in
     * each item's title and date before handing the list to the adapter.
     */
    private void loadCheckInList() {
        ApiRequest.ofSecure(AdSdkManager.getHostService().getBaseUrl(), "application/checkin-list")
                .send(new CallbackService.RequestCallback<SignInBean>() {
                    @Override
                    public void onSuccess(SignInBean result) {
                        // A null body or a detached fragment is ignored silently; a null list
                        // returns only after todayIndex and checkinItems have been stored.
                        if (result == null || !isAdded())
                            return;
                        todayIndex = result.getTodayindex();
                        checkinItems = result.getCheckinList();
                        if (checkinItems == null)
                            return;
                        // Items are only titled, dated and shown when todayIndex lies within the
                        // list; otherwise the grid stays empty and signedInToday keeps its
                        // previous value.
                        if (todayIndex >= 0 && todayIndex < checkinItems.size()) {
                            long todayMills = TimeUtils.getNowMills();
                            for (int i = 0; i < checkinItems.size(); i++) {
                                CheckinItemBean checkinItem = checkinItems.get(i);

                                String title = null;
                                // Only positions 0, 1 and 2 get a title; any later item has its
                                // content set to null.
                                switch (i) {
                                    case 0:
                                        title = "第一天";
                                        break;
                                    case 1:
                                        title = "第二天";
                                        break;
                                    case 2:
                                        title = "一年会员";
                                        break;
                                }
                                checkinItem.setContent(title);
                                // Today's cell takes the current time, and its flag decides
                                // signedInToday; other cells are offset by whole days, so with
                                // todayIndex 1, item 0 gets now minus 86,400,000 ms and item 2
                                // gets now plus 86,400,000 ms.
                                if (i == todayIndex) {
                                    checkinItem.setDateMillis(todayMills);
                                    signedInToday = checkinItem.isIscheckin();
                                } else {
                                    // The trailing 1000L makes the last multiplication long, so
                                    // the millisecond offset is computed as a long.
                                    checkinItem.setDateMillis(todayMills + (i - todayIndex) * 24 * 60 * 60 * 1000L);
                                }
                            }
                            if (adapter != null) {
                                adapter.setItems(checkinItems);
                            }
                            if (signedInToday) {
                                // The loading flag is only switched to true when it currently
                                // holds false; a null value is left untouched.
                                if (LoadingState.getInstance().loading.getValue() != null
                                        && !LoadingState.getInstance().loading.getValue()) {
                                    LoadingState.getInstance().loading.setValue(true);
                                }
                                operationText.setText(todayIndex == checkinItems.size() - 1
                                        ? getString(R.string.pub_identify_got_vip_success)
                                        : getString(R.string.pub_identify_signed_in_of_today));
                                operationText.setBackgroundResource(R.drawable.pub_identify_4_radius_25dp_ffbfbfbf_to_ff949494_bg);

                            } else {
                                // On the last day the button offers sign-in with the VIP reward,
                                // and earlier days use the plain sign-in text; both get the red
                                // gradient background instead of the grey one.
                                if (todayIndex == checkinItems.size() - 1) {
                                    operationText.setText(getString(R.string.pub_identify_sign_in_and_get_vip));

                                } else {
                                    operationText.setText(getString(R.string.pub_identify_sign_in));
                                }
                                operationText.setBackgroundResource(R.drawable.pub_identify_4_radius_25dp_fff2623f_to_ffec0025_bg);
                            }
                            // The close button only shows once today's check-in is done
                            constraintSet.setVisibility(closeButton.getId(), signedInToday ? View.VISIBLE : View.GONE);
                            constraintSet.applyTo(constraintLayout);
                        }

                    }

                    @Override
                    public void onFailure(int code, String msg, JSONObject respJson) {
                        // A failed configuration load shows a toast and closes the dialog, because
                        // the grid cannot be built without it.
                        ToastHelper.showToast("获取签到配置信息失败");
                        dismiss();
                    }

                    @Override
                    public Class<SignInBean> getClazz() {
                        return SignInBean.class;
                    }
                });
    }

    /**
     * Creates one LoadingDialog lazily, and shows it only while this fragment is attached, its
     * child manager is not destroyed and the spinner is not already added, so repeated calls do
     * not stack spinners.
     */
    private void showLoadingDialog() {
        if (loadingDialog == null)
            loadingDialog = new LoadingDialog();
        if (isAdded() && !getChildFragmentManager().isDestroyed() && !loadingDialog.isAdded()) {
            loadingDialog.showDialog(getChildFragmentManager());
        }
    }

    private void hideLoadingDialog() {
        // Does nothing if the spinner was never created or is not currently added.
        if (loadingDialog != null && loadingDialog.isAdded()) {
            loadingDialog.dismiss();
        }
    }


}
