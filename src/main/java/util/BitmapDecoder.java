package util;

import vch.qqf.common.module.IQfqModule;

/** Registers the module class that builds the tab of a navigation name. */
public class BitmapDecoder {
    public static void register(String name, Class<? extends IQfqModule> moduleClass) {
        IQfqModule.moduleMap.put(name, moduleClass);
    }
}
