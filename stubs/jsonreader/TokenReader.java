// Stand-in for the JSON library's streaming reader, handing on to Gson's JsonReader.
package jsonreader;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.MalformedJsonException;

import java.io.IOException;
import java.io.Reader;

public final class TokenReader {
    public final JsonReader reader;

    public TokenReader(Reader in) {
        this.reader = new JsonReader(in);
    }

    /** The next token's ordinal plus one, as the shrunk enum is stored (10 = end of document). */
    public int peek() throws IOException {
        try {
            return reader.peek().ordinal() + 1;
        } catch (MalformedJsonException e) {
            throw new MalformedJsonError(e.getMessage());
        }
    }
}
