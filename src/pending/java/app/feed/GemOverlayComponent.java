/*
 * Litho component for a trivia game's terms-of-service overlay. Its initial state makes it visible
 * and picks a language from the props list using the device locale, and onCreateLayout reads that
 * state and renders nothing once the overlay is hidden. The layout attaches event handlers whose
 * numeric ids route clicks back into dispatchOnEvent. Accepting sends a GraphQL mutation handled
 * by TosAcceptCallback and hides the overlay, choosing a language updates state, the link opens
 * the ToS URL in a browser, and exiting rejects through the host's session. Services come from the
 * injector scope built in the constructor.
 */
package app.feed;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.Layout;
import android.util.TypedValue;

import com.facebook.analytics.structuredlogger.base.USLEBaseShape0S0000000;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.graphql.calls.GQLCallInputCInputShape1S0000000;
import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.graphql.enums.GraphQLTriviaGamePublisherEvent;
import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0400000;
import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0200000;
import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0400000;
import com.facebook.litho.ComponentBuilderCBuilderShape3_0S0400000;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.util.BitSet;
import java.util.Iterator;
import java.util.concurrent.Executor;

public final class GemOverlayComponent extends Component {

    public GemOverlayComponent(Context context) {
        super("GemOverlayComponent");
        InjectorContext injector = ServiceLocator2.get(context);
        // Every service used later (locale, GraphQL, error reporter, executor, logger, browser) is
        // looked up through this scope at the moment it is needed.
        mInjectorScope = new ScopedProvider2(7, injector);
        // Each instance starts with an empty container, which createInitialState fills with
        // visibility and language.
        stateContainer = new GemOverlayComponentStateContainer();
    }

    @Override
    public final Component onCreateLayout(ComponentContext componentcontext) {
        String name = pageName;
        String image = imageUrl;
        String titleText = title;
        String descriptionText = description;
        String playText = playButtonText;
        String exitText = exitButtonText;
        String secondaryImage = secondaryImageUrl;
        String tosLink = tosUrl;
        boolean languagePicker = showLanguagePicker;
        ImmutableList languageList = languages;
        GemOverlayComponentStateContainer state = stateContainer;
        // isFocused serves as the visibility flag and text as the selected language, as set by
        // createInitialState.
        Boolean visible = state.isFocused;
        String currentLanguage = state.text;
        // Once the overlay is hidden, an empty container replaces the whole overlay.
        if (!visible) {
            return ContainerFactory.create(componentcontext).mComponent;
        }
        // Empty or missing title, play and exit texts fall back to string resources, and the title
        // fallback is formatted with the page name.
        if (StringUtil.isEmpty(titleText)) {
            titleText = componentcontext.getString(R.string.gem_page_title_text, name);
        }
        if (StringUtil.isEmpty(playText)) {
            playText = componentcontext.getString(R.string.gem_play_game_text);
        }
        if (StringUtil.isEmpty(exitText)) {
            exitText = componentcontext.getString(R.string.gem_exit_game_text);
        }
        // The outer container dims the background with a translucent black color and spaces the
        // card within it; the inner card holds every visible element in the order added.
        ContainerBuilder containerbuilder = ContainerFactory.create(componentcontext);
        containerbuilder.setJustifyContent(JustifyContent.SPACE_AROUND);
        containerbuilder.setBackgroundColor(componentcontext.getColor(R.color.black_alpha_40));
        ContainerBuilder containerbuilder1 = ContainerFactory.create(componentcontext);
        containerbuilder1.setAlignItems(Alignment2.CENTER);
        containerbuilder1.setJustifyContent(JustifyContent.CENTER);
        containerbuilder1.setPadding(Edge.ALL, 16F);
        containerbuilder1.setMargin(Edge.VERTICAL, 30F);
        containerbuilder1.setMargin(Edge.HORIZONTAL, 4F);
        GradientDrawable roundeddrawable = new RoundedDrawable();
        roundeddrawable.setColor(ColorResolver3.resolve(componentcontext.context, ColorUsage.PRIMARY_ICON_ON_MEDIA));
        // Unit 1 of TypedValue is dp, so the corner radius scales with display density: 8dp
        // becomes 16px at density 2.
        roundeddrawable.setCornerRadius(TypedValue.applyDimension(1, 8F, componentcontext.getResources().getDisplayMetrics()));
        containerbuilder1.setBackground(roundeddrawable);
        ComponentBuilderCBuilderShape1_0S0400000 imageBuilder;
        // The image, language picker, secondary image and ToS link are optional: when their input
        // is empty or the flag is off, a null builder is added in their place.
        if (!StringUtil.isEmpty(image)) {
            imageBuilder = ComponentBuilderFactory2.create(componentcontext);
            imageBuilder.AD2(70F, 14);
            imageBuilder.AD2(35F, 6);
            imageBuilder.ADB(CallerContext.A09(TAG));
            imageBuilder.ADa(image);
        } else {
            imageBuilder = null;
        }
        containerbuilder1.addChild(imageBuilder);
        ComponentBuilderCBuilderShape0_0S0400000 titleBuilder = TextComponentBuilder.create(componentcontext);
        titleBuilder.A1f(Edge.ALL, 20F);
        titleBuilder.AD1(titleText);
        titleBuilder.ACj(20F, 10);
        titleBuilder.ACk(R.attr.fds_usage_primary_text, 15);
        titleBuilder.ACk(1, 20);
        titleBuilder.ACo(Layout.Alignment.ALIGN_CENTER);
        titleBuilder.ACj(24F, 6);
        containerbuilder1.addChild(titleBuilder);
        ComponentBuilderCBuilderShape3_0S0400000 pickerBuilder;
        // The picker receives the language list, the state's current language and a select handler
        // whose id -1820069424 is matched in dispatchOnEvent.
        if (languagePicker) {
            pickerBuilder = new ComponentBuilderCBuilderShape3_0S0400000(70);
            ComponentBuilderCBuilderShape3_0S0400000.A1B(pickerBuilder, componentcontext, new TosLanguagePicker());
            ((TosLanguagePicker) pickerBuilder.A03).languages = languageList;
            ((BitSet) pickerBuilder.A00).set(2);
            ((TosLanguagePicker) pickerBuilder.A03).selectedLanguage = currentLanguage;
            ((BitSet) pickerBuilder.A00).set(0);
            EventHandler selectHandler = ComponentEventDispatcher.newEventHandler(GemOverlayComponent.class, componentcontext, -1820069424, new Object[] {
                componentcontext
            });
            ((TosLanguagePicker) pickerBuilder.A03).onSelect = selectHandler;
            ((BitSet) pickerBuilder.A00).set(1);
        } else {
            pickerBuilder = null;
        }
        containerbuilder1.addChild(pickerBuilder);
        RowBuilder playRow = RowComponent.create(componentcontext);
        playRow.setWidthPercent(100F);
        playRow.setMargin(Edge.HORIZONTAL, 16F);
        ComponentBuilderCBuilderShape1_0S0200000 playButton = ButtonComponent.create(componentcontext);
        playButton.A1g(Edge.VERTICAL, 12F);
        playButton.A0j(1.0F);
        ColoredDrawableParams drawableParams = ColoredDrawableBuilder.create(componentcontext.context, true);
        drawableParams.setCornerRadius(20F);
        drawableParams.setColor(-15173646);
        playButton.ACi(drawableParams.build());
        playButton.ACm(playText, 1);
        playButton.ACc(FontLoader.load(componentcontext.context, FontStyle.BOLD));
        playButton.ACb(R.attr.fds_usage_primary_button_text, 3);
        playButton.ACa(14F, 10);
        // The play button's click handler id -2117789904 leads to the accept branch of
        // dispatchOnEvent.
        playButton.ACU(ComponentEventDispatcher.newEventHandler(GemOverlayComponent.class, componentcontext, -2117789904, new Object[] {
            componentcontext
        }));
        playRow.addChild(playButton);
        containerbuilder1.addChild(playRow);
        RowBuilder exitRow = RowComponent.create(componentcontext);
        exitRow.setWidthPercent(100F);
        Edge vertical = Edge.VERTICAL;
        exitRow.setMargin(vertical, 6F);
        ComponentBuilderCBuilderShape1_0S0200000 exitButton = ButtonComponent.create(componentcontext);
        exitButton.A0j(1.0F);
        exitButton.A1g(vertical, 16F);
        exitButton.ACm(exitText, 1);
        Context context = componentcontext.context;
        // The same bold font style is reused for the description and the ToS link below.
        FontStyle bold = FontStyle.BOLD;
        exitButton.ACc(FontLoader.load(context, bold));
        exitButton.ACb(R.attr.fds_usage_secondary_text, 3);
        exitButton.ACa(12F, 10);
        exitRow.addChild(exitButton);
        // The click handler is set on the full-width exit row, not on the button; its id
        // -334106531 selects the reject branch.
        exitRow.setClickHandler(ComponentEventDispatcher.newEventHandler(GemOverlayComponent.class, componentcontext, -334106531, new Object[] {
            componentcontext
        }));
        containerbuilder1.addChild(exitRow);
        ComponentBuilderCBuilderShape0_0S0400000 descriptionBuilder = TextComponentBuilder.create(componentcontext);
        descriptionBuilder.A10(100F);
        descriptionBuilder.A1g(Edge.HORIZONTAL, 16F);
        descriptionBuilder.AD1(descriptionText);
        descriptionBuilder.ACj(12F, 10);
        descriptionBuilder.ACk(R.attr.fds_usage_placeholder_text, 15);
        descriptionBuilder.ACk(9, 8);
        descriptionBuilder.ACj(15F, 6);
        descriptionBuilder.ACm(FontLoader.load(componentcontext.context, bold));
        descriptionBuilder.ACo(Layout.Alignment.ALIGN_CENTER);
        containerbuilder1.addChild(descriptionBuilder);
        ComponentBuilderCBuilderShape1_0S0400000 secondaryImageBuilder;
        if (!StringUtil.isEmpty(secondaryImage)) {
            secondaryImageBuilder = ComponentBuilderFactory2.create(componentcontext);
            secondaryImageBuilder.A1f(Edge.TOP, 4F);
            secondaryImageBuilder.ADa(secondaryImage);
            secondaryImageBuilder.AD2(62F, 14);
            secondaryImageBuilder.A0l(16F);
            secondaryImageBuilder.ADB(CallerContext.A09(TAG));
        } else {
            secondaryImageBuilder = null;
        }
        containerbuilder1.addChild(secondaryImageBuilder);
        ComponentBuilderCBuilderShape0_0S0400000 tosBuilder;
        // The ToS text shows a fixed string resource, not the URL; tapping it routes id -708078945
        // to the branch that opens tosUrl in a browser.
        if (!StringUtil.isEmpty(tosLink)) {
            tosBuilder = TextComponentBuilder.create(componentcontext);
            tosBuilder.A1g(Edge.TOP, 5F);
            tosBuilder.A1g(Edge.HORIZONTAL, 16F);
            tosBuilder.ACk(R.string.gem_full_tos_button, 17);
            tosBuilder.ACk(R.attr.fds_usage_secondary_text, 15);
            tosBuilder.ACj(12F, 10);
            tosBuilder.ACo(Layout.Alignment.ALIGN_CENTER);
            tosBuilder.ACj(15F, 6);
            tosBuilder.ACm(FontLoader.load(componentcontext.context, bold));
            tosBuilder.ACU(ComponentEventDispatcher.newEventHandler(GemOverlayComponent.class, componentcontext, -708078945, new Object[] {
                componentcontext
            }));
        } else {
            tosBuilder = null;
        }
        containerbuilder1.addChild(tosBuilder);
        containerbuilder.addChild(containerbuilder1);
        return containerbuilder.mComponent;
    }

    @Override
    public final void createInitialState(ComponentContext componentcontext) {
        // Values go through holders first and are copied into stateContainer only when non-null,
        // so a null or empty language list leaves text unset.
        StateHolder2 visibleHolder = new StateHolderImpl();
        StateHolder2 languageHolder = new StateHolderImpl();
        ImmutableList languageList = languages;
        LocaleProvider localeProvider = (LocaleProvider) ServiceLocator2.getInstance(5, 8410, mInjectorScope);
        // The overlay always starts visible.
        visibleHolder.set(true);
        if (languageList != null && !languageList.isEmpty()) {
            // Prefer the first listed language the locale tag starts with, else the first one
            String language = (String) languageList.get(0);
            String localeTag = localeProvider.getLocaleTag();
            // A null or empty locale tag skips matching and keeps the first language.
            if (!Strings.isNullOrEmpty(localeTag)) {
                // Example: languages [en, es] with locale tag es_ES yield es, while fr_FR matches
                // neither and keeps en. Matching is by prefix in list order, so with [e, es] the
                // tag es_ES picks e.
                Iterator iterator = languageList.iterator();
                while (iterator.hasNext()) {
                    String candidate = (String) iterator.next();
                    if (localeTag.startsWith(candidate)) {
                        language = candidate;
                        break;
                    }
                }
            }
            languageHolder.set(language);
        }
        Object visibleValue = visibleHolder.value;
        if (visibleValue != null) {
            stateContainer.isFocused = (Boolean) visibleValue;
        }
        Object languageValue = languageHolder.value;
        if (languageValue != null) {
            stateContainer.text = (String) languageValue;
        }
    }

    @Override
    public final void transferState(StateContainer2 previous, StateContainer2 next) {
        GemOverlayComponentStateContainer previousState = (GemOverlayComponentStateContainer) previous;
        GemOverlayComponentStateContainer nextState = (GemOverlayComponentStateContainer) next;
        // Both the selected language and the visibility carry over from the previous container to
        // the next, so the user's choice and hidden status persist.
        nextState.text = previousState.text;
        nextState.isFocused = previousState.isFocused;
    }

    @Override
    public final Component makeShallowCopy() {
        GemOverlayComponent copy = (GemOverlayComponent) super.makeShallowCopy();
        // The copy gets a fresh, empty container, so state changes on one never appear in the
        // other.
        copy.stateContainer = new GemOverlayComponentStateContainer();
        return copy;
    }

    @Override
    public final StateContainer2 getStateContainer() {
        return stateContainer;
    }

    @Override
    public final Object dispatchOnEvent(EventHandler eventhandler, Object obj) {
        String message;
        // Handler ids are the ones passed to newEventHandler in onCreateLayout. Unknown ids return
        // null, and the accept and link branches break to the error log at the end when their
        // inputs are missing.
        switch (eventhandler.id) {
            case -2117789904:
                {
                    // Play button: accept the terms of service and hide the overlay
                    ComponentInstance componentinstance = eventhandler.component;
                    // Props are read from the component stored on the handler, while services come
                    // from this instance's injector scope.
                    ComponentContext componentcontext = (ComponentContext) eventhandler.params[0];
                    GemOverlayComponent component = (GemOverlayComponent) componentinstance;
                    GemHost gemhost = component.host;
                    String gameIdValue = component.gameId;
                    GraphQLTriviaGamePublisherEvent event = component.publisherEvent;
                    String tosIdValue = component.tosId;
                    boolean languagePicker = component.showLanguagePicker;
                    ScopedProvider2 scope = mInjectorScope;
                    GraphQLService2 graphqlservice = (GraphQLService2) ServiceLocator2.getInstance(4, 8766, scope);
                    ErrorReporter2 errorreporter = (ErrorReporter2) ServiceLocator2.getInstance(1, 41602, scope);
                    Executor executor = (Executor) ServiceLocator2.getInstance(0, 8280, scope);
                    TriviaGameLogger logger = (TriviaGameLogger) ServiceLocator2.getInstance(3, 33087, scope);
                    String language = component.stateContainer.text;
                    // Accepting needs a game id, a ToS id and a publisher event; if any is
                    // missing, nothing is sent, the overlay stays visible and an error is logged.
                    if (!StringUtil.isEmpty(gameIdValue) && !StringUtil.isEmpty(tosIdValue) && event != null) {
                        String eventName = event.name();
                        USLEBaseShape0S0000000 userEvent = TriviaGameLogger.newUserActionEvent(logger);
                        // The analytics event is filled and sent only when A0B() returns true;
                        // otherwise the request still goes ahead without it.
                        if (userEvent.A0B()) {
                            USLEBaseShape0S0000000 clickEvent = userEvent.A0G("click", 139);
                            clickEvent.A0G(gameIdValue, 179);
                            clickEvent.A0G(eventName, 331);
                            clickEvent.A0G("accept_tos", 144);
                            clickEvent.A0G(tosIdValue, 415);
                            clickEvent.A0E(0, 73);
                            clickEvent.A00();
                        }
                        GraphQlCallInput input = new GQLCallInputCInputShape1S0000000(346);
                        input.A0A("trivia_game_terms_of_service_id", tosIdValue);
                        // The language is sent only when the picker was shown and a language is
                        // set; for example, showLanguagePicker true with state text es adds
                        // language es.
                        if (languagePicker && !Strings.isNullOrEmpty(language)) {
                            input.A0A("language", language);
                        }
                        QueryParams queryparams = new QueryParams();
                        queryparams.setParameter("input", input);
                        // The mutation is asynchronous: TosAcceptCallback handles its result on
                        // the injected executor and holds the host and ToS id for that purpose.
                        FutureCallbacks.addCallback(graphqlservice.submitGraphQLRequest(GraphQLRequest2.create(queryparams)), new TosAcceptCallback(gemhost, errorreporter, tosIdValue), executor);
                        // The hide update is queued right after sending, without waiting for the
                        // response, and only when the context has a component scope; either way,
                        // null is returned.
                        if (componentcontext.componentScope != null) {
                            componentcontext.updateState(new StateUpdate(0), "updateState:GemOverlayComponent.hide");
                            return null;
                        }
                        return null;
                    }
                    message = "Error accepting terms of service";
                    break;
                }
            case -1820069424:
                {
                    // Language chosen in the picker
                    TextHolder4 selection = (TextHolder4) obj;
                    ComponentInstance componentinstance = eventhandler.component;
                    ComponentContext componentcontext = (ComponentContext) eventhandler.params[0];
                    // The chosen language comes from the event object and is logged as
                    // language_pref before the state update.
                    String language = selection.text;
                    String gameIdValue = ((GemOverlayComponent) componentinstance).gameId;
                    USLEBaseShape0S0000000 userEvent = TriviaGameLogger.newUserActionEvent((TriviaGameLogger) ServiceLocator2.getInstance(3, 33087, mInjectorScope));
                    if (userEvent.A0B()) {
                        ImmutableMap.Builder builder = new ImmutableMap.Builder();
                        builder.put("language_pref", language);
                        USLEBaseShape0S0000000 clickEvent = userEvent.A0G("click", 139);
                        clickEvent.A0G(gameIdValue, 179);
                        clickEvent.A0G("tos_language_selection", 144);
                        clickEvent.A0E(0, 73);
                        clickEvent.A0I(builder.build(), 8);
                        clickEvent.A00();
                    }
                    if (componentcontext.componentScope != null) {
                        // Queues an asynchronous update labeled updateCurrentLanguage carrying the
                        // chosen language; nothing is queued when the context lacks a component
                        // scope.
                        componentcontext.updateStateAsync(new StateUpdate(1, language), "updateState:GemOverlayComponent.updateCurrentLanguage");
                        return null;
                    }
                    return null;
                }
            case -1048037474:
                // Passes the NestedTreeProp event straight to the shared dispatcher with the
                // handler's context; no prop of this component is read.
                ComponentEventDispatcher.dispatch((ComponentContext) eventhandler.params[0], (NestedTreeProp) obj);
                return null;
            case -708078945:
                {
                    // Terms of service link
                    ComponentInstance componentinstance = eventhandler.component;
                    ComponentContext componentcontext = (ComponentContext) eventhandler.params[0];
                    String link = ((GemOverlayComponent) componentinstance).tosUrl;
                    BrowserLauncher browserlauncher = (BrowserLauncher) ServiceLocator2.getInstance(2, 9058, mInjectorScope);
                    // An empty or null URL logs an error and opens nothing.
                    if (StringUtil.isEmpty(link)) {
                        message = "Tos url is empty or null!";
                        break;
                    }
                    browserlauncher.launch(componentcontext.context, link);
                    return null;
                }
            case -334106531:
                {
                    // Exit button: reject the terms of service
                    GemOverlayComponent component = (GemOverlayComponent) eventhandler.component;
                    GemHost gemhost = component.host;
                    String gameIdValue = component.gameId;
                    GraphQLTriviaGamePublisherEvent event = component.publisherEvent;
                    String tosIdValue = component.tosId;
                    TriviaGameLogger logger = (TriviaGameLogger) ServiceLocator2.getInstance(3, 33087, mInjectorScope);
                    // Unlike the accept branch, a missing publisher event does not stop the
                    // rejection; it is logged as null.
                    String eventName = event != null ? event.toString() : null;
                    USLEBaseShape0S0000000 userEvent = TriviaGameLogger.newUserActionEvent(logger);
                    if (userEvent.A0B()) {
                        USLEBaseShape0S0000000 clickEvent = userEvent.A0G("click", 139);
                        clickEvent.A0G(gameIdValue, 179);
                        clickEvent.A0G(eventName, 331);
                        clickEvent.A0G("reject_tos", 144);
                        clickEvent.A0G(tosIdValue, 415);
                        clickEvent.A0E(0, 73);
                        clickEvent.A00();
                    }
                    // Rejection goes straight to the host's session, and unlike the accept branch,
                    // this branch queues no hide update.
                    gemhost.session.reject();
                    return null;
                }
            default:
                return null;
        }
        // Shared error exit for the accept and link branches, logged under the spec tag.
        Logger2.error(TAG, message);
        return null;
    }

    @Override
    public final boolean hasState() {
        return true;
    }

    private static final String TAG = "GemOverlayComponentSpec";
    @com.facebook.litho.annotations.Comparable(type = 13)
    public GemHost host;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public GraphQLTriviaGamePublisherEvent publisherEvent;
    /**
     * Candidate language codes; createInitialState picks the selected one by locale prefix, and
     * the picker lists them.
     */
    @com.facebook.litho.annotations.Comparable(type = 5)
    public ImmutableList languages;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String playButtonText;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String pageName;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String imageUrl;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String secondaryImageUrl;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String exitButtonText;
    /**
     * Sent as trivia_game_terms_of_service_id in the acceptance input, and logged with accept and
     * reject clicks.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String tosId;
    /**
     * Decides whether the ToS link is shown, and is the address opened by its click handler.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String tosUrl;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String description;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String title;
    /**
     * Logged with each click event; acceptance requires it together with tosId and publisherEvent.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String gameId;
    /**
     * Shows the picker and lets the language be sent with the acceptance mutation.
     */
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean showLanguagePicker;
    /**
     * Built in the constructor around the context's injector; every service lookup in this class
     * goes through it.
     */
    public ScopedProvider2 mInjectorScope;
    /**
     * Holds visibility in isFocused and the selected language in text; it is transferred between
     * instances and replaced in shallow copies.
     */
    @com.facebook.litho.annotations.Comparable(type = 14)
    public GemOverlayComponentStateContainer stateContainer;

}
