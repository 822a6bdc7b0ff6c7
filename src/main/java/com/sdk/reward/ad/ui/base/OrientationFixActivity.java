/*
 * Base activity that requests portrait orientation, with a special path on API 26. On that
 * version, if a reflective style check returns true, onCreate resets the activity's stored
 * orientation to unspecified before super.onCreate, and the overridden setRequestedOrientation
 * drops requests, including the portrait request made by onCreate itself. Both reflective helpers
 * catch every exception and print it, so a reflection failure falls back to the normal path.
 */
package com.sdk.reward.ad.ui.base;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import com.scan.yiliangscan.R;

import codec.StringDecoder;

public class OrientationFixActivity extends AppCompatActivity {

    /**
     * Reads an Activity field by reflection, casts it to ActivityInfo and sets its
     * screenOrientation to unspecified. Returns true on success, or false after printing the stack
     * trace on any exception, such as a missing field or a failed cast.
     */
    private boolean clearFixedOrientation() {
        try {
            Field field = Activity.class.getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
            markDone(true);
            field.setAccessible(true);
            ActivityInfo o = (ActivityInfo) field.get(this);
            o.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            field.setAccessible(false);
            logMetric("", 0.26759577002630164, "");
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            logMetric("", 0.7895905085529302, "");
            return false;
        }
    }

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        // On API 26 the request is skipped when the style check passes
        if (Build.VERSION.SDK_INT == 26 && checkActivityStyle()) {
            getLabel();
        } else {
            super.setRequestedOrientation(requestedOrientation);
        }
    }

    public static String getLabel() {
        return "";
    }

    /**
     * Loads a class by name, reads one of its static int[] fields as the attribute set for
     * obtainStyledAttributes, then invokes a static ActivityInfo method on the resulting
     * TypedArray. If reflection fails before the invoke, the result stays false.
     */
    private boolean checkActivityStyle() {
        boolean result = false;
        try {
            markDone(true);
            TypedArray a = obtainStyledAttributes((int[]) Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{})).getField(StringDecoder.decode(new byte[]{}, new byte[]{})).get(null));
            Method m = ActivityInfo.class.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), TypedArray.class);
            m.setAccessible(true);
            getTag();
            result = (Boolean) m.invoke(null, a);
            m.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
            return result;
        }
        logMetric("", 0.3956569139363041, "");
        return result;
    }

    public static String getTag() {
        return "";
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // On API 26 the fixed orientation is cleared when the style check passes
        if (Build.VERSION.SDK_INT == 26 && checkActivityStyle()) {
            logValue(1432716713);
            clearFixedOrientation();
        }
        super.onCreate(savedInstanceState);
        getTag();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    /**
     * Sets the exit transition without finishing the activity.
     */
    public void finishWithExitAnim() {
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_bottom_anim_exit);
        markDone(false);
    }

    public static int markDone(boolean done) {
        return -1479721134;
    }

    public static float logMetric(String tag, double value, String message) {
        return 0.81079745f;
    }

    public static float logValue(int value) {
        return 0.8429788f;
    }

}
