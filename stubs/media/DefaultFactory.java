// Stand-in for the image-loading library's shared default factory / encoder: type only.
package media;

public final class DefaultFactory {
}
