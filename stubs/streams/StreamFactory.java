// Stand-in for the image-loading library's stream encoder / model loader factory (kinds 13-16): constructor only.
package streams;

public final class StreamFactory {
    public StreamFactory(int kind) {}
    public StreamFactory(int kind, Object source) {}
}
