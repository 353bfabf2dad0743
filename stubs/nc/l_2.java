// Stand-in for Kotlin's collectionSizeOrDefault under its shrunk name.
package nc;

import java.util.Collection;

public final class l_2 {
    private l_2() {}

    public static int H(Iterable items, int fallback) {
        return items instanceof Collection ? ((Collection) items).size() : fallback;
    }
}
