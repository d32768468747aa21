/*
 * Page listener that refreshes the pager adapter on each scroll callback and, on selection, stores
 * the index on the host before updating its pager state.
 */
package app.feed;

public final class PageChangeListener2 extends PageChangeListener {
  public final PagerHost pagerHost;

  public PageChangeListener2(PagerHost pagerHost) {
    this.pagerHost = pagerHost;
  }

  @Override
  public final void onPageScrolled(int i, float f, int i2) {
    PagerAdapterBase3.refreshState(pagerHost.pagerAdapter);
  }

  @Override
  public final void onPageSelected(int i) {
    pagerHost.selectedPage = i;
    ((PagerState) pagerHost.pagerState).updateState(i, 2);
  }

  @Override
  public final void onPageScrollStateChanged(int i) {}
}
