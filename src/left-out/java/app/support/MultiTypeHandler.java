/*
 * Adapts one shared delegate object to several unrelated callback, loader and stream interfaces.
 * Each interface method casts the delegate field to the type it needs, so an instance works only
 * for the methods that match the object it was built with. The kind field matters only in build,
 * where it picks the model loader, and in the int constructor, where it decides whether a model
 * cache becomes the delegate. Stream methods read bytes from a delegate InputStream, network and
 * task callbacks complete a delegate future or continuation, and the rest convert traces to
 * protos, encode JSON or parse animation files.
 */
package app.support;

import loaders.LoaderFactory;
import loaders.LoaderFactoryRegistry;
import loaders.ModelLoader;
import loaders.ResourceLoader;
import loaders.ResourceOpener;
import loaders.UriLoader;

import http.Call;
import http.Callback;
import http.CancelableFuture;
import http.HttpException;
import http.Response;

import imageheader.ByteReader;
import imageheader.EndOfFileException;

import perfmetrics.PerfSessionProto;
import perfmetrics.TraceMetric;
import perfmetrics.TraceMetricBuilder;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.Window;

import androidx.appcompat.app.H_2;
import androidx.appcompat.app.I_2;
import androidx.appcompat.view.menu.y_2;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.perf.metrics.Counter;
import com.google.firebase.perf.metrics.Trace;
import com.google.firebase.perf.session.PerfSession;

import inject.Provider;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringWriter;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.zip.GZIPInputStream;
import java.util.zip.ZipInputStream;

import jsonencoder.JsonEncoderConfig;
import jsonencoder.JsonValueWriter;

import cache.ModelCache;

import logging.CacheLog;

import resources.ResourcesCompat;

/**
 * Behaviour depends on the runtime type of delegate; calling a method whose cast does not match it
 * throws ClassCastException.
 */
public class MultiTypeHandler implements LoaderFactory, ResourceOpener, Callback, ByteReader, OnCompleteListener, app.launch.FutureResolver, y_2, Provider {
    /**
     * Read only by build: 1 and 2 choose resource loaders, and every other value falls to the
     * cache-backed URL loader.
     */
    public final int kind;
    public Object delegate;

    @Override
    public Class getDataClass() {
        return Drawable.class;
    }

    @Override
    public Object attach(app.launch.SqlException exception) {
        return ((functions.EventCallback) this.delegate).invoke(exception);
    }

    @Override
    public int readUInt16() throws IOException {
        // Big-endian: Java evaluates the left operand first, so the first byte read becomes the
        // high byte, and bytes 0x12 then 0x34 give 0x1234. An end of stream in either read throws
        // EndOfFileException from readUInt8.
        return (readUInt8() << 8) | readUInt8();
    }

    @Override
    public long skip(long count) throws IOException {
        // A negative request skips nothing and reports 0.
        if (count < 0) return 0;
        long remaining = count;
        while (remaining > 0) {
            // InputStream.skip may return 0 before the end, so a zero result is followed by a
            // single-byte read to tell a stall from end of stream.
            long skipped = ((InputStream) this.delegate).skip(remaining);
            if (skipped > 0) {
                remaining -= skipped;
            } else if (((InputStream) this.delegate).read() == -1) {
                // At end of stream, stop and report only what was skipped: asking for 10 with 4
                // bytes left returns 4.
                break;
            } else {
                // The probe read consumed one byte, which counts as skipped.
                remaining--;
            }
        }
        return count - remaining;
    }

    @Override
    public void onFailure(Call call, Throwable e) {
        ((CancelableFuture) this.delegate).completeExceptionally(e);
    }

    @Override
    public short readUInt8() throws IOException {
        // read yields 0 to 255, or -1 at the end, so the cast to short keeps the unsigned value.
        int result = ((InputStream) this.delegate).read();
        if (result == -1) throw new EndOfFileException();
        return (short) result;
    }

    @Override
    public Object open(int resId, Resources.Theme theme, Resources res) {
        Context context = (Context) delegate;
        // Loads the drawable for resId styled with theme; the res argument is not used.
        return ResourcesCompat.getDrawable(context, context, resId, theme);
    }

    @Override
    public int read(int length, byte[] buffer) throws IOException {
        int totalRead = 0;
        int read = 0;
        // Keeps reading because a single InputStream.read may return fewer bytes than asked for.
        while (totalRead < length) {
            read = ((InputStream) this.delegate).read(buffer, totalRead, length - totalRead);
            if (read == -1) break;
            totalRead += read;
        }
        // Throws only when the stream was already at its end. A partial read returns its count,
        // and length 0 returns 0 because the loop never runs.
        if (totalRead == 0 && read == -1) throw new EndOfFileException();
        return totalRead;
    }

    @Override
    public void onResponse(Call call, Response result) {
        // Unsuccessful responses fail the future with an HttpException that wraps the response, so
        // waiters get an error instead of a body.
        if (result.raw.isSuccessful()) {
            ((CancelableFuture) this.delegate).complete(result.body);
        } else {
            ((CancelableFuture) this.delegate).completeExceptionally(new HttpException(result));
        }
    }

    @Override
    public void close(Object object) {
        Drawable drawable = (Drawable) object;
    }

    @Override
    public ModelLoader build(LoaderFactoryRegistry request) {
        // The delegate must match the chosen branch: a Context for 1, Resources for 2 and a
        // ModelCache otherwise.
        switch (this.kind) {
            case 1:
                Context context = (Context) this.delegate;
                // Passes this handler, which is itself a ResourceOpener, together with the Context
                // delegate.
                return new ResourceLoader(context, this);

            case 2:
                UriLoader loader = UriLoader.INSTANCE;
                Resources resources = (Resources) this.delegate;
                return new ResourceLoader(resources, loader);

            default: {
                // Every kind other than 1 and 2 lands here and needs a ModelCache delegate.
                return new app.loader.UrlModelCacheLoader((ModelCache) this.delegate);
            }
        }
    }

    public MultiTypeHandler(AppOpenAdManager delegate, config.FetchConfig options) {
        // Fixes kind at 0 and keeps the manager as the delegate that parseComposition casts to
        // AppOpenAdManager.
        this.kind = 0;
        this.delegate = delegate;
    }

    public MultiTypeHandler(int kind) {
        this.kind = kind;
        // Kinds 6 and 15 end with a null delegate, 15 by leaving the field at its default. Every
        // other kind gets a new ModelCache built with 3, which the default branch of build
        // expects.
        switch (kind) {
            case 6:
                this.delegate = null;
                return;
            case 15:
                return;
            default:
                this.delegate = new ModelCache(3);
                return;
        }
    }

    public MultiTypeHandler(Object delegate, int kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    public TraceMetric buildTraceProto() {
        TraceMetricBuilder traceBuilder = TraceMetric.newBuilder();
        Trace trace = (Trace) this.delegate;
        traceBuilder.setName(trace.getName());
        traceBuilder.setStartTimeMicros(trace.getStartTime().getMicros());
        traceBuilder.setDurationMicros(trace.getStartTime().getDurationMicros(trace.getEndTime()));
        
        for (Counter counter : trace.getCounters().values()) {
            String name = counter.getName();
            traceBuilder.putCounter(counter.getCount(), name);
        }

        List<Trace> subtraces = trace.getSubtraces();
        if (!subtraces.isEmpty()) {
            for (Trace subtrace : subtraces) {
                // Subtraces are converted recursively by wrapping each one in a new handler, so
                // nesting in the result follows the trace tree.
                MultiTypeHandler converter = new MultiTypeHandler(subtrace, 17);
                traceBuilder.addSubtrace(converter.buildTraceProto());
            }
        }

        Map<String, String> attributes = trace.getAttributes();
        // copyOnWrite must come before direct writes to traceBuilder.instance, so that the builder
        // does not change a message it may already share.
        traceBuilder.copyOnWrite();
        TraceMetric.getMutableAttributes((TraceMetric) traceBuilder.instance).putAll(attributes);

        PerfSessionProto[] sessions = PerfSession.buildAndSort(trace.getSessions());
        // Sessions are added only when buildAndSort returns an array; a null result leaves the
        // metric without sessions.
        if (sessions != null) {
            List<PerfSessionProto> sessionList = Arrays.asList(sessions);
            traceBuilder.copyOnWrite();
            TraceMetric.addSessions((TraceMetric) traceBuilder.instance, sessionList);
        }

        return (TraceMetric) traceBuilder.build();
    }

    public String toJson(Object value) {
        // Encodes with the encoders and null setting held in the JsonEncoderConfig delegate. close
        // and flush push buffered output into the StringWriter before it is read.
        StringWriter stringWriter = new StringWriter();
        try {
            JsonEncoderConfig options = (JsonEncoderConfig) this.delegate;
            JsonValueWriter encoder = new JsonValueWriter(stringWriter, options.objectEncoders, options.valueEncoders, options.fallbackEncoder, options.ignoreNullValues);
            encoder.add(value);
            encoder.close();
            encoder.jsonWriter.flush();
        } catch (IOException e) {
        }
        return stringWriter.toString();
    }

    public com.airbnb.lottie.C_2 parseComposition(Context context, String url, InputStream stream, String mimeType, String cacheKey) throws IOException {
        // A missing MIME type is treated as JSON unless the URL points to another format.
        if (mimeType == null) {
            mimeType = "application/json";
        }
        // The URL test drops any query string first: for anim.lottie?v=2, splitting on "?" leaves
        // anim.lottie, which counts as zip.
        boolean isZip = mimeType.contains("application/zip") || mimeType.contains("application/x-zip") ||
                mimeType.contains("application/x-zip-compressed") || url.split("\\?")[0].endsWith(".lottie");
        AssetFormat assetType;
        com.airbnb.lottie.C_2 result;

        if (isZip) {
            CacheLog.debug();
            assetType = AssetFormat.ZIP;
            // With a cache key, the stream is first written to a temp file through the delegate
            // and parsed from that file with the URL. Without one, it is parsed directly with no
            // URL.
            if (cacheKey != null) {
                File cacheFile = ((AppOpenAdManager) delegate).writeTempFile(url, stream, assetType);
                result = com.airbnb.lottie.n_2.g(context, new ZipInputStream(new FileInputStream(cacheFile)), url);
            } else {
                result = com.airbnb.lottie.n_2.g(context, new ZipInputStream(stream), null);
            }
        } else if (mimeType.contains("application/gzip") || mimeType.contains("application/x-gzip") ||
                url.split("\\?")[0].endsWith(".tgs")) {
            // Gzip is chosen by MIME type or a .tgs path and is tested only after zip, so a value
            // matching both is read as zip.
            CacheLog.debug();
            assetType = AssetFormat.GZIP;
            if (cacheKey != null) {
                File cacheFile = ((AppOpenAdManager) delegate).writeTempFile(url, stream, assetType);
                result = com.airbnb.lottie.n_2.d(new GZIPInputStream(new FileInputStream(cacheFile)), url);
            } else {
                result = com.airbnb.lottie.n_2.d(new GZIPInputStream(stream), null);
            }
        } else {
            CacheLog.debug();
            assetType = AssetFormat.JSON;
            if (cacheKey != null) {
                File cacheFile = ((AppOpenAdManager) delegate).writeTempFile(url, stream, assetType);
                result = com.airbnb.lottie.n_2.d(new FileInputStream(cacheFile.getAbsolutePath()), url);
            } else {
                result = com.airbnb.lottie.n_2.d(stream, null);
            }
        }

        // The temp file is renamed only when the result's field a is non-null; otherwise it keeps
        // its temp name.
        if (cacheKey != null && result.a != null) {
            AppOpenAdManager manager = (AppOpenAdManager) delegate;
            String fileName = AppOpenAdManager.fileNameFor(url, assetType, true);
            File tempFile = new File(manager.getCacheDir(), fileName);
            // String.replace removes every ".temp" in the absolute path, not only a suffix.
            String newPath = tempFile.getAbsolutePath().replace(".temp", "");
            File finalFile = new File(newPath);
            boolean success = tempFile.renameTo(finalFile);
            finalFile.toString();
            CacheLog.debug();
            // A failed rename is only logged as a warning, and the parsed result is still
            // returned.
            if (!success) {
                CacheLog.warning("Unable to rename cache file " + tempFile.getAbsolutePath() + " to " + finalFile.getAbsolutePath() + ".");
            }
        }
        return result;
    }

    @Override
    public void onCloseMenu(androidx.appcompat.view.menu.n_2 menu, boolean allMenusAreClosing) {
        // When k() returns an object other than menu, the menu is handled as a sub-menu and
        // swapped for that object before the panel search.
        androidx.appcompat.view.menu.n_2 rootMenu = menu.k();
        boolean isSubMenu = rootMenu != menu;
        if (isSubMenu) menu = rootMenu;

        I_2 appCompat = (I_2) this.delegate;
        H_2[] panels = appCompat.a0;
        int total = panels != null ? panels.length : 0;
        H_2 targetPanel = null;
        // Takes the first non-null panel whose field h is that menu; with no match, nothing
        // further happens.
        for (int i = 0; i < total; i++) {
            H_2 panel = panels[i];
            if (panel != null && panel.h == menu) {
                targetPanel = panel;
                break;
            }
        }
        if (targetPanel != null) {
            if (isSubMenu) {
                appCompat.s(targetPanel.a, targetPanel, rootMenu);
                appCompat.u(targetPanel, true);
            } else {
                appCompat.u(targetPanel, allMenusAreClosing);
            }
        }
    }

    @Override
    public void onComplete(Task task) {
        // The exception is checked first, so a failed task resumes with a failure even if it is
        // also canceled. Only an exception-free canceled task cancels the continuation.
        Exception error = task.getException();
        coroutines.CancellableContinuation completer = (coroutines.CancellableContinuation) delegate;
        if (error == null) {
            if (task.isCanceled()) {
                completer.cancel(null);
            } else {
                completer.resumeWith(task.getResult());
            }
        } else {
            completer.resumeWith(common.Analytics.createFailure(error));
        }
    }

    @Override
    public boolean onOpenSubMenu(androidx.appcompat.view.menu.n_2 menu) {
        // Acts only for a menu that is its own k() result, and returns true in every case.
        if (menu == menu.k()) {
            I_2 appCompat = (I_2) this.delegate;
            if (appCompat.U) {
                Window.Callback callback = appCompat.A.getCallback();
                // The window callback is notified only when U is set, a callback exists and f0 is
                // false.
                if (callback != null && !appCompat.f0) {
                    callback.onMenuOpened(108, menu);
                }
            }
        }
        return true;
    }

    @Override
    public Object get() {
        com.google.android.play.core.appupdate.d_2 provider = (com.google.android.play.core.appupdate.d_2) ((Provider) this.delegate).get();
        if (provider == null) {
            // A null from the inner provider fails here at once with this message instead of being
            // handed on.
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provider;
    }
}
