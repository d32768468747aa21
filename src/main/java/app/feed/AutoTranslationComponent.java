/*
 * Builds a feed block that shows a story's translation, the original message above it once the
 * story is marked translated, and a footer row that opens a translation options menu.
 * onCreateLayout resolves its services from the injector, renders the message and the translation,
 * and either wraps both in FeedStoryMessageFlyoutComponent instances on the native_newsfeed
 * surface or adds them straight to the root column. State lives in AutoTranslationState:
 * populateTreeProps reads the parent's ComponentKey, createInitialState derives this component's
 * own key from it, and getTreePropsForChildren passes that derived key down. Clicks on the footer
 * come back through onEvent, keyed by event id.
 */
package app.feed;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.view.View;

import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLTextWithEntities;
import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0400000;
import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0400000;
import com.facebook.litho.ComponentBuilderCBuilderShape3_0S0400000;
import com.fasterxml.jackson.databind.node.ArrayNode;

public final class AutoTranslationComponent extends Component {

  @com.facebook.litho.annotations.Comparable(type = 13)
  public ComponentKey translationState;
  @com.facebook.litho.annotations.Comparable(type = 13)
  public AdStoryState attributionInfo;
  @com.facebook.litho.annotations.Comparable(type = 13)
  public StoryHolder feedUnit;
  @com.facebook.litho.annotations.Comparable(type = 12)
  public EventHandler clickHandler;
  @com.facebook.litho.annotations.Comparable(type = 13)
  public String surfaceName;
  @com.facebook.litho.annotations.Comparable(type = 3)
  public boolean compact;
  @com.facebook.litho.annotations.Comparable(type = 3)
  public boolean useStoryText = true;

  /**
   * Scoped provider over the context's injector, built with size 8; every
   * ServiceLocator2.getInstance call in onCreateLayout passes a slot index from 0 to 7 plus a
   * numeric service id.
   */
  public ScopedProvider2 injector;

  /**
   * Per-instance state holding the derived key and the isTranslated flag; makeShallowCopy replaces
   * it with a fresh object.
   */
  @com.facebook.litho.annotations.Comparable(type = 14)
  public AutoTranslationState translationStateHolder;

  public AutoTranslationComponent(Context context) {
    // The name given to super is the same string createInitialState uses when deriving this
    // component's child key.
    super("AutoTranslationWithStateComponent");
    InjectorContext locator = ServiceLocator2.get(context);
    this.injector =
      new ScopedProvider2(8, locator);
    this.translationStateHolder = new AutoTranslationState();
  }

  /**
   * Used by both the translation column and the settings row; each call creates a new
   * DividerBuilder, so the two rows never share one builder.
   */
  public static ComponentUtils2 buildDivider(final ComponentContext c) {
    ComponentBuilderCBuilderShape0_0S0400000 divider = DividerBuilder.create(c);
    divider.ACk(R.attr.fds_usage_secondary_text, 2);
    divider.A0k(0.0F);
    divider.A0z(1.0F);
    divider.A1f(Edge.END, 6.0F);
    divider.A1d(Alignment2.STRETCH);
    return divider;
  }

  public static EventHandler newMenuClickHandler(final ComponentContext c, final TranslationOptionsMenu menu) {
    // onEvent matches this same id for menu clicks; the params array keeps the context at index 0
    // and the menu at index 1, which onEvent reads back as params[1].
    return EventHandlerFactory.newEventHandler(AutoTranslationComponent.class, c, -1351902487, new Object[]{c, menu});
  }

  @Override
  public final Component onCreateLayout(final ComponentContext c) {
    final StoryHolder feedUnit = this.feedUnit;
    final String surfaceName = this.surfaceName;
    final EventHandler clickHandler = this.clickHandler;
    final boolean useStoryText = this.useStoryText;
    final boolean compact = this.compact;
    final AdStoryState attributionInfo = this.attributionInfo;
    final ScopedProvider2 injector = this.injector;

    // Services are resolved again on every layout pass rather than cached in fields.
    final TranslationLogger localLoggerProvider = (TranslationLogger) ServiceLocator2.getInstance(6, 34141, injector);
    final TranslationRatingHelper rating = (TranslationRatingHelper) ServiceLocator2.getInstance(7, 34140, injector);
    final BrowserLauncher browserLauncherProvider = (BrowserLauncher) ServiceLocator2.getInstance(1, 9058, injector);
    final RichTextRenderer2 richTextRenderer = (RichTextRenderer2) ServiceLocator2.getInstance(3, 25856, injector);
    final TranslationFormatter linkStyleFactory =
      (TranslationFormatter) ServiceLocator2.getInstance(5, 33893, injector);
    final ExperimentBooleanReader experimentReader = (ExperimentBooleanReader) ServiceLocator2.getInstance(2, 8227, injector);
    final AdsFeedLogic adsFeedUssoLogic = (AdsFeedLogic) ServiceLocator2.getInstance(0, 41432, injector);
    final ScopedControllerProvider scopedControllerProvider = (ScopedControllerProvider) ServiceLocator2.getInstance(4, 34177, injector);
    // The translated flag and the key come from the state holder, not from the translationState
    // prop field, which only seeds the key in createInitialState.
    final AutoTranslationState stateHolder = this.translationStateHolder;
    final boolean isTranslated = stateHolder.isTranslated;
    final ComponentKey translationState = stateHolder.translationState;
    final GraphQLStory mStory = (GraphQLStory) feedUnit.story;

    // One menu per layout, shared by all three settings-row children; it offers the
    // see-translation entry only while the story is not translated, and ratings go to an
    // AutoTranslationRating for this story.
    TranslationOptionsMenu uriHandler = new TranslationOptionsMenu(TranslationMenuParams.fromStory(mStory), c.androidContext, localLoggerProvider, browserLauncherProvider, true, true);
    uriHandler.showSeeTranslation = !isTranslated;
    uriHandler.sourceHolder = new SourceHolder(c);
    uriHandler.options.ratingListener = new AutoTranslationRating(mStory, rating);

    ContainerBuilder root = Column.create(c);
    root.A0k(0.0F);
    root.alignContent(Alignment2.FLEX_START);

    // The root gets the extra LEFT-edge value of 12 only when the ads logic is enabled for this
    // unit (asked with a null list type when attributionInfo is null) and the controller provider
    // also reports the unit eligible.
    if (adsFeedUssoLogic.isEnabled(feedUnit, attributionInfo != null ? attributionInfo.getListType() : null)
        && scopedControllerProvider.isEligible(feedUnit)) {
      root.A1f(Edge.LEFT, 12.0F);
    }
    // Renders the original message; it is rendered on every pass but only used inside the title
    // built below.
    final Spannable entityTextRendered = richTextRenderer.renderEntities(
      translationState,
      ((GraphQLStory) feedUnit.story).getMessage(),
      feedUnit,
      null);
    DefaultLayoutBuilder augmentedTitle;
    // Untranslated stories get no title, so augmentedTitle stays null and the non-newsfeed branch
    // passes that null to root.child.
    if (!isTranslated) {
      augmentedTitle = null;
    } else {
      ComponentBuilderCBuilderShape1_0S0400000 augmentedTitleBuilder = Text.create(c);
      augmentedTitleBuilder.ADb(false, 1);
      augmentedTitleBuilder.ADX(entityTextRendered, 2);
      augmentedTitleBuilder.AD4(R.dimen.fbui_text_size_large, 40);
      ((DefaultLayoutBuilder) augmentedTitleBuilder.A03).extraSpacing = ((ComponentBuilder) augmentedTitleBuilder).resourceResolver.dipsToPixels(1.5F);
      ((DefaultLayoutBuilder) augmentedTitleBuilder.A03).includeFontPadding = false;
      augmentedTitleBuilder.AD4(R.attr.fds_usage_primary_text, 34);
      augmentedTitleBuilder.AD1();
      augmentedTitleBuilder.A0k(0.0F);
      augmentedTitleBuilder.A0g(1.0F);
      augmentedTitleBuilder.A0h(0.0F);
      // In compact mode the title's TOP value drops from 3 to 0, and the END value and background
      // passed to A14 become 0 instead of resource ids.
      augmentedTitleBuilder.A1f(Edge.TOP, compact ? 0.0F : 3.0F);
      augmentedTitleBuilder.A1f(Edge.BOTTOM, 3.0F);
      augmentedTitleBuilder.A1m(Edge.END,
        compact ? 0 : R.dimen.action_button_optional_padding_right);
      augmentedTitleBuilder.A1g(Edge.BOTTOM, 2.0F);
      augmentedTitleBuilder.A14(
        compact ? 0 : R.drawable.feed_transparent_background_selector);
      augmentedTitle = augmentedTitleBuilder.ACg();
    }
    final Spannable rendered;
    // useStoryText, true by default, renders the translation through the rich text renderer like
    // the message; otherwise the formatter builds it from the translation together with the
    // story's tracking nodes.
    if (useStoryText) {
      rendered =
        richTextRenderer.renderEntities(
        translationState,
        ((GraphQLStory) feedUnit.story).getTranslation().ADM(),
        feedUnit,
        null);
    } else {
      final GraphQLStory story = (GraphQLStory) feedUnit.story;
      final GraphQLTextWithEntities translationGroups =
        story.getTranslation().ADM();
      final ArrayNode metadata = ActionTracker.getTrackingNodes(
        StoryHolder.of(story));
      // With the experiment flag false (its default) the formatter's output goes through toString
      // into a new SpannableStringBuilder, which drops every span it carried; with it true the
      // Spannable is used as built.
      if (experimentReader.getBoolean(550, false)) {
      rendered = linkStyleFactory.buildText(translationState, translationGroups, metadata);
      } else {
      rendered = new SpannableStringBuilder(
        linkStyleFactory.buildText(
        translationState, translationGroups, metadata).toString());
      }
    }
    // The translation column puts a divider before the text; the text builder repeats the title's
    // styling except for symmetric VERTICAL values of 3 and a START value of 6.
    final ContainerBuilder textParent = Column.create(c);
    textParent.A0k(0.0F);
    textParent.alignContent(Alignment2.FLEX_START);
    textParent.childBuilder(buildDivider(c));
    ComponentBuilderCBuilderShape1_0S0400000 textBuilder = Text.create(c);
    textBuilder.ADb(false, 1);
    textBuilder.ADX(rendered, 2);
    textBuilder.AD4(R.dimen.fbui_text_size_large, 40);
    ((DefaultLayoutBuilder) textBuilder.A03).extraSpacing = ((ComponentBuilder) textBuilder).resourceResolver.dipsToPixels(1.5F);
    ((DefaultLayoutBuilder) textBuilder.A03).includeFontPadding = false;
    textBuilder.AD4(R.attr.fds_usage_primary_text, 34);
    textBuilder.AD1();
    textBuilder.A0k(0.0F);
    textBuilder.A0g(1.0F);
    textBuilder.A0h(0.0F);
    textBuilder.A1f(Edge.VERTICAL, 3.0F);
    textBuilder.A1f(Edge.START, 6.0F);
    textBuilder.A1m(Edge.END,
      compact ? 0 : R.dimen.action_button_optional_padding_right);
    textBuilder.A1g(Edge.BOTTOM, 2.0F);
    textBuilder.A14(
      compact ? 0 : R.drawable.feed_transparent_background_selector);
    textParent.childBuilder(textBuilder);
    final Component textColumn = textParent.component;

    // surfaceName must be non-null, since equals is called on it. On native_newsfeed both pieces
    // get a flyout wrapper with the same feed unit and list type, and only the text flyout
    // receives clickHandler.
    if (surfaceName.equals("native_newsfeed")) {
      ComponentBuilderCBuilderShape3_0S0400000 titleFlyout = FeedStoryMessageFlyoutComponent.create(c);
      titleFlyout.ADF(feedUnit, 4);
      titleFlyout.ADV(surfaceName, 1);
      titleFlyout.ADN(augmentedTitle, 6);
      ((FeedStoryMessageFlyoutComponent) titleFlyout.A03).feedListType = attributionInfo;
      root.child(titleFlyout.ACi());
      ComponentBuilderCBuilderShape3_0S0400000 textFlyout = FeedStoryMessageFlyoutComponent.create(c);
      textFlyout.ADF(feedUnit, 4);
      textFlyout.ADV(surfaceName, 1);
      ((FeedStoryMessageFlyoutComponent) textFlyout.A03).flyoutEvent = clickHandler;
      textFlyout.ADN(textColumn, 6);
      ((FeedStoryMessageFlyoutComponent) textFlyout.A03).feedListType = attributionInfo;
      root.child(textFlyout.ACi());
    } else {
      root.child(augmentedTitle);
      root.child(textColumn);
    }
    // Footer row: divider, tinted settings icon, separator text and translation label; the icon,
    // separator and label each get their own handler from newMenuClickHandler, all carrying the
    // same menu.
    final ContainerBuilder settingsRow = Column.create(c);
    settingsRow.A0k(0.0F);
    settingsRow.alignContent(Alignment2.FLEX_START);
    settingsRow.childBuilder(buildDivider(c));
    ComponentBuilderCBuilderShape0_0S0400000 settingsIcon = ImageBuilder.create(c);
    Context context = c.androidContext;
    settingsIcon.ACn(
      new ResourceResolver(context)
        .getTintedDrawable(R.drawable.fb_ic_settings_16, ColorResolver.resolve(context, ColorUsage.SECONDARY_ICON)));
    settingsIcon.A1f(Edge.START, 6.0F);
    settingsIcon.ACU(newMenuClickHandler(c, uriHandler));
    settingsRow.childBuilder(settingsIcon);
    ComponentBuilderCBuilderShape0_0S0400000 separator = TextComponentFactory.create(c);
    separator.AD4(false, 1);
    separator.AD1("\u30fb");
    separator.ACk(R.dimen.admin_message_size, 19);
    separator.AD4(false, 4);
    separator.ACk(R.attr.fds_usage_secondary_text, 15);
    separator.ACk(R.attr.fds_usage_non_media_pressed, 5);
    separator.A0k(0.0F);
    separator.A1f(Edge.VERTICAL, 3.0F);
    separator.ACU(newMenuClickHandler(c, uriHandler));
    settingsRow.childBuilder(separator);
    ComponentBuilderCBuilderShape0_0S0400000 translationLabel = TextComponentFactory.create(c);
    translationLabel.AD4(false, 1);
    translationLabel.AD1(linkStyleFactory.getTranslationLabel((GraphQLStory) feedUnit.story));
    translationLabel.ACk(R.dimen.admin_message_size, 19);
    translationLabel.AD4(false, 4);
    translationLabel.ACk(R.attr.fds_usage_secondary_text, 15);
    translationLabel.ACk(R.attr.fds_usage_non_media_pressed, 5);
    translationLabel.A0k(0.0F);
    translationLabel.A0g(1.0F);
    translationLabel.A0h(0.0F);
    translationLabel.A1f(Edge.TOP, 3.0F);
    translationLabel.A1f(Edge.BOTTOM, 3.0F);
    translationLabel.A1f(Edge.START, 2.0F);
    translationLabel.A14(
      compact ? 0 : R.drawable.feed_transparent_background_selector);
    translationLabel.ACU(newMenuClickHandler(c, uriHandler));
    settingsRow.childBuilder(translationLabel);
    root.child(settingsRow.component);

    return root.component;
  }

  @Override
  public final TreeProps2 getTreePropsForChildren(ComponentContext c, TreeProps2 parentProps) {
    // Starts from TreeProps2.copy of the parent props and overrides the ComponentKey entry, so
    // children see this component's derived key rather than the one it received from its parent.
    TreeProps2 props = TreeProps2.copy(parentProps);
    props.put(ComponentKey.class, ComponentKeyWrapper.wrap(translationStateHolder.translationState, 18));
    return props;
  }

  @Override
  public final void createInitialState(ComponentContext c) {
    StateValue initialTranslationState = new StateValueImpl();
    StateValue initialIsTranslated = new StateValueImpl();
    // Derives the key as a child of the translationState field filled by populateTreeProps; if
    // that field was never populated, its current value, possibly null, is what createChild
    // receives.
    initialTranslationState.set(ComponentKey.createChild(translationState, "AutoTranslationWithStateComponent"));
    initialIsTranslated.set(Boolean.FALSE);
    Object initialKey = initialTranslationState.value;
    // Each value is copied only when non-null; Boolean.FALSE is never null, so isTranslated always
    // starts false and the first layout shows no title.
    if (initialKey != null) {
      translationStateHolder.translationState = (ComponentKey) initialKey;
    }
    Object initialTranslated = initialIsTranslated.value;
    if (initialTranslated != null) {
      translationStateHolder.isTranslated = (Boolean) initialTranslated;
    }
  }

  @Override
  public final void transferState(StateContainer previous, StateContainer next) {
    AutoTranslationState previousState = (AutoTranslationState) previous;
    AutoTranslationState nextState = (AutoTranslationState) next;
    // Both the key and the translated flag are carried over, so a re-created component keeps the
    // same key and title visibility.
    nextState.translationState = previousState.translationState;
    nextState.isTranslated = previousState.isTranslated;
  }

  @Override
  public final void populateTreeProps(TreeProps2 componentProps) {
    // Null props leave translationState as it was.
    if (componentProps == null) {
      return;
    }
    translationState = componentProps.get(ComponentKey.class);
  }

  @Override
  public final Component makeShallowCopy() {
    AutoTranslationComponent component = (AutoTranslationComponent) super.makeShallowCopy();
    // The copy gets its own new state holder, so it and the original never share one mutable state
    // object.
    component.translationStateHolder = new AutoTranslationState();
    return component;
  }

  @Override
  public final StateContainer getStateContainer() {
    return translationStateHolder;
  }

  @Override
  public final Object onEvent(EventHandler eventHandler, Object eventState) {
    int id = eventHandler.id;
    // Two ids are handled: -1048037474 forwards an error event using the context at params[0], and
    // -1351902487 from newMenuClickHandler shows the menu from params[1] anchored to the clicked
    // view; any other id returns null and does nothing.
    if (id != -1351902487) {
      if (id != -1048037474) {
        return null;
      }
      EventHandlerFactory.dispatchErrorEvent((ComponentContext) eventHandler.params[0], (ComponentEvent) eventState);
      return null;
    }
    ViewEvent viewEvent = (ViewEvent) eventState;
    Object[] params = eventHandler.params;
    View view = viewEvent.view;
    ((TranslationOptionsMenu) params[1]).show(view);
    return null;
  }

  @Override
  public final boolean hasState() {
    return true;
  }

}
