/*
 * Contract for pulling a raw text string out of a view; the implementations shown return null when
 * they find none.
 */
package app.info;

import android.view.View;

public interface TextExtractor {

    String extractText(View view);
}
