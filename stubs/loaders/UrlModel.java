// Stand-in for the image-loading library's URL model type: type only.
package loaders;

public final class UrlModel {
}
