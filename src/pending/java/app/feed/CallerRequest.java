package app.feed;

import com.facebook.common.callercontext.CallerContext;

public final class CallerRequest {
    public final String name;
    public final CallerContext callerContext;

    public CallerRequest(String str, CallerContext callerContext) {
        this.name = str;
        // callerContext is checked for null before it is stored, and name is not checked.
        Preconditions5.checkNotNull(callerContext);
        this.callerContext = callerContext;
    }

}
