package app.splash;

/** Holds the SDK ad one request loaded, from the load callback until it is shown or destroyed. */
public class AdResult<T> {
    private T ad;

    public T get() {
        return ad;
    }

    public void set(T ad) {
        this.ad = ad;
    }

    public T getAd() {
        return ad;
    }

    public void setAd(T ad) {
        this.ad = ad;
    }
}
