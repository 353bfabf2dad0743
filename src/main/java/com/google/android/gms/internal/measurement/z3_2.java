package com.google.android.gms.internal.measurement;

import app.config.ConfigLoader;
import app.config.ConfigSource;
import app.dialog.ObserverAdapter;

import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import jsonmodel.JsonNode;
import jsonmodel.JsonParseError;
import jsonreader.TokenReader;

import kotlin.jvm.functions.Function1;

/** App helpers that the shrinker put under this name. */
public final class z3_2 {
    private z3_2() {}

    /** Observes the app config for the view's lifetime. */
    public static void r(ConfigSource source, d1.v0_2 owner, Function1 fn) {
        source.e(owner, new ObserverAdapter(fn, 0));
    }

    /** Observes the UI texts (a Map) for the view's lifetime. */
    public static void q(d1.v0_2 owner, Function1 fn) {
        ConfigLoader.INSTANCE.texts.e(owner, new ObserverAdapter(fn, 0));
    }

    /** Parses one JSON value (leniently) from the reader; a syntax error becomes JsonParseError. */
    public static JsonNode m(TokenReader reader) {
        try {
            return JsonNode.wrap(JsonParser.parseReader(reader.reader));
        } catch (JsonParseException e) {
            throw new JsonParseError(e);
        }
    }
}
