// Stand-in for Kotlin's lazy() builders under their shrunk name.
package jd;

import bd.a_2;
import mc.d_2;
import mc.e_2;
import mc.k_2;

public final class m_2 {
    private m_2() {}

    public static d_2 h(e_2 mode, a_2 initializer) {
        return new k_2(initializer);
    }

    public static d_2 i(a_2 initializer) {
        return new k_2(initializer);
    }
}
