/*
 * Builds a Litho card that asks for photos for a page recommendation. From top to bottom it has a
 * title, a subtitle naming the page, a badge, a three-column media grid section and a back/next
 * button bar. Its state is a storage-permission flag and a thumbnail list, kept in a
 * PageRecommendationsMediaCardState. onCreateInitialState starts that state as false and empty,
 * and updateState replaces it through a queued asynchronous update. onCreateLayout reads the
 * state, asks for storage read permission while the flag is false, and merges the composer's media
 * with the thumbnails into view models. It also sends the two button clicks through
 * dispatchOnEvent to the listener.
 */
package app.feed;

import com.facebook.inject.APAProviderShape0S0000000;
import android.content.Context;
import android.net.Uri;
import android.text.Layout;

import com.facebook.ipc.media.MediaItem;
import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0400000;
import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0200000;
import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0400000;
import com.facebook.litho.annotations.Comparable;
import com.facebook.local.pagerecommendations.composer.model.PageRecommendationsModalComposerModel;
import com.facebook.photos.simplepicker.components.model.Thumbnail;
import com.google.common.collect.ImmutableList;

import java.util.BitSet;
import java.util.HashSet;
import java.util.Set;

public final class PageRecommendationsMediaCardComponent extends Component {

  // A grid of three photos a row.
  public final static ComponentSpecConstant DEFAULT_LAYOUT_SPEC = threeColumnGrid();

  /**
   * Only the span count is set, and every other grid option keeps the GridConfigBuilder default.
   */
  private static ComponentSpecConstant threeColumnGrid() {
    GridConfigBuilder grid = new GridConfigBuilder();
    grid.spanCount = 3;
    return grid.build();
  }

  /**
   * Supplies the composer model. onCreateLayout throws if that model, its page model or its page
   * name is null.
   */
  @Comparable(type = 13)
  public PageRecommendationsModelProvider model;

  /**
   * Receives the next and back clicks that dispatchOnEvent routes, and is also handed to the badge
   * and to the media section.
   */
  @Comparable(type = 13)
  public PageRecommendationsMediaCardListener listener;

  /**
   * makeShallowCopy gives each copy a fresh, empty instance of this field, and copyState carries
   * the values across.
   */
  @Comparable(type = 14)
  public PageRecommendationsMediaCardState state;

  /**
   * A scoped provider with three slots, through which onCreateLayout fetches the screen-width
   * source, the permission manager and the assisted provider.
   */
  public ScopedProvider2 dependencies;

  public PageRecommendationsMediaCardComponent(Context ctx) {
    super("PageRecommendationsMediaCardComponent");
    InjectorContext injector = ServiceLocator2.get(ctx);
    dependencies = new ScopedProvider2(3, injector);
    // Because the state object is created here, onCreateInitialState fills it in place instead of
    // allocating one.
    state = new PageRecommendationsMediaCardState();
  }

  @Override
  public void onCreateInitialState(ComponentContext c) {

    // Each initial value passes through a StateHolder and is copied into state only when it is
    // non-null. The defaults are no permission and an empty list, so the first layout asks for
    // permission and shows an empty grid.
    StateHolder permissionGranted = new StateHolderImpl();
    StateHolder thumbnails = new StateHolderImpl();

    permissionGranted.set(false);
    thumbnails.set(ImmutableList.of());

    if (permissionGranted.value != null) {
      state.permissionGranted = (Boolean) permissionGranted.value;
    }

    if (thumbnails.value != null) {
      state.thumbnails = (ImmutableList) thumbnails.value;
    }
  }

  /**
   * Both values are replaced together, so a caller that changes one must pass the current value of
   * the other. When the context has no component scope, nothing is queued. Otherwise the update is
   * type 0, which PageRecommendationsMediaCardState.updateState applies.
   */
  public static void updateState(ComponentContext context, Boolean permissionGranted,
      ImmutableList thumbnails) {
    if (context.componentScope == null) {
      return;
    }
    context.updateStateAsync(new StateUpdate(0,
        permissionGranted, thumbnails), "updateState:PageRecommendationsMediaCardComponent" +
        ".updateState");
  }

  @Override
  public Object dispatchOnEvent(ComponentEvent eventHandler, Object event) {
    // Routes events by handler id. The click handlers built in onCreateLayout use 506555633 for
    // next and 905337602 for back, and call the listener of the dispatching component. The other
    // known id goes to EventHandlerFactory.dispatchEvent, with the context stored as the handler's
    // first parameter. Any unknown id returns null.
    switch (eventHandler.id) {
      case -1048037474:
        EventHandlerFactory.dispatchEvent((ComponentContext) eventHandler.params[0], (ComponentEvent) event);
        return null;
      case 506555633:
        ((PageRecommendationsMediaCardComponent) eventHandler.dispatcher).listener.onNextClicked();
        return null;
      case 905337602:
        ((PageRecommendationsMediaCardComponent) eventHandler.dispatcher).listener.onBackClicked();
        return null;
      default:
        return null;
    }
  }

  @Override
  public Component onCreateLayout(ComponentContext c) {
    // State and props are read into locals once, so the whole layout works from one set of values.
    final Boolean permissionGranted = state.permissionGranted;
    final ImmutableList<Thumbnail> thumbnails = (ImmutableList<Thumbnail>) state.thumbnails;
    final PageRecommendationsModelProvider model = this.model;
    final PageRecommendationsMediaCardListener listener = this.listener;

    // The three services come from the dependencies provider. The first one supplies the screen
    // width that sizes the card.
    final DelightsFrequencyLimiter columnSizer = (DelightsFrequencyLimiter) ServiceLocator2.getScopedInstance(2, 8988, dependencies);
    final PermissionManager permissionManager = (PermissionManager) ServiceLocator2.getScopedInstance(1, 25496, dependencies);
    final APAProviderShape0S0000000 assistedProvider =
        (APAProviderShape0S0000000) ServiceLocator2.getScopedInstance(0, 42307, dependencies);

    final PageRecommendationsModalComposerModel modalComposerModel = model.getComposerModel();
    // The subtitle needs a page name, so missing model data throws here instead of building a card
    // without one.
    if (modalComposerModel == null ||
        modalComposerModel.pageRecommendationModel == null ||
        modalComposerModel.pageRecommendationModel.pageName == null) {
      throw new RuntimeException("PageRecommendationsMediaCardComponentSpec.onCreateLayout: " +
          "invalid model data");
    }

    final String pageName = modalComposerModel.pageRecommendationModel.pageName;
    // Every string below, including the title, subtitle, back label and next label, is read
    // through resContext.context.
    final ResourceContext resContext = new ResourceContext(assistedProvider, c.androidContext);

    // While the flag is false, each layout pass asks for READ_EXTERNAL_STORAGE. The result goes to
    // a PermissionRequestCallback that holds the permission manager and a listener built on this
    // component context.
    if (!permissionGranted) {
      ReactionsFooterLauncher permissionListener = new ReactionsFooterLauncher(c);
      Context requestContext = (Context) ServiceLocator2.getInstance(8222, permissionManager.injector);
      ((PermissionRequesterProvider) ServiceLocator2.getInstance(16808, permissionManager.injector))
          .get(requestContext)
          .requestPermission("android.permission.READ_EXTERNAL_STORAGE",
              new PermissionRequestCallback(permissionManager, permissionListener));
    }

    ImmutableList<MediaItemViewModel> viewModels;

    // The view models list the composer media items whose URIs are not among the thumbnails first,
    // then every thumbnail. A thumbnail is marked selected when its URI is also a composer media
    // item. Example: media A and B with thumbnails B and C give A, then B selected, then C not
    // selected.
    if (thumbnails != null && !thumbnails.isEmpty()) {
      // A null or empty media list only means that no thumbnail is marked selected and nothing
      // comes before the thumbnails.
      final ImmutableList<MediaItem> mediaItems = model.getComposerModel().getMediaItems();
      final ImmutableList.Builder<MediaItemViewModel> mediaItemViewModelBuilder =
          new ImmutableList.Builder<>();
      final Set<Uri> thumbnailUris = new HashSet<>();
      for (Thumbnail t : thumbnails) {
        thumbnailUris.add(t.uri);
      }

      final Set<Uri> mediaItemUris = new HashSet<>();
      if (mediaItems != null && !mediaItems.isEmpty()) {
        for (MediaItem item : mediaItems) {
          final Uri mediaUri = item.getMediaData().getUri();
          mediaItemUris.add(mediaUri);
          if (!thumbnailUris.contains(mediaUri)) {
            mediaItemViewModelBuilder.add(new MediaItemViewModel(item));
          }
        }
      }
      for (Thumbnail thumbnail : thumbnails) {
        final boolean isSelected = mediaItemUris.contains(thumbnail.uri);
        mediaItemViewModelBuilder.add(new MediaItemViewModel(thumbnail, isSelected));
      }

      viewModels = mediaItemViewModelBuilder.build();
    } else {
      // With no thumbnails the grid gets an empty list even when the composer holds media, because
      // composer media are merged in only alongside thumbnails.
      viewModels = ImmutableList.of();
    }

    // Card width in dip, derived from the screen width.
    final int cardWidthDip = DimensionUtil.pxToDip(c.androidContext, columnSizer.getScreenWidth());

    // Subtract padding @ 24dp from each side of cardWidthDip, we then divide by 3 for three
    // photo's per row.
    final int photoSizeDip = (cardWidthDip - 48)/3;

    // This depends on the composer's media only, not on which thumbnails are selected. The next
    // button uses the share string when there is media and the generic skip string otherwise.
    final boolean hasMediaItemsToShare = modalComposerModel.getMediaItems() != null &&
        !modalComposerModel.getMediaItems().isEmpty();

    final String nextButtonTitle = hasMediaItemsToShare
        ? resContext.context
        .getResources()
        .getString(R.string.page_recommendations_modal_composer_share)
        : resContext.context
        .getResources()
        .getString(R.string.generic_skip);

    // The outer container fixes the card to the computed width. Its 24dp horizontal padding on
    // each side is the 48dp subtracted when photos are sized.
    ContainerBuilder cardContainerBuilder = ContainerFactory.create(c);
    cardContainerBuilder.widthDip(cardWidthDip);
    cardContainerBuilder.paddingDip(Edge.HORIZONTAL, 24f);
    cardContainerBuilder.paddingDip(Edge.VERTICAL, 48f);

    ContainerBuilder actionableCard = ContainerFactory.create(c);
    actionableCard.backgroundRes(R.drawable.rounded_corner_white_background);
    // The white rounded card grows to fill the padded outer container.
    actionableCard.flexGrow(1f);

    ComponentBuilderCBuilderShape0_0S0400000 title = TextComponentFactory.create(c);
    title.ACo(Layout.Alignment.ALIGN_CENTER);
    title.AD1(resContext.context.getResources()
        .getString(R.string.page_recommendations_media_card_title));
    title.ACk(R.attr.fds_usage_primary_text, 15);
    title.ACk(R.dimen.fbui_text_size_large, 19);
    title.marginDip(Edge.HORIZONTAL, 12f);
    title.marginDip(Edge.TOP, 24f);
    title.marginDip(Edge.BOTTOM, 4f);
    // The title, subtitle and badge row all set flexShrink to 0 so they keep their size. The media
    // list is the only child with flexGrow 1, so it takes whatever height is left.
    title.flexShrink(0f);
    actionableCard.child(title);

    ComponentBuilderCBuilderShape0_0S0400000 subtitle = TextComponentFactory.create(c);
    subtitle.ACo(Layout.Alignment.ALIGN_CENTER);
    final String subtitleText = resContext.context
        .getResources()
        .getString(R.string.page_recommendations_media_card_subtitle, pageName);
    // The subtitle is formatted with the page name and then parsed as HTML in legacy mode, so
    // markup in the resource or in the page name is rendered as styled text.
    subtitle.AD1(android.text.Html.fromHtml(subtitleText, android.text.Html.FROM_HTML_MODE_LEGACY));
    subtitle.ACk(R.color.dark_gray, 16);
    subtitle.ACk(R.dimen.abc_text_size_menu_header_material, 19);
    subtitle.marginDip(Edge.HORIZONTAL, 12f);
    subtitle.marginDip(Edge.BOTTOM, 12f);
    subtitle.flexShrink(0f);
    actionableCard.child(subtitle);

    RowBuilder badgeRow = RowComponent.create(c);
    badgeRow.justifyContent(Alignment2.CENTER);
    badgeRow.marginDip(Edge.HORIZONTAL, 12f);
    badgeRow.marginDip(Edge.BOTTOM, 12f);
    badgeRow.flexShrink(0f);
    // Each prop assigned on the badge is paired with setting a bit in the builder's BitSet: bit 1
    // after listener and bit 0 after model.
    ComponentBuilderCBuilderShape1_0S0200000 badgeBuilder = new ComponentBuilderCBuilderShape1_0S0200000(368);
    ComponentBuilderCBuilderShape1_0S0200000.A0K(badgeBuilder, c, new Badge(c.androidContext));
    ((Badge) badgeBuilder.component).listener = listener;
    ((BitSet) badgeBuilder.A00).set(1);
    ((Badge) badgeBuilder.component).model = model;
    ((BitSet) badgeBuilder.A00).set(0);
    badgeRow.child(badgeBuilder);
    actionableCard.child(badgeRow);

    ComponentBuilderCBuilderShape0_0S0400000 mediaList = ComponentFactory5.create(c);
    // DEFAULT_LAYOUT_SPEC gives the list its three-column grid.
    mediaList.ACy(DEFAULT_LAYOUT_SPEC);
    mediaList.AD4(true, 2);
    mediaList.flexGrow(1f);
    ComponentContext3 sectionContext = new ComponentContext3(c);
    PageRecommendationsMediaSectionBuilder sectionBuilder = new PageRecommendationsMediaSectionBuilder();
    // The section receives the model, listener, view models and photo size, each followed by a bit
    // in initBitSet (0, 1, 3 and 2, in that order).
    PageRecommendationsMediaSectionBuilder.init(sectionBuilder, sectionContext,
        new PageRecommendationsMediaSection(sectionContext.androidContext));
    sectionBuilder.section.modelSubscriber = model;
    sectionBuilder.initBitSet.set(0);
    sectionBuilder.section.parent = listener;
    sectionBuilder.initBitSet.set(1);
    sectionBuilder.section.thumbnails = viewModels;
    sectionBuilder.initBitSet.set(3);
    // The photo size is the card width minus 48dp, split three ways with integer division. For
    // example, a 360dp card gives 104dp photos.
    sectionBuilder.section.photoSizeDip = photoSizeDip;
    sectionBuilder.initBitSet.set(2);
    mediaList.ACw(sectionBuilder);
    actionableCard.child(mediaList);

    ComponentBuilderCBuilderShape1_0S0400000 cardDivider = SpacerFactory.create(c);
    cardDivider.AD4(0, 25);
    actionableCard.child(cardDivider);

    RowBuilder buttonBar = RowComponent.create(c);
    buttonBar.flexShrink(0f);

    // Back and next both use flexGrow 1 with a 0dp basis, so they split the bar's width equally
    // whatever the lengths of their labels.
    ContainerBuilder backButton = ContainerFactory.create(c);
    backButton.flexGrow(1f);
    backButton.flexBasisDip(0f);
    backButton.alignItems(Alignment2.CENTER);
    // This id must match the back case in dispatchOnEvent. The context is passed as the handler's
    // only parameter.
    backButton.clickHandler(EventHandlerFactory.newEventHandler(
        PageRecommendationsMediaCardComponent.class, c, 905337602, new Object[]{c}));
    ComponentBuilderCBuilderShape0_0S0400000 backText = TextComponentFactory.create(c);
    backText.AD4(false, 1);
    backText.AD1(resContext.context.getResources()
        .getString(R.string.generic_back));
    backText.ACk(R.color.fbui_accent_blue, 16);
    backText.ACk(R.dimen.album_name_text_size, 19);
    backText.paddingDip(Edge.VERTICAL, 10f);
    backButton.child(backText);
    buttonBar.child(backButton);

    ComponentBuilderCBuilderShape1_0S0400000 buttonDivider = SpacerFactory.create(c);
    buttonDivider.AD4(1, 25);
    buttonBar.child(buttonDivider);

    ContainerBuilder nextButton = ContainerFactory.create(c);
    nextButton.flexGrow(1f);
    nextButton.flexBasisDip(0f);
    nextButton.alignItems(Alignment2.CENTER);
    // This id must match the next case in dispatchOnEvent, which calls listener.onNextClicked.
    nextButton.clickHandler(EventHandlerFactory.newEventHandler(
        PageRecommendationsMediaCardComponent.class, c, 506555633, new Object[]{c}));
    ComponentBuilderCBuilderShape0_0S0400000 nextText = TextComponentFactory.create(c);
    nextText.AD4(false, 1);
    nextText.AD1(nextButtonTitle);
    nextText.ACk(R.color.fbui_accent_blue, 16);
    nextText.ACk(R.dimen.album_name_text_size, 19);
    nextText.ACk(1, 20);
    nextText.paddingDip(Edge.VERTICAL, 10f);
    nextButton.child(nextText);
    buttonBar.child(nextButton);

    actionableCard.child(buttonBar);

    cardContainerBuilder.child(actionableCard);
    // Only the outer container is returned, and every other piece is reached as one of its
    // descendants.
    return cardContainerBuilder.component;
  }

  @Override
  public void copyState(StateContainer source, StateContainer target) {
    // Both containers must be PageRecommendationsMediaCardState for these casts to succeed. Both
    // fields are copied by reference.
    PageRecommendationsMediaCardState stateSource = (PageRecommendationsMediaCardState) source;
    PageRecommendationsMediaCardState stateTarget = (PageRecommendationsMediaCardState) target;
    stateTarget.permissionGranted = stateSource.permissionGranted;
    stateTarget.thumbnails = stateSource.thumbnails;
  }

  @Override
  public boolean hasState() {
    return true;
  }

  @Override
  public StateContainer getStateContainer() {
    return this.state;
  }

  @Override
  public Component makeShallowCopy() {
    PageRecommendationsMediaCardComponent component = (PageRecommendationsMediaCardComponent) super.makeShallowCopy();
    // The copy gets a fresh state object instead of sharing the original's container. Its values
    // then come from copyState or onCreateInitialState.
    component.state = new PageRecommendationsMediaCardState();
    return component;
  }
}
