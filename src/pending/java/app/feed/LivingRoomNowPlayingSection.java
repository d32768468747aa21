/*
 * Renders one row for the video currently playing in a living-room view and handles the two clicks
 * that row can raise. render keys the row by the current video and shows either an empty-state
 * placeholder or a container holding an item component and an optional owner component. The
 * handlers it creates carry argument arrays that onEvent reads back by position: {context, video}
 * for the item click and {context, video, A0B of the story model} for the owner click. The item
 * click opens a story action menu through the environment's PlayerMenuHolder, and the owner click
 * dispatches a PlaybackRequest through the environment's dispatcher.
 */
package app.feed;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape3S0000000;
import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape3_0S0400000;
import com.facebook.litho.annotations.Comparable;
import com.google.common.base.Objects;

import java.util.BitSet;

public final class LivingRoomNowPlayingSection extends Section {

    /**
     * render derives the story model, row key, badge text and video model from this value, and
     * isSameComponent compares it with equals.
     */
    @Comparable(type = 13)
    public Object currentVideo;

    /**
     * Its A3h flags pick the empty-state string, and A3L(host, 17) must be non-null before the
     * owner click dispatches anything.
     */
    @Comparable(type = 13)
    public Object hostVideo;
    /**
     * Not part of isSameComponent; render uses it only to fetch the ExperimentConfig5 whose
     * injector backs the gate check for the owner click handler.
     */
    public ScopedProvider2 injector;

    /**
     * Shared environment supplying the player menu and the now-playing provider, plus the
     * dispatcher and player origin, which are both read while holding a lock on this object.
     */
    @Comparable(type = 13)
    public LivingRoomEnvironment stateHolder;

    public LivingRoomNowPlayingSection(Context context) {
        super("LivingRoomNowPlayingSection");
        this.injector = new ScopedProvider2(1, ServiceLocator2.get(context));
    }

    /**
     * Dispatches on the ids render assigns: -77877231 is the item click and 227966889 is the owner
     * click. Any other id, or a click whose checks fail, returns null.
     */
    @Override
    public final Object onEvent(ComponentEvent event, Object payload) {
        int eventId = event.id;
        if (eventId != -77877231) {
            if (eventId == 227966889) {
                ViewEvent viewEvent = (ViewEvent) payload;
                ComponentInstance instance = event.instance;
                Object[] args = event.args;
                View view = viewEvent.view;
                // Index 0 holds the context, index 1 the video and index 2 the owner model,
                // matching the array passed when render created this handler.
                Object video = args[1];
                Object videoOwner = args[2];
                LivingRoomNowPlayingSection section = (LivingRoomNowPlayingSection) instance;
                Object host = section.hostVideo;
                LivingRoomEnvironment environment = section.stateHolder;
                // All five values must be present, otherwise no request is sent; a null dispatcher
                // likewise ends at return null.
                if (video != null && videoOwner != null && GSTModelShape1S0000000.A2W((ModelValue) videoOwner) != null && host != null && GSTModelShape1S0000000.A3L((ModelValue) host, 17) != null) {
                    EventDispatcher4 dispatcher;
                    // The read holds the environment's monitor, the same lock render takes to read
                    // playerOrigin.
                    synchronized (environment) {
                        dispatcher = environment.dispatcher;
                    }
                    if (dispatcher != null) {
                        // A19 of the owner is optional: when it is null, the request gets null in
                        // place of its AHs(500) value. The clicked view is passed last.
                        dispatcher.dispatch(new PlaybackRequest(GSTModelShape1S0000000.A3L((ModelValue) host, 17), ((TreeJNI) videoOwner).getTypeName(), GSTModelShape1S0000000.A2W((ModelValue) videoOwner), GSTModelShape1S0000000.A19((ModelValue) videoOwner) != null ? GSTModelShape1S0000000.A19((ModelValue) videoOwner).AHs(500) : null, GSTModelShape1S0000000.A2k((ModelValue) videoOwner), view));
                        return null;
                    }
                }
            }
        } else {
            ViewEvent viewEvent = (ViewEvent) payload;
            ComponentInstance instance = event.instance;
            Object[] args = event.args;
            View view = viewEvent.view;
            Object video = args[1];
            LivingRoomNowPlayingSection section = (LivingRoomNowPlayingSection) instance;
            Object host = section.hostVideo;
            LivingRoomEnvironment environment = section.stateHolder;
            if (video != null) {
                // Any dialog already showing is dismissed first, even when the video has no story
                // model and no new menu follows.
                PlayerMenuHolder playerMenu = environment.playerMenu();
                Dialog dialog = playerMenu.dialog;
                if (dialog != null && dialog.isShowing()) {
                    playerMenu.dialog.dismiss();
                }
                if (GSTModelShape1S0000000.A20((ModelValue) video) != null) {
                    GraphQLStory story = StoryExtractor.extract(GSTModelShape1S0000000.A20((ModelValue) video));
                    ScopedProvider2 menuInjector = playerMenu.injector;
                    // A fresh menu is built on each click from a provider and a Context, both
                    // looked up through the player menu's own injector.
                    ActionMenu menu = ((APAProviderShape0S0000000) ServiceLocator2.getService(0, 42193, menuInjector))
                            .A0J((Context) ServiceLocator2.getService(1, 8222, menuInjector));
                    // The story is bound before showMenu, and bindActions runs last with the video
                    // and host models.
                    PlayerMenuHolder.bindStory(menu, new StoryModelRef(GSTModelShape1S0000000.A20((ModelValue) video)));
                    PlayerMenuHolder.showMenu(playerMenu, menu, story, view);
                    PlayerMenuHolder.bindActions(playerMenu, menu, null, null, video, host);
                }
            }
        }
        return null;
    }

    @Override
    public final boolean isSameComponent(Section other) {
        // Null-safe equals over currentVideo, stateHolder and hostVideo, in that order. The
        // injector is left out, so two instances with different providers still match.
        if (this == other) {
            return true;
        }
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        LivingRoomNowPlayingSection that = (LivingRoomNowPlayingSection) other;
        Object video = this.currentVideo;
        if (video != null) {
            if (!video.equals(that.currentVideo)) {
                return false;
            }
        } else if (that.currentVideo != null) {
            return false;
        }
        LivingRoomEnvironment environment = this.stateHolder;
        if (environment != null) {
            if (!environment.equals(that.stateHolder)) {
                return false;
            }
        } else if (that.stateHolder != null) {
            return false;
        }
        Object host = this.hostVideo;
        if (host != null) {
            return host.equals(that.hostVideo);
        }
        return that.hostVideo == null;
    }

    /**
     * Builds exactly one row section: either a placeholder keyed now_playing_empty, or a content
     * row whose key ends with A2V of the video.
     */
    @Override
    public final ComponentLayout2 render(ComponentContext3 context) {
        Object video = this.currentVideo;
        Object host = this.hostVideo;
        LivingRoomEnvironment environment = this.stateHolder;
        ExperimentConfig5 experimentConfig = (ExperimentConfig5) ServiceLocator2.getService(0, 16582, this.injector);
        ComponentLayoutBuilder layoutBuilder = ComponentLayout2.newBuilder();
        NowPlayingProvider nowPlaying = environment.nowPlaying();
        // A missing video and a video whose A20 is null both lead to the empty branch.
        Object storyModel = video != null ? GSTModelShape1S0000000.A20((ModelValue) video) : null;
        SectionBuilder2 rowBuilder = RowBuilderFactory.create(context);
        if (storyModel == null) {
            rowBuilder.setKey("now_playing_empty");
            // A true A3h(host, 2) selects R.string.no_video_playing_host; otherwise
            // R.string.no_video_playing is used.
            rowBuilder.setPlaceholder(nowPlaying.emptyState(context, !GSTModelShape1S0000000.A3h((ModelValue) host, 2) ? R.string.no_video_playing : R.string.no_video_playing_host));
        } else {
            // If A2V of the video returns abc, the key is now_playing_abc, so a different video
            // gives the row a different key.
            rowBuilder.setKey(new StringBuilder("now_playing_").append(GSTModelShape1S0000000.A2V((ModelValue) video)).toString());
            ModelHolder storyModelRef = new StoryModelRef(storyModel);
            GSTModelShape1S0000000.A3h((ModelValue) host, 13);
            // One handler serves the item's click, alternate click and more-menu click, and each
            // of them is routed to the menu branch of onEvent.
            ComponentEvent clickHandler = ComponentHelper2.createEvent(context, -77877231, new Object[]{context, video});
            ComponentEvent ownerClickHandler = null;
            // When this gate is off, the owner handler stays null and the owner component gets a
            // null pageHandler.
            if (((GatekeeperStore) ServiceLocator2.getService(1, 41690, experimentConfig.injector)).isEnabled(287664024591188L)) {
                ownerClickHandler = ComponentHelper2.createEvent(context, 227966889, new Object[]{context, video, GSTModelShape3S0000000.A0B((ModelValue) storyModel)});
            }
            PlayerOrigin playerOrigin;
            synchronized (environment) {
                playerOrigin = environment.playerOrigin;
            }
            PlayerProps ownerProps = null;
            GSTModelShape1S0000000 videoModel = video == null ? null : GSTModelShape1S0000000.A0s((ModelValue) video);
            ComponentBuilderCBuilderShape3_0S0400000 itemBuilder = new ComponentBuilderCBuilderShape3_0S0400000(103);
            ComponentBuilderCBuilderShape3_0S0400000.A1i(itemBuilder, context, new ContextSheetItemComponent(context.scopedContext));
            ((ContextSheetItemComponent) itemBuilder.A03).item = storyModelRef;
            ((BitSet) itemBuilder.A00).set(0);
            String badgeText = video != null ? GSTModelShape1S0000000.A2A((ModelValue) video) : null;
            ContextSheetItemComponent item = (ContextSheetItemComponent) itemBuilder.A03;
            item.badgeText = badgeText;
            item.video = videoModel;
            item.clickHandler = clickHandler;
            item.alternateClickHandler = clickHandler;
            item.moreMenuClickHandler = clickHandler;
            // The owner row is shown only for videos owned by a Page, and only when the gate is on.
            boolean showOwner = true;
            Object owner = storyModelRef.getModel();
            // Any failing test turns showOwner off: no model, no A0B, a null type name, a type
            // name other than Page, or a second gate that is off.
            if (owner == null || GSTModelShape3S0000000.A0B((ModelValue) owner) == null
                    || ((TreeJNI) GSTModelShape3S0000000.A0B((ModelValue) owner)).getTypeName() == null
                    || !Objects.equal(((TreeJNI) GSTModelShape3S0000000.A0B((ModelValue) owner)).getTypeName(), "Page")
                    || !((GatekeeperStore) ServiceLocator2.getService(1, 41690, ((ExperimentConfig5) ServiceLocator2.getService(1, 16582, nowPlaying.injector)).injector)).isEnabled(284352605851234L)) {
                showOwner = false;
            }
            ContainerBuilder container = ContainerFactory.create(context);
            ((ContextSheetItemComponent) itemBuilder.A03).hideSubtitle = showOwner;
            container.child(itemBuilder.ACb());
            if (showOwner) {
                ComponentBuilderCBuilderShape3_0S0400000 ownerBuilder = new ComponentBuilderCBuilderShape3_0S0400000(77);
                ComponentBuilderCBuilderShape3_0S0400000.A1I(ownerBuilder, context, new PlayerProps(context.scopedContext));
                ((PlayerProps) ownerBuilder.A03).page = owner;
                ((BitSet) ownerBuilder.A00).set(1);
                ((PlayerProps) ownerBuilder.A03).playerOrigin = playerOrigin;
                ((BitSet) ownerBuilder.A00).set(0);
                ((PlayerProps) ownerBuilder.A03).pageHandler = ownerClickHandler;
                // Bits 1 (page) and 0 (playerOrigin) are set above, so the check over the two
                // required props finds both.
                ComponentUtils2.checkRequired(2, (BitSet) ownerBuilder.A00, (String[]) ownerBuilder.A01);
                ownerProps = (PlayerProps) ownerBuilder.A03;
            }
            container.child(ownerProps);
            rowBuilder.setContent(container.component);
        }
        layoutBuilder.addSectionBuilder(rowBuilder);
        return layoutBuilder.layout;
    }

    /**
     * The argument is cast to Section first, so a non-Section argument throws ClassCastException.
     */
    @Override
    public final boolean isEquivalentTo(Object other) {
        return isSameComponent((Section) other);
    }
}
