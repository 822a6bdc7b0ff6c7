/*
 * Builds the home screen: when the view is created it registers for EventBus events, looks up
 * views, wires clicks, fills four grids of feature tiles and sets up a banner. The visibility of
 * the membership entry, the check-in icon and the banner is changed through two cloned
 * ConstraintSets, which are reapplied to their layouts after each change. Banner and check-in
 * replies arrive in network callbacks; the check-in reply writes shared LoadingState LiveData, and
 * observers registered here turn those values into icon and layout changes. On the first resume,
 * and on an OPEN_NEWCOMER_WELFARE_EVENT, logged-in users get queued tasks: the membership page and
 * a one-time newcomer welfare dialog, whose closing scrolls to the top and shows a guide leading
 * through a reward video to the measuring camera. Every tile click ends in
 * RecognitionRouter.checkPermissionAndOpen.
 */
package identify.fragment;

import app.pub.identify.ui.widget.decoration.EvenSpacingDecoration;
import app.ui.measure.MeasureEnterGuideView;
import app.scanner.identify.ui.identify.result.vip.VipMemberActivity;
import app.checkin.dialog.CheckInDialog;
import app.permission.dialog2.CameraPermissionTipDialog;
import app.pub.identify.ui.identify.fragment.newcomer.NewcomerWelfareDialog;
import app.home.index.adapter.IndexCountAdapter;
import app.home.index.adapter.IndexTopAdapter;
import app.home.index.adapter.IndexToolAdapter;
import app.model.checkin.CheckinItemBean;
import app.model.checkin.SignInBean;
import app.home.BannerList;
import app.home.GuideItem;
import com.scan.yiliangscan.R;
import app.ui.base.BaseFragment;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.tencent.mmkv.MMKV;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

import app.client.core.manager.SdkManager;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;

import app.ads2.AdCallbacks;
import app.ads2.VideoAdHelper;

import app.ads3.AdSdkManager;
import app.ads3.CallbackService.RequestCallback;

import app.client.AdInstance;
import app.client.IdentifyManager;
import app.client.LoadingState;
import app.client.RecognitionRouter;
import app.client.ScanConfig;

import app.util2.ApiRequest;
import app.util2.ToastHelper;

import adrequest.AdRequestBuilder;

import flags.HomeFlags;

import callback.AlbumPermissionCallback;
import listener.CloseListener;
import com.bumptech.glide.Glide;
import event.AppEvent;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * @Description 首页
 */
public class IndexFragment extends BaseFragment {

    private final String TAG = IndexFragment.class.getSimpleName();

    /* 滚动容器 */
    private NestedScrollView scrollView;

    /* 会员入口图标 */
    private ImageView vipEnterImage;

    /* 功能区容器 */
    private ConstraintLayout contentLayout;

    /* 轮播图 */
    private Banner bannerView;

    /* 顶部功能列表 */
    private RecyclerView topRecyclerView;

    /* 工具列表 */
    private RecyclerView toolRecyclerView;

    /* 计数列表 */
    private RecyclerView countRecyclerView;

    /* 有趣玩法 */
    private RecyclerView gameplayRecyclerView;

    /* 标题区域 */
    private TextView titleView;

    /* 签到入口图标 */
    private ImageView checkInImage;

    /* 首页容器布局 */
    private ConstraintLayout parentLayout;

    /* parentLayout 约束 */
    private ConstraintSet parentConstraintSet;

    /* contentLayout 约束 */
    private ConstraintSet contentConstraintSet;

    /* 轮播图数据源 */
    private List<BannerList.BannerItemData> bannerItems;

    /* 轮播图适配器 */
    private BannerAdapter bannerAdapter;

    /**
     * Created on the first check-in click and reused afterwards, so repeated clicks work with the
     * same dialog instance.
     */
    private CheckInDialog ruleDialog;

    /**
     * Created on first use by showCameraPermissionDialog and reused; its result callback is
     * replaced on every call, so only the most recently requested type is acted on.
     */
    private CameraPermissionTipDialog cameraPermissionDialog;

    /* 是否已加载数据 */
    private boolean hasLoadedData = false;


    /**
     * Builds the fragment with an empty argument Bundle; nothing in this class reads the arguments
     * back.
     */
    public static IndexFragment newInstance() {
        Bundle args = new Bundle();
        IndexFragment fragment = new IndexFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        // initViews looks up its view ids in this layout, so every id it uses must exist here.
        return R.layout.pub_identify_4_fragment_new_index;
    }


    /**
     * Order matters: initViews must run first because bindClickListeners and initData use the
     * views and ConstraintSets it creates.
     */
    @Override
    public void onCreateView(Bundle savedInstanceState) {
        /* Register the listener. */
        if (!EventBus.getDefault().isRegistered(this)) {
            // EventBus throws if the same subscriber is registered twice, hence the isRegistered
            // guard when the view is created again for this instance.
            EventBus.getDefault().register(this);
        }
        initViews();
        bindClickListeners();
        initData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // hasLoadedData is never reset, so pending tasks are queued only on the first resume;
        // later resumes of the same instance return here.
        if (hasLoadedData) {
            return;
        }
        hasLoadedData = true;
        /* 延迟执行任务 */
        loadPendingTasks();
    }

    @Override
    public void onDestroy() {
        /* Unregister the listener */
        if (EventBus.getDefault().isRegistered(this)) {
            // Pairs with the registration in onCreateView; unregistering stops eventMessage from
            // being delivered once the fragment is destroyed.
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    /**
     * 按顺序处理待执行任务：
     * 1. 会员权益引导
     * 2. 新人福利
     */
    private void loadPendingTasks() {

        // Both tasks need a logged-in user; a null auth service counts as logged out.
        boolean isLoggedIn = AdSdkManager.getAuthService() != null && AdSdkManager.getAuthService().isLoggedIn();
        if (!isLoggedIn) {
            return;
        }

        // The membership task is queued only while the HomeFlags flag is false and ScanConfig
        // enables the page; the newcomer task is queued after it, so enqueueTask receives them in
        // that order.
        if (!HomeFlags.memberPageFlag && ScanConfig.getInstance().isMembershipPage()) {
            enqueueTask(() -> openVipMember());
        }

        if (!HomeFlags.newcomerFlag) {
            /* 打开新人福利 */
            enqueueTask(() -> runNewcomerWelfare());
        }
    }

    private void initViews() {
        scrollView = findViewById(R.id.nested_scroll_view);
        /* 会员入口 */
        vipEnterImage = findViewById(R.id.iv_vip_enter);
        /* 功能区容器 */
        contentLayout = findViewById(R.id.cl_content);
        /* 轮播图 */
        bannerView = findViewById(R.id.banner);
        /* 顶部功能列表 */
        topRecyclerView = findViewById(R.id.rv_top);
        /* 工具列表 */
        toolRecyclerView = findViewById(R.id.rv_tool);
        countRecyclerView = findViewById(R.id.rv_count);
        gameplayRecyclerView = findViewById(R.id.rv_gameplay_effects);
        /* 标题区域 */
        titleView = findViewById(R.id.tv_title);
        /* 签到入口图标 */
        checkInImage = findViewById(R.id.iv_check_in);
        /* 首页容器布局 */
        parentLayout = findViewById(R.id.cl_parent);
        // Snapshots the current constraints of each layout; later visibility changes edit these
        // copies and take effect only when applyTo is called on the matching layout.
        parentConstraintSet = new ConstraintSet();
        parentConstraintSet.clone(parentLayout);
        contentConstraintSet = new ConstraintSet();
        contentConstraintSet.clone(contentLayout);
    }

    /**
     * The title gets a listener with an empty body, so taps on it are consumed without doing
     * anything; the two icons use QfqFunctionUtil.setClickEvent with method references.
     */
    private void bindClickListeners() {

        /* 会员入口点击 */
        QfqFunctionUtil.setClickEvent(vipEnterImage, this::onVipEnterClick);
        /* 标题点击拦截 */
        titleView.setOnClickListener(v -> {

        });
        /* 签到入口点击 */
        QfqFunctionUtil.setClickEvent(checkInImage, this::onCheckInClick);

    }

    private void onCheckInClick() {
        showRuleDialog();
    }

    private void showRuleDialog() {
        if (ruleDialog == null) {
            ruleDialog = new CheckInDialog();
        }
        // Showing is skipped when the fragment is detached, its child manager is destroyed, or the
        // dialog is already added, so the same instance is never shown twice.
        if (isAdded() && !getChildFragmentManager().isDestroyed() && !ruleDialog.isAdded()) {
            ruleDialog.showDialog(getChildFragmentManager());
        }
    }

    private void onVipEnterClick() {
        VipMemberActivity.start(getContext());
    }

    private void initData() {
        // INVISIBLE rather than GONE keeps the entry's space in the constraint layout, so
        // neighbouring views do not move for logged-out users.
        if (AdSdkManager.getAuthService() != null && AdSdkManager.getAuthService().isLoggedIn()) { // 判断是否登录
            parentConstraintSet.setVisibility(vipEnterImage.getId(), View.VISIBLE); // 显示会员入口
        } else {
            parentConstraintSet.setVisibility(vipEnterImage.getId(), View.INVISIBLE); // 隐藏会员入口
        }
        // Without applyTo the change stays in the ConstraintSet and the view itself is unchanged.
        parentConstraintSet.applyTo(parentLayout);
        /* 初始化轮播图 */
        initBanner();
        /* 初始化顶部导航 */
        initTopList();
        /* 初始化工具 */
        initToolList();
        /* 初始化计数 */
        initCountList();
        /* 初始化有趣玩法 */
        initGameplayList();
        // Check-in observers and the check-in request are set up only for logged-in users; for
        // others the icon keeps its layout state.
        if (AdSdkManager.getAuthService() != null && AdSdkManager.getAuthService().isLoggedIn()) { // 登录状态
            observeCheckInState();
        }
        /* 请求首页轮播图 */
        if (SdkManager.getInstance().getConfig() != null) {
            try {
                // The banner request starts only when the SDK config is present; any exception
                // thrown while building or sending it is printed and swallowed, so the token
                // checks below still run.
                requestCarouselChart(6);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /* 刷新过期的访问令牌 */
        if (AdInstance.getInstance().isTokenExpired(1)) {
            // Each of the three token kinds is checked and refreshed on its own with no callback,
            // so initData does not wait for any result.
            AdInstance.getInstance().requestAccessToken(1, null);
        }

        if (AdInstance.getInstance().isTokenExpired(2)) {
            AdInstance.getInstance().requestAccessToken(2, null);
        }

        if (AdInstance.getInstance().isTokenExpired(3)) {
            AdInstance.getInstance().requestAccessToken(3, null);
        }
    }

    /**
     * Both observers are bound to this fragment's lifecycle and read the LoadingState singleton,
     * whose values requestCheckInList writes; the request is sent only after both are registered.
     */
    private void observeCheckInState() {

        /* 观察今日签到状态 */
        LoadingState.getInstance().loading.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean todaySignInStatus) {
                // true selects the signed-in drawable, false the sign-in drawable.
                checkInImage.setImageResource(todaySignInStatus ? R.drawable.pub_identify_4_signed_in_icon : R.drawable.pub_identify_4_sign_in_icon);
            }
        });

        /* 观察是否显示签到入口 */
        LoadingState.getInstance().enabled.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean visibility) {
                // Edits the shared parentConstraintSet and reapplies it, which also reapplies the
                // membership entry visibility set in initData.
                parentConstraintSet.setVisibility(checkInImage.getId(), visibility ? View.INVISIBLE : View.VISIBLE);
                parentConstraintSet.applyTo(parentLayout);
            }
        });

        /* 请求签到活动列表数据 */
        requestCheckInList();
    }

    /**
     * 请求首页轮播图
     */
    private void requestCarouselChart(int position) {
        // Secure request to the host base URL; getClazz tells the callback to parse the reply as
        // BannerList, and the banner is refreshed only when that object is non-null.
        ApiRequest.ofSecure(AdSdkManager.getHostService().getBaseUrl(), "application/carousel-chart-list")
                .addParam("position", position)
                .send(new RequestCallback<BannerList>() {
                    @Override
                    public void onSuccess(BannerList dataList) {
                        if (dataList != null) {
                            // Replaces the field, so refreshBanner filters and shows the latest
                            // list; getList may still return null.
                            bannerItems = dataList.getList();
                            refreshBanner();
                        }
                    }

                    @Override
                    public Class<BannerList> getClazz() {
                        return BannerList.class;
                    }
                });
    }


    private void requestCheckInList() {
        // Reads today's status and the award flag from one reply and writes both into
        // LoadingState, which drives the two observers set up in observeCheckInState.
        ApiRequest.ofSecure(AdSdkManager.getHostService().getBaseUrl(), "application/checkin-list")
                .send(new RequestCallback<SignInBean>() {
                    @Override
                    public void onSuccess(SignInBean data) {
                        if (data != null) {
                            /* 判断今天是否签到 */
                            int todayIndex = data.getTodayindex();
                            List<CheckinItemBean> checkinList = data.getCheckinList();
                            // Example: todayIndex 2 with 7 entries reads entry 2; todayIndex -1 or
                            // 7 is skipped and the icon state is left as it was.
                            if (checkinList != null && todayIndex >= 0 && todayIndex < checkinList.size()) {
                                boolean currentSignInStatus = checkinList.get(todayIndex).isIscheckin();
                                LoadingState.getInstance().loading.setValue(currentSignInStatus); // 设置今日签到状态
                            }
                            /* 是否有权益卡领取 */
                            boolean isAward = false;
                            if (data.getExtra() != null) {
                                Object awardValue = data.getExtra().get("isAward");
                                // Only a real Boolean counts; a missing key or any other type
                                // leaves isAward false.
                                if (awardValue instanceof Boolean) {
                                    isAward = (boolean) awardValue;
                                    if (isAward) {
                                        // A pending award forces the signed-in icon, overriding
                                        // the status just set from today's entry.
                                        LoadingState.getInstance().loading.setValue(true);
                                    }
                                }
                            }
                            /* 显示签到活动入口 */
                            LoadingState.getInstance().enabled.setValue(isAward);
                        }
                    }

                    @Override
                    public void onFailure(int code, String message, JSONObject response) {
                    }

                    @Override
                    public Class<SignInBean> getClazz() {
                        return SignInBean.class;
                    }
                });
    }

    private void initBanner() {
        // bannerItems is still null at this point because the network reply has not arrived;
        // refreshBanner later hands the list to setDatas.
        bannerAdapter = new BannerImageAdapter<BannerList.BannerItemData>(bannerItems) {
            @Override
            public void onBindView(BannerImageHolder holder, BannerList.BannerItemData data, int position, int size) {
                // Items without a picture cancel any pending load and clear the drawable, so a
                // recycled holder does not keep showing an earlier picture.
                if (data != null && !StringUtils.isEmpty(data.getPic())) {
                    Glide.with(getContext())
                            .load(data.getPic())
                            .into(holder.imageView);
                } else {
                    Glide.with(getContext()).clear(holder.imageView);
                    holder.imageView.setImageDrawable(null);
                }
            }
        };
        bannerView.setAdapter(bannerAdapter);
        bannerView.setOnBannerListener(new OnBannerListener<BannerList.BannerItemData>() {
            @Override
            public void OnBannerClick(BannerList.BannerItemData bannerItemData, int position) {
                // Clicks on null items or items without a url do nothing; otherwise the url is
                // passed with the hosting activity to RecognitionRouter.handleMenuItem.
                if (bannerItemData == null) {
                    return;
                }
                if (!StringUtils.isEmpty(bannerItemData.getUrl())) {
                    RecognitionRouter.getInstance().handleMenuItem(getActivity(), bannerItemData.getUrl());
                }
            }
        });
        bannerView.setIndicator(new CircleIndicator(getContext()));
        // Corner radius and indicator sizes are given in dp and converted to pixels, so they scale
        // with screen density; for example 10 dp becomes 30 px at density 3.
        bannerView.setBannerRound2(SizeUtils.dp2px(10f));
        bannerView.setIndicatorSelectedColorRes(R.color.pub_identify_ffffffff)
                .setIndicatorNormalColorRes(R.color.pub_identify_ffd8d8d8)
                .setIndicatorSelectedWidth(SizeUtils.dp2px(7f))
                .setIndicatorNormalWidth(SizeUtils.dp2px(6f))
                .setIndicatorHeight(SizeUtils.dp2px(7f));
    }

    private void refreshBanner() {
        /* 过滤展示轮播 */
        RecognitionRouter.getInstance().filterBanners(getContext(), bannerItems);
        // A non-empty list shows the banner and pushes the data; an empty or null list hides it
        // with GONE, so it takes no space.
        if (bannerItems != null && bannerItems.size() > 0) {
            /* 显示卡片 */
            contentConstraintSet.setVisibility(bannerView.getId(), View.VISIBLE);
            /* 设置轮播图数据 */
            if (bannerView != null) {
                bannerView.setDatas(bannerItems);
            }
        } else {
            contentConstraintSet.setVisibility(bannerView.getId(), View.GONE);
        }
        // Applied after both branches so the visibility change reaches the content layout.
        contentConstraintSet.applyTo(contentLayout);
    }

    private void initTopList() {
        // The 2 given to the decoration matches the two-column grid; the count list uses 3 for
        // both values.
        topRecyclerView.addItemDecoration(new EvenSpacingDecoration(SizeUtils.dp2px(12f), 2, false));
        topRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        IndexTopAdapter adapter = new IndexTopAdapter();
        // Whatever int the adapter reports is passed on unchanged to navigateToFunction.
        adapter.setListener(position -> onTopItemClick(position));
        topRecyclerView.setAdapter(adapter);

        List<GuideItem> topGuideItems = new ArrayList<>();
        /* 测量 */
        String title5 = getResources().getString(R.string.pub_identify_measure);
        // Measure is added first; showFirstItemTip anchors its guide to child 0 of this list.
        topGuideItems.add(new GuideItem(7, title5, "lottie/index/index_ar_lottie/data.json", "lottie/index/index_ar_lottie/images"));
        /* 识字 */
        String title6 = getResources().getString(R.string.pub_identify_word_identify);
        topGuideItems.add(new GuideItem(2, title6, "lottie/index/index_ocr_lottie/data.json", "lottie/index/index_ocr_lottie/images"));

        adapter.setItems(topGuideItems);
    }

    private void onTopItemClick(int position) {
        navigateToFunction(position);
    }

    private void navigateToFunction(int position) {
        // Single exit point for clicks in all four grids: the hosting activity and the value go to
        // RecognitionRouter.checkPermissionAndOpen.
        RecognitionRouter.getInstance().checkPermissionAndOpen(getActivity(), position);
    }

    private void initToolList() {
        toolRecyclerView.addItemDecoration(new EvenSpacingDecoration(SizeUtils.dp2px(12f), 2, false));
        toolRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        IndexToolAdapter adapter = new IndexToolAdapter();
        adapter.setListener(position -> onToolItemClick(position));
        toolRecyclerView.setAdapter(adapter);

        List<GuideItem> items = new ArrayList<>();

        String title3 = getString(R.string.pub_identify_animal_identify);
        String desc3 = getString(R.string.pub_identify_identify_animal_desc);
        // Each tool entry carries a title, a description and an animation json with its images
        // folder; the display order is animal, plant, car, fruit, then QR code.
        items.add(new GuideItem(5, title3, desc3, "lottie/index/index_animal_lottie/data.json", "lottie/index/index_animal_lottie/images"));

        /* 花草识别 */
        String title4 = getString(R.string.pub_identify_plant_identify);
        String desc4 = getString(R.string.pub_identify_identify_plant_desc);
        items.add(new GuideItem(4, title4, desc4, "lottie/index/index_plant_lottie/data.json", "lottie/index/index_plant_lottie/images"));


        String title = getString(R.string.pub_identify_car_identify);
        String desc = getString(R.string.pub_identify_identify_car_desc);
        items.add(new GuideItem(6, title, desc, "lottie/index/index_car_lottie/data.json", "lottie/index/index_car_lottie/images"));

        /* 水果识别 */
        String title1 = getString(R.string.pub_identify_fruit_identify);
        String desc1 = getString(R.string.pub_identify_identify_fruit_desc);
        items.add(new GuideItem(3, title1, desc1, "lottie/index/index_fruit_lottie/data.json", "lottie/index/index_fruit_lottie/images"));

        /* 二维码扫描 */
        String title2 = getString(R.string.pub_identify_scan_qrcode);
        String desc2 = getString(R.string.pub_identify_scan_qrcode_desc);
        items.add(new GuideItem(1, title2, desc2, "lottie/index/index_qr_code_lottie/data.json", "lottie/index/index_qr_code_lottie/images"));
        adapter.setItems(items);
    }

    private void onToolItemClick(int position) {
        navigateToFunction(position);
    }

    /**
     * 初始化计数列表
     */
    private void initCountList() {
        // Three columns with 10 dp spacing; the first entry uses an animation, while the other two
        // use a static sample drawable through a different GuideItem constructor.
        countRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        countRecyclerView.addItemDecoration(new EvenSpacingDecoration(SizeUtils.dp2px(10f), 3, false));
        IndexCountAdapter adapter = new IndexCountAdapter();
        adapter.setListener(position -> onCountItemClick(position));
        countRecyclerView.setAdapter(adapter);

        List<GuideItem> items = new ArrayList<>();

        /* 螺纹钢计数 */
        items.add(new GuideItem(1201, getString(R.string.pub_identify_count_rebar), "lottie/index/index_rebar_lottie/data.json", "lottie/index/index_rebar_lottie/images"));

        /* 竹签计数  */
        items.add(new GuideItem(1202, getString(R.string.pub_identify_count_bamboo_stick), R.drawable.pub_identify_4_count_bamboo_stick_sample));

        /* 豆子计数 */
        items.add(new GuideItem(1203, getString(R.string.pub_identify_count_legumes), R.drawable.pub_identify_4_count_legumes_sample));
        adapter.setItems(items);
    }

    private void onCountItemClick(int position) {
        navigateToFunction(position);
    }

    /**
     * 初始化玩法效果列表
     */
    private void initGameplayList() {
        gameplayRecyclerView.addItemDecoration(new EvenSpacingDecoration(SizeUtils.dp2px(12f), 2, false));
        gameplayRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        // Reuses IndexToolAdapter, so gameplay entries are shown in the same title and description
        // cards as the tools.
        IndexToolAdapter adapter = new IndexToolAdapter();
        adapter.setListener(position -> onGameplayClick(position));
        gameplayRecyclerView.setAdapter(adapter);

        List<GuideItem> gameplayGuideItems = new ArrayList<>();
        /* 卡通形象设计 */
        String title9 = getString(R.string.pub_identify_cartoon_face);
        String desc9 = getString(R.string.pub_identify_cartoon_header);
        gameplayGuideItems.add(new GuideItem(10, title9, desc9, "lottie/index/index_cartoon_lottie/data.json", "lottie/index/index_cartoon_lottie/images"));

        /* AI变年龄 */
        String title8 = getString(R.string.pub_identify_age_change);
        String desc8 = getString(R.string.pub_identify_different_age_profile);
        gameplayGuideItems.add(new GuideItem(9, title8, desc8, "lottie/index/index_age_change_lottie/data.json", "lottie/index/index_age_change_lottie/images"));
        adapter.setItems(gameplayGuideItems);
    }

    private void onGameplayClick(int position) {
        navigateToFunction(position);
    }

    /* -------------------------------------- 行为触发 -------------------------------------- */

    /**
     * 展示首个功能的引导
     */
    private void showFirstItemTip() {
        // Reads the first laid-out child of the top list and uses its on-screen rectangle to place
        // the guide overlay inside the activity's content view.
        View childAt = topRecyclerView.getChildAt(0);
        Rect rect = new Rect();
        childAt.getGlobalVisibleRect(rect);
        MeasureEnterGuideView measureEnterGuideView = new MeasureEnterGuideView(getContext());
        if (getActivity() != null) {
            measureEnterGuideView.show((ViewGroup) getActivity().findViewById(android.R.id.content), rect, new MeasureEnterGuideView.DismissListener() {
                @Override
                public void onDismiss() {
                    /* 免费体验功能 */
                    ToastHelper.showToast(getString(R.string.pub_identify_watch_video_to_experience_function));
                    // Closing the guide shows a toast and then requests a rewarded video for the
                    // placement named here; every video callback is forwarded to VideoAdHelper.
                    AdRequestBuilder builder = new AdRequestBuilder(getActivity(), "experienceFunction_reward");
                    AdSdkManager.getAdService().requestAd(builder, new AdCallbacks.VideoAdListener() {
                        @Override
                        public void onVideoShow(String platform) {
                            // Each forwarded callback passes this listener itself to
                            // VideoAdHelper, plus the platform when one is given.
                            VideoAdHelper.dispatchVideoShow(this, platform);
                        }

                        @Override
                        public void onVideoSkip() {
                            VideoAdHelper.dispatchVideoSkip(this);
                        }

                        @Override
                        public void onAdVideoBarClick() {
                            VideoAdHelper.dispatchBarClick(this);
                        }

                        @Override
                        public void onRewardVerify() {
                            VideoAdHelper.dispatchRewardVerify(this);
                        }

                        @Override
                        public void onResponse(boolean success, String message) {
                            /* 打开测量 */
                            // 检查相机权限
                            if (PermissionUtils.isGranted("CAMERA")) {
                                IdentifyManager.getInstance().startRangingActivity(getContext(), true);
                            } else {
                                /* 显示相机权限权限 */
                                showCameraPermissionDialog(7);
                            }

                        }
                    });
                }
            });
        }
    }


    /**
     * 新人福利任务执行
     */
    private void showNewcomerWelfare() {
        // The stored flag limits this to one run per MMKV storage: it is written true before the
        // dialog is created, so any later call, from the queue or from an event, returns without
        // doing anything.
        boolean isShow = MMKV.defaultMMKV().decodeBool("IS_SHOW_NEWCOMER_WELFARE", false);
        if (!isShow) {
            AdSdkManager.getMixVideoService().showRewardVideo(getActivity(), "experienceFunction_reward");
            MMKV.defaultMMKV().encode("IS_SHOW_NEWCOMER_WELFARE", true);
            NewcomerWelfareDialog dialog = new NewcomerWelfareDialog();
            dialog.setCloseListener(new CloseListener() {
                @Override
                public void close() {
                    // On close, scheduleFinishTask runs first, then the scroll reset, which queues
                    // the measure guide.
                    scheduleFinishTask();
                    // 滚动到顶部
                    resetScroll();
                }
            });
            // Same guard as the check-in dialog: no show while detached, with a destroyed child
            // manager, or while already added.
            if (isAdded() && !getChildFragmentManager().isDestroyed() && !dialog.isAdded()) {
                dialog.showDialog(getChildFragmentManager());
            }
        }
    }

    /**
     * 展示会员权益引导
     */
    private void openVipMember() {
        // Opens the same activity as the membership entry click, but also calls
        // scheduleFinishTask, which the click path does not.
        VipMemberActivity.start(getContext());
        scheduleFinishTask();
    }

    private void resetScroll() {
        if (scrollView != null) {
            scrollView.scrollTo(0, 0);
        }
        // post defers showFirstItemTip to a later main-thread message, after the scroll call has
        // returned.
        topRecyclerView.post(this::showFirstItemTip);
    }

    private void runNewcomerWelfare() {
        // Queued from the first resume; the event path uses onNewcomerWelfareEvent, and both end
        // in showNewcomerWelfare, whose stored flag keeps the dialog from appearing twice.
        showNewcomerWelfare();
    }

    private void onNewcomerWelfareEvent() {
        showNewcomerWelfare();
    }

    private void showCameraPermissionDialog(int type) {
        if (cameraPermissionDialog == null) {
            cameraPermissionDialog = new CameraPermissionTipDialog();
        }
        // Only type 7 acts on a granted result, by opening ranging; a denied result, or any other
        // type, does nothing.
        cameraPermissionDialog.setResultCallback(new AlbumPermissionCallback() {
            @Override
            public void onResult(boolean hasPermission) {
                if (hasPermission) {
                    if (type == 7) {
                        IdentifyManager.getInstance().startRangingActivity(getContext(), true);
                    }
                }
            }
        });
        if (isAdded() && !getChildFragmentManager().isDestroyed() && !cameraPermissionDialog.isAdded()) {
            cameraPermissionDialog.show(getChildFragmentManager(), "cameraPermissionTip");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventMessage(AppEvent event) {
        // Delivered on the main thread because of ThreadMode.MAIN; null events and empty types are
        // ignored, and OPEN_NEWCOMER_WELFARE_EVENT is the only type handled.
        if (event == null) {
            return;
        }
        if (StringUtils.isEmpty(event.type)) {
            return;
        }
        /* 新人福利 */
        if (event.type.equals("OPEN_NEWCOMER_WELFARE_EVENT")) {
            // Logged-out users are ignored here, matching the login check in loadPendingTasks.
            boolean isLoggedIn = AdSdkManager.getAuthService() != null && AdSdkManager.getAuthService().isLoggedIn();
            if (isLoggedIn) {
                // 将新人福利任务添加到队列
                enqueueTask(() -> onNewcomerWelfareEvent());
            }
        }
    }

}
