/*
 * Records a client-side feed edge: a dedup key, a ranking time, a fetch time, and an optional file
 * path and ad id. Short JSON keys keep the stored form small. Identity uses only the fetch time
 * and the dedup key.
 */
package com.facebook.feed.freshfeed.skipmaterialization;

import app.feed.StringUtil;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.fasterxml.jackson.annotation.JsonProperty;

@AutoGenJsonDeserializer
public class ClientEdgeMetaData {
  @JsonProperty("id")
  public String mDedupKey;
  @JsonProperty("t")
  public long mStoryRankingTime;
  @JsonProperty("fa")
  public long mFetchedAt;
  @JsonProperty("f")
  public String mFilePath;

  @JsonProperty("aid")
  public String mAdId;

  /**
   * Used by deserialization. The explicit nulls match the defaults that Java would assign anyway.
   */
  public ClientEdgeMetaData() {
    mFilePath = null;
    mAdId = null;
  }
  

  /**
   * mAdId is not set here and stays null.
   */
  public ClientEdgeMetaData(String dedupKey,
                            long storyRankingTime,
                            long fetchedAt,
                            String filePath) {
    mDedupKey = dedupKey;
    mStoryRankingTime = storyRankingTime;
    mFetchedAt = fetchedAt;
    mFilePath = filePath;
  }

  // Lazily computed hash; Integer.MIN_VALUE means not computed yet.
  public int cachedHashCode = Integer.MIN_VALUE;

  /**
   * Two objects are equal only when their fetch times match and both dedup keys are non-empty and
   * equal. If either key is null or empty, the result is false even against the same object.
   */
  @Override
  public final boolean equals(Object obj) {
    if (obj == null || !(obj instanceof ClientEdgeMetaData)) {
      return false;
    }

    final ClientEdgeMetaData other = (ClientEdgeMetaData) obj;
    if (mFetchedAt != other.mFetchedAt) {
      return false;
    }

    if (!StringUtil.isEmpty(mDedupKey) && !StringUtil.isEmpty(other.mDedupKey)) {
      return mDedupKey.equals(other.mDedupKey);
    }
    return false;
  }

  /**
   * The hash is 31 times the low 32 bits of mFetchedAt plus the key's hash. For example, fetchedAt
   * 2 with key "a" gives 62 + 97 = 159, and a null key gives 0. The result is cached on first use,
   * so changing a field later does not change the hash.
   */
  @Override
  public final int hashCode() {
    if (cachedHashCode != Integer.MIN_VALUE) {
      return cachedHashCode;
    }

    if (null != mDedupKey) {
      cachedHashCode = 31 * (int) mFetchedAt + mDedupKey.hashCode();
    } else {
      cachedHashCode = 0;
    }

    return cachedHashCode;
  }

  @Override
  public final String toString() {
    return mDedupKey == null ? super.toString() : mDedupKey;
  }
}
