/*
 * Maps JSON keys of a predictor config to the reflected fields of FreshFeedPredictorConfig. A
 * process-wide cache means each known key is looked up by reflection only once. getField goes
 * through three steps in order: check the cache, turn the key into an index, then turn the index
 * into a field. Keys it does not know fall through to the base class.
 */
package com.facebook.feed.freshfeed.ranking.predictor;

import com.facebook.common.json.FbJsonDeserializer;
import com.facebook.common.json.FbJsonField;
import com.google.common.base.Throwables;

import java.util.HashMap;
import java.util.Map;

public class FreshFeedPredictorConfigDeserializer extends FbJsonDeserializer {
  // Reflected fields cached per JSON key.
  public static Map fieldCache;
  
  /**
   * Registers the target class with the base deserializer, which then asks getField for each key
   * it meets.
   */
  public FreshFeedPredictorConfigDeserializer() {
    this.init(FreshFeedPredictorConfig.class);
  }
  
  @Override
  public final FbJsonField getField(String fieldName) {
    // Locking on the class object serializes all access to the static cache across every instance,
    // so the lazy creation and the put cannot race.
    synchronized(FreshFeedPredictorConfigDeserializer.class) {
      Map map = fieldCache;
      // On the very first call the map is created and the lookup is skipped, since a new map
      // cannot hold the key.
      if (map == null) {
        fieldCache = new HashMap();
      } else {
        FbJsonField cached = (FbJsonField)map.get(fieldName);
        if (cached != null) {
          return cached;
        }
      }

      FbJsonField field;
      try {
        // The index only links the two switches, and -1 means the key is unknown. For example,
        // "input_dim" becomes 4 and then mInputDim.
        int index = -1;
        switch(fieldName) {
          case "model_uri":
            index = 1;
            break;
          case "server_feature_size":
            index = 7;
            break;
          case "output_dim":
            index = 5;
            break;
          case "max_recent_story_count":
            index = 6;
            break;
          case "recent_story_features":
            index = 9;
            break;
          case "positive_sample_only":
            index = 13;
            break;
          case "target_story_features":
            index = 10;
            break;
          case "global_features":
            index = 11;
            break;
          case "server_feature_version":
            index = 8;
            break;
          case "output_features":
            index = 12;
            break;
          case "model_weights_uri":
            index = 2;
            break;
          case "input_dim":
            index = 4;
            break;
          case "model_name":
            index = 3;
            break;
          case "model_type":
            index = 0;
            break;
          default:
            break;
        }

        switch(index) {
          case 0:
            field = FbJsonField.jsonField(FreshFeedPredictorConfig.class.getDeclaredField("mModelType"));
            break;
          case 1:
            field = FbJsonField.jsonField(FreshFeedPredictorConfig.class.getDeclaredField("mModelUri"));
            break;
          case 2:
            field = FbJsonField.jsonField(FreshFeedPredictorConfig.class.getDeclaredField("mModelWeightsUri"));
            break;
          case 3:
            field = FbJsonField.jsonField(FreshFeedPredictorConfig.class.getDeclaredField("mModelName"));
            break;
          case 4:
            field = FbJsonField.jsonField(FreshFeedPredictorConfig.class.getDeclaredField("mInputDim"));
            break;
          case 5:
            field = FbJsonField.jsonField(FreshFeedPredictorConfig.class.getDeclaredField("mOutputDim"));
            break;
          case 6:
            field = FbJsonField.jsonField(FreshFeedPredictorConfig.class.getDeclaredField("mMaxRecentStoryCount"));
            break;
          case 7:
            field = FbJsonField.jsonField(FreshFeedPredictorConfig.class.getDeclaredField("mServerFeatureSize"));
            break;
          case 8:
            field = FbJsonField.jsonField(FreshFeedPredictorConfig.class.getDeclaredField("mServerFeatureVersion"));
            break;
          case 9:
            // The extra String.class gives the element type of the list, which reflection cannot
            // recover from the generic field type. The other two list fields pass it for the same
            // reason.
            field = FbJsonField.jsonField(FreshFeedPredictorConfig.class.getDeclaredField("mRecentStoryFeatures"), String.class);
            break;
          case 10:
            field = FbJsonField.jsonField(FreshFeedPredictorConfig.class.getDeclaredField("mTargetStoryFeatures"), String.class);
            break;
          case 11:
            field = FbJsonField.jsonField(FreshFeedPredictorConfig.class.getDeclaredField("mGlobalFeatures"), String.class);
            break;
          case 12:
            field = FbJsonField.jsonField(FreshFeedPredictorConfig.class.getDeclaredField("mOutputFeatures"));
            break;
          case 13:
            field = FbJsonField.jsonField(FreshFeedPredictorConfig.class.getDeclaredField("mPositiveSampleOnly"));
            break;
          // Fields from the base class are returned without caching, so an unknown key reaches
          // super.getField again on every call.
          default:
            field = super.getField(fieldName);
            return field;
        }
      } catch (Exception e) {
        // A misspelled field name in getDeclaredField throws NoSuchFieldException. That exception
        // is rethrown unchecked, so a bad mapping fails loudly instead of silently dropping a key.
        throw Throwables.propagate(e);
      }

      // Only keys mapped here get cached. A later call with the same key returns the same
      // FbJsonField object.
      fieldCache.put(fieldName, field);
      return field;
    }
  }
}
