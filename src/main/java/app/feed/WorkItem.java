package app.feed;

import android.content.Intent;

/** One queued piece of work of a {@link JobService}: its intent, and the call that marks it done. */
public interface WorkItem {
    Intent getIntent();

    void complete();
}
