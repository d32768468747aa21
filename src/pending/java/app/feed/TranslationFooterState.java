/*
 * Builds the see-translation footer under a story, choosing its links from the pill state: a see
 * button, a see button with a 14 by 14 image while translating, see-original plus a settings row
 * once translated, or an error text followed by a see button. The see and see-original links raise
 * a TranslationCNevent with translated true or false on the component's clickHandler; the settings
 * row opens a translation options menu. Like the auto-translation component, it reads the parent's
 * ComponentKey in populateTreeProps, derives its own key in createInitialState and passes that key
 * down to children.
 */
package app.feed;

import android.content.Context;
import android.view.View;

import com.facebook.graphql.enums.GraphQLTranslatabilityType;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0200000;
import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0400000;

public final class TranslationFooterState extends Component {

  @com.facebook.litho.annotations.Comparable(type = 13)
  public ComponentKey fetchTranslation;

  @com.facebook.litho.annotations.Comparable(type = 3)
  public int position;

  @com.facebook.litho.annotations.Comparable(type = 13)
  public StoryHolder unit;

  @com.facebook.litho.annotations.Comparable(type = 13)
  public PillConfig pill;

  /**
   * Receives the toggle events from onEvent; when it is null the see and see-original clicks do
   * nothing.
   */
  public EventHandler clickHandler;

  public ScopedProvider2 injector;

  @com.facebook.litho.annotations.Comparable(type = 14)
  public SeeTranslationState stateHolder;

  public TranslationFooterState(Context context) {
    super("BasicSeeTranslationComponent");
    InjectorContext locator = ServiceLocator2.get(context);
    // Provider built with size 5; the getInstance calls in this class use slot indices 0 to 4.
    this.injector = new ScopedProvider2(5, locator);
    this.stateHolder = new SeeTranslationState();
  }

  /**
   * Chooses the see-conversion string when the story's translatability type is SEE_CONVERSION and
   * the see-translation string for every other type, then attaches click id 1117395274, which
   * onEvent turns into a toggle with translated true.
   */
  public static ComponentBuilderCBuilderShape1_0S0400000 buildSeeButton(final ComponentContext c, final GraphQLStory story, final int position, final TranslationFormatter linkStyleFactory) {
    ComponentBuilderCBuilderShape1_0S0400000 seeButton = buildLinkText(c,
      StoryTranslatability.getTranslatabilityType(story) == GraphQLTranslatabilityType.SEE_CONVERSION
      ? linkStyleFactory.resources.getString(R.string.feed_story_see_conversion)
      : linkStyleFactory.resources.getString(R.string.feed_story_see_translation),
      position);
    seeButton.ACU(EventHandlerFactory.newEventHandler(TranslationFooterState.class, c, 1117395274, new Object[]{c}));
    return seeButton;
  }

  /**
   * Shared styling for every footer link: the given text, position stored under 31, and a
   * highlight color from the non-media touch-state color.
   */
  public static ComponentBuilderCBuilderShape1_0S0400000 buildLinkText(final ComponentContext c, final String text, final int position) {
    ComponentBuilderCBuilderShape1_0S0400000 linkText = Text.createWithName(c, StringResources.get(184));
    linkText.ADX(text, 2);
    linkText.AD4(position, 31);
    ((Text) linkText.A03).highlightColor = ((ComponentBuilder) linkText).resourceResolver.resolveColor(R.color.ad_touch_state_non_media_small);
    return linkText;
  }

  @Override
  public final Component onCreateLayout(final ComponentContext c) {
    StoryHolder unit = this.unit;
    int position = this.position;
    PillConfig pill = this.pill;

    TranslationFormatter linkStyleFactory =
      (TranslationFormatter) ServiceLocator2.getInstance(2, 33893, injector);
    GraphQLStory story = (GraphQLStory) unit.value;
    RootColumnBuilder root = RootColumn.create(c);
    root.alignItems(YogaAlign.FLEX_START);
    root.A0k(0.0F);
    // States not listed fall to default and leave the root column empty.
    switch (pill.getState()) {
      case SHOWING_ORIGINAL:
        root.childBuilder(buildSeeButton(c, story, position, linkStyleFactory));
        break;
      // While translating, the same see label is shown but without a click handler, so tapping it
      // raises no event.
      case TRANSLATING: {
        ContainerBuilder containerBuilder = Column.create(c);
        containerBuilder.alignItems(YogaAlign.CENTER);
        containerBuilder.childBuilder(buildLinkText(c,
          StoryTranslatability.getTranslatabilityType(story) == GraphQLTranslatabilityType.SEE_CONVERSION
          ? linkStyleFactory.resources.getString(R.string.feed_story_see_conversion)
          : linkStyleFactory.resources.getString(R.string.feed_story_see_translation),
          position));
        ComponentBuilder progressBar = ImageSpec.create(c);
        progressBar.A0z(14.0F);
        progressBar.A0l(14.0F);
        containerBuilder.childBuilder(progressBar);
        root.childBuilder(containerBuilder);
        break;
      }
      case SHOWING_TRANSLATION: {
        // Click id 935083138 makes onEvent raise a toggle with translated false.
        ComponentBuilder seeOriginalButton = buildLinkText(c, c.getString(R.string.feed_story_see_original), position);
        seeOriginalButton.ACU(EventHandlerFactory.newEventHandler(TranslationFooterState.class, c, 935083138, new Object[]{c}));
        root.childBuilder(seeOriginalButton);
        ContainerBuilder footerLinkContainer = Column.create(c);
        footerLinkContainer.alignItems(YogaAlign.CENTER);
        ComponentBuilderCBuilderShape1_0S0200000 settingsIcon = AdminIconComponent.create(c);
        settingsIcon.ACb(R.drawable.fb_ic_settings_filled_12, 9);
        settingsIcon.ACb(position, 2);
        settingsIcon.A0z(12.0F);
        settingsIcon.A0l(12.0F);
        footerLinkContainer.childBuilder(settingsIcon);
        ComponentBuilderCBuilderShape1_0S0400000 separator = Text.createWithName(c, StringResources.get(208));
        separator.ADX("\u30fb", 2);
        separator.AD4(position, 31);
        ((Text) separator.A03).highlightColor = ((ComponentBuilder) separator).resourceResolver.resolveColor(R.color.ad_touch_state_non_media_small);
        footerLinkContainer.childBuilder(separator);
        String str = linkStyleFactory.getTranslationLabel(story);
        ComponentBuilderCBuilderShape1_0S0400000 label = Text.createWithName(c, StringResources.get(208));
        label.ADX(str, 2);
        label.AD4(position, 31);
        ((Text) label.A03).highlightColor = ((ComponentBuilder) label).resourceResolver.resolveColor(R.color.ad_touch_state_non_media_small);
        footerLinkContainer.childBuilder(label);
        // The menu handler is attached to the settings row only for SEE_TRANSLATION stories, so
        // SEE_CONVERSION stories show the row without a click action.
        boolean isPrimaryTranslationButton =
          StoryTranslatability.getTranslatabilityType(story) == GraphQLTranslatabilityType.SEE_TRANSLATION;
        if (isPrimaryTranslationButton) {
          footerLinkContainer.ACU(EventHandlerFactory.newEventHandler(TranslationFooterState.class, c, 557091559, new Object[]{c}));
        }
        footerLinkContainer.A1g(Edge.TOP, 6.0F);
        root.childBuilder(footerLinkContainer);
        break;
      }
      case ERROR: {
        // The error text is added as a built component, and a see button below it lets the user
        // retry the translation.
        root.child(buildLinkText(c, c.getString(R.string.no_translation_available), position).ACg());
        ComponentBuilder seeButton = buildSeeButton(c, story, position, linkStyleFactory);
        seeButton.A1g(Edge.TOP, 6.0F);
        root.childBuilder(seeButton);
        break;
      }
      default:
        break;
    }
    return root.component;
  }

  @Override
  public final TreeProps2 getTreePropsForChildren(ComponentContext c, TreeProps2 parentProps) {
    TreeProps2 props = TreeProps2.copy(parentProps);
    props.put(ComponentKey.class, ComponentKeyWrapper.wrap(stateHolder.translationState, 18));
    return props;
  }

  @Override
  public final void createInitialState(ComponentContext c) {
    StateValue initialFetchOperationKey = new StateValueImpl();
    // Derives this component's key from the fetchTranslation key read in populateTreeProps, named
    // like the constructor's super call; the holder keeps its old key if the derived value is
    // null.
    initialFetchOperationKey.set(ComponentKey.derive(fetchTranslation, "BasicSeeTranslationComponent"));
    Object initialKey = initialFetchOperationKey.value;
    if (initialKey != null) {
      stateHolder.translationState = (ComponentKey) initialKey;
    }
  }

  @Override
  public final void transferState(StateContainer previous, StateContainer next) {
    SeeTranslationState previousState = (SeeTranslationState) previous;
    ((SeeTranslationState) next).translationState = previousState.translationState;
  }

  @Override
  public final void populateTreeProps(TreeProps2 componentProps) {
    if (componentProps == null) {
      return;
    }
    // The ComponentKey from the parent's tree props becomes fetchTranslation, the source for
    // createInitialState; null props leave it unchanged.
    fetchTranslation = (ComponentKey) componentProps.get(ComponentKey.class);
  }

  @Override
  public final StateContainer getStateContainer() {
    return stateHolder;
  }

  @Override
  public final Object onEvent(EventHandler eventHandler, Object eventState) {
    EventHandler clickHandler;
    TranslationCNevent toggleEvent;
    switch (eventHandler.id) {
      case -1048037474:
        EventHandlerFactory.dispatchErrorEvent((ComponentContext) eventHandler.params[0], (ComponentEvent) eventState);
        return null;
      // Builds a fresh menu on each click from the unit and pill of the dispatching footer, with
      // services resolved through this component's injector, and shows it anchored to the clicked
      // view.
      case 557091559: {
        ViewEvent viewEvent = (ViewEvent) eventState;
        HasEventDispatcher dispatcher = eventHandler.dispatcher;
        ComponentContext c = (ComponentContext) eventHandler.params[0];
        View view = viewEvent.view;
        TranslationFooterState footer = (TranslationFooterState) dispatcher;
        StoryHolder unit = footer.unit;
        PillConfig pill = footer.pill;
        ScopedProvider2 provider = this.injector;
        TranslationLogger logger = (TranslationLogger) ServiceLocator2.getInstance(3, 34141, provider);
        BrowserLauncher browserLauncher = (BrowserLauncher) ServiceLocator2.getInstance(1, 9058, provider);
        TranslationRatingHelper rating = (TranslationRatingHelper) ServiceLocator2.getInstance(4, 34140, provider);
        ErrorReporter2 errorReporter = (ErrorReporter2) ServiceLocator2.getInstance(0, 41602, provider);
        TranslationOptionsMenu menu = new TranslationOptionsMenu(TranslationMenuParams.fromStory((GraphQLStory) unit.value), c.androidContext, logger, browserLauncher, true, true);
        menu.options.ratingListener = new SeeTranslationRating(pill, errorReporter, rating, unit);
        menu.show(view);
        return null;
      }
      case 935083138: {
        // The click handler is looked up on the context's current component rather than this
        // instance; if either is missing, the method returns null without dispatching.
        Component translationFooter = ((ComponentContext) eventHandler.params[0]).currentComponent;
        clickHandler = null;
        if (translationFooter != null) {
          clickHandler = ((TranslationFooterState) translationFooter).clickHandler;
        }
        if (clickHandler != null) {
          toggleEvent = new TranslationCNevent();
          toggleEvent.translated = false;
          break;
        }
        return null;
      }
      case 1117395274: {
        Component translationFooter = ((ComponentContext) eventHandler.params[0]).currentComponent;
        clickHandler = null;
        if (translationFooter != null) {
          clickHandler = ((TranslationFooterState) translationFooter).clickHandler;
        }
        if (clickHandler != null) {
          toggleEvent = new TranslationCNevent();
          toggleEvent.translated = true;
          break;
        }
        return null;
      }
      default:
        return null;
    }
    // Reached only through the break in the two toggle cases, after clickHandler and toggleEvent
    // have both been set.
    clickHandler.dispatcher.getEventDispatcher().onEvent(clickHandler, toggleEvent);
    return null;
  }

  @Override
  public final boolean hasState() {
    return true;
  }

}
