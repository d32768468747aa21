/*
 * Bookmark-style save button for channel feed videos. The constructor builds a scoped service
 * provider, finds the button and progress bar, loads the two accessibility descriptions and reads
 * a gatekeeper flag into saveEnabled. On each session change it pulls the story out of the params
 * extras. It keeps the story only when the first attachment has a node and media with a particular
 * boolean field set and the story has a savable state. It then either hides the button, or sets
 * the icon, the description and a click listener from the saved state.
 */
package com.facebook.video.channelfeed.plugins;

import app.feed.InjectorContext;
import app.feed.BasePlugin;
import app.feed.StoryHolder;
import app.feed.FeedUnitUnwrapper;
import app.feed.RichVideoPlayerParams;
import app.feed.SaveActionCoordinator;
import app.feed.SaveClickListener;
import app.feed.SaveGatekeepers;
import app.feed.ScopedProvider2;
import app.feed.ServiceLocator2;
import app.feed.StoryAttachments;
import app.feed.ViewFinder;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ProgressBar;

import com.facebook.fbui.widget.glyph.GlyphView;
import com.facebook.graphql.enums.GraphQLSavedState;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.lasso.R;
import com.google.common.base.Preconditions;

/**
 * A save button plugin for channel feed videos.
 */
public class ChannelFeedInlineSaveButtonPlugin extends BasePlugin {

    /**
     * True when the current story's first save state is SAVED; recomputed on each session change
     * that reaches the button setup.
     */
    public boolean saved;
    public String saveDescription;
    public GlyphView saveButton;
    public ProgressBar saveProgressBar;
    public boolean saveEnabled;
    public String savedDescription;
    /**
     * Scoped provider used to fetch the gatekeeper store and the save action coordinator.
     */
    public ScopedProvider2 serviceLocator;

    public ChannelFeedInlineSaveButtonPlugin(Context context) {
        this(context, null);
    }

    public ChannelFeedInlineSaveButtonPlugin(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChannelFeedInlineSaveButtonPlugin(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        InjectorContext appSL = ServiceLocator2.get(getContext());
        serviceLocator = new ScopedProvider2(3, appSL);
        setContentView(R.layout.channel_feed_inline_save_button_plugin);
        saveButton = (GlyphView) ViewFinder.find(this, R.id.save_button);
        saveProgressBar = (ProgressBar) ViewFinder.find(this, R.id.save_progress_bar);
        saveDescription = context.getString(R.string.video_play_save_button_description);
        savedDescription = context.getString(R.string.video_play_saved_button_description);
        saveEnabled = ((SaveGatekeepers) ServiceLocator2.getService(2, 9142, this.serviceLocator)).gatekeepers.getBoolean(283626755459561L);
    }

    @Override
    public final void onSessionChanged(RichVideoPlayerParams playbackEvent, boolean startPlaying) {
        // Stays null unless every check below passes, and a null value sends the method down the
        // hide path.
        StoryHolder<GraphQLStory> feedProps = null;
        if (!playbackEvent.isHidden()) {
            StoryHolder<GraphQLStory> feedProps2;
            // Missing extras or a missing story key leave the story unset; a value of another type
            // under that key fails the Preconditions check with IllegalArgumentException.
            if (playbackEvent.extras == null || !playbackEvent.extras.containsKey("GraphQLStoryProps")) {
                feedProps2 = null;
            } else {
                Object obj = playbackEvent.extras.get("GraphQLStoryProps");
                Preconditions.checkArgument(obj instanceof StoryHolder);
                feedProps2 = (StoryHolder) obj;
            }
            StoryHolder<GraphQLStory> storyProps = feedProps2;

            if (storyProps != null) {
                GraphQLStoryAttachment attachment = StoryAttachments.getFirstAttachment(
                    (GraphQLStory) storyProps.story);
                if (attachment != null && attachment.getNode() != null && attachment.getMedia() != null) {
                    // Only media with this boolean field set go on; otherwise feedProps stays null
                    // and the button is hidden.
                    if (attachment.getMedia().getBooleanField(-1079161984, 61)) {
                        // Save info is read from the unwrapped story, and a new holder wraps the
                        // story only when its first state is neither NOT_SAVABLE nor unrecognised.
                        GraphQLStory story = FeedUnitUnwrapper.unwrap(storyProps);
                        if (story.getSaveInfo() == null || story.getSaveInfo().getSavedStateAt(0) == GraphQLSavedState.NOT_SAVABLE
                                || story.getSaveInfo().getSavedStateAt(0) == GraphQLSavedState.UNSET_OR_UNRECOGNIZED_ENUM_VALUE) {
                            storyProps = null;
                        } else {
                            storyProps = StoryHolder.create(story);
                        }
                        feedProps = storyProps;
                    }
                }
            }
        }
        // Hides the button when the coordinator service is missing or the story lacks a usable
        // first save state; for example, a story whose first state is NOT_SAVABLE ends here.
        if (((SaveActionCoordinator) ServiceLocator2.getService(0, 33372, this.serviceLocator)) == null
                || feedProps == null || feedProps.story == null
                || ((GraphQLStory) feedProps.story).getSaveInfo() == null || ((GraphQLStory) feedProps.story).getSaveInfo().getSavedStateAt(0) == null
                || ((GraphQLStory) feedProps.story).getSaveInfo().getSavedStateAt(0) == GraphQLSavedState.NOT_SAVABLE) {
            hideSaveButton();
            return;
        }

        // The button is forced visible only when this flag is true; with false it keeps its
        // current visibility, although the icon and the listener are still refreshed below.
        if (startPlaying) {
            saveButton.setVisibility(View.VISIBLE);
        }

        if (((GraphQLStory) feedProps.story).getSaveInfo().getSavedStateAt(0) == GraphQLSavedState.SAVED) {
            saved = true;
        } else {
            saved = false;
        }
        setButtonState(this, saved);
        // The listener is given this session's story holder, so the next session change replaces
        // it with a new listener.
        saveButton.setOnClickListener(new SaveClickListener(this, feedProps));
    }

    /**
     * True selects the filled bookmark icon with the saved description; false selects the outline
     * icon with the save description.
     */
    public static void setButtonState(ChannelFeedInlineSaveButtonPlugin plugin, boolean saved) {
        if (saved) {
            plugin.saveButton.setImageResource(R.drawable.fb_ic_bookmark_filled_24);
            plugin.saveButton.setContentDescription(plugin.savedDescription);
        } else {
            plugin.saveButton.setImageResource(R.drawable.fb_ic_bookmark_24);
            plugin.saveButton.setContentDescription(plugin.saveDescription);
        }
    }

    @Override
    public String getLogContextTag() {
        return "ChannelFeedInlineSaveButtonPlugin";
    }
}
