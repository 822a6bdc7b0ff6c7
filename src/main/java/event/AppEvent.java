package event;

/** A plain app-wide bus message: what happened (type) and an optional value. */
public class AppEvent {
    public final String type;
    public final Object payload;

    public AppEvent(String type, Object payload) {
        this.type = type;
        this.payload = payload;
    }
}
