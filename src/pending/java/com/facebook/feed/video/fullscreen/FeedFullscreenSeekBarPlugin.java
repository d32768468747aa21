/*
 * Fullscreen seek bar for feed video that hosts a nested vertical overflow menu plugin and a sound
 * toggle plugin, and forwards bind, load, unload, release and event bus changes to them. onLoad
 * resolves the video's media from the story or, without a story, from a bare video id; if that
 * gives no media id, it unbinds the whole plugin. On a fresh load it either shows the nested
 * overflow menu (for two account types in an ad-click environment) or builds its own popover menu.
 * The sound toggle is bound and loaded only when the mute-on-fullscreen extra is true.
 */
package com.facebook.feed.video.fullscreen;

import app.feed.InjectorContext;
import app.feed.ScopedProvider2;
import app.feed.ServiceLocator2;
import com.google.common.util.concurrent.ListeningExecutorService;
import X.AccountType;
import app.feed.ActionItem;
import app.feed.BasePlugin;
import X.AdClickProvider;
import X.AdProvider;
import X.AppConfig;
import X.CaptionMenuHelper;
import X.EventBus4;
import X.ExecutorProvider;
import X.FeedPopoverMenuBuilder;
import X.FullscreenMenuDismissListener;
import X.HeroPlayerConfigHelper;
import X.MediaHelper;
import X.MenuButtonClickListener;
import X.PlayerOrigin;
import X.PlayerStateResolver;
import app.feed.PlayerType;
import X.PopoverMenu;
import X.PopoverMenuBuilder;
import app.feed.RichVideoPlayerParams;
import X.StoryHolder;
import X.SubtitleUtils;
import X.VideoPlayerApi;
import app.feed.ViewContext;
import app.feed.ViewFinder;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.facebook.feed.video.VerticalOverflowMenuPlugin;
import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilderShapeCommon;
import com.facebook.lasso.R;
import com.facebook.video.plugins.FullscreenSeekBarPlugin;
import com.facebook.video.plugins.SoundTogglePlugin;
import com.facebook.video.subtitles.request.SubtitleDialog;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

public class FeedFullscreenSeekBarPlugin extends FullscreenSeekBarPlugin {
    /**
     * Created anew on each fresh load that takes the popover path; dismissed on unload if present.
     */
    public PopoverMenuBuilder popoverMenuBuilder;
    public GraphQLMedia media;
    /**
     * Read from the extras in onLoad; false when the key is absent.
     */
    public boolean showDeleteOption;
    public boolean showReportOption;
    public ScopedProvider2 injector;
    public ListeningExecutorService backgroundExecutor;
    public LinearLayout container;
    public final VerticalOverflowMenuPlugin overflowMenuPlugin;
    public final View menuButton;
    public final SoundTogglePlugin soundTogglePlugin;
    public SubtitleDialog subtitleDialog;
    /**
     * Taken from the SubtitlesLocalesKey extra; null when that key is absent, and left as is when
     * there are no extras at all.
     */
    public ImmutableList subtitleLocales;

    public FeedFullscreenSeekBarPlugin(Context context) {
        this(context, null);
    }

    public FeedFullscreenSeekBarPlugin(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public FeedFullscreenSeekBarPlugin(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        InjectorContext locator = ServiceLocator2.get(getContext());
        this.injector = new ScopedProvider2(7, locator);
        this.backgroundExecutor = ExecutorProvider.getBackgroundExecutor(locator);
        this.container = (LinearLayout) ViewFinder.find(this, R.id.container);
        this.overflowMenuPlugin = (VerticalOverflowMenuPlugin) ViewFinder.find(this, R.id.overflow_menu_plugin);
        this.menuButton = ViewFinder.find(this, R.id.menu_button);
        this.soundTogglePlugin = (SoundTogglePlugin) ViewFinder.find(this, R.id.sound_toggle_plugin);
        this.subtitleDialog = null;
        this.subtitleLocales = null;
    }

    @Override
    public final void release() {
        // Only the sound toggle is released after the base plugin; the overflow plugin is not
        // released here.
        super.release();
        this.soundTogglePlugin.release();
    }

    @Override
    public final void bind(VideoPlayerApi videoPlayerApi, PlayerType playerType, RichVideoPlayerParams richVideoPlayerParams, EventBus4 eventBus4, PlayerOrigin playerOrigin, PlayerStateResolver playerStateResolver) {
        super.bind(videoPlayerApi, playerType, richVideoPlayerParams, eventBus4, playerOrigin, playerStateResolver);
        ImmutableMap extras = richVideoPlayerParams.extras;
        // The sound toggle is bound only when the mute extra equals Boolean.TRUE. A missing key or
        // false leaves it unbound, while the overflow plugin is bound every time.
        if (extras != null && Boolean.TRUE.equals(extras.get("MuteOnEnterFullscreenKey"))) {
            this.soundTogglePlugin.bind(videoPlayerApi, playerType, richVideoPlayerParams, eventBus4, playerOrigin, playerStateResolver);
        }
        this.overflowMenuPlugin.bind(videoPlayerApi, playerType, richVideoPlayerParams, eventBus4, playerOrigin, playerStateResolver);
    }

    @Override
    public final void onUnload() {
        super.onUnload();
        this.subtitleDialog = null;
        // Dismisses a popover left open from an earlier load; the builder reference itself is
        // kept.
        ViewContext viewContext = this.popoverMenuBuilder;
        if (viewContext != null) {
            viewContext.dismiss();
        }
        // Both nested plugins are unbound on every unload, even if the sound toggle was never
        // bound.
        this.overflowMenuPlugin.unbind();
        this.soundTogglePlugin.unbind();
    }

    @Override
    public final void onLoad(RichVideoPlayerParams richVideoPlayerParams, boolean z) {
        super.onLoad(richVideoPlayerParams, z);
        ImmutableMap extras = richVideoPlayerParams.extras;
        if (extras != null) {
            this.subtitleLocales = (ImmutableList) extras.get("SubtitlesLocalesKey");
            Object showDelete = richVideoPlayerParams.extras.get("ShowDeleteOptionKey");
            this.showDeleteOption = showDelete != null ? ((Boolean) showDelete).booleanValue() : false;
            Object showReport = richVideoPlayerParams.extras.get("ShowReportOptionKey");
            this.showReportOption = showReport != null ? ((Boolean) showReport).booleanValue() : false;
            // Loading the sound toggle also requires that this plugin is not disabled.
            if (Boolean.TRUE.equals(richVideoPlayerParams.extras.get("MuteOnEnterFullscreenKey")) && !((BasePlugin) this).disabled) {
                this.soundTogglePlugin.load(((BasePlugin) this).player, ((BasePlugin) this).playbackController, richVideoPlayerParams);
            }
        }
        // A null value here takes the video-id path below.
        StoryHolder storyHolder = (StoryHolder) richVideoPlayerParams.getExtra("GraphQLStoryProps");
        if (storyHolder == null) {
            // Without a story, a bare video model is built from the video id.
            GraphQLMedia graphQLMedia;
            if (richVideoPlayerParams.videoPlayerParams.videoId == null) {
                graphQLMedia = null;
            } else {
                GQLTypeModelMBuilderShapeCommon newBuilder = GraphQLMedia.newBuilder("Video");
                newBuilder.setField(richVideoPlayerParams.videoPlayerParams.videoId, 155);
                graphQLMedia = newBuilder.build();
            }
            this.media = graphQLMedia;
        } else {
            this.media = MediaHelper.getMedia((GraphQLStory) storyHolder.story);
        }
        GraphQLMedia graphQLMedia2 = this.media;
        // No media, or media without an id, unbinds this plugin and skips the menus and nested
        // loading; a missing story together with a null video id ends here.
        if (graphQLMedia2 == null || graphQLMedia2.getId() == null) {
            unbind();
            return;
        }
        // Menu setup runs only when the second argument is true; otherwise the menu state from the
        // earlier load stays.
        if (z) {
            AccountType accountType = ((AppConfig) ServiceLocator2.getScoped(5, 8234, this.injector)).accountType;
            boolean isFacebookOrGames = accountType == AccountType.FB4A || accountType == AccountType.GAMES;
            // In that case the nested vertical overflow plugin takes the place of this plugin's
            // own menu button.
            if (isFacebookOrGames && ((BasePlugin) this).environment instanceof AdClickProvider) {
                this.overflowMenuPlugin.setVisibility(0);
                this.menuButton.setVisibility(8);
            } else {
                // A new builder is made on each such load, so items from an earlier load do not
                // carry over. Items are added in a fixed order: hide story (driven by the report
                // flag), closed captions, then delete.
                PopoverMenuBuilder builder = this.popoverMenuBuilder = new FeedPopoverMenuBuilder(getContext());
                boolean hasItems = false;
                if (this.showReportOption) {
                    PopoverMenu menu = builder.getMenu();
                    ActionItem item = new ActionItem(menu, 1, 0, R.string.feed_hide_story);
                    menu.add(item);
                    item.setIcon(R.drawable.fb_ic_cross_24);
                    hasItems = true;
                }
                // The captions item is added when SubtitleUtils reports subtitles for the media
                // under the scoped player config helper.
                if (SubtitleUtils.hasSubtitles(this.media, (HeroPlayerConfigHelper) ServiceLocator2.getScoped(6, 16527, this.injector))) {
                    PopoverMenu menu = this.popoverMenuBuilder.getMenu();
                    ActionItem item = new ActionItem(menu, 2, 1, R.string.feed_closed_captioning);
                    menu.add(item);
                    item.setIcon(R.drawable.fb_ic_closed_caption_24);
                    hasItems = true;
                }
                if (this.showDeleteOption) {
                    PopoverMenu menu = this.popoverMenuBuilder.getMenu();
                    ActionItem item = new ActionItem(menu, 3, 2, R.string.feed_delete_story);
                    menu.add(item);
                    item.setIcon(R.drawable.fb_ic_trash_24);
                    hasItems = true;
                }
                // The click and dismiss listeners are attached only when at least one item was
                // added; with none, the button is hidden.
                if (hasItems) {
                    this.menuButton.setVisibility(0);
                    this.menuButton.setOnClickListener(new MenuButtonClickListener(this));
                    this.popoverMenuBuilder.onDismissListener = new FullscreenMenuDismissListener(this);
                } else {
                    this.menuButton.setVisibility(8);
                }
            }
        }
        AdProvider adProvider = ((BasePlugin) this).environment;
        // When the environment's menu provider is a CaptionMenuHelper, it receives this plugin's
        // event bus.
        if (adProvider instanceof AdClickProvider && ((AdClickProvider) adProvider).getMenuProvider() instanceof CaptionMenuHelper) {
            ((CaptionMenuHelper) ((AdClickProvider) ((BasePlugin) this).environment).getMenuProvider()).setEventBus(((BasePlugin) this).eventBus);
        }
        // The nested plugin gets the environment before it loads, since its onLoad inspects it.
        // Loading runs on every load of this plugin, fresh or not, unless this plugin is disabled.
        this.overflowMenuPlugin.setEnvironment(((BasePlugin) this).environment);
        if (!((BasePlugin) this).disabled) {
            this.overflowMenuPlugin.load(((BasePlugin) this).player, ((BasePlugin) this).playbackController, richVideoPlayerParams);
        }
    }

    @Override
    public int getContentView() {
        return R.layout.feed_fullscreen_seek_bar_plugin;
    }

    @Override
    public void setEventBus(EventBus4 eventBus4) {
        // Keeps the sound toggle on the same bus; the overflow plugin gets its bus only through
        // bind.
        super.setEventBus(eventBus4);
        this.soundTogglePlugin.setEventBus(eventBus4);
    }

    @Override
    public void setSeekBarVisibility(int i) {
        // Applies to the whole container rather than to the seek bar view alone.
        this.container.setVisibility(i);
    }
}
