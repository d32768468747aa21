/*
 * Holds a feed predictor model's settings as public fields that JSON fills in, each bound to a
 * snake_case key, with unknown keys ignored. The matching deserializer in this package maps each
 * key to its field by reflection.
 */
package com.facebook.feed.freshfeed.ranking.predictor;

import app.feed.ModelType;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;
import java.util.Map;

@JsonIgnoreProperties(ignoreUnknown = true)
@AutoGenJsonDeserializer
public class FreshFeedPredictorConfig {
	/**
	 * The no-argument constructor sets nothing, so any key missing from the JSON leaves its field
	 * at the Java default: null, 0 or false.
	 */
	public FreshFeedPredictorConfig(){	
	}
	public @JsonProperty("model_uri") String mModelUri;
	public @JsonProperty("model_weights_uri") String mModelWeightsUri;
	public @JsonProperty("model_type") ModelType mModelType;
	public @JsonProperty("model_name") String mModelName;
	public @JsonProperty("input_dim") int mInputDim;
	public @JsonProperty("output_dim") int mOutputDim;
	public @JsonProperty("max_recent_story_count") int mMaxRecentStoryCount;
	public @JsonProperty("server_feature_size") int mServerFeatureSize;
	public @JsonProperty("server_feature_version") String mServerFeatureVersion;
	public @JsonProperty("recent_story_features") List<String> mRecentStoryFeatures;
	public @JsonProperty("target_story_features") List<String> mTargetStoryFeatures;
	public @JsonProperty("global_features") List<String> mGlobalFeatures;
	/**
	 * Maps output feature names to integers. Only the map itself is bound here, with no element
	 * class given.
	 */
	public @JsonProperty("output_features") Map<String, Integer> mOutputFeatures;
	/**
	 * This is false when the key is absent.
	 */
	public @JsonProperty("positive_sample_only") boolean mPositiveSampleOnly;
}
