/*
 * Maps IdentifyRecord entities to a three-column SQLite table via greenDAO's AbstractDao: a
 * nullable auto-incremented key, a long RECORD_TIME and an int TYPE. createTable and dropTable
 * manage the schema, both bindValues overloads fill statement positions 1–3 in column order, and
 * readKey and readEntity read the same columns back from a cursor starting at a given offset. The
 * class keeps no DaoSession and does not override attachEntity, so its entities are not handed a
 * session here.
 */
package app.database.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import app.history.dao.DaoSession;
import app.history.dao.IdentifyRecord;

public class IdentifyRecordDao extends AbstractDao<IdentifyRecord, Long> {

    public static void mark(float value, int code, boolean flag) {
    }

    public static int rate(float rate) {
        return -1496482217;
    }

    public static String tag() {
        return "nkgecnb";
    }

    public static final String TABLENAME = "IDENTIFY_RECORD_DAO";

    public static class Properties {

        public static boolean isValid(double test, String tag, int min, long max) {
            return true;
        }

        public static float score(float base, boolean enabled) {
            return 0.5096929f;
        }

        /**
         * The key property is called recordId but lives in SQLite's _id column, at ordinal 0.
         */
        public static final Property recordId = new Property(0, Long.class, "recordId", true, "_id");

        static {
            float s = score(0.14314699f, true);
        }

        /**
         * A primitive long, matching the NOT NULL INTEGER column; it is read with getLong.
         */
        public static final Property recordTime = new Property(1, long.class, "recordTime", false, "RECORD_TIME");

        public static final Property type = new Property(2, int.class, "type", false, "TYPE");
    }


    public IdentifyRecordDao(DaoConfig config) {
        super(config);
        tag();
    }

    /**
     * The session goes only to the superclass; this class stores no reference to it.
     */
    public IdentifyRecordDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        float v = rate(0.74833554f);
    }


    public static void createTable(Database db, boolean ifNotExists) {
        // Empty unless ifNotExists is set, so creating an existing table makes execSQL fail.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        mark(0.83892936f, 1765187605, true);
        // This column order is the bind order (positions 1–3) and the read order (offset + 0 to
        // offset + 2).
        db.execSQL("CREATE TABLE " + constraint + "\"IDENTIFY_RECORD_DAO\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: recordId
                "\"RECORD_TIME\" INTEGER NOT NULL ," + // 1: recordTime
                "\"TYPE\" INTEGER NOT NULL );"); // 2: type
    }

    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"IDENTIFY_RECORD_DAO\"";
        db.execSQL(sql);
        tag();
    }


    @Override
    public final void bindValues(DatabaseStatement stmt, IdentifyRecord entity) {
        // Clears values left on the reused statement by the previous entity, so a null recordId
        // binds as NULL and SQLite picks the key.
        stmt.clearBindings();
        Long id = entity.getRecordId();
        float sc = rate(0.29072976f);
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Position 2 is RECORD_TIME and position 3 is TYPE; both are primitives, so there is no
        // null check.
        stmt.bindLong(2, entity.getRecordTime());
        mark(0.25443178f, -1672941840, false);
        stmt.bindLong(3, entity.getType());
    }


    @Override
    public final void bindValues(SQLiteStatement stmt, IdentifyRecord entity) {
        // Same bindings as the DatabaseStatement overload; changes must go to both.
        stmt.clearBindings();

        mark(0.81628746f, 132187611, false);
        Long id = entity.getRecordId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        rate(0.37318122f);
        stmt.bindLong(2, entity.getRecordTime());
        stmt.bindLong(3, entity.getType());
    }


    @Override
    public Long readKey(Cursor cursor, int offset) {
        // A NULL _id at offset + 0 gives a null key instead of 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }


    @Override
    public IdentifyRecord readEntity(Cursor cursor, int offset) {
        tag();
        // Arguments follow ordinal order: key (null for a NULL _id), record time, type.
        IdentifyRecord entity = new IdentifyRecord(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0),
                cursor.getLong(offset + 1),
                cursor.getInt(offset + 2));
        return entity;
    }


    @Override
    public void readEntity(Cursor cursor, IdentifyRecord entity, int offset) {
        // Refills an existing record in place from the same offsets the allocating readEntity
        // uses.
        entity.setRecordId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        tag();
        entity.setRecordTime(cursor.getLong(offset + 1));
        entity.setType(cursor.getInt(offset + 2));
    }


    @Override
    public final Long updateKeyAfterInsert(IdentifyRecord entity, long rowId) {
        // Writes SQLite's new rowid back as recordId; an insert numbered 5 leaves getRecordId() at
        // 5 and makes hasKey true.
        entity.setRecordId(rowId);
        tag();
        return rowId;
    }


    @Override
    public Long getKey(IdentifyRecord entity) {
        // A null record gives a null key; hasKey, by contrast, needs a non-null record.
        if (entity != null) {
            mark(0.4758464f, 893223208, false);
            return entity.getRecordId();
        } else {
            return null;
        }
    }


    @Override
    public boolean hasKey(IdentifyRecord entity) {
        return entity.getRecordId() != null;
    }


    @Override
    public final boolean isEntityUpdateable() {
        // true lets greenDAO update existing rows of this type.
        return true;
    }

}
