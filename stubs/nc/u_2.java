// Stand-in for Kotlin's mapOf(pair) under its shrunk name.
package nc;

import java.util.Collections;
import java.util.Map;

import mc.g_2;

public final class u_2 {
    private u_2() {}

    public static Map p(g_2 pair) {
        return Collections.singletonMap(pair.a, pair.b);
    }
}
