/*
 * Handles the result of fetching pages for the page selector fragment. On success it hides the
 * progress view and fills the adapter with only the pages that allow content creation, while an
 * empty result shows a toast and closes the activity. On error it stops the progress view and
 * shows the error view; on cancellation it only clears the fragment's pending fetch.
 */
package app.feed;

import android.content.Context;
import android.view.View;

import com.facebook.fbservice.service.OperationResult;
import com.facebook.fbservice.service.ServiceException;
import com.facebook.ipc.pages.PageInfo;
import com.facebook.lasso.R;
import com.facebook.pages.adminedpages.protocol.FetchAllPagesResult;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;

public final class PagesFetchCallback extends BaseOperationCallback {
  public final PageSelectorFragment pagesFragment;

  public PagesFetchCallback(PageSelectorFragment pagesFragment) {
    this.pagesFragment = pagesFragment;
  }

  @Override
  public final void onSuccess(Object obj) {
    FetchAllPagesResult result = (FetchAllPagesResult)(((OperationResult)obj).getResult());

    pagesFragment.progressView.setLoading(false);
    pagesFragment.progressView.setVisibility(8);
    if (!result.pages.isEmpty()) {
      List<PageInfo> list = result.pages;
      PageListAdapter adapter = pagesFragment.adapter;
      ArrayList<PageInfo> synchronizedList = new ArrayList<>();
      for (PageInfo pageInfo : list) {
        // Builds the permission set from the raw permission on first use and stores it back on the
        // page.
        if (pageInfo.permissionSet == null) {
          pageInfo.permissionSet = new PagePermissionSet(pageInfo.permission);
        }
        // Pages lacking CREATE_CONTENT are dropped; if every page is dropped the adapter gets an
        // empty list and the activity stays open.
        if (pageInfo.permissionSet.bits.get(PagePermission.CREATE_CONTENT.getBit())) {
          synchronizedList.add(pageInfo);
        }
      }

      adapter.pages = synchronizedList;
      adapter.notifyDataSetChanged();
    } else {
      Context applicationContext = pagesFragment.getHostActivity().getApplicationContext();
      Toaster2.show(
          applicationContext,
          applicationContext.getString(R.string.pages_no_search_results),
          17,
          new Throwable().getStackTrace()[2].getClassName());
      pagesFragment.getHostActivity().finish();
    }
  }

  @Override
  public final void onError(ServiceException cause) {
    this.pagesFragment.progressView.setVisibility(8);
    this.pagesFragment.progressView.setLoading(false);
    if (this.pagesFragment.errorView.getVisibility() != View.VISIBLE) {
      this.pagesFragment.errorView.setVisibility(View.VISIBLE);
    }
  }

  @Override
  public final void onCancellation(CancellationException cancellationException) {
    pagesFragment.fetchFuture = null;
  }
}
