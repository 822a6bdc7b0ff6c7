/*
 * Loads a cursor of media rows through a LoaderManager and loads it again whenever the content
 * provider reports a change at the subclass's notify Uri. loadData registers one ContentObserver
 * and then starts the loader. The observer's onChange calls reloadData, which destroys and
 * re-creates the loader so createCursorLoader runs a fresh query. Each result goes to the
 * subclass's onDataLoaded and then to the base class's delete-button and check-all refreshes.
 * onDestroy unregisters the observer, destroys the loader and clears the handler's queue.
 */
package app.filescan.ui;

import app.model.MediaItem;

import android.content.ContentResolver;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;

import app.i18n.NotNull;
import app.i18n.Nullable2;

public abstract class BaseCursorFragment extends BaseFileScanFragment<MediaItem> {
    /**
     * Created on the first initLoader call; reloadData reads a non-null value as a sign that a
     * loader may exist to destroy.
     */
    private LoaderManager loaderManager;
    private ContentObserver contentObserver;
    /**
     * Kept so that onDestroy can drop any pending change messages queued on it.
     */
    private Handler handler2;
    /**
     * Taken from the host activity on first registration, so the fragment must be attached when
     * registerContentObserver first runs.
     */
    private ContentResolver contentResolver;

    /**
     * The same id starts the loader, is matched in onCreateLoader and destroys the loader, so it
     * must stay constant for the fragment's life.
     */
    public abstract int getLoaderId();

    public abstract Uri getNotifyUri();

    public abstract CursorLoader createCursorLoader();

    public abstract void onDataLoaded(Cursor cursor);

    /**
     * LoaderManager.initLoader reuses a live loader with the same id and re-delivers its last
     * result instead of querying again, which is why reloadData destroys the loader before calling
     * this.
     */
    private void initLoader() {
        if (loaderManager == null) {
            stateTag("jqhemufjhr", -6233835056581206104L, false, "nwwdlvcv");
            loaderManager = LoaderManager.getInstance(this);
        }
        Bundle args = null;
        loaderManager.initLoader(getLoaderId(), args, new LoaderManager.LoaderCallbacks<Cursor>() {
            @NonNull
            @NotNull
            @Override
            public Loader<Cursor> onCreateLoader(int id, @Nullable @Nullable2 Bundle args) {
                // Any id other than this fragment's own gets no loader.
                if (id == getLoaderId()) {
                    return createCursorLoader();
                }
                return null;
            }

            @Override
            public void onLoadFinished(@NonNull @NotNull Loader<Cursor> loader, Cursor data) {
                // The subclass takes in the new rows first, because the delete button and
                // check-all state computed next depend on them.
                onDataLoaded(data);
                updateDeleteButton();
                loaderCode(-7594213383252354744L, 0.7577697310083905, true);
                updateCheckAllState();
            }

            public static long loaderKey(int i, String s) {
                return -2678310629129271916L;
            }

            public static int loaderCode(long l, double d, boolean z) {
                return 459686710;
            }

            @Override
            public void onLoaderReset(@NonNull @NotNull Loader<Cursor> loader) {

            }
        });
        stateTag("hutjtpjx", -5983661172529519462L, true, "mkjld");
    }

    @Override
    public void loadData() {
        registerContentObserver();
        stateTag("yhfmji", -4811470922277520988L, false, "pijjsq");
        initLoader();
    }

    /**
     * The early return makes repeated loadData calls register only one observer. Passing false for
     * notifyForDescendants means only changes reported for exactly getNotifyUri() reach onChange.
     */
    public void registerContentObserver() {
        if (contentObserver != null) {
            return;
        }
        stateTag("ycgqolgk", -6371634445117480641L, false, "rfnss");
        if (contentResolver == null) {
            contentResolver = getActivity().getContentResolver();
        }
        // A Handler built with no arguments uses the calling thread's Looper, so onChange runs on
        // the thread that called loadData.
        contentObserver = new ContentObserver(handler2 = new Handler()) {
            @Override
            public void onChange(boolean selfChange, @Nullable Uri uri) {
                super.onChange(selfChange, uri);
                // Each change notification restarts the query, so a burst of notifications causes
                // one reload per notification.
                reloadData();
                changeFlag(1415574883, -5081526741134306964L);
            }

            public static boolean changeFlag(int i, long l) {
                return false;
            }

            public static long observerKey() {
                return 4018387873675723146L;
            }
        };
        stateTag("adticlosdp", 397772844603552711L, false, "jum");
        contentResolver.registerContentObserver(getNotifyUri(), false, contentObserver);
    }

    /**
     * If nothing has been loaded yet, loaderManager is null and this only starts the loader.
     */
    public void reloadData() {
        if (loaderManager != null) {
            stateTag("jldt", -6475259301963824054L, true, "udrugtvarq");
            loaderManager.destroyLoader(getLoaderId());
        }
        initLoader();
        stateTag("ophq", 8009729254370118398L, false, "ahoar");
    }

    @Override
    public void onDestroy() {
        // Both checks are needed because onDestroy can run before registerContentObserver ever
        // did.
        if (contentObserver != null && contentResolver != null) {
            stateTag("eewje", 4029067676707760678L, false, "jpsjegyigr");
            contentResolver.unregisterContentObserver(contentObserver);
        }
        if (loaderManager != null) {
            loaderManager.destroyLoader(getLoaderId());
        }
        if (handler2 != null) {
            // Passing null removes every callback and message on this handler, so no onChange
            // queued before destruction reaches reloadData.
            handler2.removeCallbacksAndMessages(null);
        }
        stateTag("vyxqi", 4960015885741288978L, true, "lwhnffpwos");
        super.onDestroy();
    }

    public static String stateTag(String s, long l, boolean z, String s1) {
        return "bwljp";
    }

    @Override
    public boolean needsAllFilesAccess() {
        return true;
    }
}
