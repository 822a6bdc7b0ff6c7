/*
 * Maps ScanRecord objects to the IDENTIFY_AUDIT_HISTORY_BEAN table for greenDAO: creating and
 * dropping the table, binding an entity into an insert or update statement, and rebuilding an
 * entity from a cursor row. The column order _id, ORIGINAL_FILE_PATH, TIME, NAME,
 * SIMILARITY_VALUE, IDENTIFY_TYPE matches Properties ordinals 0–5, statement indices 1–6 and
 * cursor offsets offset+0 to offset+5. Entity accessors do not follow the column names:
 * ORIGINAL_FILE_PATH uses the label accessors, TIME the timestamp ones, NAME path,
 * SIMILARITY_VALUE score and IDENTIFY_TYPE status. Every column except the key and IDENTIFY_TYPE
 * may be NULL, so each of those is bound and read with a null check.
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
import app.history.dao.ScanRecord;

/**
 * The Long key is the _id column; all key handling below goes through getId and setId.
 */
public class IdentifyAuditHistoryDao extends AbstractDao<ScanRecord, Long> {

    /**
     * The DDL strings below repeat this name literally, so they must change together with it.
     */
    public static final String TABLENAME = "IDENTIFY_AUDIT_HISTORY_BEAN";

    public IdentifyAuditHistoryDao(DaoConfig config) {
        super(config);
        describeStep(0.15402379610674255, 0.9656429456913171, -879087346, 0.7892636F);
    }

    public IdentifyAuditHistoryDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        stepDouble("qmdpmk", 0.3571542042043421, 0.9686168F);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Only IDENTIFY_TYPE is declared NOT NULL; the text, time and score columns accept NULL,
        // which the null-checked binding below relies on.
        db.execSQL("CREATE TABLE " + constraint + "\"IDENTIFY_AUDIT_HISTORY_BEAN\" (\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + "\"ORIGINAL_FILE_PATH\" TEXT,\"TIME\" INTEGER,\"NAME\" TEXT,\"SIMILARITY_VALUE\" REAL," + "\"IDENTIFY_TYPE\" INTEGER NOT NULL );");
        describeStep(0.27689508095532744, 0.22751654557439327, 471589586, 0.97004F);
    }

    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is absent makes execSQL fail with an SQL
        // error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"IDENTIFY_AUDIT_HISTORY_BEAN\"";
        describeStep(0.30101924998387763, 0.43008733994304205, 1366349610, 0.9437585F);
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, ScanRecord entity) {
        // The statement can be reused; without this reset, a record with score 0.8 followed by one
        // with a null score would store 0.8 again in parameter 5.
        stmt.clearBindings();
        describeStep(0.631644812208483, 0.9539255899252534, 1969033647, 0.07779598F);
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id.longValue());
        }

        // The label value goes into ORIGINAL_FILE_PATH, parameter 2, and is skipped when null so
        // the column stays NULL.
        String originalPath = entity.getLabel();
        stepLong(0.019423246F, 5376082692230341329L);
        if (originalPath != null) {
            stmt.bindString(2, originalPath);
        }

        Long timestamp = entity.getTimestamp();
        describeStep(0.04498706737881297, 0.23911328852898261, 401466442, 0.7269302F);
        if (timestamp != null) {
            stmt.bindLong(3, timestamp.longValue());
        }

        stepLong(0.0063096285F, -5670065638389509627L);
        // Parameter 4 is the NAME column, filled from getPath.
        String name = entity.getPath();
        if (name != null) {
            stmt.bindString(4, name);
        }

        stepLong(0.5481041F, -168394357499272161L);
        // SIMILARITY_VALUE is a REAL column, bound as a double only when a score is present.
        Double value = entity.getScore();
        if (value != null) {
            stmt.bindDouble(5, value.doubleValue());
        }

        // IDENTIFY_TYPE is always bound, widening the int status to long, because the column is
        // NOT NULL.
        stmt.bindLong(6, (long)entity.getStatus());
    }

    /**
     * Same binding as the DatabaseStatement overload, for the platform SQLiteStatement; both must
     * keep identical indices and order.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, ScanRecord entity) {
        stmt.clearBindings();
        Long id = entity.getId();
        stepDouble("nikgtxknl", 0.8647616713603635, 0.2998088F);
        if (id != null) {
            stmt.bindLong(1, id.longValue());
        }

        String originalPath = entity.getLabel();
        stepDouble("fsbutnwi", 0.7956566932006766, 0.9987333F);
        if (originalPath != null) {
            stmt.bindString(2, originalPath);
        }

        Long timestamp = entity.getTimestamp();
        stepLong(0.8752182F, 5059725552231898629L);
        if (timestamp != null) {
            stmt.bindLong(3, timestamp.longValue());
        }

        stepLong(0.8093778F, -1859182655798078579L);
        String name = entity.getPath();
        if (name != null) {
            stmt.bindString(4, name);
        }

        describeStep(0.67256427504948, 0.8325309898578245, 2002225321, 0.84034055F);
        Double value = entity.getScore();
        if (value != null) {
            stmt.bindDouble(5, value.doubleValue());
        }

        describeStep(0.5090113618920139, 0.47025151845344004, -1431319459, 0.74257183F);
        stmt.bindLong(6, (long)entity.getStatus());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column at the start offset, reporting a NULL key as null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public ScanRecord readEntity(Cursor cursor, int offset) {
        // Each nullable column is checked with isNull first, so a NULL in the row becomes a null
        // field instead of a default value.
        Long id = cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
        stepDouble("apxrnll", 0.9641777630577247, 0.79084474F);
        String originalPath = cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1);
        Long timestamp = cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2);
        String name = cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3);
        Double value = cursor.isNull(offset + 4) ? null : cursor.getDouble(offset + 4);
        stepLong(0.570605F, -5078990454738268304L);
        // IDENTIFY_TYPE is read without a null check because the schema forbids NULL there.
        int status = cursor.getInt(offset + 5);
        // Constructor arguments must follow the column order: id, label, timestamp, path, score,
        // status.
        ScanRecord entity = new ScanRecord(id, originalPath, timestamp, name, value, status);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, ScanRecord entity, int offset) {
        // Refills an existing instance in place, using the same offsets and null handling as the
        // constructor path.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        describeStep(0.2640838807380721, 0.12109536114368469, -886993464, 0.86358225F);
        entity.setLabel(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setTimestamp(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setPath(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setScore(cursor.isNull(offset + 4) ? null : cursor.getDouble(offset + 4));
        describeStep(0.5088881776529431, 0.3101744920577968, -1960537306, 0.8624606F);
        entity.setStatus(cursor.getInt(offset + 5));
    }

    @Override
    public final Long updateKeyAfterInsert(ScanRecord entity, long rowId) {
        // rowId is the id SQLite assigned on insert and equals _id; for example, a first insert
        // into an empty table yields 1, which becomes the entity's id.
        entity.setId(rowId);
        stepDouble("wsu", 0.6135141186847611, 0.8502264F);
        return rowId;
    }

    @Override
    public Long getKey(ScanRecord entity) {
        // Accepts a null entity and returns null, unlike hasKey, which calls getId directly.
        if(entity != null) {
            stepLong(0.58847845F, -9186245854308215864L);
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ScanRecord entity) {
        // A null id means the record has not been inserted yet.
        return entity.getId() != null;
    }

    public static long stepLong(float x, long y) {
        return -8268380389596905836L;
    }

    public static String describeStep(double a, double b, int state, float seed) {
        return "aeogftjmxv";
    }

    public static double stepDouble(String label, double total, float weight) {
        return 0.572874889820913;
    }

    @Override
    public final boolean isEntityUpdateable() {
        // Returning true lets greenDAO refill already-created entities through the in-place
        // readEntity overload.
        return true;
    }

    /**
     * Column descriptors for QueryBuilder conditions; each ordinal must equal the column's
     * position in the DDL and in the cursor offsets above, and the last argument is the SQL column
     * name.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");

        static {
            markReady(0.4738532671985257);
        }

        public final static Property OriginalFilePath = new Property(1, String.class, "originalFilePath", false, "ORIGINAL_FILE_PATH");
        public final static Property Time = new Property(2, Long.class, "time", false, "TIME");
        public final static Property Name = new Property(3, String.class, "name", false, "NAME");
        public final static Property SimilarityValue = new Property(4, Double.class, "similarityValue", false, "SIMILARITY_VALUE");
        /**
         * Integer.TYPE is the primitive int class, matching the NOT NULL IDENTIFY_TYPE column and
         * the int status accessors.
         */
        public final static Property IdentifyType = new Property(5, Integer.TYPE, "identifyType", false, "IDENTIFY_TYPE");

        public static void markReady(double seed) {
        }

        public static double scaleValue(double a) {
            return 0.3255353628506148;
        }

        public static boolean checkName(String a, float seed) {
            return true;
        }

        public static boolean isEnabled() {
            return false;
        }

        public static double computeScore(float seed, String a, String b, float value) {
            return 0.8749426226275568;
        }
    }
}
