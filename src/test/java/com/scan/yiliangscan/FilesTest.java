/*
 * Robolectric tests that drive the app's file scan, cleaners, battery listener, power saving,
 * floating entry, download installer, overlays, image preview, app list and object store through
 * their public entry points, against shadowed system services. Images come from MediaProvider,
 * whose static rows list stands for the device's MediaStore and loses rows on delete. waitFor
 * advances the main looper and sleeps in turns, so work on background executors can finish and
 * post its results. Singletons such as SystemOptimizer, FloatManager, TipOverlay and
 * MediaSelectionStore are used directly, so a test that leaves one holding a view clears it.
 * installApp and cleanServices set up the shadow package and activity managers.
 */
package com.scan.yiliangscan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.AppOpsManager;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.ContentProvider;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.BatteryManager;
import android.os.Debug;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivityManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.ObjectOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.BooleanSupplier;

import ad.config.AdSdkManager;
import app.battery.FormattedSettings;
import app.client.core.manager.SdkManager;
import app.feed.view.drag.DragFloatView;
import app.floatview.FloatManager;
import app.sdk.core.data.model.bean.AdReportConfig;
import app.sdk.core.data.model.bean.DownloadTask;
import app.util.FileStore;
import com.client.lib.core.receiver.InstallReceiver;
import com.tencent.mmkv.MMKV;
import qlib.core.system.battery.QfqBatteryReceiver;
import app.cache.AppJunkInfo;
import app.core.module.filescan.ui.preview.image.ImagePreviewActivity;
import selection.MediaSelectionStore;
import app.cache.ScanListener;
import app.cleaner.AbstractCleaner;
import app.cleaner.CleanScheduler;
import app.cleaner.ServiceCleaner;
import app.client.core.widget.loading.progress.ProgressView;
import app.filescan.FileScanManagerFragment;
import app.filescan.ui.AppListFragment;
import app.filescan.ui.ImagePickFragment;
import app.model.MediaItem;
import app.optimizer.SystemOptimizer;
import app.sdk.feature.filescan.widget.OptimizeButton;
import app.immersive.ImmersiveManager;
import overlay.BaseOverlay;
import overlay.ProgressOverlay;
import overlay.TipOverlay;

/**
 * Each test runs in a Robolectric sandbox, so framework calls resolve to shadows and the app's
 * Application is started before the test body.
 */
@RunWith(RobolectricTestRunner.class)
public class FilesTest {

    /** The device's MediaStore images: rows of (path, name, modified seconds, size). */
    public static class MediaProvider extends ContentProvider {
        /**
         * Each row is {path, display name, modified time in seconds, size in bytes}. Tests fill
         * the list before registering the provider, and delete edits it in place.
         */
        static final List<Object[]> rows = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // The cursor has exactly the columns the caller asked for, in the caller's order, so
            // whatever projection the scan uses is served.
            MatrixCursor c = new MatrixCursor(projection);
            for (Object[] r : rows) {
                Object[] out = new Object[projection.length];
                for (int i = 0; i < projection.length; i++) {
                    switch (projection[i]) {
                        // _ID and DATA both carry the path, so the id a caller gets back is the
                        // same value delete matches on.
                        case MediaStore.MediaColumns._ID: out[i] = r[0]; break;
                        case MediaStore.MediaColumns.DATA: out[i] = r[0]; break;
                        case MediaStore.MediaColumns.DISPLAY_NAME: out[i] = r[1]; break;
                        case MediaStore.MediaColumns.DATE_MODIFIED: out[i] = r[2]; break;
                        case MediaStore.MediaColumns.SIZE: out[i] = r[3]; break;
                        // Any other requested column, such as a MIME type, reads as a JPEG type.
                        default: out[i] = "image/jpeg";
                    }
                }
                c.addRow(out);
            }
            return c;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            int before = rows.size();
            // Every row whose path equals the first selection argument is removed. The count
            // removed is returned; deleting b.jpg from the four rows returns 1.
            rows.removeIf(r -> r[0].equals(args[0]));
            return before - rows.size();
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int update(Uri uri, ContentValues values, String s, String[] a) {
            return 0;
        }
    }

    /**
     * Polls up to 100 times. Each turn runs 100 ms of main-looper time and sleeps 20 ms of real
     * time, so executor threads get to run. That is at most about 10 s of looper time and 2 s of
     * wall time. The final assert fails the test if the condition never held.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void fileScanListsImagesByDaySumsSelectionAndDeletes() throws Exception {
        MediaProvider.rows.clear();
        // Times are in seconds, the unit of DATE_MODIFIED. day2 is 259200 s after day1, so the two
        // groups fall on different days.
        long day1 = 1700000000L, day2 = day1 + 86400 * 3;
        MediaProvider.rows.add(new Object[]{"/sdcard/DCIM/b.jpg", "b.jpg", day2, 2048L});
        MediaProvider.rows.add(new Object[]{"/sdcard/DCIM/a.jpg", "a.jpg", day1 + 60, 1024L});
        MediaProvider.rows.add(new Object[]{"/sdcard/DCIM/c.jpg", "c.jpg", day1, 1024L});
        // A zero-byte image, expected to be left out of the list.
        MediaProvider.rows.add(new Object[]{"/sdcard/DCIM/empty.jpg", "empty.jpg", day1, 0L});
        // Registered under the "media" authority, the one MediaStore URIs use, so the scan's
        // queries and deletes reach this provider.
        Robolectric.setupContentProvider(MediaProvider.class, "media");
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        // all-files access granted
        ShadowEnvironment.addExternalDir("sdcard");
        // The op mode is set for this app's own uid and package name.
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(92, app.getApplicationInfo().uid, app.getPackageName(), AppOpsManager.MODE_ALLOWED);

        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, FileScanManagerFragment.newInstance()).commitNow();
        // A one-element array, so the polling lambda can store the tab it finds.
        ImagePickFragment[] tab = new ImagePickFragment[1];
        waitFor(() -> {
            // The manager fragment is the activity's only fragment, and its tabs are its child
            // fragments.
            for (Fragment f : activity.getSupportFragmentManager().getFragments().get(0).getChildFragmentManager().getFragments()) {
                if (f instanceof ImagePickFragment) tab[0] = (ImagePickFragment) f;
            }
            // Waits for more than one row, so a list that holds only a header does not count as
            // loaded.
            return tab[0] != null && tab[0].getAdapter().getData().size() > 1;
        });
        // newest first: a day header before each day's images; the zero-byte file is left out
        List<MediaItem> data = tab[0].getAdapter().getData();
        // Five rows: two day headers plus b, a and c. empty.jpg is not among them.
        assertEquals(5, data.size());
        assertEquals(1, data.get(0).getItemType());
        assertEquals("b", data.get(1).title);
        assertEquals(1, data.get(2).getItemType());
        // a (day1 + 60) sorts before c (day1) within the older day.
        assertEquals("a", data.get(3).title);
        assertEquals(2, tab[0].headerCount);

        // select all: count 3, size 4 KB on the delete button
        tab[0].getView().findViewById(R.id.tab_check_all).performClick();
        OptimizeButton button = tab[0].getView().findViewById(R.id.btn_optimize);
        // The three listed images are selected and headers are not counted: 2048 + 1024 + 1024 =
        // 4096 bytes.
        assertEquals(3, tab[0].saveFileCount);
        assertEquals(4096L, tab[0].saveFileSize);
        // The label carries the total size, which begins with 4 for 4096 bytes.
        assertTrue(button.getText().toString().startsWith("一键删除 (共4"));

        // delete after confirm: the MediaStore rows and the list rows go
        button.performClick();
        // Idling lets the confirmation dialog appear before its confirm view is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Only empty.jpg remains in the provider, since it was never listed and so never selected.
        assertEquals(1, MediaProvider.rows.size());
        for (MediaItem item : tab[0].getAdapter().getData()) {
            // No row of item type 0 remains in the adapter after the deletion.
            assertFalse(item.getItemType() == 0);
        }
        // nothing left to delete: the button reads plain and asks no more
        assertEquals("一键删除", button.getText().toString());
        button.performClick();
        // With nothing selected the click opens no new dialog, so the latest dialog is the confirm
        // dialog already dismissed.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void memoryCleanerEstimatesAndRemembersTheCleanTime() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        // 4 GiB total and 1 GiB available, so 3 GiB is in use when the cleaner estimates.
        memory.totalMem = 4L << 30;
        memory.availMem = 1L << 30;
        shadowOf(app.getSystemService(ActivityManager.class)).setMemoryInfo(memory);
        CleanScheduler scheduler = new CleanScheduler();
        List<String> calls = new ArrayList<>();
        // Callbacks are recorded in the order they arrive, and the progress package name is
        // recorded as it is.
        scheduler.start(app, SystemOptimizer.getInstance().getExecutorService(), new AbstractCleaner.CleanCallback() {
            @Override public void onCleared() { calls.add("cleared"); }
            @Override public void onFinished() { calls.add("finished"); }
            @Override public void onFailed() { calls.add("failed"); }
            @Override public void onProgress(String p, long m, long t) { calls.add(p); }
        });
        // start has already computed an estimate when it returns.
        long first = scheduler.getBytesToFree();
        assertTrue(first > 0);
        // Waits for onFailed as the last callback of the run, then checks that onFinished came
        // first.
        waitFor(() -> calls.contains("failed"));
        assertEquals("finished", calls.get(0));
        // cleaned just now: the next estimate is a twentieth (the random factor moves it by < 40 %)
        scheduler.computeBytesToFree(app);
        // The bound is 7 % of the first estimate. With a first estimate of 1 GiB, the new one must
        // be under about 75 MB.
        assertTrue(scheduler.getBytesToFree() < first * 0.05 * 1.4);
        // no context: fails at once
        List<String> failed = new ArrayList<>();
        // Both the context and the executor are null. onFailed must come synchronously, since the
        // assert follows without idling.
        scheduler.start(null, null, new AbstractCleaner.CleanCallback() {
            @Override public void onCleared() { }
            @Override public void onFinished() { }
            @Override public void onFailed() { failed.add("failed"); }
            @Override public void onProgress(String p, long m, long t) { }
        });
        assertEquals(1, failed.size());
    }

    @Test
    public void junkScanSumsEachAppsCacheFiles() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        installApp(app, "com.example.notes");
        // The cache lies under the package's external Android/data directory. a.tmp sits one level
        // deeper than b.tmp, so a total of 500 shows that subdirectories are walked.
        File cache = new File(Environment.getExternalStorageDirectory(), "Android/data/com.example.notes/cache/img");
        cache.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(cache, "a.tmp"))) {
            out.write(new byte[300]);
        }
        try (FileOutputStream out = new FileOutputStream(new File(cache.getParentFile(), "b.tmp"))) {
            out.write(new byte[200]);
        }
        // -1 marks "not finished", so a total of 0 would still end the wait.
        AtomicLong total = new AtomicLong(-1);
        List<AppJunkInfo> apps = new ArrayList<>();
        SystemOptimizer.getInstance().loadJunkData(app, new ScanListener() {
            @Override public void onProgress(int percent, String path, long size) { }
            @Override public void onAppInfo(AppJunkInfo i) { apps.add(i); }
            @Override public void onFinished(long size) { total.set(size); }
        });
        waitFor(() -> total.get() >= 0);
        assertEquals(500, total.get());
        // The scan leaves a database file under the app's database path. Its name is produced at
        // run time by the app's decoder from the given bytes.
        assertTrue(app.getDatabasePath(codec.StringDecoder.decode(new byte[]{38, 19, 44, 31, 48, 27, 52, 18, 110, 30, 34}, new byte[]{64, 122})).exists());
        // The installed package is the last app reported, and it carries both files' bytes.
        AppJunkInfo last = apps.get(apps.size() - 1);
        assertEquals("com.example.notes", last.getPackageName());
        assertEquals(500, last.getSize());
    }

    @Test
    public void batteryBroadcastsGiveTheStatusFieldsOnlyWhenTheyChange() {
        // the app's start registered the battery receiver (SystemOptimizer.init)
        Application app = RuntimeEnvironment.getApplication();
        List<FormattedSettings> seen = new ArrayList<>();
        // Every FormattedSettings the optimizer delivers is collected.
        SystemOptimizer.getInstance().addListener(seen::add);
        app.sendBroadcast(new Intent(""));
        shadowOf(Looper.getMainLooper()).idle();
        // Whatever the first broadcast delivered is discarded, so only later deliveries count.
        seen.clear();
        // a battery-changed broadcast (its extra keys are hidden strings, "" at run time): status full
        Intent changed = new Intent().putExtra("", BatteryManager.BATTERY_STATUS_FULL);
        new QfqBatteryReceiver().onReceive(app, changed);
        new QfqBatteryReceiver().onReceive(app, changed);
        // The same status received twice gives one delivery, because the second brings no change.
        assertEquals(1, seen.size());
        assertEquals(BatteryManager.BATTERY_STATUS_FULL, seen.get(0).getState());
        // A full battery reports a scale of 100.
        assertEquals(100f, seen.get(0).getScale(), 0.01f);
        // the power-disconnected broadcast the receiver is registered for
        app.sendBroadcast(new Intent(""));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, seen.size());
        // The second delivery carries the base state rather than the full status.
        assertEquals(FormattedSettings.BASE_LEVEL, seen.get(1).getState());
    }

    @Test
    public void powerSavingModeNeedsWriteSettingsThenTurnsBluetoothOff() {
        Application app = RuntimeEnvironment.getApplication();
        BluetoothAdapter bluetooth = BluetoothAdapter.getDefaultAdapter();
        // Bluetooth starts on, so turning it off is observable.
        bluetooth.enable();
        // write-settings access (app op 23) refused, then granted
        AppOpsManager ops = app.getSystemService(AppOpsManager.class);
        shadowOf(ops).setMode(23, app.getApplicationInfo().uid, app.getPackageName(), AppOpsManager.MODE_ERRORED);
        SystemOptimizer.getInstance().enablePowerSaving(app);
        // With the op refused, power saving leaves Bluetooth on.
        assertTrue(bluetooth.isEnabled());
        shadowOf(ops).setMode(23, app.getApplicationInfo().uid, app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        SystemOptimizer.getInstance().enablePowerSaving(app);
        // Once the op is allowed, the same call turns Bluetooth off.
        assertFalse(bluetooth.isEnabled());
    }

    @Test
    public void floatingEntryShowsOnEachPageAndSnapsToTheNearEdge() {
        // the entry was claimed before (AdSdkManager's flag), and the SDK start succeeds
        MMKV.defaultMMKV().encode((String) ReflectionHelpers.getStaticField(AdSdkManager.class, "flagKey"), true);
        // A successful SDK start is reported before the page is built.
        SdkManager.getInstance().notifyResult(true, null);
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The floating entry is the last child added to the content view.
        DragFloatView button = (DragFloatView) content.getChildAt(content.getChildCount() - 1);
        // maxX is the x that puts the entry flush with the right edge, where it starts.
        int maxX = content.getWidth() - button.getWidth();
        assertEquals(maxX, button.getX(), 0.5f);
        // dragged 200 px to the left, then let go: it snaps to the left edge
        button.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 300, 200, 0));
        // The finger moves from x 300 to x 100, a drag of 200 px to the left.
        button.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_MOVE, 100, 220, 0));
        button.dispatchTouchEvent(MotionEvent.obtain(0, 100, MotionEvent.ACTION_UP, 100, 220, 0));
        // Right after release the entry sits where the finger left it.
        assertEquals(maxX - 200, button.getX(), 0.5f);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        // After 400 ms of looper time the snap has finished at the left edge.
        assertEquals(0f, button.getX(), 0.5f);
        // Clears the singleton's view so it is not attached to later tests' activities.
        ReflectionHelpers.setField(FloatManager.getInstance(), "floatView", null); // not onto later tests' pages
    }

    @Test
    public void finishedDownloadOpensTheInstaller() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File apk = new File(Environment.getExternalStorageDirectory(), "notes.apk");
        apk.getParentFile().mkdirs();
        // The APK must exist at the path the receiver builds from the task's name.
        apk.createNewFile();
        // the task's name goes between two hidden strings ("" at run time) after the storage dir
        Intent done = new Intent(app, InstallReceiver.class)
                .putExtra("", new DownloadTask("http://127.0.0.1/notes.apk", "/notes.apk", null, null, 100));
        // An explicit intent, so the receiver gets it whatever it filters on.
        app.sendBroadcast(done);
        shadowOf(Looper.getMainLooper()).idle();
        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        // The file is shared through the app's FileProvider authority under the "external" root,
        // not as a file URI.
        assertEquals("content://com.scan.yiliangscan.fileprovider/external/notes.apk", install.getData().toString());
        // The installer needs read access to open the content URI.
        assertTrue((install.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        assertEquals("application/vnd.android.package-archive", install.getType());
        // a name that climbs out of the storage dir is refused
        app.sendBroadcast(done.putExtra("", new DownloadTask("", "/../notes.apk", null, null, 100)));
        shadowOf(Looper.getMainLooper()).idle();
        // No installer is started for that task.
        assertEquals(null, shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void notchAndOverlaysOnAPage() {
        Activity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ImmersiveManager immersive = ImmersiveManager.getInstance();
        // The default test window has no display cutout, so there is no notch and no top inset.
        assertFalse(immersive.hasNotch(activity.getWindow()));
        assertEquals(0, immersive.getInsetTop(activity.getWindow()));

        ViewGroup content = activity.findViewById(android.R.id.content);
        content.addView(new View(activity));
        ProgressOverlay overlay = new ProgressOverlay();
        overlay.attachTo(content);
        // Shows the overlay in its failure state. The 300 ms of looper time lets any posted show
        // step run.
        overlay.show(BaseOverlay.STATE_FAILURE);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        ProgressView progress = content.findViewById(R.id.progress);
        // The failure state maps to the progress view's LoadFail status.
        assertEquals(ProgressView.Status.LoadFail, progress.getStatus());
        overlay.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        // After dismissing, the progress view is no longer in the content tree.
        assertEquals(null, content.findViewById(R.id.progress));
    }

    /** With the immersive flag off, the page still lays out under the status bar and also hides the navigation. */
    @Test
    public void statusBarStyleWithoutImmersiveKeepsTheContentUnderTheStatusBar() {
        Activity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ImmersiveManager.getInstance().setFlag(false).applyAsync(activity, null);
        int flags = activity.getWindow().getDecorView().getSystemUiVisibility();
        // Compared for equality, so no other visibility flag may be set.
        assertEquals(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION, flags);
    }

    /** A tip shown again within the first one's 6 s stays up its own 6 s. */
    @Test
    public void aTipShownAgainStaysItsOwnSixSeconds() {
        Activity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        content.addView(new View(activity));
        // "one" is shown at 0 s and "two" at 4 s.
        TipOverlay.getInstance().showTip(activity, "one");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        TipOverlay.getInstance().showTip(activity, "two");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        // At 8 s "one"'s 6 s would have run out, but "two" is 4 s into its own 6 s and still
        // shows.
        assertEquals("two", ((TextView) content.findViewById(R.id.tip)).getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // At 11 s, 7 s after "two" was shown, the tip view is gone.
        assertEquals(null, content.findViewById(R.id.tip));
    }

    @Test
    public void previewStaysOnTheViewedImageWhenAnEarlierOneIsDeleted() {
        ArrayList<MediaItem> items = new ArrayList<>();
        for (String name : new String[]{"a", "b", "c", "d"}) {
            MediaItem item = new MediaItem();
            item.filePath = item.imagePath = "/sdcard/DCIM/" + name + ".jpg";
            items.add(item);
        }
        // Only a is selected, so the delete removes only a.
        items.get(0).selected = true;
        MediaSelectionStore.getInstance().setSelection(items, 0, 1);
        // c is on screen when the selected a is deleted: c stays the current image
        ImagePreviewActivity preview = Robolectric.buildActivity(ImagePreviewActivity.class,
                new Intent().putExtra("pos", 2)).setup().get();
        preview.deleteSelected();
        assertEquals(3, preview.files.size());
        // With a gone, c moves from index 2 to 1, and the current position must follow it.
        assertEquals("/sdcard/DCIM/c.jpg", preview.files.get(preview.currentPosition).filePath);
    }

    @Test
    public void appListDropsTheUninstalledAppWhateverOrderTheResultsComeIn() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        for (String pkg : new String[]{"com.example.notes", "com.example.maps"}) {
            installApp(app, pkg);
            // Each package gets a launcher activity, so it appears among launchable apps.
            ComponentName main = new ComponentName(pkg, pkg + ".Main");
            IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
            launcher.addCategory(Intent.CATEGORY_LAUNCHER);
            shadowOf(app.getPackageManager()).addActivityIfNotPresent(main);
            shadowOf(app.getPackageManager()).addIntentFilterForActivity(main, launcher);
        }
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        AppListFragment list = AppListFragment.newInstance();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, list).commitNow();
        // Waits until both packages are listed.
        waitFor(() -> list.getAdapter().getData().size() == 2);
        list.getView().findViewById(R.id.tab_check_all).performClick();
        // Selecting all makes both packages selected. The first selected one is the package that
        // gets uninstalled below.
        String first = list.getAdapter().getSelectedItems().get(0).packageName;
        // both uninstall screens open; the top one is cancelled, then the other app is uninstalled
        list.performDelete();
        // Request code 18 is the code both results arrive with.
        list.onActivityResult(18, Activity.RESULT_CANCELED, null);
        shadowOf(app.getPackageManager()).deletePackage(first);
        list.onActivityResult(18, Activity.RESULT_OK, null);
        assertEquals(1, list.getAdapter().getData().size());
        // The remaining row is the package that was not deleted, whichever result reported the
        // change.
        assertFalse(first.equals(list.getAdapter().getData().get(0).packageName));
    }

    @Test
    public void reportConfigInDownloadsReadsBackOnlyWhatSaveObjectWrites() throws Exception {
        File downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        // The store writes in the public Downloads directory, which must exist first.
        downloads.mkdirs();
        FileStore store = new FileStore(RuntimeEnvironment.getApplication());
        AdReportConfig config = new AdReportConfig();
        AdReportConfig.ReportInfo info = new AdReportConfig.ReportInfo();
        info.setAdId("ad-1");
        config.getAdList().add(info);
        // A save and load round trip returns the stored ad id.
        assertTrue(store.saveObject("report.cfg", config));
        assertEquals("ad-1", store.loadObject("report.cfg").getAdList().get(0).getAdId());
        // a file of that name holding objects of other classes (another app's) is not read
        List<Object> other = new ArrayList<>();
        other.add(new java.util.Date(0));
        AdReportConfig foreign = new AdReportConfig();
        // A raw cast puts a list of Date objects where ReportInfo entries are expected.
        foreign.adList = (List) other;
        // Overwrites the same file with a serialized object whose list holds a foreign class.
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(new File(downloads, "report.cfg")))) {
            out.writeObject(foreign);
        }
        // The load gives null instead of an object that holds that class.
        assertNull(store.loadObject("report.cfg"));
    }

    @Test
    public void cleanerTellsTheScanIsFinishedAfterTheScannedApps() {
        List<String> calls = new ArrayList<>();
        AbstractCleaner cleaner = new AbstractCleaner(RuntimeEnvironment.getApplication()) {
            // clean reports one package's progress and nothing else.
            @Override public void clean() { postProgress("com.example.notes", 300, 300); }
        };
        cleaner.setListener(new AbstractCleaner.CleanCallback() {
            @Override public void onCleared() { calls.add("cleared"); }
            @Override public void onFinished() { calls.add("finished"); }
            @Override public void onFailed() { calls.add("failed"); }
            @Override public void onProgress(String p, long m, long t) { calls.add(p); }
        });
        // run is called on the test thread. Idling the main looper then delivers the callbacks it
        // posted.
        cleaner.run();
        shadowOf(Looper.getMainLooper()).idle();
        // Exact order: the package's progress first, then finished, cleared and failed.
        assertEquals(java.util.Arrays.asList("com.example.notes", "finished", "cleared", "failed"), calls);
    }

    /** The device's process memory: 100 KB private dirty for any process. */
    @Implements(ActivityManager.class)
    public static class ProcessMemory extends ShadowActivityManager {
        /**
         * Returns one entry however many pids are asked for, so a process is measured as 100 KB in
         * each call.
         */
        @Implementation
        protected Debug.MemoryInfo[] getProcessMemoryInfo(int[] pids) {
            Debug.MemoryInfo info = new Debug.MemoryInfo();
            info.dalvikPrivateDirty = 100;
            return new Debug.MemoryInfo[]{info};
        }
    }

    @Test
    @Config(shadows = ProcessMemory.class)
    public void serviceCleanerAddsUpAPackagesServicesInAProcessOfAnotherName() {
        // Pids 7 and 8 are two processes, each named differently from the package. Their 100 KB
        // each sum to 200 in a single result for the package.
        ServiceCleaner cleaner = cleanServices(7, 8);
        assertEquals(1, cleaner.results.size());
        assertEquals(200, cleaner.results.get(0).memory);
    }

    @Test
    @Config(shadows = ProcessMemory.class)
    public void serviceCleanerCountsAProcessOnceForAllItsServices() {
        // Two services in pid 7 share one process, which is counted once: 100, not 200.
        assertEquals(100, cleanServices(7, 7).results.get(0).memory);
    }

    /** Cleans with one running service of com.example.maps in each process id given. */
    private static ServiceCleaner cleanServices(int... pids) {
        Application app = RuntimeEnvironment.getApplication();
        installApp(app, "com.example.maps");
        List<ActivityManager.RunningServiceInfo> services = new ArrayList<>();
        for (int pid : pids) {
            ActivityManager.RunningServiceInfo service = new ActivityManager.RunningServiceInfo();
            // Service names are Service0, Service1 and so on, by position in the list.
            service.service = new ComponentName("com.example.maps", "com.example.maps.Service" + services.size());
            // The process name includes the pid, so equal pids give equal process names.
            service.process = "com.example.maps.p" + pid;
            service.pid = pid;
            services.add(service);
        }
        ActivityManager manager = app.getSystemService(ActivityManager.class);
        shadowOf(manager).setServices(services);
        ServiceCleaner cleaner = new ServiceCleaner(app);
        // the service name the constructor asks for is a hidden string the stand-in decoder leaves empty
        cleaner.activityManager = manager;
        cleaner.setRunning(true);
        cleaner.clean();
        return cleaner;
    }

    /**
     * Registers a package that has only its package names set, with an ApplicationInfo attached.
     */
    private static void installApp(Application app, String pkg) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        shadowOf(app.getPackageManager()).installPackage(info);
    }
}
