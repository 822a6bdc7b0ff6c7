/*
 * Receives auth outcomes and answers the retry or cancel question from onTemplateFinish.
 */
package app.auth;

public interface AuthListener {

    boolean onCancel();

    void onError(String error);

    boolean isRetryable();

    void onFailure(String error);

    void onSuccess(String value);
}
