// Stand-in for the image-loading library's animated drawable decoder (kinds 0, 1): constructor only.
package drawable;

import animated.ImageSourceDecoder;

public final class AnimatedDrawableDecoder {
    /**
     * Keeps none of its arguments.
     */
    public AnimatedDrawableDecoder(ImageSourceDecoder decoder, int kind) {}
}
