/*
 * Checked exception that carries a numeric error code and a message text in public fields, with
 * plain getters and setters and a readable toString.
 */
package app.identify.error;

public class IdentifyError extends Exception {
    /**
     * 错误码
     */
    public int error_code;
    /**
     * 错误信息
     */
    public String error_msg;

    public IdentifyError(int error_code, String error_msg) {
        this.error_code = error_code;
        this.error_msg = error_msg;
    }

    public int getError_code() {
        return error_code;
    }

    public String getError_msg() {
        return error_msg;
    }

    public void setError_code(int error_code) {
        this.error_code = error_code;
    }

    public void setError_msg(String error_msg) {
        this.error_msg = error_msg;
    }

    /**
     * Prints both fields, so a null message shows as the text null inside quotes.
     */
    @Override
    public String toString() {
        return "IdentifyError{" +
                "error_code=" + error_code +
                ", error_msg='" + error_msg + '\'' +
                '}';
    }

    /**
     * Leaves error_code at 0 and error_msg null until the setters or fields are assigned.
     */
    public IdentifyError() {
    }
}
