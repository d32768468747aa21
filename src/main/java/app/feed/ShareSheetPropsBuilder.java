/*
 * Holds, in public mutable fields, the inputs the reshare sheet is built from: the story, the feed
 * list it was opened on, suggestion lists, privacy and composer target data, tagged people, text,
 * and the listeners its rows call. Nothing here checks or defaults a value; each field stays null
 * until a caller sets it.
 */
package app.feed;

import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.ipc.composer.model.ComposerPageTargetData;
import com.facebook.ipc.composer.model.ComposerTargetData;
import com.facebook.privacy.model.SelectablePrivacyData;
import com.google.common.collect.ImmutableList;

/** Builds what the reshare sheet shows and the listeners its rows call. */
public final class ShareSheetPropsBuilder {
    public StoryHolder storyProps;
    /**
     * The list the sheet opened on; ShareSurfaces.fromFeedListType maps it to a surface, and null
     * there yields OTHER.
     */
    public AdStoryState feedListType;
    public ImmutableList topSuggestions;
    public ImmutableList suggestedTargets;
    public CloseHandler closeHandler;
    public AudienceSelectionListener audienceSelectionListener;
    public SelectablePrivacyData privacyData;
    public DestinationClickListener destinationClickListener;
    public TagFriendsClickListener tagClickListener;
    public ComposerTargetData targetData;
    public ComposerPageTargetData pageTargetData;
    public ImmutableList selectedTaggedUsers;
    public TaggedProfiles taggedProfiles;
    public String shareSource;
    public String suggestedText;
    public GroupClickListener groupClickListener;
    public RootViewHelper rootViewHelper;
    public ShareActionListener shareActionListener;
    public ViewerContext actorViewerContext;
    public ContactsStore contactsStore;
    public ContactsSectionController contactsController;
    public PrivacyClickListener privacyClickListener;
}
