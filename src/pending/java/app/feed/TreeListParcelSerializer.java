/*
 * Writes a list of Tree models into an Android Parcel and reads it back, optionally moving the
 * model bytes into a stash file so the parcel only carries per-element headers. The layout is a
 * leading 2 (or -1 for a null list), a format string, an element count, a stash key in file
 * format, and then one entry per element. Both directions lock on the parcel, open a marker
 * through startTracedMarker, collect class names only when that marker is on, and finish through
 * logParcelMarkers. IntentExtras supplies the logger, the stash and the formatter.
 */
package app.feed;

import android.os.Parcel;

import com.facebook.graphservice.interfaces.Tree;
import com.facebook.quicklog.QuickPerformanceLogger;
import com.facebook.stash.core.Stash;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class TreeListParcelSerializer extends TreeParcelHelper {
    public static final TreeListParcelSerializer INSTANCE = new TreeListParcelSerializer();

    /**
     * Reads up to length bytes in chunks of at most 8192, so a length of 20000 takes reads of
     * 8192, 8192 and 3616. If the stream ends early, the loop stops and the shorter array is
     * returned.
     */
    private static byte[] readStreamBytes(InputStream stream, int length) throws IOException {
        byte[] buffer = new byte[8192];
        // Initial capacity is capped at the buffer size so that a large declared length doesn't
        // preallocate that much memory.
        ByteArrayOutputStream out = new ByteArrayOutputStream(Math.min(length, buffer.length));
        int remaining = length;
        while (remaining > 0) {
            int n = stream.read(buffer, 0, Math.min(remaining, buffer.length));
            if (n < 0) {
                break;
            }
            out.write(buffer, 0, n);
            remaining -= n;
        }
        return out.toByteArray();
    }

    /**
     * Does nothing without a logger. Otherwise it annotates the model types when they were
     * collected, the element count and the parcel byte span, then ends the marker.
     */
    public static void logParcelMarkers(int marker, int annotationId, Set<String> modelTypes, int length, int parcelSize) {
        QuickPerformanceLogger logger = IntentExtras.logger;
        if (logger != null) {
            if (modelTypes != null) {
                String[] typesArray = (String[]) modelTypes.toArray(new String[0]);
                logger.markerAnnotate(marker, annotationId, "parceled_model_type", typesArray);
            }
            logger.markerAnnotate(marker, annotationId, "parceled_coll_num_elements", length);
            logger.markerAnnotate(marker, annotationId, "parceled_model_size", parcelSize);
            logger.markerEnd(marker, annotationId, (short) 2);
        }
    }

    /**
     * Starts the marker and returns true only when it is actually on, after attaching the current
     * stack trace. Callers use the result to decide whether to collect model class names.
     */
    public static boolean startTracedMarker(int marker, int annotationId) {
        QuickPerformanceLogger logger = IntentExtras.logger;
        if (logger != null) {
            logger.markerStart(marker, annotationId);
            if (logger.isMarkerOn(marker, annotationId)) {
                logger.markerAnnotate(marker, annotationId, "parcel_stack_trace",
                        TreeParcelHelper.stackTraceToStrings(Thread.currentThread().getStackTrace()));
                return true;
            }
        }
        return false;
    }

    @Override
    public final Object readFromParcel(Parcel parcel, int annotationId) {
        // Locking on the parcel keeps another thread's reads or writes from interleaving with this
        // sequence of reads.
        synchronized (parcel) {
            // A null list was written as -1, and any other leading value is unknown, so both yield
            // null before any marker is started.
            if (parcel.readInt() != 2) {
                return null;
            }
            // Taken after the leading int, so the logged size covers everything after it.
            int startPos = parcel.dataPosition();
            Set<String> modelTypes = null;
            if (startTracedMarker(17432599, annotationId)) {
                modelTypes = new HashSet<>();
            }
            String format = parcel.readString();
            if (format == null) {
                TreeParcelHelper.markParcelError(17432599, annotationId, "Missing format while reading parcel");
                return null;
            }
            int length = parcel.readInt();
            if (length < 0) {
                TreeParcelHelper.markParcelError(17432599, annotationId, "Missing data length while reading parcel");
                return null;
            }
            // Capacity is capped by the bytes left in the parcel so a large declared count can't
            // force a large allocation; a count of 1000 with 40 bytes left starts at 40.
            List<Tree> result = new ArrayList<>(Math.min(length, parcel.dataAvail()));
            if (format.equals("file")) {
                // Model bytes live in a stash file; the parcel only holds the key and headers.
                String key = parcel.readString();
                if (key == null) {
                    TreeParcelHelper.markParcelError(17432599, annotationId, "Missing stash key while reading parcel");
                    return null;
                }
                Stash stash = IntentExtras.stash;
                if (stash == null) {
                    TreeParcelHelper.markParcelError(17432599, annotationId, "stash unavailable while reading parcel");
                    return null;
                }
                // The stream holds each element's bytes back to back in list order, so elements
                // must be read in the order they were written. Try-with-resources closes the
                // stream on every return path.
                try (InputStream stream = stash.openInputStream(key)) {
                    if (stream == null) {
                        TreeParcelHelper.markParcelError(17432599, annotationId, "missing file");
                        return null;
                    }
                    for (int i = 0; i < length; i++) {
                        int id = parcel.readInt();
                        // An id of -1 stands for a null element, and adding null keeps the
                        // positions aligned.
                        if (id == -1) {
                            result.add(null);
                        } else {
                            // The id is offered to readModelFromParcel first. Only a null result
                            // means the element was written with a header and gzip bytes, which
                            // are read next.
                            Tree model = TreeParcelHelper.readModelFromParcel(id, parcel);
                            if (model == null) {
                                TreeParcelHelper.startParcelTrace(format, annotationId);
                                String className = parcel.readString();
                                if (className == null) {
                                    TreeParcelHelper.markParcelError(17432599, annotationId, "Missing class name in deserialization");
                                    return null;
                                }
                                // Version and data length follow the class name, matching
                                // writeTreeHeader followed by the length int on the writer side.
                                int version = parcel.readInt();
                                int dataLength = parcel.readInt();
                                if (dataLength < 0) {
                                    TreeParcelHelper.markParcelError(17432599, annotationId, "Invalid data length while reading parcel");
                                    return null;
                                }
                                // Consumes this element's slice of the stream, leaving the
                                // position at the next element's bytes.
                                byte[] data = readStreamBytes(stream, dataLength);
                                try {
                                    model = TreeParcelHelper.deserializeGzipTree(data, annotationId, className, version);
                                    if (!(model == null || modelTypes == null)) {
                                        modelTypes.add(model.getClass().getName());
                                    }
                                } catch (Exception e) {
                                    // Any deserialization failure ends both markers with the error
                                    // text and abandons the whole list.
                                    TreeParcelHelper.markParcelError(17432596, annotationId, e.toString());
                                    TreeParcelHelper.markParcelError(17432599, annotationId, e.toString());
                                    return null;
                                }
                                TreeParcelHelper.endParcelSizeMarker(data, annotationId);
                            }
                            result.add(model);
                        }
                    }
                } catch (IOException e) {
                    // An error opening, reading or closing the stash stream abandons the list.
                    TreeParcelHelper.markParcelError(17432599, annotationId, e.toString());
                    return null;
                }
            } else {
                for (int i = 0; i < length; i++) {
                    int id = parcel.readInt();
                    if (id == -1) {
                        result.add(null);
                    } else {
                        Tree model = TreeParcelHelper.readModelFromParcel(id, parcel);
                        if (model == null) {
                            TreeParcelHelper.startParcelTrace(format, annotationId);
                            String className = parcel.readString();
                            if (className == null) {
                                TreeParcelHelper.markParcelError(17432599, annotationId, "Missing class name in deserialization");
                                return null;
                            }
                            int version = parcel.readInt();
                            int dataLength = parcel.readInt();
                            // Inline bytes must fit in what remains of the parcel: a declared 200
                            // with 100 bytes available is rejected before anything is allocated.
                            if (dataLength < 0 || dataLength > parcel.dataAvail()) {
                                TreeParcelHelper.markParcelError(17432599, annotationId, "Invalid data length while reading parcel");
                                return null;
                            }
                            byte[] data = new byte[dataLength];
                            // Parcel.writeByteArray stores its own length before the bytes, and
                            // readByteArray checks that length against this pre-sized array.
                            parcel.readByteArray(data);
                            try {
                                model = TreeParcelHelper.deserializeGzipTree(data, annotationId, className, version);
                                if (!(model == null || modelTypes == null)) {
                                    modelTypes.add(model.getClass().getName());
                                }
                            } catch (Exception e) {
                                TreeParcelHelper.markParcelError(17432596, annotationId, e.toString());
                                TreeParcelHelper.markParcelError(17432599, annotationId, e.toString());
                                return null;
                            }
                            TreeParcelHelper.endParcelSizeMarker(data, annotationId);
                        }
                        result.add(model);
                    }
                }
            }
            // In file format the span counts only the parcel headers, not the stash bytes.
            logParcelMarkers(17432599, annotationId, modelTypes, result.size(), parcel.dataPosition() - startPos);
            return result;
        }
    }

    @Override
    public final void writeToParcel(Parcel parcel, Object obj, String format, int annotationId) {
        List<Tree> list = (List) obj;
        QuickPerformanceLogger logger = IntentExtras.logger;
        boolean loggingEnabled = logger != null;
        synchronized (parcel) {
            // A null list writes -1, which the reader's check for 2 turns back into null.
            if (list == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(2);
                // Works on a copy, so later changes to the caller's list can't shift indices
                // during the write.
                List<Tree> l = new ArrayList<>(list);
                int startPos = parcel.dataPosition();
                List<byte[]> serializedChildren = null;
                Set<String> modelTypes = !startTracedMarker(17432598, annotationId) ? null : new HashSet<>();
                int size = l.size();
                // Without a stash the file format can't be used, so the inline default format is
                // forced whatever format was requested.
                if (IntentExtras.stash == null) {
                    format = "default";
                } else if ("dynamic".equals(format)) {
                    serializedChildren = new ArrayList<>(size);
                    int dataSize = 0;
                    for (Tree tree : l) {
                        byte[] data = TreeParcelHelper.serializeGzipTree(tree, annotationId);
                        serializedChildren.add(data);
                        dataSize += data.length;
                    }
                    format = TreeParcelHelper.resolveParcelFormat(dataSize, format, IntentExtras.formatter);
                }
                // Format and count are written before any element, in the order the reader
                // expects.
                parcel.writeString(format);
                parcel.writeInt(size);
                if (format.equals("file")) {
                    // Model bytes go to a stash file; the parcel only gets the key and headers.
                    String fileKey = UuidGenerator.generate().toString();
                    parcel.writeString(fileKey);
                    try (OutputStream ustream = IntentExtras.stash.openOutputStream(fileKey)) {
                        if (ustream == null) {
                            TreeParcelHelper.markParcelError(17432598, annotationId, "failed to create file");
                            throw new RuntimeException("failed to create file");
                        }
                        for (int i = 0; i < size; i++) {
                            Tree tree = (Tree) l.get(i);
                            // Trees that writeTreeToParcel can't write are marked with a 1, the id
                            // the reader passes to readModelFromParcel before it falls back to the
                            // header path.
                            if (!TreeParcelHelper.writeTreeToParcel(tree, parcel)) {
                                parcel.writeInt(1);
                                String name = tree.getClass().getName();
                                if (modelTypes != null) {
                                    modelTypes.add(name);
                                }
                                byte[] data = serializedChildren != null ? serializedChildren.get(i) : TreeParcelHelper.serializeGzipTree(tree, annotationId);
                                TreeParcelHelper.startParcelMarker(annotationId, format, tree);
                                // Bytes go to the stream in list order, while the header and
                                // length stay in the parcel; the reader relies on this shared
                                // order to slice the stream.
                                ustream.write(data);
                                TreeParcelHelper.writeTreeHeader(parcel, tree);
                                parcel.writeInt(data.length);
                                TreeParcelHelper.endParcelMarker(annotationId);
                            }
                        }
                        ustream.flush();
                    } catch (IOException e) {
                        // An IO failure is logged only when a logger exists, and is then rethrown
                        // unchecked.
                        if (loggingEnabled) {
                            TreeParcelHelper.markParcelError(17432597, annotationId, e.toString());
                        }
                        throw new RuntimeException("Failed to write parcel file", e);
                    }
                } else {
                    for (int i = 0; i < size; i++) {
                        Tree tree = (Tree) l.get(i);
                        if (!TreeParcelHelper.writeTreeToParcel(tree, parcel)) {
                            parcel.writeInt(1);
                            String name = tree.getClass().getName();
                            if (modelTypes != null) {
                                modelTypes.add(name);
                            }
                            byte[] data = serializedChildren != null ? serializedChildren.get(i) : TreeParcelHelper.serializeGzipTree(tree, annotationId);
                            TreeParcelHelper.startParcelMarker(annotationId, format, tree);
                            // Writes the header, then the length, then the bytes themselves,
                            // matching the reader's inline branch.
                            TreeParcelHelper.writeTreeHeader(parcel, tree);
                            parcel.writeInt(data.length);
                            parcel.writeByteArray(data);
                            TreeParcelHelper.endParcelMarker(annotationId);
                        }
                    }
                }
                // startPos follows the leading 2, so the logged size excludes it.
                logParcelMarkers(17432598, annotationId, modelTypes, size, parcel.dataPosition() - startPos);
            }
        }
    }
}
