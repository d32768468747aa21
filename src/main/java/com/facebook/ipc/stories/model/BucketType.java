package com.facebook.ipc.stories.model;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Marks an int that holds a story bucket type. */
@Retention(RetentionPolicy.SOURCE)
public @interface BucketType {
}
