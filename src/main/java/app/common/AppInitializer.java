/*
 * Finishes app start-up by handing the Application to AdFactory; a null Application makes init
 * return without doing anything.
 */
package app.common;

import android.app.Application;

import ads.AdFactory;

public class AppInitializer {
    public static void init(final Application app) {
        if (app == null) {
            return;
        }

        AdFactory.setApplication(app);
        emptyText(-120814184, -7477315761974113827L, -67500814, 0.27232522F);
    }

    public static String emptyText(int code, long stamp, int count, float ratio) {
        return "";
    }
}
