// Stand-in for the library's close-by-type helper: the same dispatch as AppUtils.closeResource without a cause.
package common;

import app.util.AppUtils;

import resource.ManagedResource;

public final class Closer {
    private Closer() {}

    public static void close(ManagedResource resource) {
        AppUtils.closeResource(resource, null);
    }
}
