/*
 * One shared CallerContext that tags both text components BodyBlueTextAddOn builds.
 */
package app.feed;

import com.facebook.common.callercontext.CallerContext;

public final class BodyBlueTextCallerContext {
    public static final CallerContext CALLER_CONTEXT = CallerContext.A09("BodyBlueTextAddOn");
}
