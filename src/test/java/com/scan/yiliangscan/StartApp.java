package com.scan.yiliangscan;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * The README's start command: starts the app from its launcher intent (or, while no launcher is
 * declared, the first declared screen), follows it through the splash to the home screen, prints
 * the texts the screen shows and writes target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent == null || !builds(intent)) {
            String first = context.getPackageManager().getPackageInfo(context.getPackageName(),
                    PackageManager.GET_ACTIVITIES).activities[0].name;
            System.out.println("No launcher in the build yet: starting the first declared screen " + first);
            intent = new Intent().setClassName(context, first);
        }
        Activity shown = follow(context, intent);
        View root = shown.getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        System.out.println("Screen: " + shown.getClass().getName());
        System.out.println("Visible texts: " + texts);
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File out = new File("target/screen.png");
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("Picture: " + out.getAbsolutePath());
        assertNotNull(root);
    }

    /**
     * Starts the launcher screen on a phone with WeChat (the SDK starts only then) and the API
     * stand-in running (ApiServerAtStart starts it before the application), then plays the app's own screen changes: each screen it starts is built on
     * top, each screen that finishes uncovers the one below. Returns the screen left on top.
     */
    static Activity follow(Context context, Intent intent) throws Exception {
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        shadowOf(context.getPackageManager()).installPackage(wechat);
        // the process start of a device: androidx-startup's provider runs the declared initializers
        Robolectric.setupContentProvider(androidx.startup.InitializationProvider.class,
                context.getPackageName() + ".androidx-startup");
        Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
        stack.push(build(intent));
        for (int i = 0; i < 300; i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(5);
            ActivityController<? extends Activity> top = stack.peek();
            Intent next = shadowOf(top.get()).getNextStartedActivity();
            if (next != null && next.getComponent() != null
                    && context.getPackageName().equals(next.getComponent().getPackageName())) {
                top.pause().stop();
                System.out.println("Started: " + next.getComponent().getClassName());
                stack.push(build(next));
            } else if (top.get().isFinishing() && stack.size() > 1) {
                System.out.println("Finished: " + top.get().getClass().getName());
                stack.pop().pause().stop().destroy();
                stack.peek().restart().resume().windowFocusChanged(true); // uncovered: it has the focus again
            }
        }
        return stack.peek().get();
    }

    /** Whether the screen's class is in the build. */
    private static boolean builds(Intent intent) {
        try {
            Class.forName(intent.getComponent().getClassName());
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    @SuppressWarnings("unchecked")
    private static ActivityController<? extends Activity> build(Intent intent) throws Exception {
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup();
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), texts);
        }
    }
}
