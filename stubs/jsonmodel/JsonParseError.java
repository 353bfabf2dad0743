// Stand-in for the JSON library's JsonParseException.
package jsonmodel;

public final class JsonParseError extends RuntimeException {
    public JsonParseError(String message) {
        super(message);
    }

    public JsonParseError(Throwable cause) {
        super(cause);
    }
}
