/*
 * Runnable that opens the short-form share sheet from a Fragment after the camera returns, using
 * the shared ShortsShareSheetState found through the handler's injector. For the hashtag-profile
 * entry point it first seeds the share sheet data with the hashtag name, but only when no data is
 * stored yet, so earlier text survives. It then starts the share sheet for result with request
 * code 14551, which ShortsCreationResultHandler.onActivityResult routes to handleShareSheetResult.
 */
package app.feed;

import android.content.ComponentName;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.facebook.ipc.inspiration.config.InspirationResultModel;
import com.facebook.shortformvideo.sharesheet.model.CharSequenceParcelable;
import com.facebook.shortformvideo.sharesheet.model.ShortsShareSheetDataModel;

public final class HashtagShareSheetFragmentLauncher implements Runnable {
    @Override
    public final void run() {
        ShortsCreationResultHandler shortsCreationResultHandler = this.handler;
        Intent intent = this.intent;
        ShortsShareSheetState shortsShareSheetState;
        // Seeding applies to this single entry point. Any other value, including null, goes
        // straight to the launch with whatever data the state already holds.
        if ("tap_creation_button_in_short_form_video_hashtag_profile".equals(this.entryPoint)) {
            shortsShareSheetState = (ShortsShareSheetState) ServiceLocator2.getService(0, 41953, shortsCreationResultHandler.injector);
            if (shortsShareSheetState.shareSheetData == null) {
                SharesheetTextState textState = new SharesheetTextState();
                textState.text = new CharSequenceParcelable(intent.getStringExtra("hashtag_name"));
                shortsShareSheetState.shareSheetData = new ShortsShareSheetDataModel(textState);
            }
        }
        // The state is looked up again here so that both branches read shareSheetData after any
        // seeding above.
        shortsShareSheetState = (ShortsShareSheetState) ServiceLocator2.getService(0, 41953, shortsCreationResultHandler.injector);
        Fragment fragment = this.fragment;
        InspirationResultModel inspirationResultModel = (InspirationResultModel) intent.getParcelableExtra("extra_result_model");
        // The extras carry the camera's result model and the current share sheet data, which may
        // still be null when nothing was seeded or stored.
        Intent shareSheetIntent = new Intent().setComponent(shortsShareSheetState.shareSheetComponent.get()) .putExtra("target_fragment", 784) .putExtra("inspiration_result_model", inspirationResultModel) .putExtra("shorts_share_sheet_data", shortsShareSheetState.shareSheetData);
        com.facebook.content.SecureContextHelper navigator = ActivityHost.getInstance().getNavigator();
        // Starting for result from the fragment delivers the outcome back to that fragment under
        // code 14551.
        navigator.startForResult(shareSheetIntent, 14551, fragment);
    }

    public HashtagShareSheetFragmentLauncher(ShortsCreationResultHandler handler, String mEntryPoint, Intent mIntent, Fragment mFragment) {
        this.handler = handler;
        this.entryPoint = mEntryPoint;
        this.intent = mIntent;
        this.fragment = mFragment;
    }

    public final ShortsCreationResultHandler handler;
    public final String entryPoint;
    public final Intent intent;
    public final Fragment fragment;

    public static final String __redex_internal_original_name = "com.facebook.shortformvideo.creationhandler.FbShortsVideoCreationResultHandler$1";
}
