// Stand-in for the closeable-resource type that AppUtils.closeResource dispatches on.
package resource;

public interface ManagedResource {
    void close() throws Exception;
}
