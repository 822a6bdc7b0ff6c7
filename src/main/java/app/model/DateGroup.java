package app.model;

import java.util.List;

import app.history.dao.LocationGroup;

/**
 * The count results of one day, for the count history list.
 */
public class DateGroup {
    private String date;
    private List<LocationGroup> items;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public List<LocationGroup> getItems() {
        return items;
    }

    public void setItems(List<LocationGroup> items) {
        this.items = items;
    }
}
