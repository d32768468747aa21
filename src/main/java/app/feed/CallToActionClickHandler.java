/*
 * Handles a tap on a feed call-to-action link. It first logs a sampled tap event. It then either
 * opens the link's URL in the browser or, for add-to-album links, launches the media picker for
 * the story's album. For the album case, onClick reads the story's album and that album's owner
 * and fills a ComposerConfigurationBuilder with target, privacy and page-voice data. It wraps that
 * configuration in a PickerConfigBuilder and starts the picker activity. All collaborators are set
 * once in the constructor by the component that builds the button.
 */
package app.feed;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.facebook.graphql.enums.GraphQLPhotosAlbumAPIType;
import com.facebook.graphql.model.GraphQLAlbum;
import com.facebook.graphql.model.GraphQLProfile;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryActionLink;
import com.facebook.graphql.modelutil.GQLTypeModelBuilder;
import com.facebook.ipc.composer.model.ComposerDifferentVoiceData;
import com.facebook.ipc.composer.model.ComposerPageTargetData;
import com.facebook.ipc.composer.model.ComposerTargetData;
import com.facebook.ipc.simplepicker.SimplePickerIntent;
import com.fasterxml.jackson.databind.node.ArrayNode;

public final class CallToActionClickHandler implements View.OnClickListener {
    public final GraphQLStoryActionLink actionLink;
    public final PrefetchServiceHolder callbackHolder;
    /**
     * Its launcher field supplies the error reporter, viewer id, account type provider and service
     * provider used while building the picker.
     */
    public final AddMediaToAlbumLink ctaHelper;
    public final BrowserLauncher ctaLogger;
    /**
     * Its androidContext is searched for the Activity that hosts the picker, so it must belong to
     * an activity for the album flow.
     */
    public final ComponentContext2 pluginContext;
    public final StoryHolder storyProvider;

    public CallToActionClickHandler(GraphQLStoryActionLink actionLink, PrefetchServiceHolder callbackHolder, StoryHolder storyProvider, AddMediaToAlbumLink ctaHelper, ComponentContext2 pluginContext, BrowserLauncher ctaLogger) {
        this.actionLink = actionLink;
        this.callbackHolder = callbackHolder;
        this.storyProvider = storyProvider;
        this.ctaHelper = ctaHelper;
        this.pluginContext = pluginContext;
        this.ctaLogger = ctaLogger;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        // A null URL means the tap does nothing, and no tap event is logged.
        String ctaLink = this.actionLink.getStringField(171431105, 234);
        if (ctaLink == null) {
            return;
        }
        String ctaType = this.actionLink.getCallToActionType().name();
        ArrayNode tracking = ActionTracker.getTrackingNodes(this.storyProvider);
        // The event logger is created lazily on the first tap and kept in a static that the
        // visibility logging in GenericActionLinkCallToActionComponent also uses. Later taps reuse
        // it, even if a different analytics logger is resolved.
        AnalyticsLogger analyticsLogger = (AnalyticsLogger) ServiceLocator2.getScopedInstance(0, 8195, this.callbackHolder.provider);
        if (CtaEventLogger.instance == null) {
            CtaEventLogger.instance = new CtaEventLogger(analyticsLogger);
        }
        AnalyticsEvent5 tapEvent = CtaEventLogger.instance.createEvent("feed_generic_cta_tap", false);
        // Fields are attached only to sampled events, and the tracking nodes are left out when
        // null.
        if (tapEvent.isSampled()) {
            tapEvent.addString("cta_type", ctaType);
            if (tracking != null) {
                tapEvent.addJson("tracking", tracking);
            }
        }
        if (tapEvent.isSampled()) {
            tapEvent.log();
        }
        // Only add-to-album links open the composer; every other link opens in the browser
        if (!ctaLink.startsWith(AddMediaToAlbumLink.ADD_MEDIA_TO_ALBUM_URL)) {
            // Non-album links open with the clicked view's context, not the plugin context.
            this.ctaLogger.openUrl(v.getContext(), ctaLink);
            return;
        }
        AddMediaToAlbumLink addMediaToAlbumLink = this.ctaHelper;
        Context pluginContext = this.pluginContext.androidContext;
        // When the story has no album the tap ends here, after the tap event has already been
        // logged.
        GraphQLAlbum album = ((GraphQLStory) this.storyProvider.story).getAlbum();
        if (album == null) {
            return;
        }
        Activity activity = ContextUtil.findContext(pluginContext, Activity.class);
        AlbumComposerLauncher launcher = addMediaToAlbumLink.launcher;
        MediaEntryPointConverter entryPoint = MediaEntryPointConverter.FEED;
        ComposerConfigurationBuilder configBuilder = ComposerConfigFactory.create(ComposerContext.NEWSFEED, "cta");
        // The user cannot pick another target in the composer; the target comes only from the
        // album owner below.
        configBuilder.allowTargetSelection = false;
        ComposerTargetData targetData = null;
        // Only owners whose type name is Group, Event or Page produce target data. Any other
        // owner, or no owner at all, leaves targetData null, and later steps treat null as
        // undirected.
        if (album.getOwner() != null && album.getOwner().getTypeName() != null) {
            GraphQLProfile owner = album.getOwner();
            String typeName = owner.getTypeName();
            boolean isGroup = "Group".equals(typeName);
            if (isGroup || "Event".equals(typeName) || "Page".equals(typeName)) {
                TargetType targetType;
                if (isGroup) {
                    targetType = TargetType.GROUP;
                } else if ("Event".equals(typeName)) {
                    targetType = TargetType.EVENT;
                } else {
                    targetType = TargetType.PAGE;
                }
                // A profile picture URI is kept only for Page targets; for Group and Event targets
                // it stays null.
                String ownerPictureUri = targetType == TargetType.PAGE && owner.getProfilePicture() != null ? owner.getProfilePicture().getUri() : null;
                ComposerTargetDataBuilder targetBuilder = ComposerTargetData.newBuilder();
                targetBuilder.targetId = Long.parseLong(owner.getId());
                ComposerTargetDataBuilder typedBuilder = targetBuilder.setTargetType(targetType);
                typedBuilder.setTargetName(owner.getName());
                typedBuilder.setTargetProfilePicUri(ownerPictureUri);
                targetData = typedBuilder.build();
            }
        }
        // targetData is only ever built for these three types, so this test holds exactly when
        // targetData is not null.
        if (targetData != null && (targetData.getTargetType() == TargetType.GROUP
                || targetData.getTargetType() == TargetType.EVENT
                || targetData.getTargetType() == TargetType.PAGE)) {
            configBuilder.setInitialTargetData(targetData);
        }
        boolean isEventTarget = targetData != null && targetData.getTargetType() == TargetType.EVENT;
        // Event-owned albums get no privacy override. For NORMAL, SHARED or PROFILE_SET albums,
        // the album privacy scope is copied into the composer. A missing scope or missing icon
        // image is soft-reported, and the launch still goes ahead.
        if (!isEventTarget && (album.getAlbumType() == GraphQLPhotosAlbumAPIType.NORMAL
                || album.getAlbumType() == GraphQLPhotosAlbumAPIType.SHARED
                || album.getAlbumType() == GraphQLPhotosAlbumAPIType.PROFILE_SET)) {
            if (album.getPrivacyScope() == null) {
                launcher.errorReporter.softReport("add_to_album_composer_launcher_no_privacy_scope",
                        String.format("Album privacyScope is null, album type %s", album.getAlbumType().toString()));
            } else if (album.getPrivacyScope().getIconImage() != null) {
                configBuilder.privacyOverride = PrivacyConverter.convert(GQLTypeModelBuilder.fromAlbum(album).buildPrivacyScope());
            } else {
                launcher.errorReporter.softReport("add_to_album_composer_launcher_no_privacy_image",
                        String.format("Album privacyScope.iconImage is null, album type %s", album.getAlbumType().toString()));
            }
        }
        // For Page targets the composer posts as the page. The page name and picture fill both
        // pageData and differentVoiceData, and the viewer id is used as userId.
        boolean isPageTarget = targetData != null && targetData.getTargetType() == TargetType.PAGE;
        if (isPageTarget) {
            String pagePictureUri;
            if (album.getOwner() != null && album.getOwner().getProfilePicture() != null) {
                pagePictureUri = album.getOwner().getProfilePicture().getUri();
            } else {
                pagePictureUri = null;
            }
            ComposerPageTargetDataBuilder pageBuilder = new ComposerPageTargetDataBuilder();
            pageBuilder.setPageName(album.getOwner() != null ? album.getOwner().getName() : null);
            // A null URI is never passed to setPageProfilePicUri.
            if (pagePictureUri != null) {
                pageBuilder.setPageProfilePicUri(pagePictureUri);
            }
            configBuilder.pageData = new ComposerPageTargetData(pageBuilder);
            ComposerDifferentVoiceDataBuilder voiceBuilder = new ComposerDifferentVoiceDataBuilder();
            voiceBuilder.name = new ComposerPageTargetData(pageBuilder).pageName;
            voiceBuilder.profilePicUri = new ComposerPageTargetData(pageBuilder).pageProfilePicUri;
            voiceBuilder.userId = launcher.viewerId;
            configBuilder.differentVoiceData = new ComposerDifferentVoiceData(voiceBuilder);
        }
        PickerConfigBuilder pickerBuilder = new PickerConfigBuilder(entryPoint);
        pickerBuilder.composerConfiguration = configBuilder.build();
        // The picker experiment option is turned on only when the gate resolved from the
        // launcher's provider is enabled.
        if (((PickerGate) ServiceLocator2.getScopedInstance(0, 9157, launcher.provider)).isEnabled()) {
            pickerBuilder.options.experimentEnabled = true;
        }
        // A null targetData counts as UNDIRECTED. A Group, Event or Page target locks the picker
        // to that target; otherwise the picker is marked undirected. Example: a Group-owned NORMAL
        // album gets a locked GROUP target plus the album's privacy override.
        if ((targetData == null ? TargetType.UNDIRECTED : targetData.getTargetType()) != TargetType.UNDIRECTED) {
            pickerBuilder.lockTarget();
        } else {
            pickerBuilder.options.undirectedTarget = true;
        }
        // Page mode needs both a Page target and an account type of PAA from the launcher.
        if (isPageTarget && launcher.accountTypeProvider.get() == AccountType.PAA) {
            pickerBuilder.enablePageMode();
        }
        // The activity found from the plugin context is used both as the intent's context and as
        // the activity that starts it.
        ActivityLauncher.startActivity(SimplePickerIntent.create(activity, pickerBuilder, null), activity);
    }
}
