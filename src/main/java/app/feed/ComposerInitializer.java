/*
 * Fills the attribute store with the defaults the composer needs, then reconciles the stored
 * account with the current profile. Each configuration is created only when its key is empty, so
 * repeated handle calls keep earlier state. When the stored account is missing or no longer
 * matches the profile, the code rebuilds the account from the profile, the share option
 * availability from the account and installed handlers, and the composer's share flags from the
 * account, handlers and saved preferences. If seed metadata was given, a clear-camera confirmation
 * dialog is then built once and dispatched as a confirmation request rather than shown here.
 */
package app.feed;

import X.MultipleCaptureConfigurationBuilder;

import android.app.AlertDialog;

import com.facebook.lasso.R;
import com.facebook.lasso.data.configuration.ComposerConfiguration;
import com.facebook.lasso.data.model.CameraSeedMetadata;
import com.facebook.lasso.util.KototoroShareToIGFeedHandler;
import com.facebook.lasso.util.KototoroShareToIGStoryHandler;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.lasso.data.configuration.MultipleCaptureConfiguration;
import com.google.common.base.Preconditions;

public final class ComposerInitializer extends Action {

    /**
     * Scoped provider passed to the ServiceLocator2 lookups for the profile store, share handlers,
     * settings store, composer state and dialog context.
     */
    public ScopedProvider2 injector;
    /**
     * Set by the constructor and cleared by the first handle call that sees it, so later calls
     * skip the dialog unless the field is set again.
     */
    public CameraSeedMetadata seedMetadata;

    public ComposerInitializer(InjectorContext injector, CameraSeedMetadata metadata) {
        this.injector = new ScopedProvider2(6, injector);
        this.seedMetadata = metadata;
    }

    @Override
    public final void handle(ActionSink resultSink, ActionContext actionContext,
                              AttributeStore attributeStore, Object payload) {
        // Each block below writes a default only when its key is absent, leaving values from
        // earlier runs or other steps untouched.
        if (attributeStore.get(MultipleCaptureConfiguration.KEY) == null) {
            AttributeKey key = MultipleCaptureConfiguration.KEY;
            MultipleCaptureConfigurationBuilder builder = new MultipleCaptureConfigurationBuilder();
            attributeStore.put(key, new MultipleCaptureConfiguration(builder));
        }

        if (attributeStore.get(CameraConfiguration.KEY) == null) {
            AttributeKey key = CameraConfiguration.KEY;
            CameraConfigurationBuilder builder = new CameraConfigurationBuilder();
            attributeStore.put(key, new CameraConfiguration(builder));
        }

        if (attributeStore.get(OverlayConfiguration.KEY) == null) {
            AttributeKey key = OverlayConfiguration.KEY;
            OverlayConfigurationBuilder builder = new OverlayConfigurationBuilder();
            attributeStore.put(key, new OverlayConfiguration(builder));
        }

        if (attributeStore.get(EffectsConfiguration.KEY) == null) {
            AttributeKey key = EffectsConfiguration.KEY;
            EffectsConfigurationBuilder builder = new EffectsConfigurationBuilder();
            attributeStore.put(key, new EffectsConfiguration(builder));
        }

        if (attributeStore.get(DefaultFactoryHolder.KEY) == null) {
            AttributeKey key = DefaultFactoryHolder.KEY;
            // Unlike the other defaults, this entry is written with its enabled flag set to true.
            EnabledFlag2 builder = new EnabledFlag2();
            builder.enabled = true;
            attributeStore.put(key, new EnabledFlagValue(builder));
        }

        if (attributeStore.get(StepConfiguration.KEY) == null) {
            attributeStore.put(StepConfiguration.KEY, new StepConfigurationBuilder().build());
        }

        if (attributeStore.get(TemplateConfiguration.KEY) == null) {
            AttributeKey key = TemplateConfiguration.KEY;
            TemplateConfigurationBuilder builder = new TemplateConfigurationBuilder();
            attributeStore.put(key, new TemplateConfiguration(builder));
        }

        // The stored account is valid only if both ids match the current profile
        boolean isSeedValid = false;
        AccountConfiguration seedData = (AccountConfiguration) attributeStore.get(AccountConfiguration.KEY);
        if (seedData != null) {
            // A profile without a user id never validates, even if the stored id is also empty,
            // because hasUserId must hold as well as equality.
            boolean hasUserId = !StringUtil.isNullOrEmpty(
                    ((ProfileStore) ServiceLocator2.getInstance(1, 41792, injector)).getUserId());
            boolean userIdMatches = java.util.Objects.equals(
                    ((ProfileStore) ServiceLocator2.getInstance(1, 41792, injector)).getUserId(), seedData.userId);
            isSeedValid = hasUserId && userIdMatches;
        }

        // The page check runs only after the user check passed. Example: a stored account u1/p1
        // against profile u1/p1 stays valid, while profile u1/p2 or u1 with an empty page fails
        // here. A missing account never reaches this point.
        if (isSeedValid) {
            boolean pageMatchesSeed = false;
            if (seedData != null) {
                boolean hasPageId = !StringUtil.isNullOrEmpty(
                        ((ProfileStore) ServiceLocator2.getInstance(1, 41792, injector)).getPageId());
                boolean pageIdMatches = java.util.Objects.equals(
                        ((ProfileStore) ServiceLocator2.getInstance(1, 41792, injector)).getPageId(), seedData.pageId);
                pageMatchesSeed = hasPageId && pageIdMatches;
            }
            if (!pageMatchesSeed) {
                isSeedValid = false;
            }
        }

        // Captured before the account is rewritten, so later blocks still know a reset happened
        // even though the store then holds a matching account.
        boolean needsSeedInit = !isSeedValid;

        if (!isSeedValid) {
            // The replacement copies the profile's current ids, which may be empty; the
            // availability checks below then turn the related options off.
            AccountConfigurationBuilder seedBuilder = new AccountConfigurationBuilder();
            seedBuilder.userId = ((ProfileStore) ServiceLocator2.getInstance(1, 41792, injector)).getUserId();
            seedBuilder.pageId = ((ProfileStore) ServiceLocator2.getInstance(1, 41792, injector)).getPageId();
            attributeStore.put(AccountConfiguration.KEY, new AccountConfiguration(seedBuilder));
        }

        // Share options are rebuilt when absent or whenever the account was reset, since every
        // option is derived from the account's ids.
        if (attributeStore.get(ShareOptionsConfiguration.KEY) == null || needsSeedInit) {
            AttributeValue attrVal = attributeStore.get(AccountConfiguration.KEY);
            // Cannot fail here: either the account was valid and therefore present, or it was
            // written just above.
            Preconditions.checkNotNull(attrVal);
            AccountConfiguration seed = (AccountConfiguration) attrVal;

            ShareOptionsConfigurationBuilder flwBuilder = new ShareOptionsConfigurationBuilder();
            // Four options depend only on a non-empty user id. instagramStoryAvailable and
            // instagramFeedAvailable are also on when the matching share handler reports its
            // package installed, even without a page id.
            flwBuilder.messengerAvailable = !StringUtil.isNullOrEmpty(seed.userId);
            flwBuilder.cameraRollAvailable = !StringUtil.isNullOrEmpty(seed.userId);
            flwBuilder.facebookStoryAvailable = !StringUtil.isNullOrEmpty(seed.userId);
            flwBuilder.facebookFeedAvailable = !StringUtil.isNullOrEmpty(seed.userId);
            flwBuilder.instagramStoryAvailable = !StringUtil.isNullOrEmpty(seed.pageId)
                    || ((KototoroShareToIGStoryHandler) ServiceLocator2.getInstance(3, 41537, injector))
                            .isPackageInstalled();
            flwBuilder.instagramFeedAvailable = !StringUtil.isNullOrEmpty(seed.pageId)
                    || ((KototoroShareToIGFeedHandler) ServiceLocator2.getInstance(4, 41538, injector))
                            .isPackageInstalled();

            // experimentEnabled comes from a GatekeeperStore3 that is resolved through the
            // ComposerState provider rather than this class's injector, with false as the second
            // argument.
            flwBuilder.experimentEnabled = ((GatekeeperStore3) ServiceLocator2.getInstance(1, 8227,
                    ((ComposerState) ServiceLocator2.getInstance(0, 41660, injector)).provider))
                    .getBoolean(815, false);

            ShareOptionsConfiguration featureConfig = new ShareOptionsConfiguration(flwBuilder);
            attributeStore.put(ShareOptionsConfiguration.KEY, featureConfig);
        }

        ComposerConfigurationBuilder composerBuilder;
        // Starting from the stored composer configuration keeps fields such as the caption; the
        // share flags below overwrite only their own fields.
        if (attributeStore.get(ComposerConfiguration.A00) != null) {
            ComposerConfiguration existing =
                    (ComposerConfiguration) attributeStore.get(ComposerConfiguration.A00);
            composerBuilder = new ComposerConfigurationBuilder(existing);
        } else {
            composerBuilder = new ComposerConfigurationBuilder();
        }

        // Share flags are recomputed only after an account reset, so flags already stored under a
        // still-matching account are kept.
        if (needsSeedInit) {
            AttributeValue attrVal = attributeStore.get(AccountConfiguration.KEY);
            Preconditions.checkNotNull(attrVal);
            AccountConfiguration seed = (AccountConfiguration) attrVal;

            // Each destination is on only if its account is available and its saved preference allows it
            boolean shareToFacebook = !StringUtil.isNullOrEmpty(seed.userId);
            boolean shareToFacebook2 = shareToFacebook;
            if (shareToFacebook) {
                FbSharedPreferences prefs = (FbSharedPreferences) ServiceLocator2.getInstance(0, 8194,
                        ((ComposerSettingsStore) ServiceLocator2.getInstance(2, 41805, injector)).injector);
                // Example: with user id u1, shareToFacebook stays true unless Afc returns false
                // for SHARE_TO_FACEBOOK; with an empty user id the preference is not read and the
                // flag is false.
                if (!prefs.Afc(ProfileKeys.SHARE_TO_FACEBOOK, true)) {
                    shareToFacebook2 = false;
                }
            }
            composerBuilder.shareToFacebook = shareToFacebook2;

            boolean shareToMessenger = !StringUtil.isNullOrEmpty(seed.userId);
            boolean shareToMessenger2 = shareToMessenger;
            if (shareToMessenger) {
                FbSharedPreferences prefs = (FbSharedPreferences) ServiceLocator2.getInstance(0, 8194,
                        ((ComposerSettingsStore) ServiceLocator2.getInstance(2, 41805, injector)).injector);
                // Here false is passed as Afc's second argument, unlike SHARE_TO_FACEBOOK, which
                // passes true.
                if (!prefs.Afc(ProfileKeys.SHARE_TO_MESSENGER, false)) {
                    shareToMessenger2 = false;
                }
            }
            composerBuilder.shareToMessenger = shareToMessenger2;

            boolean storyToFacebook = !StringUtil.isNullOrEmpty(seed.userId);
            boolean storyToFacebook2 = storyToFacebook;
            if (storyToFacebook) {
                FbSharedPreferences prefs = (FbSharedPreferences) ServiceLocator2.getInstance(0, 8194,
                        ((ComposerSettingsStore) ServiceLocator2.getInstance(2, 41805, injector)).injector);
                if (!prefs.Afc(ProfileKeys.STORY_TO_FACEBOOK, false)) {
                    storyToFacebook2 = false;
                }
            }
            composerBuilder.storyToFacebook = storyToFacebook2;

            // Destination strings are read only when there is a user id; otherwise null is stored,
            // replacing any value copied from the existing configuration.
            String instagramDestination = null;
            if (!StringUtil.isNullOrEmpty(seed.userId)) {
                FbSharedPreferences prefs = (FbSharedPreferences) ServiceLocator2.getInstance(0, 8194,
                        ((ComposerSettingsStore) ServiceLocator2.getInstance(2, 41805, injector)).injector);
                instagramDestination = prefs.B3F(ProfileKeys.PRIMARY_DESTINATION, null);
            }
            composerBuilder.primaryDestination = instagramDestination;

            String tiktokDestination = null;
            if (!StringUtil.isNullOrEmpty(seed.userId)) {
                FbSharedPreferences prefs = (FbSharedPreferences) ServiceLocator2.getInstance(0, 8194,
                        ((ComposerSettingsStore) ServiceLocator2.getInstance(2, 41805, injector)).injector);
                tiktokDestination = prefs.B3F(ProfileKeys.SECONDARY_DESTINATION, null);
            }
            composerBuilder.secondaryDestination = tiktokDestination;

            boolean saveToCameraRoll = !StringUtil.isNullOrEmpty(seed.userId);
            boolean saveToCameraRoll2 = saveToCameraRoll;
            if (saveToCameraRoll) {
                FbSharedPreferences prefs = (FbSharedPreferences) ServiceLocator2.getInstance(0, 8194,
                        ((ComposerSettingsStore) ServiceLocator2.getInstance(2, 41805, injector)).injector);
                if (!prefs.Afc(ProfileKeys.SAVE_TO_CAMERA_ROLL, false)) {
                    saveToCameraRoll2 = false;
                }
            }
            composerBuilder.saveToCameraRoll = saveToCameraRoll2;

            // shareToInstagramStory needs a page id or the story handler's installed package, and
            // then a true result from Afc for SHARE_TO_INSTAGRAM_STORY.
            boolean shareToFbStory = !StringUtil.isNullOrEmpty(seed.pageId)
                    || ((KototoroShareToIGStoryHandler) ServiceLocator2.getInstance(3, 41537, injector))
                            .isPackageInstalled();
            boolean storyEnabled = shareToFbStory;
            if (shareToFbStory) {
                FbSharedPreferences prefs = (FbSharedPreferences) ServiceLocator2.getInstance(0, 8194,
                        ((ComposerSettingsStore) ServiceLocator2.getInstance(2, 41805, injector)).injector);
                if (!prefs.Afc(ProfileKeys.SHARE_TO_INSTAGRAM_STORY, true)) {
                    storyEnabled = false;
                }
            }
            composerBuilder.shareToInstagramStory = storyEnabled;

            // The feed flag follows the same rule in inverse form: it starts true and is cleared
            // when neither a page id nor the feed handler's package is available, or when Afc
            // returns false.
            boolean instagramEnabled = true;
            if (StringUtil.isNullOrEmpty(seed.pageId)) {
                if (!((KototoroShareToIGFeedHandler) ServiceLocator2.getInstance(4, 41538, injector))
                        .isPackageInstalled()) {
                    instagramEnabled = false;
                }
            }
            if (instagramEnabled) {
                FbSharedPreferences prefs = (FbSharedPreferences) ServiceLocator2.getInstance(0, 8194,
                        ((ComposerSettingsStore) ServiceLocator2.getInstance(2, 41805, injector)).injector);
                if (!prefs.Afc(ProfileKeys.SHARE_TO_INSTAGRAM_FEED, true)) {
                    instagramEnabled = false;
                }
            }
            composerBuilder.shareToInstagramFeed = instagramEnabled;

            attributeStore.put(ComposerConfiguration.A00, new ComposerConfiguration(composerBuilder));
        }

        // These defaults are filled after the account logic and do not depend on it.
        if (attributeStore.get(TextState.KEY) == null) {
            AttributeKey key = TextState.KEY;
            ItemListBuffer builder = new ItemListBuffer();
            attributeStore.put(key, new TextState(builder));
        }

        if (attributeStore.get(GalleryConfiguration.KEY) == null) {
            AttributeKey key = GalleryConfiguration.KEY;
            GalleryConfigurationBuilder builder = new GalleryConfigurationBuilder();
            attributeStore.put(key, new GalleryConfiguration(builder));
        }

        if (attributeStore.get(ItemsConfiguration.KEY) == null) {
            AttributeKey key = ItemsConfiguration.KEY;
            ItemsConfigurationBuilder builder = new ItemsConfigurationBuilder();
            attributeStore.put(key, new ItemsConfiguration(builder));
        }

        // Seed metadata is consumed once: ask the user before clearing the camera
        CameraSeedMetadata metadata = seedMetadata;
        // Clearing the field first means an exception while building the dialog still leaves the
        // metadata consumed.
        if (metadata != null) {
            seedMetadata = null;
            ContextHolder cameraSource = (ContextHolder) ServiceLocator2.getInstance(5, 41765, injector);
            ClearCameraConfirmListener listener = new ClearCameraConfirmListener(this, resultSink, metadata);
            // The dialog uses the context from the ContextHolder lookup. Its cancel button uses
            // DismissClickListener, and its positive button dispatches APPLY_SEEDED_DATA_ACTION
            // through ClearCameraConfirmListener.
            AlertDialogBuilder2 dialogBuilder = new AlertDialogBuilder2(cameraSource.context);
            dialogBuilder.setTitle(R.string.kototoro_clear_camera_dialog_title);
            dialogBuilder.setMessage(R.string.kototoro_clear_camera_dialog_body);
            dialogBuilder.params.cancelable = true;
            dialogBuilder.setNegativeButton(R.string.kototoro_clear_camera_dialog_cancel, new DismissClickListener());
            dialogBuilder.setPositiveButton(R.string.kototoro_clear_camera_dialog_ok, listener);
            AlertDialog dialog = dialogBuilder.create();

            String actionKey = SeededDataActionKeys.CONFIRMATION_ACTION;
            ConfirmationBuilder confirmBuilder = new ConfirmationBuilder();
            confirmBuilder.metadata = metadata;
            confirmBuilder.dialog = dialog;
            ConfirmationRequest confirmResult = new ConfirmationRequest(confirmBuilder);
            // The dialog is created but not shown here; it travels with the metadata inside a
            // ConfirmationRequest under CONFIRMATION_ACTION.
            resultSink.dispatchWithPayload(actionKey, confirmResult);
        }
    }
}
