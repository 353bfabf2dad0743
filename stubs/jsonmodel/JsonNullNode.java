// Stand-in for the JSON library's JsonNull.
package jsonmodel;

import com.google.gson.JsonElement;

public final class JsonNullNode extends JsonNode {
    JsonNullNode(JsonElement element) {
        super(element);
    }
}
