/*
 * Callback with a single method that receives a ResultDto result.
 */
package app.ui.listener;

import dto.ResultDto;

public interface ResultCallback {
    void onResult(ResultDto dto);
}
