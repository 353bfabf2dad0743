package app.viewmodel;

/** A single-use event: take() gives the content once, then null, so a replayed value acts only once. */
public final class ResetEvent {
    public final Object content;
    public boolean handled;

    public ResetEvent(Object content) {
        this.content = content;
    }

    public Object take() {
        if (handled) {
            return null;
        }
        handled = true;
        return content;
    }

    /** An event's content (null once handled); any other value as it is. */
    public static Object unwrap(Object value) {
        return value instanceof ResetEvent ? ((ResetEvent) value).take() : value;
    }
}
