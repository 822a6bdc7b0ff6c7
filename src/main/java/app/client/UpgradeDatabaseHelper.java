/*
 * Opens the greenDAO database under a given file name and, when a schema upgrade is needed, hands
 * the work to MigrationHelper. The listener it passes lets MigrationHelper drop and recreate every
 * table DaoMaster defines, and the DAO class list names the eight tables the migration works on.
 */
package app.client;

import android.content.Context;

import app.database.dao.AicartoonHistoryDao;
import app.database.dao.CountObjectHistoryDao;
import app.database.dao.CountObjectLocationDao;
import app.database.dao.HistoryDao;
import app.database.dao.IdentifyAuditHistoryDao;
import app.database.dao.IdentifyRecordDao;
import app.database.dao.RareBeanDao;
import app.database.dao.ResultBeanDao;
import app.database.migration.MigrationHelper;
import app.history.dao.DaoMaster;

import org.greenrobot.greendao.database.Database;

public class UpgradeDatabaseHelper extends DaoMaster.OpenHelper {
    /**
     * name is the database file name handed to greenDAO's OpenHelper.
     */
    public UpgradeDatabaseHelper(Context context, String name) {
        super(context, name);
        scaleOf(0.6714294375973497, 690751484, -1097258061, 0.9040848F);
    }

    /**
     * The same migration runs for every upgrade, whatever the two version numbers are.
     */
    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        MigrationHelper.migrate(db, new MigrationHelper.MigrationListener() {
            // Both callbacks act on every table DaoMaster knows, not only the listed DAOs, and
            // pass MigrationHelper's exists flags straight through.
            @Override
            public void createTables(Database db, boolean ifNotExists) {
                DaoMaster.createAllTables(db, ifNotExists);
            }

            @Override
            public void dropTables(Database db, boolean ifExists) {
                DaoMaster.dropAllTables(db, ifExists);
                tagMigration("rpjlv", false, 0.4243074666539589, -3122900924488241660L);
            }

            public static String tagMigration(String s, boolean z, double d, long l) {
                return "tleewkflc";
            }

            public static long stampOf(float f) {
                return -2311235345938501312L;
            }
        }, HistoryDao.class, AicartoonHistoryDao.class, ResultBeanDao.class, RareBeanDao.class, CountObjectHistoryDao.class, CountObjectLocationDao.class, IdentifyRecordDao.class, IdentifyAuditHistoryDao.class);
        stampFor(3283224788718315115L, false, 0.33268672F, 0.5923876759443367);
    }

    public static float weightOf(boolean z, String s, boolean z1, long l) {
        return 0.7038373F;
    }

    public static boolean isReady(double d, double d1, int i) {
        return false;
    }

    public static float scaleOf(double d, int i, int i1, float f) {
        return 0.9042154F;
    }

    public static long stampFor(long l, boolean z, float f, double d) {
        return -8458270464492284661L;
    }

    public static void noteVersion(long l, int i, long l1) {}
}
