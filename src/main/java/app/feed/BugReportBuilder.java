package app.feed;

import android.net.Uri;

import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;

/** A bug report being put together: what the reporter wrote and the screenshots taken for it. */
public final class BugReportBuilder {
    public String description = "";
    private final List<Uri> screenshotUris = new ArrayList<>();

    public BugReportBuilder addScreenshotUri(Uri uri) {
        screenshotUris.add(uri);
        return this;
    }

    public ImmutableList getScreenshotUris() {
        return ImmutableList.copyOf(screenshotUris);
    }
}
