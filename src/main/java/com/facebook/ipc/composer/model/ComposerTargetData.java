package com.facebook.ipc.composer.model;

import app.feed.ComposerTargetDataBuilder;
import app.feed.TargetType;

import java.io.Serializable;

/** Where a composer posts: the target's id, kind, name and picture (and a group's post status). */
public final class ComposerTargetData implements Serializable {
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

  public static ComposerTargetDataBuilder newBuilder() {
    return new ComposerTargetDataBuilder();
  }

  public TargetType getTargetType() {
    return targetType;
  }
}
