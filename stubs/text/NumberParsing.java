// Stand-in for Kotlin's String.toIntOrNull, handing on to kotlin-stdlib.
package text;

import kotlin.text.StringsKt;

public final class NumberParsing {
    private NumberParsing() {}

    public static Integer parseIntOrNull(String text) {
        return StringsKt.toIntOrNull(text);
    }
}
