package app.model;

import java.util.List;

import app.history.dao.ItemGroup;

/**
 * The saved identify results of one day, for the history list: title = the date.
 */
public class HistoryGroup {
    private String title;
    private List<ItemGroup> items;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<ItemGroup> getItems() {
        return items;
    }

    public void setItems(List<ItemGroup> items) {
        this.items = items;
    }
}
