/*
 * Builds story subtitle text in a caller-owned SpannableStringBuilder, one part per static append
 * helper. Every part goes through appendText, which puts a separator before a non-empty part only
 * when text already exists, so separators fall only between parts. A separator is the separator
 * label string whose first character is covered by a BulletSpan2 padded by a dimension value.
 * Labels come from string resource suppliers, and the other services are fetched from
 * serviceContainer by ServiceLocator2 on each call. getInstance returns the shared instance, and
 * callers invoke the helpers in the order the parts should appear.
 */
package app.feed;

import android.content.Context;
import android.net.Uri;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.StyleSpan;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.graphql.model.GraphQLActor;
import com.facebook.graphql.model.GraphQLImage;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.graphql.model.GraphQLTextWithEntities;
import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.lasso.R;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.TreeSet;

/**
 * Builds the spannable subtitle text of feed stories, joining its parts with bullet separators.
 */
public final class StorySubtitleBuilder {

  /**
   * Read and replaced only inside getInstance, while the class lock is held.
   */
  public static SingletonHolder instanceHolder;
  public final Context context;
  /**
   * Suppliers built from string resources in the constructor; callers cast their get() results to
   * String.
   */
  public final LazyProvider2 sponsoredDemoLabel;
  public final LazyProvider2 sponsoredLabel;
  public final LazyProvider2 autoTranslatedLabel;
  public final LazyProvider2 brandedContentPaidLabel;
  public final LazyProvider2 brandedPartnershipLabel;
  /**
   * Appended as the separator text; the bullet span covers its first character, so this string
   * must not be empty.
   */
  public final LazyProvider2 separatorLabel;
  public final LazyProvider2 blockedVideoLabel;
  /**
   * Gives a Float from a dimension resource; BulletSpan2 adds it once before the glyph when
   * drawing and twice to the measured width.
   */
  public final LazyProvider2 bulletSupplier;
  public final LazyProvider2 subscribedLabel;
  /**
   * Container passed to every ServiceLocator2.getService call in this class.
   */
  public ScopedProvider2 serviceContainer;

  /**
   * The suppliers are all created here; bulletSupplier reads resources from the passed context
   * rather than the field.
   */
  public StorySubtitleBuilder(InjectorContext injectorcontext, Context context1) {
    serviceContainer = new ScopedProvider2(14, injectorcontext);
    context = context1;
    sponsoredDemoLabel = StringResourceSupplier.create(context, R.string.feed_sponsored_demo);
    sponsoredLabel = StringResourceSupplier.create(context, R.string.feed_sponsored);
    autoTranslatedLabel =
        StringResourceSupplier.create(context, R.string.feed_automatically_translated);
    brandedContentPaidLabel =
        StringResourceSupplier.create(context, R.string.feed_branded_content_paid);
    brandedPartnershipLabel =
        StringResourceSupplier.create(context, R.string.feed_branded_content_paid_partnership);
    separatorLabel = StringResourceSupplier.create(context, R.string.ufiservices_separator);
    blockedVideoLabel = StringResourceSupplier.create(context, R.string.blocked_video_text);
    bulletSupplier =
        new DimenFloatSupplier(context1.getResources(), R.dimen.abc_action_bar_elevation_material);
    subscribedLabel = StringResourceSupplier.create(context, R.string.feed_subscribed_label);
  }

  /**
   * Appends the story's text with entities to the subtitle, preceded by its attribution icons
   * and rendered with links.
   *
   * @param spannablestringbuilder The subtitle spannable we are currently building.
   * @param graphqlstory Story whose text with entities is appended.
   * @param subtitleTextColor Desired color of the text and links.
   */
  public static void appendEntities(
      StorySubtitleBuilder builder,
      SpannableStringBuilder spannablestringbuilder,
      GraphQLStory graphqlstory,
      int subtitleTextColor) {
    // A story without text with entities adds nothing.
    GraphQLTextWithEntities graphqltextwithentities = graphqlstory.ADs();
    if (graphqltextwithentities != null) {
      AttributionRenderer attributionrenderer =
          (AttributionRenderer)ServiceLocator2.getService(6, 16668, builder.serviceContainer);
      // Icons are added to this builder first, so they come before the linkified text in the same
      // part.
      SpannableBuilder spannablebuilder = new SpannableBuilder("");
      String s = graphqltextwithentities.B4S();
      // Empty text skips the icons, but the linkified entities are still appended below.
      if (!StringUtil.isEmpty(s)) {
        // A TreeSet with the renderer's comparator keeps the icons in sorted order and drops any
        // two that compare equal.
        AbstractCollection set = new TreeSet(AttributionRenderer.SORT_COMPARATOR);
        ImmutableList immutablelist = graphqltextwithentities.ADO();
        int i = immutablelist.size();
        for (int j = 0; j < i; j++) {
          GQLTypeModelWTreeShape1S0000000 entityRange =
              (GQLTypeModelWTreeShape1S0000000)immutablelist.get(j);
          // Only ranges whose image has a non-empty URI string produce an icon.
          if (entityRange.AFK(173) != null
              && entityRange.AFK(173).AEz(128) != null
              && !StringUtil.isEmpty(
                  entityRange.AFK(173).AEz(128).ADP())) {
            try {
              // The two ADN values define the range in s; a range that does not fit throws
              // InvalidRangeException.
              CharRange charrange =
                  TextRangeFactory.create(
                      s,
                      entityRange.ADN(181),
                      entityRange.ADN(128));
              GraphQLImage graphqlimage =
                  entityRange.AFK(173).AEz(128);
              Uri uri = Uri.parse(graphqlimage.ADP());
              int width = graphqlimage.ADN();
              int height = graphqlimage.ADM();
              int targetHeight = graphqlimage.ADM();
              int targetWidth = width;
              // Positive width and height keep the width, rescaled when the target height differs;
              // otherwise -1 is passed as the width.
              if (width > 0 && height > 0) {
                // Scale the width only when the target height differs from the image height.
                if (targetHeight != height) {
                  // Multiplying before dividing keeps integer precision: width 40, height 20 and
                  // target 10 give 10*40/20 = 20.
                  targetWidth = targetHeight * width / height;
                }
              } else {
                targetWidth = -1;
              }
              targetHeight = graphqlimage.ADM();
              set.add(
                  new AttributionIcon(uri, charrange, targetWidth, targetHeight));
            } catch (InvalidRangeException invalidrangeexception) {
              // A bad range is logged and only that icon is dropped, and the loop goes on.
              Logger2.error(
                  "NewsfeedStoryAttributionIconUtil",
                  invalidrangeexception.getMessage(), invalidrangeexception
              );
            }
          }
        }
        // Icons are appended in comparator order, not in entity order.
        for (AttributionIcon attributionicon : (AbstractCollection<AttributionIcon>) set) {
          attributionrenderer.appendIcon(
              spannablebuilder, attributionicon, 2,
              CallerContext.A04(
                  AttributionCallerClass.class
              )
          );
        }

      }
      // Icons and linkified text go in as one part, so at most one separator comes before the
      // icons.
      appendText(
          builder,
          spannablestringbuilder,
          spannablebuilder.append(
              ((LinkifyUtil)ServiceLocator2.getService(0, 25860, builder.serviceContainer)).linkifyWithColor(
                  TextEntityModels.toEntityObject(graphqltextwithentities),
                  false,
                  subtitleTextColor
              )
          )
      );
    }
  }

  /**
   * Returns the sponsored text to display in when rendering subtitle.
   * Otherwise if this subtitle is used for not a sponsored story, "" is returned.
   */
  public static String getSponsoredText(
      StorySubtitleBuilder builder,
      GQLTypeModelWTreeShape1S0000000 sponsoredData,
      GraphQLStory graphqlstory) {
    // Null data returns null, while a non-sponsored story returns the empty string, so callers see
    // two distinct results.
    if (sponsoredData == null) {
      return null;
    }
    // When AFO(824) is false there is no label.
    if (!sponsoredData.AFO(824)) {
      return "";
    }
    GraphQLStoryAttachment graphqlstoryattachment =
        MediaHelper.getAttachment(graphqlstory);
    // An eligible attachment on a story that SponsorCheck reports as sponsored for this gatekeeper
    // store also gets no label.
    if (((AttachmentEligibility) ServiceLocator2
        .getService(13, 24864, builder.serviceContainer)).isEligible(
        graphqlstoryattachment
    ) && SponsorCheck.isSponsoredFor(graphqlstory,
        (GatekeeperStore3) ServiceLocator2.getService(5, 8227, builder.serviceContainer)
    )) {
      return "";
    }
    // AFO(428) picks the demo label over the regular sponsored label.
    return
        sponsoredData.AFO(428)
            ? (String)builder.sponsoredDemoLabel.get()
            : (String)builder.sponsoredLabel.get();
  }

  /**
   * Creates the instance only when the holder says it should, using the holder's injector and its
   * application context. The holder is released on success and on failure, and a failure's
   * throwable is rethrown.
   */
  public static final StorySubtitleBuilder getInstance(InjectorContext injectorContext) {
    synchronized (StorySubtitleBuilder.class) {
      SingletonHolder singletonholder =
          instanceHolder = SingletonHolder.of(instanceHolder);
      SingletonHolder singletonholder1;
      StorySubtitleBuilder storysubtitlebuilder;
      try {
        if (singletonholder.shouldCreate(injectorContext)) {
          InjectorContext scopedInjector =
              (InjectorContext)instanceHolder.get();
          instanceHolder.A00 =
              new StorySubtitleBuilder(
                  scopedInjector,
                  ContextProvider2.getApplicationContext(scopedInjector)
              );
        }
        singletonholder1 = instanceHolder;
        storysubtitlebuilder = (StorySubtitleBuilder)singletonholder1.A00;
      } catch (Throwable throwable) {
        instanceHolder.release();
        throw throwable;
      }
      singletonholder1.release();
      return storysubtitlebuilder;
    }
  }


  /**
   * Null or empty parts are skipped. Otherwise a separator goes first when the builder already has
   * text; for example "A" into an empty builder gives "A", and then "B" gives "A", a separator,
   * and "B".
   */
  public static void appendText(
      StorySubtitleBuilder builder,
      SpannableStringBuilder spannablestringbuilder, CharSequence charsequence) {
    if (charsequence != null && charsequence.length() != 0) {
      if (spannablestringbuilder.length() != 0) {
        appendSeparator(builder, spannablestringbuilder);
      }
      spannablestringbuilder.append(StringUtil.normalize(charsequence, false, true));
    }
  }

  public static void appendSubtitleLink(
      StorySubtitleBuilder builder,
      StoryHolder storyholder, int linkColor, SpannableStringBuilder spannablestringbuilder) {
    GraphQLStory graphqlstory =
        (GraphQLStory)storyholder.story;
    // Without AE2() nothing is logged or appended.
    if (graphqlstory.AE2() == null) {
      return;
    }
    // The link event is logged before any text is added, even when no link span is set later.
    if (StoryLinkHelper.isLinkEnabled(graphqlstory)) {
      ((StoryLinkHelper)ServiceLocator2.getService(1, 24759, builder.serviceContainer))
          .logLinkEvent(LinkType.StorySubtitleTextLink);
    }
    // appendText may put a separator before the text, so the span start is found by searching
    // below instead of taking the old length.
    appendText(
        builder,
        spannablestringbuilder,
        graphqlstory.AE2().AFN(651)
    );
    LinkifyUtil linkifyutil = (LinkifyUtil)ServiceLocator2.getService(0, 25860, builder.serviceContainer);
    String subtitleText = ((GraphQLStory)storyholder.story).AE2().AFN(651);
    if (Strings.isNullOrEmpty(subtitleText)) {
      return;
    }
    // When the text is not in the builder, for example because it was skipped, no link is set.
    int start = spannablestringbuilder.toString().indexOf(subtitleText);
    if (start == -1) {
      return;
    }
    ImmutableList list = ((GraphQLStory)storyholder.story).AEr();
    String linkUrl;
    // The link URL is taken from the first string in AFM(14) of the first AEr() item, then from
    // the attachment's link URL, then from AE2().AFN(676).
    if (!list.isEmpty() && !((GQLTypeModelWTreeShape1S0000000)list.get(0)).AFM(14).isEmpty()) {
      linkUrl = (String)((GQLTypeModelWTreeShape1S0000000)list.get(0)).AFM(14).get(0);
    } else {
      linkUrl = null;
    }
    if (linkUrl == null) {
      linkUrl = StoryLinkHelper.getLinkUrl(
          MediaHelper.getAttachment((GraphQLStory)storyholder.story));
    }
    if (linkUrl == null) {
      linkUrl = ((GraphQLStory)storyholder.story).AE2().AFN(676);
    }
    if (Strings.isNullOrEmpty(linkUrl)) {
      return;
    }
    LinkSpan linkSpan =
        new LinkClickHandler(
        linkifyutil,
        linkUrl,
        (LinkEventListener)ServiceLocator2.getService(9, 24793, linkifyutil.mLazyHolder),
        linkifyutil.mContext,
        JsonNodeHelper.getJsonArray(storyholder)
    );
    // 0 keeps the span's own color.
    if (linkColor != 0) {
      linkSpan.color = linkColor;
    }
    // 33 is SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge of the link does not join
    // the link.
    spannablestringbuilder.setSpan(
        linkSpan,
        start,
        subtitleText.length() + start,
        33
    );
  }

  public static final void appendSocialPlayerText(
      StorySubtitleBuilder subtitleBuilder,
      StoryHolder storyHolder, AdStoryState adStoryState,
      SpannableStringBuilder target) {
    GraphQLStory story = (GraphQLStory)storyHolder.story;
    // Only a SOCIAL_PLAYER attachment type with a value at the A0H lookup adds text.
    if (story == null || adStoryState == null
        || adStoryState.getAttachmentType() != FeedType4.SOCIAL_PLAYER) {
      return;
    }
    BaseModelWithTree baseModelWithTree = MediaHelper.getAttachmentTree(story);
    if (baseModelWithTree == null || baseModelWithTree.A0H(1195202763, 299) == null) {
      return;
    }
    appendText(
        subtitleBuilder,
        target,
        baseModelWithTree.A0H(1195202763, 299)
    );
  }

  public static final void appendActorText(
      StorySubtitleBuilder storysubtitlebuilder,
      StoryHolder storyholder, AdStoryState adstorystate,
      LogContext3 logcontext, SpannableStringBuilder spannablestringbuilder,
      int colorRes, boolean flag) {
    // Nothing is added unless flag is true and the story has an actor.
    GraphQLStory graphqlstory = (GraphQLStory)storyholder.story;
    if (flag && graphqlstory != null && StoryActorHelper.getActor(graphqlstory) != null) {
      GraphQLActor graphqlactor = StoryActorHelper.getActor(graphqlstory);
      ArrayNode jsonarray = JsonNodeHelper.getJsonArray(storyholder);
      Object actorName = ActorNameHelper.getName(graphqlactor);
      ScopedProvider2 serviceContainer = storysubtitlebuilder.serviceContainer;
      // With the gatekeeper off, ADk() is appended plain; with it on, the actor name is linkified
      // in the color resolved from colorRes.
      if (!((GatekeeperStore)ServiceLocator2.getService(7, 41690, serviceContainer)).isEnabled(
          2306124892212429581L))
        appendText(storysubtitlebuilder, spannablestringbuilder, graphqlactor.ADk());
      else
        appendText(storysubtitlebuilder, spannablestringbuilder, ((LinkifyUtil)ServiceLocator2.getService(0, 25860, serviceContainer)).linkifyAttachment(logcontext, actorName, jsonarray, ColorResolver.getColor(storysubtitlebuilder.context, colorRes), false, graphqlstory, adstorystate, null));
    }
  }

  public static final void appendAddressText(
      StorySubtitleBuilder storysubtitlebuilder,
      GraphQLStory graphqlstory, SpannableStringBuilder spannablestringbuilder) {
    GQLTypeModelWTreeShape1S0000000 address =
        AddressRenderer.getAddress(graphqlstory);
    // The address, its AFF(30) text and ADx() must all be present, or nothing is appended.
    if (address == null
        || address.AFF(30) == null
        || address.AFF(30).B4S() == null
        || address.ADx() == null) {
      return;
    }
    SpannableStringBuilder addressText =
        ((AddressRenderer)ServiceLocator2.getService(4, 25725, storysubtitlebuilder.serviceContainer)).render(
        address.ADx(),
        address.AFF(30).B4S(),
        address.AFN(
            address.AFN(260) != null ? 260 : 466
        ),
        storysubtitlebuilder.context, (DrawableFactory)ServiceLocator2.getService(
            3,
            8528,
            storysubtitlebuilder.serviceContainer
        ), Constants.ADDRESS_STYLE,
        R.dimen.address_type_ahead_text_view_border_stroke
    );
    String s = SponsorCheck.getSponsorName(graphqlstory);
    String s1 = SponsorCheck.getSponsorUrl(graphqlstory);
    String s2 = SponsorCheck.getSponsorLabel(graphqlstory);
    // The span is set on addressText before it is appended, so its offsets are measured within the
    // address itself; 17 is SPAN_INCLUSIVE_EXCLUSIVE.
    addressText.setSpan(
        new AddressSpan(
            storysubtitlebuilder,
            s1,
            s,
            s2,
            address
        ),
        0,
        ConnectivityUtils.getLength(addressText.toString()),
        17
    );
    appendText(
        storysubtitlebuilder,
        spannablestringbuilder,
        addressText
    );
  }

  public static final void appendSeparator(
      StorySubtitleBuilder storysubtitlebuilder,
      SpannableStringBuilder spannablestringbuilder) {
    int i = spannablestringbuilder.length();
    // The label goes at the old end, and only its first character, from old length to old length
    // plus 1, gets the BulletSpan2, which draws in place of that character; a length of 5 puts the
    // span on 5 to 6.
    spannablestringbuilder.append((CharSequence)storysubtitlebuilder.separatorLabel.get());
    spannablestringbuilder.setSpan(new BulletSpan2(storysubtitlebuilder.bulletSupplier), i, i + 1, 17);
  }

  public static void appendPrivacySeparator(
      StorySubtitleBuilder builder,
      GraphQLStory graphqlstory, SpannableStringBuilder spannablestringbuilder) {
    // Skips when both the boolean service and the gatekeeper are true, when ADf() is null, or when
    // the builder is empty; otherwise one separator is appended.
    if (((Boolean)ServiceLocator2.getService(8, 8240, builder.serviceContainer)).booleanValue()
        && ((GatekeeperStore)
        ServiceLocator2.getService(7, 41690, builder.serviceContainer)).isEnabled(
            290361264055347L
    )
        || graphqlstory.ADf() == null
        || spannablestringbuilder.length() == 0
        || graphqlstory.ADf() == null) {
      return;
    } else {
      appendSeparator(builder, spannablestringbuilder);
      return;
    }
  }

  public static void appendMultiCompanyPill(
      StorySubtitleBuilder storysubtitlebuilder,
      SpannableStringBuilder spannablestringbuilder, GraphQLStory graphqlstory) {
    // Runs only when the boolean service and the gatekeeper are both on and ADg() has type name
    // Group.
    if (!((Boolean)ServiceLocator2.getService(8, 8240, storysubtitlebuilder.serviceContainer)).booleanValue() || graphqlstory.ADg() == null || !("Group".equals(graphqlstory.ADg().getTypeName())) || !((GatekeeperStore)ServiceLocator2.getService(7, 41690, storysubtitlebuilder.serviceContainer)).isEnabled(290361264055347L))
      return;
    // This is where the appended text will start: after the separator that appendText will insert,
    // or 0 for an empty builder; length 10 and a separator of length 3 give 13.
    int i = spannablestringbuilder.length() ==
        0 ? 0 : ((String)storysubtitlebuilder.separatorLabel.get()).length() + spannablestringbuilder.length();
    // The A0J check picks the fixed pill string in red; otherwise the ADW() name is shown in gray
    // and also gets a StoryMultiCompanySpan.
    if (graphqlstory.ADg().A0J(1855419682, 34)) {
      String s = storysubtitlebuilder.context.getResources().getString(R.string.work_multi_company_privacy_pill_in_subtitle_text);
      appendText(storysubtitlebuilder, spannablestringbuilder, s);
      spannablestringbuilder.setSpan(new FdsColorSpan(storysubtitlebuilder.context, R.color.fds_red_40, R.color.fds_red_40), i, i + s.length(), 0);
    } else if (graphqlstory.ADg().ADW() != null && graphqlstory.ADg().ADW().AFN(661) != null) {
      String s1 = graphqlstory.ADg().ADW().AFN(661);
      appendText(storysubtitlebuilder, spannablestringbuilder, s1);
      spannablestringbuilder.setSpan(new FdsColorSpan(storysubtitlebuilder.context, R.color.fds_gray_55, R.color.fds_gray_55), i, i + s1.length(), 0);
      spannablestringbuilder.setSpan(new StoryMultiCompanySpan(storysubtitlebuilder, graphqlstory), i, i + s1.length(), 0);
    }
  }

  /**
   * Builds a new disclaimer: AFN(25) text first, then one line chosen by ordinal and ellipsized at
   * the end, with parts joined by separators. A null disclaimerObject gives null.
   */
  public final SpannableStringBuilder buildDisclaimer(
      GQLTypeModelWTreeShape1S0000000 disclaimerObject, TextPaint textPaint, int width) {
    if (disclaimerObject == null) {
      return null;
    }
    SpannableStringBuilder spannablestringbuilder = new SpannableStringBuilder();
    String s = Strings.nullToEmpty(disclaimerObject.AFN(25));
    // Empty AFN(25) text is skipped by appendText, so the next part starts without a separator.
    appendText(this, spannablestringbuilder, new SpannableString(s));
    // Ordinal 1 uses the funding source string, 2 uses the br_propaganda_eleitoral strings, and 3
    // uses the publisher string; any other ordinal adds nothing more.
    switch (disclaimerObject.ADQ().ordinal()) {
      case 1:
        // Each line may take 1.5 times the given width before END truncation, so width 200 allows
        // 300.
        appendText(
            this,
            spannablestringbuilder,
            TextUtils.ellipsize(
                RichTextRenderer.format(
                    context.getResources(), R.string.funding_source_disclaimer, disclaimerObject
                        .AFN(415)
                ),
                textPaint,
                width * 1.5F,
                android.text.TextUtils.TruncateAt.END
            )
        );
        break;

      case 2:
        String cnpj = disclaimerObject.AFN(119);
        // With a non-empty cnpj, the formatted line is followed by AFN(415) as its own bold part;
        // otherwise the no_cnpj string is formatted with AFN(415).
        if (cnpj != null && !cnpj.isEmpty()) {
          appendText(
              this,
              spannablestringbuilder,
              TextUtils.ellipsize(
                  RichTextRenderer.format(
                      context.getResources(),
                      R.string.br_propaganda_eleitoral_disclaimer, cnpj
                  ),
                  textPaint,
                  width * 1.5F,
                  android.text.TextUtils.TruncateAt.END
              )
          );
          String s2 = Strings.nullToEmpty(disclaimerObject.AFN(415));
          SpannableString spannablestring2 = new SpannableString(s2);
          // StyleSpan(1) is Typeface.BOLD, spanning all of s2.
          spannablestring2.setSpan(
              new StyleSpan(1),
              0,
              ConnectivityUtils.getLength(s2),
              0
          );
          appendText(this, spannablestringbuilder, spannablestring2);
        } else {
          appendText(
              this,
              spannablestringbuilder,
              TextUtils.ellipsize(
                  RichTextRenderer.format(
                      context.getResources(),
                      R.string.br_propaganda_eleitoral_disclaimer_no_cnpj, disclaimerObject
                          .AFN(415)
                  ),
                  textPaint,
                  width * 1.5F,
                  android.text.TextUtils.TruncateAt.END
              )
          );
        }
        break;

      case 3:
        appendText(
            this,
            spannablestringbuilder,
            TextUtils.ellipsize(
                RichTextRenderer.format(
                    context.getResources(), R.string.publisher_disclaimer, disclaimerObject
                        .AFN(415)
                ),
                textPaint,
                width * 1.5F,
                android.text.TextUtils.TruncateAt.END
            )
        );
        break;

      default:
        break;
    }

    return spannablestringbuilder;
  }
}
