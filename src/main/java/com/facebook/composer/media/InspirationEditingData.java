package com.facebook.composer.media;

/** What the inspiration camera records of its editing of a composer item: the camera session it came from. */
public final class InspirationEditingData {
    public final String inspirationSessionId;

    public InspirationEditingData(String inspirationSessionId) {
        this.inspirationSessionId = inspirationSessionId;
    }
}
