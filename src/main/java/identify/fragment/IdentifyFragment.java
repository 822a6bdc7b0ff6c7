/*
 * Hosts the identify home screen: it reads a style number, type ids and an AI-module flag from its
 * arguments, styles the history entry to match, and embeds an IdentifyFunctionFragment in the
 * frame container. A feed ad view gets an ad code when homepage ads are enabled, once at view
 * creation and again each time a watched IdentifyManager LiveData flag turns true. Both the flag
 * watched and the ad code depend on the AI-module flag. onCreateView must run initViews first,
 * because the later steps use the views and the feedTag it sets. On first resume outside the AI
 * module, a logged-in user without the scan widget gets a widget tip dialog three seconds later.
 */
package identify.fragment;

import app.identify.result.HistoryActivity;
import app.identify.dialog.AppWidgetTipDialog;
import app.widget.ScanWidgetProvider;
import com.scan.yiliangscan.R;
import app.ui.base.BaseFragment;
import app.ad.feed.FeedAdView;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.RomUtils;

import app.ads3.AdSdkManager;
import app.client.IdentifyManager;
import app.client.ScanConfig;

import vch.qqf.common.utils.QfqFunctionUtil;

public class IdentifyFragment extends BaseFragment {
    private static final String TAG = IdentifyFragment.class.getSimpleName();
    private AppWidgetTipDialog tipDialog;

    /**
     * Style variant, 2 when no arguments are supplied; updateStyle treats 2 and any other unlisted
     * value through its default branch.
     */
    private int indexStyleType = 2;
    private String typeIds;
    private boolean isAIModule;

    // 历史记录入口
    private LinearLayout historyLayout;

    private FeedAdView adView;
    /**
     * Ad code handed to the feed ad view; initViews overwrites it from isAIModule, so the
     * constructor value only holds until the view is built.
     */
    private String feedTag;

    private ConstraintLayout parentLayout;
    private ImageView historyIcon;
    private TextView historyContent;

    private FrameLayout frameContainer;

    private ConstraintSet constraintSet;

    /**
     * Created once per fragment instance and reused if the view is rebuilt; onDestroyView removes
     * this same object from the LiveData it was added to.
     */
    private Observer<Boolean> observer;
    /**
     * Kept on the fragment rather than the view, so the tip check in onResume runs at most once
     * per instance, even across view recreation.
     */
    private boolean hasShownTip;

    public IdentifyFragment() {
        isAIModule = false;
        feedTag = "top_home_feed";
        hasShownTip = false;
    }

    /**
     * Packs the values into a Bundle so they survive fragment recreation; onCreateView reads them
     * back under the same keys.
     */
    public static IdentifyFragment newInstance(int indexStyleType, String typeIds, boolean isAIModule) {
        Bundle args = new Bundle();
        IdentifyFragment fragment = new IdentifyFragment();
        args.putInt("indexStyleType", indexStyleType);
        args.putString("typeIds", typeIds);
        args.putBoolean("isAIModule", isAIModule);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_identify;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // Without arguments the field values stay: style 2, null typeIds and not the AI module.
        if (getArguments() != null) {
            indexStyleType = getArguments().getInt("indexStyleType", 2);
            typeIds = getArguments().getString("typeIds");
            isAIModule = getArguments().getBoolean("isAIModule");
        }
        // Order matters: initViews binds the views and picks feedTag, and updateStyle, observeData
        // and addResultFragment all rely on both.
        initViews();
        setClickListeners();
        observeData();
        updateStyle();
        addResultFragment();
    }

    private void initViews() {
        Button btn = findViewById(R.id.btn);
        btn.setVisibility(View.GONE);
        btn.setOnClickListener(v -> {
        });
        adView = findViewById(R.id.pub_feed_ad_view);
        historyIcon = findViewById(R.id.iv_history_icon);
        historyContent = findViewById(R.id.tv_history_content);
        parentLayout = findViewById(R.id.cl_parent);
        constraintSet = new ConstraintSet();
        constraintSet.clone(parentLayout);
        frameContainer = findViewById(R.id.frame_container);
        historyLayout = findViewById(R.id.ll_history_record);
        // The AI module uses its own ad code and hides the history entry; in every other case both
        // are set to the home values.
        if (isAIModule) {
            feedTag = "top_feed";
            historyLayout.setVisibility(View.GONE);
        } else {
            feedTag = "top_home_feed";
            historyLayout.setVisibility(View.VISIBLE);
        }
        constraintSet.applyTo(parentLayout);
    }

    private void setClickListeners() {
        QfqFunctionUtil.setClickEvent(historyLayout, () -> {
            openHistoryPage();
        });
    }

    private void updateStyle() {
        int contentColor = 0;
        Drawable bgColor = null;
        int iconId = 0;
        // Each case picks a text color, a history background drawable, an icon and a page
        // background; 5 and 6 share one set, and 2 plus every unlisted value fall to the default
        // set.
        switch (this.indexStyleType) {
            case 3:
                contentColor = getResources().getColor(R.color.pub_identify_ff5a5a5a);
                bgColor = getResources().getDrawable(R.drawable.pub_identify_4_radius_8dp_f2f8ff_bg);
                iconId = R.drawable.pub_identify_4_history_icon_v3;
                parentLayout.setBackgroundColor(getResources().getColor(R.color.pub_identify_ffffffff));
                break;
            case 5:
            case 6:
                contentColor = getResources().getColor(R.color.pub_identify_ff222222);
                bgColor = getResources().getDrawable(R.drawable.pub_identify_4_radius_8dp_ffffff_bg);
                iconId = R.drawable.pub_identify_4_history_icon_v4;
                parentLayout.setBackgroundColor(getResources().getColor(R.color.pub_identify_fff2f7ff));
                break;
            case 4:
                contentColor = getResources().getColor(R.color.pub_identify_ff2a2b2b);
                bgColor = getResources().getDrawable(R.drawable.pub_identify_4_radius_8dp_f2f7ff_bg);
                iconId = R.drawable.pub_identify_4_history_icon_v4;
                parentLayout.setBackgroundColor(getResources().getColor(R.color.pub_identify_ffffffff));
                break;
            default:
                contentColor = getResources().getColor(R.color.pub_identify_ffffffff);
                bgColor = getResources().getDrawable(R.drawable.pub_identify_4_radius_8dp_91c9ff_bg);
                iconId = R.drawable.pub_identify_4_history_icon_v2;
                parentLayout.setBackgroundColor(getResources().getColor(R.color.pub_identify_ffffffff));
                break;
        }
        // Applied after the switch so every branch shares one path; a failure here is only logged
        // and leaves the history entry partly styled.
        try {
            historyLayout.setBackground(bgColor);
            historyContent.setTextColor(contentColor);
            historyIcon.setImageResource(iconId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads the ad once straight away, then watches a one-shot flag: visibleLiveData in the AI
     * module, enabledLiveData elsewhere.
     */
    private void observeData() {
        trackAdExposure();
        try {
            if (isAIModule) {
                if (observer == null) {
                    observer = new Observer<Boolean>() {
                        @Override
                        public void onChanged(Boolean enabled) {
                            // On true the flag is first set back to false so the signal is
                            // consumed once; LiveData hands its latest value to each new observer,
                            // so a rebuilt view would otherwise reload the ad again. Null and
                            // false are ignored.
                            if (enabled != null) {
                                if (enabled) {
                                    IdentifyManager.getInstance().visibleLiveData.setValue(false);
                                    trackAdExposure();
                                }
                            }
                        }
                    };
                }
                // Bound to the view lifecycle owner, so updates stop while the view is gone.
                IdentifyManager.getInstance().visibleLiveData.observe(getViewLifecycleOwner(), observer);
            } else {
                if (observer == null) {
                    observer = new Observer<Boolean>() {
                        @Override
                        public void onChanged(Boolean enabled) {
                            if (enabled != null) {
                                if (enabled) {
                                    IdentifyManager.getInstance().enabledLiveData.setValue(false);
                                    trackAdExposure();
                                }
                            }
                        }
                    };
                }
                IdentifyManager.getInstance().enabledLiveData.observe(getViewLifecycleOwner(), observer);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Does nothing unless ScanConfig enables homepage ads; otherwise passes the current feedTag to
     * the ad view, and the null check covers a call before the view is bound.
     */
    private void trackAdExposure() {
        if (ScanConfig.getInstance().isHomepageAd()) {
            try {
                if (adView != null) {
                    adView.setAdCode(feedTag);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Skipped when the fragment is not attached, since the child fragment manager is needed. The
     * child always receives false as its AI flag, whatever this fragment was given.
     */
    private void addResultFragment() {
        if (isAdded()) {
            IdentifyFunctionFragment fragment = IdentifyFunctionFragment.newInstance(indexStyleType, typeIds, false);
            FragmentUtils.add(getChildFragmentManager(), fragment, frameContainer.getId());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Set before the check so the tip is considered at most once, even when checkShowTip
        // returns early.
        if (!hasShownTip) {
            hasShownTip = true;
            checkShowTip();
        }
    }

    /**
     * Nothing is shown in the AI module, when there is no auth service or the user is not logged
     * in, or on Xiaomi or Vivo ROMs.
     */
    private void checkShowTip() {
        if (!isAIModule) {
            if (AdSdkManager.getAuthService() != null && AdSdkManager.getAuthService().isLogin()) {
                if (RomUtils.isXiaomi() || RomUtils.isVivo()) {
                    return;
                }
                scheduleTip(getContext());
            }
        }
    }

    /**
     * Skips scheduling when the scan widget is already added. The handler is created on first use,
     * and the dialog is shown after 3000 ms.
     */
    private void scheduleTip(Context context) {
        if (!ScanWidgetProvider.isWidgetAdded(context)) {
            if (handler == null) {
                handler = new Handler();
            }
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (tipDialog == null) {
                        tipDialog = new AppWidgetTipDialog();
                    }
                    // Checked again at run time because the fragment may be detached or its child
                    // manager destroyed during the delay; the dialog's own isAdded check stops a
                    // second show while it is already up.
                    if (isAdded() && !getChildFragmentManager().isDestroyed()) {
                        if (!tipDialog.isAdded()) {
                            tipDialog.show(IdentifyFragment.this.getChildFragmentManager(), "appWidgetTip");
                        }
                    }
                }
            }, 3000);
        }
    }

    private void openHistoryPage() {
        Intent intent = new Intent(getContext(), HistoryActivity.class);
        startActivity(intent);
    }

    @Override
    public void onDestroyView() {
        // Removes the observer from the same LiveData observeData chose, picked by the same
        // isAIModule value; errors are only logged, so the normal teardown still runs.
        try {
            if (observer != null) {
                if (isAIModule) {
                    IdentifyManager.getInstance().visibleLiveData.removeObserver(observer);
                } else {
                    IdentifyManager.getInstance().enabledLiveData.removeObserver(observer);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroyView();
    }
}
