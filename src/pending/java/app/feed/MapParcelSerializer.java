/*
 * Moves a String-keyed map of Tree models through an Android Parcel in one of two layouts:
 * "default", where every gzip payload sits inline in the parcel, or "file", where the parcel
 * carries only keys, headers and lengths and the payloads go in order into one stash file named by
 * a fresh key. writeToParcel and readFromParcel must mirror each other field for field, since the
 * reader consumes values in exactly the order the writer emits them. Both methods take the
 * parcel's lock for the whole pass. Both also drive a performance marker through the shared
 * BundleUtil logger, collecting model type names only while that marker is on.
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
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

/**
 * Parcels a map of String keys to Tree models, either inline in the parcel
 * or with the model payloads written to a stash file.
 */
public final class MapParcelSerializer extends TreeParcelHelper {
   /**
    * Shared instance; the class declares no instance fields, so one object can serve every caller.
    */
   public static final MapParcelSerializer INSTANCE = new MapParcelSerializer();

   /**
    * Closes a marker opened by startParcelMarker, annotating the element count and the byte span.
    * The type list is annotated only when a set was passed, which callers do only while the marker
    * is on. Nothing happens without a logger.
    */
   public static void endParcelMarker(int event, int instanceKey, Set modelTypes, int numElements, int byteLength) {
      QuickPerformanceLogger logger = BundleUtil.logger;
      if(logger != null) {
         if(modelTypes != null) {
            logger.markerAnnotate(event, instanceKey, "parceled_model_type", (String[])modelTypes.toArray(new String[0]));
         }

         logger.markerAnnotate(event, instanceKey, "parceled_coll_num_elements", numElements);
         logger.markerAnnotate(event, instanceKey, "parceled_model_size", byteLength);
         logger.markerEnd(event, instanceKey, (short)2);
      }

   }

   /**
    * Returns true only when a logger exists and reports the marker as on; callers use that result
    * to decide whether to allocate a type-name set. The current stack trace is attached only in
    * that case.
    */
   public static boolean startParcelMarker(int event, int instanceKey) {
      QuickPerformanceLogger logger = BundleUtil.logger;
      if(logger != null) {
         logger.markerStart(event, instanceKey);
         if(logger.isMarkerOn(event, instanceKey)) {
            logger.markerAnnotate(event, instanceKey, "parcel_stack_trace", TreeParcelHelper.stackTraceToStrings(Thread.currentThread().getStackTrace()));
            return true;
         }
      }

      return false;
   }

   /**
    * Reads up to length bytes in 8 KB chunks, for example 20000 as 8192, 8192 and 3616. The buffer
    * starts at no more than 8192, so a huge declared length cannot force a large allocation up
    * front. On end of stream it returns what was read, which can be shorter than length.
    */
   private static byte[] readStashPayload(InputStream is, int length) throws IOException {
      ByteArrayOutputStream out = new ByteArrayOutputStream(Math.min(length, 8192));
      byte[] chunk = new byte[8192];
      int remaining = length;
      while(remaining > 0) {
         int n = is.read(chunk, 0, Math.min(chunk.length, remaining));
         if(n < 0) {
            break;
         }

         out.write(chunk, 0, n);
         remaining -= n;
      }

      return out.toByteArray();
   }

   /**
    * Rebuilds the map written by writeToParcel, returning null on any malformed field, missing
    * stash file or deserialization failure; each such case is first reported through
    * markParcelError.
    */
   @Override
   public final Object readFromParcel(Parcel parcel, int modelClassTag) {
      synchronized(parcel) {
         // Only the value 2 marks a written map; the -1 written for a null map, or anything else,
         // yields null.
         if(parcel.readInt() != 2) {
            return null;
         }

         // Taken after the leading int, so the reported size covers format, count and entries. In
         // file mode it excludes the payload bytes held in the stash.
         int parcelStart = parcel.dataPosition();
         boolean isMarkerOn = startParcelMarker(17432599, modelClassTag);
         String format = parcel.readString();
         if(format == null) {
            TreeParcelHelper.markParcelError(17432599, modelClassTag, "Missing format while reading parcel");
            return null;
         }

         Set typesForMetrics = null;
         if(isMarkerOn) {
            typesForMetrics = new HashSet();
         }

         int numEntries = parcel.readInt();
         if(numEntries < 0) {
            TreeParcelHelper.markParcelError(17432599, modelClassTag, "Missing data length while reading parcel");
            return null;
         }

         // The capacity is capped by the bytes left in the parcel, so a corrupt count cannot
         // over-allocate: a count of 1000000 with 40 bytes available gives capacity 40.
         HashMap sequenceMap = new HashMap(Math.min(numEntries, parcel.dataAvail()));
         byte formatIndex = -1;
         // Each case pairs a string's hashCode with an equals check, so a string that only
         // collides on hash still leaves formatIndex at -1. Any value other than "file" takes the
         // inline branch.
         switch(format.hashCode()) {
         case 3143036:
            if(format.equals("file")) {
               formatIndex = 0;
            }
            break;
         case 1544803905:
            if(format.equals("default")) {
               formatIndex = 1;
            }
         }

         if(formatIndex == 0) {
            // Model payloads live in a stash file named by the parcel
            String stashKey = parcel.readString();
            if(stashKey == null) {
               TreeParcelHelper.markParcelError(17432599, modelClassTag, "Missing stash key while reading parcel");
               return null;
            }

            Stash stash = BundleUtil.stash;
            if(stash == null) {
               TreeParcelHelper.markParcelError(17432599, modelClassTag, "stash unavailable while reading parcel");
               return null;
            }

            // The stream is read sequentially, so payloads must be consumed in the same entry
            // order the writer appended them. try-with-resources closes it on every return path.
            try(InputStream is = stash.BqE(stashKey)) {
               if(is == null) {
                  TreeParcelHelper.markParcelError(17432599, modelClassTag, "missing file");
                  return null;
               }

               for(int i = 0; i < numEntries; ++i) {
                  String key = parcel.readString();
                  if(key == null) {
                     TreeParcelHelper.markParcelError(17432599, modelClassTag, "Missing map entry key in deserialization");
                     return null;
                  }

                  int nextElementType = parcel.readInt();
                  // A type of -1 restores a null value for the key. Otherwise readModelFromParcel
                  // is tried first, and the gzip path below runs only when it returns null.
                  if(nextElementType == -1) {
                     sequenceMap.put(key, null);
                  } else {
                     Tree treeFromParcel = TreeParcelHelper.readModelFromParcel(nextElementType, parcel);
                     if(treeFromParcel == null) {
                        // The reader expects the class name, then the version, then the payload
                        // length at this point, so these three reads must keep the order in which
                        // writeTreeHeader and writeInt emit them.
                        String className = parcel.readString();
                        if(className == null) {
                           TreeParcelHelper.markParcelError(17432599, modelClassTag, "Missing class name in deserialization");
                           return null;
                        }

                        TreeParcelHelper.startParcelTrace(format, modelClassTag);
                        int modelVersion = parcel.readInt();
                        int dataLength = parcel.readInt();
                        // The length cannot be checked against dataAvail here because the bytes
                        // come from the stash stream, not the parcel.
                        if(dataLength < 0) {
                           TreeParcelHelper.markParcelError(17432599, modelClassTag, "Invalid data length while reading parcel");
                           return null;
                        }

                        byte[] gzipTreeData = readStashPayload(is, dataLength);

                        try {
                           treeFromParcel = TreeParcelHelper.deserializeGzipTree(gzipTreeData, modelClassTag, className, modelVersion);
                        } catch (Exception e) {
                           // A deserialization failure is reported under two marker ids before the
                           // whole map is abandoned.
                           TreeParcelHelper.markParcelError(17432596, modelClassTag, e.toString());
                           TreeParcelHelper.markParcelError(17432599, modelClassTag, e.toString());
                           return null;
                        }

                        // Only models rebuilt from gzip data are added to the type set; models
                        // returned by readModelFromParcel are not.
                        if(treeFromParcel != null && typesForMetrics != null) {
                           typesForMetrics.add(treeFromParcel.getClass().getName());
                        }

                        TreeParcelHelper.endParcelSizeMarker(gzipTreeData, modelClassTag);
                     }

                     sequenceMap.put(key, treeFromParcel);
                  }
               }
            } catch (IOException e) {
               TreeParcelHelper.markParcelError(17432599, modelClassTag, e.toString());
               return null;
            }
         } else {
            for(int i = 0; i < numEntries; ++i) {
               String key = parcel.readString();
               if(key == null) {
                  TreeParcelHelper.markParcelError(17432599, modelClassTag, "Missing map entry key in deserialization");
                  return null;
               }

               int nextElementType = parcel.readInt();
               if(nextElementType == -1) {
                  sequenceMap.put(key, null);
               } else {
                  Tree treeFromParcel = TreeParcelHelper.readModelFromParcel(nextElementType, parcel);
                  if(treeFromParcel == null) {
                     String className = parcel.readString();
                     if(className == null) {
                        TreeParcelHelper.markParcelError(17432599, modelClassTag, "Missing class name in deserialization");
                        return null;
                     }

                     TreeParcelHelper.startParcelTrace(format, modelClassTag);
                     int modelVersion = parcel.readInt();
                     int dataLength = parcel.readInt();
                     // Also rejects lengths beyond the bytes left in the parcel, so the array
                     // below is never larger than the remaining data.
                     if(dataLength < 0 || dataLength > parcel.dataAvail()) {
                        TreeParcelHelper.markParcelError(17432599, modelClassTag, "Invalid data length while reading parcel");
                        return null;
                     }

                     byte[] gzipTreeData = new byte[dataLength];
                     // Parcel.readByteArray checks that the parcel's own length prefix matches the
                     // array size, so it relies on writeByteArray on the write side.
                     parcel.readByteArray(gzipTreeData);

                     try {
                        treeFromParcel = TreeParcelHelper.deserializeGzipTree(gzipTreeData, modelClassTag, className, modelVersion);
                     } catch (Exception e) {
                        TreeParcelHelper.markParcelError(17432596, modelClassTag, e.toString());
                        TreeParcelHelper.markParcelError(17432599, modelClassTag, e.toString());
                        return null;
                     }

                     if(treeFromParcel != null && typesForMetrics != null) {
                        typesForMetrics.add(treeFromParcel.getClass().getName());
                     }

                     TreeParcelHelper.endParcelSizeMarker(gzipTreeData, modelClassTag);
                  }

                  sequenceMap.put(key, treeFromParcel);
               }
            }
         }

         endParcelMarker(17432599, modelClassTag, typesForMetrics, numEntries, parcel.dataPosition() - parcelStart);
         return sequenceMap;
      }
   }

   @Override
   public final void writeToParcel(Parcel parcel, Object collection, String outputFormat, int modelClassTag) {
      // This flag gates only the IOException error report in file mode; the markers themselves
      // already check the logger inside their helpers.
      boolean isQplLoggingEnabled = true;
      Map parcels = (Map)collection;
      QuickPerformanceLogger qpl = BundleUtil.logger;
      if(qpl == null) {
         isQplLoggingEnabled = false;
      }

      synchronized(parcel) {
         // A null map is written as -1 with nothing after it, which readFromParcel turns into a
         // null result.
         if(parcels == null) {
            parcel.writeInt(-1);
         } else {
            parcel.writeInt(2);
            // The map is copied once and that copy is iterated for both the pre-serialization pass
            // and the write pass, so both passes see the same entries in the same order.
            HashMap orderedParcels = new HashMap(parcels);
            int parcelStart = parcel.dataPosition();
            boolean isMarkerOn = startParcelMarker(17432598, modelClassTag);
            HashMap map = null;
            Set typesForMetrics = null;
            if(isMarkerOn) {
               typesForMetrics = new HashSet();
            }

            int collectionSize = orderedParcels.size();
            // Without a stash the file layout is impossible, so the requested format is replaced
            // by "default" and map stays null.
            if(BundleUtil.stash == null) {
               outputFormat = "default";
            } else if("dynamic".equals(outputFormat)) {
               // Serialize up front so the total size can decide the format
               map = new HashMap(collectionSize);
               // Sums the compressed sizes, for example 3 models of 400, 1200 and 900 bytes giving
               // 2500, which resolveParcelFormat uses to choose the final format. The bytes are
               // kept in map so each model is compressed only once.
               int totalSize = 0;
               Iterator entries = orderedParcels.entrySet().iterator();

               while(entries.hasNext()) {
                  Entry original = (Entry)entries.next();
                  byte[] treeData = TreeParcelHelper.serializeGzipTree((Tree)original.getValue(), modelClassTag);
                  map.put((String)original.getKey(), treeData);
                  totalSize += treeData.length;
               }

               outputFormat = TreeParcelHelper.resolveParcelFormat(totalSize, outputFormat, BundleUtil.formatSource);
            }

            // The resolved format and the count are written before any entry, matching the reader,
            // which reads them in this order before it branches.
            parcel.writeString(outputFormat);
            parcel.writeInt(collectionSize);
            byte marker = -1;
            switch(outputFormat.hashCode()) {
            case 3143036:
               if(outputFormat.equals("file")) {
                  marker = 0;
               }
               break;
            case 1544803905:
               if(outputFormat.equals("default")) {
                  marker = 1;
               }
            }

            Iterator entries;
            String key;
            if(marker == 0) {
               // Model payloads go to a new stash file, headers stay in the parcel
               String stashKey = UuidGenerator.generate().toString();
               parcel.writeString(stashKey);

               try(OutputStream os = BundleUtil.stash.CCG(stashKey)) {
                  if(os == null) {
                     TreeParcelHelper.markParcelError(17432598, modelClassTag, "failed to create file");
                     // A null stream is reported, then thrown as an unchecked exception, leaving
                     // the parcel partly written.
                     throw new RuntimeException("failed to create file");
                  }

                  entries = orderedParcels.entrySet().iterator();

                  while(entries.hasNext()) {
                     Entry entry = (Entry)entries.next();
                     key = (String)entry.getKey();
                     parcel.writeString(key);
                     Tree value = (Tree)entry.getValue();
                     // When writeTreeToParcel returns false, the entry is written as type 1
                     // followed by a header and length, and the payload bytes go to the stream in
                     // entry order.
                     if(!TreeParcelHelper.writeTreeToParcel(value, parcel)) {
                        parcel.writeInt(1);
                        if(typesForMetrics != null) {
                           typesForMetrics.add(value.getClass().getName());
                        }

                        TreeParcelHelper.startModelWriteTrace(modelClassTag, outputFormat, value);
                        byte[] treeData;
                        if(map != null) {
                           treeData = (byte[])map.get(key);
                        } else {
                           treeData = TreeParcelHelper.serializeGzipTree(value, modelClassTag);
                        }

                        os.write(treeData);
                        TreeParcelHelper.writeTreeHeader(parcel, value);
                        parcel.writeInt(treeData.length);
                        TreeParcelHelper.endModelWriteTrace(modelClassTag);
                     }
                  }

                  // The flush happens before try-with-resources closes the stream. Any IOException
                  // is rethrown unchecked, so the caller never receives a half-written map
                  // silently.
                  os.flush();
               } catch (IOException e) {
                  if(isQplLoggingEnabled) {
                     TreeParcelHelper.markParcelError(17432597, modelClassTag, e.toString());
                  }

                  throw new RuntimeException("Failed to write parcel file", e);
               }
            } else {
               entries = orderedParcels.entrySet().iterator();

               while(entries.hasNext()) {
                  Entry entry = (Entry)entries.next();
                  key = (String)entry.getKey();
                  parcel.writeString(key);
                  Tree value = (Tree)entry.getValue();
                  if(!TreeParcelHelper.writeTreeToParcel(value, parcel)) {
                     parcel.writeInt(1);
                     if(typesForMetrics != null) {
                        typesForMetrics.add(value.getClass().getName());
                     }

                     TreeParcelHelper.startModelWriteTrace(modelClassTag, outputFormat, value);
                     byte[] treeData;
                     if(map != null) {
                        treeData = (byte[])map.get(key);
                     } else {
                        treeData = TreeParcelHelper.serializeGzipTree(value, modelClassTag);
                     }

                     // Header, length, then bytes: the reader takes the class name, version and
                     // length from these fields, and the byte array carries its own length prefix
                     // as well.
                     TreeParcelHelper.writeTreeHeader(parcel, value);
                     parcel.writeInt(treeData.length);
                     parcel.writeByteArray(treeData);
                     TreeParcelHelper.endModelWriteTrace(modelClassTag);
                  }
               }
            }

            // Closes the write marker with the bytes written since the leading int 2; in file mode
            // this count excludes the stash payloads.
            endParcelMarker(17432598, modelClassTag, typesForMetrics, collectionSize, parcel.dataPosition() - parcelStart);
         }

      }
   }
}
