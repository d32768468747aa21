/*
 * Fills a page-like call-to-action once its query succeeds: background color, likes text, liked
 * flag, faces row, page image and click listener. It also starts status tracking once per CTA ID.
 * onSuccess does nothing unless the fragment is ready, the result is non-null and the data holds
 * the node read by AHd(1118). onFailure ignores errors, so the views keep whatever they showed.
 * The likers block writes the fragment's own facesView and likesText fields rather than the
 * references passed to the constructor.
 */
package app.feed;

import android.content.res.Resources;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.drawee.fbpipeline.FbDraweeView;
import com.facebook.fbservice.service.ServiceException;
import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.instantarticles.genesis.IAPageLikeCTAFragment;
import com.facebook.lasso.R;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.Executor;

public final class PageLikeCtaBinder extends ServiceCallback {
    public final IAPageLikeCTAFragment fragment;
    public final FbDraweeView facesView;
    public final View button;
    public final View container;
    public final TextView likesText;

    public PageLikeCtaBinder(IAPageLikeCTAFragment fragment, View container, TextView likesText,
                              FbDraweeView facesView, View button) {
        this.fragment = fragment;
        this.container = container;
        this.likesText = likesText;
        this.facesView = facesView;
        this.button = button;
    }

    @Override
    public final void onSuccess(Object response) {
        GraphQLResult result = (GraphQLResult) response;
        if (fragment.isReady() && result != null) {
            Object data = ((GraphQLResult) response).data;
            if (data != null && ((GSTModelShape1S0000000) data).AHd(1118) != null) {
                CtaStatusTracker tracker = (CtaStatusTracker) ServiceLocator2.getService(2, 33731,
                        fragment.serviceProvider);
                GSTModelShape1S0000000 ctaModel = ((GSTModelShape1S0000000)
                        ((GraphQLResult) response).data).AHd(1118);
                String ctaId = ctaModel.AHs(199);
                // Only the first response for a CTA ID stores its status and starts a status
                // fetch; a repeated ID skips both but still binds the views below.
                if (!tracker.statuses.containsKey(ctaId)) {
                    tracker.statuses.put(ctaId, ctaModel.A4R());
                    StatusCallback callback = new StatusCallback(tracker);
                    GraphQLFetcher fetcher = (GraphQLFetcher) tracker.fetcherProvider.get();
                    // The fetch key is the fixed prefix plus the CTA ID; for example, ID 42 gives
                    // InstantArticleCTAStatusTracker/42.
                    String fetchKey = new StringBuilder().append("InstantArticleCTAStatusTracker/")
                            .append(ctaModel.AHs(199)).toString();
                    // The fetcher and the executor are taken from the tracker's providers on each
                    // call, and StatusCallback receives the tracker.
                    fetcher.fetch(fetchKey, ctaModel, callback,
                            (Executor) tracker.executorProvider.get());
                }

                GSTModelShape1S0000000 resultModel = (GSTModelShape1S0000000)
                        ((GraphQLResult) response).data;
                GSTModelShape1S0000000 cta = resultModel.AHd(1118);
                // pageInfo is reached through two nested A01 lookups from the cta node and feeds
                // the likes text, liked flag, faces and image below.
                GSTModelShape1S0000000 pageInfo = (GSTModelShape1S0000000)
                        ((GSTModelShape1S0000000) cta.A01(-1107743118,
                                GSTModelShape1S0000000.class, 1911085703))
                                .A01(3433103, GSTModelShape1S0000000.class, 1848652975);

                // The container background comes from a color string in an object nested in cta,
                // parsed by ColorUtils.parseColor together with -16777216.
                TextAndViewUtil.setBackgroundColor(container,
                        ColorUtils.parseColor(((GSTModelShape1S0000000)
                                cta.A01(476264130, GSTModelShape1S0000000.class, -1991259))
                                .AHs(37), -16777216));
                // This first likes text comes straight from pageInfo; when a faces object exists,
                // the block below sets the fragment's likesText to a composed line.
                likesText.setText(GSTModelShape1S0000000.A3L(pageInfo, 35));
                fragment.liked = GSTModelShape1S0000000.A3h(pageInfo, 14);

                // Without the faces object, the fragment's faces row and the composed likes line
                // are left untouched.
                Object faces = GSTModelShape1S0000000.A29(pageInfo, 9);
                if (faces != null) {
                    IAPageLikeCTAFragment pageFragment = fragment;
                    ImmutableList faceList = GSTModelShape1S0000000.A1b((GraphQLObject) faces, 3);
                    // A non-empty liker list shows the fragment's faces row (0 is View.VISIBLE);
                    // an empty list hides it with 8, which is View.GONE.
                    if (!faceList.isEmpty()) {
                        ArrayList faceModels = new ArrayList(faceList.size());
                        Iterator iterator = faceList.iterator();
                        while (iterator.hasNext()) {
                            Object liker = iterator.next();
                            Object actor = GSTModelShape1S0000000.A29((GraphQLObject) liker, 14);
                            // Likers without an actor are skipped, so faceModels can be shorter
                            // than faceList; for example, three likers with one missing actor give
                            // two faces.
                            if (actor != null) {
                                // The URL is read by repeating the actor lookup on the liker and
                                // then making two more nested reads.
                                String url = GSTModelShape1S0000000.A3L((GraphQLObject)
                                        GSTModelShape1S0000000.A29((GraphQLObject)
                                                GSTModelShape1S0000000.A29((GraphQLObject) liker, 14), 22), 57);
                                faceModels.add(new FaceModel(Uri.parse(url)));
                            }
                        }
                        pageFragment.facesView.setFaces(faceModels);
                        pageFragment.facesView.setVisibility(0);
                    } else {
                        pageFragment.facesView.setVisibility(8);
                    }

                    IAPageLikeCTAFragment likesFragment = fragment;
                    ImmutableList likers = GSTModelShape1S0000000.A1b((GraphQLObject) faces, 3);
                    // likeCount comes from the faces object, while count, which is used only when
                    // no names are shown, comes from a separate pageInfo node.
                    int likeCount = GSTModelShape1S0000000.A0K((GraphQLObject) faces, 1);
                    int count = GSTModelShape1S0000000.A0K((GraphQLObject)
                            GSTModelShape1S0000000.A29(pageInfo, 15), 4);
                    // shown caps the names at the size of the liker list; likeCount 5 with 2
                    // likers gives 2 and the two-name string, and likeCount 0 gives 0.
                    int shown = Math.min(likeCount, likers.size());
                    Resources resources = likesFragment.getContext().getResources();
                    // If likeCount is negative, shown is negative, no branch matches, and the text
                    // is set to this empty string.
                    String likesLine = "";
                    // With no names, count is both the plural selector and the inserted argument,
                    // so count 12 picks the form for 12 and shows 12.
                    if (shown == 0) {
                        likesLine = likesFragment.getContext().getResources().getQuantityString(
                                R.plurals.n_non_friends_like_this_page, count, count);
                    } else {
                        String name0;
                        String name1;
                        if (shown == 1) {
                            int resId = R.string.one_person_likes_this_page;
                            Object[] args = new Object[1];
                            Object actor0 = GSTModelShape1S0000000.A29((GraphQLObject) likers.get(0), 14);
                            // A liker without an actor contributes an empty name.
                            if (actor0 != null) {
                                name0 = GSTModelShape1S0000000.A3L((GraphQLObject) actor0, 36);
                            } else {
                                name0 = "";
                            }
                            args[0] = name0;
                            likesLine = resources.getString(resId, args);
                        } else if (shown == 2) {
                            int resId = R.string.two_people_like_this_page;
                            Object[] args = new Object[2];
                            Object actor0 = GSTModelShape1S0000000.A29((GraphQLObject) likers.get(0), 14);
                            if (actor0 != null) {
                                name0 = GSTModelShape1S0000000.A3L((GraphQLObject) actor0, 36);
                            } else {
                                name0 = "";
                            }
                            args[0] = name0;
                            Object actor1 = GSTModelShape1S0000000.A29((GraphQLObject) likers.get(1), 14);
                            if (actor1 != null) {
                                name1 = GSTModelShape1S0000000.A3L((GraphQLObject) actor1, 36);
                            } else {
                                name1 = "";
                            }
                            args[1] = name1;
                            likesLine = resources.getString(resId, args);
                        } else if (shown > 2) {
                            // For example, likeCount 5 names the first two likers and passes 3 as
                            // the count that picks the plural form.
                            int remaining = likeCount - 2;
                            Object[] args = new Object[3];
                            Object actor0 = GSTModelShape1S0000000.A29((GraphQLObject) likers.get(0), 14);
                            if (actor0 != null) {
                                name0 = GSTModelShape1S0000000.A3L((GraphQLObject) actor0, 36);
                            } else {
                                name0 = "";
                            }
                            args[0] = name0;
                            Object actor1 = GSTModelShape1S0000000.A29((GraphQLObject) likers.get(1), 14);
                            if (actor1 != null) {
                                name1 = GSTModelShape1S0000000.A3L((GraphQLObject) actor1, 36);
                            } else {
                                name1 = "";
                            }
                            args[1] = name1;
                            args[2] = remaining;
                            likesLine = resources.getQuantityString(
                                    R.plurals.n_people_like_this_page, remaining, args);
                        }
                    }
                    likesFragment.likesText.setText(likesLine);
                }

                // When the image URL read from pageInfo is null or empty, the binder's own
                // facesView is hidden. Otherwise the same string is parsed as a URI and loaded
                // with a caller context naming IAPageLikeCTAFragment.
                if (StringUtil.isNullOrEmpty(GSTModelShape1S0000000.A3L((GraphQLObject)
                        GSTModelShape1S0000000.A29(pageInfo, 16), 58))) {
                    facesView.setVisibility(8);
                } else {
                    facesView.setImageURI(
                            Uri.parse(GSTModelShape1S0000000.A3L((GraphQLObject)
                                    GSTModelShape1S0000000.A29(pageInfo, 16), 58)),
                            CallerContext.A04(IAPageLikeCTAFragment.class));
                }

                // The media and page ID are kept on the fragment; the page ID is the same cta
                // field used as the tracker key above.
                fragment.media = (MediaModel) cta.A01(510342868, MediaModel.class, 135214275);
                fragment.pageId = cta.AHs(199);
                // The click listener receives this binder and pageInfo, so it sees the fragment
                // state set above.
                button.setOnClickListener(new PageLikeClickListener(this, pageInfo));
            }
        }
    }

    /**
     * Errors are dropped: no view changes and no retry happen here.
     */
    @Override
    public final void onFailure(ServiceException error) {
    }
}
