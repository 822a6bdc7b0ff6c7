/*
 * Runs a membership purchase screen. It loads a banner carousel and the paid plans from the
 * server, shows a coupon countdown, and lets the user pick a plan and a payment channel before
 * paying. loadPayOptions keeps plans of type 1 to 5 that have at least one channel the pay manager
 * knows, then hands the selected plan to showOption. showOption redraws the prices and agreement
 * text and rebuilds the channel list through updateChannels. Most methods share four fields:
 * options, payChannels, selectedOptionIndex and selectedChannelIndex. A purchase runs
 * payAfterPrivacyCheck, then startPay (login), then requestPay (server pay record), then the login
 * service's requestLogin with the returned data; on success, a user-state listener closes the
 * page.
 */
package app.scanner.identify.ui.identify.result.vip;

import app.pub.identify.ui.widget.decoration.GridSpacingDecoration;
import app.identify.dialog.loading.LoadingDialog;
import app.checkin.dialog.CheckInDialog;
import app.core.identify.ui.identify.dialog.member.ApplyMemberDialog;
import app.identify.adapter4.CommentAdapter;
import app.identify.adapter4.MemberPayAdapter;
import app.identify.adapter4.MemberPriceAdapter;
import app.identify.adapter4.FunctionAdapter;
import app.home.BannerList;
import app.shop.Comment;
import app.shop.PayOptions;
import app.shop.PayChannel;
import app.shop.MemberFunction;
import app.shop.PayOption;
import com.scan.yiliangscan.R;
import com.app.core.ui.base.BaseActivity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.tencent.mmkv.MMKV;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

import app.toolkit.JsonUtils;
import app.toolkit.FileHelper;

import app.web.WebPageBuilder;

import app.pay.WeChatPayManager;
import app.pay.PayHandler;

import app.coupon.CouponCountdown;
import app.coupon.CouponTickListener;

import app.ads3.LoginService;
import app.ads3.AdSdkManager;
import app.ads3.CallbackService;

import app.client.UserManager;
import app.client.ScanConfig;
import app.client.LoadingState;
import app.client.RecognitionRouter;

import callback.ConsoleListener;

import app.util2.ApiRequest;
import app.util2.ToastHelper;

import app.i18n.NotNull;

import com.google.gson.reflect.TypeToken;

import span.ActionRequest;

import com.bumptech.glide.Glide;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 会员页面
 */
public class VipMemberActivity extends BaseActivity {
    private final static String TAG = VipMemberActivity.class.getSimpleName();
    private ImageView backView;
    private TextView secondsView;
    private TextView millisView;
    private TextView subscribeContentView;
    private TextView couponMoneyView;
    private TextView minutesView;
    private TextView titleView;
    private TextView subtractPriceView;
    private TextView priceView;
    private TextView priceDescView;
    private TextView contactView;
    private TextView openView;
    private TextView buyView;
    /**
     * One loading dialog, created lazily, serves both the plan request and the pay request, so
     * either flow may dismiss it.
     */
    private LoadingDialog payDialog;
    private RecyclerView commentRecyclerView;
    private ConstraintLayout couponLayout;
    /**
     * Cloned from rootLayout in findViews. Visibility changes for the coupon block, banner and
     * subscription text are recorded here and only reach the screen when applyTo is called.
     */
    private ConstraintSet constraintSet;
    private TextView couponContentView;
    private ConstraintLayout rootLayout;
    private NestedScrollView scrollView;
    private LinearLayout bottomPriceLayout;
    private MemberPriceAdapter priceAdapter;
    private RecyclerView priceRecyclerView;
    private RecyclerView payRecyclerView;
    private CheckBox privacyCheckBox;
    private RecyclerView vipFunctionRecyclerView;
    private FunctionAdapter functionAdapter;
    private MemberPayAdapter payAdapter;
    private Banner banner;
    /**
     * Plans kept after filtering in loadPayOptions; selectedOptionIndex and the price list
     * positions both index into this list.
     */
    private List<PayOption> options;
    /**
     * Rebuilt for each shown plan by updateChannels; it stays null until some plan offers a
     * channel matching keyA or keyB.
     */
    private List<PayChannel> payChannels;
    /**
     * Null until the carousel request succeeds, so the banner adapter starts empty and gets its
     * data later via setDatas.
     */
    private List<BannerList.BannerItemData> bannerItems;
    private ApplyMemberDialog memberDialog;
    private CheckInDialog tipDialog;
    /**
     * Kept so onDestroy can detach it from the shared countdown instance.
     */
    private CouponTickListener couponListener;
    /**
     * Set once the retention dialog has been attempted, so a second back press leaves the page.
     */
    private boolean autoPopupShown = false;
    private int selectedChannelIndex = 0;
    /**
     * Starts at 0, so the first filtered plan is preselected when the plans arrive.
     */
    private int selectedOptionIndex = 0;

    /**
     * Labels for the feature list; initFunctionList makes one row per id, in this order.
     */
    private int []buttonTextIds = new int []{
            R.string.pub_identify_scan_count, R.string.pub_identify_word_identify, R.string.pub_identify_export_dpf,
            R.string.pub_identify_export_word, R.string.pub_identify_animal_identify, R.string.pub_identify_plant_identify,
            R.string.pub_identify_fruit_identify, R.string.pub_identify_car_identify, R.string.pub_identify_cartoon_pic,
            R.string.pub_identify_change_face
    };

    public static void start(Context context) {
        // A null context is ignored, so no activity is started.
        if (context == null) {
            return;
        }
        context.startActivity(new Intent(context, VipMemberActivity.class));
    }

    @Override
    public void onInitView(@Nullable @NotNull Bundle savedInstanceState) {
        // From Marshmallow on, asks for dark status bar icons and lets the content draw under the
        // status bar.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
        // findViews must run first, because the listeners and init use the views and the cloned
        // constraintSet.
        findViews();
        bindClickListeners();
        init();
    }

    @Override
    public int getStatusBarColor() {
        return getResources().getColor(R.color.pub_identify_ffffffff);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_vch_member;
    }

    @Override
    public void onBackPressed() {
        // While canShowMemberDialog holds, back shows the retention dialog instead of leaving;
        // this matches the back arrow in onBackClick.
        if (canShowMemberDialog()) {
            showMemberDialog();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        // The listener is removed before the shared countdown is stopped, so this page stops
        // receiving ticks.
        CouponCountdown.getInstance().removeListener(couponListener);
        CouponCountdown.getInstance().stopCountdown();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // The pulse animations stop while paused; onResume restarts whichever one fits the current
        // bottom bar state.
        stopAnimations();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        startOpenAnimation();
    }

    /**
     * The price list adapter is created before loadPayOptions, because that request's callback
     * fills priceAdapter.
     */
    private void init() {
        initBanner();
        // Sends a page-view statistics event.
        QfqStatistics.create("applymember_page").params("applymember_page", "applymember_page").send();
        titleView.setText(getResources().getString(R.string.pub_identify_member_center));
        showCouponText();
        startCountdown();
        initPriceList();
        loadPayOptions();
        initPayList();
        // Starts with the one-time plan wording; showOption rebuilds it for whichever plan is
        // selected.
        setupAgreement(false);
        initFunctionList();
        setupScrollListener();
        initCommentList();
        // Shows the retention dialog only when the shared loading state is already false.
        showRetainDialog();
    }

    private void findViews() {
        rootLayout = findViewById(R.id.cl_parent);
        scrollView = findViewById(R.id.nested_scroll_view);
        backView = findViewById(R.id.iv_back);
        titleView = findViewById(R.id.tv_title);
        couponMoneyView = findViewById(R.id.tv_coupon_money);
        minutesView = findViewById(R.id.tv_mm);
        secondsView = findViewById(R.id.tv_ss);
        millisView = findViewById(R.id.tv_millis);
        priceRecyclerView = findViewById(R.id.rv_price);
        payRecyclerView = findViewById(R.id.rv_pay);
        privacyCheckBox = findViewById(R.id.cb_privacy);
        subtractPriceView = findViewById(R.id.tv_subtract_price);
        openView = findViewById(R.id.tv_open);
        vipFunctionRecyclerView = findViewById(R.id.rv_vip_function);
        bottomPriceLayout = findViewById(R.id.ll_bottom_price);
        priceView = findViewById(R.id.tv_price);
        priceDescView = findViewById(R.id.tv_price_desc);
        buyView = findViewById(R.id.tv_buy);
        contactView = findViewById(R.id.tv_contact);
        banner = findViewById(R.id.banner);
        commentRecyclerView = findViewById(R.id.rv_comment);
        couponLayout = findViewById(R.id.cl_coupon);
        couponContentView = findViewById(R.id.tv_coupon_content);
        subscribeContentView = findViewById(R.id.tv_subscribe_content);
        // The clone captures the current constraints and visibility of every child of rootLayout.
        constraintSet = new ConstraintSet();
        constraintSet.clone(rootLayout);
    }

    private void bindClickListeners() {
        // The back, open, buy and contact views all go through QfqFunctionUtil.setClickEvent; both
        // purchase buttons lead to the same pay path.
        QfqFunctionUtil.setClickEvent(backView, this::onBackClick);
        QfqFunctionUtil.setClickEvent(openView, this::onOpenClick);
        QfqFunctionUtil.setClickEvent(buyView, this::onBuyClick);
        QfqFunctionUtil.setClickEvent(contactView, this::onContactClick);
    }

    private void onBackClick() {
        if (canShowMemberDialog()) {
            showMemberDialog();
        } else {
            finish();
        }
    }

    private void onBuyClick() {
        payAfterPrivacyCheck();
    }

    private void onContactClick() {
        // Opens the host service's contact handling with this activity.
        AdSdkManager.getHostService().bindHost(this);
    }

    private void onOpenClick() {
        payAfterPrivacyCheck();
    }

    private void initPriceList() {
        priceRecyclerView.setLayoutManager(new LinearLayoutManager(VipMemberActivity.this, RecyclerView.HORIZONTAL, false));
        priceRecyclerView.addItemDecoration(new GridSpacingDecoration(SizeUtils.dp2px(14), 0, false));

        // Fits three plan cards per row. From the screen width it removes 30dp and 28dp (28dp
        // equals the two 14dp gaps between three items), then divides by 3. Example: 1080px at
        // density 3 gives (1080 - 90 - 84) / 3 = 302px.
        int specWidth = (ScreenUtils.getAppScreenWidth() - SizeUtils.dp2px(30) - SizeUtils.dp2px(28)) / 3;
        priceAdapter = new MemberPriceAdapter(VipMemberActivity.this, specWidth);
        // The adapter reports the tapped position to selectPriceItem.
        priceAdapter.setListener(this::selectPriceItem);
        priceRecyclerView.setAdapter(priceAdapter);
    }

    private void initPayList() {
        payRecyclerView.setLayoutManager(new LinearLayoutManager(VipMemberActivity.this));
        payRecyclerView.addItemDecoration(new GridSpacingDecoration(SizeUtils.dp2px(5), 1, false));
        payAdapter = new MemberPayAdapter(false);
        payAdapter.setItemClickListener(this::selectChannel);
        payRecyclerView.setAdapter(payAdapter);
    }

    private void initBanner() {
        // bannerItems is still null here; refreshBannerData supplies the list once the request
        // returns.
        banner.setAdapter(new BannerImageAdapter<BannerList.BannerItemData>(bannerItems) {
            @Override
            public void onBindView(BannerImageHolder holder, BannerList.BannerItemData data, int position, int size) {
                // An empty picture URL clears any pending Glide load, so a reused holder does not
                // keep showing an earlier image.
                if (data != null) {
                    if (!StringUtils.isEmpty(data.getPic())) {
                        Glide.with(VipMemberActivity.this).load(data.getPic()).into(holder.imageView);
                    } else {
                        Glide.with(VipMemberActivity.this).clear(holder.imageView);
                        holder.imageView.setImageDrawable(null);
                    }
                }
            }
        });
        banner.setIndicator(new CircleIndicator(this));
        banner.setBannerRound2(SizeUtils.dp2px(10));
        banner.setIndicatorSelectedColorRes(R.color.pub_identify_ffffffff)
                .setIndicatorNormalColorRes(R.color.pub_identify_ffd8d8d8)
                .setIndicatorSelectedWidth(SizeUtils.dp2px(7))
                .setIndicatorNormalWidth(SizeUtils.dp2px(6))
                .setIndicatorHeight(SizeUtils.dp2px(7));
        // Requests carousel entries with position value 5.
        loadCarouselChart(5);
    }

    private void loadCarouselChart(int position) {
        ApiRequest.ofSecure(AdSdkManager.getHostService().getHostContext(), "application/carousel-chart-list")
                .addParam("position", position)
                .send(new CallbackService.RequestCallback<BannerList>() {
                    @Override
                    public Class<BannerList> getClazz() {
                        return BannerList.class;
                    }

                    @Override
                    public void onSuccess(BannerList bannerList) {
                        // A null result is ignored, which leaves the banner as it was.
                        if (bannerList != null) {
                            bannerItems = bannerList.getList();
                            refreshBannerData();
                        }
                    }
                });
    }

    private void initCommentList() {
        commentRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        CommentAdapter commentAdapter = new CommentAdapter();
        commentRecyclerView.setAdapter(commentAdapter);
        // Review entries come from a bundled JSON asset, parsed as a list of Comment.
        String json = FileHelper.readAsset("data/memberCommentData.json");
        commentAdapter.setComments((List) JsonUtils.fromJsonType(json, new TypeToken<List<Comment>>() {
        }.getType()));
    }

    private void initFunctionList() {
        vipFunctionRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        functionAdapter = new FunctionAdapter(this);
        vipFunctionRecyclerView.setAdapter(functionAdapter);
        List<MemberFunction> strings = new ArrayList<>();
        // Each label id becomes one MemberFunction row.
        for (int buttonTextId : buttonTextIds) {
            strings.add(new MemberFunction(getString(buttonTextId)));
        }
        functionAdapter.setItems(strings);
    }


    /**
     * For a subscription plan, the text names both the privacy agreement and the renewal
     * agreement, and each gets its own link; otherwise only the privacy agreement appears.
     */
    private void setupAgreement(boolean isSubscribe) {
        String privacyName = getString(R.string.pub_identify_vip_privacy);
        String autoName = getString(R.string.pub_identify_automatic_renewal_agreement);
        String rawContent;
        if (isSubscribe) {
            rawContent = String.format(getString(R.string.pub_identify_vip_privacy_content2), privacyName, autoName);
        } else {
            rawContent = String.format(getString(R.string.pub_identify_vip_privacy_content), privacyName);
        }

        SpannableString spannable = new SpannableString(rawContent);

        // 设置隐私
        setClickableAgreement(spannable, rawContent, privacyName, AdSdkManager.getHostService().getBaseUrl() + "page/help/protocol_vip-scan");

        // The renewal link exists only in the subscription wording.
        if (isSubscribe) {
            // 设置自动续费协议
            setClickableAgreement(spannable, rawContent, autoName, AdSdkManager.getHostService().getBaseUrl() + "page/help/protocol_renew-scan");
        }

        // LinkMovementMethod is needed for the ClickableSpans to receive taps; the transparent
        // highlight removes the pressed-link background.
        privacyCheckBox.setMovementMethod(LinkMovementMethod.getInstance());
        privacyCheckBox.setHighlightColor(Color.TRANSPARENT);
        privacyCheckBox.setText(spannable);
    }

    private void setClickableAgreement(SpannableString spannable, String content, String name, String url) {
        // Only the first occurrence of the name becomes a link; if the formatted text lacks the
        // name, no link is added.
        int index = content.indexOf(name);
        if (index != -1) {
            ClickableSpan clickableSpan = new ClickableSpan() {
                private void openAgreement(String link) {
                    privacyCheckBox.setChecked(privacyCheckBox.isChecked());
                    AdSdkManager.getHostService().bindHost(VipMemberActivity.this, new WebPageBuilder().setUrl(link));
                }

                @Override
                public void onClick(@NonNull View view) {
                    // Taps are throttled on the checkbox id with a 500 ms window, so quick repeat
                    // taps open a single page.
                    QfqFunctionUtil.throttle(privacyCheckBox.getId(), () -> openAgreement(url), 500L);
                }

                @Override
                public void updateDrawState(TextPaint paint) {
                    // Links are drawn in the accent color without an underline.
                    paint.setColor(getResources().getColor(R.color.pub_identify_ff328dff));
                    paint.setAntiAlias(true);
                    paint.setUnderlineText(false);
                }
            };
            spannable.setSpan(clickableSpan, index, name.length() + index, 0);
        }
    }

    /**
     * Hides the floating bottom price bar while the in-page open button is mostly on screen.
     */
    private void setupScrollListener() {
        scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                Rect rect = new Rect();
                int height = openView.getHeight();
                boolean isViewVisible = openView.getLocalVisibleRect(rect);
                if (isViewVisible) {
                    int top = rect.top;
                    // getLocalVisibleRect gives top 0 when the button's top edge is visible, and a
                    // positive top equal to the clipped pixels. The bar hides when less than 30%
                    // is clipped. Example: for a 100px button, top 20 hides the bar and top 40
                    // shows it.
                    if (top == 0 || (top > 0 && rect.top < height * 0.3f)) {
                        bottomPriceLayout.setVisibility(View.GONE);
                    } else {
                        bottomPriceLayout.setVisibility(View.VISIBLE);
                    }
                } else {
                    bottomPriceLayout.setVisibility(View.VISIBLE);
                }

                // Called after every scroll so the pulsing moves to whichever button is on screen.
                startOpenAnimation();
            }
        });
    }

    /**
     * Fills the coupon amount and the usage-condition text from ScanConfig.
     */
    private void showCouponText() {
        String symbol = getResources().getString(R.string.pub_identify_rmb_symbol);

        String couponMoney = String.format((getResources().getString(R.string.pub_identify_coupon_money)), ScanConfig.getInstance().formatCouponAmount());
        String couponContent = String.format(getResources().getString(R.string.pub_identify_coupon_content),
                ScanConfig.getInstance().formatConditionalCouponAmount(), ScanConfig.getInstance().formatCouponAmount());

        // If the currency symbol is missing, the amount view keeps its layout text and is not
        // updated.
        int symbolIndex = couponMoney.indexOf(symbol);
        if (symbolIndex != -1) {
            SpannableString spannableString = new SpannableString(couponMoney);
            // Text from one character after the symbol's start to the end is drawn at 43sp,
            // enlarging the amount next to the symbol.
            spannableString.setSpan(new AbsoluteSizeSpan(SizeUtils.sp2px(43)), symbolIndex + 1, couponMoney.length(), 0);
            couponMoneyView.setText(spannableString);
        }
        couponContentView.setText(couponContent);
    }

    private void startCountdown() {

        // Each tick's text is split on the divider string into minutes, seconds and milliseconds,
        // in that order.
        couponListener = new CouponTickListener() {
            @Override
            public void onTimeUpdate(String formattedTime) {
                if (!StringUtils.isEmpty(formattedTime)) {
                    try {
                        String[] parts = formattedTime.split(getString(R.string.pub_identify_time_divider_symbol));
                        // View updates go through runOnUiThread, so ticks from another thread
                        // still touch views on the main thread.
                        ThreadUtils.runOnUiThread(() -> {
                            minutesView.setText(parts[0]);
                            secondsView.setText(parts[1]);
                            millisView.setText(parts[2]);
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

        };
        CouponCountdown.getInstance().addListener(couponListener);

        // Resumes a stored countdown. Remaining time defaults to 30 minutes, and the saved time
        // stamp defaults to 0. If the elapsed time is within the stored remainder, the rest is
        // used; otherwise a fresh 30 minutes starts. Example: a remainder of 600000 ms saved
        // 240000 ms ago resumes at 360000 ms. The same remainder saved 900000 ms ago restarts at
        // 1800000 ms.
        int couponRemainTime = MMKV.defaultMMKV().decodeInt("couponRemainTime", (int) TimeUnit.MINUTES.toMillis(30));
        long couponCurrentTime = MMKV.defaultMMKV().decodeLong("couponCurrentTime");
        long now = Math.abs(System.currentTimeMillis() - couponCurrentTime);
        long duration = TimeUnit.MINUTES.toMillis(30);
        if (now <= couponRemainTime) {
            duration = couponRemainTime - now;
        }
        CouponCountdown.getInstance().startCountdown((int) duration);
        // The coupon block is hidden if either coupon amount is exactly zero.
        if (ScanConfig.getInstance().getCouponAmount() == 0d || ScanConfig.getInstance().getConditionalCouponAmount() == 0d) {
            constraintSet.setVisibility(couponLayout.getId(), View.GONE);
        } else {
            constraintSet.setVisibility(couponLayout.getId(), View.VISIBLE);
        }
        constraintSet.applyTo(rootLayout);
    }


    private void showPayDialog() {
        if (payDialog == null) {
            payDialog = new LoadingDialog();
        }
        // Skips showing when the fragment manager is destroyed or the dialog is already added, so
        // a second request does not add it twice.
        if (!getSupportFragmentManager().isDestroyed() && !payDialog.isAdded()) {
            payDialog.showDialog(getSupportFragmentManager());
        }
    }

    private void showRetainDialog() {
        // Only a loading value of exactly false shows the dialog; null or true shows nothing.
        if (LoadingState.getInstance().loading.getValue() != null && !LoadingState.getInstance().loading.getValue()) {
            if (tipDialog == null) {
                tipDialog = new CheckInDialog();
            }

            if (!getSupportFragmentManager().isDestroyed() && !tipDialog.isAdded()) {
                tipDialog.showDialog(getSupportFragmentManager());
            }
        }
    }

    private void dismissPayDialog() {
        // Dismisses only an added dialog, so calling it when nothing is shown does nothing.
        if (payDialog != null && payDialog.isAdded()) {
            payDialog.dismiss();
        }
    }

    private void registerLoginCallback() {
        // The first user-state result, true or false, dismisses the pay dialog and closes the
        // page.
        UserManager.getInstance().addListener(new ConsoleListener() {
            @Override
            public void onResult(boolean result) {
                dismissPayDialog();
                closeActivity();
            }
        });
    }

    private void closeActivity() {
        finish();
    }

    private void refreshBannerData() {
        // The list goes through filterBanners before the size check, so only what remains decides
        // the banner's visibility.
        RecognitionRouter.getInstance().filterBanners(this, bannerItems);
        if (bannerItems != null && bannerItems.size() > 0) {
            constraintSet.setVisibility(banner.getId(), View.VISIBLE);
            if (banner != null) {
                banner.setDatas(bannerItems);
            }
        } else {
            constraintSet.setVisibility(banner.getId(), View.GONE);
        }
        constraintSet.applyTo(rootLayout);
    }


    /**
     * When the bottom bar is visible, the buy button pulses and the open button's pulse is
     * cancelled; otherwise the open button pulses.
     */
    private void startOpenAnimation() {
        if (buyView != null && bottomPriceLayout != null && bottomPriceLayout.getVisibility() == View.VISIBLE) {
            // Starts a new animation only when none is attached, so the many calls from scrolling
            // do not restart it.
            if (buyView.getAnimation() == null) {
                Animation anim = AnimationUtils.loadAnimation(this, R.anim.pub_identify_4_scale_10_to_11);
                // Each pulse lasts 500 ms, repeats forever and reverses, growing and shrinking
                // back.
                anim.setDuration(500);
                anim.setRepeatCount(Animation.INFINITE);
                anim.setRepeatMode(Animation.REVERSE);
                buyView.startAnimation(anim);
            }

            if (openView != null && openView.getAnimation() != null) {
                openView.getAnimation().cancel();
                openView.setAnimation(null);
            }

            return;
        }

        if (openView == null) {
            return;
        }

        if (openView.getAnimation() == null) {
            Animation anim = AnimationUtils.loadAnimation(this, R.anim.pub_identify_4_scale_10_to_11);
            anim.setDuration(500);
            anim.setRepeatCount(Animation.INFINITE);
            anim.setRepeatMode(Animation.REVERSE);
            openView.startAnimation(anim);
        }
    }



    /**
     * Rebuilds the channel list for one plan. The selection resets to index 0, only channels equal
     * to keyA or keyB are kept, and the first kept one is marked selected. A plan with no such
     * channel gives the adapter an empty list or null.
     */
    private void updateChannels(PayOption option) {
        selectedChannelIndex = 0;
        if (payChannels != null) {
            payChannels.clear();
        }
        if (option.getChannels() != null) {
            for (String channel : option.getChannels()) {
                if (!StringUtils.isEmpty(channel) && (channel.equals(PayHandler.PayHandlerKeys.keyA) || channel.equals(PayHandler.PayHandlerKeys.keyB))) {
                    if (payChannels == null) {
                        payChannels = new ArrayList<>();
                    }
                    payChannels.add(new PayChannel(channel));
                }
            }
        }
        if (payChannels != null && payChannels.size() > 0) {
            payChannels.get(selectedChannelIndex).setSelect(true);
        }
        payAdapter.setMembers(payChannels);
    }

    private void selectPriceItem(int selectItemPosition) {
        // Tapping the already selected plan does nothing.
        if (selectItemPosition != selectedOptionIndex) {
            if (priceAdapter.getItems() != null && selectItemPosition >= 0 && selectItemPosition < priceAdapter.getItems().size()) {
                List<PayOption> datas = priceAdapter.getItems();
                datas.get(selectedOptionIndex).setSelect(false);
                // The string payload marks a partial change, so only the two affected cards are
                // rebound, not the whole list.
                priceAdapter.notifyItemChanged(selectedOptionIndex, "更新选中");
                selectedOptionIndex = selectItemPosition;
                PayOption model = datas.get(selectItemPosition);
                model.setSelect(true);
                priceAdapter.notifyItemChanged(selectedOptionIndex, "更新选中");
                showOption(model);
            }
        }
    }

    /**
     * A one-time plan shows its average price per day and its original price. A subscription plan
     * shows the full amount and a renewal line. Both branches then update the saving label and
     * channels.
     */
    private void showOption(PayOption model) {
        if (model == null) {
            return;
        }
        setupAgreement(model.getSubscribe() != null);

        String text = "";
        if (model.getSubscribe() == null) {
            String entryPrice = model.getAveragePrice();
            // The button text says renew for current members and open for others, followed by the
            // price.
            openView.setText(String.format(getString(R.string.pub_identify_pay_content), UserManager.getInstance().isVipUser() ? getString(R.string.pub_identify_renewal_immediately) : getString(R.string.pub_identify_open_immediately), entryPrice + getString(R.string.pub_identify_day_unit)));
            String combinedText = String.format(getString(R.string.pub_identify_price), entryPrice, getString(R.string.pub_identify_day_unit));
            SpannableString spannableString = new SpannableString(combinedText);
            // The span offsets assume the formatted price text starts with the price. The
            // two-color span covers only the price characters, and the 15sp size covers the unit
            // after them.
            spannableString.setSpan(new ActionRequest(getColor(R.color.pub_identify_ffffebc7), getColor(R.color.pub_identify_ffe7c08a)), 0, entryPrice.length(), 0);
            spannableString.setSpan(new AbsoluteSizeSpan(SizeUtils.sp2px(15)), entryPrice.length(), combinedText.length(), 0);
            priceView.setText(spannableString);

            String prices = model.getOriginalAmountToString();
            // Loaded plans pass isVipType, so their type is 1 to 5 and always matches a case; any
            // other type leaves the name empty.
            switch (model.getType()) {
                case 1:
                    text = getString(R.string.pub_identify_one_day);
                    break;
                case 2:
                    text = getString(R.string.pub_identify_month);
                    break;
                case 3:
                    text = getString(R.string.pub_identify_annual);
                    break;
                case 4:
                    text = getString(R.string.pub_identify_week);
                    break;
                case 5:
                    text = getString(R.string.pub_identify_three_day);
                    break;
                default:
                    break;
            }
            String currentMemberType = String.format(getString(R.string.pub_identify_current_memberType_desc), (text), prices);
            priceDescView.setText(currentMemberType);
            // The subscription line is hidden for one-time plans; this takes effect at the applyTo
            // below.
            constraintSet.setVisibility(subscribeContentView.getId(), View.GONE);
        } else {
            openView.setText(String.format(getString(R.string.pub_identify_pay_content), UserManager.getInstance().isVipUser() ? getString(R.string.pub_identify_renewal_immediately) : getString(R.string.pub_identify_open_immediately), model.getAmountToString()));
            priceDescView.setText("");
            String combinedText = String.format(getString(R.string.pub_identify_price), model.getAmountToString(), "");
            SpannableString spannableString = new SpannableString(combinedText);
            spannableString.setSpan(new ActionRequest(getColor(R.color.pub_identify_ffffebc7), getColor(R.color.pub_identify_ffe7c08a)), 0, model.getAmountToString().length(), 0);
            spannableString.setSpan(new AbsoluteSizeSpan(SizeUtils.sp2px(15)), model.getAmountToString().length(), combinedText.length(), 0);
            priceView.setText(spannableString);
            constraintSet.setVisibility(subscribeContentView.getId(), View.VISIBLE);
            // The renewal text combines the interval and the renewal price with its unit. The
            // price stays empty if the subscription has no option.
            int subscribeInterval = model.getSubscribe().getSubscribeInterval();
            String subscribePrice = "";
            if (model.getSubscribe().getOption() != null) {
                PayOption.SubscribeBean.OptionBean subsOption = model.getSubscribe().getOption();
                switch (subsOption.getTypeX()) {
                    case 1:
                        subscribePrice = getString(R.string.pub_identify_one_day_unit);
                        break;
                    case 2:
                        subscribePrice = getString(R.string.pub_identify_month_unit);
                        break;
                    case 3:
                        subscribePrice = getString(R.string.pub_identify_year_unit);
                        break;
                    case 4:
                        subscribePrice = getString(R.string.pub_identify_week_unit);
                        break;
                    case 5:
                        subscribePrice = getString(R.string.pub_identify_three_day_unit);
                        break;
                    default:
                        break;
                }
                // Example: a renewal amount of 12.50 with type 2 becomes "12.5" followed by the
                // month unit.
                subscribePrice = String.format(getString(R.string.pub_identify_price), formatAmount(subsOption.getAmountX()), subscribePrice);
            }
            String subscribeContent = String.format(getString(R.string.pub_identify_subscribe_content), subscribeInterval, subscribePrice);
            subscribeContentView.setText(subscribeContent);
        }
        // Applies the subscription line visibility recorded above; this also re-applies every
        // other visibility stored in the set.
        constraintSet.applyTo(rootLayout);

        String subPrice = model.getPriceDifference();
        // An empty difference makes the label INVISIBLE rather than GONE, so the layout keeps its
        // space.
        if (!StringUtils.isEmpty(subPrice)) {
            subtractPriceView.setVisibility(View.VISIBLE);
            subtractPriceView.setText(String.format(getString(R.string.pub_identify_subtract_price), subPrice));
        } else {
            subtractPriceView.setVisibility(View.INVISIBLE);
        }
        // Channels are rebuilt last, so a new plan always starts with its first channel selected.
        updateChannels(model);
    }

    private String formatAmount(double amount) {
        // Prints at most two decimals without trailing zeros: 30.0 gives "30", 12.5 gives "12.5",
        // 9.999 gives "10".
        DecimalFormat decimalFormat = new DecimalFormat("0.##");
        return decimalFormat.format(amount);
    }

    /**
     * Shows the loading dialog and requests the plan list. Every response path dismisses the
     * dialog.
     */
    private void loadPayOptions() {
        showPayDialog();
        ApiRequest.ofSecure(AdSdkManager.getHostService().getHostContext(), "pay/pay-options")
                .send(new CallbackService.RequestCallback<PayOptions>() {
                    @Override
                    public Class<PayOptions> getClazz() {
                        return PayOptions.class;
                    }

                    @Override
                    public void onSuccess(PayOptions option) {
                        dismissPayDialog();
                        // A null or empty response keeps any earlier list and shows no message.
                        if (option != null && option.getOptions() != null && option.getOptions().size() > 0) {
                            if (VipMemberActivity.this.options == null) {
                                VipMemberActivity.this.options = new ArrayList<>();
                            }
                            VipMemberActivity.this.options.clear();
                            VipMemberActivity.this.options.addAll(option.getOptions());
                            // Invalid plans are dropped. isValidOption also rewrites the channel
                            // list of each plan it checks.
                            CollectionUtils.filter(VipMemberActivity.this.options, item -> isValidOption(item));
                            // The selected flag is set on the filtered list, at the current
                            // selectedOptionIndex.
                            if (selectedOptionIndex >= 0 && selectedOptionIndex < VipMemberActivity.this.options.size()) {
                                VipMemberActivity.this.options.get(selectedOptionIndex).setSelect(true);
                            }
                            if (priceAdapter != null) {
                                // The adapter gets the filtered list, so adapter positions and
                                // selectedOptionIndex refer to the same entries.
                                priceAdapter.setItems(VipMemberActivity.this.options);
                            }
                            if (VipMemberActivity.this.options != null && VipMemberActivity.this.options.size() > 0) {
                                if (selectedOptionIndex >= 0 && selectedOptionIndex < VipMemberActivity.this.options.size()) {
                                    showOption(VipMemberActivity.this.options.get(selectedOptionIndex));
                                }
                            }
                        }

                    }

                    @Override
                    public void onError(String e) {
                        dismissPayDialog();
                        // Server error text is shown as a toast only when it is non-empty.
                        if (!StringUtils.isEmpty(e)) {
                            ToastHelper.showToast(e);
                        }
                    }

                    // A plan is kept only if its type is 1 to 5 and it ends with at least one
                    // channel. Channels the server lists are narrowed to those the pay manager can
                    // find. If none are listed, every non-empty platform of the pay manager's
                    // channels is added once.
                    private boolean isValidOption(PayOption trade) {
                        if (isVipType(trade.getType())) {
                            if (!CollectionUtils.isEmpty(trade.getChannels())) {
                                CollectionUtils.filter(trade.getChannels(), s -> WeChatPayManager.getInstance().findChannel(s) != null);
                                return !CollectionUtils.isEmpty(trade.getChannels());
                            } else {
                                trade.setChannels(new ArrayList<>());
                                CollectionUtils.forAllDo(WeChatPayManager.getInstance().getChannels(), (index, channelItem) -> {
                                    String platform = channelItem != null ? channelItem.getPlatform() : null;
                                    if (!TextUtils.isEmpty(platform) && !trade.getChannels().contains(platform)) {
                                        trade.getChannels().add(platform);
                                    }
                                });
                                return trade.getChannels().size() > 0;
                            }
                        }
                        return false;
                    }
                });
    }

    private boolean canShowMemberDialog() {
        // True only before the first attempt and only when the selected plan is one-time, not a
        // subscription.
        if (options != null && !options.isEmpty() && !autoPopupShown) {
            PayOption option = options.get(selectedOptionIndex);
            if (option != null && option.getSubscribe() == null) {
                return true;
            }
        }
        return false;
    }

    private void showMemberDialog() {
        if (memberDialog == null) {
            memberDialog = new ApplyMemberDialog();
            // The pay callback closes this page.
            memberDialog.setPayCallback(this::closeActivity);
        }
        if (!getSupportFragmentManager().isDestroyed() && !memberDialog.isAdded()) {
            PayOption selectedOption = getSelectedOption();
            if (selectedOption != null && selectedOption.getSubscribe() == null) {
                memberDialog.showDialog(getSupportFragmentManager(), selectedOption);
            }
            // The flag is set even when no dialog was shown, so back leaves on the next press.
            autoPopupShown = true;
        }
    }

    private PayOption getSelectedOption() {
        // Returns null for no list or an index out of range.
        if (options == null || selectedOptionIndex < 0 || selectedOptionIndex >= options.size()) {
            return null;
        }

        PayOption option = options.get(selectedOptionIndex);
        return option;
    }

    public boolean isVipType(int type) {
        // Types 1 to 5 are the plan kinds showOption can name; any other type is rejected.
        return type == 1 || type == 2 || type == 3 || type == 4 || type == 5;
    }

    private void selectChannel(int selectItemPosition) {
        // Works like selectPriceItem: a repeat tap is ignored, the old row is cleared, and both
        // rows are partially rebound.
        if (selectItemPosition != selectedChannelIndex) {
            if (payChannels != null && selectItemPosition >= 0 && selectItemPosition < payChannels.size()) {
                payChannels.get(selectedChannelIndex).setSelect(false);
                payAdapter.notifyItemChanged(selectedChannelIndex, "更新选中");
                selectedChannelIndex = selectItemPosition;
                payChannels.get(selectItemPosition).setSelect(true);
                payAdapter.notifyItemChanged(selectedChannelIndex, "更新选中");
            }
        }
    }

    private void stopAnimations() {
        // Cancels and detaches both pulses, so a later startOpenAnimation sees no animation and
        // starts one fresh.
        if (openView != null && openView.getAnimation() != null) {
            openView.getAnimation().cancel();
            openView.setAnimation(null);
        }

        if (buyView != null && buyView.getAnimation() != null) {
            buyView.getAnimation().cancel();
            buyView.setAnimation(null);
        }
    }

    /**
     * 根据选中的 PayOption 发起支付
     */
    private void payAfterPrivacyCheck() {
        // Returns silently when there is no valid plan or channel selection.
        if (options == null || options.isEmpty() || selectedOptionIndex < 0 || selectedOptionIndex >= options.size()) {
            return;
        }

        PayOption selectedTrade = options.get(selectedOptionIndex);
        if (selectedTrade == null) {
            return;
        }

        if (payChannels == null || payChannels.isEmpty() || selectedChannelIndex < 0 || selectedChannelIndex >= payChannels.size()) {
            return;
        }
        PayChannel selectedChannel = payChannels.get(selectedChannelIndex);
        if (selectedChannel == null) {
            return;
        }

        // An unchecked agreement box blocks payment. The hint names one agreement for one-time
        // plans and both for subscriptions.
        if (!privacyCheckBox.isChecked()) {
            if (selectedTrade.getSubscribe() == null) {
                ToastHelper.showToast(String.format(getString(R.string.pub_identify_check_privacy_tip), getString(R.string.pub_identify_vip_privacy)));
            } else {
                ToastHelper.showToast(String.format(getString(R.string.pub_identify_check_privacy_tip2), getString(R.string.pub_identify_vip_privacy), getString(R.string.pub_identify_automatic_renewal_agreement)));
            }
            return;
        }
        QfqStatistics.create("applymember_page").params("applymember_page", "purchaseBtn").send();
        // The plan and channel are captured before the throttled call. Repeat taps within 500 ms
        // under the key "openMember" are throttled.
        QfqFunctionUtil.throttle("openMember", () -> {
            startPay(selectedChannel, selectedTrade);
        }, 500L);
    }

    private void startPay(PayChannel trade, PayOption model) {
        // Only channels equal to keyA or keyB go on; any other channel gets a fixed toast.
        String channel = trade.getPayChannel();
        if (TextUtils.equals(channel, PayHandler.PayHandlerKeys.keyA) || TextUtils.equals(channel, PayHandler.PayHandlerKeys.keyB)) {
            String appId = AdSdkManager.getInstance().getConfig().getAppId();
            // The login service receives the app id and a channel label picked by key.
            String channel2 = TextUtils.equals(channel, PayHandler.PayHandlerKeys.keyA) ? "wechat" : "alipay";
            AdSdkManager.getLoginService().loginWithWechat(this, appId, channel2, new LoginService.SimpleLoginCallback() {
                @Override
                public void onLoginDone(boolean wxLoginSuccess, String requestJson) {
                    // On success, requestJson holds the id passed to requestPay; on failure, the
                    // same string is shown as the error toast.
                    if (wxLoginSuccess) {
                        // 登录成功，请求支付参数
                        requestPay(model.getAmount(), channel, requestJson,
                                model.getSubscribe() != null ? "app-subscribe" : "app");
                    } else {
                        ToastHelper.showToast(requestJson);
                    }
                }
            });
        } else {
            ToastHelper.showToast(Base64Utils.decodeStr("5pqC5LiN5pSv5oyB6K+l5pSv5LuY5pa55byP"));
        }
    }

    /**
     * 请求支付参数
     */
    private void requestPay(double amount, String channel, String requestJson, String paySource) {
        // The loading dialog stays up until an error, a failed pay result or the user-state
        // callback dismisses it.
        showPayDialog();
        ApiRequest request = ApiRequest.of(AdSdkManager.getHostService().getHostContext(), "pay/pay-record")
                //paysource支持 app(单次您支付)和app-subscribe(续费订阅)
                .addParam("paysource", paySource)
                //applicationType固定传3
                .addParam("applicationType", 3)
                .addParam("amount", String.valueOf(amount));
        request.addParam("channel", WeChatPayManager.getInstance().findChannel(channel));
        // The login result goes out as openId for keyA or as thirdAppId for keyB, and only when
        // non-empty.
        if (!TextUtils.isEmpty(requestJson) && TextUtils.equals(channel, PayHandler.PayHandlerKeys.keyA)) {
            request.addParam("openId", requestJson);
        }
        if (!TextUtils.isEmpty(requestJson) && TextUtils.equals(channel, PayHandler.PayHandlerKeys.keyB)) {
            request.addParam("thirdAppId", requestJson);
        }
        request.send(new CallbackService.RequestCallback<JSONObject>() {
            @Override
            public Class<JSONObject> getClazz() {
                return JSONObject.class;
            }

            @Override
            public void onError(String e) {
                dismissPayDialog();
                if (!StringUtils.isEmpty(e)) {
                    ToastHelper.showToast(e);
                } else {
                    // A fixed fallback message is shown when the error text is empty.
                    ToastHelper.showToast("请求失败");
                }
            }

            @Override
            public void onSuccess(JSONObject result) {
                // 提取嵌套的 data 字段
                if (result != null) {
                    // Reads data from inside addPayRecordResult; if either level is missing, null
                    // is passed on as the pay data.
                    JSONObject addPayResult = result.optJSONObject("addPayRecordResult");
                    JSONObject data = addPayResult != null ? addPayResult.optJSONObject("data") : null;
                    // 调用登录服务处理支付
                    AdSdkManager.getLoginService().requestLogin(
                            VipMemberActivity.this,
                            channel,
                            data, // 传递提取后的 data
                            null,
                            new LoginService.LoginCallback() {
                                @Override
                                public void onLoginResult(boolean loginSuccess, String errorCode, String message) {
                                    // On success, a toast appears and the user-state listener is
                                    // registered 2000 ms later; that listener then closes the
                                    // page. On failure, the dialog closes and any message is
                                    // shown.
                                    if (loginSuccess) {
                                        ToastHelper.showToast("开通成功");
                                        // 支付成功，延迟监听用户状态回调后关闭页面
                                        handler.postDelayed(() -> registerLoginCallback(),2000);
                                    } else {
                                        dismissPayDialog();
                                        if (!StringUtils.isEmpty(message)){
                                            ToastHelper.showToast(message);
                                        }
                                    }
                                }
                            }
                    );
                }
            }
        });
    }
}
