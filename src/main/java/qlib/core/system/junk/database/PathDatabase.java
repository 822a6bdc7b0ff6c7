/*
 * Gives one process-wide handle to the junk-path SQLite file and a DAO that reads a package's
 * stored paths and turns them into JunkItems under the external storage root. Each lookup opens
 * the file read-only and closes it again, so no connection is held between calls.
 */
package qlib.core.system.junk.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;

import java.util.ArrayList;
import java.util.List;

import app.junk.JunkItem;
import codec.StringDecoder;

/**
 * The junk-path database (copied from assets by AppCacheScanner): table junk_path(package_name,
 * path), paths relative to the external storage root.
 */
public class PathDatabase {
    private static PathDatabase instance;
    private final Context context;

    private PathDatabase(Context context) {
        // Holds the application context, so the singleton does not keep the caller's activity
        // alive.
        this.context = context.getApplicationContext();
    }

    /**
     * Synchronized so that concurrent first calls create only one instance; the context passed on
     * later calls is ignored.
     */
    public static synchronized PathDatabase getInstance(Context context) {
        if (instance == null) {
            instance = new PathDatabase(context);
        }
        return instance;
    }

    public PathDao pathDao() {
        return new PathDao();
    }

    public class PathDao {
        /** The package's junk paths, made absolute; empty when the database is missing. */
        public List<JunkItem> findByPackage(String packageName) {
            List<JunkItem> items = new ArrayList<>();
            // The database file name is decoded at run time from the two byte arrays.
            String dbName = StringDecoder.decode(new byte[]{38, 19, 44, 31, 48, 27, 52, 18, 110, 30, 34}, new byte[]{64, 122});
            java.io.File file = context.getDatabasePath(dbName);
            if (!file.exists()) {
                return items;
            }
            // Stored paths are appended to the root with no separator added, so each must carry
            // its own leading slash.
            String root = Environment.getExternalStorageDirectory().getAbsolutePath();
            SQLiteDatabase db = SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READONLY);
            // The package name is bound as a parameter; try-with-resources closes the cursor, and
            // finally closes the database even when reading throws.
            try (Cursor c = db.rawQuery("SELECT path FROM junk_path WHERE package_name = ?", new String[]{packageName})) {
                while (c.moveToNext()) {
                    items.add(new JunkItem(packageName, root + c.getString(0)));
                }
            } finally {
                db.close();
            }
            return items;
        }
    }
}
