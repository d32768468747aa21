/*
 * Binds a LikeModel to a PageLikesView, showing a page's avatar, name, a like sentence built from
 * friends' names and counts, a row of friend faces, and a like button. The liked flag lives both
 * in userLikes and in the model's state bundle under "user_likes". bind reads the flag from the
 * bundle, and toggleLike flips it in both places, so a rebind shows the toggled value. lastModel
 * holds the model from the latest bind so that toggleLike can write back to it.
 */
package app.feed;

import android.content.res.Resources;
import android.net.Uri;
import android.view.View;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.lasso.R;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;

public final class PageLikesPresenter extends BaseViewBinder implements ContextAware {
  public BitmapLoader imageLoader;

  public LazyProvider2 likesProvider;
  public LazyProvider2 friendsProvider;

  public LazyProvider2 pagesProvider;
  public LikeModel lastModel;

  public boolean userLikes;

  public AdEventTracker stringConfig;

  public PageLikesPresenter(PageLikesView view) {
    super(view);
    InjectorContext cg = ServiceLocator2.get(this.view.getContext());
    this.imageLoader = BitmapLoader.create(cg);
    this.likesProvider = ProviderFactory.lazy(8893, cg);
    this.friendsProvider = ProviderFactory.lazy(33763,
        cg);
    this.pagesProvider = ProviderFactory.lazy(33731, cg);
    this.stringConfig = AdEventTracker.create(cg);
  }

  /**
   * Flips the liked flag, records it in the last bound model's state when there is one, and
   * redraws the button; before any bind, lastModel is null and only the field and the view change.
   */
  public static void toggleLike(PageLikesPresenter presenter) {
    boolean afterStr = !presenter.userLikes;
    presenter.userLikes = afterStr;
    LikeModel model = presenter.lastModel;
    if (model != null)
      model.getState().putBoolean("user_likes", afterStr);
    ((PageLikesView) presenter.view).setLiked(presenter.userLikes);
  }

  @Override
  public final void bind(BaseListener model) {
    LikeModel displayModel = (LikeModel) model;
    // Stored before the early return, so toggleLike can still write to this model when its page
    // node is missing.
    this.lastModel = displayModel;
    ((PageLikesView) this.view).onStateSaved(displayModel.getState());
    PageLikesView v = null;
    // With no page node only saved state is applied, so no name, likes text, faces or click
    // listener is bound.
    if (displayModel.getModel() == null || displayModel.getModel().AHr(103) == null) {
      return;
    }
    ModelValue pageNode = (ModelValue) displayModel.getModel().AHr(103);
    PageLikesView pageView = (PageLikesView) this.view;
    String placementToken = displayModel.getName();
    String accentColor = this.stringConfig.accentColor;
    pageView.pageName = placementToken;
    pageView.pageLabel = accentColor;
    if (GSTModelShape1S0000000.A29(pageNode, 18) != null) {
      v = (PageLikesView) this.view;
      String pIcNode = GSTModelShape1S0000000.A3L(
          (ModelValue) GSTModelShape1S0000000.A29((ModelValue) GSTModelShape1S0000000.A29(
              pageNode, 18), 10), 59);
      // An empty avatar URI hides the avatar, while a missing A29(pageNode, 18) node leaves the
      // avatar untouched.
      if (StringUtil.isEmpty(pIcNode))
        v.avatarView.setVisibility(View.GONE);
      else
        v.avatarView.setImageURI(Uri.parse(pIcNode), PageLikesView.callerContext);
    }
    PageLikesView view = (PageLikesView) this.view;
    String nodeName = GSTModelShape1S0000000.A3L(pageNode, 35);
    if (!StringUtil.isEmpty(nodeName))
      view.nameView.setText(nodeName);
    view = (PageLikesView) this.view;
    ImmutableList immutableList = GSTModelShape1S0000000.A1b(
        (ModelValue) GSTModelShape1S0000000.A29(pageNode, 9), 3);
    int friendCount = GSTModelShape1S0000000.A0K(
        (ModelValue) GSTModelShape1S0000000.A29(pageNode, 9), 1);
    int likeCount = GSTModelShape1S0000000.A0K(
        (ModelValue) GSTModelShape1S0000000.A29(pageNode, 15), 4);
    // Shown names are capped by both the friend count and the list size, which keeps get(0) and
    // get(1) in range. For example, a count of 5 with 3 entries gives 3: two names plus "3 others".
    int minCount = Math.min(friendCount, immutableList.size());
    // A count of 0 falls back to the plural count of all likes, 1 and 2 name those friends, and
    // above 2 it names two and counts the rest as friendCount - 2; a negative count yields an
    // empty string.
    Resources res = view.getContext().getResources();
    view.likesText.setText(
        minCount == 0 ? view.getContext().getResources().getQuantityString(R.plurals.n_non_friends_like_this_page, likeCount, Integer.valueOf(likeCount))
            : minCount == 1 ? res.getString(R.string.one_person_likes_this_page, GSTModelShape1S0000000.A3L(
            (ModelValue) GSTModelShape1S0000000.A29((ModelValue) immutableList.get(0), 14), 36))
            : minCount == 2 ? res.getString(R.string.two_people_like_this_page, GSTModelShape1S0000000.A3L(
            (ModelValue) GSTModelShape1S0000000.A29((ModelValue) immutableList.get(0), 14), 36), GSTModelShape1S0000000.A3L(
            (ModelValue) GSTModelShape1S0000000.A29((ModelValue) immutableList.get(1), 14), 36))
            : minCount > 2 ? res.getQuantityString(R.plurals.n_people_like_this_page, friendCount - 2, GSTModelShape1S0000000.A3L(
            (ModelValue) GSTModelShape1S0000000.A29((ModelValue) immutableList.get(0), 14), 36), GSTModelShape1S0000000.A3L((ModelValue) GSTModelShape1S0000000.A29(
            (ModelValue) immutableList.get(1), 14), 36), Integer.valueOf(friendCount - 2))
            : "");
    view = (PageLikesView) this.view;
    ImmutableList immutableList2 = GSTModelShape1S0000000.A1b((ModelValue) GSTModelShape1S0000000.A29(
        pageNode, 9), 3);
    GSTModelShape1S0000000.A0K((ModelValue) GSTModelShape1S0000000.A29(pageNode, 9), 1);
    GSTModelShape1S0000000.A0K((ModelValue) GSTModelShape1S0000000.A29(pageNode, 15), 4);
    // One face per list entry, each built from a URI read through two nested A29 lookups; an empty
    // list hides the row instead.
    ArrayList arrayList = new ArrayList(immutableList2.size());
    if (immutableList2.size() <= 0) {
      view.friendFaces.setVisibility(View.GONE);
    } else {
      for (Object next : immutableList2) {
        arrayList.add(new FaceModel(Uri.parse(GSTModelShape1S0000000.A3L((ModelValue) GSTModelShape1S0000000
            .A29((ModelValue) GSTModelShape1S0000000.A29((ModelValue) next, 14), 22), 57))));
      }
      view.friendFaces.setFaces(arrayList);
      view.friendFaces.setVisibility(View.VISIBLE);
    }
    // Defaults to not liked when the state bundle has no "user_likes" entry, as on a first bind.
    this.userLikes = displayModel.getState().getBoolean("user_likes", false);
    ((PageLikesView) this.view).setLiked(this.userLikes);
    ((PageLikesView) this.view).likeButton.setOnClickListener(
        new LikeClickListener(this, pageNode, displayModel));
    ((PageLikesView) this.view).bindData(displayModel.getBindData());
  }
}
