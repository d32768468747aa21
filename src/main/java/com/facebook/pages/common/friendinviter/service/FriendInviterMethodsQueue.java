/*
 * A Guice binding annotation kept at runtime, so the injector can match bindings qualified with
 * it.
 */
package com.facebook.pages.common.friendinviter.service;

import com.google.inject.BindingAnnotation;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@BindingAnnotation
@Retention(RetentionPolicy.RUNTIME)
public @interface FriendInviterMethodsQueue {
}
