/*
 * Lays out a card. The card is built from a media image clipped to a circle or rounded rectangle.
 * An optional close button is placed absolutely over the image, followed by a body with a
 * fixed-height text block, an optional badge, an optional footer and up to two action buttons.
 * createLayout reads every prop into locals and derives sizes from style, layout and
 * textLineCount, so media, style, layout, contextProvider, iconStyle and textLineCount must be set
 * before it runs. Placeholder heights for buttons and the footer are measured once from sample
 * components and kept in static caches on SizeHelper, shared by every card.
 */
package app.feed;

import android.content.Context;
import android.net.Uri;
import android.text.Layout;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.callercontext.ContextChain;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0200000;
import com.facebook.litho.ComponentBuilderCBuilderShape4_0S0400000;
import com.facebook.litho.annotations.Comparable;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.util.BitSet;

public final class CardComponent extends Component {
   @Comparable(
      type = 13
   )
   public CallerContext callerContext;
   @Comparable(
      type = 13
   )
   public BackgroundSpec media;
   /**
    * Only when true is a footer built, even if content is null.
    */
   @Comparable(
      type = 3
   )
   public boolean showsFooter;
   @Comparable(
      type = 13
   )
   public NamedKey overlay;
   /**
    * When true, room for the secondary button is reserved even if secondaryAction is null.
    */
   @Comparable(
      type = 3
   )
   public boolean hasSecondaryAction;
   @Comparable(
      type = 13
   )
   public SizeSpec style;
   /**
    * Set as the click handler of the whole card; mediaTransitionKey handles clicks on the media
    * container instead.
    */
   @Comparable(
      type = 12
   )
   public ComponentEvent cardTransitionKey;
   @Comparable(
      type = 3
   )
   public boolean hasPrimaryAction;
   /**
    * Chooses headline and body line limits in createLayout; a null value throws on unboxing.
    */
   @Comparable(
      type = 13
   )
   public Integer textLineCount;
   @Comparable(
      type = 13
   )
   public ViewModelHolder badge;
   @Comparable(
      type = 12
   )
   public ComponentEvent mediaTransitionKey;
   @Comparable(
      type = 13
   )
   public LayoutResolveContext contextProvider;
   @Comparable(
      type = 13
   )
   public ButtonBuilder secondaryAction;
   @Comparable(
      type = 13
   )
   public Integer iconStyle;
   @Comparable(
      type = 13
   )
   public ButtonBuilder primaryAction;
   /**
    * Placed inside the footer; makeShallowCopy copies it along with the card.
    */
   @Comparable(
      type = 10
   )
   public Component content;
   @Comparable(
      type = 13
   )
   public CharSequence bodyText;
   @Comparable(
      type = 13
   )
   public Integer footerStyle;
   @Comparable(
      type = 13
   )
   public LayoutType layout;
   @Comparable(
      type = 13
   )
   public ContextChain contextChain;
   @Comparable(
      type = 13
   )
   public String headlineText;
   /**
    * Supplies the frequency limiter that createLayout passes to the card width calculation.
    */
   public ScopedProvider2 injector;

   public CardComponent(Context context) {
      super("FDSCardImplComponent");
      this.injector = new ScopedProvider2(1, ServiceLocator2.get(context));
   }

   // Without a button, reserves the measured height of a medium button when requested.
   public static Component buildActionButton(ComponentContext c, CallerContext callerContext, ButtonBuilder button, boolean reserveSpace, int topMargin, int startMargin) {
      // A supplied button is always built with pixel margins whether or not space was requested,
      // so a false hasPrimaryAction does not hide a non-null primaryAction.
      if (button != null) {
         button.marginPx(Edge.TOP, topMargin);
         button.marginPx(Edge.START, startMargin);
         return button.build(callerContext);
      } else if (reserveSpace) {
         ColumnBuilder placeholder = RowComponent.create(c);
         // Creates the shared cache once; the second null check under the class lock stops two
         // threads that both saw null from each installing one.
         if (SizeHelper.buttonHeightCache == null) {
            synchronized (AtomicCounterA.class) {
               if (SizeHelper.buttonHeightCache == null) {
                  SizeHelper.buttonHeightCache = new AtomicCounterA();
               }
            }
         }

         AtomicCounterA cache = SizeHelper.buttonHeightCache;
         Integer buttonStyle = Constants.INDEX_0;
         if (buttonStyle.intValue() != 0) {
            throw new IllegalArgumentException(new StringBuilder("Unknown FDSButton.Style: ")
                  .append(buttonStyle != null ? "ONE_LINE_LABEL_BUTTON" : "null").toString());
         } else {
            // A stored 0 means not yet measured: a medium button labelled "TEXT" is measured once
            // and its height reused by every later placeholder, though a measured height of 0
            // would cause measuring again on each call.
            if (cache.counter.get() == 0) {
               ComponentOutput output = new ComponentOutput();
               ButtonBuilder sample = ButtonBuilders.create(c);
               sample.label("TEXT");
               sample.size(ButtonSize.MEDIUM);
               Component measured = sample.build(CallerContext.A09("FDSSizeHelper"));
               Preconditions.checkNotNull(measured);
               measured.measure(c, SizeHelper.widthSpec, SizeHelper.heightSpec, output);
               cache.counter.set(output.height);
            }

            // The placeholder has the button's height but no content, so the action area keeps its
            // size with or without a button.
            placeholder.heightPx(cache.counter.get());
            placeholder.marginDip(Edge.TOP, topMargin);
            placeholder.marginDip(Edge.START, startMargin);
            return placeholder.component;
         }
      } else {
         // No button and no reserved space: the caller adds a null child.
         return null;
      }
   }

   @Override
   public final Component createLayout(ComponentContext c) {
      CallerContext callerContext = this.callerContext;
      BackgroundSpec media = this.media;
      SizeSpec style = this.style;
      Integer iconStyle = this.iconStyle;
      Integer footerStyle = this.footerStyle;
      LayoutType layout = this.layout;
      String headlineText = this.headlineText;
      LayoutResolveContext contextProvider = this.contextProvider;
      CharSequence bodyText = this.bodyText;
      Integer textLineCount = this.textLineCount;
      NamedKey overlay = this.overlay;
      Component content = this.content;
      boolean showsFooter = this.showsFooter;
      ViewModelHolder badge = this.badge;
      ButtonBuilder primaryAction = this.primaryAction;
      boolean hasPrimaryAction = this.hasPrimaryAction;
      ButtonBuilder secondaryAction = this.secondaryAction;
      boolean hasSecondaryAction = this.hasSecondaryAction;
      ComponentEvent mediaTransitionKey = this.mediaTransitionKey;
      ComponentEvent cardTransitionKey = this.cardTransitionKey;
      DelightsFrequencyLimiter limiter = (DelightsFrequencyLimiter)ServiceLocator2.getInstance(0, 8988, this.injector);
      // Buttons and the text block use the provider's caller context, while the callerContext prop
      // goes to the image and the facepile sample; a null contextProvider fails here.
      CallerContext actionCallerContext = contextProvider.callerContext();
      int cardWidth = BackgroundResolver.cardWidth(c, limiter, style);
      // 8 dip converted to pixels, e.g. about 16 px at a density of 2.0; the first two entries of
      // the image's corner radii get it and the last two stay 0.
      int cornerRadius = DimensionUtil.dipToPx(c.androidContext, 8.0F);
      int[] cornerRadii = new int[4];
      int horizontalPadding = 0;
      cornerRadii[0] = cornerRadius;
      cornerRadii[1] = cornerRadius;
      cornerRadii[2] = 0;
      cornerRadii[3] = 0;
      float aspectRatio = style.aspectRatio;
      ComponentBuilderCBuilderShape4_0S0400000 mediaBuilder = new ComponentBuilderCBuilderShape4_0S0400000(79);
      ComponentBuilderCBuilderShape4_0S0400000.A1J(mediaBuilder, c, new MediaImageComponent(c.androidContext));
      ((MediaImageComponent)mediaBuilder.A03).callerContext = callerContext;
      ((BitSet)mediaBuilder.A00).set(0);
      Uri uri = media.uri;
      MediaImageComponent image = (MediaImageComponent)mediaBuilder.A03;
      image.uri = uri;
      image.aspectRatio = aspectRatio;
      ((BitSet)mediaBuilder.A00).set(1);
      Integer mediaShape = media.mediaShape;
      image = (MediaImageComponent)mediaBuilder.A03;
      image.mediaShape = mediaShape;
      image.cornerRadii = cornerRadii;
      image.placeholder = media.placeholder;
      mediaBuilder.A0c();
      image.scaleType = media.scaleType;
      EnabledComponent mediaContainer = ButtonFactory.create(c);
      ComponentBuilder sizeBuilder = ContainerFactory.create(c);
      // The same width is reused for the optional wrapper at the end.
      float width = cardWidth;
      sizeBuilder.width(width);
      EnabledComponent configured = mediaContainer.container(sizeBuilder).clickHandler(mediaTransitionKey).label(null);
      Integer shape = media.mediaShape;
      // A null mediaShape throws on unboxing before the switch is reached.
      int shapeValue = shape.intValue();
      ShapeBuilder2 shapeBuilder;
      // Shape 0 clips the media container to a circle; shape 1 clips it to a rectangle whose first
      // two corner radii are 8 and last two 0; any other value throws IllegalArgumentException.
      switch (shapeValue) {
      case 0:
         shapeBuilder = Background.create(c).shapeType(ShapeType2.CIRCULAR);
         break;
      case 1:
         shapeBuilder = Background.create(c).shapeType(ShapeType2.RECTANGLE);
         shapeBuilder.cornerRadii = new int[]{8, 8, 0, 0};
         break;
      default:
         throw new IllegalArgumentException(new StringBuilder("Unknown MediaShape: ")
               .append(shape != null ? 1 - shapeValue != 0 ? "CIRCLE" : "RECTANGLE" : "null").toString());
      }

      EnabledComponent shaped = (MediaContainerBuilder)configured.shape(shapeBuilder);
      shaped.content = mediaBuilder;
      ShapeBorderBuilder border;
      // An iconStyle other than 1 gets its own border with radius 8; iconStyle 1 takes the default
      // border.
      if (1 - iconStyle.intValue() != 0) {
         border = new ShapeBorderBuilder(Constants.INDEX_12);
         border.radius = 8.0F;
      } else {
         border = DesignTokens.defaultBorder();
      }

      shaped.border(border.build());
      ContainerBuilder card;
      // If building the media container yields null, the whole layout is null and no text or
      // actions are built.
      if ((card = (ContainerBuilder)shaped.build()) == null) {
         return null;
      }

      // The vertical margin comes from the layout prop, so a null layout fails here.
      card.marginDip(Edge.VERTICAL, layout.verticalSpacingDip);
      card.background(BackgroundResolver.background(c.androidContext));
      card.clickHandler(cardTransitionKey);
      card.childBuilder(mediaBuilder);
      Component closeButton;
      // A close button exists only with an overlay: a cross icon using the overlay's handler and
      // label, placed absolutely 10 dip from the top and end edges so it sits over the media.
      if (overlay == null) {
         closeButton = null;
      } else {
         IconName icon = IconName.CROSS;
         ComponentEvent closeHandler = overlay.clickHandler;
         String closeLabel = overlay.label;
         IconButton iconButton = new IconButton(c);
         iconButton.enabled(true);
         iconButton.iconName = (IconName)iconButton.requireValue(icon);
         iconButton.iconSpec = (ContainedIconSpec)iconButton.requireValue(ContainedIconSpec.EXTRA_SMALL);
         iconButton.colors = (IconColors)iconButton.requireValue(ContainedIconDefaults.MEDIA_OVERLAY);
         iconButton.clickHandler = closeHandler;
         iconButton.label = closeLabel;
         ComponentBuilder positioned = iconButton.resolve(contextProvider);
         // resolve may give null, in which case the card gets no close button.
         if (positioned == null) {
            closeButton = null;
         } else {
            positioned.positionType(PositionType.ABSOLUTE);
            positioned.positionDip(Edge.TOP, 10.0F);
            positioned.positionDip(Edge.END, 10.0F);
            closeButton = positioned.build();
         }
      }

      card.child(closeButton);
      int lineCount = textLineCount.intValue();
      int headlineLines;
      // Worked example: textLineCount 3 gives a two-line headline and a two-line body; 2 gives one
      // and two; 1 gives two and one; 0 or any other value gives one and one.
      switch (lineCount) {
      case 1:
      case 3:
         headlineLines = 2;
         break;
      default:
         headlineLines = 1;
      }

      int bodyLines;
      switch (lineCount) {
      case 2:
      case 3:
         bodyLines = 2;
         break;
      default:
         bodyLines = 1;
      }

      Layout.Alignment textAlignment = media.textStyle.textAlignment;
      TextLevel hierarchyLevel = style.hierarchyLevel;
      // A single-line body that is absent leaves its line to the headline.
      int headlineMaxLines = (bodyLines != 1 || bodyText != null ? 0 : 1) + headlineLines;
      ColumnBuilder textColumn = RowComponent.create(c);
      JustifyContent justify;
      // Only centred text centres the column; every other alignment starts at the leading edge.
      switch (textAlignment) {
      case ALIGN_CENTER:
         justify = JustifyContent.CENTER;
         break;
      default:
         justify = JustifyContent.FLEX_START;
      }

      textColumn.justifyContent(justify);
      TextComponentBuilder2 text = ChipBuilders.create(c).hierarchyLevel(hierarchyLevel);
      AccessibilityBuilder headline = AccessibilityBuilders.builder();
      headline.text(headlineText);
      headline.maxLines(headlineMaxLines);
      text.headline(new AccessibilityBuilders(headline));
      text.bodyText = bodyText;
      TooltipStyleBuilder bodyStyle = TooltipStyle.create();
      bodyStyle.color = ColorUsage.SECONDARY_TEXT;
      bodyStyle.maxLines = bodyLines;
      text.bodyStyle(bodyStyle);
      Integer textVariant = Constants.INDEX_1;
      if (textVariant != null) {
         text.textVariant = textVariant;
      }

      text.textAlignment(textAlignment);
      textColumn.child(text.build(contextProvider.callerContext()));
      TextBlockHeightResolver heightResolver = SizeHelper.textHeightResolver();
      Integer textLayout;
      // Maps the line split to a layout key for the height resolver, using headlineLines rather
      // than the enlarged headlineMaxLines: with a body, 1+1, 1+2, 2+1 and 2+2 each pick their own
      // key; without one, only the headline count matters.
      resolved: {
         invalidHeadline: {
            if (bodyText != null) {
               if (headlineLines != 1) {
                  if (headlineLines != 2) {
                     break invalidHeadline;
                  }

                  if (bodyLines == 1) {
                     textLayout = Constants.INDEX_42;
                     break resolved;
                  }

                  if (bodyLines == 2) {
                     textLayout = Constants.INDEX_45;
                     break resolved;
                  }
               } else {
                  if (bodyLines == 1) {
                     textLayout = Constants.INDEX_12;
                     break resolved;
                  }

                  if (bodyLines == 2) {
                     textLayout = Constants.INDEX_23;
                     break resolved;
                  }
               }

               throw new IllegalArgumentException((new StringBuilder("Invalid body text count: ")).append(bodyLines).toString());
            }

            if (headlineLines == 1) {
               textLayout = Constants.INDEX_1;
               break resolved;
            }

            if (headlineLines == 2) {
               textLayout = Constants.INDEX_34;
               break resolved;
            }
         }

         throw new IllegalArgumentException((new StringBuilder("Invalid headlineText count: ")).append(headlineLines).toString());
      }

      // The text block's height comes from the resolver for this level and layout key, not from
      // measuring the actual strings, so cards with the same settings reserve the same text
      // height.
      textColumn.heightPx(heightResolver.resolveHeight(c, hierarchyLevel, textLayout));
      RowComponent textBlock = textColumn.component;
      TextLevel level = style.hierarchyLevel;
      // Two labelled exits: breaking out of unknown throws IllegalArgumentException, and breaking
      // out of unsupported throws UnsupportedOperationException, so both level switches below
      // share the same error paths.
      unsupported: {
         unknown: {
            // Body padding by hierarchy level: ordinal 2 gives 12 dip, ordinal 3 gives 8, ordinal
            // 1 is unsupported and other ordinals are unknown; when this test is false the padding
            // stays 0, but the later margin switch still checks the level.
            if (iconStyle != Constants.INDEX_1) {
               switch (level.ordinal()) {
               case 1:
                  break unsupported;
               case 2:
                  horizontalPadding = 12;
                  break;
               case 3:
                  horizontalPadding = 8;
                  break;
               default:
                  break unknown;
               }
            }

            // Same once-only creation as the button height cache, with its own class lock.
            if (SizeHelper.facepileHeightCache == null) {
               synchronized (FacepileHeightCache.class) {
                  if (SizeHelper.facepileHeightCache == null) {
                     SizeHelper.facepileHeightCache = new FacepileHeightCache();
                  }
               }
            }

            FacepileHeightCache facepileCache = SizeHelper.facepileHeightCache;
            Integer facepileStyle = Constants.INDEX_0;
            if (facepileStyle.intValue() != 0) {
               throw new IllegalArgumentException(new StringBuilder("Unknown FDSTetraFacepileWithTextUtil.Style: ")
                     .append(facepileStyle != null ? "XSMALL_INLINE_PHOTO_ONE_INLINE_TEXT" : "null").toString());
            }

            // Measured once from a sample facepile with the text "TEXT" and one face; its height
            // becomes the fixed footer height below.
            if (facepileCache.counter.get() == 0) {
               ComponentOutput output = new ComponentOutput();
               FacepileBuilder facepile = Facepile.create(c);
               Preconditions6.checkNotNull("TEXT");
               Integer textStyle = Constants.INDEX_0;
               FacepileText facepileText = FacepileText.of("TEXT", textStyle);
               Preconditions6.checkNotNull(facepileText);
               facepile.text = facepileText;
               FacepileBuilder styled = facepile.style(textStyle);
               Integer facepileSize = Constants.INDEX_1;
               Preconditions6.checkNotNull(facepileSize);
               styled.size = facepileSize;
               Preconditions6.checkNotNull(callerContext);
               styled.callerContext = callerContext;
               Component measured = styled.faces(ImmutableList.of(new FacepileFace(ResourceDrawable.of("")))).build(CallerContext.A09("FDSSizeHelper"));
               Preconditions.checkNotNull(measured);
               measured.measure(c, SizeHelper.widthSpec, SizeHelper.heightSpec, output);
               facepileCache.counter.set(output.height);
            }

            int facepileHeight = facepileCache.counter.get();
            RowComponent footer;
            // The footer is built whenever showsFooter is true, even with no content, so its space
            // stays reserved at the facepile height plus a 16 dip top margin.
            if (!showsFooter) {
               footer = null;
            } else {
               ColumnBuilder footerBuilder;
               if (content == null) {
                  footerBuilder = RowComponent.create(c);
               } else {
                  footerBuilder = RowComponent.create(c);
                  footerBuilder.child(content);
               }

               footerBuilder.heightPx(facepileHeight);
               footerBuilder.marginDip(Edge.TOP, 16.0F);
               footer = footerBuilder.component;
            }

            Component actions;
            // Actions are skipped only when neither flag is set; otherwise each slot either shows
            // its button or reserves a button-height gap.
            if (!hasPrimaryAction && !hasSecondaryAction) {
               actions = null;
            } else if (footerStyle == Constants.INDEX_1) {
               ContainerBuilder actionColumn = ContainerFactory.create(c);
               actionColumn.marginDip(Edge.TOP, 16.0F);
               actionColumn.child(buildActionButton(c, actionCallerContext, primaryAction, hasPrimaryAction, 0, 0));
               actionColumn.child(buildActionButton(c, actionCallerContext, secondaryAction, hasSecondaryAction, 8, 0));
               actions = actionColumn.component;
            } else {
               ColumnBuilder actionRow = RowComponent.create(c);
               actionRow.marginDip(Edge.TOP, 16.0F);
               actionRow.child(buildActionButton(c, actionCallerContext, primaryAction, hasPrimaryAction, 0, 0));
               actionRow.child(buildActionButton(c, actionCallerContext, secondaryAction, hasSecondaryAction, 0, 8));
               actions = actionRow.component;
            }

            ColumnBuilder body = RowComponent.create(c);
            body.paddingDip(Edge.HORIZONTAL, horizontalPadding);
            // Lets the body take the space the card has left after the media.
            body.flexGrow(1.0F);
            ComponentBuilderCBuilderShape0_0S0200000 leftSpacer = ComponentBuilderFactory.create(c);
            leftSpacer.A0j(1.0F);
            leftSpacer.ACj(null);
            leftSpacer.A1f(Edge.RIGHT, 8.0F);
            Edge vertical = Edge.VERTICAL;
            leftSpacer.A1f(vertical, 12.0F);
            body.childBuilder(leftSpacer);
            ContainerBuilder column = ContainerFactory.create(c);
            column.flexGrow(1.0F);
            float verticalMargin;
            // The text column's vertical margin repeats the level check: ordinal 2 gives 16 dip,
            // ordinal 3 gives 12, and ordinal 1 or any other leaves through the same error exits
            // as above.
            switch (level.ordinal()) {
            case 1:
               break unsupported;
            case 2:
               verticalMargin = 16.0F;
               break;
            case 3:
               verticalMargin = 12.0F;
               break;
            default:
               break unknown;
            }

            column.marginDip(vertical, verticalMargin);
            column.child(textBlock);
            ResolvableSpec badgeSpec;
            // The badge is added only when both the holder and its content are present; otherwise
            // a null child is added.
            column.childBuilder(badge != null && (badgeSpec = badge.content) != null ? badgeSpec.resolve(contextProvider) : null);
            ComponentBuilderCBuilderShape0_0S0200000 footerWrapper = ComponentBuilderFactory.create(c);
            footerWrapper.ACj(footer);
            Edge top = Edge.TOP;
            footerWrapper.A1f(top, 16.0F);
            column.childBuilder(footerWrapper);
            ComponentBuilderCBuilderShape0_0S0200000 actionsWrapper = ComponentBuilderFactory.create(c);
            actionsWrapper.ACj(actions);
            actionsWrapper.A1f(top, 16.0F);
            column.childBuilder(actionsWrapper);
            body.childBuilder(column);
            ComponentBuilderCBuilderShape0_0S0200000 rightSpacer = ComponentBuilderFactory.create(c);
            rightSpacer.A0j(1.0F);
            rightSpacer.ACj(null);
            rightSpacer.A1f(Edge.LEFT, 8.0F);
            rightSpacer.A1d(Alignment2.CENTER);
            body.childBuilder(rightSpacer);
            card.child(body.component);
            // When the layout asks for wrapping, the card sits in a container of the card width
            // with 8 dip of padding on each horizontal side.
            if (layout.shouldWrapCard) {
               ColumnBuilder wrapper = RowComponent.create(c);
               wrapper.width(width);
               wrapper.childBuilder(card);
               wrapper.paddingDip(Edge.HORIZONTAL, 8.0F);
               return wrapper.component;
            }

            return card.component;
         }

         throw new IllegalArgumentException((new StringBuilder("Unknown FDSHierarchyLevel: ")).append(level).toString());
      }

      throw new UnsupportedOperationException((new StringBuilder("Unsupported FDSHierarchyLevel: ")).append(level).toString());
   }

   @Override
   public final void applyCommonProps(StateContainer container) {
      // A null container leaves the current contextChain unchanged.
      if (container != null) {
         this.contextChain = (ContextChain)container.get(ContextChain.class);
      }

   }

   @Override
   public final Component makeShallowCopy() {
      // After the base copy, content is replaced with the result of content's own makeShallowCopy
      // instead of the reference the base copy carried over; a null content stays null.
      CardComponent copy = (CardComponent)super.makeShallowCopy();
      Component copiedContent = copy.content;
      Component contentCopy = null;
      if (copiedContent != null) {
         contentCopy = copiedContent.makeShallowCopy();
      }

      copy.content = contentCopy;
      return copy;
   }
}
