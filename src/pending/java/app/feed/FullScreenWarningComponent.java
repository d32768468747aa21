/*
 * Renders a full-screen warning over sensitive content: a background column that, while the
 * content is hidden, holds a centred overlay with decorations, an optional caption and a callout
 * button. Reveal state lives in VideoEligibility, keyed by content id, and onCreateLayout reads it
 * on every build. Handlers created in onCreateLayout come back through dispatchOnEvent by integer
 * id. Mount and visibility log once and set flags in FullScreenWarningState, the toggle reveals or
 * re-hides the content, and the link button opens a help page. transferState carries the flags
 * across rebuilds.
 */
package app.feed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.Layout;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;

import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.graphql.enums.GraphQLObjectionableContentCategory;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0400000;
import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0400000;

import java.util.BitSet;

public final class FullScreenWarningComponent extends Component {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public Drawable background;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public WarningModel model;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public VisibilityToggler visibilityToggler;
    /**
     * Wraps the context's service locator; the ServiceLocator2.get calls below pull
     * VideoEligibility, WarningScreenLogger and BrowserLauncher through it.
     */
    public ScopedProvider2 injector;
    /**
     * Created fresh per instance; copies from makeShallowCopy also get a new one, which
     * transferState fills from the previous state.
     */
    @com.facebook.litho.annotations.Comparable(type = 14)
    public FullScreenWarningState state;

    public FullScreenWarningComponent(Context context) {
        super("FullScreenWarningComponent");
        InjectorContext locator = ServiceLocator2.get(context);
        injector = new ScopedProvider2(4, locator);
        state = new FullScreenWarningState();
    }

    /**
     * Wraps a callout button in a span container whose text is capped at ten lines with
     * ellipsizing and that gets 24 on its top edge; both the help-link and the show/hide buttons
     * go through it.
     */
    public static Component buildContainer(ComponentContext c, Component child) {
        ComponentBuilderCBuilderShape1_0S0400000 builder = SpanBuilder.create(c);
        builder.ADK(child, 1);
        builder.AD4(0, 8);
        ((SpanBuilder) builder.A00).maxLines = 10;
        ((BitSet) builder.A03).set(2);
        builder.AD4(15, 30);
        builder.AD4(-1, 1);
        ((SpanBuilder) builder.A00).ellipsize = 3;
        builder.A1l(Edge.TOP, 24);
        return builder.ACf();
    }

    /**
     * Returns the AFN(558) value of the story model, trimmed. It returns null when the model,
     * story or value is missing or blank. For example "  x " gives "x" and "   " gives null.
     */
    public static String getLinkUrl(WarningModel model) {
        if (model != null && model.storyModel() != null && !StringUtil.isEmpty(model.storyModel().AFN(558))) {
            String url = model.storyModel().AFN(558);
            if (url != null) {
                String trimmed = url.trim();
                if (!trimmed.isEmpty()) {
                    return trimmed;
                }
            }
            return null;
        }
        return null;
    }

    @Override
    public final Component onCreateLayout(ComponentContext c) {
        WarningModel model = this.model;
        Drawable background = this.background;
        VideoEligibility videoEligibility = (VideoEligibility) ServiceLocator2.get(1, 24947, injector);
        // Auto-revealed warnings are marked revealed before isHidden is computed, so they render
        // without the overlay on the very first build.
        if (WarningUtils.isAutoRevealed(model)) {
            videoEligibility.reveal(model.contentId);
        }
        // isHidden picks the toggle's label and icon and decides whether the overlay is built at
        // all.
        boolean isHidden = !videoEligibility.isRevealed(model.contentId);
        ContainerBuilder column = ContainerFactory.create(c);
        column.setBackground(background);
        ComponentBuilderCBuilderShape1_0S0400000 button;
        Object[] eventParams;
        int eventId;
        Component topCallout;
        // The null checks keep a missing model or category from counting as mature; only
        // MATURE_ONLY_14_AND_OVER does.
        boolean isContentAdult = model != null && model.category() != null
                && model.category() == GraphQLObjectionableContentCategory.MATURE_ONLY_14_AND_OVER;
        // Mature content that is not auto-revealed offers a help link instead of a show/hide toggle.
        if (isContentAdult && !WarningUtils.isAutoRevealed(model)) {
            // Without a usable link, mature content gets no callout button at all.
            if (StringUtil.isEmpty(getLinkUrl(model))) {
                topCallout = null;
            } else {
                button = ButtonBuilder.create(c);
                button.A1d(Align.CENTER);
                button.AD4(16386, 43);
                button.ADX(getLinkUrl(model), 4);
                button.AD4(R.drawable.fb_ic_link_filled_16, 18);
                eventParams = new Object[]{c};
                // Must match the dispatchOnEvent case that opens the help page; the handler's only
                // parameter is the component context.
                eventId = 673712252;
                button.ADL(EventHandlerFactory.create(FullScreenWarningComponent.class, c, eventId, eventParams));
                topCallout = buildContainer(c, button.ACk());
            }
        } else {
            String label;
            // While hidden, the button offers to show, with an eye icon; once revealed, it offers
            // to hide, with a crossed-eye icon. A null label from WarningLabels drops the callout.
            if (isHidden) {
                label = WarningLabels.showLabel(c.androidContext, model);
            } else {
                label = WarningLabels.hideLabel(c.androidContext, model);
            }
            if (label == null) {
                topCallout = null;
            } else {
                button = ButtonBuilder.create(c);
                button.A1d(Align.CENTER);
                button.AD4(16386, 43);
                button.ADX(label, 4);
                button.AD4(isHidden ? R.drawable.fb_ic_eye_filled_16 : R.drawable.fb_ic_eye_cross_filled_16, 18);
                eventParams = new Object[]{c};
                // Routes clicks to the toggle case of dispatchOnEvent.
                eventId = 127109677;
                button.ADL(EventHandlerFactory.create(FullScreenWarningComponent.class, c, eventId, eventParams));
                topCallout = buildContainer(c, button.ACk());
            }
        }
        ContainerBuilder overlay;
        // Revealed content builds no overlay, so the mount and visibility logging handlers are
        // attached only while the warning covers the content.
        if (!isHidden) {
            overlay = null;
        } else {
            overlay = ContainerFactory.create(c);
            overlay.setFlexGrow(1.0F);
            overlay.setAlignItems(Align.CENTER);
            overlay.setJustifyContent(Justify.CENTER);
            // These two ids map to the filter-shown and impression cases of dispatchOnEvent, each
            // of which logs only while its state flag is still false.
            overlay.setOnMountHandler(EventHandlerFactory.create(FullScreenWarningComponent.class, c, 639039733, new Object[]{c}));
            overlay.setOnVisibleHandler(EventHandlerFactory.create(FullScreenWarningComponent.class, c, -1768661347, new Object[]{c}));
            overlay.addChild(WarningDecorations.leadingComponent(c, model));
            overlay.addChild(WarningDecorations.trailingComponent(c, model));
            Context context = c.androidContext;
            GQLTypeModelWTreeShape1S0000000 storyModel = model.storyModel();
            String caption;
            // The caption is the trimmed AFN(103) text of the story. A missing story, a null value
            // or blank text all give null, and then no caption column is added.
            if (storyModel == null) {
                caption = null;
            } else {
                String rawCaption = storyModel.AFN(103);
                if (rawCaption != null) {
                    caption = rawCaption.trim();
                    if (caption.isEmpty()) {
                        caption = null;
                    }
                } else {
                    caption = null;
                }
            }
            SpannableString captionText;
            if (!StringUtil.isEmpty(caption) && !caption.trim().isEmpty()) {
                // Turns the plain caption into the SpannableString that the text component takes.
                StyledStringBuilder captionBuilder = new StyledStringBuilder(context.getResources());
                captionBuilder.append(caption);
                captionText = captionBuilder.build();
            } else {
                captionText = null;
            }
            ContainerFactory captionComponent;
            if (captionText == null) {
                captionComponent = null;
            } else {
                // The caption column neither shrinks nor centres its children; the text inside is
                // centre-aligned with 12 on every edge.
                ContainerBuilder captionColumn = ContainerFactory.create(c);
                captionColumn.setFlexShrink(0.0F);
                captionColumn.setAlignItems(Align.FLEX_START);
                captionColumn.setJustifyContent(Justify.FLEX_START);
                ComponentBuilderCBuilderShape0_0S0400000 text = TextComponent.create(c, 0, TextStyles.resolve(137));
                text.AD4(false, 1);
                text.AD1(captionText);
                text.A1l(Edge.ALL, 12);
                text.ACo(Layout.Alignment.ALIGN_CENTER);
                captionColumn.child(text);
                captionComponent = captionColumn.column;
            }
            // Children go in as decorations, caption, then callout, so the button sits below the
            // caption; absent parts are passed as null.
            overlay.addChild(captionComponent);
            overlay.addChild(topCallout);
        }
        column.child(overlay);
        return column.column;
    }

    @Override
    public final void transferState(StateContainer previousState, StateContainer nextState) {
        FullScreenWarningState previous = (FullScreenWarningState) previousState;
        FullScreenWarningState next = (FullScreenWarningState) nextState;
        next.impressionLogged = previous.impressionLogged;
        next.filterShownLogged = previous.filterShownLogged;
    }

    @Override
    public final Component makeShallowCopy() {
        // The copy gets its own state container, so updates to it do not touch the original's
        // flags; the flags come back through transferState.
        FullScreenWarningComponent copy = (FullScreenWarningComponent) super.makeShallowCopy();
        copy.state = new FullScreenWarningState();
        return copy;
    }

    @Override
    public final StateContainer getStateContainer() {
        return state;
    }

    @Override
    public final Object dispatchOnEvent(EventHandler eventHandler, Object event) {
        ComponentContext c;
        StateUpdate stateUpdate;
        String attribution;
        switch (eventHandler.id) {
            case -1768661347:
                {
                    ComponentInstance dispatcher = eventHandler.dispatcher;
                    c = (ComponentContext) eventHandler.params[0];
                    FullScreenWarningComponent component = (FullScreenWarningComponent) dispatcher;
                    WarningModel model = component.model;
                    WarningScreenLogger warningScreenLogger = (WarningScreenLogger) ServiceLocator2.get(3, 25693, injector);
                    // A type 0 update follows and sets impressionLogged, so this visibility event
                    // logs only once while the flag persists.
                    if (!component.state.impressionLogged) {
                        warningScreenLogger.logWarningEvent(WarningAction.VISIBLE, null, model);
                        if (c.componentScope != null) {
                            stateUpdate = new StateUpdate(0);
                            attribution = "updateState:FullScreenWarningComponent.onLogFullImpressionFilterVisible";
                            break;
                        }
                    }
                    return null;
                }
            case -1048037474:
                // Error events go to the framework's error dispatch, using the context stored in
                // the handler's params.
                EventHandlerFactory.dispatchErrorEvent((ComponentContext) eventHandler.params[0], (ErrorEvent) event);
                return null;
            case 127109677:
                {
                    FullScreenWarningComponent component = (FullScreenWarningComponent) eventHandler.dispatcher;
                    WarningModel model = component.model;
                    VisibilityToggler visibilityToggler = component.visibilityToggler;
                    ScopedProvider2 provider = injector;
                    VideoEligibility videoEligibility = (VideoEligibility) ServiceLocator2.get(1, 24947, provider);
                    WarningScreenLogger warningScreenLogger = (WarningScreenLogger) ServiceLocator2.get(3, 25693, provider);
                    // A null model makes the click do nothing. Otherwise the click flips reveal
                    // state. Hidden content is revealed, logged as SHOW_CONTENT, and the toggler
                    // gets setVisible(false). Revealed content has its id removed from
                    // revealedIds, is logged as HIDE_CONTENT, and the toggler gets
                    // setVisible(true).
                    if (model != null) {
                        if (!videoEligibility.isRevealed(model.contentId)) {
                            videoEligibility.reveal(model.contentId);
                            warningScreenLogger.logWarningEvent(WarningAction.ACTION, WarningDetail.SHOW_CONTENT, model);
                            visibilityToggler.setVisible(false);
                            return null;
                        }
                        String contentId = model.contentId;
                        if (!TextUtils.isEmpty(contentId)) {
                            videoEligibility.revealedIds.remove(contentId);
                        }
                        warningScreenLogger.logWarningEvent(WarningAction.ACTION, WarningDetail.HIDE_CONTENT, model);
                        visibilityToggler.setVisible(true);
                        return null;
                    }
                    return null;
                }
            case 639039733:
                {
                    ComponentInstance dispatcher = eventHandler.dispatcher;
                    c = (ComponentContext) eventHandler.params[0];
                    FullScreenWarningComponent component = (FullScreenWarningComponent) dispatcher;
                    WarningModel model = component.model;
                    WarningScreenLogger warningScreenLogger = (WarningScreenLogger) ServiceLocator2.get(3, 25693, injector);
                    // A type 1 update follows and sets filterShownLogged, so mount logging happens
                    // once.
                    if (!component.state.filterShownLogged) {
                        warningScreenLogger.logWarningEvent(WarningAction.MOUNTED, null, model);
                        if (c.componentScope != null) {
                            stateUpdate = new StateUpdate(1);
                            attribution = "updateState:FullScreenWarningComponent.onLogFilterShown";
                            break;
                        }
                    }
                    return null;
                }
            case 673712252:
                {
                    ClickEvent clickEvent = (ClickEvent) event;
                    ComponentInstance dispatcher = eventHandler.dispatcher;
                    View view = clickEvent.view;
                    WarningModel model = ((FullScreenWarningComponent) dispatcher).model;
                    ScopedProvider2 provider = injector;
                    BrowserLauncher browserLauncher = (BrowserLauncher) ServiceLocator2.get(0, 9058, provider);
                    WarningScreenLogger warningScreenLogger = (WarningScreenLogger) ServiceLocator2.get(3, 25693, provider);
                    // The help target is the AFN(559) value, not the AFN(558) value that
                    // getLinkUrl reads for the button. It is URI-encoded and placed as the href
                    // parameter of a fixed template, so a value "a b" becomes "a%20b".
                    if (model != null && model.storyModel() != null && !StringUtil.isEmpty(model.storyModel().AFN(559))) {
                        String url = StringFormatUtil.formatStrLocaleSafe("fb://faceweb/f?href=%s",
                                Uri.encode(model.storyModel().AFN(559)));
                        browserLauncher.open(view.getContext(), url);
                        warningScreenLogger.logWarningEvent(WarningAction.ACTION, WarningDetail.HELP_CENTER_REDIRECT, model);
                        return null;
                    }
                    return null;
                }
            default:
                return null;
        }
        // Reached only from the two logging cases, which set both stateUpdate and attribution
        // before breaking out.
        c.updateStateAsync(stateUpdate, attribution);
        return null;
    }

    @Override
    public final boolean hasState() {
        return true;
    }
}
