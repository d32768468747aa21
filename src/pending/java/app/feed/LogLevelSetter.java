/*
 * Passes each requested log level unchanged to Log.setLogLevel.
 */
package app.feed;

import com.facebook.msys.mci.Log;

public final class LogLevelSetter implements LogLevelListener {
    @Override
    public final void setLogLevel(int i) {
        Log.setLogLevel(i);
    }
}
