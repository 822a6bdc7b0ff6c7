package com.scan.yiliangscan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.app.ui.widget.layout.round.RoundFrameLayout;
import com.google.gson.Gson;
import com.youth.banner.Banner;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import ads.banner.BottomTabView;
import ads.banner.TabPagerLayout;
import app.client.ads.data.model.AdConfigBean;
import app.client.ads.data.model.AppConfig;
import app.config2.ModuleRegistry;
import app.config2.TabItem;
import app.home2.HomeActivity;
import app.identify.result.LaunchRedirectActivity;
import app.ocr.OcrActivity;
import app.util.GsonUtils2;
import app.widget.ScanWidgetProvider;
import qrcode.QrCodeEntryActivity;
import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.IQfqModule;

/** The start chain, driven from the launcher intent as the app joins it. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private static HomeActivity launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Activity top = StartApp.follow(context,
                context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
        assertTrue("the splash should finish onto home, not " + top, top instanceof HomeActivity);
        return (HomeActivity) top;
    }

    /**
     * Launch: the splash runs, finishes, and home shows the tabs of the shipped config (verify
     * list) with the home page first, the AI tab's dot from the app's tab items, and the home
     * carousel filled from the API stand-in.
     */
    @Test
    public void launchEndsOnHomeWithConfiguredTabs() throws Exception {
        TabPagerLayout tabs = HomeActivity.getTabLayout(launch());
        assertEquals(5, tabs.getPageSize());
        assertEquals("识别", ((TextView) tabs.getBottomTabView().getChildAt(1).findViewById(R.id.tv_name)).getText());
        assertEquals(0, tabs.getCurPageIndex());
        assertTrue(tabs.getModuleAt(0).isShowing());
        TextView aiDot = tabs.getBottomTabView().getChildAt(2).findViewById(R.id.view_dot);
        assertEquals("更多", aiDot.getText().toString()); // the app's own tab item for QFQ_AI
        assertEquals(View.VISIBLE, aiDot.getVisibility());
        Banner carousel = tabs.getModuleAt(0).getFragment().getView().findViewById(R.id.banner);
        assertTrue(carousel.getRealCount() > 0);
    }

    /** Tab switch: each tab click shows that tab's page, built by its module, and hides the others. */
    @Test
    public void tabClicksSwitchPages() throws Exception {
        TabPagerLayout tabs = HomeActivity.getTabLayout(launch());
        BottomTabView bar = tabs.getBottomTabView();
        for (int i = tabs.getPageSize() - 1; i >= 0; i--) {
            bar.getChildAt(i).performClick();
            ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
            assertEquals(i, tabs.getCurPageIndex());
            assertTrue(tabs.getModuleAt(i).isShowing());
            assertNotNull(tabs.getModuleAt(i).getFragment().getView());
        }
        assertFalse(tabs.getModuleAt(1).isShowing());
    }

    /** Badge: a tip shown over the first tab, flush with the screen's left edge, pops up over it. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void badgeOnTheFirstTabShowsItsTip() throws Exception {
        BottomTabView bar = HomeActivity.getTabLayout(launch()).getBottomTabView();
        int[] at = new int[2];
        bar.getChildAt(0).getLocationOnScreen(at);
        assertTrue("the first tab sits on the left edge, below the top", at[0] == 0 && at[1] > 0);
        bar.showBadge(0, new TabItem(null, "home", "New", "Home"), true);
        PopupWindow tip = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue("the first tab's tip should show", tip != null && tip.isShowing());
        assertEquals("New", ((TextView) tip.getContentView().findViewById(R.id.tv_tips)).getText().toString());
    }

    /**
     * A default tab after the first (the shipped tabs, 3rd as default, the home tab preloading): home opens on the
     * default tab, and the earlier home page is built hidden behind it.
     */
    @Test
    public void laterDefaultTabShowsAndAnEarlierPreloadedTabStaysHidden() throws Exception {
        ModuleRegistry registry = ModuleRegistry.getInstance();
        AppConfig.BottomNavigationList before = ReflectionHelpers.getField(registry, "bottomNavigation");
        Gson gson = new Gson();
        AppConfig.BottomNavigationList navigation = gson.fromJson(
                gson.toJson(registry.selectNavigation(registry.getNavigationConfig())), AppConfig.BottomNavigationList.class);
        navigation.setDefaultIndex(2);
        navigation.getList().get(0).put("supportPreloading", 1);
        registry.setBottomNavigation(navigation);
        try {
            TabPagerLayout tabs = HomeActivity.getTabLayout(launch());
            assertEquals(2, tabs.getCurPageIndex());
            assertTrue(tabs.getModuleAt(2).getFragment().isVisible());
            assertTrue(tabs.getModuleAt(0).getFragment().isAdded());
            assertTrue(tabs.getModuleAt(0).getFragment().isHidden());
        } finally {
            registry.setBottomNavigation(before);
        }
    }

    /** Home entry: the home page's text-recognition entry opens OCR through the app's router. */
    @Test
    public void homeEntryOpensItsScreen() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        HomeActivity home = launch();
        item(HomeActivity.getTabLayout(home).getModuleAt(0).getFragment().getView(), R.id.rv_top, 1).performClick();
        assertEquals(OcrActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    /** Grid entry: the first function of the identify tab (type 1, QR code) opens the QR code screen. */
    @Test
    public void identifyGridEntryOpensItsScreen() throws Exception {
        HomeActivity home = launch();
        TabPagerLayout tabs = HomeActivity.getTabLayout(home);
        tabs.getBottomTabView().getChildAt(1).performClick();
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        item(tabs.getModuleAt(1).getFragment().getView(), R.id.rv_content, 0).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(QrCodeEntryActivity.class.getName(), next.getComponent().getClassName());
    }

    /**
     * Newcomer welfare: the start takes the stand-in's ad config (switch off); with the SDK switch then on (a signed
     * ad config), the home opened next, over the stopped first, queues the newcomer dialog from its home page, which
     * shows its offer and its button; a tab tap then opens that tab.
     */
    @Test
    public void switchOnHomeShowsTheNewcomerDialog() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // a fresh bus, as a new process has: homes left open by earlier tests would take the home's event
        ReflectionHelpers.setStaticField(EventBus.class, "defaultInstance", null);
        HomeActivity first = launch();
        AdConfigBean.AdConfigModel before = RecognitionTest.sdkSwitchOn();
        try {
            // the first home goes to the background under the new one
            ((ActivityController<?>) ReflectionHelpers.getField(shadowOf(first), "controller")).pause().stop();
            HomeActivity home = Robolectric.buildActivity(HomeActivity.class,
                    context.getPackageManager().getLaunchIntentForPackage(context.getPackageName())).setup().get();
            TabPagerLayout tabs = HomeActivity.getTabLayout(home);
            FragmentManager index = tabs.getModuleAt(0).getFragment().getChildFragmentManager();
            for (int i = 0; i < 60 && index.findFragmentByTag("NewcomerWelfareDialog") == null; i++) {
                ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
                Thread.sleep(5); // the home's config request answers from the API stand-in
            }
            View dialog = index.findFragmentByTag("NewcomerWelfareDialog").getView();
            for (int id : new int[]{R.id.tv_content, R.id.tv_get_award}) {
                TextView text = dialog.findViewById(id);
                assertTrue(text.isShown() && text.getWidth() > 0 && text.getText().length() > 0);
            }
            tabs.getBottomTabView().getChildAt(3).performClick();
            ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
            assertEquals(3, tabs.getCurPageIndex());
        } finally {
            ad.config.AdSdkManager.setAdConfig(ad.config.AdSdkManager.getInstance(), before);
        }
    }

    /** The entry at a position of a page's list, laid out on a phone-sized screen. */
    private static View item(View page, int listId, int position) {
        RecyclerView list = page.findViewById(listId);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.getChildAt(position);
    }

    /**
     * Widget: the word button of the placed widget opens LaunchRedirectActivity, which starts the
     * launcher screen with the widget's extras, and home then opens OCR; pressed first from a cold
     * start, then while the app runs (a second home over the first).
     */
    @Test
    public void widgetWordButtonOpensOcrAfterHome() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        AppWidgetManager widgets = AppWidgetManager.getInstance(context);
        int id = shadowOf(widgets).createWidget(ScanWidgetProvider.class, R.layout.pub_identify_4_widget);
        for (int press = 0; press < 2; press++) {
            shadowOf(widgets).getViewFor(id).findViewById(R.id.ll_word).performClick();
            Intent redirect = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(LaunchRedirectActivity.class.getName(), redirect.getComponent().getClassName());
            Activity top = StartApp.follow(context, redirect);
            assertTrue("home should open OCR, not " + top, top instanceof OcrActivity);
        }
    }

    /** A tab whose config turns the bar's clipping off but gives no usable bar colour still gets its place in the bar. */
    @Test
    public void tabWithoutClippingAndWithoutColourIsShown() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout screen = new FrameLayout(activity);
        BottomTabView bar = new BottomTabView(activity);
        screen.addView(bar);
        QfqModuleConfig config = GsonUtils2.fromJsonClass("{\"title\":\"Home\",\"ext\":{\"\":false}}", QfqModuleConfig.class);
        List<IQfqModule> modules = new ArrayList<>();
        modules.add(new IQfqModule() {
            @Override public void init(Context context, QfqModuleConfig c) {}
            @Override public boolean isValid() { return true; }
            @Override public QfqModuleConfig getConfig() { return config; }
            @Override public Fragment getFragment() { return null; }
            @Override public void attachFragment(Context context, boolean hide) {}
            @Override public void onModuleSelected(Context context, boolean isCurrent, boolean click) {}
            @Override public boolean isShowing() { return false; }
            @Override public void statistics(boolean click) {}
        });
        bar.setData(modules);
        assertEquals("Home", ((TextView) bar.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
    }

    /** A round layout made in code with only a context lays out and draws. */
    @Test
    public void roundLayoutMadeInCodeLaysOutAndDraws() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RoundFrameLayout layout = new RoundFrameLayout(activity);
        layout.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        layout.layout(0, 0, 200, 100);
        layout.draw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(200, 100, android.graphics.Bitmap.Config.ARGB_8888)));
        assertEquals(200, layout.getWidth());
    }
}
