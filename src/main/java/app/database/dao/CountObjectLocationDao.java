/*
 * Maps LocationBean records, a rectangle given by left, top, width and height plus an optional
 * RESULT_ID, to the COUNT_OBJECT_LOCATION_DAO table for greenDAO. createTable and dropTable manage
 * the schema, the bindValues overloads write an entity into a prepared statement, and readEntity
 * and readKey rebuild entities or keys from a cursor. Property ordinals 0–5, statement indices 1–6
 * and cursor offsets offset+0 to offset+5 follow one column order. queryByResultId returns every
 * location sharing one RESULT_ID value, using a query built on first use and kept in the
 * resultIdQuery field.
 */
package app.database.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

import app.history.dao.DaoSession;
import app.history.dao.LocationBean;

/**
 * DAO for table "COUNT_OBJECT_LOCATION_DAO".
*/
public class CountObjectLocationDao extends AbstractDao<LocationBean, Long> {

    /**
     * Table name for this DAO; the DDL strings below repeat it literally, so a rename must change
     * them too.
     */
    public static final String TABLENAME = "COUNT_OBJECT_LOCATION_DAO";

    /**
     * Properties of entity LocationBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * The four geometry columns are NOT NULL integers, read and written as primitive ints.
         */
        public final static Property Left = new Property(1, int.class, "left", false, "LEFT");

        static {
            stepVoid();
        }

        public final static Property Top = new Property(2, int.class, "top", false, "TOP");
        public final static Property Width = new Property(3, int.class, "width", false, "WIDTH");
        public final static Property Height = new Property(4, int.class, "height", false, "HEIGHT");
        /**
         * RESULT_ID is the only nullable column besides _id; entities reach it through getOwnerId
         * and setOwnerId, and queryByResultId filters on it.
         */
        public final static Property ResultId = new Property(5, Long.class, "resultId", false, "RESULT_ID");

        public static int stepValue(long first, long second, String label, float weight) {
            return 1712704907;
        }

        public static void stepVoid() {
        }
    }

    /**
     * Query template shared by all calls to queryByResultId; it is null until the first call
     * builds it under the DAO's own lock.
     */
    private Query<LocationBean> resultIdQuery;

    public CountObjectLocationDao(DaoConfig config) {
        super(config);
        stepInt(0.13065171F);
    }

    public CountObjectLocationDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        stepInt(0.6943953F);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        stepInt(0.9726633F);
        db.execSQL("CREATE TABLE " + constraint + "\"COUNT_OBJECT_LOCATION_DAO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"LEFT\" INTEGER NOT NULL ," + // 1: left
                "\"TOP\" INTEGER NOT NULL ," + // 2: top
                "\"WIDTH\" INTEGER NOT NULL ," + // 3: width
                "\"HEIGHT\" INTEGER NOT NULL ," + // 4: height
                "\"RESULT_ID\" INTEGER);"); // 5: resultId
        stepInt(0.668172F);
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"COUNT_OBJECT_LOCATION_DAO\"";
        stepInt(0.36037248F);
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, LocationBean entity) {
        // The statement can be reused, so clearing stops an earlier entity's RESULT_ID from
        // staying bound when this entity's owner id is null.
        stmt.clearBindings();
        stepInt(0.7050881F);
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Each int coordinate is widened to long; left 10, top 20, width 30, height 40 fill
        // parameters 2 to 5 in that order.
        stmt.bindLong(2, entity.getLeft());
        stepInt(0.37543303F);
        stmt.bindLong(3, entity.getTop());
        stmt.bindLong(4, entity.getWidth());
        stmt.bindLong(5, entity.getHeight());
        stepInt(0.69036597F);
 
        Long resultId = entity.getOwnerId();
        // When the owner id is null, parameter 6 stays unbound and RESULT_ID is stored as NULL.
        if (resultId != null) {
            stmt.bindLong(6, resultId);
        }
        stepInt(0.3274796F);
    }

    /**
     * Same binding as the DatabaseStatement overload, for the platform SQLiteStatement; both must
     * keep identical indices and order.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, LocationBean entity) {
        stmt.clearBindings();
        stepInt(0.5828695F);
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stepInt(0.42452908F);
        stmt.bindLong(2, entity.getLeft());
        stmt.bindLong(3, entity.getTop());
        stmt.bindLong(4, entity.getWidth());
        stmt.bindLong(5, entity.getHeight());
        stepInt(0.38207948F);
 
        Long resultId = entity.getOwnerId();
        if (resultId != null) {
            stmt.bindLong(6, resultId);
        }
        stepInt(0.94735056F);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column at the start offset, reporting a NULL key as null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public LocationBean readEntity(Cursor cursor, int offset) {
        stepInt(0.286542F);
        // offset is where this entity's columns begin in the cursor; _id and RESULT_ID are
        // null-checked because only they may hold NULL.
        LocationBean entity = new LocationBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // left
            cursor.getInt(offset + 2), // top
            cursor.getInt(offset + 3), // width
            cursor.getInt(offset + 4), // height
            cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5) // resultId
        );
        stepInt(0.024319887F);
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, LocationBean entity, int offset) {
        // Refills an existing instance in place, reading the same offsets as the constructor path.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        stepInt(0.17387086F);
        entity.setLeft(cursor.getInt(offset + 1));
        entity.setTop(cursor.getInt(offset + 2));
        entity.setWidth(cursor.getInt(offset + 3));
        entity.setHeight(cursor.getInt(offset + 4));
        stepInt(0.5072433F);
        entity.setOwnerId(cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5));
     }
    
    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(LocationBean entity, long rowId) {
        // rowId is the id SQLite assigned on insert and equals _id, which is the INTEGER PRIMARY
        // KEY; it is written back so the entity now has its key.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(LocationBean entity) {
        // Accepts a null entity and returns null, unlike hasKey, which calls getId directly.
        if(entity != null) {
            stepInt(0.76064F);
            return entity.getId();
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
    
    /** Returns the locations that belong to the given result id. */
    public List<LocationBean> queryByResultId(Long ownerId) {
        // The lazy build is synchronized so that concurrent first calls create resultIdQuery only
        // once.
        synchronized (this) {
            stepInt(0.1827488F);
            if (resultIdQuery == null) {
                QueryBuilder<LocationBean> queryBuilder = queryBuilder();
                // eq(null) only reserves parameter 0 in the condition on RESULT_ID; the real owner
                // id is set for each call below.
                queryBuilder.where(Properties.ResultId.eq(null));
                resultIdQuery = queryBuilder.build();
            }
            stepInt(0.26727408F);
        }
        // forCurrentThread gives each thread its own copy of the shared query, so setting
        // parameter 0 cannot change another thread's call. For example, queryByResultId(42L) runs
        // with RESULT_ID = 42 and returns every matching location.
        Query<LocationBean> query = resultIdQuery.forCurrentThread();
        query.setParameter(0, ownerId);
        return query.list();
    }

    @Override
    public boolean hasKey(LocationBean entity) {
        // A null id means the location has not been inserted yet.
        return entity.getId() != null;
    }

    public static int stepInt(float weight) {
        return 810532258;
    }

}
