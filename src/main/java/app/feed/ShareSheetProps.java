/*
 * An immutable bundle of everything the reshare sheet renders and every listener its rows call
 * back into. It is filled once, field by field, from a ShareSheetPropsBuilder. The lists use
 * Guava's ImmutableList, while the listeners, stores and controllers are shared objects, not
 * copies.
 */
package app.feed;

import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.ipc.composer.model.ComposerPageTargetData;
import com.facebook.ipc.composer.model.ComposerTargetData;
import com.facebook.privacy.model.SelectablePrivacyData;
import com.google.common.collect.ImmutableList;

/** What the reshare sheet shows (the story, where it goes, its audience, tags, suggestions) and the listeners its rows call. */
public final class ShareSheetProps {
    public final StoryHolder storyProps;
    public final AdStoryState feedListType;
    public final ImmutableList topSuggestions;
    public final ImmutableList suggestedTargets;
    public final CloseHandler closeHandler;
    public final AudienceSelectionListener audienceSelectionListener;
    /**
     * The audience currently picked. The privacy row and audienceSelectionListener work with it.
     */
    public final SelectablePrivacyData privacyData;
    public final DestinationClickListener destinationClickListener;
    public final TagFriendsClickListener tagClickListener;
    /**
     * The destination target and the page target are kept apart, so a sheet can carry either one.
     */
    public final ComposerTargetData targetData;
    public final ComposerPageTargetData pageTargetData;
    public final ImmutableList selectedTaggedUsers;
    public final TaggedProfiles taggedProfiles;
    public final String shareSource;
    public final String suggestedText;
    public final GroupClickListener groupClickListener;
    public final RootViewHelper rootViewHelper;
    /**
     * The "share now" handler. It reads its values from the fragment, not from these props.
     */
    public final ShareActionListener shareActionListener;
    public final ViewerContext actorViewerContext;
    public final ContactsStore contactsStore;
    public final ContactsSectionController contactsController;
    public final PrivacyClickListener privacyClickListener;

    /**
     * Copies references only. Reusing the builder afterwards does not change these fields, but the
     * objects they point to stay shared.
     */
    public ShareSheetProps(ShareSheetPropsBuilder builder) {
        this.storyProps = builder.storyProps;
        this.feedListType = builder.feedListType;
        this.topSuggestions = builder.topSuggestions;
        this.suggestedTargets = builder.suggestedTargets;
        this.closeHandler = builder.closeHandler;
        this.audienceSelectionListener = builder.audienceSelectionListener;
        this.privacyData = builder.privacyData;
        this.destinationClickListener = builder.destinationClickListener;
        this.tagClickListener = builder.tagClickListener;
        this.targetData = builder.targetData;
        this.pageTargetData = builder.pageTargetData;
        this.selectedTaggedUsers = builder.selectedTaggedUsers;
        this.taggedProfiles = builder.taggedProfiles;
        this.shareSource = builder.shareSource;
        this.suggestedText = builder.suggestedText;
        this.groupClickListener = builder.groupClickListener;
        this.rootViewHelper = builder.rootViewHelper;
        this.shareActionListener = builder.shareActionListener;
        this.actorViewerContext = builder.actorViewerContext;
        this.contactsStore = builder.contactsStore;
        this.contactsController = builder.contactsController;
        this.privacyClickListener = builder.privacyClickListener;
    }
}
