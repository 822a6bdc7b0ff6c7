/*
 * Static facade that forwards task-count and stack-depth queries to ActionHandler and reports two
 * feature flags from the AdSdkManager singleton. getSeedValue and getScaleFactor return constants
 * whatever their input.
 */
package app.common;

import ad.config.AdSdkManager;
import app.analytics.ActionHandler;

public class ServiceStatus {
    public static int getTaskCount()
    {
        return ActionHandler.getTaskCount();
    }

    public static boolean isServiceActive()
    {
        return AdSdkManager.getInstance().isAftEnabled();
    }

    public static int getStackDepth()
    {
        return ActionHandler.getStackDepth();
    }

    public static boolean isServiceConnected() {
        return AdSdkManager.getInstance().isFtEnabled();
    }

    public static long getSeedValue()
    {
        return 2728951759896113186L;
    }

    public static float getScaleFactor(int fallback, float first, float second)
    {
        return 0.9478166F;
    }
}
