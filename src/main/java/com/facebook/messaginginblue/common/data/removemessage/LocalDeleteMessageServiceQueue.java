/*
 * Guice binding annotation, retained at runtime so the injector can read it, that qualifies an
 * injected local delete-message service queue.
 */
package com.facebook.messaginginblue.common.data.removemessage;

import com.google.inject.BindingAnnotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@BindingAnnotation
@Retention(RetentionPolicy.RUNTIME)
public @interface LocalDeleteMessageServiceQueue {
}
