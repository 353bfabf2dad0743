// Stand-in for the image-loading library's video frame source (kinds 5, 6): constructor only.
package video;

public final class VideoSource {
    public VideoSource(int kind) {}
}
