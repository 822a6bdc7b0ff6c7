/*
 * Gives the app one shared greenDAO session over the history database and runs its queries on it.
 * The private constructor and the nested holder yield a single instance. init opens the database
 * once and stores the session in a volatile field. Every DAO getter reads that field and returns
 * null until init has run. The query methods build on those getters: they page cartoon history,
 * group history and count-object rows by stored create date, and count how many rare, identify and
 * scan rows fall within today's local calendar day.
 */
package app.client;

import app.database.dao.AicartoonHistoryDao;
import app.database.dao.CountObjectHistoryDao;
import app.database.dao.CountObjectLocationDao;
import app.database.dao.HistoryDao;
import app.database.dao.IdentifyAuditHistoryDao;
import app.database.dao.IdentifyRecordDao;
import app.database.dao.RareBeanDao;
import app.database.dao.ResultBeanDao;

import app.history.dao.AICartoonHistory;
import app.history.dao.DaoMaster;
import app.history.dao.DaoSession;
import app.history.dao.IdentifyRecord;
import app.history.dao.ItemGroup;
import app.history.dao.LocationGroup;
import app.history.dao.RareBean;
import app.history.dao.ScanRecord;

import app.model.DateGroup;
import app.model.HistoryGroup;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.Cursor;

import com.blankj.utilcode.util.TimeUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.query.QueryBuilder;

public class HistoryDbManager {
    /**
     * Set by init through setDaoSession and read by every DAO getter. It is volatile, so a session
     * stored on one thread is seen by readers on other threads. Null means init has not run, and
     * every getter then returns null.
     */
    private volatile DaoSession daoSession;
    private static final String TAG= "roubotq1";

    /**
     * The JVM creates INSTANCE when this holder class is first initialized, which the outer
     * getInstance triggers. Construction is therefore lazy and happens once without explicit
     * locking.
     */
    public static class InstanceHolder{
        private static HistoryDbManager INSTANCE = new HistoryDbManager();

        public static String mixStrings(String a, String b) {   return "axofmbncoi"; }

        public static String dummyName() {   return "crenww"; }

        public static HistoryDbManager getInstance() {
            return INSTANCE;
        }
    }

    private HistoryDbManager() {
        dummyInt(0.08813834F, -155912320, 0.44278467F, 1376664017);
    }

    /**
     * Delegates to the holder, so every caller shares one manager and therefore one session.
     */
    public static HistoryDbManager getInstance(){

        return InstanceHolder.getInstance();
    }



    public static float dummyFloat(double d, double d1, String s, float f) {   return 0.8400779F; }

    public static long dummyLong(long l) {   return 7337641025504389816L; }

    public static boolean dummyBool(long l, int i) {   return true; }

    public static int dummyInt(float f, int i, float f1, int i1) {   return 1231392025; }

    public static String dummyString() {   return "gnvhiyah"; }

    /**
     * Builds the session only when none exists, so repeated calls keep the first session. This
     * must run before any DAO getter or query can return something other than null or false.
     */
    public void init(Context context){
        if(getInstance().getDaoSession()==null){
            dummyFloat(0.3857790183572306, 0.36169576376247237, "pxqldpm", 0.43561184F);
            // Opens or creates history-db.db as a writable database; the DaoMaster and its new
            // session are bound to that handle.
            Database db=new UpgradeDatabaseHelper(context,"history-db.db").getWritableDb();
            DaoMaster daoMaster=new DaoMaster(db);
            getInstance().setDaoSession(daoMaster.newSession());
        }
        dummyString();

    }

    public DaoSession getDaoSession(){
        return daoSession;
    }

    public void setDaoSession(DaoSession daoSession){
        this.daoSession=daoSession;
        dummyLong(-2340841525012817774L);
    }

    /**
     * Returns the session's scan-record DAO under the IdentifyAuditHistoryDao type, or null
     * without a session. hasEnoughScansToday and getAllDates query through it.
     */
    public IdentifyAuditHistoryDao getListDao() {
        DaoSession session = getDaoSession();
        if (session != null) {
            dummyLong(-9107318189407020244L);
            return session.getScanRecordDao();
        }
        return null;
    }

    /**
     * Returns one page of rows whose IsDelete is 0, highest HistoryId first. The page number is
     * 1-based: page 3 with pageSize 20 gives offset 40 and limit 20, which is rows 41 to 60. Any
     * exception is printed and yields null, including the NullPointerException raised when
     * getTaskDao has no session.
     */
    public List<AICartoonHistory> getTaskPage(int page, int pageSize) {
        List<AICartoonHistory> list;
        try {
            dummyFloat(0.7163164088869116, 0.48756527720423126, "hldimel", 0.9108906F);
            QueryBuilder<AICartoonHistory> builder = getTaskDao().queryBuilder();
            // where returns the same builder, so the offset, limit and later orderDesc set through
            // pageBuilder all apply to the query that builder.build runs.
            QueryBuilder<AICartoonHistory> pageBuilder = builder.where(AicartoonHistoryDao.Properties.IsDelete.eq(0))
                    .offset((page - 1) * pageSize)
                    .limit(pageSize);
            Property[] orderProperties = {AicartoonHistoryDao.Properties.HistoryId};
            dummyFloat(0.894819428444135, 0.6256613952695779, "enaheq", 0.8446326F);
            pageBuilder.orderDesc(orderProperties);
            list = builder.build().list();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        dummyLong(-6964376427983808790L);
        return list;
    }


    public HistoryDao getHistoryDao(){
        DaoSession session = getDaoSession();
        if(session != null){
            return session.getItemGroupDao();
        }
        return null;
    }

    /**
     * Deletes the row matching the entity's key. Requires init; without a session getTaskDao
     * returns null and this throws NullPointerException.
     */
    public void deleteTask(AICartoonHistory task) {
        getTaskDao().delete(task);
        dummyString();
    }

    public AicartoonHistoryDao getTaskDao() {
        DaoSession session = getDaoSession();
        if (session != null) {
            dummyBool(-6825728656564395845L, 395851814);
            return session.getConfigEntityDao();
        }
        return null;
    }


    // True when neither of the two latest records is rare.
    public boolean hasNoContinuousRare() {
        dummyFloat(0.42240508833335255, 0.3026021897286525, "gnlr", 0.113185406F);

        // Reads only the two rows with the latest dateTime. With no session, or with fewer than
        // two rows stored, the result is false. For example, latest rows rare=false and rare=false
        // leave tempCount at 0 and return true, while one rare row among them gives false.
        final RareBeanDao rareDao = getRareDao();
        boolean result = true;
        if (rareDao != null) {

            final QueryBuilder<RareBean> builder = getRareDao().queryBuilder();
            builder.orderDesc(RareBeanDao.Properties.dateTime);
            builder.limit(2);

            final List<RareBean> queryTwoContinueRareData = builder.build().list();
            if (queryTwoContinueRareData != null && queryTwoContinueRareData.size() == 2) {
                dummyLong(-3419407443086291424L);
                int tempCount = 0;

                for (final RareBean queryTwoContinueRareDatum : queryTwoContinueRareData) {

                    String dataMessage = "queryTwoContinueRareData--->" + queryTwoContinueRareDatum;

                    if (queryTwoContinueRareDatum.isRare()) {
                        dummyInt(0.053991973F, -1341128517, 0.694594F, -1777441398);

                        tempCount++;
                    }

                }

                String countMessage = "tempCount--->" + tempCount;
                dummyString();

                if (tempCount != 0) {

                    result = false;
                }
            } else {

                result = false;
            }
        } else {

            result = false;
        }
        dummyFloat(0.6181096659016891, 0.6358993212163858, "tcm", 0.47233224F);
        return result;
    }


    /**
     * Returns true once today's rows with isRare true number at least 10. It returns false without
     * a session or on any exception.
     */
    public boolean isRareDataEnough() {
        dummyFloat(0.3522951283802743, 0.5218142096600527, "cgvguwffxp", 0.19414991F);

        try {
            if (getRareDao() != null) {
                // Formats today's local date as yyyy-MM-dd and parses it back, which gives the
                // millis of local midnight starting today.
                String nowString = TimeUtils.getNowString(new SimpleDateFormat("yyyy-MM-dd"));

                dummyLong(-853843119691187444L);

                String nowMessage = "nowString--->" + nowString;

                long l = TimeUtils.string2Millis(nowString, "yyyy-MM-dd");

                String startMessage = "l--->" + l;

                // 24*3600*1000 is 86,400,000 ms and still fits in an int. Subtracting 1,000 puts
                // the end at 23:59:59.000 of the same day, and between includes both bounds.
                long endTime = l + 24 * 3600 * 1000 - 1000;

                dummyBool(-1108927027516932914L, -1017774352);

                String endMessage = "endTime--->" + endTime;
                String endTimeMessage = "endTimeString--->" + TimeUtils.millis2String(endTime, "yyyy-MM-dd");

                dummyString();

                final QueryBuilder<RareBean> builder = getRareDao().queryBuilder();
                builder.where(RareBeanDao.Properties.isRare.eq(true))
                        .where(RareBeanDao.Properties.dateTime.between(l, endTime));

                dummyLong(2911865480723480894L);

                final List<RareBean> queryData = builder.build().list();

                if (queryData != null) {
                    for (final RareBean queryData1 : queryData) {
                        dummyString();

                        String dataMessage = "queryData--->" + queryData1;
                    }
                }

                // Nine rare rows today give false; ten or more give true.
                if (queryData != null && queryData.size() >= 10) {
                    dummyBool(3516741381203664021L, 878494498);

                    return true;
                } else {

                    return false;
                }

            } else {
                return false;
            }

        } catch (Exception e) {
            dummyBool(1388869583267210338L, -1224456613);
            e.printStackTrace();
            return false;
        }
    }


    /**
     * True when today's IdentifyRecord rows of the given type number at least targetCount. It
     * returns false without a session or on any exception. A targetCount of zero or less makes
     * every successful query return true.
     */
    public boolean hasCountToday(int type, int targetCount) {

        try {
            if (getRecordDao() != null) {
                String nowString = TimeUtils.getNowString(new SimpleDateFormat("yyyy-MM-dd"));

                dummyFloat(0.11498078590042393, 0.22457510905810196, "bsdpobhp", 0.8502863F);

                String nowMessage = "nowString--->" + nowString;

                long l = TimeUtils.string2Millis(nowString, "yyyy-MM-dd");

                String startMessage = "l--->" + l;

                long endTime = l + 24 * 3600 * 1000 - 1000;

                dummyBool(-8465596706971886346L, -95644862);

                String endMessage = "endTime--->" + endTime;
                String endTimeMessage = "endTimeString--->" + TimeUtils.millis2String(endTime, "yyyy-MM-dd hh:mm:ss");

                dummyFloat(0.9553199094787402, 0.8248542891023822, "fbkoruybri", 0.7680294F);

                final QueryBuilder<IdentifyRecord> builder = getRecordDao().queryBuilder();
                // Successive where calls are joined with AND: recordTime must fall within today's
                // window and type must equal the argument.
                builder.where(IdentifyRecordDao.Properties.recordTime.between(l, endTime));
                builder.where(IdentifyRecordDao.Properties.type.eq(type));
                dummyString();

                final List<IdentifyRecord> queryData = builder.build().list();
                if (queryData != null && queryData.size() >= targetCount) {
                    return true;
                } else {
                    return false;
                }

            } else {
                return false;
            }

        } catch (Exception e) {
            dummyInt(0.68527764F, 1687931775, 0.64615494F, -214545989);
            e.printStackTrace();
            return false;
        }
    }


    /**
     * Uses the same day window as hasCountToday, but over scan records matched by IdentifyType and
     * with a fixed threshold of 3. getRecordDao serves only as the session check; the query runs
     * on getListDao, which comes from the same session.
     */
    public boolean hasEnoughScansToday(int type) {
        boolean enough = false;
        try {
            dummyString();
            if (getRecordDao() != null) {
                String nowString = TimeUtils.getNowString(new SimpleDateFormat("yyyy-MM-dd"));

                String nowMessage = "nowString--->" + nowString;

                long l = TimeUtils.string2Millis(nowString, "yyyy-MM-dd");

                dummyString();

                String startMessage = "l--->" + l;

                long endTime = l + 24 * 3600 * 1000 - 1000;

                String endMessage = "endTime--->" + endTime;
                String endTimeString = TimeUtils.millis2String(endTime, "yyyy-MM-dd hh:mm:ss");

                dummyFloat(0.057750612690385617, 0.9458079576810013, "jxinalavfy", 0.0128811F);

                String endTimeMessage = "endTimeString--->" + endTimeString;

                final QueryBuilder<ScanRecord> builder = getListDao().queryBuilder();
                builder.where(IdentifyAuditHistoryDao.Properties.Time.between(l, endTime));
                dummyBool(-7060986767350066683L, -82082277);
                builder.where(IdentifyAuditHistoryDao.Properties.IdentifyType.eq(type));

                final List<ScanRecord> queryData = builder.build().list();
                dummyString();
                // Two scans today leave enough false; three or more set it true.
                if (queryData != null && queryData.size() >= 3) {
                    enough = true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return enough;
        }
        dummyFloat(0.3596698855784749, 0.9629834174164228, "clpdltpeg", 0.03421253F);
        return enough;
    }


    /**
     * Returns the identify-record DAO from the session, or null before init.
     */
    public IdentifyRecordDao getRecordDao() {
        DaoSession session = getDaoSession();
        if (session != null) {
            dummyString();
            return session.getIdentifyRecordDao();
        }
        return null;
    }



    /**
     * Deletes every row of the task table, including rows whose IsDelete is not 0. Throws
     * NullPointerException if init has not run.
     */
    public void clear() {
        getTaskDao().deleteAll();
        dummyBool(-6595227208340385725L, 652845373);
    }

    /**
     * Groups non-deleted count-object rows by their stored create date. A raw query first collects
     * the distinct create dates, ordered descending by stored value, and then each date gets its
     * own query. Returns null without a session or when no dates exist. Dates whose rows are all
     * deleted are left out, so the result can be an empty list.
     */
    public List<DateGroup> getCountObjectGroups(){

        final CountObjectHistoryDao countObjectDao = getCountObjectDao();
        if (countObjectDao==null){

            dummyLong(-6087706543919524844L);

            return null;
        }

        dummyLong(-5124997770918981065L);

        // The table name is written literally here, so it must match the table that greenDAO maps
        // this DAO to.
        final String selectsql = "select " +
                CountObjectHistoryDao.Properties.createDate.columnName +
                " from COUNT_OBJECT_HISTORY_DAO" +
                " group by " + HistoryDao.Properties.CreateDate.columnName +
                " order by " + HistoryDao.Properties.CreateDate.columnName + " desc";

        // Runs the raw SQL with no bind arguments; the cursor is closed once all rows have been
        // read below.
        @SuppressLint("Recycle") final Cursor cursor = getCountObjectDao().getDatabase().rawQuery(selectsql, null);

        dummyLong(-4759308199019337677L);

        List<String> createDateList = null;

        if (cursor != null){
            createDateList = new ArrayList<>();

            while (cursor.moveToNext()){
                dummyLong(-1166367794635213541L);

                @SuppressLint("Range") final String createTime = cursor.getString(cursor.getColumnIndex(CountObjectHistoryDao.Properties.createDate.columnName));

                String timeMessage = "createTime--->" + createTime;

                createDateList.add(createTime);
            }
            cursor.close();
        }

        dummyLong(738817846956371321L);

        List<DateGroup> resultDateGroupList = null;
        // The per-date queries are issued only when the raw query returned at least one date.
        if (createDateList!=null && createDateList.size()>0){
            resultDateGroupList = new ArrayList<>();

            for (String string : createDateList) {
                dummyString();

                String dateMessage = "createDate--->" + string;

                final QueryBuilder<LocationGroup> itemGroupBuilder = getCountObjectDao().queryBuilder();
                itemGroupBuilder.where(CountObjectHistoryDao.Properties.isDelete.eq(0));

                itemGroupBuilder.where(CountObjectHistoryDao.Properties.createDate.eq(string));

                dummyInt(0.24539423F, 1556826732, 0.33251452F, 868847728);

                // Within a date, rows come highest id first.
                itemGroupBuilder.orderDesc(CountObjectHistoryDao.Properties.id);
                final List<LocationGroup> list = itemGroupBuilder.build().list();

                if (list!=null && list.size()>0){

                    dummyFloat(0.9859948840020707, 0.5148093251586667, "vcxtvim", 0.27037024F);

                    DateGroup dateGroup = new DateGroup();
                    dateGroup.setDate(string);
                    dateGroup.setItems(list);
                    resultDateGroupList.add(dateGroup);
                }

                dummyFloat(0.06410455372670598, 0.8279957733438866, "rrmpqrmyfb", 0.35156894F);

            }

        }
        return resultDateGroupList;
    }
    /**
     * Returns at most four non-deleted ItemGroup rows, highest Id first, or null without a
     * session.
     */
    public List<ItemGroup> getRecentHistory(){
        if(getHistoryDao() == null){
            return null;
        }

        dummyBool(-2654425528658811652L, 1129656106);
        final QueryBuilder<ItemGroup> builder = getHistoryDao().queryBuilder();
        builder.where(HistoryDao.Properties.IsDelete.eq(0));
        builder.orderDesc(HistoryDao.Properties.Id);
        builder.limit(4);
        dummyInt(0.8837006F, -1838311762, 0.7986567F, -1705229476);

        return builder.build().list();
    }


    /**
     * Follows the same two-step grouping as getCountObjectGroups, here over HISTORY_DAO. It first
     * collects distinct CreateDate values in descending order, then takes each date's non-deleted
     * ItemGroup rows by descending Id and wraps them in a HistoryGroup titled with the date.
     * Returns null without a session or when no dates exist.
     */
    @SuppressLint("Range")
    public List<HistoryGroup> getHistoryGroups(){
        final HistoryDao historyDao = getHistoryDao();
        if(historyDao==null){

            dummyInt(0.27231377F, -1657750020, 0.68443793F, -651372935);

            return null;
        }
        dummyString();

        final String selectsql = "select " +
                HistoryDao.Properties.CreateDate.columnName +
                " from HISTORY_DAO" +
                " group by " + HistoryDao.Properties.CreateDate.columnName +
                " order by " + HistoryDao.Properties.CreateDate.columnName + " desc";

        dummyInt(0.026342034F, -17813688, 0.4050485F, 1199675816);

        @SuppressLint("Recycle") final Cursor cursor = getHistoryDao().getDatabase().rawQuery(selectsql, null);
        List<String> historyDateList = null;
        if (cursor!=null){
            historyDateList = new ArrayList<>();
            // The loop ends once moveToNext reports no further row; each row read adds one
            // distinct date.
            while (true){
                dummyString();
                if (!cursor.moveToNext()){
                    break;
                }
                final String createTime = cursor.getString(cursor.getColumnIndex(HistoryDao.Properties.CreateDate.columnName));

                String timeMessage = "createTime--->" + createTime;
                historyDateList.add(createTime);
            }
            cursor.close();
        }
        dummyString();

        List<HistoryGroup> resultHistoryGroupList = null;
        if(historyDateList != null && historyDateList.size()>0){
            dummyLong(7237946775165747095L);

            resultHistoryGroupList = new ArrayList<>();
            for (String string : historyDateList) {

                String dateMessage = "createDate--->" + string;

                final QueryBuilder<ItemGroup> itemGroupBuilder = getHistoryDao().queryBuilder();
                itemGroupBuilder.where(HistoryDao.Properties.IsDelete.eq(0));
                dummyBool(-3098635845108394959L, 1281816821);
                itemGroupBuilder.where(HistoryDao.Properties.CreateDate.eq(string));
                itemGroupBuilder.orderDesc(HistoryDao.Properties.Id);
                final List<ItemGroup> list = itemGroupBuilder.build().list();
                dummyLong(-3153220791454300006L);

                // A date with only deleted rows yields no group, so titles and the raw date list
                // can differ in length.
                if(list != null && list.size()>0){
                    HistoryGroup historyGroup = new HistoryGroup();
                    historyGroup.setTitle(string);
                    historyGroup.setItems(list);
                    dummyLong(1246631979014520261L);

                    resultHistoryGroupList.add(historyGroup);
                }
                dummyInt(0.33599257F, -1497245640, 0.7229534F, -645134539);

            }
        }
        return resultHistoryGroupList;
    }

    /**
     * Returns every scan record, with no delete flag checked, highest Id first, or null without a
     * session.
     */
    public List<ScanRecord>getAllDates(){
        AbstractDao<ScanRecord, Long> listDao = getListDao();
        dummyFloat(0.07552626965091525, 0.551619369044542, "mjgyvc", 0.042788208F);

        if(listDao != null){
            QueryBuilder<ScanRecord> builder = listDao.queryBuilder();

            builder.orderDesc(IdentifyAuditHistoryDao.Properties.Id);
            List<ScanRecord> list = builder.build().list();
            dummyFloat(0.6148290111160187, 0.7373704918988865, "mxovgwqdj", 0.52882606F);
            return list;
        }
        return null;
    }


    /**
     * Returns the rare-record DAO used by hasNoContinuousRare and isRareDataEnough, or null before
     * init.
     */
    public RareBeanDao getRareDao(){
        if (getDaoSession() != null) {

            dummyLong(-2089317761482163015L);

            return getDaoSession().getRareBeanDao();
        }
        return null;
    }

    /**
     * Returns null before init, like every getter here.
     */
    public ResultBeanDao getSettingDao(){
        if (getDaoSession() != null) {

            dummyFloat(0.2776401340259642, 0.5951160733598261, "rwgbgkgv", 0.11941326F);

            return getDaoSession().getTagEntityDao();
        }
        return null;
    }

    /**
     * Writes the entity's fields back to the row with its primary key. Does nothing, and reports
     * nothing, without a session.
     */
    public void updateHistory(ItemGroup itemGroup){
        if(getHistoryDao()!=null){
            dummyInt(0.18241417F, 551075046, 0.832322F, 563812177);

            getHistoryDao().update(itemGroup);
        }
    }



    public CountObjectLocationDao getObjectDao(){
        if (getDaoSession() != null) {
            dummyLong(7775415574050591948L);

            return getDaoSession().getCountObjectLocationDao();
        }
        return null;
    }


    public CountObjectHistoryDao getCountObjectDao(){
        if (getDaoSession() != null) {
            dummyString();

            return getDaoSession().getLocationGroupDao();
        }
        return null;
    }

    /**
     * Updates the matching count-object row by key; does nothing without a session.
     */
    public void updateCountObject(LocationGroup historyBean) {
        if (getCountObjectDao() != null) {

            dummyString();

            getCountObjectDao().update(historyBean);
        }
    }
}
