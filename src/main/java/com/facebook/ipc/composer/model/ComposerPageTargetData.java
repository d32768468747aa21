package com.facebook.ipc.composer.model;

import app.feed.ComposerPageTargetDataBuilder;

import java.io.Serializable;

/** The page a composer posts to, with its name and picture. */
public final class ComposerPageTargetData implements Serializable {
  public final String pageName;
  public final String pageProfilePicUri;

  public ComposerPageTargetData(ComposerPageTargetDataBuilder builder) {
    this.pageName = builder.pageName;
    this.pageProfilePicUri = builder.pageProfilePicUri;
  }
}
