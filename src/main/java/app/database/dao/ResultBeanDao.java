/*
 * Maps ImageRecord objects to RESULT_BEAN rows for greenDAO. The Properties ordinals, the values
 * array that bindValues walks and the cursor offsets read back all share the column order _id,
 * TITLE, DESCRIPTION, URL, SCORE, TAG, CATEGORY, AUTHOR, TIMESTAMP. Adding or moving a column
 * therefore means changing all three in the same way. Writing goes entity to array to statement;
 * reading goes cursor to setters on a new or existing record.
 */
package app.database.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import app.history.dao.DaoSession;
import app.history.dao.ImageRecord;

/**
 * greenDAO mapping between ImageRecord objects (one result item of a saved identify) and the
 * RESULT_BEAN table; TIMESTAMP holds the id of the owning ItemGroup.
 */
public class ResultBeanDao extends AbstractDao<ImageRecord, Long> {

    public static final String TABLENAME = "RESULT_BEAN";

    public static class Properties {
        public static final Property Id = new Property(0, Long.class, "id", true, "_id");
        public static final Property Title = new Property(1, String.class, "title", false, "TITLE");
        public static final Property Description = new Property(2, String.class, "description", false, "DESCRIPTION");
        public static final Property Url = new Property(3, String.class, "url", false, "URL");
        public static final Property Score = new Property(4, Double.class, "score", false, "SCORE");
        public static final Property Tag = new Property(5, String.class, "tag", false, "TAG");
        public static final Property Category = new Property(6, String.class, "category", false, "CATEGORY");
        public static final Property Author = new Property(7, String.class, "author", false, "AUTHOR");
        /**
         * The column is declared Long.class, so it is nullable on both sides; a record without a
         * timestamp is stored as NULL and read back as null.
         */
        public static final Property Timestamp = new Property(8, Long.class, "timestamp", false, "TIMESTAMP");
    }

    public ResultBeanDao(DaoConfig config) {
        super(config);
    }

    public ResultBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Unlike HISTORY_DAO, every column here may hold NULL, matching the object-typed fields.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"RESULT_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," +
                "\"TITLE\" TEXT," +
                "\"DESCRIPTION\" TEXT," +
                "\"URL\" TEXT," +
                "\"SCORE\" REAL," +
                "\"TAG\" TEXT," +
                "\"CATEGORY\" TEXT," +
                "\"AUTHOR\" TEXT," +
                "\"TIMESTAMP\" INTEGER);");
    }

    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"RESULT_BEAN\"");
    }

    /**
     * Array index i is the column at ordinal i and binds to statement parameter i + 1.
     */
    private static Object[] values(ImageRecord e) {
        return new Object[]{e.getId(), e.getTitle(), e.getDescription(), e.getUrl(), e.getScore(),
                e.getTag(), e.getCategory(), e.getAuthor(), e.getTimestamp()};
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ImageRecord entity) {
        stmt.clearBindings();
        Object[] v = values(entity);
        for (int i = 0; i < v.length; i++) {
            // The runtime type picks the bind call: id and timestamp bind as integers and score as
            // a real. For example, a score of 0.87 at index 4 becomes bindDouble(5, 0.87).
            if (v[i] instanceof Long) {
                stmt.bindLong(i + 1, (Long) v[i]);
            } else if (v[i] instanceof Double) {
                stmt.bindDouble(i + 1, (Double) v[i]);
            } else if (v[i] != null) {
                stmt.bindString(i + 1, (String) v[i]);
            }
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ImageRecord entity) {
        // Wraps the raw SQLite statement so both bind paths share the logic above.
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    public ImageRecord readEntity(Cursor cursor, int offset) {
        // Creates an empty record and fills it through the in-place reader, which keeps the two
        // read paths in step.
        ImageRecord entity = new ImageRecord();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, ImageRecord entity, int offset) {
        // offset is this table's first column in the cursor. Each column is null-checked, so SQL
        // NULL becomes a null field rather than 0 or an empty string.
        entity.setId(cursor.isNull(offset) ? null : cursor.getLong(offset));
        entity.setTitle(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDescription(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setUrl(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setScore(cursor.isNull(offset + 4) ? null : cursor.getDouble(offset + 4));
        entity.setTag(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setCategory(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setAuthor(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setTimestamp(cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8));
    }

    @Override
    protected final Long updateKeyAfterInsert(ImageRecord entity, long rowId) {
        // Writes the generated row id back, so the same object can later be updated or deleted by
        // its key.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(ImageRecord entity) {
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(ImageRecord entity) {
        // A record whose id is null counts as not yet stored.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
