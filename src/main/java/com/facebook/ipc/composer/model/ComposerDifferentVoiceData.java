package com.facebook.ipc.composer.model;

import app.feed.ComposerDifferentVoiceDataBuilder;

import java.io.Serializable;

/** The voice a post is made in when it is not the viewer's own (a page's): its name, picture and the posting user. */
public final class ComposerDifferentVoiceData implements Serializable {
  public final String name;
  public final String profilePicUri;
  public final String userId;
  /** The page the post is made as, when it is one. */
  public final transient com.facebook.auth.viewercontext.ViewerContext viewerContext;

  public ComposerDifferentVoiceData(ComposerDifferentVoiceDataBuilder builder) {
    this.name = builder.name;
    this.profilePicUri = builder.profilePicUri;
    this.userId = builder.userId;
    this.viewerContext = builder.viewerContext;
  }
}
