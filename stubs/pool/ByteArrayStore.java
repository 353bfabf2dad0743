// Stand-in for the image-loading library's byte-array pool: type only.
package pool;

public final class ByteArrayStore {
}
