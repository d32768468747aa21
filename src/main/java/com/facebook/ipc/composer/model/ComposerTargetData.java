package com.facebook.ipc.composer.model;

import app.feed.ComposerTargetDataBuilder;
import app.feed.TargetType;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/** Where a composer posts: the target's id, kind, name and picture (and a group's post status). */
public final class ComposerTargetData implements Serializable {
  /**
   * Parcels it inside other models (intents carry it as Serializable). Its creator,
   * ParcelableModelsCreator (case 76), stands aside, so CREATOR builds it here.
   */
  public static final Parcelable.Creator<ComposerTargetData> CREATOR = new Parcelable.Creator<ComposerTargetData>() {
    @Override
    public ComposerTargetData createFromParcel(Parcel parcel) {
      return new ComposerTargetData(parcel);
    }

    @Override
    public ComposerTargetData[] newArray(int size) {
      return new ComposerTargetData[size];
    }
  };
  public final long targetId;
  public final TargetType targetType;
  public final String targetName;
  public final String targetProfilePicUri;
  /** For a group: whether the viewer may post there, and with or without approval. */
  public final com.facebook.graphql.enums.GraphQLGroupPostStatus groupPostStatus;

  public ComposerTargetData(ComposerTargetDataBuilder builder) {
    this.targetId = builder.targetId;
    this.targetType = builder.targetType;
    this.targetName = builder.targetName;
    this.targetProfilePicUri = builder.targetProfilePicUri;
    this.groupPostStatus = builder.groupPostStatus;
  }

  /** Reads the fields in the order writeToParcel writes them. */
  public ComposerTargetData(Parcel parcel) {
    this.targetId = parcel.readLong();
    this.targetType = TargetType.valueOf(parcel.readString());
    this.targetName = parcel.readString();
    this.targetProfilePicUri = parcel.readString();
    this.groupPostStatus = (com.facebook.graphql.enums.GraphQLGroupPostStatus) parcel.readSerializable();
  }

  public void writeToParcel(Parcel parcel, int flag) {
    parcel.writeLong(targetId);
    parcel.writeString(targetType.name());
    parcel.writeString(targetName);
    parcel.writeString(targetProfilePicUri);
    parcel.writeSerializable(groupPostStatus);
  }

  public long getTargetId() {
    return targetId;
  }

  public static ComposerTargetDataBuilder newBuilder() {
    return new ComposerTargetDataBuilder();
  }

  public TargetType getTargetType() {
    return targetType;
  }
}
