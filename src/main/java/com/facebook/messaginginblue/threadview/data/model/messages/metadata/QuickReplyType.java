package com.facebook.messaginginblue.threadview.data.model.messages.metadata;

/** How quick replies are laid out above the composer: in a scrolling row, or stacked. */
public enum QuickReplyType {
    HORIZONTAL,
    VERTICAL
}
