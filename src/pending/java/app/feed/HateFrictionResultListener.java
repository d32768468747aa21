/*
 * Shows a hate-friction dialog on a comment after a query succeeds, and logs the outcome.
 * onSuccess needs the nested result models to be present with the boolean flag set and a friction
 * model, a binder with feedback and a dispatcher, and a comment that has not expired and is not in
 * the shared seenComments map. It then builds HateFrictionOnCommentFragment from the holder and
 * binder, shows it, logs that it was shown, and adds the comment id to seenComments so the same id
 * is skipped while it stays there. onFailure only logs a failure event.
 */
package app.feed;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphql.model.GraphQLComment;
import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.graphservice.modelutil.GSTModelShape;
import com.facebook.hatefulfriction.comment.ui.HateFrictionOnCommentFragment;

import java.util.concurrent.TimeUnit;

public final class HateFrictionResultListener implements ResultCallback8 {

    public final CommentPanelHost panel;
    public final CommentFeedbackHolder args;

    public HateFrictionResultListener(CommentPanelHost host, CommentFeedbackHolder holder) {
        this.panel = host;
        this.args = holder;
    }

    @Override
    public final void onSuccess(Object result) {
        GraphQLResult gqlResult = (GraphQLResult) result;
        // A null result, or a missing model at either nested level, ends the callback without
        // logging.
        if (gqlResult == null) return;
        Object model1 = gqlResult.data;
        if (model1 == null || ((GSTModelShape) model1).getChildModel(1116) == null
                || ((GSTModelShape) gqlResult.data).getChildModel(1116).getChildModel(675) == null) {
            return;
        }

        CommentFeedbackHolder h = args;
        GSTModelShape node675 = ((GSTModelShape) gqlResult.data).getChildModel(1116).getChildModel(675);
        GSTModelShape frictionModel = (GSTModelShape) node675.getTypedModel(-1457475294, GSTModelShape.class,
                -1260722425);
        // Both the boolean on the inner model and the typed friction model are needed; the
        // friction model is later given to the fragment.
        if (!node675.getBooleanValue(1382874192) || frictionModel == null) return;

        TopicFeedbackBinder binder = h.environment.binder;
        // The fragment needs the binder's feedback and dispatcher, so without either nothing is
        // shown.
        if (binder.feedback == null || binder.dispatcher == null) return;

        HateFrictionChecker checker = (HateFrictionChecker) ServiceLocator2.getService(2, 41206, binder.provider);

        // Only comments that are recent enough and not yet handled qualify
        GraphQLComment comment = h.comment;
        boolean allow = false;
        if (comment != null && comment.getId() != null) {
            // createdTime is in seconds and is converted to milliseconds: with the clock at
            // 1,000,000 ms and a comment created at 900 s, the age is 100,000 ms and is compared
            // with MAX_AGE_MILLIS.
            long age = checker.clock.now() - TimeUnit.SECONDS.toMillis(comment.getCreatedTime());
            boolean expired;
            if (age >= 0L) {
                expired = age > HateFrictionChecker.MAX_AGE_MILLIS;
            } else {
                // A negative age means a creation time ahead of the clock and is treated as
                // expired.
                expired = true;
            }
            if (!expired) {
                String id = comment.getId();
                // seenComments is static, so a comment shown by one listener is skipped by every
                // other.
                if (HateFrictionChecker.seenComments.get(id) == null) {
                    allow = true;
                }
            }
        }
        if (!allow) return;

        GraphQLComment comment1 = h.comment;
        GraphQLFeedback feedback1 = h.feedback;
        GraphQLFeedback feedback2 = h.secondFeedback;
        TopicFeedbackBinder b2 = h.environment.binder;
        GraphQLFeedback sf = b2.storyFeedback;
        CommentFeedbackDelegate del = b2.dispatcher;

        HateFrictionOnCommentFragment frag = new HateFrictionOnCommentFragment();
        frag.comment = comment1;
        frag.feedback = feedback1;
        frag.secondFeedback = feedback2;
        frag.storyFeedback = sf;
        frag.delegate = del;
        frag.model = frictionModel;
        frag.A1D(h.environment.binder.hostFragment.A0O(), frag.A0R);

        ActionLogger2 actionLogger = (ActionLogger2) ServiceLocator2.getService(3, 41036, h.environment.binder.provider);
        // The shown event is logged after the fragment is shown and before the id is recorded.
        actionLogger.log(Constants.HATE_FRICTION_SHOWN, h.comment);

        // mark comment as seen
        GraphQLComment cmt = h.comment;
        if (cmt != null && cmt.getId() != null) {
            HateFrictionChecker.seenComments.put(cmt.getId(), cmt.getId());
        }
    }

    @Override
    public final void onFailure(Throwable t) {
        CommentFeedbackHolder h = args;
        CommentEnvironment env = h.environment;
        TopicFeedbackBinder b = env.binder;
        // The failure event is logged with the holder's comment, which may be null here since it
        // is not checked.
        Object a2 = ServiceLocator2.getService(3, 41036, b.provider);
        ActionLogger2 logger = (ActionLogger2) a2;
        logger.log(Constants.HATE_FRICTION_FAILED, h.comment);
    }

}
