package handlers;

import java.util.HashMap;
import java.util.Map;

import ads.AdInfoSource;

/** The sign-in platforms by type; type 2 is the one-tap phone sign-in. */
public final class HandlerRegistry {
    private static final Map<Integer, AdInfoSource> HANDLERS = new HashMap<>();

    static {
        HANDLERS.put(2, new PhoneAuthHandler());
    }

    private HandlerRegistry() {
    }

    public static AdInfoSource getHandler(int type) {
        return HANDLERS.get(type);
    }
}
