/*
 * Hosts the AI-identify home page: a banner carousel fetched from the server, a four-column grid
 * of recent history records, and a child IdentifyFunctionFragment placed in frame_container. The
 * indexStyleType and typeIds arguments choose the background and are passed on to the child
 * fragment. Visibility of the banner and of the record group is switched through one ConstraintSet
 * cloned from the root layout in findViews, so findViews must run before initPage,
 * updateHistoryView or refreshBanner. The fragment stays registered on EventBus from onCreateView
 * until onDestroy and rereads history whenever a REFRESH_RECORD_DATA event arrives on the main
 * thread.
 */
package identify.fragment;

import app.pub.identify.ui.widget.decoration.EvenSpacingDecoration;
import app.identify.result.HistoryActivity;
import app.identify.result.HistoryDetailActivity;
import app.identify.adapter2.AIRecordAdapter;
import app.home.BannerList;
import com.scan.yiliangscan.R;
import app.ui.base.BaseFragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.util.List;

import app.client.core.manager.SdkManager;

import org.greenrobot.eventbus.ThreadMode;

import app.toolkit.MemoryCache;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;

import app.ads3.CallbackService;
import app.ads3.AdSdkManager;

import app.client.HistoryDbManager;
import app.client.AdInstance;
import app.client.RecognitionRouter;

import app.util2.ApiRequest;

import app.history.dao.ItemGroup;

import event.AppEvent;

import com.bumptech.glide.Glide;

import vch.qqf.common.utils.QfqFunctionUtil;

public class IdentifyAiFragment extends BaseFragment {

    /**
     * Null until loadCarouselList succeeds; each successful response replaces the whole list,
     * which is then passed through RecognitionRouter.filterBanners before it is displayed.
     */
    private List<BannerList.BannerItemData> bannerData;

    /**
     * The default of 2 applies when the fragment has no arguments, and getInt falls back to the
     * same 2 when the bundle lacks the key.
     */
    private int indexStyleType = 2;
    private String typeIds;

    private Banner banner;
    private BannerAdapter bannerAdapter;
    private LinearLayout recordLayout;

    private RecyclerView historyList;
    private AIRecordAdapter historyAdapter;
    private Group recordGroup;
    private FrameLayout frameContainer;
    private ConstraintLayout rootLayout;
    /**
     * Cloned once from rootLayout; each visibility change edits this set and applyTo pushes all of
     * its constraints back onto the root's children.
     */
    private ConstraintSet constraintSet;

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_identify_ai;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // Arguments are read before anything else because updateBackground and addResultFragment,
        // both called from initPage, depend on these two fields.
        if(getArguments() != null) {
            indexStyleType = getArguments().getInt("indexStyleType", 2);
            typeIds = getArguments().getString("typeIds");
        }

        // 注册事件订阅
        if(!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // Order matters: views and the ConstraintSet must exist before initPage touches
        // rootLayout, banner, historyList and frameContainer.
        findViews();
        bindClickEvents();
        initPage();
    }

    @Override
    public void onDestroy() {
        // 解除事件订阅
        if(EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    public static IdentifyAiFragment newInstance(int indexStyleType, String typeIds) {
        Bundle args = new Bundle();
        args.putInt("indexStyleType", indexStyleType);
        args.putString("typeIds", typeIds);

        IdentifyAiFragment fragment = new IdentifyAiFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(AppEvent event) {
        // Events with a null or empty type are ignored; only REFRESH_RECORD_DATA triggers a
        // reread, and ThreadMode.MAIN lets the handler touch views directly.
        if(event != null && !StringUtils.isEmpty(event.type)) {
            if(event.type.equals("REFRESH_RECORD_DATA")) {
                updateHistoryView();
            }
        }
    }

    private void findViews() {
        banner = findViewById(R.id.banner);
        recordLayout = findViewById(R.id.ll_record);
        historyList = findViewById(R.id.rv_history);
        recordGroup = findViewById(R.id.record_group);
        frameContainer = findViewById(R.id.frame_container);

        rootLayout = findViewById(R.id.cl_parent);
        constraintSet = new ConstraintSet();
        constraintSet.clone(rootLayout);
    }

    /**
     * History is filled at once from the database, while banner data arrives later through the
     * network callback.
     */
    private void initPage() {
        updateBackground();
        setupBanner();
        setupHistoryList();
        addResultFragment();

        // 是否需要请求AccessToken
        if(AdInstance.getInstance().isTokenExpired(1)) {
            AdInstance.getInstance().requestAccessToken(1, null);
        }
        if(AdInstance.getInstance().isTokenExpired(2)) {
            AdInstance.getInstance().requestAccessToken(2, null);
        }
        if(AdInstance.getInstance().isTokenExpired(3)) {
            AdInstance.getInstance().requestAccessToken(3, null);
        }
    }

    private void bindClickEvents() {
        // 历史记录
        QfqFunctionUtil.setClickEvent(recordLayout, () -> openRecordList());
    }

    private void openRecordList() {
        Intent intent = new Intent(getContext(), HistoryActivity.class);
        startActivity(intent);
    }

    private void updateBackground() {
        // Styles 5 and 6 get the pub_identify_fff2f7ff colour; every other value, including the
        // default 2, gets pub_identify_ffffffff.
        if(indexStyleType == 5 || indexStyleType == 6) {
            rootLayout.setBackgroundColor(getResources().getColor(R.color.pub_identify_fff2f7ff));
        } else {
            rootLayout.setBackgroundColor(getResources().getColor(R.color.pub_identify_ffffffff));
        }
    }

    private void setupBanner() {
        // bannerData may still be null here, so the adapter can start empty; refreshBanner later
        // hands the loaded list to banner.setDatas.
        bannerAdapter = new BannerImageAdapter<BannerList.BannerItemData>(bannerData) {
            @Override
            public void onBindView(BannerImageHolder holder, BannerList.BannerItemData data, int position, int size) {
                if(data != null) {
                    if(!StringUtils.isEmpty(data.getPic())) {
                        Glide.with(getContext()).load(data.getPic()).into(holder.imageView);
                    } else {
                        // The pending Glide request is cleared before the drawable is nulled, so
                        // an earlier load into this reused holder cannot later draw the wrong
                        // image.
                        Glide.with(getContext()).clear(holder.imageView);
                        holder.imageView.setImageDrawable(null);
                    }
                }
            }
        };
        banner.setAdapter(bannerAdapter);
        banner.setOnBannerListener(new OnBannerListener<BannerList.BannerItemData>() {
            @Override
            public void OnBannerClick(BannerList.BannerItemData data, int position) {
                // Items without a URL do nothing on click; otherwise the URL goes, together with
                // the host activity, to RecognitionRouter.handleMenuItem.
                if(data == null) return;

                // 调用路由
                if(!StringUtils.isEmpty(data.getUrl())) {
                    RecognitionRouter.getInstance().handleMenuItem(getActivity(), data.getUrl());
                }
            }
        });
        banner.setIndicator(new CircleIndicator(getContext()));

        // 圆角处理
        banner.setBannerRound2(SizeUtils.dp2px(10));

        // banner 指示器样式
        banner.setIndicatorSelectedColorRes(R.color.pub_identify_ffffffff)
                .setIndicatorNormalColorRes(R.color.pub_identify_ffd8d8d8)
                .setIndicatorSelectedWidth(SizeUtils.dp2px(7))
                .setIndicatorNormalWidth(SizeUtils.dp2px(6))
                .setIndicatorHeight(SizeUtils.dp2px(7));

        // 请求banner图片列表
        if(SdkManager.getInstance().getConfig() != null) {
            try {
                loadCarouselList(7);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void setupHistoryList() {
        // Four columns with 8dp gaps; the decoration is given the same column count of 4 so it can
        // space the columns evenly.
        historyList.setLayoutManager(new GridLayoutManager(getContext(), 4));
        historyList.addItemDecoration(new EvenSpacingDecoration(SizeUtils.dp2px(8), 4, false));
        historyList.setAdapter(historyAdapter = new AIRecordAdapter(new AIRecordAdapter.OnRecordClickListener() {
            @Override
            public void onRecordClick(ItemGroup item) {
                if(item == null) return;

                // The detail screen gets the record through MemoryCache under HISTORY_DETAIL_DATA
                // rather than through the intent, so this put must happen before startActivity.
                MemoryCache.getInstance().put("HISTORY_DETAIL_DATA", item);
                Intent intent = new Intent(getContext(), HistoryDetailActivity.class);
                startActivity(intent);

            }
        }));

        // The first fill happens here, after historyAdapter has been assigned, so this first call
        // can already hand the list to the adapter.
        updateHistoryView();
    }

    private void updateHistoryView() {

        // 请求历史记录
        List<ItemGroup> list = HistoryDbManager.getInstance().getRecentHistory();
        // 若有记录则显示记录条目；没有记录则隐藏记录
        if(list == null || list.size() == 0) {
            constraintSet.setVisibility(recordGroup.getId(), View.GONE);
        } else {
            constraintSet.setVisibility(recordGroup.getId(), View.VISIBLE);
        }
        constraintSet.applyTo(rootLayout);

        // historyAdapter stays null until setupHistoryList assigns it, so this guard covers any
        // call made before that point.
        if(historyAdapter != null) {
            historyAdapter.setRecords(list);
        }
    }

    private void addResultFragment() {
        IdentifyFunctionFragment fragment = IdentifyFunctionFragment.newInstance(indexStyleType, typeIds, true);
        // The child fragment is added only while this fragment is attached, because
        // getChildFragmentManager cannot be used before attachment.
        if(isAdded()) {
            FragmentUtils.add(getChildFragmentManager(), fragment, frameContainer.getId());
        }
    }

    private void refreshBanner() {
        // The list is passed to filterBanners before the size check, and both the check and
        // setDatas then read this same bannerData list.
        RecognitionRouter.getInstance().filterBanners(getContext(), bannerData);
        if(bannerData != null && bannerData.size() > 0) {
            constraintSet.setVisibility(banner.getId(), View.VISIBLE);
            if(banner != null) {
                banner.setDatas(bannerData);
            }
        } else {
            constraintSet.setVisibility(banner.getId(), View.GONE);
        }
        constraintSet.applyTo(rootLayout);
    }

    private void loadCarouselList(int position) {
        // The request is built with the host service's context rather than this fragment's, and it
        // sends the given position as the position parameter.
        ApiRequest.ofSecure(AdSdkManager.getHostService().getContext(), "application/carousel-chart-list")
                .addParam("position", position)
                .send(new CallbackService.RequestCallback<BannerList>() {
                    @Override
                    public Class<BannerList> getClazz() {
                        return BannerList.class;
                    }

                    @Override
                    public void onSuccess(BannerList data) {
                        // Only onSuccess is overridden here, so a null body or a failed request
                        // leaves the banner exactly as it was.
                        if(data != null) {
                            bannerData = data.getList();
                            refreshBanner();
                        }
                    }
                });
    }
}
