package app.feed;

import android.os.Bundle;

/** An action a payments screen part asks its host to take: its type and the data it carries. */
public final class ActionEvent {
    public final Integer type;
    public final Bundle extras;
    public final Bundle bundle;

    public ActionEvent(Integer type, Bundle extras) {
        this.type = type;
        this.extras = extras;
        this.bundle = extras;
    }

    public Object getExtra(String key) {
        return extras == null ? null : extras.get(key);
    }
}
