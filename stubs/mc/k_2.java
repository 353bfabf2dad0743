// Stand-in for Kotlin's SynchronizedLazyImpl under its shrunk name: runs its initializer once, under a lock.
package mc;

import bd.a_2;

public final class k_2 implements d_2 {
    private a_2 initializer;
    private Object value;

    public k_2(a_2 initializer) {
        this.initializer = initializer;
    }

    @Override
    public synchronized Object getValue() {
        if (initializer != null) {
            value = initializer.a();
            initializer = null;
        }
        return value;
    }
}
