/*
 * Handles the result of the query that finds a video to chain after a live broadcast ends. On
 * success it looks for the first edge that carries a chained video and stores that video's node on
 * the presenter. It then fills the thumbnail, title, subtitle and live status views, and may start
 * the auto-play countdown. Each outcome is logged through EndscreenLogger: no result, success with
 * or without live, or failure. Everything the callback needs comes from the shared
 * EndscreenChainState, which must have its chainFuture set for onSuccess to do anything.
 */
package app.feed;

import android.text.TextUtils;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

import java.util.Iterator;

public final class EndscreenChainFetchCallback extends AbstractFutureCallback {
    public final EndscreenChainState state;

    public EndscreenChainFetchCallback(EndscreenChainState state) {
        this.state = state;
    }

    @Override
    public final void onSuccess(Object result) {
        // The cast only checks the type; result stays an Object, which is why the casts repeat
        // below.
        result = (GraphQLResult)result;
        // A null chainFuture ends the callback silently, without logging.
        if (this.state.chainFuture != null) {
            Iterator iterator;
            GSTModelShape1S0000000 node;

            // Requires a view holder and the full chain of models 1989, 2025 and 2029 with a list
            // at 76. Otherwise the else branch logs a missing result.
            if (this.state.endscreenHelper != null && result != null && ((GraphQLResult)result).result != null && ((GSTModelShape1S0000000)((GraphQLResult)result).result).getModel(1989) != null && ((GSTModelShape1S0000000)((GraphQLResult)result).result).getModel(1989).getModel(2025) != null && ((GSTModelShape1S0000000)((GraphQLResult)result).result).getModel(1989).getModel(2025).getModel(2029) != null && ((GSTModelShape1S0000000)((GraphQLResult)result).result).getModel(1989).getModel(2025).getModel(2029).getModelList(76) != null) {
                iterator = ((GSTModelShape1S0000000)((GraphQLResult)result).result).getModel(1989).getModel(2025).getModel(2029).getModelList(76).iterator();

                GSTModelShape1S0000000 edge;

                // find the first edge that carries a chained video
                do {
                    // Running out of edges before a usable one is found logs
                    // NO_RESULT_FROM_CHAINING_QUERY with no extras.
                    if (!iterator.hasNext()) {
                        ((EndscreenLogger) ServiceLocator2.get(2, 34354, this.state.injectorProvider)).logEvent("NO_RESULT_FROM_CHAINING_QUERY", this.state.storyId, null);
                        return;
                    }

                    // Skips any edge whose model 1040 lacks a non-empty list 27 whose first
                    // element has a model at 925.
                    edge = (GSTModelShape1S0000000)iterator.next();
                } while(edge == null || edge.getModel(1040) == null || edge.getModel(1040).getModelList(27) == null || edge.getModel(1040).getModelList(27).isEmpty() || edge.getModel(1040).getModelList(27).get(0) == null || ((GSTModelShape1S0000000)edge.getModel(1040).getModelList(27).get(0)).getModel(925) == null);

                GSTModelShape1S0000000 edge2;
                EndscreenViewHolder viewHolder = this.state.endscreenHelper;
                node = edge.getModel(1040);

                edge2 = ((GSTModelShape1S0000000)edge.getModel(1040).getModelList(27).get(0)).getModel(925);

                // A chained video with no string at 501 is also reported as a missing result, this
                // time with the presenter's log extras.
                if (node == null || edge2 == null || edge2.getString(501) == null) {
                    ((EndscreenLogger) ServiceLocator2.get(2, 34354, viewHolder.presenter.injectorProvider)).logEvent("NO_RESULT_FROM_CHAINING_QUERY", viewHolder.presenter.storyId, EndscreenPresenter.buildLogExtras(viewHolder.presenter));
                    return;
                }

                // Stored before logging, because the success log reads its string 199 from
                // endscreenNode.
                viewHolder.presenter.endscreenNode = edge2;


                String location;
                EndscreenLogger logger2 = (EndscreenLogger)ServiceLocator2.get(2, 34354, viewHolder.presenter.injectorProvider);
                // The boolean at 100 selects the live variant of the success event, and it also
                // controls the status view below.
                if (edge2.getBoolean(100)) {
                    location = "SUCCESSFUL_CHAINING_QUERY_WITH_LIVE";
                } else {
                    location = "SUCCESSFUL_CHAINING_QUERY_WITHOUT_LIVE";
                }

                logger2.logEvent(location, viewHolder.presenter.storyId, viewHolder.presenter.endscreenNode.getString(199));


                if (viewHolder.presenter.thumbnailView != null && edge2.getModel(708) != null && edge2.getModel(708).getString(500) != null) {
                    // Loaded only when the view exists and the URI string at 708/500 is present.
                    viewHolder.presenter.thumbnailView.setImageURI(UriUtil.parse(edge2.getModel(708).getString(500)), EndscreenPresenter.imageOptions);
                }

                if (viewHolder.presenter.titleView != null) {
                    // The title falls back in order: edge2's own string, then node's 1760/461,
                    // then 1862/461. If none is set, the existing text is left as it is.
                    if (!TextUtils.isEmpty(edge2.getString(283))) {
                        viewHolder.presenter.titleView.setText(edge2.getString(283));
                    } else {
                        if (node.getModel(1760) != null && !TextUtils.isEmpty(node.getModel(1760).getString(461))) {
                            viewHolder.presenter.titleView.setText(node.getModel(1760).getString(461));
                        } else if (node.getModel(1862) != null && !TextUtils.isEmpty(node.getModel(1862).getString(461))) {
                            viewHolder.presenter.titleView.setText(node.getModel(1862).getString(461));
                        }
                    }
                }

                if (viewHolder.presenter.subtitleView != null && edge2.getModel(1219) != null && edge2.getModel(1219).getString(283) != null) {
                    viewHolder.presenter.subtitleView.setText(edge2.getModel(1219).getString(283));
                }

                // For a live video, shows the status view in its small form without the viewer
                // count; 0 is View.VISIBLE.
                if (edge2.getBoolean(100) && viewHolder.presenter.statusView != null) {
                    viewHolder.presenter.statusView.setShowViewerCount(false);
                    viewHolder.presenter.statusView.setVideoPlayerViewSize(PlayerConfig2.SMALL);
                    viewHolder.presenter.statusView.setVisibility(0);
                }

                EndscreenPresenter presenter2;
                // Logs and starts the countdown only if a timer exists and has not started.
                if (viewHolder.presenter.countdownTimer != null && !viewHolder.presenter.countdownStarted) {
                    presenter2 = viewHolder.presenter;
                    String event = "AUTO_START_COUNTDOWN";
                    ScopedProvider2 provider = presenter2.injectorProvider;

                    ((EndscreenLogger) ServiceLocator2.get(2, 34354, provider)).logEvent(event, presenter2.storyId, EndscreenPresenter.buildLogExtras(presenter2));
                    EndscreenPresenter.startCountdown(viewHolder.presenter);
                }

                // Set even when no timer exists, so a later result never auto-starts a countdown.
                viewHolder.presenter.countdownStarted = true;
                return;
            } else {
                ((EndscreenLogger) ServiceLocator2.get(2, 34354, this.state.injectorProvider)).logEvent("NO_RESULT_FROM_CHAINING_QUERY", this.state.storyId, null);
            }
        }

    }

    @Override
    public final void onFailure(Throwable throwable) {
        // Builds the warning tag "FacecastEndscreenChainFetchHelper_graphFailure"; despite its
        // name, this local holds no story id.
        String storyId = new StringBuilder("FacecastEndscreenChainFetchHelper").append("_graphFailure").toString();
        Object[] objArgs = new Object[2];
        // Substitutes "no story id" so the message always has a value to format.
        if (this.state.storyId == null) {
            objArgs[0] = "no story id";
        } else {
            objArgs[0] = this.state.storyId;
        }
        objArgs[1] = throwable;
        Logger2.logWarning(storyId, "Failed to fetch chained videos for %s", objArgs);
        // The failure event is logged only when a view holder exists to supply the presenter's
        // provider and extras.
        if (this.state.endscreenHelper != null) {
            ((EndscreenLogger) ServiceLocator2.get(2, 34354, this.state.endscreenHelper.presenter.injectorProvider)).logEvent("FAILED_CHAINING_QUERY", this.state.endscreenHelper.presenter.storyId, EndscreenPresenter.buildLogExtras(this.state.endscreenHelper.presenter));
        }
    }
}
