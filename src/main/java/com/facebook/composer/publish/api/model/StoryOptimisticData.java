package com.facebook.composer.publish.api.model;

/** What the feed shows of a story before the back end has it: its text and media, as the composer made them. */
public final class StoryOptimisticData {
    public String text;
    public com.google.common.collect.ImmutableList mediaUris;
}
