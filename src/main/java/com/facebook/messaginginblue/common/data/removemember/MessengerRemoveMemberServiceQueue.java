package com.facebook.messaginginblue.common.data.removemember;

import com.google.inject.BindingAnnotation;

/**
 * Guice qualifier that separates this queue binding from others of the same type.
 */
@BindingAnnotation
public @interface MessengerRemoveMemberServiceQueue {
}
