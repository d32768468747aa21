/*
 * Renders three share actions for a post as list rows and handles their clicks. render gives each
 * row a click handler with an integer id that dispatchOnEvent switches on, so every id must match
 * in both methods. Each click reads the story and share props from the dispatching component and
 * performs its action. It then dismisses the sheet through the props' launcher listener, when one
 * is set.
 */
package app.feed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.lasso.R;

import java.util.concurrent.TimeUnit;

// Bottom sheet with the share actions for a post.
public final class PostShareBottomSheetComponent extends Component {
    public static final CallerContext CALLER_CONTEXT = CallerContext.A09("PostShareBottomSheetComponentSpec");

    @com.facebook.litho.annotations.Comparable(type = 13)
    public PostShareProps shareProps;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public GraphQLStory story;

    /**
     * Scope from which dispatchOnEvent resolves helpers by index; it is built from the service
     * locator of the constructing context.
     */
    public ScopedProvider2 componentHelper;

    public PostShareBottomSheetComponent(Context context) {
        super(PostShareBottomSheetComponent.class.getSimpleName());
        InjectorContext serviceLoc = ServiceLocator2.get(context);
        componentHelper = new ScopedProvider2(4, serviceLoc);
    }

    @Override
    public final Component render(ComponentContext componentCtx) {
        ContainerBuilder ctBuilder = ContainerFactory.create(componentCtx);
        // Adds 20dp of padding below the rows.
        ctBuilder.paddingDip(Edge.BOTTOM, 20.0f);
        ComponentLayoutBuilder2 writePostButton = ListItemContainer.create(componentCtx);
        writePostButton.titleRes(R.string.post_share_write_a_post);
        writePostButton.icon(FriendsUnitFactory.toDrawable(ActionIconBuilder.create(componentCtx).iconName(IconName.COMPOSE).build()));
        // Id 126635527 routes this click to the composer branch of dispatchOnEvent, with the
        // component context passed as params[0].
        writePostButton.clickHandler(ComponentEventDispatcher.newEventHandler(PostShareBottomSheetComponent.class, componentCtx, 126635527, new Object[]{componentCtx}));
        ctBuilder.child(writePostButton.build(CALLER_CONTEXT));

        ComponentLayoutBuilder2 sendInChatButton = ListItemContainer.create(componentCtx);
        sendInChatButton.titleRes(R.string.post_share_send_in_workchat);
        sendInChatButton.icon(FriendsUnitFactory.toDrawable(ActionIconBuilder.create(componentCtx).iconName(IconName.WORKPLACE_CHAT).build()));
        // Id -34231165 routes this click to the chat-share branch.
        sendInChatButton.clickHandler(ComponentEventDispatcher.newEventHandler(PostShareBottomSheetComponent.class, componentCtx, -34231165, new Object[]{componentCtx}));
        ctBuilder.child(sendInChatButton.build(CALLER_CONTEXT));

        ComponentLayoutBuilder2 moreOptionsButton = ListItemContainer.create(componentCtx);
        moreOptionsButton.titleRes(R.string.post_share_more_options);
        moreOptionsButton.icon(FriendsUnitFactory.toDrawable(ActionIconBuilder.create(componentCtx).iconName(IconName.SHARE_ANDROID).build()));
        // Id -616340356 routes this click to the external share chooser branch.
        moreOptionsButton.clickHandler(ComponentEventDispatcher.newEventHandler(PostShareBottomSheetComponent.class, componentCtx, -616340356, new Object[]{componentCtx}));
        ctBuilder.child(moreOptionsButton.build(CALLER_CONTEXT));

        return ctBuilder.component;
    }

    @Override
    public final Object dispatchOnEvent(ComponentEvent2 componentEvent, Object obj) {
        WorkShareBottomSheetLauncher launcher;
        switch (componentEvent.id) {
            // Forwards error events to the framework's error dispatcher.
            case -1048037474:
                ComponentEventDispatcher.dispatchErrorEvent((ComponentContext) componentEvent.params[0], (ComponentEvent) obj);
                return null;

            case -616340356:
                ComponentContext pcComponentCtx3 = (ComponentContext) componentEvent.params[0];
                // Story and props come from the dispatching component, which may differ from this
                // instance, while helpers come from this instance's componentHelper.
                PostShareBottomSheetComponent pcComponent3 = (PostShareBottomSheetComponent) componentEvent.dispatcher;
                GraphQLStory story4 = pcComponent3.story;
                PostShareProps props4 = pcComponent3.shareProps;
                ScopedProvider2 componentHelper4 = this.componentHelper;
                ShareIntentHelper shareIntentHelper = (ShareIntentHelper) ServiceLocator2.resolve(0, 33170, componentHelper4);
                ShareLinkFactory shareLinkFactory = (ShareLinkFactory) ServiceLocator2.resolve(3, 32787, componentHelper4);
                StoryHolder storyHolder = StoryHolder.of(story4);
                String primaryUrl = SponsorCheck.getPrimaryUrl(storyHolder);
                // Uses the fallback URL when the primary URL is null or empty, so a story with no
                // primary URL shares its fallback link.
                String sharedUrl = StringUtil.isNullOrEmpty(primaryUrl) ? SponsorCheck.getFallbackUrl(storyHolder) : primaryUrl;

                // Wraps the URL in a share link tagged with the more-options trigger before the
                // intent is built.
                sharedUrl = shareLinkFactory.createLink(sharedUrl, ShareTrigger.MORE_OPTIONS);
                String chooserTitle = pcComponentCtx3.getString(R.string.post_share_more_options);
                // Shows a chooser whose title is the same string as the row.
                Intent send = Intent.createChooser(ShareIntentHelper.buildShareIntent(sharedUrl), chooserTitle);
                // Launches with the context resolved from the share helper's scope, not the
                // component context.
                Context context = (Context) ServiceLocator2.resolve(0, 8222, shareIntentHelper.scope);
                IntentLauncher.launchExternal(send, context);
                launcher = props4.launcher;
                break;
            case -34231165:
                ComponentContext pcComponentCtx2 = (ComponentContext) componentEvent.params[0];
                PostShareBottomSheetComponent pcComponent2 = (PostShareBottomSheetComponent) componentEvent.dispatcher;
                GraphQLStory story3 = pcComponent2.story;
                PostShareProps props3 = pcComponent2.shareProps;
                ((FbbLogger) ServiceLocator2.resolve(2, 33318, componentHelper)).shareStory(StoryHolder.of(story3), pcComponentCtx2.androidContext, "footer_share_popover_menu", null, null, null, null);
                launcher = props3.launcher;
                break;

            case 126635527:
                ComponentContext pcComponentCtx = (ComponentContext) componentEvent.params[0];
                PostShareBottomSheetComponent pcComponent = (PostShareBottomSheetComponent) componentEvent.dispatcher;
                GraphQLStory story2 = pcComponent.story;
                PostShareProps props2 = pcComponent.shareProps;
                GroupComposerLauncher groupComposerLauncher = (GroupComposerLauncher) ServiceLocator2.resolve(1, 33332, this.componentHelper);
                Context context2 = pcComponentCtx.androidContext;
                ComponentName composerComponent = (ComponentName) ServiceLocator2.resolveGlobal(30, groupComposerLauncher.scope);
                PerfMarkerRegistry perfMarkerRegistry = (PerfMarkerRegistry) ServiceLocator2.resolve(0, 9168, groupComposerLauncher.scope);
                // Starts a perf marker whose trace id goes into the traceId extra, and gives the
                // FetchTopGroupsQuery cache a seven-day time to live.
                PerfMarker perfMarker = perfMarkerRegistry.startMarker(12451870);
                perfMarker.setQueryCacheTtl("FetchTopGroupsQuery", 7L, TimeUnit.DAYS);
                // Targets the composer component explicitly and marks the post type as a post
                // share.
                Intent intent = new Intent().setComponent(composerComponent);
                intent.putExtra("target_fragment", 379);
                intent.putExtra("traceId", perfMarker.getTraceId());
                intent.putExtra("postType", "post_share");
                // Attaches the story only when it is present, so the composer can open without
                // one.
                if (story2 != null) {
                    IntentExtras.putModel(intent, "attachedStoryId", story2);
                }
                IntentLauncher.launchInternal(intent, context2);
                launcher = props2.launcher;
                break;

            default:
                return null;
        }

        // The launcher must be non-null for these three branches; dismissal happens only when it
        // has a listener.
        BottomSheetBuilderListener bottomSheetBuilderListener = launcher.listener;
        if (bottomSheetBuilderListener != null) {
            bottomSheetBuilderListener.dismiss();
        }
        return null;
    }
}
