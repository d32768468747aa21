package com.facebook.ui.media.attachments.source;

import app.feed.MediaSendMode;
import app.feed.MediaSendOrigin;

/** Where a media resource to send came from: the composer surface and how it was chosen. */
public final class MediaResourceSendSource {
    public final MediaSendOrigin origin;
    public final MediaSendMode mode;

    public MediaResourceSendSource(MediaSendOrigin origin, MediaSendMode mode) {
        this.origin = origin;
        this.mode = mode;
    }
}
