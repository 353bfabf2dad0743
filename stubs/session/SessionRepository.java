// Stand-in for a shared session store: map-backed data that clear() empties.
package session;

import java.util.HashMap;
import java.util.Map;

public final class SessionRepository {
    public boolean active;
    public final Map data = new HashMap();

    public void clear() {
        data.clear();
    }
}
