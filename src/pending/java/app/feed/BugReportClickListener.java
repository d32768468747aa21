/*
 * Opens a prefilled bug report for the plugin's video when a view is clicked, posting the request
 * on the event bus.
 */
package app.feed;

import android.view.View;

import com.google.common.base.Optional;

public final class BugReportClickListener implements View.OnClickListener {
    public final VideoBugReporterPlugin plugin;

    public BugReportClickListener(VideoBugReporterPlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public final void onClick(View view) {
        // The bus is fetched from the plugin's provider on every click, not cached in a field.
        EventBus bus = (EventBus) this.plugin.eventBusProvider.get();
        
        BugReportBuilder2 builder = new BugReportBuilder2();
        // The clicked view's context is used to build the report.
        builder.setContext(view.getContext());
        builder.setCategory(BugReportCategory.FEED_STORY);
        
        // The task ID is a fixed value that is the same for every report.
        builder.taskId = Optional.of(384567634994691L);
        
        StringBuilder sb = new StringBuilder();
        sb.append("Video is not playing/stalling in good network condition. Assign to Android Playback Triage oncall. VideoId: ");
        // A null video ID is written as the text "null", since StringBuilder appends it that way.
        sb.append(plugin.videoId);
        sb.append(". (Replace this text if it is not what you're trying to report)");
        builder.description = sb.toString();
        
        BugReportRequest request = new BugReportRequest(builder);
        // Posting only hands the request to the bus, and the listeners on the bus decide how it is
        // shown.
        bus.post(request);
    }
}
