/*
 * Robolectric tests that drive XrayVpnService through onStartCommand and its lifecycle callbacks,
 * then check the singleton XrayCore, the tunnel descriptor, the notification, logs and registered
 * receivers. grant fakes VPN consent and registers an IVpnManager proxy whose establishVpn hands
 * out the read end of a new pipe on each call. These ends are recorded in fds so tests can tell
 * which descriptor the tunnel holds and whether an old one was closed. start calls onStartCommand
 * by hand and then settle, so assertions see state posted back from worker threads. Because
 * XrayCore is shared, tearDown stops it and clears its service reference after every test.
 */
package com.alrevex.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import actions.ServiceAction;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.IVpnManager;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import app.mainthread.MainThreadRunner;
import app.task.SqliteHooks;
import app.task.TaskDispatcher;
import com.tencent.mmkv.MMKV;
import core.XrayCore;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowServiceManager;
import org.robolectric.shadows.ShadowVpnService;
import protocol.CustomConfig;
import protocol.ProtocolType;
import protocol.Vmess;
import runtime.CoreStatus;
import tunnel.TunnelController;

import kotlin.jvm.functions.Function0;

@RunWith(RobolectricTestRunner.class)
public class XrayVpnServiceTest {
    private static final String JSON = "{\"remarks\":\"R\",\"outbounds\":[]}";
    private final XrayCore core = XrayCore.INSTANCE;
    /**
     * Holds one entry per establishVpn call, in order: index 0 is the first connection, index 1
     * the tunnel built after a restart.
     */
    private final List<ParcelFileDescriptor> fds = new ArrayList<>();
    /**
     * Return value of the last onStartCommand made through start.
     */
    private int result;

    @After
    public void tearDown() {
        core.stopCore();
        core.setServiceRef(null);
    }

    /** Consent, and a VPN manager whose establishVpn hands out a pipe end. */
    private void grant() {
        // A null prepare result means consent is already given, matching VpnService.prepare.
        ShadowVpnService.setPrepareResult(null);
        IVpnManager vpn = (IVpnManager) Proxy.newProxyInstance(IVpnManager.class.getClassLoader(),
                new Class<?>[] {IVpnManager.class}, (p, m, a) -> {
                    // Every other binder method answers false or null, because a proxy returning
                    // null for a boolean method would fail on unboxing.
                    if (!m.getName().equals("establishVpn")) {
                        return m.getReturnType() == boolean.class ? false : null;
                    }
                    fds.add(ParcelFileDescriptor.createPipe()[0]);
                    return fds.get(fds.size() - 1);
                });
        ShadowServiceManager.addBinderService("vpn_management", IVpnManager.class, vpn);
    }

    /** Waits for the service's worker threads, then runs what they posted to the main thread. */
    private void settle() throws InterruptedException {
        for (Thread t : Thread.getAllStackTraces().keySet()) {
            // startsWith is case-sensitive, so the long-running xray-core loop thread is not
            // matched and settle does not wait on it.
            if (t.getName().startsWith("Xray-")) {
                t.join();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private XrayVpnService start(Intent intent) throws InterruptedException {
        XrayVpnService svc = Robolectric.buildService(XrayVpnService.class, intent).create().get();
        // buildService(...).create() delivers no start command, so it is called by hand with flags
        // 0 and startId 1.
        result = svc.onStartCommand(intent, 0, 1);
        settle();
        return svc;
    }

    private XrayVpnService connect() throws InterruptedException {
        grant();
        return start(new Intent().putExtra("xray_config", JSON).putExtra("xray_name", "Home"));
    }

    private ParcelFileDescriptor tunnel(XrayVpnService svc) {
        return ((TunnelController) svc.getTunnel().getValue()).getPfd();
    }

    private boolean logged(String prefix) {
        return ShadowLog.getLogsForTag("XrayVpnService").stream().anyMatch(l -> l.msg.startsWith(prefix));
    }

    private void assertStopped(XrayVpnService svc) {
        assertFalse(core.isActive());
        assertEquals(CoreStatus.STOPPED, core.getStatus().getValue());
        assertTrue(shadowOf(svc).isStoppedBySelf());
    }

    private long receivers() {
        // Counts receivers registered for the Stop action: 1 while connected, 0 after a stop.
        return shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers().stream()
                .filter(w -> w.intentFilter.hasAction(ServiceAction.Stop.getAction())).count();
    }

    @Test
    public void v1ConnectRunsCoreTunnelAndNotification() throws Exception {
        XrayVpnService svc = connect();
        assertEquals(Service.START_STICKY, result);
        assertTrue(core.isActive());
        assertSame(fds.get(0), tunnel(svc));
        assertEquals(CoreStatus.CONNECTED, core.getStatus().getValue());
        NotificationManager nm = (NotificationManager) svc.getSystemService(Context.NOTIFICATION_SERVICE);
        // The notification with id 1 takes its title from the xray_name extra.
        assertEquals("Home", shadowOf(nm).getNotification(1).extras.getString(Notification.EXTRA_TITLE));
    }

    @Test
    public void v2BadJsonIsLoggedAndStops() throws Exception {
        XrayVpnService svc = start(new Intent().putExtra("xray_config", "{oops"));
        assertEquals(Service.START_NOT_STICKY, result);
        assertTrue(logged("Xray core error: "));
        assertTrue(shadowOf(svc).isStoppedBySelf());
    }

    @Test
    public void v3NoInterfaceLogsAndStopsCore() throws Exception {
        // Consent is given but no VPN manager is registered, so establishing the tunnel fails
        // after the core has started.
        ShadowVpnService.setPrepareResult(null);
        XrayVpnService svc = start(new Intent().putExtra("xray_config", JSON));
        assertTrue(logged("Failed to establish VPN tunnel"));
        assertNull(tunnel(svc));
        assertStopped(svc);
    }

    @Test
    public void v4StopTearsEverythingDown() throws Exception {
        XrayVpnService svc = connect();
        assertEquals(1, receivers());
        // Stop is handled within the call: the result is not sticky, the receiver is unregistered,
        // the pipe end is closed and the core stops.
        assertEquals(Service.START_NOT_STICKY, svc.onStartCommand(new Intent(ServiceAction.Stop.getAction()), 0, 2));
        assertEquals(0, receivers());
        assertFalse(fds.get(0).getFileDescriptor().valid());
        assertStopped(svc);
    }

    @Test
    public void v5RestartRestartsCoreAndTunnel() throws Exception {
        XrayVpnService svc = connect();
        // The current core loop thread is captured first so the test can show that the restart
        // ended it.
        Thread loop = Thread.getAllStackTraces().keySet().stream()
                .filter(t -> t.getName().equals("xray-core")).findFirst().get();
        assertEquals(Service.START_STICKY, svc.onStartCommand(new Intent(ServiceAction.Restart.getAction()), 0, 2));
        settle();
        assertFalse(loop.isAlive());
        assertTrue(core.isActive());
        assertNull(core.getState().getPendingTask());
        // The first pipe end is closed, and the tunnel now holds the second one handed out by
        // establishVpn.
        assertFalse(fds.get(0).getFileDescriptor().valid());
        assertSame(fds.get(1), tunnel(svc));
        assertEquals(CoreStatus.CONNECTED, core.getStatus().getValue());
    }

    @Test
    public void v6RevokeLowMemoryAndDestroy() throws Exception {
        XrayVpnService svc = connect();
        svc.onRevoke();
        assertStopped(svc);
        // Each connect builds a new service instance against the same core singleton.
        svc = connect();
        svc.onLowMemory();
        assertStopped(svc);
        svc = connect();
        // While connected, a delayed task is queued on the main looper; after onDestroy none
        // remains, which the shadow reports as Duration.ZERO.
        assertNotEquals(Duration.ZERO, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime());
        svc.onDestroy();
        assertEquals(Duration.ZERO, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime());
        assertNull(core.getWorkerThread());
        assertNull(core.currentService());
    }

    @Test
    public void v7WatchdogRestartsDeadCore() throws Exception {
        XrayVpnService svc = connect();
        // Interrupting and joining the xray-core thread makes the core loop die without going
        // through the service.
        for (Thread t : Thread.getAllStackTraces().keySet()) {
            if (t.getName().equals("xray-core")) {
                t.interrupt();
                t.join();
            }
        }
        // Advancing the main looper by 30 seconds lets the queued check run; it finds the core
        // dead, logs, restarts it and builds a second tunnel.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        settle();
        assertTrue(logged("Xray core stopped, restarting"));
        assertTrue(core.isActive());
        assertSame(fds.get(1), tunnel(svc));
    }

    @Test
    public void v8ProtocolLookup() {
        assertSame(Vmess.INSTANCE, ProtocolType.Companion.fromId("vmess"));
        assertSame(CustomConfig.INSTANCE, ProtocolType.Companion.fromId("XRAY"));
        // An unknown id gives null instead of throwing.
        assertNull(ProtocolType.Companion.fromId("ftp"));
    }

    @Test
    public void v9SettingsStoredOrDefault() {
        MMKV.defaultMMKV().putBoolean("FLAG_TUNNEL", true).putInt("INTERVAL_SECONDS", 5);
        assertEquals(true, new TaskDispatcher(27).invoke());
        assertEquals(5000L, new TaskDispatcher(24).invoke());
        assertEquals("1.1.1.1", new TaskDispatcher(4).invoke());
        assertEquals(false, new TaskDispatcher(99).invoke());
    }

    @Test
    public void v10SqliteHooks() {
        // Only the names of the methods found by reflection are checked.
        assertEquals("getThreadSession", ((Method) SqliteHooks.INSTANCE.getThreadSessionMethod().getValue()).getName());
        assertEquals("beginTransaction", ((Method) SqliteHooks.INSTANCE.getBeginTransactionMethod().getValue()).getName());
    }

    @Test
    public void m1RunOnMainThreadInlineOrPosted() throws Exception {
        List<Thread> ran = new ArrayList<>();
        Function0 task = () -> ran.add(Thread.currentThread());
        // Called on the main thread, the task runs inline at once.
        MainThreadRunner.runOnMainThread(task);
        assertEquals(1, ran.size());
        Thread other = new Thread(() -> MainThreadRunner.runOnMainThread(task));
        other.start();
        other.join();
        // From another thread the task is posted rather than run, so it waits until the main
        // looper idles and then runs on the main thread.
        assertEquals(1, ran.size());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList(Thread.currentThread(), Thread.currentThread()), ran);
    }

    @Test
    public void startFailures() throws Exception {
        // No config, or a sticky restart's null intent: stop at once.
        XrayVpnService svc = start(new Intent());
        assertEquals(Service.START_NOT_STICKY, result);
        assertTrue(shadowOf(svc).isStoppedBySelf());
        svc = Robolectric.buildService(XrayVpnService.class).create().get();
        assertEquals(Service.START_NOT_STICKY, svc.onStartCommand(null, 0, 1));
        // Without consent the core runs but no tunnel is built.
        svc = start(new Intent().putExtra("xray_config", JSON));
        assertTrue(core.isActive());
        assertNull(tunnel(svc));
        assertFalse(shadowOf(svc).isStoppedBySelf());
    }
}
