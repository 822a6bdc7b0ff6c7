/*
 * Checked exception for a failed AI call that carries a string code and message; getMessage
 * returns the public Message field, so setMessage or direct field writes change the reported text.
 */
package app.identify.error;

import androidx.annotation.Nullable;

public class ApiError extends Exception {

    /**
     * AI调用报错
     */

    public String Code;
    public String Message;

    public ApiError(String code, String message) {
        this.Code = code;
        this.Message = message;
    }

    public String getCode() {
        return Code;
    }

    /**
     * Overridden so that callers reading the standard exception message get Message instead of any
     * text passed to the superclass, which is never given one here.
     */
    @Override
    @Nullable
    public String getMessage() {
        return Message;
    }

    public void setCode(String code) {
        Code = code;
    }


    public void setMessage(String message) {
        Message = message;
    }

    public ApiError() {
    }
}
