package com.facebook.video.videostreaming.livewithprotocol;

import com.google.inject.BindingAnnotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Binding qualifier for LiveWith service queues.
 */
@BindingAnnotation
@Retention(RetentionPolicy.RUNTIME)
public @interface LiveWithServiceQueue {}
