/*
 * Guice binding annotation, kept at runtime, that separates injected bindings of one type.
 */
package com.facebook.goodwill.publish;

import com.google.inject.BindingAnnotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@BindingAnnotation
@Retention(RetentionPolicy.RUNTIME)
public @interface GoodwillPublishUploadQueue {
}
