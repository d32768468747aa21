package com.facebook.goodwill.publish;

import com.google.inject.BindingAnnotation;

/**
 * Guice qualifier that marks the binding used as the upload queue.
 */
@BindingAnnotation
public @interface GoodwillPublishUploadQueue {
}
