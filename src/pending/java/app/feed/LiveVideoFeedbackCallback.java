/*
 * Fills the live video context view's bling bar when a feedback query returns. The result is
 * ignored when the view's future A05 is null or cancelled, or when the nested tree at fields 1073
 * then 485 is missing. The feedback tree is converted to a GraphQLFeedback. Gatekeeper checks
 * decide whether reactors are shown and whether the view count is hidden. The bar then receives
 * reactor, comment, share and view counts and is made visible. Failures are only logged with the
 * view's target id.
 */
package app.feed;

import com.facebook.facecast.display.livecontext.LiveVideoContextView;
import com.facebook.feedback.reactions.ui.PillsBlingBarView;
import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.graphservice.interfaces.Tree;
import com.facebook.graphservice.modelutil.GSMBuilderShape0S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.util.concurrent.ListenableFuture;

public final class LiveVideoFeedbackCallback implements ResultCallback8 {
   public final LiveVideoContextView view;

   public LiveVideoFeedbackCallback(LiveVideoContextView view) {
      this.view = view;
   }

   @Override
   public final void onFeedbackLoaded(Object result) {
      GraphQLResultHolder graphQLResult = (GraphQLResult)result;
      ListenableFuture future = this.view.A05;
      // A result that arrives after A05 was cancelled is dropped here instead of overwriting the
      // bar.
      if(future != null && !future.isCancelled() && graphQLResult != null && graphQLResult.result != null) {
         GSTModelShape1S0000000 model = (GSTModelShape1S0000000)graphQLResult.result;
         if(model.AHd(1073) != null && model.AHd(1073).AHd(485) != null) {
            Tree feedbackTree = model.AHd(1073).AHd(485);
            GraphQLFeedback feedback;
            if(feedbackTree == null) {
               feedback = null;
            } else {
               // Valid trees convert directly; otherwise the feedback is rebuilt through a tree builder.
               boolean isTree = feedbackTree instanceof Tree;
               feedback = (GraphQLFeedback)(isTree && feedbackTree.isValid()
                  ? TreeModelConverter.convert(feedbackTree, GraphQLFeedback.class, -1096498488)
                  : ((GSTModelShape1S0000000)(feedbackTree != null && isTree
                     ? (GSMBuilderShape0S0000000)TreeFactoryHolder.getFactory().newTreeBuilder("Feedback", GSMBuilderShape0S0000000.class, 795891356, feedbackTree)
                     : null).getResult(GSTModelShape1S0000000.class, 795891356)).reinterpret(GraphQLFeedback.class, -1096498488));
            }

            boolean reactorsEnabled;
            // Each of the three flags needs the shared gate 284468568919874 plus its own gate.
            // When the shared gate is off, all three are false.
            if(((GatekeeperStore)ServiceLocator2.get(10, 41690, this.view.A04)).isEnabled(284468568919874L)) {
               reactorsEnabled = ((GatekeeperStore)ServiceLocator2.get(10, 41690, this.view.A04)).isEnabled(284468569509706L);
            } else {
               reactorsEnabled = false;
            }

            boolean firstViewsGate;
            if(((GatekeeperStore)ServiceLocator2.get(10, 41690, this.view.A04)).isEnabled(284468568919874L)) {
               firstViewsGate = ((GatekeeperStore)ServiceLocator2.get(10, 41690, this.view.A04)).isEnabled(284468569575243L);
            } else {
               firstViewsGate = false;
            }

            boolean secondViewsGate;
            if(((GatekeeperStore)ServiceLocator2.get(10, 41690, this.view.A04)).isEnabled(284468568919874L)) {
               secondViewsGate = ((GatekeeperStore)ServiceLocator2.get(10, 41690, this.view.A04)).isEnabled(284468569640780L);
            } else {
               secondViewsGate = false;
            }

            LiveVideoContextView contextView = this.view;
            Number viewCount = contextView.A00;
            PillsBlingBarView blingBarView = contextView.A0D;
            boolean hideViewCount;
            // The view count is zeroed only when both view gates pass. For example, firstViewsGate
            // true with secondViewsGate false still shows viewCount.
            if(firstViewsGate && secondViewsGate) {
               hideViewCount = true;
            } else {
               hideViewCount = false;
            }

            // The reactors flag goes into A0M before setReactorsCount runs.
            blingBarView.A0M = reactorsEnabled;
            blingBarView.setReactorsCount(feedback);
            blingBarView.setCommentsCount(ActorNameUtils.getCommentsCount(feedback));
            blingBarView.setSharesCount(ActorNameUtils.getSharesCount(feedback));
            // viewCount is unboxed here, so A00 must hold a value whenever the count is not
            // hidden.
            blingBarView.setViewsCount(!hideViewCount ? viewCount.intValue() : 0);
            blingBarView.setProfileVideoViewsCount(null);
            // 0 is View.VISIBLE.
            this.view.A0D.setVisibility(0);
         }
      }

   }

   @Override
   public final void onFailure(Throwable error) {
      // The tag is the fully qualified LiveVideoContextView name, and A06 is formatted into the
      // message.
      Logger2.error("com.facebook.facecast.display.livecontext.LiveVideoContextView", error, "feedback for blingbar failed with target id - %s", this.view.A06);
   }
}
