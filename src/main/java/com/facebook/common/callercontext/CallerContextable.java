package com.facebook.common.callercontext;

/** Marks a class that names itself as the caller (CallerContext) of the fetches it makes. */
public interface CallerContextable {
}
