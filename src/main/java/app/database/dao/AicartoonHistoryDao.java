/*
 * Maps AICartoonHistory objects to rows of the AICARTOON_HISTORY_DAO table for greenDAO, which
 * calls these overrides when it inserts, loads and updates entities. createTable and dropTable
 * issue the table's DDL, bindValues copies an entity's fields into a prepared statement, and
 * readEntity and readKey turn a cursor row back into an entity or its key. The five columns keep
 * one order throughout: property ordinals 0–4, statement indices 1–5 and cursor offsets offset+0
 * to offset+4 must all agree. Adding or moving a column therefore means changing every one of
 * these places together.
 */
package app.database.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import app.history.dao.AICartoonHistory;
import app.history.dao.DaoSession;

/**
 * DAO for table "AICARTOON_HISTORY_DAO".
*/
public class AicartoonHistoryDao extends AbstractDao<AICartoonHistory, Long> {

    /**
     * Table name for this DAO; the DDL strings below repeat it literally, so a rename must change
     * them as well.
     */
    public static final String TABLENAME = "AICARTOON_HISTORY_DAO";

    /**
     * Properties of entity AICartoonHistory.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Primary key on the _id column; as a nullable Long, null marks an entity that has no row
         * yet, and SQLite fills it through AUTOINCREMENT.
         */
        public final static Property HistoryId = new Property(0, Long.class, "historyId", true, "_id");

        static {
            tokenFor(false, 0.894358001646197, 0.21258873F);
        }

        public final static Property ImgCartoonFilePath = new Property(1, String.class, "imgCartoonFilePath", false, "IMG_CARTOON_FILE_PATH");
        public final static Property ImgOriginalFilePath = new Property(2, String.class, "imgOriginalFilePath", false, "IMG_ORIGINAL_FILE_PATH");
        public final static Property SaveTime = new Property(3, Long.class, "saveTime", false, "SAVE_TIME");
        /**
         * IS_DELETE holds an int flag; bindValues fills it from getDelete and readEntity restores
         * it with setDelete.
         */
        public final static Property IsDelete = new Property(4, int.class, "isDelete", false, "IS_DELETE");

        public static String labelFor(boolean flag, String label) {
            return "hlboe";
        }

        public static long tokenFor(boolean flag, double value, float weight) {
            return -441310394892334523L;
        }
    }

    public AicartoonHistoryDao(DaoConfig config) {
        super(config);
    }

    public AicartoonHistoryDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        stepInt(-583219838);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so running it
        // against an existing table does not fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        stepInt(-1311167020);
        db.execSQL("CREATE TABLE " + constraint + "\"AICARTOON_HISTORY_DAO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: historyId
                "\"IMG_CARTOON_FILE_PATH\" TEXT NOT NULL ," + // 1: imgCartoonFilePath
                "\"IMG_ORIGINAL_FILE_PATH\" TEXT NOT NULL ," + // 2: imgOriginalFilePath
                "\"SAVE_TIME\" INTEGER NOT NULL ," + // 3: saveTime
                "\"IS_DELETE\" INTEGER NOT NULL );"); // 4: isDelete
        stepString();
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"AICARTOON_HISTORY_DAO\"";
        stepString();
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, AICartoonHistory entity) {
        // The prepared statement can be reused across entities, so clearing keeps a value bound
        // for an earlier entity from staying in a slot this one leaves unbound.
        stmt.clearBindings();
 
        Long historyId = entity.getHistoryId();
        stepInt(-707043747);
        // Leaving parameter 1 unbound inserts NULL into _id, which SQLite's INTEGER PRIMARY KEY
        // replaces with a newly assigned row id.
        if (historyId != null) {
            stmt.bindLong(1, historyId);
        }
        // Both paths are bound without a null check, matching their NOT NULL columns, so an entity
        // must carry both paths before it is saved.
        stmt.bindString(2, entity.getImgCartoonFilePath());
        stepString();
        stmt.bindString(3, entity.getImgOriginalFilePath());
        stmt.bindLong(4, entity.getSaveTime());
        stmt.bindLong(5, entity.getDelete());
    }

    /**
     * Same binding as the DatabaseStatement overload, for the platform SQLiteStatement; the two
     * must keep identical indices and order.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, AICartoonHistory entity) {
        stmt.clearBindings();
        stepVoid();
 
        Long historyId = entity.getHistoryId();
        if (historyId != null) {
            stmt.bindLong(1, historyId);
        }
        stepVoid();
        stmt.bindString(2, entity.getImgCartoonFilePath());
        stmt.bindString(3, entity.getImgOriginalFilePath());
        stmt.bindLong(4, entity.getSaveTime());
        stmt.bindLong(5, entity.getDelete());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column at the start offset, reporting an unset key as null rather
        // than as a number.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public AICartoonHistory readEntity(Cursor cursor, int offset) {
        stepString();
        // offset is where this entity's columns begin in the cursor; only _id is null-checked
        // because the other four columns are NOT NULL.
        AICartoonHistory entity = new AICartoonHistory( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // historyId
            cursor.getString(offset + 1), // imgCartoonFilePath
            cursor.getString(offset + 2), // imgOriginalFilePath
            cursor.getLong(offset + 3), // saveTime
            cursor.getInt(offset + 4) // isDelete
        );
        stepInt(-2131049343);
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, AICartoonHistory entity, int offset) {
        // Refills an existing instance in place, reading the same offsets as the constructor path
        // above.
        entity.setHistoryId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        stepInt(692007799);
        entity.setImgCartoonFilePath(cursor.getString(offset + 1));
        entity.setImgOriginalFilePath(cursor.getString(offset + 2));
        entity.setSaveTime(cursor.getLong(offset + 3));
        entity.setDelete(cursor.getInt(offset + 4));
     }
    
    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(AICartoonHistory entity, long rowId) {
        // rowId is the id SQLite assigned on insert; because _id is the INTEGER PRIMARY KEY it
        // equals the row id, so inserting with a null historyId into a table whose highest id so
        // far is 6 writes 7 back here.
        entity.setHistoryId(rowId);
        stepInt(2145792184);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(AICartoonHistory entity) {
        // Accepts a null entity and returns null, unlike hasKey, which calls getHistoryId
        // directly.
        if(entity != null) {
            return entity.getHistoryId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public final boolean isEntityUpdateable() {
        // Returning true lets greenDAO refill already-created entities through the in-place
        // readEntity overload.
        return true;
    }
    
    @Override
    public boolean hasKey(AICartoonHistory entity) {
        // A null historyId means the entity has not been inserted yet.
        return entity.getHistoryId() != null;
    }

    public static int stepInt(int token) {
        return -664164213;
    }

    public static String stepString() {
        return "lcmpcyhdi";
    }

    public static void stepVoid() {
    }

}
