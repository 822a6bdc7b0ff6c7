/*
 * Builds one greenDAO session over a database. For each of eight DAO classes it takes the config
 * registered in the map, clones it with its own identity scope, creates the DAO bound to this
 * session, and registers it under an entity class. The base session's generic insert, load and
 * query calls find the right DAO through that registration. Entities that keep a session, such as
 * ItemGroup and LocationGroup, reach their child rows through the getters below. Every DAO is
 * built once in the constructor and never replaced.
 */
package app.history.dao;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import app.database.dao.AicartoonHistoryDao;
import app.database.dao.CountObjectHistoryDao;
import app.database.dao.CountObjectLocationDao;
import app.database.dao.HistoryDao;
import app.database.dao.IdentifyAuditHistoryDao;
import app.database.dao.IdentifyRecordDao;
import app.database.dao.RareBeanDao;
import app.database.dao.ResultBeanDao;

/**
 * One session over the history database: a DAO per table, built from the configs DaoMaster
 * registered, each with the identity scope asked for.
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * One DAO per table, all sharing this session's database.
     */
    private final AicartoonHistoryDao aicartoonHistoryDao;
    private final CountObjectHistoryDao countObjectHistoryDao;
    private final CountObjectLocationDao countObjectLocationDao;
    private final HistoryDao historyDao;
    private final IdentifyAuditHistoryDao identifyAuditHistoryDao;
    private final IdentifyRecordDao identifyRecordDao;
    private final RareBeanDao rareBeanDao;
    private final ResultBeanDao resultBeanDao;

    public DaoSession(Database db, IdentityScopeType type,
                      Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(db);
        // Every DAO class used here needs an entry in daoConfigMap; for a missing one, map.get
        // gives null, clone throws NullPointerException, and no session is built.
        aicartoonHistoryDao = new AicartoonHistoryDao(config(daoConfigMap, AicartoonHistoryDao.class, type), this);
        countObjectHistoryDao = new CountObjectHistoryDao(config(daoConfigMap, CountObjectHistoryDao.class, type), this);
        countObjectLocationDao = new CountObjectLocationDao(config(daoConfigMap, CountObjectLocationDao.class, type), this);
        historyDao = new HistoryDao(config(daoConfigMap, HistoryDao.class, type), this);
        identifyAuditHistoryDao = new IdentifyAuditHistoryDao(config(daoConfigMap, IdentifyAuditHistoryDao.class, type), this);
        identifyRecordDao = new IdentifyRecordDao(config(daoConfigMap, IdentifyRecordDao.class, type), this);
        rareBeanDao = new RareBeanDao(config(daoConfigMap, RareBeanDao.class, type), this);
        resultBeanDao = new ResultBeanDao(config(daoConfigMap, ResultBeanDao.class, type), this);
        // The keys are entity classes, because the base session looks a DAO up by the class of the
        // entity handed to it. For example, an ItemGroup goes to HistoryDao and a ScanRecord goes
        // to IdentifyAuditHistoryDao.
        registerDao(AICartoonHistory.class, aicartoonHistoryDao);
        registerDao(LocationGroup.class, countObjectHistoryDao);
        registerDao(LocationBean.class, countObjectLocationDao);
        registerDao(ItemGroup.class, historyDao);
        registerDao(ScanRecord.class, identifyAuditHistoryDao);
        registerDao(IdentifyRecord.class, identifyRecordDao);
        registerDao(RareBean.class, rareBeanDao);
        registerDao(ImageRecord.class, resultBeanDao);
    }

    /**
     * Clones the shared config so the identity scope set next belongs to this session only, and
     * the map's entries stay unchanged for other sessions.
     */
    private static DaoConfig config(Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> map,
                                    Class<? extends AbstractDao<?, ?>> dao, IdentityScopeType type) {
        DaoConfig config = map.get(dao).clone();
        config.initIdentityScope(type);
        return config;
    }

    /**
     * Returns the DAO that serves AICartoonHistory rows.
     */
    public AicartoonHistoryDao getConfigEntityDao() {
        return aicartoonHistoryDao;
    }

    /**
     * Returns the DAO that serves LocationGroup rows.
     */
    public CountObjectHistoryDao getLocationGroupDao() {
        return countObjectHistoryDao;
    }

    public CountObjectLocationDao getCountObjectLocationDao() {
        return countObjectLocationDao;
    }

    public HistoryDao getItemGroupDao() {
        return historyDao;
    }

    /**
     * Returns the DAO that serves ScanRecord rows.
     */
    public IdentifyAuditHistoryDao getScanRecordDao() {
        return identifyAuditHistoryDao;
    }

    public IdentifyRecordDao getIdentifyRecordDao() {
        return identifyRecordDao;
    }

    public RareBeanDao getRareBeanDao() {
        return rareBeanDao;
    }

    /**
     * Returns the DAO that serves ImageRecord rows; ItemGroup.getItems queries it by the Timestamp
     * column.
     */
    public ResultBeanDao getTagEntityDao() {
        return resultBeanDao;
    }
}
