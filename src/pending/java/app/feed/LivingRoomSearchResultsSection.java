/*
 * Section that shows living room search results. For a non-empty search term it builds a single
 * VideoListSection keyed by the term and wires in a search action, curation context, dialog id,
 * living room model and environment. A term search action is used only when the living room model
 * yields the needed nested value; otherwise an empty search action is set. isEquivalentTo compares
 * all five props by equals.
 */
package app.feed;

import android.content.Context;
import android.text.TextUtils;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class LivingRoomSearchResultsSection extends Section {

  public LivingRoomSearchResultsSection(final Context context3) {
    super("LivingRoomSearchResultsSection");
    InjectorContext serviceLocator = ServiceLocator2.get(context3);
    this.provider = new ScopedProvider2(1, serviceLocator);
  }

  @Override
  public final ComponentLayout2 onCreateLayout(final ComponentContext3 componentContext1) {
    final String searchTerm = this.searchTerm;
    final String videoDialogId = this.videoDialogId;
    final Object livingRoom = this.livingRoom;
    final LivingRoomEnvironment environment = this.environment;
    final SearchFunctionProvider searchFunction = this.searchFunction;

    // A null or empty term returns no layout at all, so no list section is built.
    if (TextUtils.isEmpty(searchTerm)) {
      return (ComponentLayout2)null;
    }

    final ComponentLayoutBuilder childrenBuilder = ComponentLayout2.create();

    final VideoListSection videoListSection;

    if (TextUtils.isEmpty(searchTerm)) {
      videoListSection = null;
    } else {
      final ComponentContext3 context2 = componentContext1;
      final VideoListSectionBuilder videoListSectionBuilder = new VideoListSectionBuilder();
      // The list section gets its own instance built from this context's Android context.
      VideoListSectionBuilder.initBuilder(videoListSectionBuilder, context2, new VideoListSection(componentContext1.androidContext));
      // The connection key prefixes the term with "search_", so the term "cats" gives
      // "search_cats"; the bare term is also the curation tag.
      videoListSectionBuilder.section.connectionKey = "search_" + searchTerm;
      videoListSectionBuilder.propsSet.set(1);
      videoListSectionBuilder.section.curationTag = searchTerm;
      videoListSectionBuilder.section.sectionKey = 0 * 60L;
      // Falls back to EmptySearchAction when there is no living room, the term is empty, or either
      // nested model lookup returns null. Only a fully resolved value reaches TermSearchAction.
      if (livingRoom == null || StringUtil.isNullOrEmpty(searchTerm)
          || (GSTModelShape1S0000000.A1O((ModelValue)livingRoom, 12) == null
          || GSTModelShape1S0000000.A1O((ModelValue)livingRoom, 12).AHs(199) == null))
      {
        videoListSectionBuilder.section.connectionConfig = new EmptySearchAction();
      } else {
        videoListSectionBuilder.section.connectionConfig = new TermSearchAction(GSTModelShape1S0000000.A1O((ModelValue)livingRoom, 12).AHs(199), searchTerm);
      }
      // Bits 1, 0, 2, 4 and 3 are set in turn as props are filled, covering every index checkArgs
      // is given below.
      videoListSectionBuilder.propsSet.set(0);

      videoListSectionBuilder.section.curationContext = CurationContext.SEARCH;
      videoListSectionBuilder.propsSet.set(2);

      videoListSectionBuilder.section.videoDialogId = videoDialogId;

      videoListSectionBuilder.propsSet.set(4);
      videoListSectionBuilder.section.extraData = livingRoom;
      // The loading state is a SearchEnvironmentProvider built from the search function and the
      // term.
      videoListSectionBuilder.section.loadingState = new SearchEnvironmentProvider(searchFunction, searchTerm);
      videoListSectionBuilder.section.resources = environment;
      videoListSectionBuilder.propsSet.set(3);
      ComponentBuilder2.checkArgs(5, videoListSectionBuilder.propsSet, videoListSectionBuilder.propNames);
      videoListSection = videoListSectionBuilder.section;
    }

    // The list section added here always comes from the non-empty-term branch, because an empty
    // term returned earlier.
    childrenBuilder.add(videoListSection);
    return childrenBuilder.layout;
  }

  public ScopedProvider2 provider;

  @com.facebook.litho.annotations.Comparable(type = 13)
  public LivingRoomEnvironment environment;

  @com.facebook.litho.annotations.Comparable(type = 13)
  public Object livingRoom;

  @com.facebook.litho.annotations.Comparable(type = 13)
  public SearchFunctionProvider searchFunction;

  @com.facebook.litho.annotations.Comparable(type = 13)
  public String searchTerm;

  @com.facebook.litho.annotations.Comparable(type = 13)
  public String videoDialogId;

  /**
   * Null-safe field-by-field equality: two nulls match, a null against a non-null differs, and
   * otherwise equals decides. The first mismatch returns false, and a null or different-class
   * other is never equivalent.
   */
  @Override
  public final boolean isEquivalentTo(Section other) {
    if (this == other) {
      return true;
    } else {
      if (other != null && this.getClass() == other.getClass()) {
        LivingRoomSearchResultsSection o = (LivingRoomSearchResultsSection)other;
        if (this.environment != null) {
          if (!this.environment.equals(o.environment)) {
            return false;
          }
        } else if (o.environment != null) {
          return false;
        }
        if (this.livingRoom != null) {
          if (!this.livingRoom.equals(o.livingRoom)) {
            return false;
          }
        } else if (o.livingRoom != null) {
          return false;
        }
        if (this.searchFunction != null) {
          if (!this.searchFunction.equals(o.searchFunction)) {
            return false;
          }
        } else if (o.searchFunction != null) {
          return false;
        }
        if (this.searchTerm != null) {
          if (!this.searchTerm.equals(o.searchTerm)) {
            return false;
          }
        } else if (o.searchTerm != null) {
          return false;
        }
        if (this.videoDialogId != null) {
          if (!this.videoDialogId.equals(o.videoDialogId)) {
            return false;
          }
        } else if (o.videoDialogId != null) {
          return false;
        }
        return true;
      } else {
        return false;
      }
    }
  }

  @Override
  public final boolean isEquivalentToObject(final Object other) {
    // An object that is not a Section fails the cast with ClassCastException, while null passes
    // the cast and yields false.
    return this.isEquivalentTo((Section)other);
  }
}
