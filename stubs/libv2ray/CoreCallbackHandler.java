// Stand-in for the Xray core binding's libv2ray.CoreCallbackHandler: the events the core reports.
package libv2ray;

public interface CoreCallbackHandler {
    long startup();

    long shutdown();

    long onEmitStatus(long level, String message);
}
