/*
 * Runnable that opens the short-form share sheet from an Activity after the camera returns; it is
 * the Context-based counterpart of the fragment launcher. For the hashtag-profile entry point it
 * seeds the shared share sheet state with the hashtag name plus a trailing space, but only when no
 * data is stored yet. It then starts the share sheet for result with code 14551, so the outcome
 * arrives at that activity under that code.
 */
package app.feed;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.facebook.ipc.inspiration.config.InspirationResultModel;
import com.facebook.shortformvideo.sharesheet.model.CharSequenceParcelable;
import com.facebook.shortformvideo.sharesheet.model.ShortsShareSheetDataModel;

public final class HashtagShareSheetLauncher implements Runnable {

    public final ShortsCreationResultHandler handler;
    public final String entryPoint;
    public final Intent intent;
    public final Context context;

    @Override
    public final void run() {
        ShortsCreationResultHandler shortsCreationResultHandler = this.handler;
        String str = this.entryPoint;
        Intent intent = this.intent;
        ShortsShareSheetState shortsShareSheetState;
        if ("tap_creation_button_in_short_form_video_hashtag_profile".equals(str)) {
            shortsShareSheetState = (ShortsShareSheetState) ServiceLocator2.getService(0, 41953, shortsCreationResultHandler.injector);
            if (shortsShareSheetState.shareSheetData == null) {
                SharesheetTextState textState = new SharesheetTextState();
                // A name of "cats" becomes "cats ", and a missing extra is appended as the text
                // "null ".
                textState.text = new CharSequenceParcelable(new StringBuilder().append(intent.getStringExtra("hashtag_name")).append(" ").toString());
                shortsShareSheetState.shareSheetData = new ShortsShareSheetDataModel(textState);
            }
        }
        // The state is looked up again so the launch reads shareSheetData after any seeding above;
        // for other entry points it may still be null.
        shortsShareSheetState = (ShortsShareSheetState) ServiceLocator2.getService(0, 41953, shortsCreationResultHandler.injector);
        // The context must be an Activity; any other Context makes this cast throw
        // ClassCastException.
        Activity activity = (Activity) context;
        InspirationResultModel inspirationResultModel = (InspirationResultModel) intent.getParcelableExtra("extra_result_model");
        ComponentName componentName = (ComponentName) shortsShareSheetState.shareSheetComponent.get();
        Intent shareSheetIntent = new Intent().setComponent(componentName) .putExtra("target_fragment", 784) .putExtra("inspiration_result_model", inspirationResultModel) .putExtra("shorts_share_sheet_data", shortsShareSheetState.shareSheetData);
        Navigator navigator = ActivityHost.getInstance().getNavigator();
        navigator.startForResult(shareSheetIntent, 14551, activity);
    }

    public HashtagShareSheetLauncher(ShortsCreationResultHandler handler, String mEntryPoint, Intent mIntent, Context mContext) {
        this.handler = handler;
        this.entryPoint = mEntryPoint;
        this.intent = mIntent;
        this.context = mContext;
    }

    public static final String __redex_internal_original_name = "com.facebook.shortformvideo.creationhandler.FbShortsVideoCreationResultHandler$2";
}
