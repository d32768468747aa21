/*
 * Holds the bottom sheet listener that PostShareBottomSheetComponent calls to dismiss the sheet
 * after a share action.
 */
package app.feed;

import com.facebook.common.callercontext.CallerContext;

public final class WorkShareBottomSheetLauncher {
    public static final CallerContext CALLER_CONTEXT = CallerContext.A09("WorkShareBottomSheetLauncher");
    public BottomSheetBuilderListener listener;
}
