package com.facebook.ipc.stories.model;

/** A story bucket: one owner's stories, with its id and type. */
public abstract class StoryBucket {
    public abstract String getId();

    public abstract int getBucketType();
}
