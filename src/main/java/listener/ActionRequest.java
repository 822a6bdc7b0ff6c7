package listener;

import app.model.resource.ResourceItemBean;

/** Told which count type the user picked in the count type list. */
public interface ActionRequest {
    void onSelected(ResourceItemBean item);
}
