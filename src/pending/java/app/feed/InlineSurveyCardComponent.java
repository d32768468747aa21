/*
 * Renders an inline survey card for a feed story and handles the card's button events. A10 takes
 * the question text and the answer list from the action link according to
 * state.showingNextQuestion, which A12 starts as true. It then stacks a header, either a thank-you
 * text or the answer footer, a next or a submit button, and an optional privacy row inside a card.
 * Pressing next sends state update 0 through AYf, which turns the flag false so the following
 * render uses the primary-text question. Pressing submit stores submitted flags for the story,
 * invalidates it and logs both answer indices.
 */
package app.feed;

import android.content.Context;

import com.facebook.graphql.model.FeedUnit;
import com.facebook.graphql.model.GraphQLStoryActionLink;
import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0400000;
import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0200000;
import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0400000;
import com.facebook.litho.ComponentBuilderCBuilderShape3_0S0400000;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;

import java.util.BitSet;

public final class InlineSurveyCardComponent extends Component {
    /**
     * Per-instance state; A18 gives each copy its own InlineSurveyState so copies do not share
     * this object.
     */
    @com.facebook.litho.annotations.Comparable(type = 14)
    public InlineSurveyState state;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public GraphQLStoryActionLink actionLink;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public ActionHost dispatcher;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public StoryHolder feedItem;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public FeedDisplayFlags surveyConfig;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public PrefetchFlags surveyState;
    /**
     * Scope created in the constructor; A10 and the submit branch of AYf resolve the gatekeeper
     * store, response handler, logger and logging context from it.
     */
    public ScopedProvider2 scopedContext;

    public InlineSurveyCardComponent(Context context) {
        super("InlineSurveyRedesignedCardComponent");
        InjectorContext serviceLocator = ServiceLocator2.get(context);
        this.scopedContext = new ScopedProvider2(4, serviceLocator);
        this.state = new InlineSurveyState();
    }

    @Override
    public final StateContainer2 A1B() {
        return this.state;
    }

    @Override
    public final void A12(ComponentContext2 componentContext) {
        // Initial state: the flag starts true, so the first render takes string field 55 and list
        // field 54.
        StateValue stateHolder = new SimpleStateValue();
        stateHolder.set(Boolean.TRUE);
        Object initialValue = stateHolder.value;
        if (initialValue != null) {
            this.state.showingNextQuestion = (Boolean) initialValue;
        }
    }

    /**
     * Copies showingNextQuestion from the first container into the second; both must be
     * InlineSurveyState or the casts throw ClassCastException.
     */
    @Override
    public final void A13(StateContainer2 stateContainer, StateContainer2 stateContainer2) {
        ((InlineSurveyState) stateContainer2).showingNextQuestion = ((InlineSurveyState) stateContainer).showingNextQuestion;
    }

    @Override
    public final Component A10(ComponentContext2 componentContext) {
        String string;
        ImmutableList answers;
        InlineSurveyCardComponent inlineSurveyCardComponent = this;
        GraphQLStoryActionLink graphQLStoryActionLink = inlineSurveyCardComponent.actionLink;
        FeedDisplayFlags feedDisplayFlags = inlineSurveyCardComponent.surveyConfig;
        PrefetchFlags prefetchFlags = inlineSurveyCardComponent.surveyState;
        ActionHost actionHost = inlineSurveyCardComponent.dispatcher;
        StoryHolder feedProps = inlineSurveyCardComponent.feedItem;
        // The gatekeeper store is looked up with scope index 3, the same index the submit branch
        // uses.
        GatekeeperStore mobileConfig = (GatekeeperStore2) ServiceLocator2.getScoped(3, 41690, inlineSurveyCardComponent.scopedContext);
        boolean showingNextQuestion = inlineSurveyCardComponent.state.showingNextQuestion;
        // True selects string field 55 as the question; false selects the primary text, which is
        // also what hasLinkText tests.
        if (showingNextQuestion) {
            string = graphQLStoryActionLink.getStringField(1096599468, 55);
        } else {
            string = graphQLStoryActionLink.getPrimaryText();
        }
        // A null text is turned into an empty string so the early return below catches it.
        if (string == null) {
            string = "";
        }
        // Returning null renders nothing when there is no story, no question text, or a dismissed
        // survey. Because the false branch uses the primary text, a card that renders in that
        // state always has hasLinkText true.
        if (feedProps == null || Strings.isNullOrEmpty(string) || feedDisplayFlags.dismissed) {
            return null;
        }
        // hasLinkText depends only on the primary text, not on the current flag, and together with
        // the flag it decides which button appears below.
        boolean hasLinkText = !Strings.isNullOrEmpty(graphQLStoryActionLink.getPrimaryText());
        if (showingNextQuestion) {
            answers = graphQLStoryActionLink.getListField(1378892396, 54);
        } else {
            answers = graphQLStoryActionLink.getListField(-2008132673, 29);
        }
        // A missing answer list becomes an empty list, so the footer never receives null answers.
        if (answers == null) {
            answers = new ImmutableList.Builder().build();
        }
        String title = graphQLStoryActionLink.getStringField(152460893, 6);
        if (title == null) {
            title = "";
        }
        // submitted switches the whole card between the thank-you view and the interactive footer,
        // buttons and privacy row.
        boolean submitted = prefetchFlags.submitted;
        ContainerBuilder column = ContainerFactory.create(componentContext);
        column.A1g(Edge.VERTICAL, 12.0f);
        column.ACi(Alignment2.FLEX_START);
        // The header is always added; each assigned field sets its own bit in the builder's
        // BitSet, indices 0 to 3 for the four header fields.
        ComponentBuilderCBuilderShape3_0S0400000 headerBuilder = new ComponentBuilderCBuilderShape3_0S0400000(284);
        ComponentBuilderCBuilderShape3_0S0400000.A4b(headerBuilder, componentContext, new InlineSurveyRedesignedHeaderComponent(componentContext.androidContext));
        ((InlineSurveyRedesignedHeaderComponent) headerBuilder.A03).storyHolder = feedProps;
        ((BitSet) headerBuilder.A00).set(1);
        ((InlineSurveyRedesignedHeaderComponent) headerBuilder.A03).title = title;
        ((BitSet) headerBuilder.A00).set(3);
        ((InlineSurveyRedesignedHeaderComponent) headerBuilder.A03).survey = feedDisplayFlags;
        ((BitSet) headerBuilder.A00).set(2);
        ((InlineSurveyRedesignedHeaderComponent) headerBuilder.A03).actionHandler = actionHost;
        ((BitSet) headerBuilder.A00).set(0);
        column.ACf(headerBuilder);
        // Once the survey is submitted, a thank-you text replaces the questions and buttons
        ComponentBuilderCBuilderShape0_0S0400000 feedbackText = null;
        if (submitted) {
            feedbackText = TextComponentBuilder.create(componentContext);
            feedbackText.A1f(Edge.TOP, 8.0f);
            feedbackText.A1f(Edge.HORIZONTAL, 12.0f);
            feedbackText.AD4(false, 1);
            // The thank-you string resource is formatted with the app name string as its argument.
            feedbackText.AD1(componentContext.A0E(R.string.inline_survey_redesigned_feedback_text, componentContext.getString(R.string.facebook_app_name)));
            feedbackText.ACj(14.0f, 10);
            feedbackText.ACj(18.0f, 6);
            feedbackText.ACk(ColorResolver.getColor(componentContext.androidContext, ColorUsage.PRIMARY_TEXT), 14);
            feedbackText.ACm(FontLoader.getTypeface(componentContext.androidContext, FontStyle.REGULAR));
        }
        // The slot receives null when not submitted; the footer, both buttons and the privacy row
        // likewise pass null when their branch is skipped.
        column.ACf(feedbackText);
        InlineSurveyFooterComponent inlineSurveyFooterComponent = null;
        if (!submitted) {
            // The footer gets the chosen text and answers plus the flags, story and host; its
            // seven fields set bits 0 to 6.
            ComponentBuilderCBuilderShape3_0S0400000 footerBuilder = new ComponentBuilderCBuilderShape3_0S0400000(285);
            ComponentBuilderCBuilderShape3_0S0400000.A4c(footerBuilder, componentContext, new InlineSurveyFooterComponent());
            ((InlineSurveyFooterComponent) footerBuilder.A03).text = string;
            ((BitSet) footerBuilder.A00).set(6);
            ((InlineSurveyFooterComponent) footerBuilder.A03).actions = answers;
            ((BitSet) footerBuilder.A00).set(0);
            ((InlineSurveyFooterComponent) footerBuilder.A03).showingNext = showingNextQuestion;
            ((BitSet) footerBuilder.A00).set(3);
            ((InlineSurveyFooterComponent) footerBuilder.A03).hasLinkText = hasLinkText;
            ((BitSet) footerBuilder.A00).set(2);
            ((InlineSurveyFooterComponent) footerBuilder.A03).surveyConfig = feedDisplayFlags;
            ((BitSet) footerBuilder.A00).set(5);
            ((InlineSurveyFooterComponent) footerBuilder.A03).feedProps = feedProps;
            ((BitSet) footerBuilder.A00).set(4);
            ((InlineSurveyFooterComponent) footerBuilder.A03).actionHost = actionHost;
            ((BitSet) footerBuilder.A00).set(1);
            // The count 7 given here matches the seven bits set above, so a new footer field needs
            // a new bit and a new count.
            _2PQ.A0a(7, (BitSet) footerBuilder.A00, (String[]) footerBuilder.A01);
            inlineSurveyFooterComponent = (InlineSurveyFooterComponent) footerBuilder.A03;
        }
        column.ACg(inlineSurveyFooterComponent);
        ButtonComponent nextButton = null;
        // Next and submit never appear together: next needs hasLinkText and the flag both true,
        // and submit covers every other unsubmitted case. Example: hasLinkText true and flag true
        // shows next; after update 0 the flag is false and submit shows instead.
        if (!submitted && hasLinkText && showingNextQuestion) {
            // canProceed needs a first answer: firstAnswerIndex -1 gives false, any value of 0 or
            // more gives true.
            boolean canProceed = feedDisplayFlags.firstAnswerIndex >= 0;
            ComponentBuilderCBuilderShape1_0S0400000 nextButtonBuilder = ButtonComponent.create(componentContext);
            // Event id 1160341302 routes the click to the state-update branch of AYf, with the
            // ComponentContext2 carried in the params array.
            nextButtonBuilder.ADL(ComponentEventDispatcher.newEventHandler(InlineSurveyCardComponent.class, componentContext, 1160341302, new Object[]{componentContext}));
            // The same gatekeeper check picks between the same two values for both the next and
            // the submit button.
            nextButtonBuilder.AD4(mobileConfig.getBoolean(288321154653932L) ? 258 : 8194, 43);
            nextButtonBuilder.ADb(false, 0);
            nextButtonBuilder.ADX(componentContext.getString(R.string.inline_survey_next_button), 4);
            nextButtonBuilder.AAn(canProceed);
            nextButtonBuilder.A1f(Edge.TOP, 8.0f);
            nextButtonBuilder.A1f(Edge.HORIZONTAL, 12.0f);
            nextButton = nextButtonBuilder.ACk();
        }
        column.ACg(nextButton);
        ButtonComponent submitButton = null;
        if (!submitted && (!hasLinkText || !showingNextQuestion)) {
            // Without link text only the first answer is checked; with link text only the second
            // is. Example: hasLinkText true, secondAnswerIndex -1 and firstAnswerIndex 2 gives
            // false.
            boolean canSubmit = !hasLinkText && feedDisplayFlags.firstAnswerIndex >= 0 || hasLinkText && feedDisplayFlags.secondAnswerIndex >= 0;
            ComponentBuilderCBuilderShape1_0S0400000 submitButtonBuilder = ButtonComponent.create(componentContext);
            // Event id 506555633 routes the click to the submit branch of AYf.
            submitButtonBuilder.ADL(ComponentEventDispatcher.newEventHandler(InlineSurveyCardComponent.class, componentContext, 506555633, new Object[]{componentContext}));
            submitButtonBuilder.AD4(mobileConfig.getBoolean(288321154653932L) ? 258 : 8194, 43);
            submitButtonBuilder.ADb(false, 0);
            submitButtonBuilder.ADX(componentContext.getString(R.string.inline_survey_submit_button), 4);
            submitButtonBuilder.AAn(canSubmit);
            submitButtonBuilder.A1f(Edge.TOP, 8.0f);
            submitButtonBuilder.A1f(Edge.HORIZONTAL, 12.0f);
            submitButton = submitButtonBuilder.ACk();
        }
        column.ACg(submitButton);
        // Privacy notice row with a lock icon, shown only when the link provides a text
        RowBuilder privacyRow = null;
        if (!submitted) {
            // Field 359 holds the privacy text; a null or empty value leaves privacyRow null.
            String privacyText = graphQLStoryActionLink.getStringField(-629092476, 359);
            if (!StringUtil.isNullOrEmpty(privacyText)) {
                privacyRow = RowComponent.create(componentContext);
                privacyRow.ACj(Alignment2.FLEX_START);
                privacyRow.A0k(0.0f);
                privacyRow.ACk(JustifyContent.FLEX_START);
                privacyRow.A0p(100.0f);
                privacyRow.A1f(Edge.TOP, 8.0f);
                privacyRow.A1f(Edge.HORIZONTAL, 12.0f);
                ComponentBuilderCBuilderShape1_0S0200000 privacyIcon = _3SF.A00(componentContext);
                privacyIcon.A1f(Edge.RIGHT, 4.0f);
                privacyIcon.A1f(Edge.TOP, 2.0f);
                privacyIcon.ACb(R.drawable.fb_ic_privacy_filled_12, 9);
                privacyIcon.ACb(ColorResolver.getColor(componentContext.androidContext, ColorUsage.SECONDARY_TEXT), 2);
                privacyRow.ACf(privacyIcon);
                ComponentBuilderCBuilderShape0_0S0400000 privacyLabel = TextComponentBuilder.create(componentContext);
                privacyLabel.ACk(3, 8);
                privacyLabel.AD1(privacyText);
                privacyLabel.ACk(ColorResolver.forContext(componentContext.androidContext).resolveColor(ColorUsage.SECONDARY_TEXT), 14);
                privacyLabel.ACj(13.0f, 10);
                privacyLabel.ACj(16.0f, 6);
                privacyRow.ACf(privacyLabel);
            }
        }
        column.ACf(privacyRow);
        // The column is wrapped in a card coloured with CARD_BACKGROUND, and the
        // CARD_BACKGROUND_FLAT colour is written straight into the built component's A02 field.
        ComponentBuilderCBuilderShape0_0S0400000 cardBuilder = _2Cy.A00(componentContext);
        cardBuilder.ACj(8.0f, 1);
        cardBuilder.A13(ColorResolver.getColor(componentContext.androidContext, ColorUsage.CARD_BACKGROUND));
        cardBuilder.A1g(Edge.ALL, 12.0f);
        cardBuilder.ACj(0.0f, 2);
        int flatBackgroundColor = ColorResolver.getColor(componentContext.androidContext, ColorUsage.CARD_BACKGROUND_FLAT);
        ((_2Cy) cardBuilder.A02).A02 = flatBackgroundColor;
        cardBuilder.ACu(column, 2);
        return cardBuilder.ACa();
    }

    @Override
    public final Object AYf(EventHandler eventHandler, Object obj) {
        // Branches on the id each handler was given when A10 created it.
        switch (eventHandler.A01) {
            case 1160341302:
                ComponentContext2 componentContext = (ComponentContext2) eventHandler.A02[0];
                // Without a component scope the click is ignored; otherwise update 0 runs
                // synchronously and InlineSurveyState.A00 sets showingNextQuestion false.
                if (componentContext.componentScope != null) {
                    componentContext.updateStateSync(new StateUpdate(0), "updateState:InlineSurveyRedesignedCardComponent.proceedToNextQuestion");
                    return null;
                }
                return null;
            case -1048037474:
                // Error events are forwarded together with the context taken from the handler
                // params.
                ComponentEventDispatcher.dispatchErrorEvent((ComponentContext2) eventHandler.A02[0], (ErrorEvent) obj);
                return null;
            case 506555633:
                // Props are read from the component held by the handler, not from this; the
                // services come from this instance's scopedContext.
                InlineSurveyCardComponent inlineSurveyCardComponent = (InlineSurveyCardComponent) eventHandler.A00;
                ActionHost actionHost = inlineSurveyCardComponent.dispatcher;
                FeedDisplayFlags feedDisplayFlags = inlineSurveyCardComponent.surveyConfig;
                PrefetchFlags prefetchFlags = inlineSurveyCardComponent.surveyState;
                StoryHolder feedProps = inlineSurveyCardComponent.feedItem;
                ScopedProvider2 scope = scopedContext;
                GatekeeperStore2 mobileConfig = (GatekeeperStore2) ServiceLocator2.getScoped(3, 41690, scope);
                SurveyResponseHandler responseHandler = (SurveyResponseHandler) ServiceLocator2.getScoped(2, 33989, scope);
                AnalyticsLogger analyticsLogger = (AnalyticsLogger) ServiceLocator2.getScoped(1, 41602, scope);
                LoggingContext loggingContext = (LoggingContext) ServiceLocator2.getScoped(0, 26049, scope);
                // Submission stops here without a story or when submitEnabled is false; canSubmit
                // from A10 is not checked again.
                if (feedProps == null || !feedDisplayFlags.submitEnabled) {
                    return null;
                }
                // feedProps.value must be a FeedUnit and actionHost an AdBreakSection, or the
                // casts throw. The story's flags are then replaced with submitted true, keeping
                // retainedFlag, under a key built from that unit.
                FeedUnit feedUnit = (FeedUnit) feedProps.value;
                ((AdBreakSection) actionHost).putStoryState(new StoryPrefetchCacheKey(feedUnit), new PrefetchFlags(true, prefetchFlags.retainedFlag), feedUnit);
                // The new flags are stored before the story is invalidated, so the submitted value
                // is already in place when the invalidation happens.
                actionHost.invalidateStory(feedProps);
                // Both answer indices are logged as they stand at submit time; the second may
                // still be negative when the card had no link text.
                InlineSurveyLogger.logSubmit(feedProps, responseHandler, loggingContext, analyticsLogger, feedDisplayFlags.firstAnswerIndex, feedDisplayFlags.secondAnswerIndex, mobileConfig);
                return null;
            default:
                return null;
        }
    }

    @Override
    public final boolean A15() {
        return true;
    }

    @Override
    public final Component A18() {
        // super.A18 makes the copy; giving it a new InlineSurveyState keeps its flag apart from
        // this instance, and that flag stays false until A12 or A13 sets it.
        InlineSurveyCardComponent inlineSurveyCardComponent = (InlineSurveyCardComponent) super.A18();
        inlineSurveyCardComponent.state = new InlineSurveyState();
        return inlineSurveyCardComponent;
    }
}
