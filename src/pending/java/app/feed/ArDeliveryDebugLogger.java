/*
 * Builds a plain-text dump of the AR delivery state held by the shared debug info controller,
 * writes it to a file in the given temp directory, and returns a map from that file's name to its
 * file URI. The single application-scoped instance comes from getInstance.
 * getExtraFileFromWorkerThread reads the effect, model and asset state under the controller's lock
 * to build the text, and only then writes it out. The other provider callbacks return fixed
 * values.
 */
package app.feed;

import com.google.common.base.Preconditions;
import android.net.Uri;
import android.text.TextUtils;

import com.facebook.cameracore.ardelivery.model.ARAssetType;
import com.facebook.cameracore.ardelivery.model.ARRequestAsset;
import com.facebook.cameracore.ardelivery.modelmanager.loader.ARModelMetadataRequest;
import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.inject.ApplicationScoped;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

@ApplicationScoped
public final class ArDeliveryDebugLogger extends BaseDebugLogger implements DebugInfoProvider2
{
    /**
     * Volatile so that the unsynchronized null check in getInstance sees a fully constructed
     * instance once another thread has published it.
     */
    public static volatile ArDeliveryDebugLogger instance;

    // Lazily creates the application-scoped instance, guarded by the injector scope.
    public static final ArDeliveryDebugLogger getInstance(final InjectorContext injector) {
        // Double-checked creation: the fast path skips locking once the instance exists. An
        // instance is built only when the scope guard is non-null; otherwise whatever instance
        // holds, which may still be null, is returned.
        if (instance == null) {
            synchronized (ArDeliveryDebugLogger.class) {
                final ScopedSingletonGuard guard = ScopedSingletonGuard.enter(instance, injector);
                if (guard != null) {
                    try {
                        injector.getApplicationInjector();
                        instance = new ArDeliveryDebugLogger();
                    }
                    finally {
                        // Exiting in finally leaves the injector scope even if construction
                        // throws.
                        guard.exit();
                    }
                }
            }
        }
        return instance;
    }

    @Override
    public final Map getExtraFileFromWorkerThread(File tempDir) {
        final Map<String, Object> map = new HashMap<>();
        // Fails with a NullPointerException before any file is created if no controller has been
        // set.
        Preconditions.checkNotNull(this.debugInfoController, "DebugInfoController need to be set");
        final File debugFile = new File(tempDir, "ar_delivery_debug.txt");
        File file;
        try {
            // FileOutputStream truncates an existing file of the same name. If the file cannot be
            // opened, the catch below sets file to null and an empty map is returned.
            final PrintWriter printWriter = new PrintWriter(new OutputStreamWriter(new FileOutputStream(debugFile)));
            try {
                final DebugInfoController controller = this.debugInfoController;
                final StringBuilder sb = new StringBuilder();
                // Holding controller.lock for the whole build gives one consistent snapshot. The
                // nested blocks also lock the model and asset state maps while their key sets are
                // iterated.
                synchronized (controller.lock) {
                    sb.append("operation id: ");
                    sb.append(controller.operationId);
                    sb.append("\n");
                    final ARRequestAsset effectAsset = controller.effectAsset;
                    // The effect section, ending in a blank line, appears only when an effect
                    // asset is recorded.
                    if (effectAsset != null) {
                        sb.append("Effect id: ");
                        sb.append(effectAsset.A00());
                        sb.append("\nEffect states: ");
                        DebugInfoController.appendStates(controller.effectStates, sb);
                        final Map effectStateMap = controller.effectInfo;
                        if (effectStateMap != null) {
                            for (final String s : (Set<String>) effectStateMap.keySet()) {
                                // Each extra info entry goes on its own line as "key: value",
                                // formatted with StringFormatUtil's locale-safe formatting.
                                sb.append(StringFormatUtil.formatStrLocaleSafe("\n%s: %s", s, controller.effectInfo.get(s)));
                            }
                        }
                        final AssetDownloadException effectLoadException = controller.effectLoadException;
                        if (effectLoadException != null) {
                            sb.append("\nEffect load exception: ");
                            sb.append(effectLoadException.getDescription());
                        }
                        sb.append("\n\n");
                    }
                    synchronized (controller.modelStates) {
                        for (final ARModelMetadataRequest arModelMetadataRequest : (Set<ARModelMetadataRequest>) controller.modelStates.keySet()) {
                            sb.append("Model name: ");
                            sb.append(arModelMetadataRequest.mCapability.toServerValue());
                            // For example, min 1 and preferred 3 give "Model version
                            // min/preferred: 1/3".
                            sb.append(StringFormatUtil.formatStrLocaleSafe("\nModel version min/preferred: %d/%d", arModelMetadataRequest.mMinVersion, arModelMetadataRequest.mPreferredVersion));
                            sb.append("\nModel states: ");
                            DebugInfoController.appendStates((List) controller.modelStates.get(arModelMetadataRequest), sb);
                            // Info and exceptions are looked up with the same request key used in
                            // modelStates. A request with no entry in those maps simply gets no
                            // extra lines.
                            final Map map2 = (Map) controller.modelInfo.get(arModelMetadataRequest);
                            if (map2 != null) {
                                for (final Map.Entry entry : (Set<Map.Entry>) map2.entrySet()) {
                                    sb.append(StringFormatUtil.formatStrLocaleSafe("\n%s: %s", entry.getKey(), entry.getValue()));
                                }
                            }
                            final AssetDownloadException effectLoadException2 = (AssetDownloadException) controller.modelLoadExceptions.get(arModelMetadataRequest);
                            if (effectLoadException2 != null) {
                                sb.append("\nEffect load exception: ");
                                sb.append(effectLoadException2.getDescription());
                            }
                            sb.append("\n\n");
                        }
                    }
                    synchronized (controller.assetStates) {
                        for (final ARRequestAsset arRequestAsset : (Set<ARRequestAsset>) controller.assetStates.keySet()) {
                            final AssetDescriptor descriptor = arRequestAsset.A01;
                            sb.append("Asset name: ");
                            sb.append(descriptor.assetName);
                            sb.append("\nCache key: ");
                            sb.append(descriptor.cacheKey);
                            // The instance id line is added only when the id is non-null and
                            // non-empty.
                            if (!TextUtils.isEmpty(descriptor.instanceId)) {
                                sb.append("\nInstance id: ");
                                sb.append(descriptor.instanceId);
                            }
                            sb.append("\nAsset type: ");
                            final ARAssetType type = descriptor.assetType;
                            // SUPPORT and EFFECT assets print the descriptor's own description.
                            // Any other type prints the enum's string form.
                            if (type == ARAssetType.SUPPORT) {
                                sb.append(descriptor.getSupportDescription());
                            }
                            else if (type == ARAssetType.EFFECT) {
                                sb.append(descriptor.getEffectDescription());
                            }
                            else {
                                sb.append(type);
                            }
                            // Only effect assets carry a required SDK version line.
                            if (descriptor.assetType == ARAssetType.EFFECT) {
                                sb.append("\nRequired SDK Version: ");
                                sb.append(descriptor.getRequiredSdkVersion());
                            }
                            sb.append("\nCompression method: ");
                            sb.append(descriptor.compressionMethod);
                            sb.append("\nAsset states: ");
                            DebugInfoController.appendStates((List) controller.assetStates.get(arRequestAsset), sb);
                            final Map map3 = (Map) controller.assetInfo.get(arRequestAsset);
                            if (map3 != null) {
                                for (final String s2 : (Set<String>) map3.keySet()) {
                                    sb.append(StringFormatUtil.formatStrLocaleSafe("\n%s: %s", s2, map3.get(s2)));
                                }
                            }
                            final AssetDownloadException effectLoadException3 = (AssetDownloadException) controller.assetLoadExceptions.get(arRequestAsset);
                            if (effectLoadException3 != null) {
                                sb.append("\nAsset load exception: ");
                                sb.append(effectLoadException3.getDescription());
                            }
                            // Asset sections are separated by a single newline, while effect and
                            // model sections end with a blank line.
                            sb.append("\n");
                        }
                    }
                }
                // The text is written only after every lock has been released, so file I/O never
                // runs while the controller is locked.
                printWriter.print(sb.toString());
                file = debugFile;
            }
            finally {
                // Closing in finally flushes and releases the stream. PrintWriter does not throw
                // on write errors, so a file that opened is always reported.
                printWriter.close();
            }
        }
        catch (FileNotFoundException ex) {
            file = null;
        }
        if (file != null) {
            // Yields an entry such as "ar_delivery_debug.txt" mapped to a "file:" URI string for
            // the file.
            map.put(file.getName(), Uri.fromFile(file).toString());
        }
        return map;
    }
    
    @Override
    public final String getName() {
        return "FbARDeliveryLog";
    }
    
    @Override
    public final boolean isMemoryIntensive() {
        return false;
    }
    
    @Override
    public final void prepareDataForWriting() {
    }
    
    @Override
    public final boolean shouldSendAsync() {
        return false;
    }
}
