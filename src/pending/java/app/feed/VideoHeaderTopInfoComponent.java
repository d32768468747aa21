/*
 * Lays out a video header as a padded column. The column holds a row with the profile picture, a
 * clickable title column and an optional trailing component pushed to the end. Below that row come
 * an optional footer and an optional expandable description. The title column shows the title, or
 * the actor's name when there is no title, above a row holding an optional subtitle component and
 * the subtitle text. The picture uses the actor image only outside dark mode and only when either
 * of two config flags is on. Description clicks go through an event handler made in render, which
 * dispatchEvent routes to onClickListener. Title and action state are created once and carried
 * across renders by transferState.
 */
package app.feed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.graphql.model.GraphQLActor;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0200000;
import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0400000;
import com.facebook.litho.ComponentBuilderCBuilderShape3_0S0400000;
import com.facebook.litho.annotations.Comparable;

import java.util.BitSet;

/**
 * Base header component that contains common UI pieces such as the author name, profile icon and a
 * configurable subtitle.
 */
public final class VideoHeaderTopInfoComponent extends Component {
    public static final CallerContext CALLER_CONTEXT = CallerContext.A09("VideoHeaderTopInfoSpec");
    @Comparable(type = 10)
    public Component trailingComponent;
    @Comparable(type = 10)
    public Component footerComponent;
    @Comparable(type = 10)
    public Component subtitleComponent;
    @Comparable(type = 13)
    public View.OnClickListener onClickListener;
    @Comparable(type = 13)
    public GraphQLActor actor;
    @Comparable(type = 13)
    public GraphQLStory story;
    @Comparable(type = 12)
    public LithoEventHandler profilePictureClickHandler;
    @Comparable(type = 12)
    public LithoEventHandler titleClickHandler;
    @Comparable(type = 13)
    public CharSequence description;
    @Comparable(type = 13)
    public CharSequence title;
    @Comparable(type = 13)
    public CharSequence subtitle;
    public ScopedProvider2 scopedProvider;
    @Comparable(type = 14)
    public VideoHeaderTopInfoState state;

    public VideoHeaderTopInfoComponent(final Context context) {
        super("VideoHeaderTopInfo");
        final InjectorContext serviceLocator = ServiceLocator2.get(context);
        this.scopedProvider = new ScopedProvider2(2, serviceLocator);
        this.state = new VideoHeaderTopInfoState();
    }

    @Override
    public final Component render(final RenderContext renderContext) {
        final GraphQLStory graphQLStory = this.story;
        final GraphQLActor graphQLActor = this.actor;
        CharSequence titleText = this.title;
        final CharSequence subtitleText = this.subtitle;
        final View.OnClickListener clickListener = this.onClickListener;
        final LithoEventHandler pictureClickHandler = this.profilePictureClickHandler;
        final LithoEventHandler titleColumnClickHandler = this.titleClickHandler;
        final Component subtitlePrefix = this.subtitleComponent;
        final Component footer = this.footerComponent;
        final Component trailing = this.trailingComponent;
        final CharSequence descriptionText = this.description;
        final ExperimentStore2 featureToggles = (ExperimentStore2)ServiceLocator2.getInstance(1, 16652, this.scopedProvider);
        // Created in onCreateInitialState and passed to the expandable description on each render.
        final TitleState titleState = this.state.titleState;
        final ColorResolver colorResolver = ColorResolver.from(renderContext.androidContext);
        final int primaryTextColor = colorResolver.getColor(ColorUsage.PRIMARY_TEXT);
        final int secondaryTextColor = colorResolver.getColor(ColorUsage.SECONDARY_TEXT);
        final ColumnBuilder rootColumn = ColumnFactory.create(renderContext);
        // Horizontal padding comes from a dimension resource; top and bottom padding are a fixed
        // 10 dip each.
        rootColumn.paddingRes(Edge.HORIZONTAL, R.dimen.abc_button_padding_horizontal_material);
        rootColumn.paddingDip(Edge.TOP, 10.0f);
        rootColumn.paddingDip(Edge.BOTTOM, 10.0f);
        rootColumn.clickHandler(null);
        final ContainerBuilder headerRow = RowFactory.create(renderContext);
        final ComponentBuilderCBuilderShape3_0S0400000 pictureBuilder = VideoHeaderProfilePictureComponent.createBuilder(renderContext);
        ((VideoHeaderProfilePictureComponent)pictureBuilder.A00).actor = graphQLActor;
        ((BitSet)pictureBuilder.A03).set(0);
        final VideoHeaderProfilePictureComponent picture = (VideoHeaderProfilePictureComponent)pictureBuilder.A00;
        picture.story = graphQLStory;
        // The badge is switched off here, so withVerifiedBadge only adds the end margin to the
        // picture.
        picture.showVerifiedBadge = false;
        pictureBuilder.clickHandler(pictureClickHandler);
        // For example, in dark mode this is false whatever the flags say; in light mode either
        // flag being true is enough, and the second flag is read only when the first is false.
        final boolean useActorImage = !DarkModeAttrs.isDarkMode(renderContext.androidContext)
                && (featureToggles.config.getBoolean(283875873196893L) || featureToggles.config.getBoolean(283875873262430L));
        ((VideoHeaderProfilePictureComponent)pictureBuilder.A00).useActorImage = useActorImage;
        // checkArgs runs against the builder's BitSet, in which bit 0 was set right after actor
        // was assigned.
        ComponentUtils.checkArgs(1, (BitSet)pictureBuilder.A03, (String[])pictureBuilder.A01);
        headerRow.child((VideoHeaderProfilePictureComponent)pictureBuilder.A00);
        final ColumnBuilder titleColumn = ColumnFactory.create(renderContext);
        titleColumn.clickHandler(titleColumnClickHandler);
        titleColumn.alignSelf(Alignment2.CENTER);
        titleColumn.paddingDip(Edge.END, 12.0f);
        final ContainerBuilder titleRow = RowFactory.create(renderContext);
        StoryCheck.check(graphQLStory);
        // Falls back to the actor's name when no title is given.
        if (titleText == null) {
            titleText = graphQLActor.getName();
        }
        ComponentBuilderCBuilderShape1_0S0400000 titleBuilder;
        // If both the title and the actor's name are null, no text component is built and the
        // title row gets a null child.
        if (titleText == null) {
            titleBuilder = null;
        }
        else {
            // The title uses the primary text color, a medium Roboto typeface, no font padding, a
            // 4 dip end margin, end truncation and alignment to the start.
            titleBuilder = TextComponent.create(renderContext);
            titleBuilder.marginDip(Edge.END, 4.0f);
            titleBuilder.ADb(false, 1);
            titleBuilder.ADX(titleText, 2);
            titleBuilder.AD4(primaryTextColor, 31);
            titleBuilder.AD4(R.dimen.bubbleless_comment_top_reactions_count_text_size, 40);
            titleBuilder.AD5(FontLoader.getTypeface(renderContext.androidContext, FontFamily.ROBOTO, FontStyle.MEDIUM, null));
            ((TextComponent)titleBuilder.A03).includeFontPadding = false;
            titleBuilder.AD4(1, 21);
            titleBuilder.alignSelf(Alignment2.FLEX_START);
            titleBuilder.AD8(TextUtils.TruncateAt.END);
        }
        titleRow.childBuilder(titleBuilder);
        titleRow.childBuilder(null);
        titleColumn.child(titleRow.container);
        final ContainerBuilder subtitleRow = RowFactory.create(renderContext);
        // The subtitle component, when there is one, sits before the subtitle text in the same
        // row.
        subtitleRow.child(subtitlePrefix);
        // Subtitle text that StringUtil.isEmpty reports as empty produces no text component.
        final boolean subtitleEmpty = StringUtil.isEmpty(subtitleText);
        ComponentBuilderCBuilderShape1_0S0400000 subtitleBuilder = null;
        if (!subtitleEmpty) {
            // The subtitle uses a regular Roboto typeface in the secondary text color, with 2 dip
            // above, 13 dip after and end truncation.
            subtitleBuilder = TextComponent.create(renderContext);
            subtitleBuilder.marginDip(Edge.TOP, 2.0f);
            subtitleBuilder.marginDip(Edge.END, 13.0f);
            subtitleBuilder.ADb(false, 1);
            subtitleBuilder.ADX(subtitleText, 2);
            subtitleBuilder.AD4(secondaryTextColor, 31);
            subtitleBuilder.AD2(13, 16);
            subtitleBuilder.AD5(FontLoader.getTypeface(renderContext.androidContext, FontFamily.ROBOTO, FontStyle.REGULAR, null));
            ((TextComponent)subtitleBuilder.A03).includeFontPadding = false;
            subtitleBuilder.AD4(1, 21);
            subtitleBuilder.alignSelf(Alignment2.FLEX_START);
            subtitleBuilder.AD8(TextUtils.TruncateAt.END);
        }
        subtitleRow.childBuilder(subtitleBuilder);
        titleColumn.childBuilder(subtitleRow);
        headerRow.child(titleColumn.container);
        ContainerBuilder trailingRow;
        // The trailing component sits in a row that grows to fill the space left in the header
        // row, justifies its content to the end and centers items on the cross axis.
        if (trailing == null) {
            trailingRow = null;
        }
        else {
            trailingRow = RowFactory.create(renderContext);
            trailingRow.flexGrow(1.0f);
            trailingRow.justifyContent(Justify.FLEX_END);
            trailingRow.alignItems(Alignment2.CENTER);
            trailingRow.child(trailing);
        }
        headerRow.childBuilder(trailingRow);
        rootColumn.childBuilder(headerRow);
        WrapperComponent footerWrapper;
        // The footer is wrapped only to give it a 6 dip top margin.
        if (footer == null) {
            footerWrapper = null;
        }
        else {
            final ComponentBuilderCBuilderShape0_0S0200000 footerBuilder = WrapperComponent.create(renderContext);
            footerBuilder.ACj(footer);
            footerBuilder.marginDip(Edge.TOP, 6.0f);
            footerWrapper = footerBuilder.ACZ();
        }
        rootColumn.child(footerWrapper);
        ExpandableTextComponent descriptionComponent;
        // The description is built only for non-empty text and sits 10 dip below what comes before
        // it.
        if (StringUtil.isEmpty(descriptionText)) {
            descriptionComponent = null;
        }
        else {
            final ComponentBuilderCBuilderShape3_0S0400000 descriptionBuilder = new ComponentBuilderCBuilderShape3_0S0400000(553);
            ComponentBuilderCBuilderShape3_0S0400000.A8w(descriptionBuilder, renderContext, new ExpandableTextComponent(renderContext.androidContext));
            descriptionBuilder.marginDip(Edge.TOP, 10.0f);
            ((ExpandableTextComponent)descriptionBuilder.A00).text = descriptionText;
            ((BitSet)descriptionBuilder.A03).set(0);
            // The handler is made only when onClickListener is set. Its id matches the description
            // case in dispatchEvent, and it carries the render context as its only param.
            final LithoEventHandler descriptionClickHandler = clickListener != null
                    ? EventHandlerFactory.newEventHandler(VideoHeaderTopInfoComponent.class, renderContext, -348224609, new Object[]{renderContext})
                    : null;
            ((ExpandableTextComponent)descriptionBuilder.A00).clickHandler = descriptionClickHandler;
            ((BitSet)descriptionBuilder.A03).set(1);
            ((ExpandableTextComponent)descriptionBuilder.A00).titleState = titleState;
            descriptionBuilder.A1x("VideoHeaderComponent");
            descriptionComponent = descriptionBuilder.AD1();
        }
        rootColumn.child(descriptionComponent);
        rootColumn.child(null);
        return rootColumn.container;
    }

    @Override
    public final void onCreateInitialState(final RenderContext renderContext) {
        // A single TitleState is stored in the state and also wrapped by the
        // TranslationDataHolder, so both state fields refer to the same title state.
        final StateHolder titleHolder = new StateHolderImpl();
        final StateHolder actionHolder = new StateHolderImpl();
        final TitleState titleState = new TitleState();
        titleHolder.set(titleState);
        actionHolder.set(new TranslationDataHolder(titleState));
        final VideoHeaderTopInfoState videoHeaderTopInfoState = this.state;
        videoHeaderTopInfoState.titleState = (TitleState)titleHolder.value;
        videoHeaderTopInfoState.actionState = (TranslationDataHolder)actionHolder.value;
    }

    @Override
    public final void transferState(final ComponentState componentState, final ComponentState componentState2) {
        // Keeps both objects across re-renders, so the description's title state and the holder
        // built on it are not recreated.
        final VideoHeaderTopInfoState videoHeaderTopInfoState = (VideoHeaderTopInfoState)componentState;
        final VideoHeaderTopInfoState videoHeaderTopInfoState2 = (VideoHeaderTopInfoState)componentState2;
        videoHeaderTopInfoState2.titleState = videoHeaderTopInfoState.titleState;
        videoHeaderTopInfoState2.actionState = videoHeaderTopInfoState.actionState;
    }

    @Override
    public final Component copy() {
        // The three child components are copied so the copy does not share them with the original.
        // State is replaced by an empty VideoHeaderTopInfoState whose fields stay null until state
        // is created or transferred.
        final VideoHeaderTopInfoComponent videoHeaderTopInfoComponent = (VideoHeaderTopInfoComponent)super.copy();
        final Component trailing = videoHeaderTopInfoComponent.trailingComponent;
        Component copy;
        if (trailing != null) {
            copy = trailing.copy();
        }
        else {
            copy = null;
        }
        videoHeaderTopInfoComponent.trailingComponent = copy;
        final Component footer = videoHeaderTopInfoComponent.footerComponent;
        Component copy2;
        if (footer != null) {
            copy2 = footer.copy();
        }
        else {
            copy2 = null;
        }
        videoHeaderTopInfoComponent.footerComponent = copy2;
        final Component subtitlePrefix = videoHeaderTopInfoComponent.subtitleComponent;
        Component copy3;
        if (subtitlePrefix != null) {
            copy3 = subtitlePrefix.copy();
        }
        else {
            copy3 = null;
        }
        videoHeaderTopInfoComponent.subtitleComponent = copy3;
        videoHeaderTopInfoComponent.state = new VideoHeaderTopInfoState();
        return videoHeaderTopInfoComponent;
    }

    @Override
    public final ComponentState getStateContainer() {
        return this.state;
    }

    @Override
    public final Object dispatchEvent(final LithoEventHandler eventHandler, final Object o) {
        // Routes events by handler id; only the description click does work specific to this
        // component, and any unknown id returns null.
        final int id = eventHandler.id;
        switch (id) {
            case -1351902487: {
                return null;
            }
            case -1048037474: {
                // Forwards the event using the render context stored as the handler's first param.
                EventHandlerFactory.forwardEvent((RenderContext)eventHandler.params[0], (LithoEvent)o);
                return null;
            }
            case -348224609: {
                // Click on the description.
                final ViewEvent viewEvent = (ViewEvent)o;
                // The dispatcher is the component whose onClickListener was non-null when render
                // made this handler; the clicked view is passed to the listener.
                final EventDispatcherHost dispatcher = eventHandler.dispatcher;
                final View view = viewEvent.view;
                ((VideoHeaderTopInfoComponent)dispatcher).onClickListener.onClick(view);
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public final boolean isStateful() {
        // Being stateful makes the framework call onCreateInitialState and transferState, so the
        // title state persists across updates.
        return true;
    }
}
