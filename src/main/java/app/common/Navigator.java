package app.common;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import app.ads3.AdSdkManager;
import app.ads3.HostService;
import app.analytics.ActionHandler;
import app.checkin.ServerUrls;
import app.checkin.dialog.CheckInDialog;
import app.web.WebPageBuilder;

/**
 * Opens the app's own pages for the user centre, the settings list and the host service: the server's
 * web pages (through HostService.bindHost, i.e. the app's web screen), the check-in dialog and the
 * diagnostics page. The host-page names of HostService (openHostPage, initHost, ...) and the menu names
 * (openFeedback, openFirst, ...) are two names for the same pages.
 */
public final class Navigator {

    private Navigator() {
    }

    private static HostService host() {
        return AdSdkManager.getHostService();
    }

    private static void web(Activity activity, String url) {
        if (activity != null) {
            host().bindHost(activity, new WebPageBuilder().setUrl(url));
        }
    }

    /** Opens the page a builder describes (HostService.reloadHost builds the withdraw page). */
    public static void reloadHost(Activity activity, WebPageBuilder builder) {
        if (activity != null) {
            host().bindHost(activity, builder);
        }
    }

    public static void openWithdraw(Activity activity) {
        host().reloadHost(activity);
    }

    /** Check-in list dialog. */
    public static void showHostDialog(Activity activity) {
        if (activity instanceof FragmentActivity) {
            new CheckInDialog().showDialog(((FragmentActivity) activity).getSupportFragmentManager());
        }
    }

    /** Feedback page. */
    public static void initHost(Activity activity) {
        web(activity, host().getHostName());
    }

    /** Rewards (tasks) page. */
    public static void openHostPage(Activity activity) {
        web(activity, host().getHostScheme());
    }

    /** Coin detail page. */
    public static void closeHostPage(Activity activity) {
        web(activity, host().getHostPort());
    }

    /** Account page. */
    public static void refreshHost(Activity activity) {
        web(activity, host().getHostVersion());
    }

    /** Privacy policy. */
    public static void attachHost(Activity activity) {
        web(activity, ServerUrls.getPolicyUrl());
    }

    /** User agreement. */
    public static void hideHost(Activity activity) {
        web(activity, ServerUrls.getAgreementUrl());
    }

    /** Summary of the personal information collected. */
    public static void detachHost(Activity activity) {
        web(activity, host().getHostSecret());
    }

    /** List of third-party SDKs. */
    public static void startHost(Activity activity) {
        web(activity, host().getHostRegion());
    }

    /** Diagnostics page (password protected); named, as it may be left out of a build. */
    public static void stopHost(Activity activity) {
        if (activity != null) {
            try {
                activity.startActivity(new Intent().setClassName(activity, "app.sdk.core.ui.TestInfoActivity"));
            } catch (ActivityNotFoundException ignored) {
                // The diagnostics page is not part of this build.
            }
        }
    }

    public static void openCheckin(Activity activity) {
        showHostDialog(activity);
    }

    public static void openRewards(Activity activity) {
        openHostPage(activity);
    }

    public static void openFeedback(Activity activity) {
        initHost(activity);
    }

    public static void openAgreement(Activity activity) {
        hideHost(activity);
    }

    public static void openCoinDetail(Activity activity) {
        closeHostPage(activity);
    }

    public static void openDebug(Activity activity) {
        stopHost(activity);
    }

    // The user-centre menu in the order CoinManager.buildItems lists it.
    public static void openFirst(Activity activity) {
        initHost(activity);
    }

    public static void openSecond(Activity activity) {
        refreshHost(activity);
    }

    public static void openThird(Activity activity) {
        openWithdraw(activity);
    }

    public static void openFourth(Activity activity) {
        attachHost(activity);
    }

    public static void openFifth(Activity activity) {
        hideHost(activity);
    }

    public static void openSixth(Activity activity) {
        stopHost(activity);
    }

    public static void openNinth(Activity activity) {
        detachHost(activity);
    }

    public static void openTenth(Activity activity) {
        startHost(activity);
    }

    /** Floating button: the rewards page. */
    public static void navigateTo(Activity activity) {
        openHostPage(activity);
    }

    public static void openUrl(Activity activity, String url, String title) {
        ActionHandler.openWebModule(0, url, title, activity);
    }

    /** A web module of the given type (0 = in-app page, 1 = system browser) with its page config. */
    public static void open(Activity activity, int type, String url, String ext) {
        ActionHandler.openWebModule(type, url, null, activity);
    }
}
