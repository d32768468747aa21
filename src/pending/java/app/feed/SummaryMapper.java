/*
 * Maps a GSTModelShape1S0000000 to a Summary built from one AHs value and two A3k values read from
 * it.
 */
package app.feed;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.base.Function;
import com.google.common.base.Preconditions;

public final class SummaryMapper implements Function {
    @Override
    public final Object apply(Object obj) {
        GSTModelShape1S0000000 gSTModelShape1S0000000 = (GSTModelShape1S0000000) obj;
        // A null input fails here with NullPointerException instead of inside the field reads.
        Preconditions.checkNotNull(gSTModelShape1S0000000);
        return new Summary(gSTModelShape1S0000000.AHs(500), gSTModelShape1S0000000.A3k(108), gSTModelShape1S0000000.A3k(37));
    }
}
