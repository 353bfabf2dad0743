// Stand-in for the JSON library's JsonObject: members in document order.
package jsonmodel;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

public final class JsonObjectNode extends JsonNode {
    public final Map members = new LinkedHashMap();

    JsonObjectNode(JsonObject object) {
        super(object);
        for (Map.Entry<String, JsonElement> member : object.entrySet()) {
            members.put(member.getKey(), wrap(member.getValue()));
        }
    }
}
