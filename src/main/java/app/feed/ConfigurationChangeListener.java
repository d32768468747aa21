/*
 * Single-method callback that is handed an Android Configuration when invoked.
 */
package app.feed;

import android.content.res.Configuration;

public interface ConfigurationChangeListener {
    void onConfigurationChanged(Configuration configuration);
}
