// Stand-in for the Xray core binding's libv2ray.CoreController (a native library): checks the config and runs a loop.
package libv2ray;

import com.google.gson.JsonParser;

import java.util.concurrent.CountDownLatch;

/**
 * startLoop checks that the config is a JSON object and runs a loop thread that reports startup, waits for
 * stopLoop or an interrupt (the way a core dies), then reports shutdown; an ended loop is not running. It carries no packets: on a device the tunnel drops traffic while connected.
 */
public final class CoreController {
    private final CoreCallbackHandler handler;
    private Thread loop;
    private CountDownLatch stop;

    CoreController(CoreCallbackHandler handler) {
        this.handler = handler;
    }

    public synchronized void startLoop(String config) throws Exception {
        if (loop != null) {
            return;
        }
        // Only checks the shape; none of the config's settings are read or applied.
        JsonParser.parseString(config).getAsJsonObject();
        CountDownLatch latch = new CountDownLatch(1);
        Thread t = new Thread(() -> {
            handler.startup();
            try {
                latch.await();
            } catch (InterruptedException ignored) {
                // Ends the loop as stopLoop would.
            }
            synchronized (this) {
                if (loop == Thread.currentThread()) {
                    loop = null;
                }
            }
            handler.shutdown();
        }, "xray-core");
        t.setDaemon(true);
        stop = latch;
        loop = t;
        t.start();
    }

    public void stopLoop() throws Exception {
        Thread t;
        synchronized (this) {
            t = loop;
            if (t == null) {
                return;
            }
            loop = null;
            stop.countDown();
        }
        t.join();
    }

    public synchronized boolean getIsRunning() {
        return loop != null;
    }
}
