package com.facebook.composer.publish.common;

/** The back end's answer to a post's create mutation: the story id it made. */
public final class CreateMutationResult {
    public String storyId;
}
