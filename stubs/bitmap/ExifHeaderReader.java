// Stand-in for the image-loading library's EXIF image header parser: type only.
package bitmap;

public final class ExifHeaderReader {
}
