package app.util;

import account.AccountInfo;
import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.os.ParcelFileDescriptor;

import animated.ImageSourceDecoder;
import assets.AssetFactory;
import bitmap.BitmapSourceDecoder;
import bitmap.BitmapWriter;
import bitmap.ExifHeaderReader;
import bitmap.FrameBitmapDecoder;
import bitmap.ImageDecoderBridge;
import bitmap.StandardHeaderParser;
import bitmap.UnitDecoder;
import bitmap.VideoFrameDecoder;
import bytes.GifToBytes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideContext;
import com.bumptech.glide.Registry;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.MalformedJsonException;

import common.Closer;
import composite.DrawableToBytes;
import config.FeatureFlags;
import dns.AddressList;
import drawable.AnimatedDrawableDecoder;
import drawable.UriDrawableDecoder;
import encoders.DrawableEncoder;
import factories.ContextFactory;
import frames.FrameDecoder;
import gif.AnimatedGif;
import gif.GifBufferDecoder;
import gif.GifStreamDecoder;
import loaders.BuiltinFactory;
import loaders.ContentFactory;
import loaders.FileLoaderFactory;
import loaders.ResourceFactory;
import loaders.UrlModel;
import media.DefaultFactory;
import media.MediaStoreFactory;
import parsers.ParserList;
import platform.AppRegistry;
import pool.BitmapStore;
import pool.ByteArrayStore;
import resource.ManagedResource;
import session.SessionComponent;
import session.SessionEntryPoint;
import session.SessionRepository;
import streams.StreamFactory;
import transcode.BitmapToBytes;
import uriloaders.ContextLoaderFactory;
import video.VideoSource;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StringReader;
import java.lang.reflect.InvocationTargetException;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.URI;
import java.net.URL;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import kotlin.ExceptionsKt;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.io.CloseableKt;
import kotlin.io.TextStreamsKt;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

/**
 * sharedSessionRepository is filled on first use by clearSharedSession and then reused.
 */
public abstract class AppUtils {

    public static SessionRepository sharedSessionRepository;

    public AppUtils() {}

    public AppUtils(int ignored) {}

    /**
     * The exception message is the given name.
     */
    public static void checkNotNull(String name, Object value) {
        if (value == null) {
            throw new NullPointerException(name);
        }
    }

    /** Closes the resource; a failure while closing is added to {@code cause} as suppressed. */
    public static final void closeResource(ManagedResource resource, Throwable cause) {
        try {
            if (resource != null) {
                if (cause == null) {
                    // AutoCloseable is checked first, so a resource that is also one of the later
                    // types is closed here and never reaches those branches.
                    if (resource instanceof AutoCloseable) {
                        resource.close();
                        return;
                    }
                    if (resource instanceof ExecutorService) {
                        ExecutorService executorService = (ExecutorService) resource;
                        // The common pool is shared across the process and is left running.
                        if (executorService == ForkJoinPool.commonPool()) {
                            return;
                        }
                        boolean isTerminated = executorService.isTerminated();
                        if (!isTerminated) {
                            executorService.shutdown();
                            boolean interrupted = false;
                            // Waits in one-day slices until termination and never gives up on its
                            // own.
                            while (!isTerminated) {
                                try {
                                    isTerminated = executorService.awaitTermination(1L, TimeUnit.DAYS);
                                } catch (InterruptedException ignored) {
                                    // Only the first interrupt forces shutdownNow; later ones just
                                    // keep waiting.
                                    if (!interrupted) {
                                        executorService.shutdownNow();
                                        interrupted = true;
                                    }
                                }
                            }
                            // The interrupt is set again after the wait so the caller still sees
                            // it.
                            if (interrupted) {
                                Thread.currentThread().interrupt();
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    if (resource instanceof TypedArray) {
                        ((TypedArray) resource).recycle();
                        return;
                    } else if (resource instanceof MediaMetadataRetriever) {
                        ((MediaMetadataRetriever) resource).release();
                        return;
                    } else {
                        // Any other type is rejected with IllegalArgumentException.
                        if (!((Object) resource instanceof MediaDrm)) {
                            throw new IllegalArgumentException();
                        }
                        ((MediaDrm) (Object) resource).release();
                        return;
                    }
                }
                // With a pending cause, a close failure is attached to that cause rather than
                // thrown.
                try {
                    Closer.close(resource);
                } catch (Throwable closeError) {
                    ExceptionsKt.addSuppressed(cause, closeError);
                }
            }
        } catch (Throwable thrown) {
            // Checked exceptions leave unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    /** Registers the default decoders, encoders, model loaders and transcoders. */
    public static Registry buildRegistry(Glide glide, ArrayList modules) {
        BitmapStore bitmapPool = glide.k;
        ByteArrayStore arrayPool = glide.n;
        GlideContext glideContext = glide.m;
        Context context = glideContext.getApplicationContext();
        FeatureFlags experiments = glideContext.h;
        Registry registry = new Registry();
        ParserList headerParsers = registry.g;
        // Appends happen under the list's own lock.
        synchronized (headerParsers) {
            ((ArrayList) headerParsers.items).add(new StandardHeaderParser());
        }
        // On API 27 and later the EXIF reader is appended after the standard parser, so it comes
        // second in the list.
        if (Build.VERSION.SDK_INT >= 27) {
            ParserList exifParsers = registry.g;
            synchronized (exifParsers) {
                ((ArrayList) exifParsers.items).add(new ExifHeaderReader());
            }
        }
        Resources resources = context.getResources();
        ArrayList imageHeaderParsers = registry.e();
        GifBufferDecoder gifBufferDecoder = new GifBufferDecoder(context, imageHeaderParsers, bitmapPool, arrayPool);
        VideoFrameDecoder parcelVideoDecoder = new VideoFrameDecoder(bitmapPool, new VideoSource(6));
        q3.p_2 downsampler = new q3.p_2(registry.e(), resources.getDisplayMetrics(), bitmapPool, arrayPool);
        h3.j_2 streamDecoder;
        h3.j_2 bufferDecoder;
        // Stream and buffer decoders always come from the same branch: ImageDecoderBridge on API
        // 28 and later when the flag is present, otherwise the downsampler. The BitmapDrawable
        // entries below reuse them, so this choice reaches those too.
        if (Build.VERSION.SDK_INT >= 28 && ((Map) experiments.flags).containsKey(com.bumptech.glide.c_2.class)) {
            streamDecoder = new ImageDecoderBridge(1);
            bufferDecoder = new ImageDecoderBridge(0);
        } else {
            BitmapSourceDecoder byteBufferDecoder = new BitmapSourceDecoder(downsampler, 0);
            streamDecoder = new q3.a_2(downsampler, 2, arrayPool);
            bufferDecoder = byteBufferDecoder;
        }
        if (Build.VERSION.SDK_INT >= 28) {
            registry.d("Animation", InputStream.class, Drawable.class, new AnimatedDrawableDecoder(new ImageSourceDecoder(imageHeaderParsers, 3, arrayPool), 1));
            registry.d("Animation", ByteBuffer.class, Drawable.class, new AnimatedDrawableDecoder(new ImageSourceDecoder(imageHeaderParsers, 3, arrayPool), 0));
        }
        UriDrawableDecoder drawableDecoder = new UriDrawableDecoder(context);
        BitmapWriter bitmapEncoder = new BitmapWriter(arrayPool);
        BitmapToBytes bitmapBytesTranscoder = new BitmapToBytes(8, (byte) 0);
        GifToBytes gifBytesTranscoder = new GifToBytes(1);
        ContentResolver contentResolver = context.getContentResolver();
        registry.a(ByteBuffer.class, new BuiltinFactory(5));
        registry.a(InputStream.class, new StreamFactory(16, arrayPool));
        registry.d("Bitmap", ByteBuffer.class, Bitmap.class, bufferDecoder);
        registry.d("Bitmap", InputStream.class, Bitmap.class, streamDecoder);
        // Skipped only when the fingerprint is exactly "robolectric".
        if (!"robolectric".equals(Build.FINGERPRINT)) {
            registry.d("Bitmap", ParcelFileDescriptor.class, Bitmap.class, new BitmapSourceDecoder(downsampler, 1));
        }
        VideoFrameDecoder assetVideoDecoder = new VideoFrameDecoder(bitmapPool, new DefaultFactory());
        registry.d("Bitmap", AssetFileDescriptor.class, Bitmap.class, assetVideoDecoder);
        // This is a second ParcelFileDescriptor-to-Bitmap entry, and under the robolectric
        // fingerprint it is the only one.
        registry.d("Bitmap", ParcelFileDescriptor.class, Bitmap.class, parcelVideoDecoder);
        registry.c(Bitmap.class, Bitmap.class, BuiltinFactory.IDENTITY);
        registry.d("Bitmap", Bitmap.class, Bitmap.class, new UnitDecoder(0));
        registry.b(Bitmap.class, bitmapEncoder);
        registry.d("BitmapDrawable", ByteBuffer.class, BitmapDrawable.class, new q3.a_2(resources, bufferDecoder));
        registry.d("BitmapDrawable", InputStream.class, BitmapDrawable.class, new q3.a_2(resources, streamDecoder));
        registry.d("BitmapDrawable", ParcelFileDescriptor.class, BitmapDrawable.class, new q3.a_2(resources, parcelVideoDecoder));
        registry.b(BitmapDrawable.class, new DrawableEncoder(bitmapPool, 24, bitmapEncoder));
        registry.d("Animation", InputStream.class, AnimatedGif.class, new GifStreamDecoder(imageHeaderParsers, gifBufferDecoder, arrayPool));
        registry.d("Animation", ByteBuffer.class, AnimatedGif.class, gifBufferDecoder);
        registry.b(AnimatedGif.class, new DefaultFactory());
        registry.c(FrameDecoder.class, FrameDecoder.class, BuiltinFactory.IDENTITY);
        registry.d("Bitmap", FrameDecoder.class, Bitmap.class, new FrameBitmapDecoder(bitmapPool));
        registry.d("legacy_append", Uri.class, Drawable.class, drawableDecoder);
        registry.d("legacy_append", Uri.class, Bitmap.class, new q3.a_2(drawableDecoder, 1, bitmapPool));
        registry.h(new com.bumptech.glide.load.data.g_2(2));
        registry.c(File.class, ByteBuffer.class, new BuiltinFactory(6));
        registry.c(File.class, InputStream.class, new FileLoaderFactory(new BuiltinFactory(9)));
        registry.d("legacy_append", File.class, File.class, new UnitDecoder(2));
        registry.c(File.class, ParcelFileDescriptor.class, new FileLoaderFactory(new BuiltinFactory(8)));
        registry.c(File.class, File.class, BuiltinFactory.IDENTITY);
        registry.h(new com.bumptech.glide.load.data.l_2(arrayPool));
        if (!"robolectric".equals(Build.FINGERPRINT)) {
            registry.h(new com.bumptech.glide.load.data.g_2(1));
        }
        ContextFactory streamResourceLoader = new ContextFactory(context, 3);
        ContextFactory assetResourceLoader = new ContextFactory(context, 2);
        ContextLoaderFactory drawableResourceLoader = new ContextLoaderFactory(context, 1);
        // Integer.TYPE and Integer.class are distinct Class objects, so each loader is given both
        // to cover int and Integer models.
        registry.c(Integer.TYPE, InputStream.class, streamResourceLoader);
        registry.c(Integer.class, InputStream.class, streamResourceLoader);
        registry.c(Integer.TYPE, AssetFileDescriptor.class, assetResourceLoader);
        registry.c(Integer.class, AssetFileDescriptor.class, assetResourceLoader);
        registry.c(Integer.TYPE, Drawable.class, drawableResourceLoader);
        registry.c(Integer.class, Drawable.class, drawableResourceLoader);
        registry.c(Uri.class, InputStream.class, new ContextFactory(context, 4));
        registry.c(Uri.class, AssetFileDescriptor.class, new ContextLoaderFactory(context, 3));
        ResourceFactory uriResourceLoader = new ResourceFactory(resources, 1);
        ResourceFactory assetFileResourceLoader = new ResourceFactory(resources, 0);
        StreamFactory streamResourceFactory = new StreamFactory(15, resources);
        registry.c(Integer.class, Uri.class, uriResourceLoader);
        registry.c(Integer.TYPE, Uri.class, uriResourceLoader);
        registry.c(Integer.class, AssetFileDescriptor.class, assetFileResourceLoader);
        registry.c(Integer.TYPE, AssetFileDescriptor.class, assetFileResourceLoader);
        registry.c(Integer.class, InputStream.class, streamResourceFactory);
        registry.c(Integer.TYPE, InputStream.class, streamResourceFactory);
        registry.c(String.class, InputStream.class, new StreamFactory(14));
        registry.c(Uri.class, InputStream.class, new StreamFactory(14));
        registry.c(String.class, InputStream.class, new BuiltinFactory(13));
        registry.c(String.class, ParcelFileDescriptor.class, new BuiltinFactory(12));
        registry.c(String.class, AssetFileDescriptor.class, new BuiltinFactory(11));
        registry.c(Uri.class, InputStream.class, new AssetFactory(17, context.getAssets()));
        registry.c(Uri.class, AssetFileDescriptor.class, new StreamFactory(13, context.getAssets()));
        registry.c(Uri.class, InputStream.class, new ContextLoaderFactory(context, 4));
        registry.c(Uri.class, InputStream.class, new ContextFactory(context, 5));
        // MediaStore entries exist only on API 29 and later.
        if (Build.VERSION.SDK_INT >= 29) {
            registry.c(Uri.class, InputStream.class, new MediaStoreFactory(context, InputStream.class));
            registry.c(Uri.class, ParcelFileDescriptor.class, new MediaStoreFactory(context, ParcelFileDescriptor.class));
        }
        // The flag is read once and shared by all three ContentFactory instances below.
        boolean flagEnabled = ((Map) experiments.flags).containsKey(com.bumptech.glide.f.class);
        registry.c(Uri.class, InputStream.class, new ContentFactory(contentResolver, flagEnabled, 2));
        registry.c(Uri.class, ParcelFileDescriptor.class, new ContentFactory(contentResolver, flagEnabled, 1));
        registry.c(Uri.class, AssetFileDescriptor.class, new ContentFactory(contentResolver, flagEnabled, 0));
        registry.c(Uri.class, InputStream.class, new BuiltinFactory(14));
        registry.c(URL.class, InputStream.class, new DefaultFactory());
        registry.c(Uri.class, File.class, new ContextLoaderFactory(context, 2));
        registry.c(UrlModel.class, InputStream.class, new AssetFactory(21, (byte) 0));
        registry.c(byte[].class, ByteBuffer.class, new BuiltinFactory(2));
        registry.c(byte[].class, InputStream.class, new BuiltinFactory(4));
        registry.c(Uri.class, Uri.class, BuiltinFactory.IDENTITY);
        registry.c(Drawable.class, Drawable.class, BuiltinFactory.IDENTITY);
        registry.d("legacy_append", Drawable.class, Drawable.class, new UnitDecoder(1));
        registry.i(Bitmap.class, BitmapDrawable.class, new ResourceFactory(resources, 2));
        registry.i(Bitmap.class, byte[].class, bitmapBytesTranscoder);
        registry.i(Drawable.class, byte[].class, new DrawableToBytes(bitmapPool, bitmapBytesTranscoder, gifBytesTranscoder, 13));
        registry.i(AnimatedGif.class, byte[].class, gifBytesTranscoder);
        VideoFrameDecoder bufferVideoDecoder = new VideoFrameDecoder(bitmapPool, new VideoSource(5));
        registry.d("legacy_append", ByteBuffer.class, Bitmap.class, bufferVideoDecoder);
        registry.d("legacy_append", ByteBuffer.class, BitmapDrawable.class, new q3.a_2(resources, bufferVideoDecoder));
        // No module entry can be used here; any entry is rejected.
        Iterator iterator = modules.iterator();
        if (iterator.hasNext()) {
            iterator.next();
            throw new ClassCastException();
        }
        return registry;
    }

    /** Keeps the addresses that resolve to a non-IPv6 address. */
    public static AddressList filterNonIpv6Addresses(ArrayList addresses) {
        ArrayList matching = new ArrayList();
        Iterator it = addresses.iterator();
        while (it.hasNext()) {
            // Each element must be a String, or this throws ClassCastException.
            String address = (String) it.next();
            Object resolved;
            try {
                // Host names may need a DNS lookup, so this can block; literal addresses are
                // parsed without one.
                resolved = InetAddress.getByName(address);
            } catch (Throwable th) {
                resolved = ResultKt.createFailure(th);
            }
            // An entry that fails to resolve is dropped instead of failing the whole call.
            if (resolved instanceof Result.Failure) {
                resolved = null;
            }
            InetAddress inetAddress = (InetAddress) resolved;
            // IPv4 results pass, and input order and duplicates are kept.
            if (inetAddress != null && !(inetAddress instanceof Inet6Address)) {
                matching.add(address);
            }
        }
        // Returns null, not an empty list, when nothing matches.
        if (matching.isEmpty()) {
            return null;
        }
        return new AddressList(matching);
    }

    /**
     * All five fields are required, and a missing or malformed one throws IllegalArgumentException
     * naming it.
     */
    public static AccountInfo parseAccount(String json) {
        StringReader stringReader = new StringReader(json);
        JsonElement element;
        try {
            JsonReader jsonReader = new JsonReader(stringReader);
            element = JsonParser.parseReader(jsonReader);
            if (!(element instanceof JsonNull) && jsonReader.peek() != JsonToken.END_DOCUMENT) {
                throw new JsonParseException("Did not consume the entire document.");
            }
        } catch (MalformedJsonException | NumberFormatException e) {
            throw new JsonParseException(e);
        } catch (IOException e) {
            throw new JsonParseException(e);
        }
        // A top-level JSON null also fails here, since it skipped the end check above.
        if (!(element instanceof JsonObject)) {
            throw new IllegalStateException("Not a JSON Object: " + element);
        }
        JsonObject object = (JsonObject) element;
        String username = getStringField(object, "username");
        String expirationDate = getStringField(object, "expiration_date");
        // Backslash-escaped slashes become plain slashes.
        Pattern pattern = Pattern.compile("\\\\+/");
        // For example, a\\\/b with three backslashes becomes a/b, while a slash with no backslash
        // before it is left as is.
        String normalizedDate = pattern.matcher(expirationDate).replaceAll("/");
        int expirationDays = getIntField(object, "expiration_days");
        int connectionCount = getIntField(object, "count_connections");
        int connectionLimit = getIntField(object, "limit_connections");
        // The constructor takes the counts before the date, not in the order they are read.
        return new AccountInfo(username, connectionCount, connectionLimit, normalizedDate, expirationDays);
    }

    /**
     * A URI with no host gives "". A host such as "[::1]" gives "::1", and at most one bracket is
     * removed from each end.
     */
    public static final String hostWithoutBrackets(URI uri) {
        String host = uri.getHost();
        if (host == null) {
            host = "";
        }
        return StringsKt.removeSuffix(StringsKt.removePrefix(host, "["), "]");
    }

    /** Failures, including a missing repository, are ignored. */
    public static final void clearSharedSession() {
        // Only Exception is swallowed; an Error still propagates.
        try {
            // The lookup runs until it first succeeds, and a failed lookup leaves the field null
            // so the next call tries again. Nothing synchronizes this, so concurrent first calls
            // may each do the lookup.
            if (sharedSessionRepository == null) {
                AppRegistry appRegistry = AppRegistry.getInstance();
                sharedSessionRepository = (SessionRepository) ((SessionComponent) appRegistry.get(SessionEntryPoint.class)).repositoryProvider.get();
            }
            SessionRepository repository = sharedSessionRepository;
            // The repository is cleared only while it is active.
            if (repository.active) {
                repository.clear();
            }
        } catch (Exception ignored) {
        }
    }

    /** Always fails: the loaded instance is never accepted as a module. */
    public static void loadGlideModule(String className) {
        Object instance;
        Class moduleClass;
        try {
            moduleClass = Class.forName(className);
            instance = moduleClass;
        } catch (ClassNotFoundException e) {
            // A missing class gives IllegalArgumentException instead.
            throw new IllegalArgumentException("Unable to find GlideModule implementation", e);
        }
        try {
            instance = moduleClass.getDeclaredConstructor(null).newInstance(null);
        } catch (InstantiationException e) {
            throwInstantiationError(moduleClass, e);
            // throwInstantiationError always throws, so this line is never reached; it only ends
            // the branch for Java's flow checks.
            throw null;
        } catch (IllegalAccessException e) {
            throwInstantiationError(moduleClass, e);
            throw null;
        } catch (NoSuchMethodException e) {
            throwInstantiationError(moduleClass, e);
            throw null;
        } catch (InvocationTargetException e) {
            throwInstantiationError(moduleClass, e);
            throw null;
        }
        // Reached after every successful construction, so the constructor has already run when
        // this fails.
        throw new RuntimeException("Expected instanceof GlideModule, but found: " + instance);
    }

    public static final String readAssetText(Context context, String fileName) throws IOException {
        InputStream inputStream = context.getAssets().open(fileName);
        Charset charset = Charsets.UTF_8;
        InputStreamReader inputStreamReader = new InputStreamReader(inputStream, charset);
        // Reads through an 8192-character buffer.
        BufferedReader bufferedReader = new BufferedReader(inputStreamReader, 8192);
        String content;
        try {
            content = TextStreamsKt.readText(bufferedReader);
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                CloseableKt.closeFinally(bufferedReader, th);
            }
        }
        // The reader is closed here only on success; the failure path goes through the finally
        // above.
        bufferedReader.close();
        return content;
    }

    public static int getIntField(JsonObject object, String name) {
        JsonElement node = object.get(name);
        if (node == null) {
            throw new IllegalArgumentException("Missing field: ".concat(name));
        }
        // Accepts a JSON number or a string that parses as an int, so "42" gives 42. Booleans,
        // objects and unparsable strings throw IllegalArgumentException naming the field.
        boolean isValue = node instanceof JsonPrimitive;
        if (isValue && node.getAsJsonPrimitive().isNumber()) {
            return node.getAsInt();
        }
        if (!isValue || !node.getAsJsonPrimitive().isString()) {
            throw new IllegalArgumentException("Invalid int field: ".concat(name));
        }
        String raw = node.getAsString();
        Integer parsed = StringsKt.toIntOrNull(raw);
        if (parsed == null) {
            throw new IllegalArgumentException("Invalid int field: ".concat(name));
        }
        return parsed;
    }

    public static String getStringField(JsonObject object, String name) {
        JsonElement node = object.get(name);
        if (node == null) {
            throw new IllegalArgumentException("Missing field: ".concat(name));
        }
        Object value;
        try {
            // Any failure from getAsString is rethrown with the field name, keeping the original
            // error as the cause.
            value = node.getAsString();
        } catch (Throwable th) {
            value = ResultKt.createFailure(th);
        }
        Throwable error = value instanceof Result.Failure ? ((Result.Failure) value).exception : null;
        if (error != null) {
            throw new IllegalArgumentException("Invalid string field: ".concat(name), error);
        }
        return (String) value;
    }

    public static int roundToInt(float value) {
        if (Float.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        // Ties round toward positive infinity, so 2.5f gives 3 and -2.5f gives -2. Infinities
        // clamp to Integer.MAX_VALUE or Integer.MIN_VALUE.
        return Math.round(value);
    }

    public static void throwInstantiationError(Class moduleClass, ReflectiveOperationException cause) {
        throw new RuntimeException("Unable to instantiate GlideModule implementation for " + moduleClass, cause);
    }

    /** Rethrows any throwable without declaring it. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast checks nothing and checked exceptions pass through unwrapped.
        // The return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
