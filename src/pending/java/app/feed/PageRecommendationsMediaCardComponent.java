package app.feed;

import com.facebook.inject.APAProviderShape0S0000000;
import android.content.Context;
import android.net.Uri;
import android.text.Layout;

import com.facebook.ipc.media.MediaItem;
import com.facebook.lasso.R;
import com.facebook.litho.MergedComponentBuilder;
import com.facebook.litho.MergedIntComponentBuilder;
import com.facebook.litho.MergedTypedComponentBuilder;
import com.facebook.litho.annotations.Comparable;
import com.facebook.local.pagerecommendations.composer.model.PageRecommendationsModalComposerModel;
import com.facebook.photos.simplepicker.components.model.Thumbnail;
import com.google.common.collect.ImmutableList;

import java.util.BitSet;
import java.util.HashSet;
import java.util.Set;

/**
 * A card with a title, a subtitle naming the page, a badge row, a media grid section, and back and
 * next buttons.
 */
public final class PageRecommendationsMediaCardComponent extends Component {

  public final static ComponentSpecConstant DEFAULT_LAYOUT_SPEC =
      new ComponentSpec(1, 3, false, ComponentSpecDefaults.START_DEFAULT,
          false, ComponentSpecDefaults.END_DEFAULT, Integer.MIN_VALUE);

  @Comparable(type = 13)
  public PageRecommendationsModelProvider model;

  @Comparable(type = 13)
  public PageRecommendationsMediaCardListener listener;

  @Comparable(type = 14)
  public PageRecommendationsMediaCardState state;

  public ScopedProvider2 dependencies;

  public PageRecommendationsMediaCardComponent(Context ctx) {
    super("PageRecommendationsMediaCardComponent");
    InjectorContext injector = ServiceLocator2.get(ctx);
    dependencies = new ScopedProvider2(3, injector);
    state = new PageRecommendationsMediaCardState();
  }

  @Override
  public void onCreateInitialState(ComponentContext c) {

    // Initial state: permission not granted and no thumbnails. The non-null checks below always
    // pass because both values are set just above.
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
   * Does nothing when the component has no scope. Update type 0 carries (permissionGranted,
   * thumbnails) in that order, matching PageRecommendationsMediaCardState.updateState.
   */
  public static void updateState(ComponentContext context, Boolean permissionGranted,
      ImmutableList thumbnails) {
    if (context.componentScope == null) {
      return;
    }
    context.enqueueStateUpdate(new StateUpdate(0,
        permissionGranted, thumbnails), "updateState:PageRecommendationsMediaCardComponent" +
        ".updateState");
  }

  @Override
  public Object dispatchOnEvent(EventHandlerRef eventHandler, Object event) {
    // These ids must match the ones passed to newEventHandler in onCreateLayout: 506555633 is next
    // and 905337602 is back.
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
    // Unboxed by !permissionGranted below, so a state update carrying null would throw.
    final Boolean permissionGranted = state.permissionGranted;
    final ImmutableList<Thumbnail> thumbnails = (ImmutableList<Thumbnail>) state.thumbnails;
    final PageRecommendationsModelProvider model = this.model;
    final PageRecommendationsMediaCardListener listener = this.listener;

    final ColumnSizer columnSizer = (DefaultColumnSizer) ServiceLocator2.getScopedInstance(2, 8988, dependencies);
    final PermissionManager permissionManager = (PermissionManager) ServiceLocator2.getScopedInstance(1, 25496, dependencies);
    final APAProviderShape0S0000000 assistedProvider =
        (APAProviderShape0S0000000) ServiceLocator2.getScopedInstance(0, 42307, dependencies);

    final PageRecommendationsModalComposerModel modalComposerModel = model.getComposerModel();
    // Throws instead of rendering, so the composer model must hold a page recommendation whose
    // page has a name.
    if (modalComposerModel == null ||
        modalComposerModel.pageRecommendation == null ||
        modalComposerModel.pageRecommendation.page == null ||
        modalComposerModel.pageRecommendation.page.getName() == null) {
      throw new RuntimeException("PageRecommendationsMediaCardComponentSpec.onCreateLayout: " +
          "invalid model data");
    }

    final String pageName = modalComposerModel.pageRecommendation.page.getName();
    final ResourceContext resContext = new ResourceContext(assistedProvider, c.androidContext);

    // The permission is requested on every layout pass while the state says it is not granted.
    if (!permissionGranted) {
      ReactionsFooterLauncher permissionListener = new ReactionsFooterLauncher(c);
      Context requestContext = (Context) ServiceLocator2.getInstance(8222, permissionManager.injector);
      ((PermissionRequesterProvider) ServiceLocator2.getInstance(16808, permissionManager.injector))
          .get(requestContext)
          .requestPermission("android.permission.READ_EXTERNAL_STORAGE",
              new PermissionRequestCallback(permissionManager, permissionListener));
    }

    ImmutableList<MediaItemViewModel> viewModels;

    // Order of the list: selected media items whose URI is not among the thumbnails come first,
    // then every thumbnail, marked selected when its URI is a media item. For example, media {A,
    // X} with thumbnails [A, B] gives [X, A(selected), B].
    if (thumbnails != null && !thumbnails.isEmpty()) {
      final ImmutableList<MediaItem> mediaItems = model.getComposerModel().getMediaItems();
      final ImmutableList.Builder<MediaItemViewModel> mediaItemViewModelBuilder =
          new ImmutableList.Builder<>();
      final Set<Uri> thumbnailUris = new HashSet<>();
      for (Thumbnail t : thumbnails) {
        thumbnailUris.add(t.uri);
      }

      final Set<Uri> mediaItemUris = new HashSet<>();
      // With no thumbnails, the list is empty even if media items exist.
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
      viewModels = ImmutableList.of();
    }

    // Card width in dip, derived from the screen width.
    final int cardWidthDip = DimensionUtil.pxToDip(c.androidContext, columnSizer.getScreenWidthPx());

    // Subtract padding @ 24dp from each side of cardWidthDip, we then divide by 3 for three
    // photo's per row.
    final int photoSizeDip = (cardWidthDip - 48)/3;

    final boolean hasMediaItemsToShare = modalComposerModel.getMediaItems() != null &&
        !modalComposerModel.getMediaItems().isEmpty();

    // The next button reads "share" when media items are attached and "skip" otherwise.
    final String nextButtonTitle = hasMediaItemsToShare
        ? resContext.context
        .getResources()
        .getString(R.string.page_recommendations_modal_composer_share)
        : resContext.context
        .getResources()
        .getString(R.string.generic_skip);

    ContainerBuilder cardContainerBuilder = ContainerFactory.create(c);
    cardContainerBuilder.widthDip(cardWidthDip);
    cardContainerBuilder.paddingDip(Edge.HORIZONTAL, 24f);
    cardContainerBuilder.paddingDip(Edge.VERTICAL, 48f);

    ContainerBuilder actionableCard = ContainerFactory.create(c);
    actionableCard.backgroundRes(R.drawable.rounded_corner_white_background);
    actionableCard.flexGrow(1f);

    MergedComponentBuilder title = TextComponentFactory.create(c);
    title.textAlignment(Layout.Alignment.ALIGN_CENTER);
    title.text(resContext.context.getResources()
        .getString(R.string.page_recommendations_media_card_title));
    title.setIntAt(R.attr.fds_usage_primary_text, 15);
    title.setIntAt(R.dimen.fbui_text_size_large, 19);
    title.marginDip(Edge.HORIZONTAL, 12f);
    title.marginDip(Edge.TOP, 24f);
    title.marginDip(Edge.BOTTOM, 4f);
    title.flexShrink(0f);
    actionableCard.child(title);

    MergedComponentBuilder subtitle = TextComponentFactory.create(c);
    subtitle.textAlignment(Layout.Alignment.ALIGN_CENTER);
    final String subtitleText = resContext.context
        .getResources()
        .getString(R.string.page_recommendations_media_card_subtitle, pageName);
    subtitle.text(ResourceFormatter.format(new FormattedSubtitle(resContext, subtitleText)));
    subtitle.setIntAt(R.color.dark_gray, 16);
    subtitle.setIntAt(R.dimen.abc_text_size_menu_header_material, 19);
    subtitle.marginDip(Edge.HORIZONTAL, 12f);
    subtitle.marginDip(Edge.BOTTOM, 12f);
    subtitle.flexShrink(0f);
    actionableCard.child(subtitle);

    RowBuilder badgeRow = RowFactory.create(c);
    badgeRow.justifyContent(Alignment2.CENTER);
    badgeRow.marginDip(Edge.HORIZONTAL, 12f);
    badgeRow.marginDip(Edge.BOTTOM, 12f);
    badgeRow.flexShrink(0f);
    // Each prop assignment is paired with setting its required bit: 1 for listener and 0 for
    // model.
    MergedTypedComponentBuilder badgeBuilder = new MergedTypedComponentBuilder(368);
    MergedTypedComponentBuilder.init(badgeBuilder, c, new Badge(c.androidContext));
    ((Badge) badgeBuilder.component).listener = listener;
    ((BitSet) badgeBuilder.required).set(1);
    ((Badge) badgeBuilder.component).model = model;
    ((BitSet) badgeBuilder.required).set(0);
    badgeRow.child(badgeBuilder);
    actionableCard.child(badgeRow);

    MergedComponentBuilder mediaList = ButtonFactory.create(c);
    mediaList.setSpec(DEFAULT_LAYOUT_SPEC);
    mediaList.setBooleanAt(true, 2);
    mediaList.flexGrow(1f);
    ComponentContext2 sectionContext = new ComponentContext2(c);
    PageRecommendationsMediaSectionBuilder sectionBuilder = new PageRecommendationsMediaSectionBuilder();
    PageRecommendationsMediaSectionBuilder.init(sectionBuilder, sectionContext,
        new PageRecommendationsMediaSection(sectionContext.androidContext));
    sectionBuilder.section.model = model;
    // The section's required bits are 0 for model, 1 for listener, 3 for thumbnails and 2 for
    // size.
    sectionBuilder.required.set(0);
    sectionBuilder.section.listener = listener;
    sectionBuilder.required.set(1);
    sectionBuilder.section.thumbnails = viewModels;
    sectionBuilder.required.set(3);
    sectionBuilder.section.thumbnailSizeDip = photoSizeDip;
    sectionBuilder.required.set(2);
    mediaList.setChildBuilder(sectionBuilder);
    actionableCard.child(mediaList);

    MergedIntComponentBuilder cardDivider = SpacerFactory.create(c);
    cardDivider.setIntAt(0, 25);
    actionableCard.child(cardDivider);

    RowBuilder buttonBar = RowFactory.create(c);
    buttonBar.flexShrink(0f);

    ContainerBuilder backButton = ContainerFactory.create(c);
    backButton.flexGrow(1f);
    // Grow 1 with basis 0 gives both buttons equal width whatever their text.
    backButton.flexBasis(0f);
    backButton.alignItems(Alignment2.CENTER);
    // Id 905337602 routes to listener.onBackClicked in dispatchOnEvent.
    backButton.clickHandler(EventHandlerFactory.newEventHandler(
        PageRecommendationsMediaCardComponent.class, c, 905337602, new Object[]{c}));
    MergedComponentBuilder backText = TextComponentFactory.create(c);
    backText.setBooleanAt(false, 1);
    backText.text(resContext.context.getResources()
        .getString(R.string.generic_back));
    backText.setIntAt(R.color.fbui_accent_blue, 16);
    backText.setIntAt(R.dimen.album_name_text_size, 19);
    backText.paddingDip(Edge.VERTICAL, 10f);
    backButton.child(backText);
    buttonBar.child(backButton);

    MergedIntComponentBuilder buttonDivider = SpacerFactory.create(c);
    buttonDivider.setIntAt(1, 25);
    buttonBar.child(buttonDivider);

    ContainerBuilder nextButton = ContainerFactory.create(c);
    nextButton.flexGrow(1f);
    nextButton.flexBasis(0f);
    nextButton.alignItems(Alignment2.CENTER);
    // Id 506555633 routes to listener.onNextClicked in dispatchOnEvent.
    nextButton.clickHandler(EventHandlerFactory.newEventHandler(
        PageRecommendationsMediaCardComponent.class, c, 506555633, new Object[]{c}));
    MergedComponentBuilder nextText = TextComponentFactory.create(c);
    nextText.setBooleanAt(false, 1);
    nextText.text(nextButtonTitle);
    nextText.setIntAt(R.color.fbui_accent_blue, 16);
    nextText.setIntAt(R.dimen.album_name_text_size, 19);
    nextText.setIntAt(1, 20);
    nextText.paddingDip(Edge.VERTICAL, 10f);
    nextButton.child(nextText);
    buttonBar.child(nextButton);

    actionableCard.child(buttonBar);

    cardContainerBuilder.child(actionableCard);
    return cardContainerBuilder.component;
  }

  @Override
  public void copyState(StateContainer source, StateContainer target) {
    // Copies both fields by reference into the target container.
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
    // The copy gets a fresh state container, so it never shares state with the original; copyState
    // moves the values across.
    component.state = new PageRecommendationsMediaCardState();
    return component;
  }
}
