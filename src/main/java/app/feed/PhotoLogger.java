package app.feed;

import com.facebook.common.callercontext.CallerContext;

/** Tags the photo loads of a picker screen with the screen's caller context. */
public final class PhotoLogger {
    public CallerContext callerContext;

    public static PhotoLogger create(InjectorContext injector) {
        return new PhotoLogger();
    }

    public void setCallerContext(CallerContext callerContext) {
        this.callerContext = callerContext;
    }
}
