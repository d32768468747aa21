/*
 * Receives the outcome of a comment mutation for a pending comment identified by commentId,
 * isReply and parentCommentId. An error or a plain success only removes the pending comment from
 * the adapter. A result replaces the pending comment with an item built from the returned model
 * and logs an event; before that it may fade in a follow callout naming the video's owner and log
 * that the callout was shown.
 */
package app.feed;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.text.SpannableStringBuilder;

import com.facebook.analytics.structuredlogger.base.USLEBaseShape0S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.lasso.R;
import com.facebook.lasso.comments.widget.FollowCallout;

public final class CommentFollowUpCallback implements CommentMutationCallback {
    public final CommentsFragment commentsFragment;
    public final String commentId;
    public final boolean isReply;
    public final String parentCommentId;
    public final String sourceName;

    @Override
    public final void onError(Throwable th) {
        this.commentsFragment.adapter.removePendingComment(this.commentId, this.isReply, this.parentCommentId);
    }

    @Override
    public final void onSuccess() {
        this.commentsFragment.adapter.removePendingComment(this.commentId, this.isReply, this.parentCommentId);
    }

    public CommentFollowUpCallback(CommentsFragment fragment, String str, boolean z, String str2, String str3) {
        this.commentsFragment = fragment;
        this.commentId = str;
        this.isReply = z;
        this.parentCommentId = str2;
        this.sourceName = str3;
    }

    @Override
    public final void onResult(Object obj) {
        GSTModelShape1S0000000 result = (GSTModelShape1S0000000) obj;
        CommentsFragment fragment = this.commentsFragment;
        // The callout is considered only while showFollowCallout is set and the fragment still has
        // a context, since its text is loaded from resources.
        if (fragment.showFollowCallout && fragment.getContext() != null) {
            GSTModelShape1S0000000 videoInfo = this.commentsFragment.videoInfo;
            // Every value read from videoInfo.AHd(275) is checked for null first, and AHt(151)
            // must be false for the callout to be considered.
            if (videoInfo != null && videoInfo.AHd(275) != null && !this.commentsFragment.videoInfo.AHd(275).AHt(151) && this.commentsFragment.videoInfo.AHd(275).AHs(199) != null && this.commentsFragment.videoInfo.AHd(275).AHs(185) != null) {
                // When the value matches the viewer's own user id, ignoring case,
                // showFollowCallout is cleared, so later results skip the callout while it stays
                // false.
                if (this.commentsFragment.videoInfo.AHd(275).AHs(199).equalsIgnoreCase(this.commentsFragment.viewerContextManager.getViewerContext().mUserId)) {
                    this.commentsFragment.showFollowCallout = false;
                } else {
                    // The styled text is built once and cached on the fragment; later results
                    // reuse it as is.
                    if (this.commentsFragment.followCalloutText == null) {
                        String ownerName = this.commentsFragment.videoInfo.AHd(275).AHs(185);
                        String format = this.commentsFragment.getContext().getResources().getString(R.string.kototoro_comments_follow_callout_text, ownerName);
                        // The clickable span runs from the first place the owner's name appears in
                        // the formatted string to the string's end; with "Follow Sam" and name
                        // "Sam" that is 7 to 10. Flag 17 is Spanned.SPAN_INCLUSIVE_EXCLUSIVE.
                        int indexOf = format.indexOf(ownerName);
                        CommentsFragment owner = this.commentsFragment;
                        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(format);
                        owner.followCalloutText = spannableStringBuilder;
                        spannableStringBuilder.setSpan(new FollowClickSpan(owner), indexOf, StringUtil.length(format), 17);
                    }
                    FollowCallout followCallout = this.commentsFragment.followCallout;
                    followCallout.textView.setText(this.commentsFragment.followCalloutText);
                    // Fades the callout from transparent to opaque over 300 ms;
                    // CalloutShowListener receives the animator set's events.
                    ObjectAnimator fadeIn = ObjectAnimator.ofFloat(followCallout, "alpha", 0.0f, 1.0f).setDuration(300L);
                    AnimatorSet animatorSet = new AnimatorSet();
                    animatorSet.play(fadeIn);
                    animatorSet.addListener(new CalloutShowListener(followCallout));
                    animatorSet.start();
                    CommentsLogger commentsLogger = this.commentsFragment.commentsLogger;
                    String str = this.commentsFragment.videoId;
                    AnalyticsEvent5 analyticsEvent = commentsLogger.logger.createEvent("kototoro_comment_follow_upsell_shown");
                    USLEBaseShape0S0000000 event = new USLEBaseShape0S0000000(analyticsEvent);
                    if (event.A0B()) {
                        event.A0G(str, 92);
                        event.A00();
                    }
                }
            }
        }
        // The pending row is replaced only when the result carries AHd(250); otherwise it stays in
        // the adapter after this call.
        if (result.AHd(250) != null) {
            CommentItemBuilder builder = new CommentItemBuilder();
            builder.setModel(result.AHd(250));
            this.commentsFragment.adapter.replacePendingComment(this.commentId, this.isReply, this.parentCommentId, new CommentItem(builder));
        }
        if (result.AHd(250) != null) {
            CommentsLogger commentsLogger2 = this.commentsFragment.commentsLogger;
            String newCommentId = result.AHd(250).AHs(199);
            String str2 = this.commentsFragment.videoId;
            String str3 = this.sourceName;
            boolean z = this.isReply;
            String str4 = this.parentCommentId;
            AnalyticsLogger6 analyticsLogger6 = commentsLogger2.logger;
            // The event carries newCommentId, the video id, the source name, the reply flag and
            // the parent comment id.
            USLEBaseShape0S0000000 event2 = USLEBaseShape0S0000000.A03(analyticsLogger6, 36);
            if (event2.A0B()) {
                event2.A0G(newCommentId, 77);
                event2.A0G(str2, 92);
                event2.A0G(str3, 165);
                event2.A0C(z, 37);
                event2.A0G(str4, 275);
                event2.A00();
            }
        }
    }
}
