/*
 * Three static methods that ignore their arguments and return fixed values; the class keeps no
 * state.
 */
package com.example.app.ui.widget.direction;

public class DirectionSwitchMap {

    public static String scenario() {
        return "";
    }

    public static float logUserEventError(int i, long l) {
        return 0.21145749F;
    }

    public static int logInfo() {
        return -1258182592;
    }
}
