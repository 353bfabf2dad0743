// Stand-in for the JSON library's JsonPrimitive: value is a Number, Boolean or String.
package jsonmodel;

import com.google.gson.JsonPrimitive;

public final class JsonValueNode extends JsonNode {
    public final Object value;

    JsonValueNode(JsonPrimitive primitive) {
        super(primitive);
        this.value = primitive.isNumber() ? primitive.getAsNumber() : primitive.isBoolean() ? (Object) primitive.getAsBoolean() : primitive.getAsString();
    }
}
