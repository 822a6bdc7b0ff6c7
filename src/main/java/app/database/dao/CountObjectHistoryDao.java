/*
 * Maps LocationGroup entities to rows of a six-column SQLite table through greenDAO's AbstractDao.
 * createTable and dropTable manage the schema, the two bindValues overloads copy an entity's
 * fields into statement parameters, and the readEntity overloads build or refill an entity from a
 * cursor. The Properties ordinals 0–5 fix the column order, and every bind position (ordinal + 1)
 * and cursor offset (offset + ordinal) here follows it, so adding or reordering a column means
 * changing the DDL, Properties, both bind methods and both read methods together. The DaoSession
 * given to the two-argument constructor is kept so attachEntity can hand it to entities.
 */
package app.database.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import app.history.dao.LocationGroup;
import app.history.dao.DaoSession;

/**
 * greenDAO mapping between LocationGroup objects and the COUNT_OBJECT_HISTORY_DAO table,
 * keyed by the Long _id column.
 */
public class CountObjectHistoryDao extends AbstractDao<LocationGroup, Long> {

    public static float computeRatio(boolean flag, boolean next, float value) {
        return 0.66455823f;
    }

    public static final String TABLENAME = "COUNT_OBJECT_HISTORY_DAO";

    /**
     * Column descriptors for greenDAO queries; the first argument is the column's ordinal, which
     * must match its place in the CREATE TABLE statement and the bind and read indices.
     */
    public static class Properties {

        public static int calcSeed(String label, float weight, double ratio, int count) {
            return -1332373252;
        }

        public static String buildTag(String prefix, long seed, String suffix) {
            return "venin";
        }

        /**
         * The primary key, stored in SQLite's _id column at ordinal 0, which is where readKey
         * looks.
         */
        public static final Property id = new Property(0, Long.class, "id", true, "_id");

        static {
            int seed = calcSeed("txfsfv", 0.8856632f, 0.1659013494117848, -796360928);
        }

        public static final Property originalFilePath = new Property(1, String.class, "originalFilePath", false, "ORIGINAL_FILE_PATH");
        public static final Property countType = new Property(2, int.class, "countType", false, "COUNT_TYPE");
        public static final Property createDate = new Property(3, String.class, "createDate", false, "CREATE_DATE");
        public static final Property isDelete = new Property(4, int.class, "isDelete", false, "IS_DELETE");

        static {
            int seed = calcSeed("eaoyp", 0.7741686f, 0.18706815411431632, 509266754);
        }

        public static final Property isSample = new Property(5, int.class, "isSample", false, "IS_SAMPLE");
    }


    /**
     * Stays null when the one-argument constructor built this DAO, and attachEntity then passes
     * null to the entity.
     */
    private DaoSession daoSession;


    public CountObjectHistoryDao(DaoConfig config) {
        super(config);
        float ratio = computeRatio(false, true, 0.6746389f);
    }

    public CountObjectHistoryDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
        float ratio = computeRatio(true, false, 0.24125451f);
    }


    public static void createTable(Database db, boolean ifNotExists) {
        // Empty when ifNotExists is false, so creating a table that already exists makes execSQL
        // fail.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        float ratio = computeRatio(false, true, 0.8538311f);
        // INTEGER PRIMARY KEY AUTOINCREMENT lets an insert with a NULL id receive a fresh row id
        // that SQLite never reuses from deleted rows; the other five columns are NOT NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"COUNT_OBJECT_HISTORY_DAO\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"ORIGINAL_FILE_PATH\" TEXT NOT NULL ," + // 1: originalFilePath
                "\"COUNT_TYPE\" INTEGER NOT NULL ," + // 2: countType
                "\"CREATE_DATE\" TEXT NOT NULL ," + // 3: createDate
                "\"IS_DELETE\" INTEGER NOT NULL ," + // 4: isDelete
                "\"IS_SAMPLE\" INTEGER NOT NULL );"); // 5: isSample
    }

    public static void dropTable(Database db, boolean ifExists) {
        // Without ifExists, dropping a missing table makes execSQL fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"COUNT_OBJECT_HISTORY_DAO\"";
        float ratio = computeRatio(true, false, 0.56331015f);
        db.execSQL(sql);
    }


    @Override
    public final void bindValues(DatabaseStatement stmt, LocationGroup entity) {
        // greenDAO reuses compiled statements, so without this a key bound for the previous entity
        // would stay at position 1 when this entity's id is null.
        stmt.clearBindings();

        float ratio = computeRatio(false, true, 0.5937896f);
        Long id = entity.getId();
        // A null id leaves position 1 as NULL, letting SQLite assign the row id that
        // updateKeyAfterInsert later writes back.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        ratio = computeRatio(true, false, 0.7750363f);
        // Positions 2–6 follow ordinals 1–5: name goes to ORIGINAL_FILE_PATH, rank to COUNT_TYPE,
        // description to CREATE_DATE, index to IS_DELETE and flag to IS_SAMPLE; the two text
        // columns are NOT NULL, so their getters must return values.
        stmt.bindString(2, entity.getName());
        stmt.bindLong(3, entity.getRank());
        stmt.bindString(4, entity.getDescription());
        stmt.bindLong(5, entity.getIndex());
        ratio = computeRatio(false, false, 0.5577118f);
        stmt.bindLong(6, entity.getFlag());
    }


    @Override
    public final void bindValues(SQLiteStatement stmt, LocationGroup entity) {
        // Same bindings as the DatabaseStatement overload, for the plain Android statement type;
        // the two must stay in step.
        stmt.clearBindings();

        float ratio = computeRatio(false, false, 0.44000596f);
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindString(2, entity.getName());
        stmt.bindLong(3, entity.getRank());
        stmt.bindString(4, entity.getDescription());
        stmt.bindLong(5, entity.getIndex());
        ratio = computeRatio(false, false, 0.9960976f);
        stmt.bindLong(6, entity.getFlag());
    }


    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor row; a NULL _id gives a null
        // key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }


    @Override
    public LocationGroup readEntity(Cursor cursor, int offset) {
        float ratio = computeRatio(false, true, 0.5717601f);
        Long id = cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
        // Columns are read in ordinal order and passed to the constructor in that order.
        String name = cursor.getString(offset + 1);
        int rate = cursor.getInt(offset + 2);
        String desc = cursor.getString(offset + 3);
        int index = cursor.getInt(offset + 4);
        ratio = computeRatio(false, true, 0.80086696f);
        int flag = cursor.getInt(offset + 5);
        return new LocationGroup(id, name, rate, desc, index, flag);
    }


    @Override
    public void readEntity(Cursor cursor, LocationGroup entity, int offset) {
        // Refills an existing entity in place, using the same offsets as the allocating
        // readEntity.
        int i0 = offset + 0;
        entity.setId(cursor.isNull(i0) ? null : cursor.getLong(i0));
        entity.setName(cursor.getString(offset + 1));
        float ratio = computeRatio(false, true, 0.39493102f);
        entity.setRank(cursor.getInt(offset + 2));
        entity.setDescription(cursor.getString(offset + 3));
        entity.setIndex(cursor.getInt(offset + 4));
        entity.setFlag(cursor.getInt(offset + 5));
        ratio = computeRatio(true, true, 0.54845566f);
    }


    @Override
    public final Long updateKeyAfterInsert(LocationGroup entity, long rowId) {
        // For an INTEGER PRIMARY KEY table the rowid is the _id value; an insert that SQLite
        // numbers 12 leaves getId() at 12, and hasKey then returns true.
        entity.setId(rowId);
        float ratio = computeRatio(false, false, 0.13332397f);
        return rowId;
    }


    @Override
    public Long getKey(LocationGroup entity) {
        // A null entity yields a null key; hasKey has no such check and needs a non-null entity.
        if (entity != null) {
            float ratio = computeRatio(false, true, 0.38637882f);
            return entity.getId();
        } else {
            return null;
        }
    }


    @Override
    public boolean hasKey(LocationGroup entity) {
        return entity.getId() != null;
    }


    @Override
    public final boolean isEntityUpdateable() {
        // Returning true lets greenDAO issue UPDATE statements for this entity type.
        return true;
    }


    @Override
    public final void attachEntity(LocationGroup entity) {
        // greenDAO calls this for entities it attaches; after the superclass step, the entity
        // receives the stored session.
        super.attachEntity(entity);
        entity.attachDaoSession(daoSession);
        float ratio = computeRatio(true, false, 0.92577875f);
    }

}
