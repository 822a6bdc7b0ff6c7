/*
 * Shows one saved recognition history group. It reads the group that a caller placed in
 * MemoryCache under "HISTORY_DETAIL_DATA", decodes the image file whose path is stored in the
 * group's title into a collapsing header, and fills a ViewPager2 with result pages. onInitView
 * runs initViews, initListeners and loadDetail in that order, because the listeners and the loader
 * need the views and adapter to exist first. A shared currentState field, kept up to date by the
 * app bar listener, decides whether the header button collapses or expands the bar. Deleting
 * writes the group back on an IO thread, then posts events and closes the screen.
 */
package app.identify.result;

import com.app.core.ui.base.BaseActivity;
import com.scan.yiliangscan.R;
import app.model2.CommonResultBean;
import app.identify.adapter2.FragmentPagerAdapter;
import identify.fragment.IdentifyResultFragment;
import identify.fragment.WordResultFragment;
import app.identify.guide.AppBarStateListener;
import app.identify.guide.PageIndicatorView;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import app.toolkit.MemoryCache;

import com.bumptech.glide.request.RequestOptions;

import app.i18n.NotNull;

import app.client.HistoryDbManager;

import app.history.dao.ImageRecord;
import app.history.dao.ItemGroup;

import com.bumptech.glide.Glide;

import event.AppEvent;

import event.CountRecordEvent;

import org.greenrobot.eventbus.EventBus;

import vch.qqf.common.utils.QfqFunctionUtil;

public class HistoryDetailActivity extends BaseActivity {

    private ImageView coverImage;
    private TextView deleteButton;
    private AppBarLayout appBarLayout;
    private CollapsingToolbarLayout collapsingToolbar;
    private TextView screenStatusText;
    private ImageView scanStatusIcon;
    private ViewPager2 viewPager;
    private ImageView backButton;
    private PageIndicatorView indicatorView;

    /**
     * Set once in onInitView from MemoryCache; every later method reads it, so it stays non-null
     * after a successful start.
     */
    private ItemGroup historyData;
    private FragmentPagerAdapter adapter;
    /**
     * Starts as EXPANDED in the constructor so toggleAppBar has a defined state before the first
     * app bar callback; it only ever holds EXPANDED or COLLAPSED.
     */
    private AppBarStateListener.State currentState;

    public HistoryDetailActivity() {
        super();
        currentState = AppBarStateListener.State.EXPANDED;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_history_deatail_2;
    }

    /**
     * Returns false so the content is not padded for the status bar; the layout draws under it and
     * offsets views itself in initViews.
     */
    @Override
    public boolean canApplyPadding() {
        return false;
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public void onInitView(@Nullable @NotNull Bundle savedInstanceState) {
        // Below API 23 the flags are skipped, because the light status bar flag only exists from
        // that level on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            );
        }

        // The group is passed in through the shared cache rather than the Intent. A missing entry
        // or an object of another type leaves historyData null.
        Object obj = MemoryCache.getInstance().get("HISTORY_DETAIL_DATA");
        if (obj instanceof ItemGroup) {
            historyData = (ItemGroup) obj;
        }
        // Without data there is nothing to show, so the activity closes before any view lookup,
        // and the later methods never run.
        if (historyData == null) {
            finish();
            return;
        }

        initViews();
        initListeners();
        loadDetail();
    }

    private void initViews() {
        coverImage = findViewById(R.id.iv_cover);
        backButton = findViewById(R.id.iv_back);
        deleteButton = findViewById(R.id.tv_delete);
        appBarLayout = findViewById(R.id.app_bar_layout);
        collapsingToolbar = findViewById(R.id.collapsing_toolbar_layout);
        screenStatusText = findViewById(R.id.tv_screen_status);
        scanStatusIcon = findViewById(R.id.iv_scan_status);
        viewPager = findViewById(R.id.vp2);
        indicatorView = findViewById(R.id.indicator_view);

        // The back button sits under a transparent status bar, so its top margin is the bar height
        // plus 14dp. For example, a 24px bar at a density of 3 gives 24 + 42 = 66px.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) backButton.getLayoutParams();
        params.topMargin = BarUtils.getStatusBarHeight() + SizeUtils.dp2px(14);
        backButton.setLayoutParams(params);

        // The collapsed toolbar keeps at least the status bar height, so the collapsed header
        // never slides under the bar.
        collapsingToolbar.setMinimumHeight(BarUtils.getStatusBarHeight());

        // The adapter starts empty; loadDetail adds pages to it later.
        adapter = new FragmentPagerAdapter(this);
        viewPager.setAdapter(adapter);
    }

    private void initListeners() {
        QfqFunctionUtil.setClickEvent(backButton, this::onBackClicked);

        QfqFunctionUtil.setClickEvent(deleteButton, this::deleteRecord);

        QfqFunctionUtil.setClickEvent(scanStatusIcon, this::toggleAppBar);

        appBarLayout.addOnOffsetChangedListener(new AppBarStateListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                // Intermediate scroll states are ignored, so currentState, the label and the icon
                // only change once the bar fully settles open or closed.
                if (state == State.EXPANDED || state == State.COLLAPSED) {
                    currentState = state;

                    if (currentState == State.EXPANDED) {
                        screenStatusText.setText(getResources().getString(R.string.pub_identify_full_screen));
                        scanStatusIcon.setImageResource(R.drawable.pub_identify_4_full_screen_icon);
                    } else {
                        screenStatusText.setText(getResources().getString(R.string.pub_identify_half_screen));
                        scanStatusIcon.setImageResource(R.drawable.pub_identify_4_close_icon_2);
                    }
                }
            }

            @Override
            public void onOffsetUpdated(AppBarLayout appBarLayout, int verticalOffset) {
            }
        });

        // Only the indicator's selected index follows the page; its page count is set once in
        // loadDetail.
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                indicatorView.currentIndex = position;
                indicatorView.invalidate();
            }
        });

        QfqFunctionUtil.setClickEvent(coverImage, this::openFullImage);
    }

    /**
     * Builds the header image and the result pages from historyData. An empty title skips the
     * image, and a null type adds no pages and leaves the indicator untouched.
     */
    private void loadDetail() {
        if (historyData == null) {
            return;
        }

        // 加载图片
        if (!StringUtils.isEmpty(historyData.getTitle())) {
            // decodeFile returns null for a missing or unreadable path, and both that case and any
            // thrown exception go to onDecodeFailed.
            try {
                // 直接解码文件为 Bitmap
                Bitmap bitmap = BitmapFactory.decodeFile(historyData.getTitle());
                // CENTER_CROP is set only for non-null types other than 2; type 2 and a null type
                // keep the layout's own scale type.
                if (bitmap != null) {
                    // 设置图片填充方式
                    if (historyData.getType() != null && historyData.getType() != 2) {
                        // 类型不为 2 时使用 CENTER_CROP 填充
                        coverImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    }

                    // 使用 ImageLoader 加载 Bitmap
                    RequestOptions configHolder = new RequestOptions();
                    // The decoded Bitmap is handed to Glide with default RequestOptions, so the
                    // file is read only once, here.
                    Glide.with(this).load(bitmap).apply(configHolder).into(coverImage);
                } else {
                    onDecodeFailed();
                }
            } catch (Exception e) {
                e.printStackTrace();
                onDecodeFailed();
            }
        }

        // 加载识别详情
        if (historyData.getType() != null) {
            // Type 2 gives a single page built from the note. Any other type gives one
            // IdentifyResultFragment per ImageRecord, so a group with 3 items gets 3 pages and an
            // empty item list gets none.
            if (historyData.getType() == 2) {
                adapter.addFragment(WordResultFragment.newInstance(historyData.getNote()));
            } else {
                try {
                    // An exception partway through the loop keeps the pages added so far and stops
                    // adding more.
                    if (historyData.getItems() != null && historyData.getItems().size() > 0) {
                        for (ImageRecord item : historyData.getItems()) {
                            CommonResultBean record = new CommonResultBean();
                            if (!StringUtils.isEmpty(item.getTag())) {
                                record.setName(item.getTag());
                            }
                            if (item.getScore() != null) {
                                record.setScore(item.getScore());
                            }
                            if (!StringUtils.isEmpty(item.getAuthor())) {
                                record.setYear(item.getAuthor());
                            }

                            // Create baike_info
                            CommonResultBean.BaikeInfoBean baikeInfo = new CommonResultBean.BaikeInfoBean();
                            // Only non-empty strings and a non-null score are copied, so absent
                            // fields stay at the beans' defaults.
                            if (!StringUtils.isEmpty(item.getTitle())) {
                                baikeInfo.setImage_url(item.getTitle());
                            }
                            if (!StringUtils.isEmpty(item.getDescription())) {
                                baikeInfo.setBaike_url(item.getDescription());
                            }
                            if (!StringUtils.isEmpty(item.getUrl())) {
                                baikeInfo.setDescription(item.getUrl());
                            }
                            // One bean and one fragment per item, added in list order, so the page
                            // order matches the stored item order.
                            record.setBaike_info(baikeInfo);

                            // The stored colour (category) is passed separately from the score,
                            // which goes into the bean.
                            adapter.addFragment(IdentifyResultFragment.newInstance(historyData.getType(), record, item.getCategory()));
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // This is read after all pages are added, so the indicator gets the final count, e.g.
            // 1 for type 2.
            int pageCount = adapter.getItemCount();
            indicatorView.pageCount = pageCount;
            indicatorView.updateVisibility();
        }
    }

    private void onBackClicked() {
        finish();
    }

    private void openFullImage() {
        if (historyData != null && !StringUtils.isEmpty(historyData.getTitle())) {
            Intent intent = new Intent(this, PhotoViewActivity.class);
            intent.putExtra("filePath", historyData.getTitle());
            startActivity(intent);
        }
    }

    /**
     * Any state other than EXPANDED, i.e. COLLAPSED, expands the bar again; the listener then
     * updates currentState.
     */
    private void toggleAppBar() {
        if (currentState == AppBarStateListener.State.EXPANDED) {
            appBarLayout.setExpanded(false);
        } else {
            appBarLayout.setExpanded(true);
        }
    }

    /**
     * The group is not removed here: count is set to 1 in memory first, then the whole group is
     * written with updateHistory off the main thread.
     */
    private void deleteRecord() {
        if (historyData != null) {
            historyData.setCount(1);
            ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Boolean>() {
                @Override
                public Boolean doInBackground() throws Throwable {
                    try {
                        // Any exception from the write is turned into false, so onSuccess shows
                        // the failure toast instead of the callback failing.
                        HistoryDbManager.getInstance().updateHistory(historyData);
                        return true;
                    } catch (Exception e) {
                        e.printStackTrace();
                        return false;
                    }
                }

                @Override
                public void onSuccess(Boolean result) {
                    // On success, listeners get a CountRecordEvent with the group's name and id
                    // and type 1, then a REFRESH_RECORD_DATA event, before the screen closes. On
                    // failure the screen stays open and count keeps the value 1.
                    if (result) {
                        ToastUtils.showShort(getResources().getString(R.string.pub_identify_delete_success));
                        CountRecordEvent event = new CountRecordEvent();
                        event.setGroupId(historyData.getName());
                        event.setItemId(historyData.getId());
                        event.setType(1);
                        EventBus.getDefault().post(event);
                        EventBus.getDefault().post(new AppEvent("REFRESH_RECORD_DATA", null));
                        finish();
                    } else {
                        ToastUtils.showShort(getResources().getString(R.string.pub_identify_delete_fail));
                    }
                }
            });
        }
    }

    /**
     * 图片解码失败时调用
     */
    private void onDecodeFailed() {
    }
}
