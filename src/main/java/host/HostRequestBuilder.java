/*
 * Each setter stores one field and returns the same builder, so calls can be chained; the getters
 * read the values back. Text and button stay null until they are set.
 */
package host;

/** What the host service's dialog shows: text, button label, whether it can be dismissed. */
public class HostRequestBuilder {
    private String text;
    private String button;
    /**
     * The dialog can be dismissed unless setCancelable(false) is called.
     */
    private boolean cancelable = true;

    public HostRequestBuilder setText(String text) {
        this.text = text;
        return this;
    }

    public HostRequestBuilder setButton(String button) {
        this.button = button;
        return this;
    }

    public HostRequestBuilder setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    public String getText() {
        return text;
    }

    public String getButton() {
        return button;
    }

    public boolean isCancelable() {
        return cancelable;
    }
}
