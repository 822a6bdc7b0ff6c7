package app.source;

import app.identify.error.ApiError;

/**
 * Turns a cloud API's JSON answer into its result object; an answer carrying an error becomes an
 * ApiError.
 */
public interface AdInfoSource<T> {
    T parse(String json) throws ApiError;
}
