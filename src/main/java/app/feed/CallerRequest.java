/*
 * Pairs a name with a caller context; the constructor rejects a null context through checkNotNull,
 * while the name may be null.
 */
package app.feed;

import com.google.common.base.Preconditions;
import com.facebook.common.callercontext.CallerContext;

public final class CallerRequest {
    public final String name;
    public final CallerContext callerContext;

    public CallerRequest(String str, CallerContext callerContext) {
        this.name = str;
        Preconditions.checkNotNull(callerContext);
        this.callerContext = callerContext;
    }

}
