package app.feed;

import android.os.Bundle;

/** The activity that hosts the camera screen: the intent it was opened with and the camera's starting attributes. */
public interface HostActivity {
    IntentData getIntentData();

    AttributeView getCameraAttributes();

    /** The launching intent's data as the camera reads it. */
    final class IntentData {
        public final Bundle extras;

        public IntentData(Bundle extras) {
            this.extras = extras;
        }
    }
}
