/*
 * On click, mutes the thread until 86,400,000 ms, which is 24 hours, past the clock's current
 * time.
 */
package app.feed;

import android.view.View;

import java.util.Date;

public final class SnoozeClickListener implements View.OnClickListener {
    public final ThreadMuteController holder;
    public final String threadId;

    public SnoozeClickListener(ThreadMuteController threadMuteController, String threadId) {
        this.holder = threadMuteController;
        this.threadId = threadId;
    }

    @Override
    public final void onClick(View view) {
        Date date = new Date(((Clock) ServiceLocator2.getInstance(1, 26049, this.holder.queue)).now() + 86400000L);
        // The string id must parse as a long, or parseLong throws NumberFormatException out of
        // onClick.
        this.holder.muteStore.muteUntil(Long.parseLong(this.threadId), date.getTime());
    }
}
