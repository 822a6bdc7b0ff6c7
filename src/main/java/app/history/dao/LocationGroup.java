package app.history.dao;

import java.util.List;

/**
 * One count result (table COUNT_OBJECT_HISTORY_DAO, see CountObjectHistoryDao): name = picture path,
 * rank = count type, description = create date, index = delete flag, flag = sample flag.
 */
public class LocationGroup {
    private Long id;
    private String name;
    private int rank;
    private String description;
    private int index;
    private int flag;
    private List<LocationBean> locations;
    private transient DaoSession daoSession;

    public LocationGroup() {
    }

    public LocationGroup(Long id, String name, int rank, String description, int index, int flag) {
        this.id = id;
        this.name = name;
        this.rank = rank;
        this.description = description;
        this.index = index;
        this.flag = flag;
    }

    /** Called by CountObjectHistoryDao when the row is loaded or inserted. */
    public void attachDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
    }

    /** The boxes of the counted objects, loaded once from CountObjectLocationDao. */
    public List<LocationBean> getLocations() {
        if (locations == null && daoSession != null && id != null) {
            locations = daoSession.getCountObjectLocationDao().queryByResultId(id);
        }
        return locations;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }
}
