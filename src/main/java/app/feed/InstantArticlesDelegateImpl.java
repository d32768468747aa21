package app.feed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.instantarticles.view.ShareBar;
import com.facebook.lasso.R;

/**
 * The controller of a standalone instant article: its views, the share bar and swipe-to-dismiss
 * frame around the document, are made in the fragment's context so they share its scope.
 */
public final class InstantArticlesDelegateImpl extends RichDocumentController {
  public ScopedProvider2 scopedProvider;

  /** The id of the article that shares and logged events name. */
  public static String getGlobalIaShareActorId(Bundle args) {
    return args == null ? null : args.getString("extra_instant_articles_id");
  }

  @Override
  public int getLayoutId() {
    return R.layout.instant_article_fragment;
  }

  @Override
  public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    scopedProvider = new ScopedProvider2(9, ServiceLocator2.get(getContext()));
    View view = super.createView(inflater.cloneInContext(getContext()), container, savedInstanceState);
    ShareBar shareBar = view.findViewById(R.id.share_bar);
    shareBar.setupViews();
    return view;
  }
}
