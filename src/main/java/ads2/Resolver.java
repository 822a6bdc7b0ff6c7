/*
 * Declares a switchable source that returns AdCallbacks for a string key.
 */
package ads2;

import app.ads2.AdCallbacks;
import app.annotation.TypeMarker;

@TypeMarker
public interface Resolver {

    boolean isEnabled();

    AdCallbacks lookup(String str);

}
