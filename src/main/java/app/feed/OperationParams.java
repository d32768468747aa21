package app.feed;

import android.os.Bundle;

import com.facebook.common.callercontext.CallerContext;

/** What a background-service handler receives: the operation's type name, its parameters and who asked. */
public final class OperationParams {
    public final String type;
    public final Bundle extras;
    public final CallerContext callerContext;

    public OperationParams(String type, Bundle extras, CallerContext callerContext) {
        this.type = type;
        this.extras = extras;
        this.callerContext = callerContext;
    }
}
