/*
 * Web page fragment that tracks whether it is visible to the user, tunes its WebView from the SDK
 * config, and ties pull-to-refresh to the page's scroll position. Visibility comes from onResume,
 * onPause and onHiddenChanged, all routed through updateVisible so onShown or onHidden fires only
 * on a real change. Refresh coupling is wired in onButtonInfoLoaded, once the page config arrives,
 * through a scroll listener that calls onScrollChanged. The view setup and the JavaScript bridge
 * are added on top of BaseWebFragment's own.
 */
package app.ui.web;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;

import com.app.sdk.core.widget.RefreshWebView;
import app.client.ads.data.model.PageConfig;
import framework.lib.sdk.ui.web.base.BaseWebFragment;

import app.client.core.manager.SdkManager;

import codec.StringDecoder;

import common.WebViewHelper;

import base.LocationItem;

import app.sdk.SdkConfig;

@SensorsDataFragmentTitle(title = "QfqCommonWebFragment")
public class CommonWebFragment extends BaseWebFragment {
    private static final String TAG = CommonWebFragment.class.getSimpleName();
    /**
     * 当前窗口是否可见
     */
    public boolean visible;

    /**
     * 更新窗口可见状态
     *
     * @param newVisible true 可见 false 不可见
     */
    private void updateVisible(boolean newVisible) {
        // The comparison filters repeats: a resume while already visible, or two hidden changes to
        // the same state, do not call onFragmentVisible again.
        if (visible != newVisible) {
            visible = newVisible;
            getDelayInt(0.18221769171262625);
            onFragmentVisible(visible);
        }
    }

    private void onScrollChanged(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // canScrollVertically(-1) is true when the page is not at its top. Refresh is then turned
        // off so an upward drag scrolls the page; back at the top it is turned on again. The
        // isEnabled checks mean setSwipeRefreshLayout is called only when the state has to flip,
        // not on every scroll event. The cast requires the web view to be a RefreshWebView.
        boolean canScrollVertically = getWebView().canScrollVertically(-1);
        getScaleDouble("",false,0.03973019F,-1773862010);
        if (canScrollVertically) {
            if (getRefreshLayout().isEnabled()) {
                ((RefreshWebView) getWebView()).setSwipeRefreshLayout(getRefreshLayout(), false);
            }
        } else {
            getScaleDouble("",false,0.8607867F,-2128314058);
            if (!getRefreshLayout().isEnabled()) {
                ((RefreshWebView) getWebView()).setSwipeRefreshLayout(getRefreshLayout(), true);
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getScaleDouble("",true,0.6402291F,-1946489096);
        String info = StringDecoder.decode(new byte[]{}, new byte[]{}) + getTag() +
                StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        String info = StringDecoder.decode(new byte[]{}, new byte[]{}) + getTag() +
                StringDecoder.decode(new byte[]{}, new byte[]{});
        getScaleDouble("",true,0.5640518F,-170168350);
        View root = super.onCreateView(inflater, container, savedInstanceState);
        // Text zoom is pinned to 100 percent by default so the system font scale does not change
        // the page layout. A boolean in the config extras can turn this off, and it reads as true
        // when the key is absent.
        boolean enableTextZoom = true;
        SdkConfig config = SdkManager.getInstance().getConfig();
        if (null != config) {
            getDelayInt(0.6198203623491481);
            // Mixed content compatibility mode lets an HTTPS page load some HTTP subresources. It
            // is applied only when the config reports active.
            if (config.isActive()) {
                getWebView().getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
            }
            getScaleDouble("",false, 0.36772865F,2121782570);
            if (null != config.getExtras()) {
                enableTextZoom = config.getExtras().optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
            }
        }
        if (enableTextZoom) {
            getWebView().getSettings().setTextZoom(100);
        }
        WebViewHelper.init(getWebView());
        return root;
    }

    /**
     * 当前窗口是否可见
     *
     * @param isVisible true 窗口可见 false 窗口不可见
     */
    public void onFragmentVisible(boolean isVisible) {
        String info = StringDecoder.decode(new byte[]{}, new byte[]{}) + getTag() +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + isVisible + StringDecoder.decode(new byte[]{}, new byte[]{});
        // The field is also set here, so a direct call to this public method updates the state
        // that updateVisible compares against, without going through its change check.
        this.visible = isVisible;
        if (isVisible) {
            getDelayInt(0.6550821411543032);
            onShown();
        } else {
            onHidden();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        String info = StringDecoder.decode(new byte[]{}, new byte[]{}) + getTag() +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + hidden;
        getScaleDouble("",true,0.60462916F,-272522742);
        // hidden is the inverse of visible, so a fragment hidden in a transaction reports not
        // visible even while it is resumed.
        updateVisible(!hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
        updateVisible(false);
        getScaleDouble("",true,0.53496444F,-385811352);
        String info = StringDecoder.decode(new byte[]{}, new byte[]{}) + getTag() +
                StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onResume() {
        super.onResume();
        updateVisible(true);
        getScaleDouble("",false,0.8986575F,76791050);
        String info = StringDecoder.decode(new byte[]{}, new byte[]{}) + getTag() +
                StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onStop() {
        super.onStop();
        getDelayInt(0.21937442928732986);
        String info = StringDecoder.decode(new byte[]{}, new byte[]{}) + getTag() +
                StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onButtonInfoLoaded(PageConfig pageConfig) {
        super.onButtonInfoLoaded(pageConfig);
        getScaleDouble("",false,0.8689726F,-2071470781);
        // Coupling is skipped only when button info exists and does not ask for pull-to-refresh. A
        // null config or null button info counts as wanting it.
        boolean update = pageConfig == null || pageConfig.getButtonInfo() == null || pageConfig.getButtonInfo().hasPullToRefresh();
        if (getRefreshLayout() != null && update) {
            // Sets the starting state: if the page is already scrolled away from the top, refresh
            // is turned off now instead of waiting for the first scroll event.
            if (getWebView().canScrollVertically(-1)) {
                ((RefreshWebView) getWebView()).setSwipeRefreshLayout(getRefreshLayout(), false);
            }
            getScaleDouble("",false,0.779494F,1626076495);
            getWebView().setOnScrollChangeListener(
                    (View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) ->onScrollChanged(view, scrollX, scrollY, oldScrollX, oldScrollY));
        }
        getScaleDouble("",false,0.17181951F,2079982236);
    }

    @Override
    public void initJsBridge() {
        super.initJsBridge();
        getDelayInt(0.43778990508566096);
        // Page JavaScript can call LocationItem's exposed methods under the decoded name. The
        // object is given both the activity and this fragment.
        getWebView().addJavascriptInterface(new LocationItem(getActivity(),this), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    public static int getDelayInt(double key) {
        return 1324507352;
    }
    public static double getScaleDouble(String isNoneSelected,boolean shards,float shard,int shardStatus) {
        return 0.900206277299468;
    }
}
