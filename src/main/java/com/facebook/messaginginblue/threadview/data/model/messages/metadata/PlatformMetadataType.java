package com.facebook.messaginginblue.threadview.data.model.messages.metadata;

/** The kinds of platform metadata a message carries; ice-breaker quick replies open a conversation with a business. */
public enum PlatformMetadataType {
    QUICK_REPLIES,
    ICE_BREAKER_QUICK_REPLIES
}
