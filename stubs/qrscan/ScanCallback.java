package qrscan;

import android.content.Intent;

/**
 * Stand-in for the ML Kit scanner library's result callback: resultCode 0 = decoded (texts under
 * "INTENT_KEY_RESULT_SUCCESS"), 1 = failed ("INTENT_KEY_RESULT_ERROR"), 2 = cancelled.
 */
public interface ScanCallback {
    void onResult(int resultCode, Intent data);
}
