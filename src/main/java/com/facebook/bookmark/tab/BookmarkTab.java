package com.facebook.bookmark.tab;

import app.feed.IconName;
import app.feed.TabKind;

import android.os.Parcelable;

import com.facebook.lasso.R;
import com.facebook.navigation.tabbar.state.TabTag;
import com.facebook.redex.PCreatorEBaseShape1S0000000_1;

/**
 * Identification for the Bookmarks tab.
 */
public final class BookmarkTab extends TabTag {

  public static final BookmarkTab INSTANCE = new BookmarkTab();

  /**
   * These two tags are passed to TabTag; their names mark the plain load and the no-animation
   * load.
   */
  private static final String ANALYTIC_TAG = "LoadTab_Bookmark";
  private static final String ANALYTIC_TAG_NO_ANIM = "LoadTab_Bookmark_NoAnim";

  public BookmarkTab() {
    super(
         281710865595635L,
         "fb://bookmarks",
         20,
         R.drawable.fb_ic_more_24,
         false,
         "bookmarks",
         6488077,
         6488076,
         ANALYTIC_TAG,
         ANALYTIC_TAG_NO_ANIM,
         R.string.tab_title_bookmarks,
         R.id.bookmarks_tab);
  }

  /**
   * The creator is built with a fixed shape argument shared through a common creator class.
   */
  public static final Parcelable.Creator CREATOR =
      new PCreatorEBaseShape1S0000000_1(34);

  /**
   * Returns a drawable resource, not a style resource.
   */
  @Override
  public final int getTitleStyle() {
    return R.drawable.fb_ic_tab_more_bold_filled_32;
  }

  @Override
  public final String getTitle() {
    return TabKind.BOOKMARK.getValue();
  }

  @Override
  public final IconName getBadgeInfo() {
    return IconName.TAB_MORE;
  }
}
