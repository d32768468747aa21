package app.feed;

import java.util.ArrayList;
import java.util.List;

/** Collects the listeners and handlers that the upload manager hands to the video upload SDK. */
public final class UploadSdkBuilder {
    public final List listeners = new ArrayList();
    public final List handlers = new ArrayList();
}
