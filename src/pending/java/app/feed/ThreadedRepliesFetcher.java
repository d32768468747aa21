/*
 * Starts threaded reply loading for a feedback. After null checks on the feedback and two of its
 * models, it hands the comment list to an executor as a RepliesFetchRunnable.
 */
package app.feed;

import com.facebook.debug.tracer.Tracer;
import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.google.common.collect.ImmutableList;

public final class ThreadedRepliesFetcher {
   public ScopedProvider2 threadRunner;

   public ThreadedRepliesFetcher(InjectorContext injectorContext) {
      threadRunner = new ScopedProvider2(3, injectorContext);
   }

   public final void fetchThreadedReplies(GraphQLFeedback feedback, ImmutableList replyIds, Tracker tracker) {
      Tracer.A02("ThreadedRepliesFetcher.fetchThreadedSubreplies");

      try {
         if(feedback != null) {
            GQLTypeModelWTreeShape1S0000000 feedbackTree = feedback.ADs();
            if(feedbackTree != null) {
               // Returning early here still runs the finally block, which closes the tracer
               // section.
               if(feedback.ADt() == null) {
                  return;
               }

               ImmutableList comments = feedback.ADt().AFM(264);
               // An empty comment list schedules nothing.
               if(!comments.isEmpty()) {
                  ((ActionDispatcher3)ServiceLocator2.get(0, 8229, this.threadRunner)).execute(new RepliesFetchRunnable(this, feedback, comments, replyIds, feedbackTree, tracker));
               }
            }
         }

      } finally {
         Tracer.A01();
      }

   }
}
