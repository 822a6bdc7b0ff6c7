/*
 * Shows a full-screen membership purchase dialog for one PayOption. It fills in the price,
 * discount and per-day texts, ticks a shared coupon countdown, lists the supported pay channels in
 * a two-column grid, and starts payment. showDialog must store the option before the base class
 * shows the dialog, because setupContent dismisses at once when payProduct is null. Purchase takes
 * this path: a login through LoginService, then requestPayRecord posting pay/pay-record, then
 * requestLogin with the returned data. Two seconds after that succeeds, a login listener is
 * registered that notifies payCallback and dismisses the dialog.
 */
package app.core.identify.ui.identify.dialog.member;

import app.pub.identify.ui.widget.decoration.EvenSpacingDecoration;
import app.identify.dialog.loading.LoadingDialog;
import app.identify.adapter4.MemberPayAdapter;
import app.shop.PayChannel;
import app.shop.PayOption;
import app.dialog.BaseDialogFragment;
import com.scan.yiliangscan.R;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import app.client.core.manager.SdkManager;

import org.json.JSONObject;

import app.web.WebPageBuilder;

import app.i18n.NotNull;

import app.coupon.CouponCountdown;
import app.coupon.CouponTickListener;

import app.ads3.AdSdkManager;
import app.ads3.CallbackService;
import app.ads3.HostService;
import app.ads3.LoginService;

import app.client.UserManager;

import app.util2.ApiRequest;
import app.util2.ToastHelper;

import listener.CloseListener;

import app.pay.PayHandler;
import app.pay.WeChatPayManager;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * The view fields are filled by findViews, so every method that touches them must run after
 * initViews.
 */
public class ApplyMemberDialog extends BaseDialogFragment
{

    private static final String TAG = ApplyMemberDialog.class.getSimpleName();
    private ImageView closeImage;
    private RecyclerView payRecycler;
    private TextView openButton;
    private TextView priceView;
    private TextView originalPriceView;//删除线上的原始价格
    private TextView originalPrice2View;//删除线上的原始价格
    private TextView averagePriceView;//日均价格
    private TextView titleView; //标题日均价格
    private TextView secondsView; //秒
    private TextView millisView; //毫秒
    private TextView minuteView; //分钟
    private TextView memberTypeDescView; //日会员 周会员...
    private TextView discountView; //折扣
    private TextView subtractPriceView; //立减***元
    private CheckBox privacyCheckBox;

    /**
     * Loading overlay shown as a child fragment while the pay record request runs; it is created
     * lazily on the first show and then reused.
     */
    private LoadingDialog waitingFragment;
    /**
     * Kept so onDismiss can detach it from the singleton countdown; otherwise the singleton would
     * keep a reference and keep updating this dialog's views after it closes.
     */
    private CouponTickListener pollListener;
    /**
     * Set only by showDialog, before the base dialog is shown.
     */
    private PayOption payProduct;
    /**
     * Stays null until loadChannels finds a supported channel; after that it is cleared and
     * refilled rather than replaced.
     */
    private List<PayChannel> channels;
    /**
     * Index into channels of the highlighted channel; showDialog resets it to 0 so the first
     * channel starts selected.
     */
    private int selectedIndex = 0;
    private MemberPayAdapter adapter;
    /**
     * Closed once a login result arrives after payment, just before the dialog dismisses.
     */
    private CloseListener payCallback;
    /**
     * Static, so it is shared by all instances; it is created on the main looper in setupContent
     * and stays null until that runs.
     */
    private static Handler handler;


    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_member_center_quit_tip;
    }

    /**
     * Order matters: the views must exist before listeners attach to them, and setupContent reads
     * both views and payProduct.
     */
    @Override
    public void initViews() {
        QfqStatistics.create("applymember_page")
                .params("applymember_page", "show").send();
        findViews();
        bindListeners();
        setupContent();

    }

    /**
     * Stretches the window to full screen with a transparent background, so the layout draws its
     * own backdrop and centred content.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams attributes = window.getAttributes();
                attributes.gravity = Gravity.CENTER;
                attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
                attributes.height = WindowManager.LayoutParams.MATCH_PARENT;
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setAttributes(attributes);

            }
        }
    }

    /**
     * On the first show privacyCheckBox is still null because the views are not found yet; on
     * later shows the box is re-ticked so the agreement starts accepted.
     */
    public void showDialog(FragmentManager manager, PayOption item) {
        this.payProduct = item;
        this.selectedIndex = 0;
        super.showDialog(manager);
        if (privacyCheckBox != null) {
            privacyCheckBox.setChecked(true);
        }
    }
    
    public void setPayCallback(CloseListener callback) {
        this.payCallback = callback;
    }

    /**
     * The open button pulse restarts on every resume and is cancelled on pause, so it never runs
     * while the dialog is hidden.
     */
    @Override
    public void onResume() {
        super.onResume();
        startOpenAnimation();
    }

    @Override
    public void onPause() {
        stopOpenAnimation();
        super.onPause();
    }

    /**
     * Unregisters the countdown listener before the base dismiss, so no further ticks reach the
     * released views.
     */
    @Override
    public void onDismiss(@NonNull @NotNull DialogInterface dialog) {
        if (pollListener != null) {
            CouponCountdown.getInstance().removeListener(pollListener);
        }
        super.onDismiss(dialog);
    }


    private void findViews() {
        closeImage = view.findViewById(R.id.iv_close);
        memberTypeDescView = view.findViewById(R.id.tv_member_type_desc);
        minuteView = view.findViewById(R.id.tv_mm);
        secondsView = view.findViewById(R.id.tv_ss);
        millisView = view.findViewById(R.id.tv_millis);
        payRecycler = view.findViewById(R.id.rv_pay);
        openButton = view.findViewById(R.id.tv_open);
        priceView = view.findViewById(R.id.tv_price);
        averagePriceView = view.findViewById(R.id.tv_average_price);
        discountView = view.findViewById(R.id.tv_discount);
        titleView = view.findViewById(R.id.tv_title);
        originalPriceView = view.findViewById(R.id.tv_original_price);
        originalPrice2View = view.findViewById(R.id.tv_original_price2);
        subtractPriceView = view.findViewById(R.id.tv_subtract_price);
        privacyCheckBox = view.findViewById(R.id.cb_privacy2);
    }


    /**
     * The countdown listener is added on every call, and only the most recent one is remembered in
     * pollListener for removal.
     */
    private void bindListeners() {
        QfqFunctionUtil.setClickEvent(closeImage, this::onCloseClick);
        CouponCountdown.getInstance().addListener(pollListener = new CouponTickListener() {
            @Override
            public void onTimeUpdate(String expireTime) {
                // The tick string is split on a resource divider into minute, second and
                // millisecond parts, in that order. The text is set through ThreadUtils so the
                // views change on the main thread whichever thread delivers the tick.
                if (!StringUtils.isEmpty(expireTime)) {
                    try {
                        String[] expireTimeArr = expireTime.split(getString(R.string.pub_identify_time_divider_symbol));
                        ThreadUtils.runOnUiThread(() -> {
                            minuteView.setText(expireTimeArr[0]);
                            secondsView.setText(expireTimeArr[1]);
                            millisView.setText(expireTimeArr[2]);
                        });

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        QfqFunctionUtil.setClickEvent(openButton, this::onPurchaseClick);
    }

    /**
     * Without an option or a context there is nothing to price, so the dialog closes itself
     * instead of showing empty fields.
     */
    private void setupContent() {
        if (payProduct == null || getContext() == null) {
            dismiss();
            return;
        }
        handler = new Handler(Looper.getMainLooper());
        bindPriceInfo();
        setupPayList();
        bindPrivacyText();
    }

    /**
     * Builds the agreement sentence by inserting the privacy title into a template. Only the first
     * occurrence of the title becomes a blue, non-underlined link. If the title is not found, the
     * plain text is shown.
     */
    private void bindPrivacyText() {
        String privacyStr = getString(R.string.pub_identify_vip_privacy);
        String privacy = String.format(getString(R.string.pub_identify_vip_privacy_content), getString(R.string.pub_identify_vip_privacy));
        SpannableString agreementSpan = new SpannableString(privacy);

        int privacyIndex = privacy.indexOf(privacyStr);
        if (privacyIndex != -1) {
            ClickableSpan spanPrivacy = new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    // The CheckBox has already queued its own click by the time the span fires, so
                    // cancelling pending input stops a tap on the link from also toggling the box.
                    widget.cancelPendingInputEvents();//这句话需要添加
                    // Throttled under the checkbox id with a 500 interval, so quick repeated taps
                    // open the protocol page once.
                    QfqFunctionUtil.throttle(privacyCheckBox.getId(), ()->{
                        openProtocolPage();
                    }, 500);
                }
                private void openProtocolPage() {
                    HostService hostService = AdSdkManager.getHostService();
                    String hostOfIdentify = hostService.getHostKey();
                    // The page path is appended to the host key before it is resolved, so the key
                    // is expected to end where the path can follow directly.
                    String urlOfProtocolVipScan = hostService.resolveHost(hostOfIdentify + "page/help/protocol_vip-scan");
                    hostService.bindHost(getContext(), new WebPageBuilder().setUrl(urlOfProtocolVipScan));
                }
                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setColor(getResources().getColor(R.color.pub_identify_ff328dff));
                    ds.setAntiAlias(true);
                    ds.setUnderlineText(false);
                }
            };
            agreementSpan.setSpan(spanPrivacy, privacyIndex, privacyIndex + privacyStr.length(), 0);
        }

        // LinkMovementMethod is what delivers taps to the ClickableSpan. The transparent highlight
        // hides the pressed-link background.
        privacyCheckBox.setMovementMethod(LinkMovementMethod.getInstance());
        privacyCheckBox.setHighlightColor(Color.TRANSPARENT);
        privacyCheckBox.setText(agreementSpan);
    }

    /**
     * Two columns with even 5dp spacing. Item taps go to onChannelSelected, which keeps
     * selectedIndex and the item flags in step.
     */
    private void setupPayList() {
        payRecycler.setLayoutManager(new GridLayoutManager(getContext(), 2));
        payRecycler.addItemDecoration(new EvenSpacingDecoration(SizeUtils.dp2px(5), 2, false));
        this.adapter = new MemberPayAdapter(true);
        this.adapter.setItemClickListener(position -> {
            onChannelSelected(position);
        });
        this.payRecycler.setAdapter(adapter);
        loadChannels();
    }

    /**
     * Loads a scale animation and makes it reverse forever with a 500 duration, so the button
     * pulses back and forth.
     */
    private void startOpenAnimation() {
        if (openButton == null) {
            return;
        }
        Animation scaleAnim = AnimationUtils.loadAnimation(getContext(), R.anim.pub_identify_4_scale_10_to_11);
        scaleAnim.setDuration(500);
        scaleAnim.setRepeatCount(Animation.INFINITE);
        scaleAnim.setRepeatMode(Animation.REVERSE);
        openButton.startAnimation(scaleAnim);
    }

    private void stopOpenAnimation() {
        if (openButton != null && openButton.getAnimation() != null) {
            openButton.getAnimation().cancel();
        }
    }

    /**
     * Fills every price text from payProduct. The span offsets below assume where each resource
     * template places its number.
     */
    private void bindPriceInfo() {
        String itemDesc = null;//日会员 周会员...
        String originalPrice = null;//删除线的原始价格
        String openMemberPrice = null;//暴击价格
        SpannableString openMemberPriceSpan = null;
        // Types 1 to 5 map to one day, month, year, week and three days. Any other type leaves the
        // description and original price null and skips the large price text.
        switch (payProduct.getType()) {
            case 3:
                itemDesc = String.format(getContext().getString(R.string.pub_identify_member_type_desc), getContext().getString(R.string.pub_identify_annual));
                originalPrice = String.format(getContext().getString(R.string.pub_identify_daily_price), payProduct.getOriginalAmountToString(), getContext().getString(R.string.pub_identify_year_unit));
                openMemberPrice = payProduct.getAmountToString();
                openMemberPriceSpan = new SpannableString(String.format(getContext().getString(R.string.pub_identify_vip_price),
                        openMemberPrice, getContext().getString(R.string.pub_identify_year_unit)));
                break;
            case 2:
                itemDesc = String.format(getContext().getString(R.string.pub_identify_member_type_desc), getContext().getString(R.string.pub_identify_month));
                originalPrice = String.format(getContext().getString(R.string.pub_identify_daily_price), payProduct.getOriginalAmountToString(), getContext().getString(R.string.pub_identify_month_unit));
                openMemberPrice = payProduct.getAmountToString();
                openMemberPriceSpan = new SpannableString(String.format(getContext().getString(R.string.pub_identify_vip_price),
                        openMemberPrice, getContext().getString(R.string.pub_identify_month_unit)));
                break;
            case 4:
                itemDesc = String.format(getContext().getString(R.string.pub_identify_member_type_desc), getContext().getString(R.string.pub_identify_week));
                originalPrice = String.format(getContext().getString(R.string.pub_identify_daily_price), payProduct.getOriginalAmountToString(), getContext().getString(R.string.pub_identify_week_unit));
                openMemberPrice = payProduct.getAmountToString();
                openMemberPriceSpan = new SpannableString(String.format(getContext().getString(R.string.pub_identify_vip_price),
                        openMemberPrice, getContext().getString(R.string.pub_identify_week_unit)));
                break;
            case 5:
                itemDesc = String.format(getContext().getString(R.string.pub_identify_member_type_desc), getContext().getString(R.string.pub_identify_three_day));
                originalPrice = String.format(getContext().getString(R.string.pub_identify_daily_price), payProduct.getOriginalAmountToString(), getContext().getString(R.string.pub_identify_three_day_unit));
                openMemberPrice = payProduct.getAmountToString();
                openMemberPriceSpan = new SpannableString(String.format(getContext().getString(R.string.pub_identify_vip_price),
                        openMemberPrice, getContext().getString(R.string.pub_identify_three_day_unit)));
                break;
            case 1:
                itemDesc = String.format(getContext().getString(R.string.pub_identify_member_type_desc), getContext().getString(R.string.pub_identify_one_day));
                originalPrice = String.format(getContext().getString(R.string.pub_identify_daily_price), payProduct.getOriginalAmountToString(), getContext().getString(R.string.pub_identify_one_day_unit));
                openMemberPrice = payProduct.getAmountToString();
                openMemberPriceSpan = new SpannableString(String.format(getContext().getString(R.string.pub_identify_vip_price),
                        openMemberPrice, getContext().getString(R.string.pub_identify_one_day_unit)));
                break;
        }
        memberTypeDescView.setText(itemDesc);
        // 日均多少
        String averagePrice = payProduct.getAveragePrice();
        // The same average price feeds both this line and the coloured title, which is why it is
        // read once.
        averagePriceView.setText(String.format(getContext().getString(R.string.pub_identify_average_rice_of_day), averagePrice));

        //标题中的日均价格
        String rysj = String.format(getContext().getString(R.string.pub_identify_average_rice_of_day_title), averagePrice);
        SpannableString rysj2 = new SpannableString(rysj);
        ForegroundColorSpan span = new ForegroundColorSpan(getContext().getColor(R.color.pub_identify_fff41914));
        // Colours the characters starting at offset 4 of the formatted title; for an average price
        // of "0.33", offsets 4 to 8 turn red.
        rysj2.setSpan(span, 4, 4 + averagePrice.length(), 0);
        titleView.setText(rysj2);


        // Skipped when the type matched no case, since the span was never built.
        if (openMemberPriceSpan != null && !StringUtils.isEmpty(openMemberPrice)) {
            ForegroundColorSpan priceSpan = new ForegroundColorSpan(getContext().getColor(R.color.pub_identify_ffec2324));
            // The number is expected at offset 3 of the vip price template; it is coloured red and
            // enlarged to 24sp.
            openMemberPriceSpan.setSpan(priceSpan, 3, 3 + openMemberPrice.length(), 0);
            AbsoluteSizeSpan dp = new AbsoluteSizeSpan(SizeUtils.sp2px(24));
            openMemberPriceSpan.setSpan(dp, 3, 3 + openMemberPrice.length(), 0);
            this.priceView.setText(openMemberPriceSpan);
        }
        originalPriceView.setText(originalPrice);
        originalPrice2View.setText(originalPrice);

        // The button reads "renew" for a logged-in user and "open" otherwise, followed by the
        // average price and a day unit.
        openButton.setText(String.format(getContext().getString(R.string.pub_identify_pay_content),
                UserManager.getInstance().isLoggedIn() ? getContext().getString(R.string.pub_identify_renewal_immediately) : getContext().getString(R.string.pub_identify_open_immediately),
                payProduct.getAveragePrice() + getString(R.string.pub_identify_day_unit)));
        //达人专享折扣
        if (payProduct.getOriginalAmount() != 0) {
            // Only shown when there is an original amount, which also keeps the division below
            // from dividing by zero.
            BigDecimal bigDecimal = new BigDecimal(payProduct.getAmount());
            BigDecimal bigDecimal1 = new BigDecimal(payProduct.getOriginalAmount());
            //相除算折扣
            BigDecimal divide = bigDecimal.divide(bigDecimal1, 2, RoundingMode.DOWN);
            BigDecimal multiply = divide.multiply(BigDecimal.TEN);
            String discount = multiply.setScale(0, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
            String discountContent = String.format(getContext().getString(R.string.pub_identify_discount), discount);
            SpannableString spannableString = new SpannableString(discountContent);
            // The discount digits start at offset 1 of the template and are enlarged to 21sp.
            spannableString.setSpan(new AbsoluteSizeSpan(SizeUtils.sp2px(21)), 1, 1 + discount.length(), 0);
            discountView.setVisibility(View.VISIBLE);
            discountView.setText(spannableString);
        } else {
            // INVISIBLE rather than GONE keeps the space, so the surrounding layout does not
            // shift.
            discountView.setVisibility(View.INVISIBLE);
        }
        //立减***元
        String subtract = String.format(getContext().getString(R.string.pub_identify_straight_drop_content), payProduct.getPriceDifference());
        SpannableString subtractStr = new SpannableString(subtract);
        // Enlarges everything from offset 2 to the end, which covers the price difference and
        // whatever follows it in the template.
        subtractStr.setSpan(new AbsoluteSizeSpan(SizeUtils.sp2px(22)), 2, subtract.length(), 0);
        subtractPriceView.setText(subtractStr);
    }


    /**
     * Records the close tap before dismissing. The countdown listener is removed in onDismiss.
     */
    private void onCloseClick() {
        QfqStatistics.create("applymember_page").params("applymember_popup", "closeBtn").send();
        dismiss();
    }

    /**
     * Refuses to show when this dialog is detached or its child manager is destroyed, and never
     * adds the overlay twice.
     */
    private void showWaitingFragment() {
        if (waitingFragment == null) {
            waitingFragment = new LoadingDialog();
        }

        if (this.isAdded() && !getChildFragmentManager().isDestroyed()) {
            if (!waitingFragment.isAdded()) {
                waitingFragment.showDialog(getChildFragmentManager());
            }
        }
    }

    private void dismissWaitingFragment() {
        if (waitingFragment != null && waitingFragment.isAdded()) {
            waitingFragment.dismiss();
        }
    }

    private void onPurchaseClick() {
        purchase();
    }

    /**
     * Checks run in this order: agreement ticked, option present, channel list non-empty, index in
     * range, entry non-null. The statistics event is sent only after the agreement check passes.
     */
    private void purchase() {
        if (!privacyCheckBox.isChecked()) {
            ToastHelper.showToast(String.format(getString(R.string.pub_identify_check_privacy_tip), getString(R.string.pub_identify_vip_privacy)));
            return;
        }
        QfqStatistics.create("applymember_page").params("applymember_popup", "purchaseBtn").send();
        if (payProduct == null) {
            return;
        }
        if (channels == null || channels.isEmpty()) {
            return;
        }
        if (selectedIndex < 0 || selectedIndex >= channels.size()) {
            return;
        }
        PayChannel item = channels.get(selectedIndex);
        if (item == null) {
            return;
        }
        String channelName = item.getPayChannel();
        WeChatPayManager.getInstance().findChannel(channelName);
        // Only WeChat and Alipay proceed. Both go through the same login call, with only the
        // channel string changing.
        boolean isWeChat = TextUtils.equals(channelName, PayHandler.PayHandlerKeys.CHANNEL_WECHAT);
        boolean isAliPay =  TextUtils.equals(channelName, PayHandler.PayHandlerKeys.CHANNEL_ALIPAY);
        if (isWeChat || isAliPay) {
            String appId = AdSdkManager.getInstance().getConfig().getAppId();
            String loginChannel = isWeChat ? "wechat" : "alipay";
            AdSdkManager.getLoginService().loginWithWechat(getActivity(), appId, loginChannel, new LoginService.SimpleLoginCallback() {
                @Override
                public void onLoginDone(boolean success, String accessToken) {
                    if (success) {
                        // On success the access token is passed on as the openId of the pay record
                        // request, together with the option's amount and the channel name.
                        startPayFromOuter(ApplyMemberDialog.this, getPayProduct(ApplyMemberDialog.this).getAmount(), channelName, accessToken);
                    } else {
                        // On failure the callback's second argument carries the message, so it is
                        // shown as the toast text.
                        ToastHelper.showToast(accessToken);
                    }
                }
            });
        } else {
            // Any other channel shows a toast whose text is decoded from a Base64 string.
            ToastHelper.showToast(Base64Utils.decodeStr("5pqC5LiN5pSv5oyB6K+l5pSv5LuY5pa55byP"));
        }
    }

    /**
     * Tapping the already selected item does nothing. Out-of-range positions are ignored.
     */
    private void onChannelSelected(int position) {
        if (position == selectedIndex) {
            return;
        }
        if (channels != null && position >= 0 && position < channels.size()) {
            // Clears the old flag before moving the index and sets the new one after it. The
            // payload lets the adapter rebind just the selection state of the two rows.
            channels.get(selectedIndex).setSelect(false);
            adapter.notifyItemChanged(selectedIndex, "更新选中");
            selectedIndex = position;
            channels.get(selectedIndex).setSelect(true);
            adapter.notifyItemChanged(selectedIndex, "更新选中");
        }
    }

    /**
     * Rebuilds the channel list from the option, keeping only non-empty WeChat and Alipay names in
     * their original order. The adapter receives null if none were ever found, or an empty list if
     * a previous list was cleared.
     */
    private void loadChannels() {
        if (channels != null) {
            channels.clear();
        }
        if (payProduct == null) {
            return;
        }
        if (payProduct.getChannels() != null) {
            for (String ch : payProduct.getChannels()) {
                if (StringUtils.isEmpty(ch)) {
                    continue;
                }
                if (ch.equals(PayHandler.PayHandlerKeys.CHANNEL_WECHAT) || ch.equals(PayHandler.PayHandlerKeys.CHANNEL_ALIPAY)) {
                    if (channels == null) {
                        channels = new ArrayList<>();
                    }
                    channels.add(new PayChannel(ch));
                }
            }
        }
        // Marks the entry at selectedIndex, which showDialog resets to 0, so the first channel
        // starts highlighted.
        if (channels != null && channels.size() > 0) {
            channels.get(selectedIndex).setSelect(true);
        }
        adapter.setMembers(channels);
    }

    /**
     * Each call adds a new listener to the UserManager singleton. Any login result, success or
     * not, triggers onLoginResult.
     */
    private void bindLoginCallback() {
        UserManager.getInstance().addLoginListener((isLogin) -> {
            onLoginResult(isLogin);
        });
    }

    /**
     * Notifies the caller through payCallback before the dialog closes.
     */
    private void onLoginResult(boolean isLogin) {
        if (payCallback != null) {
            payCallback.close();
        }
        dismiss();
    }

    /**
     * Returns the shared main-thread handler, or null if no dialog has run setupContent yet.
     */
    public static Handler getHandler() {
        return handler;
    }

    /**
     * 请求支付记录
     */
    private void requestPayRecord(double amount, String payChannel, String openId) {
        // The overlay is dismissed on a request error and on a failed second login; the success
        // path leaves it showing.
        showWaitingFragment();//开始打开加载
        // Refreshes the SDK config before the request, but only when both the manager and its
        // config exist.
        if (SdkManager.getInstance() != null && SdkManager.getInstance().getConfig() != null) {
            SdkManager.getInstance().getConfig().refreshConfig();
        }
        // Fixed parameters identify the request source and application type. The amount is sent as
        // the string form of the double, so 19.9 becomes "19.9".
        ApiRequest request = ApiRequest.of(AdSdkManager.getHostService().getHostToken(), "pay/pay-record")
                .addParam("paysource", "app")
                .addParam("applicationType", 3);
        // The channel sent is whatever WeChatPayManager maps the local channel name to, not the
        // raw name.
        ApiRequest requestRecord = request.addParam("amount", String.valueOf(amount)).addParam("channel", WeChatPayManager.getInstance().findChannel(payChannel));
        // The token goes under openId for WeChat and under thirdAppId for Alipay, and only when it
        // is non-empty.
        if (!TextUtils.isEmpty(openId) && TextUtils.equals(payChannel, PayHandler.PayHandlerKeys.CHANNEL_WECHAT)) {
            requestRecord.addParam("openId", openId);
        }
        if (!TextUtils.isEmpty(openId) && TextUtils.equals(payChannel, PayHandler.PayHandlerKeys.CHANNEL_ALIPAY)) {
            requestRecord.addParam("thirdAppId", openId);
        }
        requestRecord.send(new CallbackService.RequestCallback<JSONObject>() {
            @Override
            public Class<JSONObject> getClazz() {
                return JSONObject.class;
            }

            // Shows the server message if there is one, otherwise a generic failure text.
            @Override
            public void onError(String error) {
                dismissWaitingFragment();

                if (!StringUtils.isEmpty(error)) {
                    ToastHelper.showToast(error);
                } else {
                    ToastHelper.showToast("请求失败");
                }
            }

            @Override
            public void onSuccess(JSONObject responseJson) {
                if (responseJson != null) {
                    // Either level may be absent, in which case null data is passed on to
                    // requestLogin.
                    JSONObject addPayRecordResult = responseJson.optJSONObject("addPayRecordResult");
                    JSONObject data = addPayRecordResult != null ? addPayRecordResult.optJSONObject("data") : null;
                    // Passes the record data to the login service for the chosen channel; the
                    // callback reports whether the second step succeeded.
                    AdSdkManager.getLoginService().requestLogin(getActivity(), payChannel, data, null, new LoginService.LoginCallback() {
                        @Override
                        public void onLoginResult(boolean twoLogin, String openId, String jwt) {
                            // After success it waits 2000 on the shared handler before registering
                            // the login listener, and it is that listener that notifies
                            // payCallback and dismisses. If the handler is null, the listener is
                            // never registered.
                            if (twoLogin) {
                                //开通成功
                                ToastHelper.showToast("开通成功");
                                if (getHandler() != null) {
                                    getHandler().postDelayed(() -> {
                                        bindLoginCallback();
                                    }, 2000);
                                }
                            } else {
                                // On failure the third argument carries the message text, so it is
                                // shown when non-empty.
                                dismissWaitingFragment();
                                if (!StringUtils.isEmpty(jwt)) {
                                    ToastHelper.showToast(jwt);
                                }
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * These static helpers take the dialog instance and expose its private views, option and
     * methods; the anonymous login callback above reaches payProduct and requestPayRecord through
     * them.
     */
    public static CheckBox getPrivacyCheckBox(ApplyMemberDialog applyMemberDialog) {
        return applyMemberDialog.privacyCheckBox;
    }

    public static TextView getSecondsView(ApplyMemberDialog applyMemberDialog) {
        return applyMemberDialog.secondsView;
    }

    public static TextView getMinuteView(ApplyMemberDialog applyMemberDialog) {
        return applyMemberDialog.minuteView;
    }

    public static PayOption getPayProduct(ApplyMemberDialog applyMemberDialog) {
        return applyMemberDialog.payProduct;
    }

    public static TextView getMillisView(ApplyMemberDialog applyMemberDialog) {
        return applyMemberDialog.millisView;
    }

    /**
     * Forwards straight to requestPayRecord, so the same overlay, parameters and callback chain
     * apply.
     */
    public static void startPayFromOuter(ApplyMemberDialog applyMemberDialog, double amount, String payChannel, String openId) {
        applyMemberDialog.requestPayRecord(amount, payChannel, openId);
    }

    /**
     * Registers another login listener on each call, just as bindLoginCallback does.
     */
    public static void bindLoginCallbackOuter(ApplyMemberDialog applyMemberDialog) {
        applyMemberDialog.bindLoginCallback();
    }

    /**
     * Safe to call when the overlay was never created or is not attached; in that case nothing
     * happens.
     */
    public static void dismissWaitingFragmentOuter(ApplyMemberDialog applyMemberDialog) {
        applyMemberDialog.dismissWaitingFragment();
    }

}
