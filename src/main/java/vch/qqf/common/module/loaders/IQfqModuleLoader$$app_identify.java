package vch.qqf.common.module.loaders;

import java.util.Map;

import app.config2.PlaceholderModule;
import app.config2.WebModule;

import vch.qqf.common.module.IQfqModule;

/** The module classes the app itself declares, by navigation name (the identify modules come from ModuleInitializer). */
public class IQfqModuleLoader$$app_identify {
    public void loadInto(Map<String, Class<? extends IQfqModule>> map) {
        map.put("QFQ_MINE", PlaceholderModule.class);
        map.put("QFQ_WEB", WebModule.class);
    }
}
