/*
 * Renders a tappable trending-topic card from pogData and its position index, and logs one
 * impression the first time the card is clicked. onCreateLayout checks fields 479 and 480, picks
 * the artwork and background colour from index % 3, and nests an image and two text rows inside a
 * card, which is wrapped in a styled button. The impression flag is an AtomicBoolean created in
 * onCreateInitialState, carried between state containers by copyState, and checked and set in
 * onEvent, so new layouts do not reset it. The constructor creates the state object and the
 * injector scope that onEvent later uses to fetch the logger.
 */
package app.feed;

import android.content.Context;
import android.widget.ImageView;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0400000;
import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0400000;
import com.facebook.litho.annotations.Comparable;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Trending card whose artwork and colour depend on its index; it shows the topic text and a fixed
 * subtitle, and logs one impression on card click.
 */
public final class TrendingTopicsPogComponent extends Component {

  /**
   * Created in the constructor; its loaded flag is filled by onCreateInitialState and shared
   * across copies by copyState.
   */
  @Comparable(type = 14)
  public TrendingTopicsPogState state;
  /**
   * Shared by every instance and passed to both text builds in the layout.
   */
  public static final CallerContext callerContext = CallerContext.A09("CommunityTabTrendingTopicsPogComponentSpec");

  /**
   * Drives the artwork and colour variant, and is also sent as the position in the impression log.
   */
  @Comparable(type = 3)
  public int index;

  public LazyProvider2 dataFetcher;

  @Comparable(type = 13)
  public GSTModelShape1S0000000 pogData;

  /**
   * Built in the constructor from the context's service locator; onEvent passes it to
   * ServiceLocator2.getService to obtain the analytics logger.
   */
  public ScopedProvider2 injectorScope;

  @Override
  public final Component onCreateLayout(ComponentContext c) {
    GSTModelShape1S0000000 pogData = this.pogData;
    int index = this.index;

    // The card renders only when fields 479 and 480 are both non-null; otherwise layout returns
    // null.
    boolean isValid = false;
    // A null pogData leaves isValid false, so no card is built.
    if (pogData != null) {
      String imageUrl = pogData.AHs(479);
      String postText = pogData.AHs(480);
      if (imageUrl != null && postText != null) {
        isValid = true;
      }
    }

    ContainerFactory result = null;
    if (isValid) {
      ContainerBuilder builder1 = ContainerFactory.create(c);
      builder1.setJustifyContent(JustifyContent.CENTER);
      builder1.setAlignItems(Alignment2.CENTER);

      // Artwork and colour cycle with the position of the card
      ComponentBuilderCBuilderShape0_0S0400000 image = ImageBuilder.create(c);
      // For example, index 4 gives variant 1 (pets). A negative index gives a negative remainder,
      // e.g. -1 % 3 = -1, which falls through to sports.
      int variant = index % 3;
      // For example, index 3 gives variant 0 and falls to the sports artwork, and index 5 gives
      // variant 2 (food).
      int imageRes;
      if (variant == 1) {
        imageRes = R.drawable.cpg_campfire_campfire_community_tab_trendcard_pets;
      } else if (variant == 2) {
        imageRes = R.drawable.cpg_campfire_campfire_community_tab_trendcard_food;
      } else {
        imageRes = R.drawable.cpg_campfire_campfire_community_tab_trendcard_sports;
      }
      image.ACk(imageRes, 4);
      image.ACq(ImageView.ScaleType.FIT_XY);
      // The image has the same 140 dip width as the coloured text block built below it.
      image.setWidthDip(140.0f);
      image.setHeightDip(80.0f);
      builder1.addChild(image.ACb());

      ContainerBuilder content = ContainerFactory.create(c);
      content.setFlex(1.0f);
      int backgroundColor;
      if (variant == 1) {
        // Uses the same variant as the artwork, so the colour always matches the image.
        backgroundColor = -6092189;
      } else if (variant == 2) {
        backgroundColor = -5627118;
      } else {
        backgroundColor = -16236919;
      }
      content.setBackgroundColor(backgroundColor);
      content.setWidthDip(140.0f);
      content.setHeightDip(56.0f);
      // Read again from the model; the isValid check above guarantees it is non-null here.
      String postText = pogData.AHs(480);

      RowComponentBuilder titleRow = RowComponent.create(c);
      titleRow.setJustifyContent(JustifyContent.FLEX_START);
      titleRow.setPadding(Edge.HORIZONTAL, 12.0f);
      titleRow.setPadding(Edge.TOP, 12.0f);
      // The title is limited to one line through maxLines on its colour style.
      TextBuilder title = LayoutFactory.create(c).setText(postText).setTextStyle(TextStyle2.BODY4_LINK);
      TooltipStyleBuilder titleColor = TooltipStyle.newBuilder();
      titleColor.maxLines = 1;
      titleColor.color = ColorUsage.PRIMARY_TEXT_ON_MEDIA;
      title.setTextColorSpace(titleColor.build());
      titleRow.addChild(title.build(callerContext));
      content.addChild(titleRow.row);

      RowComponentBuilder subtitleRow = RowComponent.create(c);
      subtitleRow.setJustifyContent(JustifyContent.FLEX_START);
      subtitleRow.setPadding(Edge.HORIZONTAL, 12.0f);
      subtitleRow.setPadding(Edge.BOTTOM, 12.0f);
      // The 10 dip top margin separates the subtitle row from the title row above it.
      subtitleRow.setMargin(Edge.TOP, 10.0f);
      TextBuilder subtitle = LayoutFactory.create(c).setText("Just Today").setTextStyle(TextStyle2.BODY4);
      TooltipStyleBuilder subtitleColor = TooltipStyle.newBuilder();
      subtitleColor.maxLines = 1;
      subtitleColor.color = ColorUsage.SECONDARY_TEXT_ON_MEDIA;
      subtitle.setTextColorSpace(subtitleColor.build());
      subtitleRow.addChild(subtitle.build(callerContext));
      content.addChild(subtitleRow.row);

      builder1.addChild(content.container);
      // Holds the image and the text block; it becomes the content of the card below.
      ContainerFactory build2 = builder1.container;

      ContainerBuilder card = ContainerFactory.create(c);
      ComponentBuilderCBuilderShape1_0S0400000 cardBuilder = CardBuilder.create(c);
      cardBuilder.AD4(ColorResolver.resolve(c.androidContext, ColorUsage.BORDER_RESPONSIVE_UI), 1);
      cardBuilder.AD2(8.0f, 7);
      cardBuilder.AD4(ColorResolver.resolve(c.androidContext, ColorUsage.SURFACE_BACKGROUND), 8);
      cardBuilder.AD4(15, 30);
      // Because the image and text sit inside the card, a click anywhere on them reaches the
      // card's click handler.
      cardBuilder.ADK(build2, 1);
      card.addChildBuilder(cardBuilder);
      // The card click logs the impression; the outer button's own handler returns null and does
      // nothing.
      card.setClickHandler(EventHandlerFactory.createHandler(TrendingTopicsPogComponent.class, c, -1132621385,
              new Object[] {c}));
      ContainerFactory build3 = card.container;

      ContainerBuilder wrapper = ContainerFactory.create(c);
      wrapper.setPadding(Edge.BOTTOM, 16.0f);
      // The button wraps the finished card, and the wrapper's 16 dip bottom padding spaces this
      // card from whatever follows it.
      ButtonBuilder button = ButtonFactory.create(c).setContent(build3)
              .setClickHandler(EventHandlerFactory.createHandler(TrendingTopicsPogComponent.class, c, -1351902487,
                      new Object[] {c}))
              .setTag("asdf");
      // A rectangle background with corner radius 8 is applied to the button.
      BackgroundBuilder background = Background.create(c).setShapeType(ShapeType2.RECTANGLE);
      background.setCornerRadius(8);
      ButtonBuilder styledButton = (EnabledComponent) button.setBackground(background);
      styledButton.setStyle(DesignTokens.create().build());
      wrapper.addChild(styledButton.build());
      result = wrapper.container;
    }

    return result;
  }

  @Override
  public final void onCreateInitialState(ComponentContext c) {
    // Each new component's flag starts false; copyState then passes this same object on to later
    // state containers.
    StateHolder hasBeenBadged = new StateHolderImpl();
    hasBeenBadged.setValue(new AtomicBoolean(false));
    AtomicBoolean atomicBoolean = (AtomicBoolean) hasBeenBadged.mValue;
    if (atomicBoolean != null) {
      state.loaded = atomicBoolean;
    }
  }

  /**
   * Copies the flag reference, so the impression stays logged across state copies.
   */
  @Override
  public final void copyState(StateContainer stateContainer, StateContainer stateContainer1) {
    TrendingTopicsPogState trendingTopicsImpression_ComponentStateImpl = (TrendingTopicsPogState) stateContainer1;
    trendingTopicsImpression_ComponentStateImpl.loaded = ((TrendingTopicsPogState) stateContainer).loaded;
  }

  @Override
  public final StateContainer getStateContainer() {
    // Returns the state object created in the constructor.
    return state;
  }

  @Override
  public final Object onEvent(final ComponentEvent c, final Object o) {
    // The case values match the event ids passed to createHandler in onCreateLayout.
    switch (c.type) {
      case -1351902487:
        return null;
      case -1132621385: {
        // The props come from the component carried by the event, while the logger scope comes
        // from this instance's injectorScope.
        TrendingTopicsPogComponent componentChaining = (TrendingTopicsPogComponent) c.component;
        GSTModelShape1S0000000 pogData = componentChaining.pogData;
        int index = componentChaining.index;
        GroupsTabAnalyticsLogger logger = (GroupsTabAnalyticsLogger) ServiceLocator2.getService(0, 32968,
                injectorScope);
        // Since copyState shares this object, once it is set to true, any later click on the card
        // skips logging.
        AtomicBoolean atomicBoolean = componentChaining.state.loaded;
        // There is no null check because click handlers exist only on cards whose fields 479 and
        // 480 were non-null at layout. Each list holds one element, and the log carries this
        // card's index.
        if (!atomicBoolean.get()) {
          ArrayList<String> categories = new ArrayList<>();
          ArrayList<String> topics = new ArrayList<>();
          categories.add(pogData.AHs(479));
          topics.add(pogData.AHs(480));
          logger.logCommunityTrending("impression", "all", index, categories, topics, "trending_pog");
          atomicBoolean.set(true);
        }
        break;
      }
      // Forwards the event object to the ComponentContext stored as the first handler parameter.
      case -1048037474:
        EventHandlerFactory.dispatch((ComponentContext) c.params[0], (ComponentEvent2) o);
        break;
      // Unknown event types are ignored.
      default:
        return null;
    }
    return null;
  }

  @Override
  public final boolean canPreMount() {
    // Returning true lets the framework mount this component ahead of time.
    return true;
  }

  public TrendingTopicsPogComponent(final Context context) {
    super("CommunityTabTrendingTopicsPogComponent");
    // One service locator feeds both the injector scope and dataFetcher, and state must exist
    // before onCreateInitialState writes its flag.
    InjectorContext serviceLocator = ServiceLocator2.get(context);
    injectorScope = new ScopedProvider2(1, serviceLocator);
    dataFetcher = DraweeControllerBuilder.create(serviceLocator);
    state = new TrendingTopicsPogState();
  }
}
