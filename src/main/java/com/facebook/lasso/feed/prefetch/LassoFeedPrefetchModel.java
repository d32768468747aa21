package com.facebook.lasso.feed.prefetch;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

/** The prefetched feed file: the ids of the containers to show first. */
@JsonIgnoreProperties(ignoreUnknown = true)
public final class LassoFeedPrefetchModel {
    @JsonProperty("container_ids")
    public List<String> mContainerIDs = new ArrayList<>();
}
