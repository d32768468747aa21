// Stand-in for the maker's RTI client logger (part of the realtime client library): writes each
// message to the device log.
package X;

import android.util.Log;

public final class RtiLogger {
    public void log(String message) {
        Log.i("RtiLogger", message);
    }
}
