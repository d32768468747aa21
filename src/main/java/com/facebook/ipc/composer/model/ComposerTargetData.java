package com.facebook.ipc.composer.model;

import app.feed.ComposerTargetDataBuilder;
import app.feed.TargetType;

import java.io.Serializable;

/** Where a composer posts: the target's id, kind, name and picture. */
public final class ComposerTargetData implements Serializable {
  public final long targetId;
  public final TargetType targetType;
  public final String targetName;
  public final String targetProfilePicUri;

  public ComposerTargetData(ComposerTargetDataBuilder builder) {
    this.targetId = builder.targetId;
    this.targetType = builder.targetType;
    this.targetName = builder.targetName;
    this.targetProfilePicUri = builder.targetProfilePicUri;
  }

  public static ComposerTargetDataBuilder newBuilder() {
    return new ComposerTargetDataBuilder();
  }

  public TargetType getTargetType() {
    return targetType;
  }
}
