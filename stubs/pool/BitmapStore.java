// Stand-in for the image-loading library's bitmap pool: type only.
package pool;

public final class BitmapStore {
}
