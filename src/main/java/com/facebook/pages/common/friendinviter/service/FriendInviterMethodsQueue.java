package com.facebook.pages.common.friendinviter.service;

import com.google.inject.BindingAnnotation;

/**
 * Guice binding annotation that marks the friend-inviter queue binding apart from others of the
 * same type.
 */
@BindingAnnotation
public @interface FriendInviterMethodsQueue {
}
