// Stand-in for Kotlin's Reader.readText under its shrunk name, handing on to kotlin-stdlib.
package com.bumptech.glide;

import java.io.IOException;
import java.io.Reader;

import kotlin.io.TextStreamsKt;

public final class e_2 {
    private e_2() {}

    public static String v(Reader reader) throws IOException {
        return TextStreamsKt.readText(reader);
    }
}
