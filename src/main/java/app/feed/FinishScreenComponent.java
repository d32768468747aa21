/*
 * Builds a multi-step finish screen as a Litho component tree: a gradient root with a header and
 * back button, an image card on step 0 only, and one bottom card chosen by step. createLayout
 * reads the public props and seven listeners kept in FinishScreenState. createInitialState builds
 * those listeners around editorState, and transferState copies them into the next state container
 * so later instances keep the same listener objects. getTransitionSpec animates the step-0 loading
 * bar, and slides every card whose transition key matches one set in createLayout or
 * buildStickerCard. The static helpers buildStickerCard and cardBackground are shared by several
 * steps.
 */
package app.feed;

import android.content.Context;
import android.net.Uri;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.callercontext.ContextChain;
import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0200000;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0400000;
import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0200000;
import com.facebook.litho.ComponentBuilderCBuilderShape2_0S0400000;
import com.facebook.litho.annotations.Comparable;

import java.util.ArrayList;
import java.util.BitSet;

public final class FinishScreenComponent extends LayoutComponent {

    /**
     * Center-crop options built once in the static block and applied to the image of every sticker
     * card, whichever step builds it.
     */
    public static final ImageOptions imageStyle;
    @Comparable(type = 13) public ContextChain chain;
    /**
     * Selects the bottom card in createLayout: 0 is the preview card with a progress bar, 1 and 2
     * are sticker cards, 3 has skip and set-as-profile buttons, 4 has an OK button, and any other
     * value gives an empty component.
     */
    @Comparable(type = 3)  public int step;
    @Comparable(type = 3)  public int mode; // for layout transition
    /**
     * Each listener built in createInitialState captures this reference at that moment, so it must
     * be assigned before that call; assigning a different object later does not reach listeners
     * already built.
     */
    @Comparable(type = 13) public FinishScreenCallbacks editorState;
    /**
     * Read field by field in steps 1 and 2, so it must be non-null whenever step is 1 or 2.
     */
    @Comparable(type = 13) public StickerModel content;
    /**
     * Parsed as the preview image on step 0 only.
     */
    @Comparable(type = 13) public String imageUri;
    /**
     * caption and message feed FinishMessageComponent on steps 3 and 4; title is used only in the
     * step-4 heading.
     */
    @Comparable(type = 13) public String caption;
    @Comparable(type = 13) public String title;
    @Comparable(type = 13) public String message;
    /**
     * Gates only the card slide spec; the two loading-bar specs are added whatever this value is.
     */
    @Comparable(type = 3)  public boolean animateTransitions;
    /**
     * Passed inverted to the step-0 Next button.
     */
    @Comparable(type = 3)  public boolean loading;
    /**
     * Scope passed to every ServiceLocator2.getInstance call here, both for the direction helper
     * in getTransitionSpec and for the model in createLayout.
     */
    public ScopedProvider2 injector;
    /**
     * Holds the seven listeners that createLayout wires to buttons; getStateContainer exposes this
     * object, and transferState copies its contents forward.
     */
    @Comparable(type = 14) public FinishScreenState stateContainer;

    static {
        ImageOptionsBuilder builder = ImageOptions.builder();
        builder.scaleType(ScaleType.CENTER_CROP);
        imageStyle = builder.build();
    }

    /**
     * Resolves the locator from the given context and wraps it in the provider used by later
     * lookups. The state container starts empty, and its listeners stay unset until
     * createInitialState fills them.
     */
    public FinishScreenComponent(Context editorContext) {
        super("EditorFinishScreenComponent");
        InjectorContext locator = ServiceLocator2.get(editorContext);
        injector = new ScopedProvider2(2, locator);
        stateContainer = new FinishScreenState();
    }

    /**
     * Returns a bottom-aligned column holding one card with a title, a description, an image and a
     * single button wired to listener. Steps 1 and 2 both use it with different labels and
     * listeners. imageUri must be non-null, because equals is called on it.
     */
    public static ComponentUtils2 buildStickerCard(
        LayoutContext context,
        String title,
        String description,
        String buttonLabel,
        String imageUri,
        PageAdvanceListener listener,
        CallerContext callerContext) {
        ContainerBuilder column = Container.create(context);
        // flexGrow together with FLEX_END takes up the remaining height and pushes the card to its
        // bottom edge.
        column.flexGrow(1.0F);
        column.justifyContent(JustifyContent.FLEX_END);
        // Card
        ComponentBuilderCBuilderShape0_0S0400000 card = cardBackground(context);
        // Matches one of the keys in getTransitionSpec, so this card slides whenever
        // animateTransitions is set.
        card.transitionKey("TRANSITION_KEY_STICKER_NUX");
        card.ACj(16.0F, 0);
        ContainerBuilder cardContent = Container.create(context);
        cardContent.paddingDip(Edge.VERTICAL, 16.0F);
        cardContent.paddingDip(Edge.HORIZONTAL, 16.0F);
        cardContent.justifyContent(JustifyContent.FLEX_END);
        // Title
        ComponentBuilderCBuilderShape0_0S0400000 titleText = TextComponentFactory.create(context);
        titleText.A1v("view_tag_main_card_title");
        titleText.flexBasisDip(0.0F);
        titleText.ACm(FontLoader.load(context.androidContext, FontStyle.BOLD));
        titleText.AD1(title);
        titleText.ACj(20.0F, 11);
        titleText.ACk(R.attr.fds_usage_primary_text, 15);
        cardContent.child(titleText);
        // Description
        ComponentBuilderCBuilderShape0_0S0400000 descriptionText = TextComponentFactory.create(context);
        descriptionText.flexBasisDip(0.0F);
        descriptionText.ACm(FontLoader.load(context.androidContext, FontStyle.REGULAR));
        descriptionText.AD1(description);
        descriptionText.ACj(16.0F, 11);
        descriptionText.ACk(R.attr.fds_usage_secondary_text, 15);
        descriptionText.marginDip(Edge.TOP, 8.0F);
        cardContent.child(descriptionText);
        // Image
        ComponentBuilderCBuilderShape0_0S0400000 imageWrapper = ComponentWrapper.create(context);
        imageWrapper.paddingDip(Edge.VERTICAL, 16.0F);
        imageWrapper.A1A(2);
        ComponentBuilderCBuilderShape1_0S0200000 image = UriImageComponent.create(context);
        image.ACj(imageStyle);
        image.heightPercent(100.0F);
        image.ACh(callerContext);
        // An empty imageUri falls back to a res: URI whose path is the numeric id of the bundled
        // background drawable; any other string is parsed as given.
        image.ACe(imageUri.equals("")
                ? new Uri.Builder().scheme("res").path(String.valueOf(R.drawable.full_span_category_background))
                .build() : Uri.parse(imageUri));
        imageWrapper.ACu(image, 0);
        cardContent.child(imageWrapper);
        // Next Button
        ComponentBuilderCBuilderShape2_0S0400000 button = IndexedTextHolder.create(context);
        button.ADH(buttonLabel, 1);
        ((IndexedTextHolder) button.A02).listener = listener;
        cardContent.child(button);
        // The content column is attached only after all its children are added, and the card is
        // then the column's only child.
        card.ACu(cardContent, 3);
        column.child(card);
        return column;
    }

    /**
     * Creates the card frame shared by every step card, with a themed background and margins of 8
     * dp on each side, 12 dp above and 4 dp below. Callers add their own transition key, their own
     * content, and the extra call that each of them makes.
     */
    public static ComponentBuilderCBuilderShape0_0S0400000 cardBackground(LayoutContext context) {
        ComponentBuilderCBuilderShape0_0S0400000 card = ContainerComponent.create(context);
        card.ACk(R.attr.fds_usage_card_background, 0);
        card.marginDip(Edge.HORIZONTAL, 8.0F);
        card.marginDip(Edge.TOP, 12.0F);
        card.marginDip(Edge.BOTTOM, 4.0F);
        card.ACj(8.0F, 3);
        return card;
    }

    /**
     * Derives three offsets from the layout direction. In left-to-right layout the loading parent
     * uses 0, and cards use 100 as value and -100 as end value. In right-to-left layout the
     * loading parent uses 100, and cards use -100 and 100, so the card offsets flip sign with
     * direction. It returns the combined specs.
     */
    @Override
    public final PropsSpec getTransitionSpec(LayoutContext componentContext) {
        boolean animateTransitions = this.animateTransitions;
        int mode = this.mode;
        FeatureFlags6 directionHelper =
                (FeatureFlags6) ServiceLocator2.getInstance(1, 8485, this.injector);
        boolean rtl = directionHelper.isRtl();
        // Starts at 100 and becomes -100 only in left-to-right layout, at the check further down.
        int cardEndTranslation = 100;
        int loadingTranslation = 0;
        if (rtl) {
            loadingTranslation = 100;
        }
        boolean rtlForCards = directionHelper.isRtl();
        int cardTranslation = 100;
        if (rtlForCards) {
            cardTranslation = -100;
        }
        if (!directionHelper.isRtl()) {
            cardEndTranslation = -100;
        }
        ArrayList specs = new ArrayList();
        PropsSpecBuilder loadingSpec = PropsSpec.createSpec("TRANSITION_KEY_LOADING");
        loadingSpec.setProperty(PropResolver.OPACITY);
        loadingSpec.setDefaultValue(0.0f);
        // Both loading specs take their transition from mode, while the card spec uses a fixed
        // 400.
        loadingSpec.transitionSpec = PropsSpec.createTransition(mode);
        specs.add(loadingSpec);
        PropsSpecBuilder loadingTranslationSpec = PropsSpec.createSpec("TRANSITION_KEY_LOADING_PARENT");
        AnimatableProp translation = PropResolver.TRANSLATION_Y;
        loadingTranslationSpec.setProperty(translation);
        loadingTranslationSpec.setValue(AnimationValue.of(loadingTranslation));
        loadingTranslationSpec.transitionSpec = PropsSpec.createTransition(mode);
        specs.add(loadingTranslationSpec);
        if (animateTransitions) {
            // These keys are the ones set on the step-0 image card, the step-0 progress card, the
            // sticker card and the step-3 card. The step-4 card sets no key, so this spec does not
            // move it.
            String[] cardKeys = {"TRANSITION_KEY_IMAGE_CARD", "TRANSITION_KEY_STICKER_PROGRESS",
                    "TRANSITION_KEY_STICKER_NUX", "TRANSITION_KEY_PROFILE_UPSELL"};
            PropsSpecBuilder cardsSpec = PropsSpec.createMultiSpec(PropsSpec.MULTI_KEY, cardKeys);
            cardsSpec.setProperty(translation);
            cardsSpec.setValue(AnimationValue.of(cardTranslation));
            cardsSpec.setEndValue(AnimationValue.of(cardEndTranslation));
            cardsSpec.transitionSpec = PropsSpec.createTransition(400);
            specs.add(cardsSpec);
        }
        // The list holds two specs, or three when animateTransitions is set, and it is turned into
        // an array for combine.
        return PropsSpec.combine((PropsSpec[])specs.toArray(new PropsSpec[specs.size()]));
    }

    /**
     * Builds the root, the header and the optional step-0 image card, then adds the card chosen by
     * step. Listeners are read from stateContainer, so createInitialState must have filled them
     * before the first layout.
     */
    @Override
    public final Component createLayout(LayoutContext componentContext) {
        // Model
        String imageUri = this.imageUri;
        StickerModel stickerModel = this.content;
        String title = this.title;
        String message = this.message;
        String caption = this.caption;
        int step = this.step;
        boolean loading = this.loading;
        AvatarEditorModel avatarModel =
                ((AvatarEditorModel)ServiceLocator2.getInstance(0, 25381, injector));

        // Listeners
        BackClickListener7 backClickListener = this.stateContainer.backClickListener;
        PageAdvanceListener nextListener = this.stateContainer.nextListener;
        PageAdvanceListener finishListener = this.stateContainer.finishListener;
        PageAdvanceListener submitListener = this.stateContainer.submitListener;
        PageAdvanceListener setAsProfileListener = this.stateContainer.setAsProfileListener;
        PageAdvanceListener skipListener = this.stateContainer.skipListener;
        PageAdvanceListener okListener = this.stateContainer.okListener;

        // Chains "finish_screen" under the chain received in applyProps. This one CallerContext is
        // shared by every image and finish message in this layout.
        CallerContext context = CallerContext.fromContextChain(new ContextChain("p", "finish_screen", this.chain));

        ContainerBuilder root = Container.create(componentContext);
        root.background(GradientFactory.create(-11340330, -13131021));
        root.justifyContent(JustifyContent.FLEX_START);
        root.alignItems(Alignment2.CENTER);
        ContainerBuilder header = Container.create(componentContext);
        header.widthPercent(100.0F);
        // Full-width header with a fixed 76 dp height and a 16 dp gap below it; the back button is
        // its only child.
        header.heightDip(76.0F);
        header.marginDip(Edge.BOTTOM, 16.0F);
        header.flexBasisDip(0.0F);
        header.alignItems(Alignment2.FLEX_START);
        ComponentBuilderCBuilderShape2_0S0400000 backButton = NuxComponentFactory.create(componentContext);
        backButton.ACy(0, 13);
        ((NuxComponentFactory) backButton.A00).labelRes = R.string.fb_avatar_editor_finish_screen_back_button;
        backButton.AD5(backClickListener);
        header.child(backButton);
        root.child(header);
        ContainerBuilder imageCard;
        // Only step 0 builds this card; for every other step imageCard stays null and is still
        // passed to root.child.
        if (step == 0) {
            imageCard = Container.create(componentContext);
            imageCard.transitionKey("TRANSITION_KEY_IMAGE_CARD");
            imageCard.flexGrow(1.0F);
            imageCard.widthPercent(100.0F);
            imageCard.justifyContent(JustifyContent.CENTER);
            ContainerBuilder imageFrame = Container.create(componentContext);
            imageFrame.background(avatarModel.avatarImage);
            // Absolutely positioned and centered, at full height but never smaller than 280 dp
            // either way, and allowed to shrink.
            imageFrame.positionType(PositionType.ABSOLUTE);
            imageFrame.alignSelf(Alignment2.CENTER);
            imageFrame.heightPercent(100.0F);
            imageFrame.minWidthDip(280.0F);
            imageFrame.minHeightDip(280.0F);
            imageFrame.flexShrink(1.0F);
            ContainerBuilder imageBorder = Container.create(componentContext);
            imageBorder.widthPercent(100.0F);
            imageBorder.heightPercent(100.0F);
            // The 6 dp padding leaves a visible edge of the border drawable around the image.
            imageBorder.paddingDip(Edge.ALL, 6.0F);
            imageBorder.backgroundRes(R.drawable.editor_finish_image_card_background);
            ComponentBuilderCBuilderShape1_0S0200000 image = UriImageComponent.create(componentContext);
            image.ACh(context);
            image.ACe(Uri.parse(imageUri));
            ImageOptionsBuilder imageSpecBuilder = ImageOptions.builder();
            ImageTransform imageConfig = avatarModel.imageConfig;
            // Copies the scale and offset from the model's imageConfig into a new ImageTransform,
            // so the preview shows the same framing the model holds.
            imageSpecBuilder.transform = new ImageTransform(
                    imageConfig.scaleX,
                    imageConfig.scaleY,
                    imageConfig.offsetX,
                    imageConfig.offsetY);
            image.ACj(imageSpecBuilder.build());
            imageBorder.child((ImageComponent) image.A01);
            imageFrame.child(imageBorder);
            imageCard.child(imageFrame);
        } else {
            imageCard = null;
        }
        root.child(imageCard);
        ComponentUtils2 component2;
        switch (step) {
            case 0: {
                // Card
                ComponentBuilderCBuilderShape0_0S0400000 card = cardBackground(componentContext);
                component2 = card;
                // Matches a key in getTransitionSpec, so this card slides when animateTransitions
                // is set.
                component2.transitionKey("TRANSITION_KEY_STICKER_PROGRESS");
                card.ACj(16.0F, 0);
                ContainerBuilder cardContent = Container.create(componentContext);
                cardContent.paddingDip(Edge.VERTICAL, 16.0F);
                cardContent.paddingDip(Edge.HORIZONTAL, 16.0F);
                // Title
                ComponentBuilderCBuilderShape0_0S0400000 titleText = TextComponentFactory.create(componentContext);
                titleText.A1v("view_tag_main_card_title");
                titleText.ACm(FontLoader.load(componentContext.androidContext, FontStyle.BOLD));
                titleText.ACk(R.string.fb_avatar_editor_finish_preview_title, 17);
                titleText.ACj(20.0F, 11);
                titleText.ACk(R.attr.fds_usage_primary_text, 15);
                cardContent.child(titleText);
                // Description
                ComponentBuilderCBuilderShape0_0S0400000 descriptionText = TextComponentFactory.create(componentContext);
                descriptionText.ACm(FontLoader.load(componentContext.androidContext, FontStyle.REGULAR));
                descriptionText.ACk(R.string.fb_avatar_editor_finish_preview_description, 17);
                descriptionText.ACj(16.0F, 11);
                descriptionText.ACk(R.attr.fds_usage_secondary_text, 15);
                descriptionText.marginDip(Edge.TOP, 8.0F);
                cardContent.child(descriptionText);
                // Progress
                ContainerBuilder progress = Container.create(componentContext);
                progress.marginDip(Edge.VERTICAL, 16.0F);
                progress.heightDip(4.0F);
                ComponentBuilderCBuilderShape0_0S0200000 track = ShapeFactory.create(componentContext);
                track.positionType(PositionType.ABSOLUTE);
                track.widthPercent(100.0F);
                track.heightPercent(100.0F);
                track.ACc();
                track.ACg(R.attr.fds_usage_wash, 0);
                progress.child(track);
                ContainerBuilder loadingParent = Container.create(componentContext);
                // LOADING_PARENT and LOADING pair with the two loading specs in getTransitionSpec:
                // this container's translationY, and the bar's opacity with default 0.
                loadingParent.transitionKey("TRANSITION_KEY_LOADING_PARENT");
                loadingParent.positionType(PositionType.ABSOLUTE);
                loadingParent.positionDip(Edge.START, 0.0F);
                loadingParent.widthPercent(100.0F);
                loadingParent.heightPercent(100.0F);
                ComponentBuilderCBuilderShape0_0S0200000 loadingBar = ShapeFactory.create(componentContext);
                loadingBar.transitionKey("TRANSITION_KEY_LOADING");
                loadingBar.widthPercent(100.0F);
                loadingBar.heightPercent(100.0F);
                loadingBar.ACc();
                loadingBar.ACg(R.attr.fds_usage_primary_button_background, 0);
                loadingParent.child(loadingBar);
                progress.child(loadingParent);
                cardContent.child(progress);
                // Next Button
                ComponentBuilderCBuilderShape2_0S0400000 nextButton = IndexedTextHolder.create(componentContext);
                nextButton.ACy(R.string.generic_next, 9);
                ((IndexedTextHolder) nextButton.A02).listener = nextListener;
                // Gets !loading, so this call follows loading inverted: true while not loading.
                nextButton.AAn(!loading);
                cardContent.child(nextButton);
                card.ACu(cardContent, 3);
                break;
            }
            // Steps 1 and 2 build the same sticker card from content. Step 1 labels the button
            // with content's own button text and uses finishListener; step 2 uses the generic Next
            // string and submitListener.
            case 1:
                component2 = buildStickerCard(
                        componentContext,
                        stickerModel.title,
                        stickerModel.description,
                        stickerModel.buttonText,
                        stickerModel.imageUri,
                        finishListener,
                        context);
                break;
            case 2:
                component2 = buildStickerCard(
                    componentContext,
                    stickerModel.title,
                    stickerModel.description,
                    componentContext.getAndroidContext().getString(R.string.generic_next),
                    stickerModel.imageUri,
                    submitListener,
                    context);
                break;
            // Full-width, bottom-aligned column whose card carries a title, a description, a
            // finish message, a skip button and a set-as-profile button.
            case 3: {
                ContainerBuilder column = Container.create(componentContext);
                component2 = column;
                component2.flexGrow(1.0F);
                component2.widthPercent(100.0F);
                column.justifyContent(JustifyContent.FLEX_END);
                // Card
                ComponentBuilderCBuilderShape0_0S0400000 card = cardBackground(componentContext);
                card.transitionKey("TRANSITION_KEY_PROFILE_UPSELL");
                card.ACj(16.0F, 0);
                ContainerBuilder cardContent = Container.create(componentContext);
                cardContent.paddingDip(Edge.VERTICAL, 16.0F);
                cardContent.paddingDip(Edge.HORIZONTAL, 16.0F);
                // Title
                ComponentBuilderCBuilderShape0_0S0400000 titleText = TextComponentFactory.create(componentContext);
                titleText.flexBasisDip(0.0F);
                titleText.ACm(FontLoader.load(componentContext.androidContext, FontStyle.BOLD));
                titleText.ACk(R.string.fb_avatar_editor_finish_profile_upsell_title, 17);
                titleText.ACj(20.0F, 11);
                titleText.ACk(R.attr.fds_usage_primary_text, 15);
                cardContent.child(titleText);
                // Description
                ComponentBuilderCBuilderShape0_0S0400000 descriptionText = TextComponentFactory.create(componentContext);
                descriptionText.flexBasisDip(0.0F);
                descriptionText.ACm(FontLoader.load(componentContext.androidContext, FontStyle.REGULAR));
                descriptionText.ACk(R.string.fb_avatar_editor_finish_profile_upsell_description, 17);
                descriptionText.ACj(16.0F, 11);
                descriptionText.ACk(R.attr.fds_usage_secondary_text, 15);
                descriptionText.marginDip(Edge.TOP, 8.0F);
                descriptionText.marginDip(Edge.BOTTOM, 16.0F);
                cardContent.child(descriptionText);
                // Image
                ComponentBuilderCBuilderShape2_0S0400000 finishMessage = new ComponentBuilderCBuilderShape2_0S0400000(54);
                // Each prop set on the FinishMessageComponent below is followed by setting one bit
                // in the builder's BitSet: message uses 2, caption 0 and callerContext 1. Keep
                // this pairing if the props change.
                ComponentBuilderCBuilderShape2_0S0400000.A0u(finishMessage, componentContext, new FinishMessageComponent());
                finishMessage.flexShrink(1.0F);
                finishMessage.alignSelf(Alignment2.CENTER);
                ((FinishMessageComponent) finishMessage.A03).message = message;
                ((BitSet) finishMessage.A00).set(2);
                ((FinishMessageComponent) finishMessage.A03).caption = caption;
                ((BitSet) finishMessage.A00).set(0);
                ((FinishMessageComponent) finishMessage.A03).callerContext = context;
                ((BitSet) finishMessage.A00).set(1);
                cardContent.child(finishMessage);
                // Skip Button
                ComponentBuilderCBuilderShape2_0S0400000 skipButton = IndexedTextHolder.create(componentContext);
                ((IndexedTextHolder) skipButton.A02).skip = true;
                skipButton.ACy(R.string.generic_skip, 9);
                skipButton.marginDip(Edge.TOP, 16.0F);
                ((IndexedTextHolder) skipButton.A02).listener = skipListener;
                cardContent.child(skipButton);
                // Set As Profile Button
                ComponentBuilderCBuilderShape2_0S0400000 setAsProfileButton = IndexedTextHolder.create(componentContext);
                ((IndexedTextHolder) setAsProfileButton.A02).enabled = false;
                setAsProfileButton.enabled(false);
                setAsProfileButton.ACy(R.string.fb_avatar_editor_finish_profile_upsell_set_as_profile_button, 9);
                setAsProfileButton.marginDip(Edge.TOP, 16.0F);
                ((IndexedTextHolder) setAsProfileButton.A02).listener = setAsProfileListener;
                cardContent.child(setAsProfileButton);
                card.ACu(cardContent, 3);
                column.child(card);
                break;
            }
            // Same layout as step 3, but without a description and with a single OK button. The
            // heading comes from the ending-title resource combined with title, and this card sets
            // no transition key.
            case 4: {
                ContainerBuilder column = Container.create(componentContext);
                component2 = column;
                component2.flexGrow(1.0F);
                component2.widthPercent(100.0F);
                column.justifyContent(JustifyContent.FLEX_END);
                // Card
                ComponentBuilderCBuilderShape0_0S0400000 card = cardBackground(componentContext);
                card.ACj(16.0F, 0);
                ContainerBuilder cardContent = Container.create(componentContext);
                cardContent.paddingDip(Edge.VERTICAL, 16.0F);
                cardContent.paddingDip(Edge.HORIZONTAL, 16.0F);
                // Title
                ComponentBuilderCBuilderShape0_0S0400000 titleText = TextComponentFactory.create(componentContext);
                titleText.marginDip(Edge.BOTTOM, 16.0F);
                titleText.flexBasisDip(0.0F);
                titleText.ACm(FontLoader.load(componentContext.androidContext, FontStyle.BOLD));
                // Receives the string resource together with title, unlike the other headings,
                // which receive a resource id alone.
                titleText.ACl(R.string.fb_avatar_editor_finish_profile_ending_title, title);
                titleText.ACj(20.0F, 11);
                titleText.ACk(R.attr.fds_usage_primary_text, 15);
                cardContent.child(titleText);
                // Image
                ComponentBuilderCBuilderShape2_0S0400000 finishMessage = new ComponentBuilderCBuilderShape2_0S0400000(54);
                ComponentBuilderCBuilderShape2_0S0400000.A0u(finishMessage, componentContext, new FinishMessageComponent());
                finishMessage.flexShrink(1.0F);
                finishMessage.alignSelf(Alignment2.CENTER);
                ((FinishMessageComponent) finishMessage.A03).message = message;
                ((BitSet) finishMessage.A00).set(2);
                ((FinishMessageComponent) finishMessage.A03).caption = caption;
                ((BitSet) finishMessage.A00).set(0);
                ((FinishMessageComponent) finishMessage.A03).callerContext = context;
                ((BitSet) finishMessage.A00).set(1);
                cardContent.child(finishMessage);
                // OK Button
                ComponentBuilderCBuilderShape2_0S0400000 okButton = IndexedTextHolder.create(componentContext);
                okButton.marginDip(Edge.TOP, 16.0F);
                okButton.ACy(R.string.ok, 9);
                ((IndexedTextHolder) okButton.A02).listener = okListener;
                cardContent.child(okButton);
                card.ACu(cardContent, 3);
                column.child(card);
                break;
            }
            // Any step outside 0 to 4 adds an empty component, so only the header remains visible,
            // with the null image card also passed to root.
            default:
                component2 = EmptyComponent.create(componentContext);
        }
        root.child(component2);
        // Returns the built component, not the builder.
        return root.component;
    }

    /**
     * Takes the ContextChain from tree props. When componentProps is null, chain keeps its earlier
     * value, which createLayout then uses as the parent chain.
     */
    @Override
    public final void applyProps(TreeProps2 componentProps) {
        if (componentProps != null) {
            this.chain = componentProps.get(ContextChain.class);
        }
    }

    @Override
    public final ComponentState getStateContainer() {
        return this.stateContainer;
    }

    /**
     * Returns true unconditionally, matching the state container that getStateContainer always
     * returns.
     */
    @Override
    public final boolean hasState() {
        return true;
    }

    /**
     * Wraps editorState into seven listener objects, one per StateHolderImpl, then copies each
     * non-null held value into stateContainer. A holder left with a null value keeps the listener
     * already in place.
     */
    @Override
    public final void createInitialState(LayoutContext componentContext) {
        StateHolder backHolder = new StateHolderImpl();
        StateHolder nextHolder = new StateHolderImpl();
        StateHolder finishHolder = new StateHolderImpl();
        StateHolder submitHolder = new StateHolderImpl();
        StateHolder setAsProfileHolder = new StateHolderImpl();
        StateHolder skipHolder = new StateHolderImpl();
        StateHolder okHolder = new StateHolderImpl();
        // Captured once and shared by all seven listener objects.
        FinishScreenCallbacks finishRefA = this.editorState;
        backHolder.set(new BackClickState(finishRefA));
        nextHolder.set(new NextState(finishRefA));
        finishHolder.set(new FinishState(finishRefA));
        submitHolder.set(new SubmitState(finishRefA));
        setAsProfileHolder.set(new SetAsProfileState(finishRefA));
        skipHolder.set(new SkipState(finishRefA));
        okHolder.set(new OkState(finishRefA));
        Object obj = backHolder.value;
        if (obj != null) {
            this.stateContainer.backClickListener = (BackClickListener7) obj;
        }
        obj = nextHolder.value;
        if (obj != null) {
            this.stateContainer.nextListener = (PageAdvanceListener) obj;
        }
        obj = finishHolder.value;
        if (obj != null) {
            this.stateContainer.finishListener = (PageAdvanceListener) obj;
        }
        obj = submitHolder.value;
        if (obj != null) {
            this.stateContainer.submitListener = (PageAdvanceListener) obj;
        }
        obj = setAsProfileHolder.value;
        if (obj != null) {
            this.stateContainer.setAsProfileListener = (PageAdvanceListener) obj;
        }
        obj = skipHolder.value;
        if (obj != null) {
            this.stateContainer.skipListener = (PageAdvanceListener) obj;
        }
        obj = okHolder.value;
        if (obj != null) {
            this.stateContainer.okListener = (PageAdvanceListener) obj;
        }
    }

    /**
     * Copies all seven listeners from the first container into the second. A listener added to
     * FinishScreenState must also be copied here, or the second container will not receive it.
     */
    @Override
    public final void transferState(ComponentState stateContainer, ComponentState stateContainer2) {
        FinishScreenState _new = (FinishScreenState) stateContainer;
        FinishScreenState finishScreenState2 = (FinishScreenState) stateContainer2;
        finishScreenState2.backClickListener = _new.backClickListener;
        finishScreenState2.okListener = _new.okListener;
        finishScreenState2.skipListener = _new.skipListener;
        finishScreenState2.setAsProfileListener = _new.setAsProfileListener;
        finishScreenState2.finishListener = _new.finishListener;
        finishScreenState2.submitListener = _new.submitListener;
        finishScreenState2.nextListener = _new.nextListener;
    }
}
