// Stand-in for the JSON library's MalformedJsonException.
package jsonreader;

import java.io.IOException;

public final class MalformedJsonError extends IOException {
    public MalformedJsonError(String message) {
        super(message);
    }
}
