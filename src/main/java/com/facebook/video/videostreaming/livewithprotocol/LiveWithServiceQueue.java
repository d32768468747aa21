package com.facebook.video.videostreaming.livewithprotocol;

import com.google.inject.BindingAnnotation;

/**
 * Binding qualifier for LiveWith service queues.
 */
@BindingAnnotation
public @interface LiveWithServiceQueue {}
