// Stand-in for the image-loading library's GIF frame decoder model type: type only.
package frames;

public final class FrameDecoder {
}
