/*
 * Serializes GraphQL tree models for parcels and records each step in QuickPerformanceLogger
 * markers taken from BundleUtil.qpl; every logging step checks that logger for null first, so it
 * is skipped when none is set. Marker 17432597 is used by startParcelMarker, serializeGzipTree and
 * endParcelMarker, and marker 17432596 by startParcelTrace, deserializeGzipTree and
 * endParcelSizeMarker, so a start call must come before the annotate and end calls with the same
 * session id. Parcels begin with an integer mode tag, which writeTreeToParcel writes and
 * readModelFromParcel reads back.
 */
package app.feed;

import android.os.Parcel;

import com.facebook.flatbuffers.Flattenable;
import com.facebook.graphservice.interfaces.Tree;
import com.facebook.quicklog.QuickPerformanceLogger;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.util.Random;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

/**
 * Static helpers for writing GraphQL tree models to and reading them from parcels,
 * instrumented with QuickPerformanceLogger markers.
 */
public abstract class TreeParcelHelper {

    /**
     * Format names; "dynamic" is never used as a final format because resolveParcelFormat replaces
     * it with one of the other two.
     */
    public static final String XCONFIG_PARCEL_FORMAT_FILE = "file";
    public static final String XCONFIG_PARCEL_FORMAT_DEFAULT = "default";
    public static final String XCONFIG_PARCEL_FORMAT_DYNAMIC = "dynamic";
    /**
     * Parameter key passed to getLongParam; the value it returns is read as kilobytes, since
     * resolveParcelFormat multiplies it by 1024.
     */
    static final long PARCEL_VIA_FILE_THRESHOLD_BYTES_GK = 563894846947925L;
    /**
     * Fallback threshold in kilobytes: 30 * 1024 = 30720 bytes.
     */
    static final long PARCEL_VIA_FILE_THRESHOLD_BYTES_DEFAULT = 30;
    public static final String TAG = "ModelParcelHelper";
    public static final Random RANDOM = new Random();

    public abstract Object readFromParcel(Parcel parcel, int qplInstanceKey);

    public abstract void writeToParcel(Parcel parcel, Object trees, String format, int sessionId);

    /**
     * Records the message under "parceling_error" and then ends the given marker with action 87,
     * the same code the serializer paths use when they fail.
     */
    public static void markParcelError(int qplInstanceId, int sessionId, String errorMessage) {
        QuickPerformanceLogger qpl = BundleUtil.qpl;
        if (qpl == null) return;
        qpl.markerAnnotate(qplInstanceId, sessionId, "parceling_error", errorMessage);
        qpl.markerEnd(qplInstanceId, sessionId, (short) 87);
    }

    /**
     * Only "dynamic" is resolved; any other value, including null, is returned unchanged, and a
     * missing gatekeeper store gives "default". Example with the fallback threshold of 30: 30720
     * bytes or more gives "file", and 30719 gives "default".
     */
    public static String resolveParcelFormat(int dataSize, String configuredFormat, GatekeeperStore2 gkUtil) {
        if (XCONFIG_PARCEL_FORMAT_DYNAMIC.equals(configuredFormat)) {
            if (gkUtil == null) return XCONFIG_PARCEL_FORMAT_DEFAULT;
            long threshold = gkUtil.getLongParam(PARCEL_VIA_FILE_THRESHOLD_BYTES_GK, PARCEL_VIA_FILE_THRESHOLD_BYTES_DEFAULT);
            if (dataSize >= threshold * 1024) {
                return XCONFIG_PARCEL_FORMAT_FILE;
            }
            return XCONFIG_PARCEL_FORMAT_DEFAULT;
        }
        return configuredFormat;
    }

    /**
     * Ends the write marker with action 2, the code both end helpers use; the other outcome in
     * this class is 87.
     */
    public static void endParcelMarker(int sessionId) {
        QuickPerformanceLogger qpl = BundleUtil.qpl;
        if (qpl == null) return;
        qpl.markerEnd(17432597, sessionId, (short) 2);
    }

    /**
     * Once a logger is set, tree must be non-null because its class name is read. The stack trace
     * is built only when the marker is on, so it costs nothing when the marker is not sampled.
     */
    public static void startParcelMarker(int sessionId, String format, Tree tree) {
        QuickPerformanceLogger qpl = BundleUtil.qpl;
        if (qpl == null) return;
        qpl.markerStart(17432597, sessionId);
        qpl.markerAnnotate(17432597, sessionId, "parceled_model_type", tree.getClass().getName());
        qpl.markerAnnotate(17432597, sessionId, "parcel_format", format);
        if (qpl.isMarkerOn(17432597, sessionId)) {
            qpl.markerAnnotate(17432597, sessionId, "parcel_stack_trace", stackTraceToStrings(Thread.currentThread().getStackTrace()));
        }
        qpl.markerPoint(17432597, sessionId, "start_parcel");
    }

    /**
     * Converts each frame with toString in the same order; an empty trace gives an empty array.
     */
    public static String[] stackTraceToStrings(StackTraceElement[] stackTrace) {
        int length = stackTrace.length;
        String[] result = new String[length];
        for (int i = 0; i < length; i++) {
            result[i] = stackTrace[i].toString();
        }
        return result;
    }

    /**
     * Starts the read marker in the same way as startParcelMarker, but records no model type,
     * because deserializeGzipTree adds that once the result is known.
     */
    public static void startParcelTrace(String format, int sessionId) {
        QuickPerformanceLogger qpl = BundleUtil.qpl;
        if (qpl == null) return;
        qpl.markerStart(17432596, sessionId);
        if (qpl.isMarkerOn(17432596, sessionId)) {
            qpl.markerAnnotate(17432596, sessionId, "parcel_stack_trace", stackTraceToStrings(Thread.currentThread().getStackTrace()));
        }
        qpl.markerPoint(17432596, sessionId, "start_parcel");
        qpl.markerAnnotate(17432596, sessionId, "parcel_format", format);
    }

    /**
     * Stores the byte length of data, which must be non-null, before it ends the marker, because
     * annotations must be made while the marker is still open.
     */
    public static void endParcelSizeMarker(byte[] data, int sessionId) {
        QuickPerformanceLogger qpl = BundleUtil.qpl;
        if (qpl == null) return;
        int size = data.length;
        qpl.markerAnnotate(17432596, sessionId, "parceled_model_size", size);
        qpl.markerEnd(17432596, sessionId, (short) 2);
    }

    /**
     * Writes the class name before the type tag, so the reader must read them back in that order.
     */
    public static final void writeTreeHeader(Parcel parcel, Tree tree) {
        parcel.writeString(tree.getClass().getName());
        parcel.writeInt(tree.getTypeTag());
    }

    /**
     * Writes mode -1 for null and mode 3 followed by the flatbuffer for a Flattenable that is not
     * valid, and these match the cases in readModelFromParcel. A valid tree returns false and
     * writes nothing. Any other tree throws IllegalArgumentException.
     */
    public static final boolean writeTreeToParcel(Tree tree, Parcel parcel) {
        if (tree == null) {
            parcel.writeInt(-1);
            return true;
        } else if (tree.isValid()) {
            return false;
        } else {
            if (tree instanceof Flattenable) {
                Logger2.info(TAG, "Parceling deprecated flatbuffer model");
                parcel.writeInt(3);
                FlatbufferParcelUtil.writeFlatbuffer(parcel, (Flattenable) tree);
                return true;
            }
            throw new IllegalArgumentException("Unknown GraphQLModel concrete type!");
        }
    }

    /**
     * Copies limit() bytes from the buffer's current position, so the copy holds the whole payload
     * only when that position is zero. The bytes are gzipped, the compressed size is stored on
     * marker 17432597, and the compressed array is returned.
     */
    public static final byte[] serializeGzipTree(Tree tree, int sessionId) {
        final QuickPerformanceLogger qpl = BundleUtil.qpl;
        final boolean qplActive = qpl != null;

        try {
            // gzip the tree-serialized model.
            ByteBuffer serializedBuf = GraphQLParcelableObjectSerializerHolder.get().serializeTreeToByteBuffer(tree);
            byte[] serialized = new byte[serializedBuf.limit()];
            serializedBuf.get(serialized);

            try (ByteArrayOutputStream dataOut = new ByteArrayOutputStream()) {
                try (OutputStream gzipOutputStream = new GZIPOutputStream(dataOut)) {
                    gzipOutputStream.write(serialized);
                }
                // The inner try has already closed the gzip stream, which writes the gzip trailer;
                // reading the bytes before that close would give truncated output.
                byte[] result = dataOut.toByteArray();
                if (qplActive) {
                    qpl.markerAnnotate(17432597, sessionId, "parceled_model_size", result.length);
                }
                return result;
            }
        } catch (IOException error) {
            if (qplActive) {
                qpl.markerEnd(17432597, sessionId, (short) 87);
            }
            throw new IllegalArgumentException("Exception during serialization of TreeModel", error);
        }
    }

    /**
     * Loads the model class by name, inflates data in 1024-byte chunks, and gives the bytes, class
     * and modelHash to the shared serializer. A null result ends the marker through
     * markParcelError and is still returned; a non-null result adds its class name to the marker.
     */
    public static final Tree deserializeGzipTree(byte[] data, int sessionId, String treeClassName, int modelHash) {
        try {
            final QuickPerformanceLogger qpl = BundleUtil.qpl;
            final boolean qplActive = qpl != null;
            Class<?> modelType = Class.forName(treeClassName);

            try (ByteArrayOutputStream dataOut = new ByteArrayOutputStream();
                 InputStream dataIn = new ByteArrayInputStream(data);
                 InputStream gzipInputStream = new GZIPInputStream(dataIn, 1024)) {
                byte[] buf = new byte[1024];
                int sourceBytesRead;
                while ((sourceBytesRead = gzipInputStream.read(buf)) != -1) {
                    dataOut.write(buf, 0, sourceBytesRead);
                }

                Tree result = GraphQLParcelableObjectSerializerHolder.get()
                        .deserializeTreeFromByteBuffer(ByteBuffer.wrap(dataOut.toByteArray()), modelType, modelHash);

                if (qplActive) {
                    if (result == null) {
                        markParcelError(17432596, sessionId, "Null result returned from tree serializer");
                    } else {
                        qpl.markerAnnotate(17432596, sessionId, "parceled_model_type", result.getClass().getName());
                    }
                }
                return result;
            } catch (Exception e) {
                // Any failure inside the stream block, including a failure from the serializer,
                // ends the read marker with 87 before the exception is rethrown.
                if (qplActive) {
                    qpl.markerEnd(17432596, sessionId, (short) 87);
                }
                throw e;
            }
        } catch (Throwable t) {
            // Lets checked exceptions such as ClassNotFoundException pass through without being
            // wrapped; sneakyThrow never returns, so the throw here only gives the method an exit.
            throw sneakyThrow(t);
        }
    }

    /**
     * The caller reads the mode integer first and passes it in. Modes -1 and 1 both yield null,
     * mode 3 reads a flatbuffer, and any other value throws IllegalStateException.
     */
    public static final Tree readModelFromParcel(int binaryFormatVersion, Parcel parcel) {
        switch (binaryFormatVersion) {
            case -1:
            case 1:
                return null;
            case 3:
                Logger2.info(TAG, "Parceling deprecated flatbuffer model");
                return (Tree) FlatbufferParcelUtil.readFlatbuffer(parcel);
            default:
                throw new IllegalStateException("Invalid mode integer at beginning of parcel: " + binaryFormatVersion);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so the original throwable is thrown unchanged whatever its
        // declared type.
        throw (T) thrown;
    }
}
