/*
 * Maps ItemGroup objects to HISTORY_DAO rows for greenDAO. createTable and dropTable manage the
 * schema, bindValues writes an entity into a statement, and the readEntity methods rebuild one
 * from a cursor row. All of them follow one column order, _id, TYPE, CREATE_DATE, TITLE, NOTE,
 * IS_DELETE: the Properties ordinals, the statement parameter indexes (ordinal plus one) and the
 * cursor offsets. A new column must go into every one of them at the same position.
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
import app.history.dao.ItemGroup;

/**
 * greenDAO mapping between ItemGroup objects (saved identify/OCR results) and the HISTORY_DAO table.
 */
public class HistoryDao extends AbstractDao<ItemGroup, Long> {

    public static final String TABLENAME = "HISTORY_DAO";

    public static class Properties {
        public static final Property Id = new Property(0, Long.class, "id", true, "_id");
        public static final Property Type = new Property(1, Integer.class, "type", false, "TYPE");
        /**
         * The CREATE_DATE column is carried by the entity's name property; likewise IS_DELETE
         * below is carried by count.
         */
        public static final Property CreateDate = new Property(2, String.class, "name", false, "CREATE_DATE");
        public static final Property Title = new Property(3, String.class, "title", false, "TITLE");
        public static final Property Note = new Property(4, String.class, "note", false, "NOTE");
        public static final Property IsDelete = new Property(5, int.class, "count", false, "IS_DELETE");
    }

    /**
     * Session handed to each entity this DAO attaches; it is null when the one-argument
     * constructor is used.
     */
    private final DaoSession daoSession;

    public HistoryDao(DaoConfig config) {
        this(config, null);
    }

    public HistoryDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /**
     * With ifNotExists true the statement does nothing on an existing table. IS_DELETE is the only
     * NOT NULL column, which matches the primitive int count.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"HISTORY_DAO\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," +
                "\"TYPE\" INTEGER," +
                "\"CREATE_DATE\" TEXT," +
                "\"TITLE\" TEXT," +
                "\"NOTE\" TEXT," +
                "\"IS_DELETE\" INTEGER NOT NULL );");
    }

    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"HISTORY_DAO\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ItemGroup entity) {
        // Null fields are skipped rather than bound, so clearing first makes them NULL instead of
        // a value left over from the previous entity.
        stmt.clearBindings();
        Long id = entity.getId();
        // A null id leaves _id unbound, so SQLite's AUTOINCREMENT assigns the key on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        Integer type = entity.getType();
        if (type != null) {
            stmt.bindLong(2, type);
        }
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(4, title);
        }
        String note = entity.getNote();
        if (note != null) {
            stmt.bindString(5, note);
        }
        // count is a primitive and is always bound; a count of 0 is stored as 0.
        stmt.bindLong(6, entity.getCount());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ItemGroup entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    protected final void attachEntity(ItemGroup entity) {
        super.attachEntity(entity);
        // Besides the base-class bookkeeping, the entity receives this DAO's session.
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    public ItemGroup readEntity(Cursor cursor, int offset) {
        // offset is where this table's columns start in the cursor, so with offset 3, TYPE is read
        // at 4. Only IS_DELETE is read without a null check, because that column cannot hold NULL.
        return new ItemGroup(
                cursor.isNull(offset) ? null : cursor.getLong(offset),
                cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1),
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2),
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3),
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4),
                cursor.getInt(offset + 5));
    }

    @Override
    public void readEntity(Cursor cursor, ItemGroup entity, int offset) {
        // Fills an existing entity in place, using the same offsets and null handling as the
        // constructor path above.
        entity.setId(cursor.isNull(offset) ? null : cursor.getLong(offset));
        entity.setType(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setTitle(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setNote(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setCount(cursor.getInt(offset + 5));
    }

    @Override
    protected final Long updateKeyAfterInsert(ItemGroup entity, long rowId) {
        // Copies the row id that SQLite assigned back into the entity, so a later update or delete
        // of the same object finds its row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(ItemGroup entity) {
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(ItemGroup entity) {
        // An entity whose id is null counts as not yet stored.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
