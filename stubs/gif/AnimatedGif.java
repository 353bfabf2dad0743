// Stand-in for the image-loading library's animated GIF resource type: type only.
package gif;

public final class AnimatedGif {
}
