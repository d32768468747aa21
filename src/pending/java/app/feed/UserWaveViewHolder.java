/*
 * Holds a final reference to one UserWaveView, set at construction.
 */
package app.feed;

import com.facebook.messaging.lightweightactions.ui.wave.UserWaveView;

public final class UserWaveViewHolder {
    public final UserWaveView view;

    public UserWaveViewHolder(UserWaveView userWaveView) {
        this.view = userWaveView;
    }
}
