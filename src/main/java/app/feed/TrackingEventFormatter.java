/*
 * Formats an event name and its Bundle extras as indented key=>value lines for printing, hiding
 * the value stored under the tracking string key.
 */
package app.feed;

import android.os.Bundle;

import java.util.Iterator;

public final class TrackingEventFormatter {
    public final GatekeeperStore3 logger;

    public TrackingEventFormatter(InjectorContext injectorContext) {
        this.logger = ContextHelperFactory.create(injectorContext);
    }

    /**
     * A null bundle yields only the event line. formatEvent("click", bundle with a=1) gives an
     * "event=click" line followed by "  a=>1", with keys in the bundle's keySet order.
     */
    public static String formatEvent(String str, Bundle bundle) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("event=" + str + "\n");
        if (bundle == null) {
            return stringBuilder.toString();
        }
        Iterator it = bundle.keySet().iterator();
        while (it.hasNext()) {
            String key = (String) it.next();
            if ("tracking_string".equals(key)) {
                stringBuilder.append("  " + key + "=>(omitted for printout)\n");
            } else {
                stringBuilder.append("  " + key + "=>" + bundle.get(key) + "\n");
            }
        }
        return stringBuilder.toString();
    }
}
