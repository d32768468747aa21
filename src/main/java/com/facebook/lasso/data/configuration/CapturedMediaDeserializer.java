/*
 * Resolves JSON property names of CapturedMedia to reflective handles on its declared fields for
 * the deserializer base class. Each resolved handle is cached in a static map shared by all
 * instances. A lookup takes the class lock and returns the cached handle if there is one.
 * Otherwise it maps the name to an index and the index to a field, stores the result and returns
 * it. Names outside the sixteen known ones are passed to the base class.
 */
package com.facebook.lasso.data.configuration;

import com.facebook.common.json.FbJsonDeserializer;
import com.facebook.common.json.FbJsonField;
import com.google.common.base.Throwables;

import java.util.HashMap;
import java.util.Map;

public class CapturedMediaDeserializer extends FbJsonDeserializer {
    /**
     * Static, so the cache persists across instances; it is created lazily on the first lookup and
     * only touched under the class lock.
     */
    private static Map fieldCache;

    public CapturedMediaDeserializer() {
        // Registers CapturedMedia as the target type with the base class at construction.
        registerClass(CapturedMedia.class);
    }

    @Override
    public final FbJsonField getJsonField(String jsonFieldName) {
        // Locking on the class object serializes every instance's access to the shared HashMap,
        // which has no locking of its own.
        synchronized (CapturedMediaDeserializer.class) {
            // The first call only creates the map, so it skips the lookup and goes straight to
            // resolving the name.
            if (fieldCache == null) {
                fieldCache = new HashMap();
            } else {
                FbJsonField field = (FbJsonField) fieldCache.get(jsonFieldName);
                if (field != null) {
                    return field;
                }
            }

            FbJsonField field;
            // -1 marks an unknown name and sends it to the default branch of the second switch.
            int i = -1;
            try {

            // Keys are the JSON names from CapturedMedia's annotations, e.g. "videoTrimParams"
            // becomes index 8 and then field mTrimParams.
            switch (jsonFieldName){
                case "file":
                    i = 0;
                    break;
                case "durationMs":
                    i = 1;
                    break;
                case "clipSpeed":
                    i = 2;
                    break;
                case "captureType":
                    i = 3;
                    break;
                case "captureSource":
                    i = 4;
                    break;
                case "bucketDisplayName":
                    i = 5;
                    break;
                case "width":
                    i = 6;
                    break;
                case "height":
                    i = 7;
                    break;
                case "videoTrimParams":
                    i = 8;
                    break;
                case "processingState":
                    i = 9;
                    break;
                case "thumbnailUrl":
                    i = 10;
                    break;
                case "originalUri":
                    i = 11;
                    break;
                case "cameraEffectId":
                    i = 12;
                    break;
                case "templateId":
                    i = 13;
                    break;
                case "clientId":
                    i = 14;
                    break;
                case "isRecordedWithMusic":
                    i = 15;
                    break;
                default:
                    break;
            }

            // The two switches must stay in step: each index names exactly one declared field, and
            // a new property needs an entry in both.
            switch (i) {
                case 0:
                    field = FbJsonField.jsonField(CapturedMedia.class.getDeclaredField("mFile"));
                    break;
                case 1:
                    field = FbJsonField.jsonField(CapturedMedia.class.getDeclaredField("mDurationMs"));
                    break;
                case 2:
                    field = FbJsonField.jsonField(CapturedMedia.class.getDeclaredField("mClipSpeed"));
                    break;
                case 3:
                    field = FbJsonField.jsonField(CapturedMedia.class.getDeclaredField("mCaptureType"));
                    break;
                case 4:
                    field = FbJsonField.jsonField(CapturedMedia.class.getDeclaredField("mCaptureSource"));
                    break;
                case 5:
                    field = FbJsonField.jsonField(CapturedMedia.class.getDeclaredField("mBucketDisplayName"));
                    break;
                case 6:
                    field = FbJsonField.jsonField(CapturedMedia.class.getDeclaredField("mWidth"));
                    break;
                case 7:
                    field = FbJsonField.jsonField(CapturedMedia.class.getDeclaredField("mHeight"));
                    break;
                case 8:
                    field = FbJsonField.jsonField(CapturedMedia.class.getDeclaredField("mTrimParams"));
                    break;
                case 9:
                    field = FbJsonField.jsonField(CapturedMedia.class.getDeclaredField("mProcessingState"));
                    break;
                case 10:
                    field = FbJsonField.jsonField(CapturedMedia.class.getDeclaredField("mThumbnailUrl"));
                    break;
                case 11:
                    field = FbJsonField.jsonField(CapturedMedia.class.getDeclaredField("mOriginalUri"));
                    break;
                case 12:
                    field = FbJsonField.jsonField(CapturedMedia.class.getDeclaredField("mCameraEffectId"));
                    break;
                case 13:
                    field = FbJsonField.jsonField(CapturedMedia.class.getDeclaredField("mTemplateId"));
                    break;
                case 14:
                    field = FbJsonField.jsonField(CapturedMedia.class.getDeclaredField("mClientId"));
                    break;
                case 15:
                    field = FbJsonField.jsonField(CapturedMedia.class.getDeclaredField("mIsRecordedWithMusic"));
                    break;
                default:
                    // Unknown names go to the base class without being cached, so they repeat the
                    // whole path on every call.
                    return super.getJsonField(jsonFieldName);
            }
            } catch (Exception e) {
                // Reflection failures, such as a renamed field, are rethrown as unchecked
                // exceptions because the method declares none.
                throw Throwables.propagate(e);
            }

            // Cached under the JSON name so the next lookup for it returns at the first check.
            fieldCache.put(jsonFieldName, field);
            return field;
        }
    }
}
