package app.history.dao;

import java.util.List;

import app.database.dao.ResultBeanDao;

/**
 * One saved identify/OCR result (table HISTORY_DAO, see HistoryDao): name = save date, title =
 * picture path, note = recognised text, count = the delete flag; its ImageRecord rows point back to
 * it through their timestamp column.
 */
public class ItemGroup {
    private Long id;
    private Integer type;
    private String name;
    private String title;
    private String note;
    private int count;
    private List<ImageRecord> items;
    private transient DaoSession daoSession;

    public ItemGroup() {
    }

    public ItemGroup(Long id, Integer type, String name, String title, String note, int count) {
        this.id = id;
        this.type = type;
        this.name = name;
        this.title = title;
        this.note = note;
        this.count = count;
    }

    /** Called by HistoryDao when the row is loaded or inserted, so getItems can load its records. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    /** The result records saved with this group, loaded once from RESULT_BEAN_DAO. */
    public List<ImageRecord> getItems() {
        if (items == null && daoSession != null && id != null) {
            items = daoSession.getTagEntityDao().queryBuilder()
                    .where(ResultBeanDao.Properties.Timestamp.eq(id)).list();
        }
        return items;
    }
}
