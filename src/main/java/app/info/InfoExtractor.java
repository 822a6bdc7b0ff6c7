/*
 * Contract for turning a view into a map of item details keyed by strings.
 */
package app.info;

import android.view.View;

import java.util.Map;

public interface InfoExtractor {

    Map<String, Object> extractInfo(View item);
}
