/*
 * Builds the feed layout for a shared link attachment that shows a large cover image, a composed
 * subtitle, header and title texts, an optional profile-picture header and a footer action. Two
 * state values live in a CoverPhotoShareState: a child LogContext key and an AtomicReference that
 * starts empty. onCollectInputs may fill that reference with an ImageValidationLogger, and
 * onCreateLayout reports the computed image size to it when it is set. onCreateLayout fills one of
 * two layout components with the same properties, picked by an experiment gate. Clicks return
 * through onEvent by event id and end in CtaClickHandler.handleClick.
 */
package app.feed;

import android.content.Context;
import android.graphics.Typeface;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.view.View;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.callercontext.ContextChain;
import com.facebook.graphql.enums.GraphQLCallToActionType;
import com.facebook.graphql.enums.GraphQLFooterActionIconOption;
import com.facebook.graphql.enums.GraphQLFooterTextOverrideOption;
import com.facebook.graphql.enums.GraphQLFooterTitleTextStyleOption;
import com.facebook.graphql.model.FeedUnit;
import com.facebook.graphql.model.GraphQLImage;
import com.facebook.graphql.model.GraphQLNode;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryActionLink;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.graphql.model.GraphQLStoryAttachmentStyleInfo;
import com.facebook.graphql.model.GraphQLTextWithEntities;
import com.facebook.graphql.modelutil.GraphQLTreeModel;
import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0400000;
import com.facebook.litho.ComponentBuilderCBuilderShape2_0S0400000;
import com.facebook.litho.ComponentBuilderCBuilderShape3_0S0400000;
import com.facebook.litho.ComponentBuilderCBuilderShape4_0S0400000;
import com.facebook.litho.annotations.Comparable;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.google.common.base.Strings;

import java.util.BitSet;
import java.util.concurrent.atomic.AtomicReference;

public final class CoverPhotoShareComponent extends Component {

  /**
   * Both this field and contextChain are read from the ContextChain entry in restoreContextValues;
   * this one feeds the chain built in onCollectInputs, the other the CallerContext in
   * onCreateLayout.
   */
  @Comparable(type = 13)
  public ContextChain loggingChain;

  @Comparable(type = 13)
  public ContextChain contextChain;

  @Comparable(type = 13)
  public LogContext componentScope;

  @Comparable(type = 13)
  public StoryHolder feedProps;

  @Comparable(type = 13)
  public ProgressSinkImpl renderContext;

  /**
   * Service lookups in this class pass this provider, so every service comes from the locator
   * captured at construction.
   */
  public ScopedProvider2 injectorScope;

  /**
   * Holds the reference and key; the same object is handed out by createStateContainer and filled
   * by initState and transferState.
   */
  @Comparable(type = 14)
  public CoverPhotoShareState state;

  /**
   * The state object exists from construction, so state.key and state.reference can be read before
   * initState sets them.
   */
  public CoverPhotoShareComponent(Context c) {
    super("CoverPhotoShareComponent");
    InjectorContext serviceLocator = ServiceLocator2.get(c);
    injectorScope = new ScopedProvider2(9, serviceLocator);
    state = new CoverPhotoShareState();
  }

  /**
   * Starts the reference empty and derives the key as a child of the inherited componentScope,
   * named after this component. Both are staged in a state holder and copied into the state only
   * when the staged value is non-null.
   */
  @Override
  public final void initState(ComponentContext2 c) {
    StateHolder2 refFactory = new StateHolderImpl();
    StateHolder2 keyFactory = new StateHolderImpl();
    LogContext componentScope$ = this.componentScope;
    refFactory.set(new AtomicReference<>(null));
    keyFactory.set(LogContext.childOf(componentScope$, "CoverPhotoShareComponent"));
    Object ref$ = refFactory.value;
    if (ref$ != null) {
      state.reference = (AtomicReference) ref$;}
    Object key$ = keyFactory.value;
    if (key$ != null) {
      state.key = (LogContext) key$;}}

  @Override
  public final StateContainer2 createStateContainer() {
    return state;
  }

  /**
   * Moves both values from the first container into the second, so a logger created for an earlier
   * instance and its log key stay with the new instance.
   */
  @Override
  public final void transferState(StateContainer2 container2, StateContainer2 container3) {
    CoverPhotoShareState that = (CoverPhotoShareState) container2;
    CoverPhotoShareState staleState2 = (CoverPhotoShareState) container3;
    staleState2.reference = that.reference;
    staleState2.key = that.key;
  }

  /**
   * A null container leaves all three context fields untouched.
   */
  @Override
  public final void restoreContextValues(ComponentContainer teleStore) {
    if (teleStore == null) {
      return;
    }
    contextChain = (ContextChain) teleStore.get(ContextChain.class);
    loggingChain = (ContextChain) teleStore.get(ContextChain.class);
    componentScope = (LogContext) teleStore.get(LogContext.class);
  }

  /**
   * Starts from the incoming inputs and adds this component's own key under LogContext, the same
   * class key restoreContextValues reads.
   */
  @Override
  public final ComponentContainer onCollectInputs(ComponentContext2 c, ComponentContainer inputContainer) {
    ComponentContainer targetContainer = ComponentContainer.copyOf(inputContainer);
    targetContainer.put(LogContext.class, state.key);
    StoryHolder feedProps$ = this.feedProps;
    ScopedProvider2 injectorScope$ = this.injectorScope;
    ExperimentGate liteExperimentGatekeeperHelper = (GatekeeperStore2) ServiceLocator2.getService(6, 41690, injectorScope$);
    AnalyticsLogger6 analyticsLogger = (AnalyticsLogger6) ServiceLocator2.getService(5, 8610, injectorScope$);
    AtomicReference ref = state.reference;
    // A logger is set up only when the edge image is eligible, the gate is on and the reference
    // exists; otherwise the holder put below is null.
    boolean imageEligible = EdgeImageChecker.isImageEligible(feedProps$.edge);
    String imageUrl = null;
    ImageRatioListenerHolder imageRatioListenerHolder = null;
    if (imageEligible && liteExperimentGatekeeperHelper.isEnabled(285185828721057L) && ref != null) {
      ImageValidationLogger logger = (ImageValidationLogger) ref.get();
      // Once a logger is stored it is reused, so the image URL is looked up only on the first
      // pass.
      if (logger == null) {
        // A missing image leaves imageUrl null, and the logger is still created with it.
        GraphQLImage image = MediaImageHelper.getImage(((GraphQLStoryAttachment) feedProps$.payload).getMedia());
        if (image != null) {
          imageUrl = image.getUrl();
        }
        logger = new ImageValidationLogger(feedProps$, analyticsLogger, "CoverPhotoShareComponentSpec", imageUrl);
        ref.set(logger);
      }
      imageRatioListenerHolder = new ImageRatioListenerHolder(logger);
    }
    targetContainer.put(ImageRatioListenerHolder.class, imageRatioListenerHolder);
    // The chain is rebuilt from feedProps and loggingChain each time inputs are collected.
    targetContainer.put(ContextChain.class,
      ContextChainFactory.createChain(feedProps, null, loggingChain));
    StoryHolder currentFeedProps = feedProps;
    // A null feedProps puts a null wrapper instead of failing here.
    targetContainer.put(StoryContextWrapper.class,
      (currentFeedProps == null ? null : new StoryContextWrapper(currentFeedProps)));
    return targetContainer;
  }

  @Override
  public final Component onCreateLayout(ComponentContext2 c) {
    StoryHolder feedProps$ = this.feedProps;
    ProgressSinkImpl renderContext$ = this.renderContext;
    ScopedProvider2 injectorScope$ = this.injectorScope;
    AttachmentTextHelper attachmentTextHelper = (AttachmentTextHelper) ServiceLocator2.getService(4, 41188, injectorScope$);
    CtaClickHandler ctaClickHandler = (CtaClickHandler) ServiceLocator2.getService(7, 34003, injectorScope$);
    SurveyState surveyState = (SurveyState) ServiceLocator2.getService(2, 25469, injectorScope$);
    GatekeeperStore3 store = (GatekeeperStore3) ServiceLocator2.getService(1, 8227, injectorScope$);
    ScreenConfig2 screenConfig2 = (ScreenConfig2) ServiceLocator2.getService(0, 24762, injectorScope$);
    ExperimentGate liteExperimentGatekeeperHelper1 = (GatekeeperStore2) ServiceLocator2.getService(6, 41690, injectorScope$);
    LogContext logContext = state.key;
    AtomicReference ref$ = state.reference;
    ContextChain contextChain$ = this.contextChain;
    GraphQLStoryAttachment graphQLStoryAttachment = (GraphQLStoryAttachment) feedProps$.payload;
    boolean isPageLink = PageLinkResolver.isPageLink(graphQLStoryAttachment);
    Object root = feedProps$.getRoot();
    // Only a FeedUnit root can count as sponsored; any other root, or none, gives null.
    FeedUnit feedUnit = root != null && root instanceof FeedUnit ? (FeedUnit) root : null;
    StringBuilder stringBuilder = new StringBuilder();
    // Sponsored needs a FeedUnit whose type name is exactly "Story" and a positive check by
    // SponsorCheck with the gatekeeper store.
    boolean isSponsored = feedUnit != null && "Story".equals(feedUnit.getTypeName())
      && SponsorCheck.isSponsored((GraphQLStory) feedUnit, store);
    if (isSponsored) {
      stringBuilder.append(c.getContext().getString(R.string.feed_sponsored));
    }
    CharSequence subtitle;
    // Page links get a fixed string resource as subtitle, picked by carousel eligibility; they
    // skip the disclaimer, rating and node-title steps below.
    if (isPageLink) {
      subtitle = c.resources.getString(CarouselEligibility.isEligible((GraphQLStoryAttachment) feedProps$.payload)
        ? R.string.app_destination_messenger_label_carousel_or_ppe_on_feed_messaing_eligible
        : R.string.app_destination_messenger_label);
    } else {
      // A disclaimer takes priority; the rating and description only apply when there is none.
      subtitle = AttachmentHelper.hasDisclaimer((GraphQLStoryAttachment) feedProps$.payload)
        ? c.getContext().getString(R.string.disclaimer) : null;
      if (subtitle == null) {
        GraphQLStoryAttachment attachment$ = (GraphQLStoryAttachment) feedProps$.payload;
        GraphQLNode attachmentNode = attachment$.getNode();
        // Without a node or its tree model the link description is used directly.
        boolean nodeIsValid = attachmentNode != null && attachmentNode.getTreeModel() != null;
        if (nodeIsValid) {
          GraphQLTreeModel localModel1 = attachment$.getNode().getTreeModel().getNestedModel(349);
          if (localModel1 != null) {
            // A missing text model contributes an empty string, and a count of zero or less
            // contributes nothing, so both missing gives an empty rating text.
            String values = localModel1.getTextModel(4) != null ? localModel1.getTextModel(4).getText() : "";
            String ratings = localModel1.getIntValue(17) > 0 ?
              ((NumberFormatter) ServiceLocator2.getService(3, 25842, attachmentTextHelper.injector)).format(localModel1.getIntValue(17)) :
              "";
            String ratingText = values + ratings;
            // An empty rating text falls back to the link description, as does a missing nested
            // model.
            if (!ratingText.equals("")) {
              subtitle = SpannableStringBuilder.valueOf(ratingText);
            } else {
              subtitle = StoryCaptionFormatter.getLinkDescriptionSpannable((GraphQLStoryAttachment) feedProps$.payload);
            }
          } else {
            subtitle = StoryCaptionFormatter.getLinkDescriptionSpannable((GraphQLStoryAttachment) feedProps$.payload);
          }
        } else {
          subtitle = StoryCaptionFormatter.getLinkDescriptionSpannable((GraphQLStoryAttachment) feedProps$.payload);
        }
      }
      // The node title, when present, is joined to whatever subtitle was picked with the " · "
      // separator.
      GraphQLNode titleNode = ((GraphQLStoryAttachment) feedProps$.payload).getNode();
      GraphQLTextWithEntities textWithEntities = titleNode == null ?
        null :
        titleNode.getTitle();
      String nodeTitle = textWithEntities == null ? null : textWithEntities.getText();
      if (nodeTitle != null) {
        subtitle = StringUtil.join(" · ", subtitle, nodeTitle);
      }
    }
    // The separator only follows the sponsored label.
    if(isSponsored && !StringUtil.isEmpty(subtitle)) {
      stringBuilder.append(" · ");
    }
    // Example: sponsored with subtitle "X" gives the sponsored label, then " · ", then "X"; not
    // sponsored gives "X"; sponsored with an empty subtitle gives the label alone.
    if(!StringUtil.isEmpty(subtitle)) {
      stringBuilder.append(subtitle);
    }
    String subtitleText$ = stringBuilder.toString();
    GraphQLStoryActionLink actionLink = ActionLinks.findAttachmentActionLink(graphQLStoryAttachment, "LinkOpenActionLink");
    // The footnote is only looked up when the link-open action link exists and has a non-empty
    // URL; otherwise footnoteText stays null.
    boolean isLinkOpenActionEligible = actionLink != null && !StringUtil.isEmpty(actionLink.getUrl());
    String footnoteText = null;
    GraphQLStoryAttachmentStyleInfo styleInfo = graphQLStoryAttachment == null
      ? null
      : AttachmentChecker.getStyleInfo(graphQLStoryAttachment, "FooterStyleInfo");
    // The call-to-action label is bold across its whole length, e.g. "Learn More" gets a span from
    // 0 to 10; with no first action link or an empty label it becomes null.
    SpannableStringBuilder bubbleCtaLabel = new SpannableStringBuilder();
    GraphQLStoryActionLink firstActionLink = ActionLinks.getFirstActionLink(graphQLStoryAttachment);
    if (firstActionLink == null || Strings.isNullOrEmpty(firstActionLink.getLabel())) {
      bubbleCtaLabel = null;
    } else {
      String bubbleCtaLabelText = firstActionLink.getLabel();
      bubbleCtaLabel.append(bubbleCtaLabelText);
      bubbleCtaLabel.setSpan(new StyleSpan(Typeface.BOLD), 0, bubbleCtaLabelText.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
    }
    float f;
    GraphQLImage image;
    // The raw media image and its own ratio are used only when media is present, the description
    // text equals the fixed domain string ignoring case, and the gate is on; every other case uses
    // the helper's image and ratio.
    if (graphQLStoryAttachment.getMedia() == null || !(graphQLStoryAttachment == null
        ? false
        : "instagram.com".equalsIgnoreCase(graphQLStoryAttachment.getDescription() == null ? null : graphQLStoryAttachment.getDescription().getText())) ||
      !liteExperimentGatekeeperHelper1.isEnabled(284949605257445L)) {
      image = MediaImageHelper.getImage(graphQLStoryAttachment.getMedia());
      f = MediaImageHelper.getAspectRatio(graphQLStoryAttachment.getMedia());
    } else {
      image = graphQLStoryAttachment.getMedia().getImage();
      if (graphQLStoryAttachment.getMedia() != null) {
        GraphQLImage mediaImage = graphQLStoryAttachment.getMedia().getImage();
        if (mediaImage == null) {
          // With no media image the ratio defaults to 1.91.
          f = 1.91F;
        } else {
          // Example: a 1080 by 566 image gives 1.908 before normalize; the division happens in
          // float so it does not truncate.
          f = AspectRatioHelper2.normalize(mediaImage.getWidth() * 1.0F / mediaImage.getHeight());
        }
      } else {
        f = 1.91F;
      }
    }
    // Reports a height derived from the screen width and the ratio, e.g. width 1080 and ratio 1.91
    // give 1080 / 1.91 = 565.4, cast down to 565.
    if(ref$ != null) {
      ImageValidationLogger logger2 = (ImageValidationLogger) ref$.get();
      if (logger2 != null) {
        logger2.setImageSize(screenConfig2.getWidth(), (int) (screenConfig2.getWidth() / f));
      }
    }
    // One listener serves both branches; it is passed to buildFooterComponent and only used if a
    // chevron icon is built.
    FooterClickListener footerClickListener = new FooterClickListener(logContext, renderContext$,
      feedProps$, surveyState, ctaClickHandler);
    if (isLinkOpenActionEligible) {
      footnoteText = AttachmentChecker.getFootnoteText(graphQLStoryAttachment);
    }
    // The gate picks which of the two footer layouts is built.
    if ((!liteExperimentGatekeeperHelper1.isEnabled(285314677608984L))) {
      ComponentBuilderCBuilderShape2_0S0400000 builder = ExtendedFooterComponent.create(c);
      builder.ACy(0, 14);
      ((ExtendedFooterComponent) builder.A03).imageSource = renderContext$;
      // The footer action may be null when style info suppresses it or no action factory applies.
      Component footerComponent = buildFooterComponent(
        c, renderContext$, feedProps$, attachmentTextHelper, footerClickListener, styleInfo);
      ((ExtendedFooterComponent) builder.A03).footerComponent = footerComponent == null ? null : footerComponent.makeCopy();
      ExtendedFooterComponent extendedFooter = (ExtendedFooterComponent) builder.A03;
      extendedFooter.subtitleText = subtitleText$;
      extendedFooter.footnoteText = footnoteText;
      // The footnote click handler exists only with footnote text; its id matches the footnote
      // case in onEvent, which forwards the click with the last flag true.
      ComponentEvent titleLayout = !Strings.isNullOrEmpty(footnoteText)
        ? ComponentEventDispatcher.newEventHandler(CoverPhotoShareComponent.class, c, -319031829, new Object[]{c})
        : null;
      ((ExtendedFooterComponent) builder.A03).titleLayout = titleLayout;
      GraphQLNode depthNode = graphQLStoryAttachment.getNode();
      // Depth is 0 when the node or its tree model is missing, otherwise 1.
      int depth = depthNode == null || depthNode.getTreeModel() == null ? 0 : 1;
      ((ExtendedFooterComponent) builder.A03).depth = depth;
      Uri imageUri = ImageUriUtil.getImageUri(image);
      ((ExtendedFooterComponent) builder.A03).imageUri = imageUri;
      int position = AttachmentTextHelper.getAttachmentType(graphQLStoryAttachment);
      ((ExtendedFooterComponent) builder.A03).position = position;
      Component headerComponent = buildActionLinkComponent(c, graphQLStoryAttachment);
      ((ExtendedFooterComponent) builder.A03).headerComponent = headerComponent == null ? null : headerComponent.makeCopy();
      // The same handler factory is used twice; false for the main click and true for the overlay,
      // and the flag reaches onFooterClick as isAttachment.
      builder.AD9(createFooterClickHandler(c, false), 0);
      ComponentEvent overlayLayout = createFooterClickHandler(c, true);
      ExtendedFooterComponent extendedFooter2 = (ExtendedFooterComponent) builder.A03;
      extendedFooter2.overlayLayout = overlayLayout;
      extendedFooter2.aspectRatio = f;
      GraphQLStoryAttachmentStyleInfo footerStyleInfo = graphQLStoryAttachment == null
        ? null
        : AttachmentChecker.getStyleInfo(graphQLStoryAttachment, "FooterStyleInfo");
      // Compact is true only when footer style info lists LIMIT_TO_SINGLE_LINE among its title
      // text style options.
      boolean z2 = true;
      if (footerStyleInfo == null || !footerStyleInfo.getTitleTextStyleOptions().contains(
        GraphQLFooterTitleTextStyleOption.LIMIT_TO_SINGLE_LINE)) {
        z2 = false;
      }
      ((ExtendedFooterComponent) builder.A03).compact = z2;
      builder.A0k(0.0F);
      if (contextChain$ != null) {
        CallerContext callerContext = CallerContext.fromContextChain(
          "CoverPhotoShareComponentSpec", contextChain$);
        ((ExtendedFooterComponent) builder.A03).callerContext = callerContext;
      }
      // Header text is the footer text unless style info overrides it; a null result leaves
      // headerText unset.
      CharSequence original = attachmentTextHelper.getFooterText(feedProps$);
      CharSequence override2 = (styleInfo == null) ? original
        : override$(original,
          styleInfo.getTitleOverride(), original, subtitleText$, bubbleCtaLabel);
      if (override2 != null) {
        ((ExtendedFooterComponent) builder.A03).headerText = override2;
      }
      CharSequence original2 = attachmentTextHelper.getFooterText(feedProps$);
      // Title text starts from the link title; in the override below the footer text is passed as
      // the title argument, so a title option yields the footer text.
      CharSequence originalTitle = StoryCaptionFormatter.getLinkTitleString(
        (GraphQLStoryAttachment) feedProps$.payload);
      // The story is validated only when it can be resolved from the props.
      GraphQLStory story$ = AttachmentConverter.resolveStory(feedProps$);
      if (story$ != null) {
        StoryValidator.validate(story$);
      }
      CharSequence override3 = (styleInfo == null) ? originalTitle
        : override$(originalTitle, styleInfo.getSubtitleOverride(), original2, subtitleText$,
          bubbleCtaLabel);
      if (override3 != null) {
        ((ExtendedFooterComponent) builder.A03).titleText = override3;
        GraphQLStoryActionLink openActionLink = ActionLinks.findAttachmentActionLink(graphQLStoryAttachment, "LinkOpenActionLink");
        // For a donate call to action with the gate on, the texts swap roles: the link description
        // becomes the subtitle, the composed subtitle the title, and compact is forced on.
        if (openActionLink != null && openActionLink.getCallToActionType() == GraphQLCallToActionType.DONATE_NOW
          && liteExperimentGatekeeperHelper1.isEnabled(282097746969462L)) {
          Spannable spannableString2 = StoryCaptionFormatter.getLinkDescriptionSpannable(graphQLStoryAttachment);
          if (subtitleText$ != null && spannableString2 != null) {
            ExtendedFooterComponent donateFooter = (ExtendedFooterComponent) builder.A03;
            donateFooter.subtitleText = spannableString2;
            donateFooter.titleText = subtitleText$;
            donateFooter.compact = true;
          }
        }
      }
      // Checks that the builder's required properties were set before the component is returned.
      ComponentUtils2.checkRequiredProps(1, (BitSet) builder.A00, (String[]) builder.A01);
      return (ExtendedFooterComponent) builder.A03;
    }
    // Mirrors the gated branch above, building an AttachmentComponent with the same texts, ratio,
    // image, header and footer; here the main click handler is assigned as a field.
    ComponentBuilderCBuilderShape4_0S0400000 b = new ComponentBuilderCBuilderShape4_0S0400000(313);
    ComponentBuilderCBuilderShape4_0S0400000.A50(b, c, new AttachmentComponent(c.resources));
    ((BitSet) b.A00).set(0);
    ((AttachmentComponent) b.A03).imageSource = renderContext$;
    // A second footer component is built here, since this branch does not share the one built
    // above.
    Component footerComponent2 = buildFooterComponent(
      c, renderContext$, feedProps$, attachmentTextHelper, footerClickListener, styleInfo);
    ((AttachmentComponent) b.A03).footerComponent = footerComponent2 == null ? null : footerComponent2.makeCopy();
    AttachmentComponent attachmentComponent = (AttachmentComponent) b.A03;
    attachmentComponent.subtitleText = subtitleText$;
    attachmentComponent.footnoteText = footnoteText;
    ComponentEvent titleLayout2 = !Strings.isNullOrEmpty(footnoteText)
      ? ComponentEventDispatcher.newEventHandler(CoverPhotoShareComponent.class, c, -319031829, new Object[]{c})
      : null;
    ((AttachmentComponent) b.A03).titleLayout = titleLayout2;
    GraphQLNode depthNode2 = graphQLStoryAttachment.getNode();
    int depth2 = depthNode2 == null || depthNode2.getTreeModel() == null ? 0 : 1;
    ((AttachmentComponent) b.A03).depth = depth2;
    Uri imageUri2 = ImageUriUtil.getImageUri(image);
    ((AttachmentComponent) b.A03).imageUri = imageUri2;
    int position2 = AttachmentTextHelper.getAttachmentType(graphQLStoryAttachment);
    ((AttachmentComponent) b.A03).position = position2;
    Component headerComponent2 = buildActionLinkComponent(c, graphQLStoryAttachment);
    ((AttachmentComponent) b.A03).headerComponent = headerComponent2 == null ? null : headerComponent2.makeCopy();
    ComponentEvent clickHandler2 = createFooterClickHandler(c, false);
    ((AttachmentComponent) b.A03).clickHandler = clickHandler2;
    ComponentEvent overlayLayout2 = createFooterClickHandler(c, true);
    AttachmentComponent attachmentComponent2 = (AttachmentComponent) b.A03;
    attachmentComponent2.overlayLayout = overlayLayout2;
    attachmentComponent2.aspectRatio = f;
    GraphQLStoryAttachmentStyleInfo footerStyleInfo2 = graphQLStoryAttachment == null
      ? null
      : AttachmentChecker.getStyleInfo(graphQLStoryAttachment, "FooterStyleInfo");
    boolean z3 = true;
    if (footerStyleInfo2 == null || !footerStyleInfo2.getTitleTextStyleOptions().contains(
      GraphQLFooterTitleTextStyleOption.LIMIT_TO_SINGLE_LINE)) {
      z3 = false;
    }
    ((AttachmentComponent) b.A03).compact = z3;
    b.A0k(0.0F);
    if (contextChain$ != null) {
      CallerContext callerContext2 = CallerContext.fromContextChain(
        "CoverPhotoShareComponentSpec", contextChain$);
      ((AttachmentComponent) b.A03).callerContext = callerContext2;
    }
    CharSequence inputText2 = attachmentTextHelper.getFooterText(feedProps$);
    CharSequence overrideText2 = (styleInfo == null) ? inputText2
      : override$(inputText2,
        styleInfo.getTitleOverride(), inputText2, subtitleText$, bubbleCtaLabel);
    if (overrideText2 != null) {
      ((AttachmentComponent) b.A03).headerText = overrideText2;
    }
    CharSequence inputText3 = attachmentTextHelper.getFooterText(feedProps$);
    CharSequence overrideText3 = StoryCaptionFormatter.getLinkTitleString(
      (GraphQLStoryAttachment) feedProps$.payload);
    GraphQLStory story$2 = AttachmentConverter.resolveStory(feedProps$);
    if (story$2 != null) {
      StoryValidator.validate(story$2);
    }
    // overrideText2 is reused to hold the title, after the header text has already been stored.
    overrideText2 = (styleInfo == null) ? overrideText3
      : override$(overrideText3, styleInfo.getSubtitleOverride(),
        inputText3, subtitleText$, bubbleCtaLabel);
    // A null title leaves titleText unset and skips the donate swap.
    if (overrideText2 != null) {
      ((AttachmentComponent) b.A03).titleText = overrideText2;
      GraphQLStoryActionLink openActionLink2 = ActionLinks.findAttachmentActionLink(graphQLStoryAttachment, "LinkOpenActionLink");
      if (openActionLink2 != null && openActionLink2.getCallToActionType() == GraphQLCallToActionType.DONATE_NOW
        && liteExperimentGatekeeperHelper1.isEnabled(282097746969462L)) {
        Spannable linkDescriptionSpannable = StoryCaptionFormatter.getLinkDescriptionSpannable(graphQLStoryAttachment);
        if (subtitleText$ != null && linkDescriptionSpannable != null) {
          AttachmentComponent donateAttachment = (AttachmentComponent) b.A03;
          donateAttachment.subtitleText = linkDescriptionSpannable;
          donateAttachment.titleText = subtitleText$;
          donateAttachment.compact = true;
        }
      }
    }
    // Same required-properties check as the other branch.
    ComponentUtils2.checkRequiredProps(1, (BitSet) b.A00, (String[]) b.A01);
    return (AttachmentComponent) b.A03;
  }

  /**
   * Style info decides the footer action first; only without style info, or when neither checked
   * style is present, does it fall back to the registry.
   */
  public static ChevronIconComponent buildFooterComponent(
      ComponentContext2 c,
      ProgressSinkImpl renderContext,
      StoryHolder feedProps,
      AttachmentTextHelper attachmentTextHelper,
      View.OnClickListener clickListener,
      GraphQLStoryAttachmentStyleInfo footerStyleInfo) {

    if (footerStyleInfo != null) {
      // This style builds a chevron icon whose drawable depends on the action icon option, with
      // the given listener as its click target.
      if (footerStyleInfo.hasStyle(-2110471431, 124)) {
        GraphQLFooterActionIconOption actionIconOption = footerStyleInfo.getActionIconOption();
        ComponentBuilderCBuilderShape3_0S0400000 newBuilder = new ComponentBuilderCBuilderShape3_0S0400000(318);
        ComponentBuilderCBuilderShape3_0S0400000.A59(newBuilder, c, new ChevronIconComponent());
        ((ChevronIconComponent) newBuilder.A03).iconSize = 3;
        ((BitSet) newBuilder.A00).set(0);
        int iconId;
        // ARROW_DIAGONAL picks the diagonal arrow; every other option, including null, picks the
        // chevron.
        if ((actionIconOption ==
            GraphQLFooterActionIconOption.ARROW_DIAGONAL)) {
          iconId = R.drawable.fb_ic_arrow_diagonal_right_up_filled_20;
        } else {
          iconId = R.drawable.fb_ic_chevron_right_filled_16;
        }
        ((ChevronIconComponent) newBuilder.A03).iconDrawable = ((ComponentUtils2) newBuilder).resources.getDrawable(iconId);
        ((ChevronIconComponent) newBuilder.A03).clickListener = clickListener;
        ComponentUtils2.checkRequiredProps(1, (BitSet) newBuilder.A00, (String[]) newBuilder.A01);
        return (ChevronIconComponent) newBuilder.A03;
      }
      // This style means no footer action at all.
      if (footerStyleInfo.hasStyle(-1773593197, 122)) {
        return null;
      }
    }

    ActionLinkRegistry actionLinkRegistry =
        (ActionLinkRegistry) ServiceLocator2.getService(
            1,
            33252,
            attachmentTextHelper.injector);
    // The registry picks a factory for these props; with none the footer is empty.
    ActionButtonSpecFactory actionButtonSpecFactory = actionLinkRegistry.resolveFactory(feedProps);
    if (actionButtonSpecFactory == null) {
      return null;
    } else {
      return actionButtonSpecFactory.createDrawableSpec(c, renderContext, feedProps);
    }
  }

  /**
   * Returns null unless the first action link has a target node whose profile picture has a
   * non-empty URL; otherwise builds an image component from that URL.
   */
  public static Component buildActionLinkComponent(
      ComponentContext2 c,
      GraphQLStoryAttachment moreAttachment) {
    CallerContext callerContext = CallerContext.A09("CoverPhotoShareComponentSpec");

    GraphQLStoryActionLink actionLink = ActionLinks.getFirstActionLink(moreAttachment);
    if (actionLink == null || actionLink.getTargetNode() == null ||
      actionLink.getTargetNode().getProfilePicture() == null ||
      Strings.isNullOrEmpty(actionLink.getTargetNode().getProfilePicture().getUrl())) {
      return null;
    }

    ComponentBuilderCBuilderShape1_0S0400000 t =
      ComponentBuilderFactory2.create(c);
    t.AD2(50.0F, 14);
    t.AD2(25.0F, 6);
    t.ADB(callerContext);
    t.ADa(actionLink.getTargetNode().getProfilePicture().getUrl());
    return t.ACe();
  }

  /**
   * The args array places isAttachment second, which onEvent reads back as args[1].
   */
  public static ComponentEvent createFooterClickHandler(ComponentContext2 c, boolean isAttachment) {
    return ComponentEventDispatcher.newEventHandler(CoverPhotoShareComponent.class, c, -2098163384, new Object[]{c, isAttachment});
  }

  /*** Event dispatchers for attachment **/

  @Override
  public final Object onEvent(ComponentEvent event, Object o) {
    // Each case id matches an id passed to newEventHandler in this class; unknown ids return null.
    int id = event.eventId;
    switch (id) {
      case -2098163384: {
        ViewEvent viewEvent2098163384 = (ViewEvent) o;
        ComponentInstance instance$2 = event.component;
        // The flag stored by createFooterClickHandler; it decides which log key onFooterClick
        // hands on.
        boolean booleanValue$2 = (Boolean) event.args[1];
        View view2098163384 = viewEvent2098163384.view;
        CoverPhotoShareComponent me = (CoverPhotoShareComponent) instance$2;
        StoryHolder feedProps2098163384 = me.feedProps;
        ProgressSinkImpl renderContext2098163384 = me.renderContext;
        // Services come from this instance's provider while props and state come from the
        // component carried by the event.
        ScopedProvider2 injectorScope2098163384 = this.injectorScope;
        CtaClickHandler ctaClickHandler = (CtaClickHandler) ServiceLocator2.getService(7, 34003, injectorScope2098163384);
        SurveyState surveyState = (SurveyState) ServiceLocator2.getService(2, 25469, injectorScope2098163384);
        CoverPhotoShareComponent.onFooterClick(me.state.key, renderContext2098163384, feedProps2098163384, view2098163384, booleanValue$2, surveyState, ctaClickHandler);
        return null;
      }
      // Forwards the payload using the context stored as the first argument.
      case -1048037474:
        ComponentEventDispatcher.dispatch((ComponentContext2) event.args[0], (ComponentEventData) o);
        return null;

      // Footnote clicks go straight to handleClick with the final flag true, skipping the survey
      // bookkeeping in onFooterClick.
      case -319031829: {
        ViewEvent viewEvent319031829 = (ViewEvent) o;
        ComponentInstance c = event.component;
        View view319031829 = viewEvent319031829.view;
        CoverPhotoShareComponent me = (CoverPhotoShareComponent) c;
        LogContext keyLogging319031829 = me.state.key;
        StoryHolder feedProps319031829 = me.feedProps;
        ProgressSinkImpl renderContext319031829 = me.renderContext;
        CtaClickHandler ctaClickHandler = (CtaClickHandler) ServiceLocator2.getService(
          7,
          34003, this.injectorScope
        );
        CtaClickHandler.handleClick(ctaClickHandler, keyLogging319031829, view319031829, feedProps319031829, renderContext319031829, true);
        return null;
      }
      default:
        return null;
    }
  }

  /**
   * Survey bookkeeping runs only when the sink reports the FEED type; the click is forwarded in
   * every case.
   */
  public static void onFooterClick(
    LogContext keyLogging,
    ProgressSinkImpl sink,
    StoryHolder feedProps,
    View view, boolean isAttachment,
    SurveyState surveyState,
    CtaClickHandler ctaClickHandler) {
    if(FeedType4.FEED.equals(sink.getSink().getFeedType())) {
      // Marked before tracking codes are resolved, so it is set even when no parent is found.
      surveyState.hasClicked = true;
      GraphQLStoryAttachment mediaAttachment = (GraphQLStoryAttachment) feedProps.payload;
      StoryHolder parentHolder = AttachmentConverter.resolve(feedProps);
      ArrayNode loggingCodes = null;
      // Without a parent holder the tracking codes stay null, and the attachment's URL, media URL,
      // title, subtitle and dedupe key are logged instead.
      if (parentHolder == null) {
        Logger2.logFormat(
          "CoverPhotoShareComponentSpec", "%s parent:%s, url:%s mediaUrl:%s title:%s" +
            " subtitle:%s dedupkey:%s",
          "CoverPhotoShareComponentSpec",
          parentHolder,
          Strings.nullToEmpty(mediaAttachment.getTargetUrl()),
          MediaUrlHelper.getMediaUrl(mediaAttachment),
          mediaAttachment.getSubtitle() != null && !StringUtil.isEmpty(
            mediaAttachment.getSubtitle().getText()) ? mediaAttachment
            .getSubtitle().
              getText() : "Empty Title",
          AttachmentChecker.getSubtitle(mediaAttachment),
          mediaAttachment.getDedupeKey()
        );
      } else {
        loggingCodes = ActionTracker.getTrackingCodes(parentHolder);
      }
      // Tracking codes are stored as their string form under "tracking_codes" only when that
      // string is non-empty; an empty one is logged instead.
      if(loggingCodes != null) {
        String logVal = loggingCodes.toString();
        String logKey = "tracking_codes";
        if(Strings.isNullOrEmpty(logKey)) {
          Logger2.log(
            "InstantArticleFeedSurveyController", "Logging key is null!"
          );
        } else if(!Strings.isNullOrEmpty(logVal)) {
            surveyState.trackingCodes.put(logKey, logVal);
        } else {
          Logger2.log(
            "InstantArticleFeedSurveyController", "Logging val is null!"
          );
        }
      }
    }
    // Attachment clicks use a child key named FigAttachmentFooterComponent mapped through
    // ExperienceTags; other clicks keep the original key. The final flag is false here.
    CtaClickHandler.handleClick(
      ctaClickHandler,
      isAttachment
        ? ExperienceTags.map(LogContext.childKey(keyLogging, "FigAttachmentFooterComponent"), 259)
        : keyLogging,
      view, feedProps, sink, false
    );
  }

  // Picks the text that the style info's override option asks for.
  public static CharSequence override$(
    CharSequence titleDefault,
    GraphQLFooterTextOverrideOption override,
    CharSequence title, CharSequence subtitle, CharSequence applabel) {
    // No override option keeps the default text.
    if (override == null) {
      return titleDefault;
    }
    // Ordinal 1 hides the text by returning null; 2, 3 and 4 return the app label, subtitle and
    // title; 5 joins label and title, e.g. "Shop" and "Sale" give "Shop: Sale", or just "Sale"
    // with no label; other ordinals keep the default.
    switch (override.ordinal()) {
      case 1:
        return null;
      case 2:
        return applabel;
      case 3:
        return subtitle;
      case 4:
        return title;
      case 5:
        SpannableStringBuilder overrideTitle = new SpannableStringBuilder();
        if (applabel != null) {
          overrideTitle.append(applabel);
          overrideTitle.append(": ");
        }
        overrideTitle.append(title);
        return overrideTitle;
      default:
        return titleDefault;
    }
  }

  /**
   * Always true, so this component reports that it can be measured.
   */
  @Override
  public final boolean canMeasure() {
    return true;
  }
}
