// Stand-in for the image-loading library's default image header parser: type only.
package bitmap;

public final class StandardHeaderParser {
}
