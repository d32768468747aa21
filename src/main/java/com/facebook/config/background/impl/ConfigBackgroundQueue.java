package com.facebook.config.background.impl;

import com.google.inject.BindingAnnotation;

/**
 * Binding qualifier for injections that refer to the config background queue.
 */
@BindingAnnotation
public @interface ConfigBackgroundQueue {
}
