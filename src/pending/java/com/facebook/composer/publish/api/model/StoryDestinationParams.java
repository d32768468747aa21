/*
 * An immutable value of nine fields: six lists of string ids, a boolean, an optional nested params
 * object and an optional string. Instances come either from a builder, which the JSON deserializer
 * fills, or from an Android Parcel. writeToParcel and the Parcel constructor must use the same
 * field order and format.
 */
package com.facebook.composer.publish.api.model;

import app.feed.Preconditions6;
import feed.StoryDestinationParamsBuilder;

import com.facebook.redex.IndexedParcelableCreator;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;

/**
 * These annotations make Jackson use the two companion classes, so the JSON keys come from those
 * classes and not from the field names.
 */
@JsonDeserialize(using = StoryDestinationParams$Deserializer.class)
@JsonSerialize(using = StoryDestinationParams$Serializer.class)
public final class StoryDestinationParams implements android.os.Parcelable {
  /**
   * Android reads this static CREATOR field to rebuild instances from a Parcel. The argument is
   * passed to IndexedParcelableCreator unchanged.
   */
  public static final android.os.Parcelable.Creator CREATOR = new IndexedParcelableCreator(4);
      
  /**
   * The builder constructor passes each of the six lists to checkNotNull. The Parcel constructor
   * always builds each list, and builds an empty one when the count is 0.
   */
  public final ImmutableList birthdaysStoryIds;
  public final ImmutableList channelIds;
  public final ImmutableList eventIds;
  public final ImmutableList goodwillStoryIds;
  public final ImmutableList groupIds;
  public final boolean isPrivate;
  public final MultiAuthorStoryDestinationParams multiAuthorStoryDestinationParams;
  public final String replyToStoryThreadId;
  public final ImmutableList sendToPageIds;

  /**
   * Stores the builder's list references without copying them. isPrivate and the two optional
   * fields are taken unchecked, so multiAuthorStoryDestinationParams and replyToStoryThreadId may
   * be null.
   */
  public StoryDestinationParams(StoryDestinationParamsBuilder builder) {
    super();
    Preconditions6.checkNotNull(builder.birthdaysStoryIds, "birthdaysStoryIds");
    this.birthdaysStoryIds = builder.birthdaysStoryIds;
    Preconditions6.checkNotNull(builder.channelIds, "channelIds");
    this.channelIds = builder.channelIds;
    Preconditions6.checkNotNull(builder.eventIds, "eventIds");
    this.eventIds = builder.eventIds;
    Preconditions6.checkNotNull(builder.goodwillStoryIds, "goodwillStoryIds");
    this.goodwillStoryIds = builder.goodwillStoryIds;
    Preconditions6.checkNotNull(builder.groupIds, "groupIds");
    this.groupIds = builder.groupIds;
    this.isPrivate = builder.isPrivate;
    this.multiAuthorStoryDestinationParams = builder.multiAuthorStoryDestinationParams;
    this.replyToStoryThreadId = builder.replyToStoryThreadId;
    Preconditions6.checkNotNull(builder.sendToPageIds, "sendToPageIds");
    this.sendToPageIds = builder.sendToPageIds;
  }

  /**
   * Reads fields in exactly the order writeToParcel writes them. Each list is an int count
   * followed by that many strings, so the list "a", "b" arrives as 2, "a", "b". Reading any field
   * out of order shifts every later value.
   */
  public StoryDestinationParams(android.os.Parcel parcel) {
    super();
    String[] values;

    int i = 0;
    int len;
    
    len = parcel.readInt();
    values = new String[len];
    for(i = 0;i < len;) {
      values[i] = parcel.readString();
      i++;
    }
    // ImmutableList.copyOf rejects null elements, so a null string read from the parcel throws
    // NullPointerException here.
    this.birthdaysStoryIds = ImmutableList.<String>copyOf(values);
    
    len = parcel.readInt();
    values = new String[len];
    for(i = 0;i < len;) {
      values[i] = parcel.readString();
      i++;
    }
    this.channelIds = ImmutableList.<String>copyOf(values);
    
    len = parcel.readInt();
    values = new String[len];
    for(i = 0;i < len;) {
      values[i] = parcel.readString();
      i++;
    }
    this.eventIds = ImmutableList.<String>copyOf(values);
    
    len = parcel.readInt();
    values = new String[len];
    for(i = 0;i < len;) {
      values[i] = parcel.readString();
      i++;
    }
    this.goodwillStoryIds = ImmutableList.<String>copyOf(values);
    
    len = parcel.readInt();
    values = new String[len];
    for(i = 0;i < len;) {
      values[i] = parcel.readString();
      i++;
    }
    this.groupIds = ImmutableList.<String>copyOf(values);
    // Only 1 reads as true. writeToParcel writes 1 or 0.
    this.isPrivate = parcel.readInt() == 1;
    // Presence marker: 0 means null was written and no payload follows. Any other value means the
    // nested object follows.
    if(parcel.readInt() == 0) {
      this.multiAuthorStoryDestinationParams = null;
    }
    else {
      this.multiAuthorStoryDestinationParams = (MultiAuthorStoryDestinationParams) parcel.readParcelable(MultiAuthorStoryDestinationParams.class.getClassLoader());
    }
    if(parcel.readInt() == 0) {
      this.replyToStoryThreadId = null;
    }
    else {
      this.replyToStoryThreadId = parcel.readString();
    }
    len = parcel.readInt();
    values = new String[len];
    for(i = 0;i < len;) {
      values[i] = parcel.readString();
      i++;
    }
    this.sendToPageIds = ImmutableList.<String>copyOf(values);
  }

  /**
   * Compares all nine fields. The flag is compared with ==, and everything else goes through
   * Preconditions6.equal.
   */
  @Override
  public boolean equals(Object obj) {
    if(this == obj) {
      return true;
    }
    if(!(obj instanceof StoryDestinationParams)) {
      return false;
    }
    StoryDestinationParams other = (StoryDestinationParams)obj;
    
    if(!(Preconditions6.equal(this.birthdaysStoryIds, other.birthdaysStoryIds) && Preconditions6.equal(this.channelIds, other.channelIds) && Preconditions6.equal(this.eventIds, other.eventIds) && Preconditions6.equal(this.goodwillStoryIds, other.goodwillStoryIds) && Preconditions6.equal(this.groupIds, other.groupIds) && this.isPrivate == other.isPrivate && Preconditions6.equal(this.multiAuthorStoryDestinationParams, other.multiAuthorStoryDestinationParams) && Preconditions6.equal(this.replyToStoryThreadId, other.replyToStoryThreadId) && Preconditions6.equal(this.sendToPageIds, other.sendToPageIds))) {
      return false;
    }
    else {
      return true;
    }
  }

  /**
   * Folds the same nine fields that equals compares, in declaration order, starting from 1.
   * Changing equals means changing this too.
   */
  @Override
  public int hashCode() {
    int hash = Preconditions6.hash(1, this.birthdaysStoryIds);
    hash = Preconditions6.hash(hash, this.channelIds);
    hash = Preconditions6.hash(hash, this.eventIds);
    hash = Preconditions6.hash(hash, this.goodwillStoryIds);
    hash = Preconditions6.hash(hash, this.groupIds);
    hash = Preconditions6.hashBoolean(hash, this.isPrivate);
    hash = Preconditions6.hash(hash, this.multiAuthorStoryDestinationParams);
    hash = Preconditions6.hash(hash, this.replyToStoryThreadId);
    hash = Preconditions6.hash(hash, this.sendToPageIds);
    return hash;
  }

  /**
   * 0 tells Android that the flattened form holds no file descriptors.
   */
  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Null optional fields print as null through string concatenation.
   */
  @Override
  public String toString() {
    return  "StoryDestinationParams{"  + "birthdaysStoryIds=" + this.birthdaysStoryIds + ", "  + "channelIds=" + this.channelIds + ", "  + "eventIds=" + this.eventIds + ", "  + "goodwillStoryIds=" + this.goodwillStoryIds + ", "  + "groupIds=" + this.groupIds + ", "  + "isPrivate=" + this.isPrivate + ", "  + "multiAuthorStoryDestinationParams=" + this.multiAuthorStoryDestinationParams + ", "  + "replyToStoryThreadId=" + this.replyToStoryThreadId + ", "  + "sendToPageIds=" + this.sendToPageIds + "}" ;
  }

  /**
   * Each list is written as its size, then each string. The flag is written as 1 or 0. Each
   * optional field is written as 0 alone, or as 1 followed by the value. flags is passed on to the
   * nested writeParcelable.
   */
  @Override
  public void writeToParcel(android.os.Parcel dest, int flags) {
    dest.writeInt(this.birthdaysStoryIds.size());
    Iterator iterator = this.birthdaysStoryIds.iterator();
    while(iterator.hasNext()) {
      dest.writeString((String)iterator.next());
    }
    dest.writeInt(this.channelIds.size());
    iterator = this.channelIds.iterator();
    while(iterator.hasNext()) {
      dest.writeString((String)iterator.next());
    }
    dest.writeInt(this.eventIds.size());
    iterator = this.eventIds.iterator();
    while(iterator.hasNext()) {
      dest.writeString((String)iterator.next());
    }
    dest.writeInt(this.goodwillStoryIds.size());
    iterator = this.goodwillStoryIds.iterator();
    while(iterator.hasNext()) {
      dest.writeString((String)iterator.next());
    }
    dest.writeInt(this.groupIds.size());
    iterator = this.groupIds.iterator();
    while(iterator.hasNext()) {
      dest.writeString((String)iterator.next());
    }
    dest.writeInt(this.isPrivate ? 1 : 0);
    if(this.multiAuthorStoryDestinationParams == null) {
      dest.writeInt(0);
    }
    else {
      dest.writeInt(1);
      dest.writeParcelable(this.multiAuthorStoryDestinationParams, flags);
    }
    if(this.replyToStoryThreadId == null) {
      dest.writeInt(0);
    }
    else {
      dest.writeInt(1);
      dest.writeString(this.replyToStoryThreadId);
    }
    dest.writeInt(this.sendToPageIds.size());
    iterator = this.sendToPageIds.iterator();
    while(iterator.hasNext()) {
      dest.writeString((String)iterator.next());
    }
  }
}
