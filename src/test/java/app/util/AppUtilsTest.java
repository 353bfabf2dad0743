/*
 * Tests for AppUtils static helpers: argument checks, closing a resource by its runtime kind, and
 * assembling a Glide Registry from feature flags, build fingerprint and module list. They also
 * cover address filtering, account JSON parsing with field-specific errors, URI hosts, the shared
 * session, module loading by class name, asset reading and rounding. The registry tests reach into
 * raw Registry lists where each row is a List with the decoder or factory at a fixed index, so the
 * asserted row numbers depend on registration order. clearSharedSession swaps static registry
 * state and puts it back.
 */
package app.util;

import static org.junit.Assert.*;

import account.AccountInfo;
import android.app.Application;
import android.graphics.Bitmap;
import bitmap.*;
import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideContext;
import com.bumptech.glide.Registry;
import config.FeatureFlags;
import java.io.IOException;
import java.net.URI;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.*;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.LockSupport;
import com.google.gson.JsonParseException;
import loaders.ContentFactory;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;
import platform.AppRegistry;
import pool.BitmapStore;
import pool.ByteArrayStore;
import resource.ManagedResource;
import session.*;

@RunWith(RobolectricTestRunner.class)
public class AppUtilsTest {
    /**
     * Records that close ran and then throws the preset failure, if any, so both the plain and the
     * failing close paths can be driven.
     */
    static class Closing implements ManagedResource, AutoCloseable {
        Exception failure;
        boolean closed;

        public void close() throws Exception {
            closed = true;
            if (failure != null) throw failure;
        }
    }

    /**
     * An executor that is also a ManagedResource but whose close does nothing, so the pool can
     * only terminate if closeResource shuts it down as an executor.
     */
    static class Pool extends ThreadPoolExecutor implements ManagedResource {
        Pool() { super(1, 1, 0, TimeUnit.SECONDS, new LinkedBlockingQueue<>()); }

        public void close() {}
    }

    @Test
    public void checkNotNull() {
        AppUtils.checkNotNull("name", "v");
        assertEquals("name", assertThrows(NullPointerException.class, () -> AppUtils.checkNotNull("name", null)).getMessage());
    }

    @Test
    public void closeResourceByType() {
        Closing closing = new Closing();
        AppUtils.closeResource(closing, null);
        assertTrue(closing.closed);
        Pool pool = new Pool();
        // The task parks for 50 ms, so isTerminated being true right after closeResource shows the
        // call did not return while the worker was still running.
        pool.execute(() -> LockSupport.parkNanos(50_000_000L));
        AppUtils.closeResource(pool, null);
        assertTrue(pool.isTerminated());
        // A ManagedResource that is neither AutoCloseable nor an executor is rejected, while a
        // null resource on the next line is ignored.
        assertThrows(IllegalArgumentException.class, () -> AppUtils.closeResource(() -> {}, null));
        AppUtils.closeResource(null, null);
    }

    @Test
    public void closeFailureThrownOrAddedToCause() {
        Closing closing = new Closing();
        closing.failure = new IOException("x");
        assertSame(closing.failure, assertThrows(IOException.class, () -> AppUtils.closeResource(closing, null)));
        Throwable cause = new Throwable();
        // When a cause is given, neither failure is thrown; both are added to the cause as
        // suppressed, in call order.
        AppUtils.closeResource(closing, cause);
        AppUtils.closeResource(() -> {}, cause);
        assertSame(closing.failure, cause.getSuppressed()[0]);
        assertTrue(cause.getSuppressed()[1] instanceof IllegalArgumentException);
    }

    /**
     * Each flag class maps to Boolean.TRUE in the FeatureFlags map, and Glide gets fresh bitmap
     * and byte-array pools on the test application.
     */
    private static Registry build(ArrayList modules, Class... flags) {
        Map on = new HashMap();
        for (Class flag : flags) on.put(flag, Boolean.TRUE);
        Application app = RuntimeEnvironment.getApplication();
        return AppUtils.buildRegistry(new Glide(new BitmapStore(), new ByteArrayStore(), new GlideContext(app, new FeatureFlags(on))), modules);
    }

    /**
     * Collects the simple class names of element 3 of every decoder row, in registration order.
     */
    private static String decoders(Registry registry) {
        StringBuilder names = new StringBuilder();
        for (Object row : registry.decoders) names.append(((List) row).get(3).getClass().getSimpleName()).append(' ');
        return names.toString().trim();
    }

    @Test
    public void buildRegistry() {
        Registry registry = build(new ArrayList());
        assertTrue(registry.e().get(0) instanceof StandardHeaderParser);
        assertTrue(registry.e().get(1) instanceof ExifHeaderReader);
        // The six sizes are, in order, e(), encoders, resourceEncoders, loaders, rewinders and
        // transcoders, with no flags on the default fingerprint.
        assertEquals(Arrays.asList(2, 2, 3, 42, 2, 4), Arrays.asList(registry.e().size(), registry.encoders.size(),
                registry.resourceEncoders.size(), registry.loaders.size(), registry.rewinders.size(), registry.transcoders.size()));
        // Nineteen decoders are listed, and the tests below index rows by position, so any change
        // in registration order breaks them.
        assertEquals("AnimatedDrawableDecoder AnimatedDrawableDecoder BitmapSourceDecoder a_2 VideoFrameDecoder VideoFrameDecoder"
                + " UnitDecoder a_2 a_2 a_2 GifStreamDecoder GifBufferDecoder FrameBitmapDecoder UriDrawableDecoder a_2"
                + " UnitDecoder UnitDecoder VideoFrameDecoder a_2", decoders(registry));
        // A decoder row starts with its bucket name, source class and result class; here that is
        // Bitmap decoding from a ByteBuffer.
        assertEquals(Arrays.asList("Bitmap", ByteBuffer.class, Bitmap.class), ((List) registry.decoders.get(2)).subList(0, 3));
        List intStream = (List) registry.loaders.get(6);
        assertEquals(Arrays.asList(int.class, java.io.InputStream.class), intStream.subList(0, 2));
        // Row 7 reuses the very factory object of row 6 rather than a separate one.
        assertSame(intStream.get(2), ((List) registry.loaders.get(7)).get(2));
        assertFalse(((ContentFactory) ((List) registry.loaders.get(31)).get(2)).useMediaStore);
    }

    @Test
    public void buildRegistryBranches() {
        // With both flag classes on, rows 2 and 3 switch to ImageDecoderBridge, and rows 31 to 33
        // turn useMediaStore on, where row 31 had it off by default.
        Registry flagged = build(new ArrayList(), com.bumptech.glide.c_2.class, com.bumptech.glide.f.class);
        assertTrue(((List) flagged.decoders.get(2)).get(3) instanceof ImageDecoderBridge);
        assertTrue(((List) flagged.decoders.get(3)).get(3) instanceof ImageDecoderBridge);
        for (int i = 31; i < 34; i++) assertTrue(((ContentFactory) ((List) flagged.loaders.get(i)).get(2)).useMediaStore);
        // On a generic fingerprint the registry gains a decoder, 20 instead of 19, with
        // BitmapSourceDecoder at row 4, and it gains a third rewinder.
        ShadowBuild.setFingerprint("generic");
        Registry device = build(new ArrayList());
        assertEquals(20, device.decoders.size());
        assertTrue(((List) device.decoders.get(4)).get(3) instanceof BitmapSourceDecoder);
        assertEquals(3, device.rewinders.size());
        // Each module list entry is cast, so a String entry fails with ClassCastException.
        assertThrows(ClassCastException.class, () -> build(new ArrayList(Arrays.asList("module"))));
    }

    @Test
    public void filterNonIpv6Addresses() {
        // Both ::1 and the malformed ::g are dropped, while IPv4 entries keep their order and
        // their duplicates.
        assertEquals(Arrays.asList("1.2.3.4", "10.0.0.1", "1.2.3.4"), AppUtils.filterNonIpv6Addresses(
                new ArrayList(Arrays.asList("1.2.3.4", "::1", "::g", "10.0.0.1", "1.2.3.4"))).addresses);
        // When nothing survives, the result is null rather than a wrapper with an empty list.
        assertNull(AppUtils.filterNonIpv6Addresses(new ArrayList(Arrays.asList("::1", "::g"))));
    }

    @Test
    public void parseAccount() {
        // After JSON decoding, the date holds a backslash before the slash, and parseAccount is
        // expected to drop it, giving 2025/01. count_connections arrives as the string "2" and
        // still parses to the int 2.
        AccountInfo account = AppUtils.parseAccount("{\"username\":\"u\",\"expiration_date\":\"2025\\\\/01\","
                + "\"expiration_days\":30,\"count_connections\":\"2\",\"limit_connections\":5}");
        assertEquals(Arrays.asList("u", 2, 5, "2025/01", 30), Arrays.asList(account.username, account.connectionCount,
                account.connectionLimit, account.expirationDate, account.expirationDays));
    }

    private static String accountError(String json) {
        return assertThrows(RuntimeException.class, () -> AppUtils.parseAccount(json)).getMessage();
    }

    @Test
    public void parseAccountErrors() {
        // The message names the absent required field, here expiration_date, since username is
        // present.
        assertEquals("Missing field: expiration_date", accountError("{\"username\":\"u\"}"));
        String fields = "\"username\":\"u\",\"expiration_date\":\"d\",\"expiration_days\":1,\"limit_connections\":1,";
        // count_connections may be a JSON number or a numeric string; a boolean and a non-numeric
        // string both give this same message.
        assertEquals("Invalid int field: count_connections", accountError("{" + fields + "\"count_connections\":true}"));
        assertEquals("Invalid int field: count_connections", accountError("{" + fields + "\"count_connections\":\"x\"}"));
        // An object where a string belongs is wrapped as IllegalArgumentException, keeping Gson's
        // UnsupportedOperationException, from reading an object as a string, as the cause.
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class, () -> AppUtils.parseAccount("{\"username\":{}}"));
        assertEquals("Invalid string field: username", e.getMessage());
        assertTrue(e.getCause() instanceof UnsupportedOperationException);
        // A top-level value that is not an object is named in the message by its JSON text,
        // including a literal null.
        assertEquals("Not a JSON Object: [1]", accountError("[1]"));
        assertEquals("Not a JSON Object: null", accountError("null"));
        assertThrows(JsonParseException.class, () -> AppUtils.parseAccount("{} {}"));
        assertThrows(JsonParseException.class, () -> AppUtils.parseAccount("{\"a\":"));
    }

    @Test
    public void hostWithoutBrackets() {
        assertEquals("2001:db8::1", AppUtils.hostWithoutBrackets(URI.create("vless://u@[2001:db8::1]:443")));
        // An opaque URI has no host, and the result is an empty string rather than null.
        assertEquals("", AppUtils.hostWithoutBrackets(URI.create("mailto:x@y")));
    }

    @Test
    public void clearSharedSession() {
        // Saved so it can be put back, since AppRegistry.instance is static and the later steps
        // need the real registry.
        AppRegistry registered = AppRegistry.instance;
        AppUtils.sharedSessionRepository = null;
        AppRegistry.instance = null;
        AppUtils.clearSharedSession();
        assertNull(AppUtils.sharedSessionRepository);
        AppRegistry.instance = registered;
        SessionRepository repository = (SessionRepository) ((SessionComponent) registered.get(SessionEntryPoint.class)).repositoryProvider.get();
        repository.data.put("k", "v");
        // The repository is cached from the SessionEntryPoint component, but while it is inactive
        // it keeps its data.
        AppUtils.clearSharedSession();
        assertSame(repository, AppUtils.sharedSessionRepository);
        assertEquals(1, repository.data.size());
        repository.active = true;
        AppUtils.clearSharedSession();
        assertTrue(repository.data.isEmpty());
    }

    @Test
    public void loadGlideModule() {
        Throwable e = assertThrows(IllegalArgumentException.class, () -> AppUtils.loadGlideModule("no.Such"));
        assertTrue(e.getCause() instanceof ClassNotFoundException);
        // The message shows the default Object toString, so the class is instantiated before its
        // type is checked.
        e = assertThrows(RuntimeException.class, () -> AppUtils.loadGlideModule("java.lang.Object"));
        assertTrue(e.getMessage().startsWith("Expected instanceof GlideModule, but found: java.lang.Object@"));
        // An abstract class gives InstantiationException as the cause; Integer, which lacks a
        // no-argument constructor, gives NoSuchMethodException.
        e = assertThrows(RuntimeException.class, () -> AppUtils.loadGlideModule("java.lang.Number"));
        assertTrue(e.getCause() instanceof InstantiationException);
        e = assertThrows(RuntimeException.class, () -> AppUtils.loadGlideModule("java.lang.Integer"));
        assertEquals("Unable to instantiate GlideModule implementation for class java.lang.Integer", e.getMessage());
        assertTrue(e.getCause() instanceof NoSuchMethodException);
    }

    @Test
    public void readAssetText() throws IOException {
        Application app = RuntimeEnvironment.getApplication();
        // The expected text is the project's asset source read as UTF-8, so this relative path
        // needs the module directory as the working directory.
        String file = new String(Files.readAllBytes(Paths.get("src/main/assets/config.json")), StandardCharsets.UTF_8);
        assertEquals(file, AppUtils.readAssetText(app, "config.json"));
        assertThrows(IOException.class, () -> AppUtils.readAssetText(app, "missing.json"));
    }

    @Test
    public void roundToInt() {
        // Halves round toward positive infinity, 2.5 to 3 and -2.5 to -2, as Math.round does;
        // infinity clamps to Integer.MAX_VALUE and NaN is rejected.
        assertEquals(3, AppUtils.roundToInt(2.5f));
        assertEquals(-2, AppUtils.roundToInt(-2.5f));
        assertEquals(Integer.MAX_VALUE, AppUtils.roundToInt(Float.POSITIVE_INFINITY));
        assertEquals("Cannot round NaN value.", assertThrows(IllegalArgumentException.class, () -> AppUtils.roundToInt(Float.NaN)).getMessage());
    }
}
