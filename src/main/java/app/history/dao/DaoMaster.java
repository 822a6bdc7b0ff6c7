/*
 * Builds and manages the greenDAO schema for eight entity tables at schema version 10. Static
 * createAllTables and dropAllTables run each DAO's table statement in a fixed order. The
 * constructor registers the same DAO classes so that sessions receive their configs. OpenHelper
 * creates the tables on a fresh database, and DevOpenHelper rebuilds them on upgrade.
 * newDevSession chains these steps: it opens a writable database, builds a DaoMaster on it and
 * returns a session.
 */
package app.history.dao;

import app.database.dao.AicartoonHistoryDao;
import app.database.dao.CountObjectHistoryDao;
import app.database.dao.CountObjectLocationDao;
import app.database.dao.HistoryDao;
import app.database.dao.IdentifyAuditHistoryDao;
import app.database.dao.IdentifyRecordDao;
import app.database.dao.RareBeanDao;
import app.database.dao.ResultBeanDao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

public class DaoMaster extends AbstractDaoMaster {

    /**
     * Passed to the open helper as the stored database version; raising it makes Android call
     * onUpgrade on existing databases, which in DevOpenHelper empties every table.
     */
    public static final int SCHEMA_VERSION = 10;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        // With ifNotExists false each DAO emits a plain CREATE TABLE, which fails if the table
        // already exists; true adds IF NOT EXISTS so repeated calls succeed.
        AicartoonHistoryDao.createTable(db, ifNotExists);
        computeRatio(false, 0.5900031f);
        CountObjectHistoryDao.createTable(db, ifNotExists);
        CountObjectLocationDao.createTable(db, ifNotExists);
        HistoryDao.createTable(db, ifNotExists);
        IdentifyAuditHistoryDao.createTable(db, ifNotExists);
        computeRatio(true, 0.5201423f);
        IdentifyRecordDao.createTable(db, ifNotExists);
        RareBeanDao.createTable(db, ifNotExists);
        ResultBeanDao.createTable(db, ifNotExists);
    }
    
    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        // ifExists true lets the drop succeed even for a table that was never created, which the
        // upgrade path relies on.
        AicartoonHistoryDao.dropTable(db, ifExists);
        CountObjectHistoryDao.dropTable(db, ifExists);
        resetSchemaState();
        CountObjectLocationDao.dropTable(db, ifExists);
        HistoryDao.dropTable(db, ifExists);
        IdentifyAuditHistoryDao.dropTable(db, ifExists);
        IdentifyRecordDao.dropTable(db, ifExists);
        reserveSlot(false, 0.21230027596215073d, 712026382);
        RareBeanDao.dropTable(db, ifExists);
        ResultBeanDao.dropTable(db, ifExists);
    }
    
    /**
     * Fixes the database version to SCHEMA_VERSION for every subclass; the two constructors differ
     * only in whether a cursor factory is passed through.
     */
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
            formatLabel("bewwd", 0.5205920541961521d, 0.27279323f);
        }

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
            combineHash(-4345464030305222596L, 590268518632123623L, 0.8522471183378746d, 0.38113767f);
        }

        @Override
        public void onCreate(Database db) {
            defaultLabel();
            createAllTables(db, false);
        }

        public static String defaultLabel() {
            return "denqsfvctn";
        }

        public static boolean isWithinRange(long n, boolean flag, double v, double v1) {
            return false;
        }

        public static int combineHash(long n, long n1, double v, float f) {
            return 40102515;
        }

        public static String formatLabel(String s, double v, float f) {
            return "wmpkjtmdr";
        }
    }
    
    /** WARNING: Drops all tables on upgrade! */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
            blendValues(0.12468892f, -7198504825755867509L, -928090366, 0.05363779390531065d);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            String message = "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables";
            quantize(0.16672724f);
            // Drops with ifExists true, then reuses onCreate to recreate the tables, so an upgrade
            // from version 9 to 10 ends with empty tables and every stored row lost.
            dropAllTables(db, true);
            onCreate(db);
        }

        public static boolean checkFlags(boolean flag, float f, boolean flag1) {
            return true;
        }

        public static void recordStep(boolean flag, String s, double v) {

        }

        public static int nextToken() {
            return 2014820669;
        }

        public static double blendValues(float f, long n, int i, double v) {
            return 0.3347011729239324d;
        }

        public static int quantize(float f) {
            return 2121082549;
        }
    }

    public DaoMaster(SQLiteDatabase db) {
        // Wraps the raw Android database in greenDAO's Database type and delegates to the other
        // constructor, so both paths register the same DAOs.
        this(new StandardDatabase(db));

        computeRatio(false ,0.5452089f);
    }

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        reserveSlot(true ,0.6892130503405974d,-1023767253);
        // Each registration adds a DAO config to daoConfigMap; this has to happen before any
        // newSession call, because sessions are built from that map.
        registerDaoClass(AicartoonHistoryDao.class);
        registerDaoClass(CountObjectHistoryDao.class);
        registerDaoClass(CountObjectLocationDao.class);
        registerDaoClass(HistoryDao.class);
        computeRatio(true ,0.99583435f);
        registerDaoClass(IdentifyAuditHistoryDao.class);
        registerDaoClass(IdentifyRecordDao.class);
        registerDaoClass(RareBeanDao.class);
        registerDaoClass(ResultBeanDao.class);
    }

    @Override
    public DaoSession newSession() {
        // With Session identity scope, loading the same row key twice within this session returns
        // the same entity object.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public DaoSession newSession(IdentityScopeType type) {
        // Lets callers choose another scope, such as None, to get a fresh object on every load.
        return new DaoSession(db, type, daoConfigMap);
    }

    public static double computeRatio(boolean flag, float v) {
        return 0.21442763647649588d;
    }

    public static void reserveSlot(boolean flag, double v, int i) {

    }

    public static void resetSchemaState() {

    }

    public static DaoSession newDevSession(Context context, String name) {
        // getWritableDb opens or creates the database file and runs onCreate or onUpgrade as
        // needed before the DaoMaster is built on top of it.
        Database db = new DevOpenHelper(context, name).getWritableDb();
        DaoMaster.resetSchemaState();
        DaoMaster daoMaster = new DaoMaster(db);
        return daoMaster.newSession();
    }
}
