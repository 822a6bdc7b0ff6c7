package com.app.main.core.model.bean;

/** Told whether the app may read recent app usage (usage access granted in settings). */
public interface ShareListener {
    void onResult(boolean granted);
}
