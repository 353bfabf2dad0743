// Stand-in for AndroidX's LiveData, under the name the code uses: a value on the main thread, delivered to observers
// until their view owner is destroyed (a null owner observes forever).
package androidx.lifecycle;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

import d1.v0_2;

import kotlin.jvm.functions.Function1;

/**
 * Unlike LiveData, h called off the main thread posts itself to the main looper instead of
 * throwing. Each observer gets every value until its owner is destroyed, with no check that the
 * owner is started. Adding the same observer again makes a second entry, where LiveData ignores it
 * or rejects it. A null owner here observes forever, while LiveData's observe needs an owner. As
 * in LiveData, d gives null until a value is first set, and a new observer receives the current
 * value at once.
 */
public class b0_2 {
    private static final Object UNSET = new Object();
    private final ArrayList<Entry> observers = new ArrayList<>();
    private Object value = UNSET;
    private int version;

    public b0_2() {}

    public b0_2(Object initial) {
        value = initial;
    }

    public void e(v0_2 owner, Function1 observer) {
        if (owner != null && owner.isDestroyed()) {
            return;
        }
        Entry entry = new Entry(observer);
        observers.add(entry);
        if (owner != null) {
            owner.addOnDestroy(() -> observers.remove(entry));
        }
        if (value != UNSET) {
            entry.deliver();
        }
    }

    public Object d() {
        return value == UNSET ? null : value;
    }

    public void h(Object newValue) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(() -> h(newValue));
            return;
        }
        value = newValue;
        version++;
        for (Entry entry : new ArrayList<>(observers)) {
            if (observers.contains(entry) && entry.lastVersion < version) {
                entry.deliver();
            }
        }
    }

    private final class Entry {
        final Function1 observer;
        int lastVersion = -1;

        Entry(Function1 observer) {
            this.observer = observer;
        }

        void deliver() {
            lastVersion = version;
            observer.invoke(value);
        }
    }
}
