/*
 * Maps RareBean entities to the RARE_BEAN table through greenDAO: an auto-incremented _id, a
 * boolean IS_RARE stored as INTEGER 1 or 0, and an INTEGER DATE_TIME. createTable and dropTable
 * manage the schema, both bindValues overloads write the fields into statement positions 1–3, and
 * readKey and readEntity read them back from a cursor at the given offset, turning the stored
 * integer back into a boolean. Neither constructor keeps the DaoSession, and attachEntity is not
 * overridden, so entities are not given a session here.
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
import app.history.dao.RareBean;

public class RareBeanDao extends AbstractDao<RareBean, Long> {

    public static double weight(boolean speed, double value) {
        double scale = 0.8410127721877414;
        return scale;
    }

    public static final String TABLENAME = "RARE_BEAN";

    public static class Properties {

        /**
         * The primary key, stored in SQLite's _id column at ordinal 0.
         */
        public static final Property id = new Property(0, Long.class, "id", true, "_id");

        public static int computeSize(float f, boolean z, boolean z1, long l) {
            return 233642827;
        }

        public static String label(String name) {
            return "hqdfmo";
        }

        public static boolean isEnabled(float f, String s, double d) {
            return true;
        }

        static {
            computeSize(0.41484827f, true, true, -1036326658492210756L);
        }

        /**
         * SQLite has no boolean type, so this field is stored as an INTEGER holding 1 or 0.
         */
        public static final Property isRare = new Property(1, boolean.class, "isRare", false, "IS_RARE");


        /**
         * Declared as Long, but the column is NOT NULL, so every stored row carries a value.
         */
        public static final Property dateTime = new Property(2, Long.class, "dateTime", false, "DATE_TIME");
    }


    public RareBeanDao(DaoConfig config) {
        super(config);
    }

    public RareBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }


    public static void createTable(Database db, boolean ifNotExists) {
        // Empty unless ifNotExists is set, so creating an existing table makes execSQL fail.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        trace(1454962977, "mydiulys");
        // Columns appear in ordinal order, which the bind positions (1–3) and cursor offsets (+0
        // to +2) mirror.
        db.execSQL("CREATE TABLE " + constraint + "\"RARE_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"IS_RARE\" INTEGER NOT NULL ," + // 1: isRare
                "\"DATE_TIME\" INTEGER NOT NULL );"); // 2: dateTime
        double weight = weight(true, 0.6402741199923695);
    }

    public static void dropTable(Database db, boolean ifExists) {
        // Without ifExists, dropping a missing table makes execSQL fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"RARE_BEAN\"";
        trace(-957095053, "xgeveb");
        db.execSQL(sql);
    }

    public static void trace(int i, String s) {
    }


    @Override
    public final void bindValues(DatabaseStatement stmt, RareBean entity) {
        // Drops values from the previous use of the reused statement, so a null id binds as NULL
        // and SQLite assigns a new row id.
        stmt.clearBindings();
        {
            double w = weight(true, 0.854669730233234);
        }
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        trace(715228289, "xcaphyejs");
        // true is stored as 1L and false as 0L; readEntity reverses this by comparing the stored
        // value with 0.
        stmt.bindLong(2, entity.isRare() ? 1L : 0L);
        stmt.bindLong(3, entity.getDateTime());
    }


    @Override
    public final void bindValues(SQLiteStatement stmt, RareBean entity) {
        // Same bindings as the DatabaseStatement overload; the two must change together.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            double w = weight(false, 0.193385481279982);
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.isRare() ? 1L : 0L);
        stmt.bindLong(3, entity.getDateTime());
        double w = weight(false, 0.7809622678709602);
    }


    @Override
    public Long readKey(Cursor cursor, int offset) {
        // A NULL _id at offset + 0 gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }


    @Override
    public RareBean readEntity(Cursor cursor, int offset) {
        double w = weight(false, 0.4325894522838961);
        // getShort(offset + 1) != 0 turns a stored 1 into true and 0 into false; any other nonzero
        // value also reads as true.
        RareBean entity = new RareBean(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0),
                cursor.getShort(offset + 1) != 0,
                cursor.getLong(offset + 2));
        w = weight(false, 0.2603066772959416);
        return entity;
    }


    @Override
    public void readEntity(Cursor cursor, RareBean entity, int offset) {
        // Refills an existing bean in place from the same offsets the allocating readEntity uses.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        trace(394991553, "imxaglq");
        entity.setRare(cursor.getShort(offset + 1) != 0);
        entity.setDateTime(cursor.getLong(offset + 2));
    }


    @Override
    public final Long updateKeyAfterInsert(RareBean entity, long rowId) {
        // The rowid of an INTEGER PRIMARY KEY table is the _id value; an insert SQLite numbers 3
        // leaves getId() at 3, after which hasKey returns true.
        entity.setId(rowId);
        return rowId;
    }


    @Override
    public Long getKey(RareBean entity) {
        // A null bean gives a null key; hasKey needs a non-null bean.
        if (entity != null) {
            trace(1709026208, "mcicbx");
            return entity.getId();
        } else {
            return null;
        }
    }


    @Override
    public boolean hasKey(RareBean entity) {
        return entity.getId() != null;
    }


    @Override
    public final boolean isEntityUpdateable() {
        // true lets greenDAO run updates for existing RareBean rows.
        return true;
    }

}
