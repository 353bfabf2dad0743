// Stand-in for Kotlin's sortedWith under its shrunk name: a stable sorted copy.
package nc;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public final class j_2 {
    private j_2() {}

    public static List Y(Iterable items, Comparator comparator) {
        ArrayList copy = new ArrayList();
        for (Object item : items) {
            copy.add(item);
        }
        copy.sort(comparator);
        return copy;
    }
}
