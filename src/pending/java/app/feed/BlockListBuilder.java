/*
 * Collects the parts of an article in public fields and assembles them into one ArticleBlocks
 * document. Callers set the block and text fields, fill richTextBlocks through buildBlocks, and
 * fill relatedArticleBlocks through addRelatedArticlesHeader, addRecirculationBlocks and then
 * refreshRelatedArticles. buildDocument reads all of that state, so only what was added before the
 * call is included. Collaborators are resolved once from the context's injector in the
 * constructor. buildDocument also writes a block count into the shared AdEventTracker component,
 * which supplies the document style used by the text blocks.
 */
package app.feed;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;

import com.facebook.graphql.enums.GraphQLDocumentElementType;
import com.facebook.graphql.enums.GraphQLDocumentListStyle;
import com.facebook.graphql.enums.GraphQLInstantArticleSectionStyle;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape5S0000000;
import com.facebook.lasso.R;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class BlockListBuilder implements ChannelsInitializer {

  /**
   * Text models for the kicker, title and subtitle; buildDocument casts each to ModelValue and
   * emits a styled text block only when the field is non-null and its text is non-empty.
   */
  public Object kickerText;
  public Object titleText;
  public Object subtitleText;

  /**
   * Copied into every title block spec built by createTitleBlock.
   */
  public String surfaceId;

  /**
   * Passed to the ShareRequest that buildDocument returns.
   */
  public String pageId;

  public final Context appContext;
  /**
   * Optional header-area blocks that buildDocument adds in this order: cover, header overlay,
   * title header, breaking news, kicker, title, subtitle, banner. A null field is skipped.
   */
  public OptionalCountProvider coverBlock;
  public BaseListener headerOverlayBlock;
  public TaggedValue titleBlockSpec;
  public BannerBlock bannerBlock;
  public BaseListener bottomOverlayBlock;
  /**
   * If either primary or secondary is set, buildDocument first adds a dim overlay block, then
   * whichever of the two is non-null.
   */
  public BaseListener primaryOverlayBlock;
  public BaseListener ctaOverlayBlock;
  public BaseListener secondaryOverlayBlock;
  /**
   * When set, this becomes the document footer, and the overlay, trailing, extra and
   * related-article blocks are left out of the document.
   */
  public FooterContent footerBlock;
  public BaseListener trailingBlock;
  /**
   * Copied into the document's extras as the last step of buildDocument.
   */
  public Bundle extras;
  public List extraBlocks;
  /**
   * Filled by buildBlocks; placed directly after the header-area blocks.
   */
  public List richTextBlocks;

  /**
   * Filled by addRelatedArticlesHeader and addRecirculationBlocks; refreshRelatedArticles replaces
   * entries in it by index, so its order must stay fixed between those calls.
   */
  public List relatedArticleBlocks;

  public BaseListener breakingNewsBlock;
  /**
   * When true, buildDocument builds a fresh breaking-news block from the start and end times,
   * which are held in seconds.
   */
  public boolean hasBreakingNews;
  public long startTimeSeconds;
  public long endTimeSeconds;

  public int paddingPx;

  public List positions;

  public ScopedProvider2 dataProvider;
  public DimensionHelper dimensionProvider;
  public ArticleBlocksFactory textStyler;
  public ArticleSpacing styleBuilder;
  public ArticleLayoutInfo styleResolver;
  public StyleUtils blockBinder;
  public GSTModelShape1S0000000 richDocumentModel;
  public TabletLayoutHelper imageLoader;
  public ThirdPartyTrackerManager layoutProvider;
  public ViewTimeTracker ctaBinder;

  /**
   * Starts every list and the bundle empty, sets padding to 16dp in pixels, and looks up every
   * collaborator from the context's injector. The constructor must finish before any build method
   * runs, because those methods use these fields directly.
   */
  public BlockListBuilder(Context context) {
    this.hasBreakingNews = false;
    this.richTextBlocks = new ArrayList();
    this.extraBlocks = new ArrayList();
    this.relatedArticleBlocks = new ArrayList();
    this.appContext = context;
    this.extras = new Bundle();
    this.positions = new ArrayList();
    this.paddingPx =
        DimensionUtil.dpToPx(this.appContext, 16.0F);
    InjectorContext initChief = ServiceLocator2.get(this.appContext);
    this.dataProvider = new ScopedProvider2(11, initChief);
    this.dimensionProvider = DimensionHelper.getInstance(initChief);
    // Lazily creates the shared factory instance
    if (ArticleBlocksFactory.instance == null) {
      synchronized (ArticleBlocksFactory.class) {
        // The factory is constructed only when InitGuard.enter returns a guard. The release in
        // finally runs even if the constructor throws.
        InitGuard guard = InitGuard.enter(ArticleBlocksFactory.instance, initChief);
        if (guard != null) {
          try {
            // The shared factory is built from the application-level injector rather than from
            // initChief itself.
            InjectorContext applicationInjector = initChief.getApplicationInjector();
            ArticleBlocksFactory.instance = new ArticleBlocksFactory(applicationInjector);
          } finally {
            guard.release();
          }
        }
      }
    }
    this.textStyler = ArticleBlocksFactory.instance;
    this.styleBuilder = ArticleSpacing.getInstance(initChief);
    this.styleResolver = ArticleLayoutInfo.getInstance(initChief);
    this.blockBinder = new StyleUtils(initChief);
    this.imageLoader = TabletLayoutHelper.getInstance(initChief);
    this.layoutProvider = ThirdPartyTrackerManager.getInstance(initChief);
    this.ctaBinder = ViewTimeTracker.getInstance(initChief);
  }

  /**
   * Copies headline, subhead, kicker, call-to-action, image and caption values from the model by
   * their numeric field keys into a builder. It also sets the given padding, the surface
   * background color and the block list's surfaceId, then builds the spec.
   */
  public static TitleBlockSpec createTitleBlock(BlockListBuilder blockList,
      GSTModelShape1S0000000 model, int padding) {
    TitleBlockSpecBuilder builder =
        new TitleBlockSpecBuilder();
    builder.headline = model.AHs(476);
    builder.subhead = model.AHs(355);
    builder.kickerLabel = model.AHs(384);
    builder.padding = padding;
    builder.backgroundColor =
        ColorResolver3.resolve(blockList.appContext, ColorUsage.SURFACE_BACKGROUND_FIX_ME);
    builder.ctaText = model.AHs(438);
    builder.ctaUrl = model.AHs(439);
    builder.imageUrl = model.AHs(305);
    builder.surfaceId = blockList.surfaceId;
    builder.imageModel = model.AHt(97);
    builder.caption = model.AHs(304);
    builder.imageType = model.AHo(1);
    // Each string of list field 64 is appended to the builder's tags, in list order.
    ImmutableList tagList = model.AHq(64);
    Iterator it = tagList.iterator();
    while (it.hasNext()) {
      String str = (String) it.next();
      builder.tags.add(str);
    }
    return new TitleBlockSpec(builder);
  }

  /**
   * Checks the section against five type tags in order and reads its child list through the field
   * that type uses: field 96356950 for the first tag and field 101 for the other four, each with
   * its own result tag. Any other type returns null; buildBlocks checks the same five tags before
   * casting the result.
   */
  public static Object getChildModel(Object section) {
    if (GSTModelShape1S0000000.A3i(section, -1412726601)) {
      return ((GSTModelShape1S0000000) section).A04(96356950,
          GSTModelShape1S0000000.class, -1719697913);
    }
    if (GSTModelShape1S0000000.A3i(section, 342827245)) {
      return ((GSTModelShape1S0000000) section).A04(101, GSTModelShape1S0000000.class, 1180666913);
    }
    if (GSTModelShape1S0000000.A3i(section, -518037707)) {
      return ((GSTModelShape1S0000000) section).A04(101, GSTModelShape1S0000000.class, 1853515682);
    }
    if (GSTModelShape1S0000000.A3i(section, 864804016)) {
      return ((GSTModelShape1S0000000) section).A04(101, GSTModelShape1S0000000.class, -70159380);
    }
    if (GSTModelShape1S0000000.A3i(section, -1226276493)) {
      return ((GSTModelShape1S0000000) section).A04(101, GSTModelShape1S0000000.class, 1933754129);
    }
    return null;
  }

  /**
   * Walks the child elements of a section. Each rich-text element becomes a styled block appended
   * to blocks.richTextBlocks; a list-item element recurses into its nested list with nestedLevel +
   * 1 and that item's own list style; any other element type is skipped. Blocks are therefore
   * appended in document order, depth first.
   */
  public static void buildBlocks(BlockListBuilder blocks, Object section,
      GraphQLDocumentListStyle listStyle, int nestedLevel, Context context) {
    // For a section matching none of the five tags, size stays 0 and the loop adds nothing.
    int size = 0;
    // Numbers only the rich-text items at this level. With children rich-text, list item,
    // rich-text, the two text blocks get indexes 0 and 1, and the nested list counts its own items
    // from 0 in the recursive call.
    int existingCount = 0;
    if (GSTModelShape1S0000000.A3i(section, -1412726601)
        || GSTModelShape1S0000000.A3i(section, 342827245)
        || GSTModelShape1S0000000.A3i(section, -518037707)
        || GSTModelShape1S0000000.A3i(section, 864804016)
        || GSTModelShape1S0000000.A3i(section, -1226276493)) {
      size = ((ImmutableList) getChildModel(section)).size();
    }
    for (int i = 0; i < size; i++) {
      // Each list entry's element is read through the field and result tag that match the
      // section's type. The first type uses field -88034253; the rest use field 110.
      GSTModelShape5S0000000 s = null;
      if (GSTModelShape1S0000000.A3i(section, -1412726601)) {
        s = (GSTModelShape5S0000000) ((GSTModelShape1S0000000) ((ImmutableList) getChildModel(section)).get(i)).A01(-88034253, GSTModelShape5S0000000.class, -67003423);
      } else if (GSTModelShape1S0000000.A3i(section, 342827245)) {
        s = (GSTModelShape5S0000000) ((GSTModelShape1S0000000) ((ImmutableList) getChildModel(section)).get(i)).A01(110, GSTModelShape5S0000000.class, 370054483);
      } else if (GSTModelShape1S0000000.A3i(section, -518037707)) {
        s = (GSTModelShape5S0000000) ((GSTModelShape1S0000000) ((ImmutableList) getChildModel(section)).get(i)).A01(110, GSTModelShape5S0000000.class, 1724116604);
      } else if (GSTModelShape1S0000000.A3i(section, 864804016)) {
        s = (GSTModelShape5S0000000) ((GSTModelShape1S0000000) ((ImmutableList) getChildModel(section)).get(i)).A01(110, GSTModelShape5S0000000.class, 2096060191);
      } else if (GSTModelShape1S0000000.A3i(section, -1226276493)) {
        s = (GSTModelShape5S0000000) ((GSTModelShape1S0000000) ((ImmutableList) getChildModel(section)).get(i)).A01(110, GSTModelShape5S0000000.class, -715911439);
      }
      // The element type is read the same way for every tagged shape; the final instanceof branch
      // covers a GSTModelShape5S0000000 with any other tag.
      GraphQLDocumentElementType level = null;
      if (GSTModelShape5S0000000.A00(s, -67003423)) {
        level = s.A0A();
      } else if (GSTModelShape5S0000000.A00(s, 370054483)) {
        level = s.A0A();
      } else if (GSTModelShape5S0000000.A00(s, 1724116604)) {
        level = s.A0A();
      } else if (GSTModelShape5S0000000.A00(s, 2096060191)) {
        level = s.A0A();
      } else if (s instanceof GSTModelShape5S0000000) {
        level = s.A0A();
      }
      if (level != GraphQLDocumentElementType.RICH_TEXT) {
        if (level == GraphQLDocumentElementType.LIST_ITEM) {
          // Each level's item tag maps to the next level's section tag, forming a chain of five
          // section types. An item from the last level matches none of these four tags, so parent
          // stays null.
          Object parent = null;
          if (GSTModelShape5S0000000.A00(s, -67003423)) {
            parent = s.A01(108, GSTModelShape1S0000000.class, 342827245);
          } else if (GSTModelShape5S0000000.A00(s, 370054483)) {
            parent = s.A01(108, GSTModelShape1S0000000.class, -518037707);
          } else if (GSTModelShape5S0000000.A00(s, 1724116604)) {
            parent = s.A01(108, GSTModelShape1S0000000.class, 864804016);
          } else if (GSTModelShape5S0000000.A00(s, 2096060191)) {
            parent = s.A01(108, GSTModelShape1S0000000.class, -1226276493);
          }
          GraphQLDocumentListStyle nextListStyle = null;
          if (GSTModelShape5S0000000.A00(s, -67003423)) {
            nextListStyle = ((GSTModelShape5S0000000) s).A0B();
          } else if (GSTModelShape5S0000000.A00(s, 370054483)) {
            nextListStyle = ((GSTModelShape5S0000000) s).A0B();
          } else if (GSTModelShape5S0000000.A00(s, 1724116604)) {
            nextListStyle = ((GSTModelShape5S0000000) s).A0B();
          } else if (GSTModelShape5S0000000.A00(s, 2096060191)) {
            nextListStyle = ((GSTModelShape5S0000000) s).A0B();
          } else if (s instanceof GSTModelShape5S0000000) {
            nextListStyle = ((GSTModelShape5S0000000) s).A0B();
          }
          buildBlocks(blocks, parent, nextListStyle, nestedLevel + 1, context);
        }
      } else {
        // Runs only for rich-text elements, so list items and skipped elements do not advance the
        // count.
        int generateId = existingCount + 1;
        String fragment = null;
        if (GSTModelShape5S0000000.A00(s, -67003423)) {
          fragment = ((GSTModelShape5S0000000) s).A0C();
        } else if (GSTModelShape5S0000000.A00(s, 370054483)) {
          fragment = ((GSTModelShape5S0000000) s).A0C();
        } else if (GSTModelShape5S0000000.A00(s, 1724116604)) {
          fragment = ((GSTModelShape5S0000000) s).A0C();
        } else if (GSTModelShape5S0000000.A00(s, 2096060191)) {
          fragment = ((GSTModelShape5S0000000) s).A0C();
        } else if (s instanceof GSTModelShape5S0000000) {
          fragment = ((GSTModelShape5S0000000) s).A0C();
        }
        // The ordered flag comes from the list style passed in by the caller. The top-level call
        // and any list item whose style is not ORDERED produce unordered items.
        RichTextBlockBuilder richTextBlock = new RichTextBlockBuilder(blocks.appContext, fragment,
            listStyle == GraphQLDocumentListStyle.ORDERED, existingCount);
        richTextBlock.depth = nestedLevel;
        // The document style comes from the shared AdEventTracker component; when it is null,
        // applyStyle receives a null style model.
        GSTModelShape1S0000000 documentStyle = ((AdEventTracker) ServiceLocator2.getComponent(5, 33769, blocks.dataProvider)).documentStyle;
        blocks.blockBinder.applyStyle(documentStyle != null ? documentStyle.AHd(174) : null,
            richTextBlock, blocks.appContext);
        blocks.richTextBlocks.add(richTextBlock.build());
        existingCount = generateId;
      }
    }
  }

  /**
   * Returns true only when str is non-null, its A1U value is non-null and non-empty, and its A3A
   * string is not empty; any failed check returns false.
   */
  public static boolean hasVisibleText(Object str) {
    return (str == null || GSTModelShape1S0000000.A1U((ModelValue) str) == null || GSTModelShape1S0000000.A1U((ModelValue) str).isEmpty() || StringUtil.isEmpty(GSTModelShape1S0000000.A3A((ModelValue) str))) ? false : true;
  }

  /**
   * Builds the header-area blocks into arrayList and the overlay and trailing blocks into
   * arrayList2, then adds them to the document. The order is header blocks, rich text, and then
   * either the footer or overlays, trailing, extras and related articles.
   */
  public ArticleBlocks buildDocument() {
    ArrayList arrayList = new ArrayList();
    ArrayList arrayList2 = new ArrayList();
    Resources resources = this.appContext.getResources();
    if (this.coverBlock != null) {
      arrayList.add(this.coverBlock);
    }
    if (this.headerOverlayBlock != null) {
      arrayList.add(this.headerOverlayBlock);
    }
    // Wraps the tagged title spec and the rich document model in a header block with default
    // spacing and no other style values.
    if (this.titleBlockSpec != null) {
      TaggedValue taggedValue = this.titleBlockSpec;
      GSTModelShape1S0000000 model = this.richDocumentModel;
      HeaderBlock headerBlock = null;
      if (taggedValue != null) {
        HeaderBlockBuilder headerBuilder = new HeaderBlockBuilder();
        headerBuilder.tag = taggedValue.tag;
        headerBuilder.value = taggedValue.value;
        headerBuilder.model = model;
        headerBuilder.setItems(taggedValue.items);
        headerBuilder.style = new BlockStyle(SpacingSpec.DEFAULT, null, null, 0);
        headerBlock = (HeaderBlock) headerBuilder.build();
      }
      arrayList.add(headerBlock);
    }
    // The block is rebuilt on every call and kept in breakingNewsBlock. Seconds become
    // milliseconds with long arithmetic, so 90 s becomes 90000 ms without int overflow. Spacing is
    // null when no breaking-tag style model exists.
    if (this.hasBreakingNews) {
      GSTModelShape1S0000000 styleModel = this.blockBinder.getStyleModel(StyleField.BREAKING_TAG);
      SpacingSpec spacing = styleModel != null ? this.blockBinder.getPadding(styleModel) : null;
      ExpiringModelBuilder expiringBuilder = new ExpiringModelBuilder();
      expiringBuilder.startTimeMs = this.startTimeSeconds * 1000L;
      expiringBuilder.endTimeMs = this.endTimeSeconds * 1000L;
      expiringBuilder.spacing = spacing;
      this.breakingNewsBlock = new ExpiringModel(expiringBuilder);
      arrayList.add(this.breakingNewsBlock);
    }
    // The kicker, title and subtitle each use block type 3 and differ only in kind and in the
    // document-style key (776, 1896, 1772) they are styled with.
    if (this.kickerText != null && !StringUtil.isEmpty(TextData.getText((ModelValue) this.kickerText))) {
      TextBlockSpec textSpec = new TextBlockSpec(3, this.kickerText);
      textSpec.blockType = TextBlockKind.KICKER;
      GSTModelShape1S0000000 documentStyle = ((AdEventTracker) ServiceLocator2.getComponent(5, 33769, this.dataProvider)).documentStyle;
      blockBinder.applyStyle(documentStyle != null ? documentStyle.AHd(776) : null, textSpec, this.appContext);
      arrayList.add(textSpec.build());
    }
    if (this.titleText != null && !StringUtil.isEmpty(TextData.getText((ModelValue) this.titleText))) {
      TextBlockSpec textSpec2 = new TextBlockSpec(3, this.titleText);
      textSpec2.blockType = TextBlockKind.TITLE;
      GSTModelShape1S0000000 documentStyle = ((AdEventTracker) ServiceLocator2.getComponent(5, 33769, this.dataProvider)).documentStyle;
      blockBinder.applyStyle(documentStyle != null ? documentStyle.AHd(1896) : null, textSpec2, this.appContext);
      arrayList.add(textSpec2.build());
    }
    if (this.subtitleText != null && !StringUtil.isEmpty(TextData.getText((ModelValue) this.subtitleText))) {
      TextBlockSpec textSpec3 = new TextBlockSpec(3, this.subtitleText);
      textSpec3.blockType = TextBlockKind.SUBTITLE;
      GSTModelShape1S0000000 documentStyle = ((AdEventTracker) ServiceLocator2.getComponent(5, 33769, this.dataProvider)).documentStyle;
      blockBinder.applyStyle(documentStyle != null ? documentStyle.AHd(1772) : null, textSpec3, this.appContext);
      arrayList.add(textSpec3.build());
    }
    // The banner is added only when it carries a model, not merely when the field is set.
    if (this.bannerBlock != null && this.bannerBlock.model != null) {
      arrayList.add(this.bannerBlock);
    }
    // The dim overlay uses 50% black, a grid-unit margin and the progress-overlay height, and is
    // placed before the primary and secondary overlays.
    if (!(this.primaryOverlayBlock == null && this.secondaryOverlayBlock == null)) {
      OverlayBlockSpec overlaySpec = new OverlayBlockSpec(11);
      overlaySpec.color = ColorResolver.resolve(this.appContext, R.color.black_50);
      overlaySpec.margin = this.dimensionProvider.getGridUnit(R.id.richdocument_ham_l_grid_unit);
      overlaySpec.height = resources.getDimensionPixelSize(R.dimen.browser_progress_overlay_height);
      GSTModelShape1S0000000 documentStyle = ((AdEventTracker) ServiceLocator2.getComponent(5, 33769, this.dataProvider)).documentStyle;
      blockBinder.applyStyle(documentStyle != null ? documentStyle.AHd(402) : null, overlaySpec, this.appContext);
      arrayList2.add(new OverlayBlock(overlaySpec));
    }
    if (this.primaryOverlayBlock != null) {
      arrayList2.add(this.primaryOverlayBlock);
    }
    if (this.secondaryOverlayBlock != null) {
      arrayList2.add(this.secondaryOverlayBlock);
    }

    // Taken before the trailing block is appended, so the trailing block is not counted. With only
    // a primary overlay set, this is 2 (dim overlay plus primary).
    int overlayBlockCount = arrayList2.size();
    int overlayCount = overlayBlockCount;
    if(this.trailingBlock != null) {
        arrayList2.add(this.trailingBlock);
    }
    ShareRequest document = new ShareRequest(this.pageId);
    document.addAll(arrayList);
    document.addAll(this.richTextBlocks);
    if (this.footerBlock != null) {
      document.setFooter(this.footerBlock);
    } else {
        document.addAll(arrayList2);
        document.addAll(this.extraBlocks);
        document.addAll(this.relatedArticleBlocks);
    }
    // The count written to the tracker is header blocks plus rich-text blocks plus either the
    // overlay count or 1 when a footer exists; extras and related articles are never counted. For
    // example, 2 header blocks, 5 rich-text blocks and only a primary overlay give 2 + 5 + 2 = 9,
    // or 2 + 5 + 1 = 8 with a footer.
    int size = overlayCount;
    if (this.footerBlock != null) {
      size = 1;
    }
    ((AdEventTracker) ServiceLocator2.getComponent(5, 33769, this.dataProvider)).count = arrayList.size() + this.richTextBlocks.size() + size;
    // This runs after the footer choice, so when both footerBlock and bottomOverlayBlock are set,
    // the bottom overlay is the last value passed to setFooter.
    if (this.bottomOverlayBlock != null) {
      document.setFooter(this.bottomOverlayBlock);
    }
    document.getExtras().putAll(this.extras);
    return document;
  }

  /**
   * Appends a type-19 text block built from the plain string, with the dark related-articles
   * header kind and spacing derived from the section style and display metrics.
   */
  public final void addRelatedArticlesHeader(String str, GraphQLInstantArticleSectionStyle sectionStyle) {
    TextDataBuilder textBuilder = new TextDataBuilder();
    textBuilder.text = str;
    TextBlockSpec textSpec = new TextBlockSpec(19, new TextData(textBuilder, textBuilder.subText, textBuilder.urlRanges));
    textSpec.blockType = TextBlockKind.RELATED_ARTICLES_HEADER_DARK;
    ColorResolver3.resolve(this.appContext, ColorUsage.WASH);
    textSpec.style = this.styleBuilder.getBlockSpacing(this.appContext, sectionStyle, this.styleResolver, Constants.DEFAULT, this.appContext.getResources().getDisplayMetrics(), true);
    this.relatedArticleBlocks.add(textSpec.build());
  }

  /**
   * For each item, field 563 marks a recirculation entry and field 1021 with a non-empty list 291
   * marks an ad entry; items matching neither are skipped and not counted. adCount is a local
   * copy, and each counted item increments it. Starting from 0 with items recirculation, ad, ad,
   * the two ads get adCount 2 and 3.
   */
  public final void addRecirculationBlocks(List list, int adCount, List containers, String[] dynamicTitle, GraphQLInstantArticleSectionStyle sectionStyle) {
    for (GSTModelShape1S0000000 item : (List<GSTModelShape1S0000000>) list) {
      if (item.AHd(563) != null) {
        adCount++;
        // A recirculation entry still counts when its article is null, but no block is added. A
        // null article key makes checkNotNull throw.
        GSTModelShape1S0000000 article = (GSTModelShape1S0000000) item.A01(962718497, GSTModelShape1S0000000.class, 369377121);
        if (article != null) {
          String articleKey = GSTModelShape1S0000000.A39(article);
          Preconditions.checkNotNull(articleKey);
          RecirculationBlock recirculationBlock = new RecirculationBlock(article, articleKey);
          recirculationBlock.sectionName = "richdocument_recirculation_ia_block";
          this.relatedArticleBlocks.add(recirculationBlock);
        }
      } else {
        if (!(item.AHd(1021) == null || item.AHd(1021).AHq(291) == null || item.AHd(1021).AHq(291).isEmpty())) {
          // dynamicTitle works as a one-element output slot: only the first ad entry found, across
          // every call sharing the array, sets the title.
          dynamicTitle[0] = dynamicTitle[0] == null ? ((GSTModelShape1S0000000) item.AHd(1021).AHq(291).get(0)).AHs(199) : dynamicTitle[0];
          adCount++;
          // The ad's position in relatedArticleBlocks is recorded before it is appended. The
          // appended block is a placeholder with index 0, total 0 and no headline until
          // refreshRelatedArticles replaces it.
          containers.add(Integer.valueOf(this.relatedArticleBlocks.size()));
          BlockPadding padding = this.styleBuilder.getBlockPadding(this.appContext, sectionStyle, Constants.DEFAULT);
          RelatedAdsParams adParams = new RelatedAdsParams();
          adParams.index = 0;
          adParams.adCount = adCount;
          adParams.total = 0;
          adParams.headline = null;
          adParams.style = padding;
          RelatedArticlesAd relatedAds = (RelatedArticlesAd) adParams.build();
          this.relatedArticleBlocks.add(relatedAds);
        }
      }
    }
  }

  /**
   * Replaces each recorded placeholder with a final ad that carries its position among all ads,
   * the total ad count and the shared title, reusing the old ad's adSlot and padding. Every
   * recorded index must still point to a RelatedArticlesAd, or the cast fails. With containers [3,
   * 7], the ads at 3 and 7 get indexes 0 and 1 and total 2.
   */
  public final void refreshRelatedArticles(List containers, String[] dynamicTitle) {
    int count = containers.size();
    Iterator it = containers.iterator();
    int j = 0;
    while (it.hasNext()) {
      int index = ((Integer) it.next()).intValue();
      int adSlot = ((RelatedArticlesAd) this.relatedArticleBlocks.get(index)).adSlot;
      BlockPadding blockPadding = ((RelatedArticlesAd) this.relatedArticleBlocks.get(index)).getPadding();
      String str = dynamicTitle[0];
      RelatedAdsParams adParams = new RelatedAdsParams();
      adParams.index = j;
      adParams.adCount = adSlot;
      adParams.total = count;
      adParams.headline = str;
      adParams.style = blockPadding;
      RelatedArticlesAd relatedAds = (RelatedArticlesAd) adParams.build();
      this.relatedArticleBlocks.set(index, relatedAds);
      j++;
    }
  }
}
