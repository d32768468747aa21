/*
 * Fields start with no participants and the NONE customization. withKey returns the builder for
 * chaining, but setParticipants does not.
 */
package app.feed;

import android.net.Uri;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadParticipant;
import com.google.common.collect.ImmutableList;

/** Builds a ThreadSummary. */
public final class ThreadSummaryBuilder {
    public ThreadKey threadKey;
    public String name;
    public ImmutableList<ThreadParticipant> participants = ImmutableList.of();
    public ThreadCustomization2 customization = ThreadCustomization2.NONE;
    public Uri imageUri;

    public ThreadSummaryBuilder withKey(ThreadKey threadKey) {
        this.threadKey = threadKey;
        return this;
    }

    /**
     * Takes a raw list and stores it as given; a null here replaces the empty default.
     */
    public void setParticipants(ImmutableList participants) {
        this.participants = participants;
    }
}
