/*
 * Copies each listed DAO table into a _TEMP table, has the listener drop and recreate the schema,
 * then refills each new table with the columns both versions share and drops the copy. The drop
 * must come before the create, because createTables runs with ifNotExists false and fails on a
 * table that still exists.
 */
package app.database.migration;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Schema upgrade that keeps the data: each DAO's table is copied to a temporary table, all tables
 * are dropped and created anew through the listener, and the columns both versions share are copied
 * back.
 */
public final class MigrationHelper {

    public interface MigrationListener {
        void createTables(Database db, boolean ifNotExists);

        void dropTables(Database db, boolean ifExists);
    }

    private MigrationHelper() {
    }

    @SafeVarargs
    public static void migrate(Database db, MigrationListener listener, Class<? extends AbstractDao<?, ?>>... daoClasses) {
        List<String> tables = new ArrayList<>();
        for (Class<? extends AbstractDao<?, ?>> daoClass : daoClasses) {
            String table = new DaoConfig(db, daoClass).tablename;
            tables.add(table);
            // A table that cannot be queried, for example because it does not exist yet, yields no
            // columns; it is not copied and is left for the listener to create.
            if (columns(db, table).isEmpty()) {
                continue;
            }
            db.execSQL("DROP TABLE IF EXISTS \"" + table + "_TEMP\"");
            db.execSQL("CREATE TEMPORARY TABLE \"" + table + "_TEMP\" AS SELECT * FROM \"" + table + "\"");
        }
        listener.dropTables(db, true);
        listener.createTables(db, false);
        for (String table : tables) {
            List<String> old = columns(db, table + "_TEMP");
            if (old.isEmpty()) {
                continue;
            }
            List<String> common = new ArrayList<>(columns(db, table));
            // Only shared columns are copied: an old _id, TITLE, OLD against a new _id, TITLE, NEW
            // copies _id and TITLE, and NEW gets no value from the copy.
            common.retainAll(old);
            if (!common.isEmpty()) {
                String cols = "\"" + String.join("\",\"", common) + "\"";
                db.execSQL("INSERT INTO \"" + table + "\" (" + cols + ") SELECT " + cols + " FROM \"" + table + "_TEMP\"");
            }
            db.execSQL("DROP TABLE \"" + table + "_TEMP\"");
        }
    }

    private static List<String> columns(Database db, String table) {
        // LIMIT 0 returns just the column names without fetching rows; any failure gives an empty
        // list.
        try (Cursor cursor = db.rawQuery("SELECT * FROM \"" + table + "\" LIMIT 0", null)) {
            return new ArrayList<>(Arrays.asList(cursor.getColumnNames()));
        } catch (Exception e) {
            return new ArrayList<>();
        }
    }
}
