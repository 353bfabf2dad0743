// Stand-in for the image-loading library's bitmap to bytes transcoder: constructor only.
package transcode;

public final class BitmapToBytes {
    public BitmapToBytes(int kind, byte tag) {}
}
