// Stand-in for the JSON library's JsonElement tree, over Gson's JsonElement.
package jsonmodel;

import com.google.gson.JsonElement;

public class JsonNode {
    public final JsonElement element;

    JsonNode(JsonElement element) {
        this.element = element;
    }

    public static JsonNode wrap(JsonElement element) {
        if (element.isJsonNull()) {
            return new JsonNullNode(element);
        }
        if (element.isJsonObject()) {
            return new JsonObjectNode(element.getAsJsonObject());
        }
        if (element.isJsonPrimitive()) {
            return new JsonValueNode(element.getAsJsonPrimitive());
        }
        return new JsonNode(element);
    }

    public JsonValueNode asValue() {
        return (JsonValueNode) this;
    }

    public int asInt() {
        return element.getAsInt();
    }

    public String asString() {
        return element.getAsString();
    }

    @Override
    public String toString() {
        return element.toString();
    }
}
