package app.feed;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.facebook.facecast.broadcast.sharesheet.FacecastIntegratedSharesheetFragment;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.lasso.R;
import com.facebook.privacy.model.AudiencePickerModel;
import com.facebook.sharing.audience.models.SelectedAudienceModel;
import com.google.common.collect.ImmutableList;

/**
 * Hears the share sheet's back stack: when the audience picker is closed (popped), its chosen
 * people become the sheet's audience (friends but them in the picker's "friends except" mode,
 * only them in the other) through the list's audience-selected handler, the picker's frame hides
 * and the sheet's title comes back.
 */
public final class AudiencePickerCallback implements FragmentManager.OnBackStackChangedListener {
    public final FacecastIntegratedSharesheetFragment fragment;
    public final AudiencePickerInclusionExclusionFragment pickerFragment;

    public AudiencePickerCallback(FacecastIntegratedSharesheetFragment fragment, AudiencePickerInclusionExclusionFragment pickerFragment) {
        this.fragment = fragment;
        this.pickerFragment = pickerFragment;
    }

    @Override
    public void onBackStackChanged() {
        FragmentManagerHolder fragmentManager = fragment.getFragmentManagerHolder();
        if (fragmentManager.getBackStackCount() > 0) {
            return;
        }
        fragmentManager.backStackListeners.remove(this);
        fragment.customFragmentFrame.setVisibility(View.GONE);
        AudiencePickerModel model = pickerFragment.buildAudiencePickerModel();
        // The "friends except" mode keeps its people in friendListIds, the other in userIds.
        boolean except = pickerFragment.selectionMode == ComponentTypes.DEFAULT;
        ImmutableList.Builder<String> ids = ImmutableList.builder();
        for (Object member : except ? model.friendListIds : model.userIds) {
            ids.add(((GQLTypeModelWTreeShape1S0000000) member).getStringField(475));
        }
        fragment.sharesheetController.audiencePickerModel = model;
        fragment.sharesheetController.hasChanged = true;
        SelectedAudienceHolder holder = new SelectedAudienceHolder();
        holder.selectedAudience = new SelectedAudienceModel(Constants.PRIVACY_EXCLUDED, pickerFragment.selectionMode, ids.build());
        FacecastIntegratedSharesheetFragment.setupTitleBarSaveButton(fragment, fragment.metadata.audioLive
                ? R.string.facecast_sharesheet_live_audio_settings_title : R.string.facecast_sharesheet_live_settings_title);
        fragment.sharesheetListener.audienceSelectedHandler.dispatch(holder);
    }
}
