/*
 * Hosts the media picker screen: on first creation it builds an argument bundle for a
 * PickerFragment and adds it to the layout container, and afterwards it routes back presses to
 * that fragment. The arguments come from one of two sources. A launch URI containing the photo
 * layouts CTA marker gets settings built right here. Any other launch copies the caller's intent
 * extras through. The injection scope made at the start of onActivityCreate is what the later
 * service lookup resolves against.
 */
package com.facebook.composer.media.picker.fragment;

import app.feed.ScopedProvider2;
import app.feed.ServiceLocator2;
import app.feed.Preconditions6;
import app.feed.ComposerConfigFactory;
import app.feed.ComposerContext;
import app.feed.ErrorMessage;
import androidx.fragment.app.FragmentTransaction;
import app.feed.MediaEntryPointConverter;
import app.feed.PageLoggable;
import app.feed.PhotoFilter;
import app.feed.PickerConfigBuilder;
import app.feed.PickerFragment;
import app.feed.SessionIdProvider;
import app.feed.Toaster2;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.facebook.base.activity.FbFragmentActivity;
import com.facebook.ipc.simplepicker.SimplePickerLauncherConfiguration;
import com.facebook.lasso.R;

public class MediaPickerActivity extends FbFragmentActivity implements PageLoggable {
    public ScopedProvider2 mInjectionScope;
    public PickerFragment mPickerFragment;

    @Override
    public final void onActivityCreate(Bundle bundle) {
        super.onActivityCreate(bundle);

        // Must exist before the toaster lookup below, which resolves through this scope.
        mInjectionScope = new ScopedProvider2(1, ServiceLocator2.get(this));

        setContentView(R.layout.simple_picker_layout);
        Intent activityIntent = getIntent();
        // A fragment already in the container, as after the activity is recreated, is reused, so
        // no second fragment is added and the arguments are not rebuilt.
        this.mPickerFragment = (PickerFragment) getHostFragmentManager().findFragmentById(R.id.fragment_container);
        if (this.mPickerFragment == null) {
            String intentUriString = activityIntent.getStringExtra("key_uri");
            boolean isMediaPickerCTA = false;

            // isEmpty guards a missing or empty key_uri extra, which takes the normal path.
            if (!TextUtils.isEmpty(intentUriString) && intentUriString.contains("photo_layouts_cta")) {
                isMediaPickerCTA = true;
            }
            // The CTA user is told that at least two photos are needed before the picker appears.
            if (isMediaPickerCTA) {
                Toaster2 toaster = (Toaster2) ServiceLocator2.getService(0, 8977, this.mInjectionScope);
                ErrorMessage message = new ErrorMessage(R.string.composer_photo_layouts_cta_requires_at_least_2_photos);
                message.gravity = 49;
                toaster.show(message);
            }
            this.mPickerFragment = new PickerFragment();
            Bundle bundle2;
            if (isMediaPickerCTA) {
                bundle2 = new Bundle();
                // The CTA path has no waterfall id from a caller, so a fresh session id is used
                // instead.
                bundle2.putString("extra_simple_picker_launcher_waterfall_id", SessionIdProvider.get().toString());
                PickerConfigBuilder builder2 = new PickerConfigBuilder(MediaEntryPointConverter.PHOTO_LAYOUTS_CTA);
                builder2.composerConfiguration = ComposerConfigFactory.create(ComposerContext.NEWSFEED, "photo_layouts_cta").build();
                PhotoFilter photoFilter = PhotoFilter.PHOTO_ONLY;
                builder2.settings.mediaType = photoFilter;
                Preconditions6.checkNotNull(photoFilter, "supportedMediaType");
                // Marks supportedMediaType as explicitly set, following the presentFieldNames
                // convention that the models in this package also use.
                builder2.settings.presentFieldNames.add("supportedMediaType");
                // Camera is off and only albums and the camera roll are shown. The picker is
                // flagged as launched from this activity and limited to sharing to story.
                builder2.settings.enableCamera = false;
                builder2.settings.showAlbums = true;
                builder2.settings.showCameraRoll = true;
                builder2.isOriginMediaPicker = true;
                builder2.shareToStoryOnly = true;
                bundle2.putParcelable("extra_simple_picker_launcher_settings", new SimplePickerLauncherConfiguration(builder2));
            } else {
                bundle2 = new Bundle();
                bundle2.putString("extra_simple_picker_launcher_waterfall_id", activityIntent.getStringExtra("extra_simple_picker_launcher_waterfall_id"));
                bundle2.putParcelable("extra_simple_picker_launcher_settings", activityIntent.getParcelableExtra("extra_simple_picker_launcher_settings"));
                // The surface flag is copied only when the caller sent it, so the arguments can
                // tell an absent flag from false. The values below always land in the bundle,
                // defaulting to false or 0.
                if (activityIntent.hasExtra("extra_media_picker_surface_flag")) {
                    bundle2.putBoolean("extra_media_picker_surface_flag", activityIntent.getBooleanExtra("extra_media_picker_surface_flag", false));
                }
                bundle2.putBoolean("origin_media_picker_activity", activityIntent.getBooleanExtra("origin_media_picker_activity", false));
                bundle2.putInt("camera_roll_source", activityIntent.getIntExtra("camera_roll_source", 0));
                bundle2.putBoolean("should_share_to_story_only", activityIntent.getBooleanExtra("should_share_to_story_only", false));
            }
            this.mPickerFragment.setArguments(bundle2);
            FragmentTransaction transaction = getHostFragmentManager().beginTransaction();
            transaction.add(R.id.fragment_container, this.mPickerFragment);
            transaction.commit();
            // Runs the add at once, so the fragment is attached before onActivityCreate returns
            // rather than on a later pass.
            getHostFragmentManager().executePendingTransactions();
        }
    }

    @Override
    public final void onBackPressed() {
        // While a fragment exists, the fragment decides what back does; the default handling runs
        // only when there is none.
        if (this.mPickerFragment != null) {
            this.mPickerFragment.handleBackPress(true);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public final String getFragmentTag() {
        return "media_picker_fragment";
    }
}
