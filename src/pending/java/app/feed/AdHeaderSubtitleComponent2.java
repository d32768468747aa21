/*
 * Builds and shows a sponsored-ad subtitle line as a Litho component. buildSubtitle joins up to
 * three parts into one spannable string: a sponsored label, a typed disclaimer and a privacy icon.
 * Padded separators go between the parts, and the result is stored in the state holder. render
 * reads that stored text, and copyState carries it to a new state container. Events whose id
 * render registers come back through dispatchEvent, which may start a political-ad subtitle flow
 * with an AdSubtitleCallback.
 */
package app.feed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.util.TypedValue;

import com.facebook.graphql.model.GraphQLImage;
import com.facebook.graphql.model.GraphQLPrivacyScope;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0400000;
import com.fasterxml.jackson.databind.node.ArrayNode;

public final class AdHeaderSubtitleComponent2 extends Component {
    /**
     * Built with argument 8; buildSubtitle and dispatchEvent fetch their services from it by slot
     * and key.
     */
    public ScopedProvider2 injector;

    /**
     * Resolves the injector context from the Android context and gives this instance its own fresh
     * state holder.
     */
    public AdHeaderSubtitleComponent2(Context context) {
        super("AdHeaderSubtitleComponent");
        InjectorContext locator = ServiceLocator2.get(context);
        this.injector = new ScopedProvider2(8, locator);
        this.styleHelper = FeedFetchService.create(locator);
        this.layoutHelper = Toaster2.create(locator);
        this.stateHolder = new AdHeaderSubtitleState();
    }

    public LazyProvider2 styleHelper;
    public LazyProvider2 layoutHelper;
    @com.facebook.litho.annotations.Comparable(type = 11)
    public ComponentEvent componentContext;
    @com.facebook.litho.annotations.Comparable(type = 14)
    public AdHeaderSubtitleState stateHolder;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public GraphQLStory story;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public ArrayNode extras;

    /**
     * Returning true tells Litho that output depends only on props and state, so unchanged inputs
     * need no re-render.
     */
    @Override
    public final boolean isPureRender() {
        return true;
    }

    @Override
    public final StateContainer2 getStateContainer() {
        return this.stateHolder;
    }

    /**
     * Appends the localized separator and covers its first character with a SeparatorSpan. pos is
     * taken before appending so the span starts exactly at the separator. Padding is 4 dp (unit 1
     * is TypedValue.COMPLEX_UNIT_DIP), so at density 2.0 it becomes 8 px on each side.
     */
    public static void appendSeparator(Resources res, SpannableStringBuilder builder) {
        int pos = builder.length();
        String separatorText = res.getString(R.string.ufiservices_separator);
        float separatorPadding = TypedValue.applyDimension(1, 4.0f, res.getDisplayMetrics());
        builder.append(separatorText);
        // Flag 17 is Spanned.SPAN_INCLUSIVE_EXCLUSIVE, so text inserted at pos joins the span but
        // text appended after it does not.
        builder.setSpan(new SeparatorSpan(separatorText, separatorPadding), pos, pos + 1, 17);
    }

    /**
     * Keeps the subtitle built by buildSubtitle when Litho swaps state containers; subtitleText is
     * the only field carried over.
     */
    @Override
    public final void copyState(StateContainer2 oldContainer, StateContainer2 newContainer) {
        ((AdHeaderSubtitleState) newContainer).subtitleText = ((AdHeaderSubtitleState) oldContainer).subtitleText;
    }

    /**
     * Requires story to be set, since a null story throws at the first accessor. Each later part
     * adds a separator only when the builder already holds text, so the line never starts with a
     * separator.
     */
    @Override
    public final void buildSubtitle(ComponentContext2 c) {
        StateHolder2 subtitleHolder = new StateHolderImpl();
        GraphQLStory story = this.story;
        DrawableFactory drawableFactory = (DrawableFactory) ServiceLocator2.getScoped(4, 8528, this.injector);
        Context context = c.androidContext;
        Resources res = context.getResources();
        SpannableStringBuilder subtitleBuilder = new SpannableStringBuilder();
        subtitleHolder.setValue(subtitleBuilder);
        GQLTypeModelWTreeShape1S0000000 adTitle = story.AEg();
        if (adTitle != null) {
            String title;
            // A true AFO(428) selects the demo variant of the sponsored label.
            if (adTitle.AFO(428)) {
                title = res.getString(R.string.ad_sponsored_demo);
            } else {
                title = res.getString(R.string.ad_sponsored);
            }
            subtitleBuilder.append(StringUtil.toSpannable(title, false, true));
        }
        GQLTypeModelWTreeShape1S0000000 topReactor = story.AEn();
        if (topReactor != null) {
            String disclaimer = topReactor.AFN(415);
            // An empty disclaimer skips this whole part, separator included.
            if (!TextUtils.isEmpty(disclaimer)) {
                if (subtitleBuilder.length() != 0) {
                    appendSeparator(res, subtitleBuilder);
                }
                // The ordinal chooses the wording. 1 formats the disclaimer into the
                // funding-source string and 3 into the publisher string. 2 writes a line formatted
                // from AFN(119), then a separator, then the disclaimer itself in bold.
                switch (topReactor.ADQ().ordinal()) {
                    case 1:
                        subtitleBuilder.append(ResourceFormatter.format(res, R.string.funding_source_disclaimer, disclaimer));
                        break;
                    case 2:
                        subtitleBuilder.append(ResourceFormatter.format(res, R.string.br_propaganda_eleitoral_disclaimer, topReactor.AFN(119)));
                        appendSeparator(res, subtitleBuilder);
                        SpannableString boldDisclaimer = new SpannableString(disclaimer);
                        // StyleSpan(1) is Typeface.BOLD, applied across the whole disclaimer.
                        boldDisclaimer.setSpan(new StyleSpan(1), 0, TextUtil2.length(disclaimer), 0);
                        subtitleBuilder.append(boldDisclaimer);
                        break;
                    case 3:
                        subtitleBuilder.append(ResourceFormatter.format(res, R.string.publisher_disclaimer, disclaimer));
                        break;
                    default:
                        break;
                }
            }
        }
        GraphQLPrivacyScope privacyScope = story.ADf();
        if (privacyScope != null) {
            GraphQLImage privacyIcon = privacyScope.ADM();
            if (privacyIcon != null) {
                String privacyIconName = privacyIcon.ADO();
                if (privacyIconName != null) {
                    // Fallback used when the icon name has no entry in IconMap.icons, so an
                    // unknown name still shows this settings icon.
                    int drawableId = R.drawable.fb_ic_settings_filled_12;
                    Number num = (Integer) IconMap.icons.get(privacyIconName);
                    if (num != null) {
                        drawableId = num.intValue();
                    }
                    // Created with the theme's secondary-icon colour; a null drawable drops the
                    // privacy part entirely, separator included.
                    Drawable privacyDrawable = drawableFactory.createDrawable(drawableId, ColorResolver3.resolveColor(context, ColorUsage.SECONDARY_ICON));
                    if (privacyDrawable != null) {
                        if (subtitleBuilder.length() != 0) {
                            appendSeparator(res, subtitleBuilder);
                        }
                        DrawableImageSpan span = new DrawableImageSpan(res.getDisplayMetrics(), privacyDrawable);
                        // start is read after any separator, so the image span covers only the
                        // accessibility string and not the separator.
                        int start = subtitleBuilder.length();
                        subtitleBuilder.append(res.getString(R.string.ad_privacy_indicator_accessibility, privacyScope));
                        subtitleBuilder.setSpan(span, start, subtitleBuilder.length(), 17);
                    }
                }
            }
        }
        // The stored subtitle is replaced only by a non-null value; otherwise the earlier text
        // stays.
        CharSequence value = (CharSequence) subtitleHolder.value;
        if (value != null) {
            this.stateHolder.subtitleText = value;
        }
    }

    /**
     * Shows the stored subtitle with a top-edge value of 4 and the secondary text colour. It
     * registers the handler whose id 1885748401 dispatchEvent matches. componentContext goes in
     * the handler's argument array, where dispatchEvent reads it back as args[0].
     */
    @Override
    public final Component render(ComponentContext2 componentContext) {
        ComponentBuilderCBuilderShape0_0S0400000 builder = TextComponentBuilder.create(componentContext);
        CharSequence subtitleText = this.stateHolder.subtitleText;
        builder.AD1(subtitleText);
        builder.A1g(Edge.TOP, 4.0f);
        builder.ACk(R.dimen.bubbleless_comment_top_reactions_count_text_size, 19);
        builder.ACk(ColorResolver3.resolveColor(componentContext.androidContext, ColorUsage.SECONDARY_TEXT), 14);
        builder.ACU(ComponentEventDispatcher.createHandler(AdHeaderSubtitleComponent2.class, componentContext, 1885748401, new Object[]{componentContext}));
        return builder.ACd();
    }

    /**
     * Id -1048037474 is forwarded to ComponentEventDispatcher with the event state, and id
     * 1885748401 runs the political-ad flow below. Any other id does nothing, and every branch
     * returns null.
     */
    @Override
    public final Object dispatchEvent(ComponentEvent _dispatchEvent, Object _eventState) {
        int eventId = _dispatchEvent.type;
        if (eventId != -1048037474) {
            if (eventId == 1885748401) {
                // Props are read from the component instance carried by the event, while services
                // come from this instance's injector.
                AdHeaderSubtitleComponent2 component = (AdHeaderSubtitleComponent2) _dispatchEvent.instance;
                ComponentContext2 componentContext = (ComponentContext2) _dispatchEvent.args[0];
                GraphQLStory story = component.story;
                ArrayNode extras = component.extras;
                ComponentEvent componentEvent = component.componentContext;
                ScopedProvider2 injector = this.injector;
                APAProviderShape0S0000000 cgeProvider = (APAProviderShape0S0000000) ServiceLocator2.getScoped(6, 42323, injector);
                LazyProvider2 linkOpener = component.styleHelper;
                EventBus6 tracker = (EventBus6) ServiceLocator2.getScoped(3, 24761, injector);
                ActionDispatcher3 navigator = (ActionDispatcher3) ServiceLocator2.getScoped(0, 8229, injector);
                HideStoryResultCache eventBus = (HideStoryResultCache) ServiceLocator2.getScoped(2, 34573, injector);
                FetchStateTracker loggerHelper = (FetchStateTracker) ServiceLocator2.getScoped(5, 33512, injector);
                NegativeFeedbackLogger mutationRunner = (NegativeFeedbackLogger) ServiceLocator2.getScoped(1, 33482, injector);
                LazyProvider2 subtitleHelper = component.layoutHelper;
                GQLTypeModelWTreeShape1S0000000 topReactor = story.AEn();
                if (topReactor != null) {
                    // The flow starts only when the story's AEn model yields a subtitle unit and
                    // the component's componentContext field is set; otherwise the event is
                    // dropped.
                    Object cgeSubtitleUnit = PoliticalAdSubtitleHelper.get(topReactor);
                    if (cgeSubtitleUnit != null && componentEvent != null) {
                        // The story and all services are passed to the callback as constructor
                        // arguments, and the controller returned for this unit is started at once.
                        cgeProvider.A0F(componentContext, cgeSubtitleUnit, "POLITICAL_AD_SUBTITLE", extras,
                                new AdSubtitleCallback(story, linkOpener, tracker, navigator, eventBus, loggerHelper, mutationRunner, subtitleHelper, componentEvent)).controller.start();
                    }
                }
            }
            return null;
        } else {
            ComponentEventDispatcher.dispatch((ComponentContext2) _dispatchEvent.args[0], (ComponentEvent2) _eventState);
            return null;
        }
    }
}
