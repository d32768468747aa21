/*
 * Builds a Litho layout for one feed attachment, with the shape chosen by the int attachmentType.
 * Type 0 is a cover-photo column (optional image over an optional text block), types 1 to 3 are
 * share-style attachments with different sizes and text settings, type 4 is a text-only block, and
 * any other value throws. Props are public fields set through the builder from create, while
 * populateTreeProps fills the context chain, image listeners, logging info and image settings from
 * tree props. createInitialState derives a child log key into the state container, which
 * onCreateLayout uses for click logging and getTreePropsForChildren passes down to children.
 */
package app.feed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.callercontext.ContextChain;
import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0200000;
import com.facebook.litho.ComponentBuilderCBuilderShape2_0S0400000;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.BitSet;

public final class AttachmentComponent extends BaseComponent {
    /**
     * Default for the callerContext prop, and also the caller context passed directly to the
     * blurred drawable loader in the cover-photo blur path.
     */
    public static final CallerContext CALLER_CONTEXT = CallerContext.of("FigAttachmentComponentSpec",
            "newsfeed_angora_attachment_view", "large_photo", "native_newsfeed");
    @com.facebook.litho.annotations.Comparable(type = 13)
    public ComponentKey parentLogContext;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public ContextChain contextChain;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public ContextChain parentContextChain;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public ForwardingImageListener forwardingListener;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public PhotoLoggingInfo loggingInfo;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public ImageSettings imageSettings;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public ImageListenerProvider listenerProvider;
    /**
     * Passed into the share components and into the image overlay of the cover layout.
     */
    @com.facebook.litho.annotations.Comparable(type = 3)
    public int position;
    /**
     * Handed unchanged to the text or share child as its depth.
     */
    @com.facebook.litho.annotations.Comparable(type = 3)
    public int depth;
    /**
     * Selects the layout branch in onCreateLayout: 0 to 4 are handled, and anything else throws
     * UnsupportedOperationException when the layout is built.
     */
    @com.facebook.litho.annotations.Comparable(type = 3)
    public int attachmentType;
    /**
     * When null, the cover layout gets no image column, and the image-only content description is
     * not used as a fallback.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public Uri imageUri;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public ImageModel photoModel;
    @com.facebook.litho.annotations.Comparable(type = 10)
    public BaseComponent footerComponent;
    @com.facebook.litho.annotations.Comparable(type = 10)
    public BaseComponent headerComponent;
    @com.facebook.litho.annotations.Comparable(type = 12)
    public ComponentEvent titleClickHandler;
    @com.facebook.litho.annotations.Comparable(type = 12)
    public ComponentEvent clickHandler;
    @com.facebook.litho.annotations.Comparable(type = 12)
    public ComponentEvent textClickHandler;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public CharSequence headerText;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public CharSequence subtitleText;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public CharSequence footnoteText;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public CharSequence titleText;
    /**
     * Converted with AspectRatios.resolve before it reaches either image component, so null is
     * passed to that method rather than used directly.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public Float aspectRatio;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean useBoldedTitle;
    /**
     * If a caller sets this to null, onCreateLayout builds the image caller context from the child
     * context chain alone.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public CallerContext callerContext = AttachmentComponent.CALLER_CONTEXT;
    /**
     * Only read by type 3. It picks one of two dimension resources and is copied onto the share
     * component.
     */
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean useForegroundOverlayButton = false;
    /**
     * Created with 4 in the constructor, and onCreateLayout resolves exactly four services from it
     * at indexes 0 through 3.
     */
    public ScopedProvider2 injection;
    /**
     * Holds the log key made by createInitialState; it is carried across re-renders by
     * transferState and replaced by an empty container in makeShallowCopy.
     */
    @com.facebook.litho.annotations.Comparable(type = 14)
    public AttachmentStateContainer stateContainer;

    public AttachmentComponent(Context context) {
        super("FigAttachmentComponent");
        // Resolves the injector from the Android context, so the component must be built with a
        // context that ServiceLocator2 can resolve.
        InjectorContext injector = ServiceLocator2.get(context);
        injection = new ScopedProvider2(4, injector);
        stateContainer = new AttachmentStateContainer();
    }

    /**
     * Wraps a new component in a builder through A1D. Callers set props on the returned builder
     * and then build it.
     */
    public static ComponentBuilderCBuilderShape2_0S0400000 create(RenderContext renderContext) {
        ComponentBuilderCBuilderShape2_0S0400000 builder = new ComponentBuilderCBuilderShape2_0S0400000(73);
        ComponentBuilderCBuilderShape2_0S0400000.A1D(builder, renderContext, new AttachmentComponent(renderContext.androidContext));
        return builder;
    }

    /**
     * Copies all props and state into locals, builds the accessibility description, then runs one
     * branch per attachment type, each leaving its result in builder. Every branch except the
     * empty text-only case falls through to a shared tail that adds click handling and full width.
     */
    @Override
    public final Component onCreateLayout(RenderContext renderContext) {
        int type = attachmentType;
        Uri uri = imageUri;
        CallerContext baseCallerContext = callerContext;
        int itemPosition = position;
        ImageModel model = photoModel;
        Component imageColumn = null;
        ListenerWrapper noWrapper = null;
        CharSequence title = titleText;
        CharSequence subtitle = subtitleText;
        CharSequence footnote = footnoteText;
        CharSequence header = headerText;
        boolean boldTitle = useBoldedTitle;
        BaseComponent headerView = headerComponent;
        BaseComponent footerView = footerComponent;
        int itemDepth = depth;
        ComponentEvent onClick = clickHandler;
        ComponentEvent onTextClick = textClickHandler;
        ComponentEvent onTitleClick = titleClickHandler;
        Float ratio = aspectRatio;
        boolean foregroundButton = useForegroundOverlayButton;
        ScopedProvider2 scopedInjection = injection;
        // Four services are looked up on every layout pass: the blurred drawable loader, the
        // config store that reads the feature flags, the image callback factory and the blur
        // config.
        RemoteDrawableLoader blurredDrawableFactory = (RemoteDrawableLoader) ServiceLocator2.getInstance(3, 25805, scopedInjection);
        GatekeeperStore mobileConfig = (GatekeeperStore2) ServiceLocator2.getInstance(2, 41690, scopedInjection);
        ImageCallbackFactory callbackFactory = (ImageCallbackFactory) ServiceLocator2.getInstance(1, 25468, scopedInjection);
        BlurConfig blurConfig = (BlurConfig) ServiceLocator2.getInstance(0, 17353, scopedInjection);
        ComponentKey logContext = stateContainer.logContext;
        ContextChain chain = contextChain;
        ImageListenerProvider provider = listenerProvider;
        ImageSettings settings = imageSettings;
        ForwardingImageListener forwarding = forwardingListener;
        // Starts as the forwarding listener from tree props. The feed-image path may replace it
        // with the provider's listener.
        ImageListener listener = forwarding;
        PhotoLoggingInfo logging = loggingInfo;
        // Joins the non-empty texts in title, subtitle, footnote order. For example, title "A", no
        // subtitle and footnote "C" give "A, C", which is then formatted into the attachment
        // description string.
        AbstractCollection parts = new ArrayList<>();
        if (!TextUtils.isEmpty(title)) {
            parts.add(title);
        }
        if (!TextUtils.isEmpty(subtitle)) {
            parts.add(subtitle);
        }
        if (!TextUtils.isEmpty(footnote)) {
            parts.add(footnote);
        }
        String description;
        if (!parts.isEmpty()) {
            description = renderContext.androidContext.getString(R.string.fig_attachment_content_description, TextUtils.join(", ", parts));
        } else {
            description = null;
        }
        // With no text at all, an image-only description is used when there is a URI. Otherwise
        // the description stays null, and every branch then marks the view as not focusable.
        if (description == null) {
            if (uri != null) {
                description = renderContext.androidContext.getString(R.string.fig_attachment_image_content_description);
            } else {
                description = null;
            }
        }
        // Same shape of chain as getTreePropsForChildren builds, but here it wraps contextChain,
        // and it is used only to tag image loads.
        ContextChain childChain = new ContextChain("i", "FigAttachmentComponentSpec", chain);
        CallerContext imageCallerContext;
        // Attaches the child chain to the configured caller context, or builds a caller context
        // from the chain alone when none is set.
        if (baseCallerContext == null) {
            imageCallerContext = CallerContext.fromContextChain(childChain);
        } else {
            imageCallerContext = CallerContext.withContextChain(baseCallerContext, childChain);
        }
        ComponentBuilderCBuilderShape2_0S0400000 textBuilder = null;
        BlurrableImageModel noModel = null;
        ComponentUtils2 builder;
        // Labelled block so that the type 4 branch can leave early with break layout and skip the
        // share-specific tail that types 1 to 3 share.
        layout: {
            if (type != 0) {
                ComponentBuilderCBuilderShape2_0S0400000 attachmentBuilder;
                if (type != 1) {
                    ShareAttachmentComponent shareComponent;
                    if (type != 2) {
                        if (type != 3) {
                            if (type != 4) {
                                // For example, type 7 gives the message "Unsupported attachment
                                // type = 7" after passing through ErrorMessages.format.
                                throw new UnsupportedOperationException(ErrorMessages.format(new StringBuilder("Unsupported attachment type = ")
                                        .append(type).toString()));
                            }
                            // Text-only attachment: an empty column when there is no text at all
                            if (TextUtils.isEmpty(title) && TextUtils.isEmpty(subtitle)
                                    && TextUtils.isEmpty(footnote)) {
                                // Returned directly, so an empty text-only attachment never gets
                                // the click wrapper or the 100% width applied at the end.
                                ContainerBuilder emptyColumn = Column.create(renderContext);
                                emptyColumn.flexShrink(0.0F);
                                emptyColumn.alignContent(Alignment2.FLEX_START);
                                return emptyColumn.column;
                            }
                            // Text-only branch. It configures an AttachmentTextComponent with the
                            // same props the cover layout uses for its text block.
                            attachmentBuilder = new ComponentBuilderCBuilderShape2_0S0400000(74);
                            builder = attachmentBuilder;
                            ComponentBuilderCBuilderShape2_0S0400000.A1E(attachmentBuilder, renderContext, new AttachmentTextComponent(renderContext.androidContext));
                            AttachmentTextComponent text = (AttachmentTextComponent) attachmentBuilder.A03;
                            text.titleText = title;
                            text.subtitleText = subtitle;
                            text.footnoteText = footnote;
                            text.headerText = header;
                            text.titleClickHandler = onTitleClick;
                            attachmentBuilder.AD8(headerView, 3);
                            ((AttachmentTextComponent) attachmentBuilder.A03).useBoldedTitle = boldTitle;
                            attachmentBuilder.AD8(footerView, 0);
                            ((AttachmentTextComponent) attachmentBuilder.A03).textScale = Float.MIN_VALUE;
                            ((BitSet) attachmentBuilder.A00).set(0);
                            ((AttachmentTextComponent) attachmentBuilder.A03).depth = itemDepth;
                            builder.flexShrink(0.0F);
                            // 0 is the Android accessibility "auto" importance. Unlike the cover
                            // text block, this branch also puts the description on the text
                            // component itself.
                            builder.importantForAccessibility(0);
                            builder.contentDescription(description);
                            builder.focusable(description != null);
                            break layout;
                        }
                        // Type 3: a share component at the bottom-sheet row height with aspect
                        // ratio 1.0 and a centred overlay. Its slot 11 dimension depends on
                        // useForegroundOverlayButton.
                        attachmentBuilder = new ComponentBuilderCBuilderShape2_0S0400000(76);
                        builder = attachmentBuilder;
                        ComponentBuilderCBuilderShape2_0S0400000.A1G(attachmentBuilder, renderContext, new ShareAttachmentComponent(renderContext.androidContext));
                        attachmentBuilder.AD1(uri);
                        attachmentBuilder.ACy(R.dimen.bottom_sheet_row_height, 4);
                        attachmentBuilder.ACw(1.0F);
                        Alignment2 overlayAlign = Alignment2.CENTER;
                        ShareAttachmentComponent share = (ShareAttachmentComponent) attachmentBuilder.A03;
                        share.overlayAlign = overlayAlign;
                        share.titleText = title;
                        attachmentBuilder.ACy(foregroundButton ? R.dimen.abc_control_corner_material : R.dimen.abc_edit_text_inset_top_material,
                                11);
                        ((ShareAttachmentComponent) attachmentBuilder.A03).cornerRadius = builder.resourceResolver.dipsToPixels(12.0F);
                        attachmentBuilder.ACy(R.style.SutroLinkShareTitleDark, 12);
                        shareComponent = (ShareAttachmentComponent) attachmentBuilder.A03;
                        shareComponent.footnoteText = footnote;
                        shareComponent.useForegroundOverlayButton = foregroundButton;
                    } else {
                        // Type 2: a medium square share at aspect ratio 1.0 with at most 3
                        // subtitle lines. The text padding reads the same dimension that is passed
                        // to slot 11.
                        attachmentBuilder = new ComponentBuilderCBuilderShape2_0S0400000(76);
                        builder = attachmentBuilder;
                        ComponentBuilderCBuilderShape2_0S0400000.A1G(attachmentBuilder, renderContext, new ShareAttachmentComponent(renderContext.androidContext));
                        attachmentBuilder.AD1(uri);
                        attachmentBuilder.ACy(R.dimen.fig_sutro_medium_square_photo_size, 4);
                        attachmentBuilder.ACw(1.0F);
                        ((ShareAttachmentComponent) attachmentBuilder.A03).titleText = title;
                        attachmentBuilder.ACy(R.style.SutroLinkShareTitleDark, 12);
                        attachmentBuilder.ACy(R.dimen.action_button_optional_padding_right, 11);
                        ShareAttachmentComponent share = (ShareAttachmentComponent) attachmentBuilder.A03;
                        share.subtitleText = subtitle;
                        share.maxLines = 3;
                        share.textPadding = builder.resourceResolver.dimenToPixels(R.dimen.action_button_optional_padding_right);
                        shareComponent = (ShareAttachmentComponent) attachmentBuilder.A03;
                        shareComponent.footnoteText = footnote;
                    }
                    // Depth and position are set here for types 2 and 3; type 1 sets them inside
                    // its own branch.
                    shareComponent.depth = itemDepth;
                    shareComponent.position = itemPosition;
                } else {
                    // Type 1: medium square size at aspect ratio 0.6666667 (two thirds), large
                    // bold title style and up to 6 subtitle lines.
                    attachmentBuilder = new ComponentBuilderCBuilderShape2_0S0400000(76);
                    builder = attachmentBuilder;
                    ComponentBuilderCBuilderShape2_0S0400000.A1G(attachmentBuilder, renderContext, new ShareAttachmentComponent(renderContext.androidContext));
                    attachmentBuilder.AD1(uri);
                    attachmentBuilder.ACy(R.dimen.fig_sutro_medium_square_photo_size, 4);
                    attachmentBuilder.ACw(0.6666667F);
                    ((ShareAttachmentComponent) attachmentBuilder.A03).titleText = title;
                    attachmentBuilder.ACy(R.dimen.action_button_optional_padding_right, 11);
                    attachmentBuilder.ACy(R.style.TextAppearance_Fig_LargeSize_PrimaryColor_Bold, 12);
                    ShareAttachmentComponent shareComponent = (ShareAttachmentComponent) attachmentBuilder.A03;
                    shareComponent.subtitleText = subtitle;
                    shareComponent.maxLines = 6;
                    shareComponent.footnoteText = footnote;
                    shareComponent.depth = itemDepth;
                    shareComponent.textPadding = builder.resourceResolver.dimenToPixels(R.dimen.action_button_optional_padding_right);
                    ((ShareAttachmentComponent) attachmentBuilder.A03).position = itemPosition;
                }
                // Shared tail for types 1 to 3: no shrinking, the description, and focusability
                // only when a description exists.
                builder.flexShrink(0.0F);
                builder.contentDescription(description);
                builder.focusable(description != null);
                // The blurrable model is set only when photoModel is a BlurrableImageModel;
                // otherwise it is null, and slot 3 is marked set in both cases.
                BlurrableImageModel blurrableModel = model instanceof BlurrableImageModel ? (BlurrableImageModel) model : noModel;
                ((ShareAttachmentComponent) attachmentBuilder.A03).blurrableModel = blurrableModel;
                ((BitSet) attachmentBuilder.A00).set(3);
            } else {
                // Cover photo layout: image column on top, text section below
                ContainerBuilder container = Column.create(renderContext);
                builder = container;
                builder.contentDescription(description);
                builder.focusable(description != null);
                builder.flexShrink(0.0F);
                container.alignContent(Alignment2.FLEX_START);
                Alignment2 stretch = Alignment2.STRETCH;
                container.alignItems(stretch);
                builder.alignSelf(stretch);
                builder.testKey("IS_FIG_ATTACHMENT_COVER_PHOTO_TAG");
                // The image column is built only when there is a URI; without one, imageColumn
                // stays null.
                if (uri != null) {
                    ContainerBuilder imageContainer = Column.create(renderContext);
                    imageContainer.flexShrink(0.0F);
                    imageContainer.testKey("image_component");
                    imageContainer.alignContent(Alignment2.FLEX_START);
                    imageContainer.alignItems(Alignment2.STRETCH);
                    imageContainer.wrapInView();
                    // Wrapped in its own view with a transition key so the image can take part in
                    // transitions under that key.
                    imageContainer.transitionKey("link_attachment_large_photo");
                    Component image;
                    buildImage: {
                        // Blur needs a BlurrableImageModel and BlurredImageComponent.shouldBlur to
                        // agree. If either fails, or the flag below is false, control falls
                        // through to the normal image builders.
                        if (model instanceof BlurrableImageModel && BlurredImageComponent.shouldBlur(settings, blurConfig)) {
                            // Lazily sets a null blurEnabled to false on the shared config object,
                            // so blur happens only when the flag was already true.
                            if (blurConfig.blurEnabled == null) {
                                blurConfig.blurEnabled = false;
                            }
                            if (blurConfig.blurEnabled) {
                                int backgroundColor = ThemeColors.resolve(renderContext.androidContext, ColorRole.COMMENT_BACKGROUND);
                                // The drawable is loaded from the URI string with the themed
                                // comment background colour and the class-level CALLER_CONTEXT,
                                // not the per-item imageCallerContext.
                                Drawable drawable = blurredDrawableFactory.loadDrawable(renderContext.getAndroidContext(), uri.toString(), backgroundColor, CALLER_CONTEXT);
                                ComponentBuilderCBuilderShape2_0S0400000 blurBuilder = BlurredImageComponent.create(renderContext);
                                ((BlurredImageComponent) blurBuilder.A02).drawable = drawable;
                                ((BitSet) blurBuilder.A00).set(1);
                                BlurrableImageModel blurrableModel = (BlurrableImageModel) model;
                                ((BlurredImageComponent) blurBuilder.A02).model = blurrableModel;
                                ((BitSet) blurBuilder.A00).set(2);
                                Integer sizeMode = IntegerConstants.DEFAULT;
                                ((BlurredImageComponent) blurBuilder.A02).sizeMode = sizeMode;
                                ((BitSet) blurBuilder.A00).set(0);
                                float ratioValue = AspectRatios.resolve(ratio);
                                ((BlurredImageComponent) blurBuilder.A02).aspectRatio = ratioValue;
                                // Checks the required props after slots 0, 1 and 2 are all marked
                                // set; dropping one of the set calls would make this check see a
                                // missing prop.
                                BaseComponentBuilder.checkArgs(3, (BitSet) blurBuilder.A00, (String[]) blurBuilder.A01);
                                image = (BlurredImageComponent) blurBuilder.A02;
                                break buildImage;
                            }
                        }
                        ComponentUtils2 imageBuilder;
                        // A config flag picks between a URI image with explicit display options
                        // and a FeedImageComponent. The config store is also read again below for
                        // the scale type and the click-logging flag.
                        if (mobileConfig.getBoolean(282346856580220L)) {
                            ImageDisplayOptionsBuilder optionsBuilder = ImageDisplayOptions.newBuilder();
                            optionsBuilder.placeholderColor(R.color.fds_gray_90);
                            Drawable spinner = renderContext.getResources().getDrawable(R.drawable.white_spinner);
                            optionsBuilder.progressDrawable = new RotatingDrawable(spinner, 1000);
                            ((BaseDisplayOptionsBuilder) optionsBuilder).overlay = null;
                            ((BaseDisplayOptionsBuilder) optionsBuilder).failureDrawable = null;
                            ((BaseDisplayOptionsBuilder) optionsBuilder).scaleType = ScaleTypeMapper.fromConfig(mobileConfig.getLong(563821831782970L));
                            optionsBuilder.fadeEnabled = false;
                            ImageDisplayOptions options = optionsBuilder.build();
                            // Both this path and the FeedImageComponent path cast photoModel to
                            // FetchableImageModel.
                            ImageLoadCallback callback = callbackFactory.createCallback(options, uri, (FetchableImageModel) model, null, imageCallerContext);
                            ComponentBuilderCBuilderShape1_0S0200000 optionsImageBuilder = UriImageComponent.create(renderContext);
                            imageBuilder = optionsImageBuilder;
                            optionsImageBuilder.ACe(uri);
                            optionsImageBuilder.ACj(options);
                            optionsImageBuilder.ACh(imageCallerContext);
                            // Combines up to three callbacks: the factory's callback, the
                            // provider's listener when a provider exists, and the forwarding
                            // listener when one exists.
                            ImageLoadCallback combined = ImageLoadCallbacks.combine(callback, provider != null ? ListenerWrapper.wrap(provider.listener) : noWrapper,
                                    listener != null ? ListenerWrapper.wrap(listener) : null);
                            ((ImageComponent) optionsImageBuilder.A01).loadCallback = combined;
                            imageBuilder.aspectRatio(AspectRatios.resolve(ratio));
                        } else {
                            ComponentBuilderCBuilderShape2_0S0400000 feedImageBuilder = FeedImageComponent.create(renderContext);
                            imageBuilder = feedImageBuilder;
                            FetchableImageModel fetchableModel = (FetchableImageModel) model;
                            ((FeedImageComponent) feedImageBuilder.A03).model = fetchableModel;
                            feedImageBuilder.AD3(imageCallerContext);
                            feedImageBuilder.AD0(uri);
                            feedImageBuilder.ACy(R.attr.fds_usage_placeholder_image, 5);
                            Drawable spinner = renderContext.getResources().getDrawable(R.drawable.white_spinner);
                            RotatingDrawable progress = new RotatingDrawable(spinner, 1000);
                            FeedImageComponent feedImage = (FeedImageComponent) feedImageBuilder.A03;
                            feedImage.progressDrawable = progress;
                            feedImage.overlayDrawable = null;
                            float ratioValue = AspectRatios.resolve(ratio);
                            FeedImageComponent feedImageProps = (FeedImageComponent) feedImageBuilder.A03;
                            feedImageProps.aspectRatio = ratioValue;
                            feedImageProps.fadeEnabled = true;
                            BaseImageListener noImageListener = null;
                            // With a forwarding listener, the provider's listener (or null) is
                            // added to that tree-prop listener, which then becomes the image
                            // listener. Without one, the provider's listener is used directly.
                            if (listener != null) {
                                forwarding.addListener(provider != null ? provider.listener : noImageListener);
                            } else {
                                listener = provider != null ? provider.listener : noImageListener;
                            }
                            FeedImageComponent feedImageTarget = (FeedImageComponent) feedImageBuilder.A03;
                            feedImageTarget.imageListener = listener;
                            feedImageTarget.loggingInfo = logging;
                        }
                        image = imageBuilder.build();
                    }
                    imageContainer.child(image);
                    // The overlay is added after the image, so it comes second in the image
                    // column.
                    imageContainer.child(AttachmentOverlayComponent.create(renderContext, itemPosition));
                    imageColumn = imageContainer.column;
                }
                container.child(imageColumn);
                // The text block is built only if at least one of title, subtitle or footnote is
                // non-empty. Otherwise textBuilder stays null when handed to childBuilder.
                if (!TextUtils.isEmpty(title) || !TextUtils.isEmpty(subtitle) || !TextUtils.isEmpty(footnote)) {
                    textBuilder = new ComponentBuilderCBuilderShape2_0S0400000(74);
                    ComponentBuilderCBuilderShape2_0S0400000.A1E(textBuilder, renderContext, new AttachmentTextComponent(renderContext.androidContext));
                    AttachmentTextComponent text = (AttachmentTextComponent) textBuilder.A03;
                    text.titleText = title;
                    text.subtitleText = subtitle;
                    text.footnoteText = footnote;
                    text.headerText = header;
                    text.titleClickHandler = onTitleClick;
                    textBuilder.AD8(headerView, 3);
                    ((AttachmentTextComponent) textBuilder.A03).useBoldedTitle = boldTitle;
                    textBuilder.AD8(footerView, 0);
                    ((AttachmentTextComponent) textBuilder.A03).textScale = Float.MIN_VALUE;
                    ((BitSet) textBuilder.A00).set(0);
                    ((AttachmentTextComponent) textBuilder.A03).depth = itemDepth;
                    textBuilder.flexShrink(0.0F);
                    textBuilder.importantForAccessibility(0);
                    textBuilder.wrapInView();
                    // When the same flag that guards the main click is on, the text click handler
                    // is wrapped with the log key from state; a null handler is passed through as
                    // null.
                    textBuilder.AD9(onTextClick != null && mobileConfig.getBoolean(285314677477910L) ? LoggingEventHandlers.wrap(onTextClick, logContext) : onTextClick, 1);
                }
                container.childBuilder(textBuilder);
            }
        }
        // When the flag is on, wraps the main click handler so the click is logged against this
        // component's log key.
        if (onClick != null && onClick != null && mobileConfig.getBoolean(285314677477910L)) {
            onClick = LoggingEventHandlers.wrap(onClick, logContext);
        }
        if (onClick != null) {
            // The text-only type 4 gets compact touch feedback; every other type gets the standard
            // one, shaped as a rectangle in both cases.
            TouchHighlight highlight = (type == 4 ? TouchFeedback.createCompact(renderContext) : TouchFeedback.create(renderContext)).withShape(FeedbackShape.RECTANGLE);
            ClickableWrapperBuilder wrapper = ClickableWrapper.create(renderContext);
            // Full width is set on both exit paths, whether or not the click wrapper is used.
            builder.widthPercent(100.0F);
            return ((WrapperBuilder) wrapper.content(builder).clickHandler(onClick).accessibilityLabel(description).highlight(highlight)).buildWrapper();
        }
        builder.widthPercent(100.0F);
        return builder.build();
    }

    /**
     * Copies the parent tree props and adds this component's log key and a child context chain
     * built on parentContextChain, so descendants see this component as their parent.
     */
    @Override
    public final TreeProps2 getTreePropsForChildren(RenderContext renderContext, TreeProps2 parentTreeProps) {
        TreeProps2 treeProps = TreeProps2.copy(parentTreeProps);
        treeProps.put(ComponentKey.class, stateContainer.logContext);
        Class<ContextChain> chainClass = ContextChain.class;
        ContextChain chain = parentContextChain;
        treeProps.put(chainClass, new ContextChain("i", "FigAttachmentComponentSpec", chain));
        return treeProps;
    }

    /**
     * Derives a child log key under parentLogContext. It is stored only when non-null; otherwise
     * the container keeps whatever it already held.
     */
    @Override
    public final void createInitialState(RenderContext renderContext) {
        StateValue logContextValue = new StateValueImpl();
        logContextValue.set(ComponentKey.createChild(parentLogContext, "FigAttachmentComponentSpec"));
        Object value = logContextValue.value;
        if (value != null) {
            stateContainer.logContext = (ComponentKey) value;
        }
    }

    /**
     * Copies the log key into the new state container, so the key stays the same across re-renders
     * instead of being derived again.
     */
    @Override
    public final void transferState(ComponentState previousState, ComponentState nextState) {
        AttachmentStateContainer previous = (AttachmentStateContainer) previousState;
        ((AttachmentStateContainer) nextState).logContext = previous.logContext;
    }

    /**
     * A null props object leaves every field unchanged. contextChain and parentContextChain are
     * both read from the ContextChain key, so they receive the same value.
     */
    @Override
    public final void populateTreeProps(TreeProps2 treeProps) {
        if (treeProps == null) {
            return;
        }
        contextChain = treeProps.get(ContextChain.class);
        forwardingListener = treeProps.get(ForwardingImageListener.class);
        loggingInfo = treeProps.get(PhotoLoggingInfo.class);
        listenerProvider = treeProps.get(ImageListenerProvider.class);
        parentContextChain = treeProps.get(ContextChain.class);
        parentLogContext = treeProps.get(ComponentKey.class);
        imageSettings = treeProps.get(ImageSettings.class);
    }

    /**
     * Also shallow-copies the header and footer children, and gives the copy a new state container
     * so that it does not share state with the original.
     */
    @Override
    public final BaseComponent makeShallowCopy() {
        AttachmentComponent copy = (AttachmentComponent) super.makeShallowCopy();
        BaseComponent footer = copy.footerComponent;
        copy.footerComponent = footer != null ? (BaseComponent) footer.makeShallowCopy() : null;
        BaseComponent header = copy.headerComponent;
        copy.headerComponent = header != null ? (BaseComponent) header.makeShallowCopy() : null;
        copy.stateContainer = new AttachmentStateContainer();
        return copy;
    }

    @Override
    public final ComponentState getStateContainer() {
        return stateContainer;
    }

    /**
     * Only a handler with id -1048037474 is forwarded, with the render context from params[0] and
     * the event payload; every path returns null.
     */
    @Override
    public final Object dispatchOnEvent(EventHandler eventHandler, Object event) {
        int id = eventHandler.id;
        if (id != -1351902487 && id == -1048037474) {
            ComponentEvents.handleEvent((RenderContext) eventHandler.params[0], (EventPayload) event);
            return null;
        }
        return null;
    }

    @Override
    public final boolean isMemoizable() {
        return true;
    }
}
