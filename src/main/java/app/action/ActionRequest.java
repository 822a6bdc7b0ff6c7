package app.action;

import app.identify.error.ApiError;

/**
 * Result of a signed cloud-API request: the parsed answer, or the error the API reported.
 */
public interface ActionRequest<T> {
    void onSuccess(T result);

    void onError(ApiError error);
}
