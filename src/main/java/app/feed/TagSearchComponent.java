/*
 * Builds the tag search screen as a Litho tree: a search header wired to cancel and text-change
 * handlers, then one body picked from props and state. The body is a centered loading view while
 * results are null, the full tag list when the keyword is empty, a not-found message when no
 * result matches, or exact and other matches side by side. matchesTag does the case-insensitive
 * name test behind the split. AYf receives the handler events by id: it logs, updates state so the
 * next A10 render sees the new keyword, and on cancel or selection finishes the listener's
 * activity.
 */
package app.feed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Layout;

import com.facebook.graphql.enums.GraphQLFRXTagSearchStrategy;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0400000;
import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0400000;
import com.facebook.litho.ComponentBuilderCBuilderShape2_0S0400000;
import com.facebook.litho.annotations.Comparable;
import com.google.common.base.Strings;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;


// Litho component that renders the FRX tag search screen.
// Holds search state, event routing, and builds the view tree
// (search header, loading state, tag list, search results
// and not-found state).
public final class TagSearchComponent extends Component {
  /**
   * Full list handed to the not-found list builder, shown only while the keyword is empty.
   */
  @Comparable(type = 5)
  public List tagList;
  /**
   * Null means results have not arrived and the loading view is shown; a non-null list is filtered
   * against the keyword.
   */
  @Comparable(type = 5)
  public List tagResults;
  /**
   * Only PREFIX_SEARCH changes matching; any other value, including null, falls through to
   * substring matching.
   */
  @Comparable(type = 13)
  public GraphQLFRXTagSearchStrategy searchStrategy;
  /**
   * When null, a cancel press neither logs nor finishes anything.
   */
  @Comparable(type = 13)
  public SearchCancelListener cancelListener;
  /**
   * When null, tapping a tag is ignored entirely, with no log and no navigation.
   */
  @Comparable(type = 13)
  public TagSelectionListener tagSelectionListener;
  /**
   * Format pattern given one argument, the keyword, with Locale.US; the result is the text of the
   * not-found view.
   */
  @Comparable(type = 13)
  public String notFoundFormat;
  /**
   * Passed into the full-list builder together with tagList.
   */
  @Comparable(type = 13)
  public String tagName;
  /**
   * Built in the constructor and reused by A10 and by AYf for every service lookup.
   */
  public ScopedProvider2 injector;

  /**
   * Attached to whichever list builder renders, either the full list or the results.
   */
  @Comparable(type = 13)
  public ScrollListenerBase scrollListener;

  /**
   * Read by A10 for the keyword and by AYf for the last text and the edited flag; replaced with a
   * new object in A18.
   */
  @Comparable(type = 14)
  public TagSearchState2 state;

  /**
   * The string passed to super is the name used in the state-update labels in AYf.
   */
  public TagSearchComponent(Context context) {
    super("FRXTagSearchComponent");
    InjectorContext injectorCtx =
        ServiceLocator2.get(context);
    this.injector =
        new ScopedProvider2(2, injectorCtx);
    // Starts empty; A12 fills the initial values before the first render reads them.
    this.state = new TagSearchState2();
  }

  // Matches a tag name against a search term using
  // the given strategy (prefix-word or substring,
  // case-insensitive).
  public static boolean matchesTag(
      GraphQLFRXTagSearchStrategy strategy,
      String tagName,
      CharSequence patternText) {
    // A tag without a name never matches, so such parents or children are simply skipped by A10.
    if (tagName == null) {
      return false;
    }
    // patternText must not be null; both sides are lower-cased with Locale.US so matching does not
    // depend on the device locale.
    String pattern =
        patternText.toString()
            .toLowerCase(Locale.US);

    if (strategy == GraphQLFRXTagSearchStrategy
        .PREFIX_SEARCH) {
      // The whole name is checked first, so a match at the very start needs no word scan.
      if (tagName.toLowerCase(Locale.US)
              .startsWith(pattern)) {
        return true;
      }
      // Scans each space-separated word; e.g. name "Hate Speech", pattern "sp": full name fails,
      // space at 4, word from 5 is "speech", which starts with "sp", so true.
      int space = tagName.indexOf(32);
      // Length bounds the word start so a space at the very end stops the scan.
      int nameLen =
          ConnectivityUtils.getLength(tagName);
      while (space >= 0) {
        int wordStart = space + 1;
        // A trailing space leaves no word after it; e.g. "abc " has its space at 3 and wordStart 4
        // equals the length, so false.
        if (wordStart >= nameLen) {
          return false;
        }
        // The substring runs to the end of the name, but startsWith only tests its beginning, so
        // this checks just the word at wordStart.
        String word =
            tagName
                .substring(wordStart)
                .toLowerCase(Locale.US);
        if (word.startsWith(pattern)) {
          return true;
        }
        // Searching from wordStart moves past the space just handled, so the loop ends once no
        // space remains.
        space =
            tagName.indexOf(32, wordStart);
      }
      return false;
    }

    // Non-prefix strategies match anywhere, e.g. "eech" matches "Hate Speech".
    return tagName
        .toLowerCase(Locale.US)
        .contains(pattern);
  }

  /**
   * Returns the root column with the header first and exactly one body child; every branch below
   * assigns content before it is added.
   */
  @Override
  public Component A10(
      ComponentContext2 c) {
    GraphQLFRXTagSearchStrategy strategy =
        searchStrategy;
    String name = tagName;
    String fmt = notFoundFormat;
    List<?> allTags = tagList;
    List<?> results = tagResults;
    ScrollListenerBase scroll =
        scrollListener;
    ScopedProvider2 inj = injector;

    // Looked up on each render; used here only for the not-found log.
    FetcherHelper fetcher =
        (FetcherHelper)
            ServiceLocator2.getInstance(
                0, 25623, inj);
    // Used only to build the magnifier icon in the not-found view.
    DrawableFactory drawables =
        (DrawableFactory)
            ServiceLocator2.getInstance(
                1, 8528, inj);
    // The keyword, not the last typed text, selects the body; both are set from the same text by
    // the keyword handler.
    String searchTerm =
        state.keyword;

    ContainerBuilder root =
        ContainerFactory.create(c);
    root.setBackgroundColor(
        R.attr
            .fds_usage_surface_background);
    root.setTestKey("tag_search_screen");

    {
      // Header builder; its props object is what finally goes into the root.
      ComponentBuilderCBuilderShape2_0S0400000
          searchHeader =
              new ComponentBuilderCBuilderShape2_0S0400000(
                  210);

      TagSearchProps sp =
          new TagSearchProps(c.androidContext);
      ComponentBuilderCBuilderShape2_0S0400000
          .A3P(searchHeader, c, sp);

      // Id 1290462333 matches the cancel case in AYf; the context in params becomes
      // event.params[0] there.
      ComponentEvent cancelEv =
          ComponentEventDispatcher.newEventHandler(
              TagSearchComponent.class,
              c,
              1290462333,
              new Object[] {c});
      ((TagSearchProps)
              searchHeader.A03)
          .cancelHandler = cancelEv;
      ((BitSet)
              searchHeader.A00)
          .set(0);

      // Id 378110312 routes typing to the keyword case in AYf, which reads the context back from
      // params[0].
      ComponentEvent textEv =
          ComponentEventDispatcher.newEventHandler(
              TagSearchComponent.class,
              c,
              378110312,
              new Object[] {c});
      ((TagSearchProps)
              searchHeader.A03)
          .textChangedHandler = textEv;
      ((BitSet)
              searchHeader.A00)
          .set(1);

      // The count 2 matches the two bits set above, one per handler.
      ComponentUtils2
          .checkArgs(
              2,
              (BitSet)
                  searchHeader.A00,
              (String[])
                  searchHeader.A01);
      root.addChild(
          (TagSearchProps)
              searchHeader.A03);
    }
    Component content;
    // Null results mean loading; an empty but non-null list with a keyword leads to the not-found
    // view instead.
    if (results == null) {
      ColumnBuilder loading =
          RowComponent.create(c);
      loading.setBackgroundColor(
          R.attr
              .fds_usage_surface_background);
      loading.setFlex(1.0f);
      Alignment2 center =
          Alignment2.CENTER;
      loading.setAlignItems(center);
      loading.setJustifyContent(center);
      loading.addChildBuilder(
          EmptyStateComponent
              .create(c));
      content = loading.component;
    } else {
      ComponentBuilderCBuilderShape0_0S0400000
          results_builder;
      // With no keyword the screen lists every tag instead of filtering results.
      if (Strings.isNullOrEmpty(
          searchTerm)) {
        results_builder =
            ComponentFactory5.create(c);
        {
          InnerContextBuilder innerCtx =
              new InnerContextBuilder(c);
          TagNotFoundBuilder nfBuilder =
              new TagNotFoundBuilder();
          TagNotFoundBuilder.init(
              nfBuilder,
              innerCtx,
              new TagNotFoundProps());

          // Id 139359158 is also used for the results view, so taps in both lists reach the
          // select-tag case in AYf.
          ComponentEvent selectEv =
              ComponentEventDispatcher
                  .newEventHandler(
                      TagSearchComponent.class,
                      c,
                      139359158,
                      new Object[] {c});
          TagNotFoundProps nfProps =
              nfBuilder.props;
          nfProps.onClick = selectEv;
          nfProps.tagName = name;
          // One bit is set for the one prop counted by checkArgs below.
          nfBuilder.flags
              .set(0);
          nfBuilder.props.tagList =
              allTags;
          ComponentBuilder2
              .checkArgs(
                  1,
                  nfBuilder.flags,
                  nfBuilder.propNames);

          results_builder.ACx(
              nfBuilder.props);
          results_builder
              .AD4(true, 2);
          ((ComponentFactory5)
                  results_builder.A03)
              .fullWidth = true;
          results_builder
              .A0j(1.0f);
          // The same scroll listener is attached here and in the results branch.
          results_builder
              .ACs(
                  scroll);
          content =
              results_builder.ACZ();
        }
      } else {
        // Results are split in their original order; a tag matching neither way is dropped.
        List<GSTModelShape1S0000000>
            exactMatches =
                new ArrayList();
        List<GSTModelShape1S0000000>
            fuzzyMatches =
                new ArrayList();

        for (GSTModelShape1S0000000 tag :
            (List<GSTModelShape1S0000000>)
                results) {
          // The nested node's name is tested first; if it matches, the tag is exact and its
          // children are never scanned.
          GSTModelShape1S0000000 node =
              tag.AHd(1856);
          boolean parentMatch = false;
          if (node != null) {
            String nodeName =
                node.AHs(461);
            if (matchesTag(
                strategy,
                nodeName,
                searchTerm)) {
              parentMatch = true;
            }
          }

          if (parentMatch) {
            exactMatches.add(tag);
          } else {
            // Children are tested until the first match; e.g. keyword "sp" with prefix strategy:
            // parent "Violence" with child "Spam" becomes an other match, parent "Art" with child
            // "Nudity" is dropped.
            boolean childMatch = false;
            Iterator<?> children =
                tag.A04(
                        1828602840,
                        GSTModelShape1S0000000.class,
                        1588835300)
                    .iterator();
            while (children.hasNext()) {
              String childName =
                  ((GSTModelShape1S0000000)
                          children.next())
                      .AHs(461);
              if (matchesTag(
                  strategy,
                  childName,
                  searchTerm)) {
                childMatch = true;
                break;
              }
            }
            if (childMatch) {
              fuzzyMatches.add(tag);
            }
          }
        }

        // The two lists are carried as first and second and read back from there in both branches
        // below.
        CacheTarget matchPair =
            new CacheTarget(
                exactMatches, fuzzyMatches);
        // Not-found only when both lists are empty, meaning no parent name and no child name
        // matched.
        if (((List) matchPair.first)
                .isEmpty()
            && ((List) matchPair.second)
                .isEmpty()) {
          // The keyword is logged with the event so the empty search can be seen later.
          FrxEventLogger logger =
              fetcher.eventLogger;
          FrxEvent ev =
              new FrxEvent(
                  "frx_tag_search_screen");
          ev.putParam(
              "keyword", searchTerm);
          logger.logEvent(
              "tag_search_not_found_action",
              ev);
          String msg =
              String.format(
                  Locale.US,
                  fmt,
                  searchTerm);

          ColumnBuilder noResults =
              RowComponent.create(c);
          noResults.setBackgroundColor(
              R.attr
                  .fds_usage_surface_background);
          noResults.setFlex(1.0f);
          Alignment2 center =
              Alignment2.CENTER;
          noResults.setAlignItems(center);
          noResults.setJustifyContent(
              center);

          // The icon is tinted with the resolved primary icon color and may come back null.
          Drawable icon =
              drawables.getDrawable(
                  R.drawable
                      .fb_ic_magnifying_glass_filled_20,
                  ColorResolver3
                      .resolveColor(
                          c.androidContext,
                          ColorUsage
                              .PRIMARY_ICON));

          ComponentBuilderCBuilderShape1_0S0400000
              icon_builder =
                  new ComponentBuilderCBuilderShape1_0S0400000(69);
          ComponentBuilderCBuilderShape1_0S0400000.A0Q(icon_builder, c, new IconComponent());
          ((IconComponent)
                  icon_builder
                      .A03)
              .lines = 1;

          // The message text is built first and then set on the icon component.
          ComponentBuilderCBuilderShape0_0S0400000
              tcb =
                  TextComponentBuilder
                      .create(c);
          tcb.AD4(false, 1);
          tcb.ACo(
              Layout.Alignment
                  .ALIGN_CENTER);
          tcb.AD1(msg);
          tcb.ACk(
              R.attr
                  .fds_usage_primary_text,
              15);
          tcb.ACj(16.0f, 11);
          tcb.A1f(
              Edge.HORIZONTAL, 16.0f);
          // A null text component leaves the icon component's text null.
          Component textComp =
              tcb.ACd();
          ((IconComponent)
                  icon_builder
                      .A03)
              .text =
              textComp == null
                  ? null
                  : textComp
                      .A18();
          ((BitSet)
                  icon_builder.A00)
              .set(0);

          // The icon and its 8 dp padding are set only when a drawable exists; the message still
          // shows without it.
          if (icon != null) {
            ((IconComponent)
                    icon_builder
                        .A03)
                .icon = icon;
            ((IconComponent)
                    icon_builder
                        .A03)
                .padding =
                ((ComponentUtils2)
                        icon_builder)
                    .dimensions
                    .dpToPx(8.0f);
          }
          // The count 1 matches the single bit set after the text.
          ComponentUtils2
              .checkArgs(
                  1,
                  (BitSet)
                      icon_builder.A00,
                  (String[])
                      icon_builder
                          .A01);
          noResults.addChild(
              (IconComponent)
                  icon_builder
                      .A03);
          content =
              noResults.component;
        } else {
          // Exact matches go in as matchedTags and the rest as otherTags, together with the
          // keyword.
          results_builder =
              ComponentFactory5.create(c);
          List exact =
              (List) matchPair.first;
          List fuzzy =
              (List) matchPair.second;
          {
            InnerContextBuilder innerCtx =
                new InnerContextBuilder(c);
            TagResultsBuilder resultsBuilder =
                new TagResultsBuilder();
            TagResultsBuilder.init(
                resultsBuilder,
                innerCtx,
                new TagResultsProps());

            ComponentEvent selectEv2 =
                ComponentEventDispatcher
                    .newEventHandler(
                        TagSearchComponent.class,
                        c,
                        139359158,
                        new Object[] {c});
            TagResultsProps rProps =
                resultsBuilder.props;
            rProps.onClick = selectEv2;
            rProps.searchTerm = searchTerm;
            rProps.matchedTags = exact;
            rProps.otherTags = fuzzy;

            results_builder.ACx(
                rProps);
            results_builder
                .AD4(true, 2);
            ((ComponentFactory5)
                    results_builder.A03)
                .fullWidth = true;
            results_builder
                .A0j(1.0f);
            results_builder
                .ACs(
                    scroll);
            content =
                results_builder.ACZ();
          }
        }
      }
    }
    root.addChild(content);
    return root.component;
  }

  /**
   * Seeds an empty keyword, an empty last text and a false edited flag; the empty last text lets
   * the keyword case call equals on it safely.
   */
  @Override
  public void A12(
      ComponentContext2 c) {
    StateHolder2 h0 =
        new StateHolderImpl();
    StateHolder2 h1 =
        new StateHolderImpl();
    StateHolder2 h2 =
        new StateHolderImpl();
    h0.set("");
    h1.set(false);
    h2.set("");
    Object v0 = h0.value;
    if (v0 != null) {
      state.keyword = (String) v0;
    }
    Object v1 = h1.value;
    if (v1 != null) {
      state.textUpdated =
          (Boolean) v1;
    }
    Object v2 = h2.value;
    if (v2 != null) {
      state.searchTerm =
          (String) v2;
    }
  }

  /**
   * Copies all three fields so a new state container keeps the keyword, the last text and the
   * edited flag.
   */
  @Override
  public void A13(
      StateContainer2 src,
      StateContainer2 dst) {
    TagSearchState2 s1 =
        (TagSearchState2) src;
    TagSearchState2 s2 =
        (TagSearchState2) dst;
    s2.textUpdated = s1.textUpdated;
    s2.searchTerm = s1.searchTerm;
    s2.keyword = s1.keyword;
  }

  /**
   * The copy gets its own empty state object, so the two instances never share one.
   */
  @Override
  public Component A18() {
    TagSearchComponent copy =
        (TagSearchComponent)
            super.A18();
    copy.state = new TagSearchState2();
    return copy;
  }

  @Override
  public boolean A15() {
    return true;
  }

  /**
   * Returns the live state object, not a copy.
   */
  @Override
  public StateContainer2 A1B() {
    return state;
  }

  /**
   * Handles events by the ids registered in A10; unknown ids return null with no effect.
   */
  @Override
  public Object AYf(
      ComponentEvent event, Object payload) {
    ComponentInstance inst = event.instance;

    switch (event.id) {
      // Forwards the payload to dispatchEvent with the context stored in the handler's params.
      case -1048037474:
        ComponentEventDispatcher
            .dispatchEvent(
                (ComponentContext2)
                    event.params[0],
                (ComponentEvent2) payload);
        return null;

      case 139359158: // SelectTag
        TagSelection selection =
            (TagSelection) payload;
        TagSearchComponent comp =
            (TagSearchComponent) inst;
        String selectedTag =
            selection.tagName;
        TagSelectionListener selectCb =
            comp.tagSelectionListener;

        // Logs the tag name as tag_type, dispatches a dismiss action, moves focus and then
        // finishes the listener's activity.
        if (selectCb != null) {
          TagSelectionListener self = selectCb;
          FrxEventLogger logger =
              self.activity.loggerHolder
                  .logger;
          FrxEvent ev =
              new FrxEvent(
                  "frx_tag_search_screen");
          ev.putParam(
              "tag_type", selectedTag);
          logger.logEvent(
              "tag_selected_action", ev);
          self.activity.navigator
              .dispatch(
                  new TagSearchDismissAction());
          FocusUtil.focus(
              self.activity);
          self.activity.finish();
        }
        return null;

      // Compares the new text with the last text in state to log first typing and clearing before
      // storing it.
      case 378110312: // KeywordChanged
        TagKeywordUpdate update =
            (TagKeywordUpdate) payload;
        TagSearchComponent searchComp =
            (TagSearchComponent) inst;
        String newText = update.text;
        ComponentContext2 ctx =
            (ComponentContext2)
                event.params[0];
        String currentSearch =
            searchComp.state.searchTerm;
        boolean wasEdited =
            searchComp.state.textUpdated;

        // Looked up through this object's injector, not the event instance's.
        FetcherHelper helper =
            (FetcherHelper)
                ServiceLocator2.getInstance(
                    0, 25623, injector);
        boolean wasEmpty =
            currentSearch.equals("");

        // Logs first typing only once: e.g. "" to "a" logs, and after clearing to "" typing "b"
        // does not, because the edited flag is already true.
        if (wasEmpty
            && !newText.equals("")
            && !wasEdited) {
          FrxEventLogger logger =
              helper.eventLogger;
          FrxEvent ev =
              new FrxEvent(
                  "frx_tag_search_screen");
          logger.logEvent(
              "search_keyword_typed_action",
              ev);
        }
        // Clearing logs the text that was there before, e.g. going from "ab" to "" logs keyword
        // "ab".
        if (!wasEmpty
            && newText.equals("")) {
          FrxEventLogger logger =
              helper.eventLogger;
          FrxEvent ev =
              new FrxEvent(
                  "frx_tag_search_screen");
          ev.putParam(
              "keyword", currentSearch);
          logger.logEvent(
              "tag_search_cleared_action",
              ev);
        }
        // Updates are queued only when the context has a state container; the text-and-flag update
        // goes first, then the keyword.
        if (ctx.stateContainer != null) {
          // Its Boolean then String arguments match the two-argument case of the state's
          // updateState, which sets the edited flag and the last text.
          StateUpdate u2 =
              new StateUpdate(
                  1, true, newText);
          ctx.updateState(
              u2,
              "updateState:FRXTagSearchComponent.lastTextUpdated");
        }
        if (ctx.stateContainer != null) {
          // The single-argument update sets the keyword that A10 reads on the next render.
          StateUpdate u1 =
              new StateUpdate(
                  0, newText);
          ctx.updateState(
              u1,
              "updateState:FRXTagSearchComponent.searchTermUpdated");
        }
        return null;

      // Logs the current keyword, then moves focus and finishes the listener's activity; nothing
      // happens when the listener is null.
      case 1290462333: // OnCancelPress
        TagSearchComponent cancelComp =
            (TagSearchComponent) inst;
        SearchCancelListener cancelCb =
            cancelComp.cancelListener;
        FetcherHelper cancelHelper =
            (FetcherHelper)
                ServiceLocator2.getInstance(
                    0,
                    25623,
                    injector);
        String searchText =
            cancelComp.state.keyword;

        if (cancelCb != null) {
          SearchCancelListener self = cancelCb;
          FrxEventLogger logger =
              cancelHelper.eventLogger;
          FrxEvent ev =
              new FrxEvent(
                  "frx_tag_search_screen");
          ev.putParam(
              "keyword", searchText);
          logger.logEvent(
              "tag_search_canceled_action",
              ev);
          FocusUtil.focus(
              self.activity);
          self.activity.finish();
        }
        return null;

      default:
        return null;
    }
  }
}
