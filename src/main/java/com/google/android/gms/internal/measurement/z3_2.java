package com.google.android.gms.internal.measurement;

import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import jsonmodel.JsonNode;
import jsonmodel.JsonParseError;
import jsonreader.TokenReader;

/** App helpers that the shrinker put under this name. */
public final class z3_2 {
    private z3_2() {}

    /** Parses one JSON value (leniently) from the reader; a syntax error becomes JsonParseError. */
    public static JsonNode m(TokenReader reader) {
        try {
            return JsonNode.wrap(JsonParser.parseReader(reader.reader));
        } catch (JsonParseException e) {
            throw new JsonParseError(e);
        }
    }
}
