/*
 * Guice binding annotation, kept at runtime, that lets an injection point pick out its own
 * binding.
 */
package com.facebook.config.background.impl;

import com.google.inject.BindingAnnotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@BindingAnnotation
@Retention(RetentionPolicy.RUNTIME)
public @interface ConfigBackgroundQueue {
}
