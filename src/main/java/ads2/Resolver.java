package ads2;

import annotations.AdInfoSource;

@AdInfoSource
public interface Resolver {

    boolean isEnabled();

    AdCallbacks lookup(String str);

}
