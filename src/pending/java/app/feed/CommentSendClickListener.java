/*
 * Handles a tap on the send control. It starts a send tracer and turns the typed comment into text
 * with entities. It then clears the box and passes the comment and tracer to the composer
 * listener. Along the way it reads and writes several fields of the shared controller.
 */
package app.feed;

import android.view.View;

import com.facebook.graphql.model.GraphQLTextWithEntities;
import com.facebook.graphql.modelutil.GQLTypeModelBuilder;

public final class CommentSendClickListener implements View.OnClickListener {
	public final LiveEventCommentEditTextController controller;

	public CommentSendClickListener(LiveEventCommentEditTextController controller) {
		this.controller = controller;
	}

	@Override
	public void onClick(View view) {
		CommentSendTracerFactory factory = (CommentSendTracerFactory) ServiceLocator2.getService(7, 17377,
				controller.provider);
		CommentSendTracer tracer = factory.startTracer(CommentSource.LIVE_EVENT_COMMENT);
		// Without a comment box, the tracer only records the invalid state and nothing is
		// submitted.
		if (controller.commentEditText == null) {
			tracer.reportInvalidClientState("LiveEventCommentEditTextController", "No comment box");
		} else {
			GraphQLTextWithEntities textWithEntities;
			if (controller.mentionsEditText != null)
				textWithEntities = controller.mentionsEditText.getTextWithEntities();
			else {
				// The mentions box keeps its entities; otherwise the plain text is wrapped by the
				// builder.
				GQLTypeModelBuilder builder = GraphQLTextWithEntities.newBuilder();
				builder.bindFieldByIndex(controller.commentEditText.getText().toString(), 331);
				textWithEntities = builder.buildTextWithEntities();
			}
			MentionsTextWatcher mentionsTextWatcher = controller.mentionsWatcher;
			controller.commentFlags = mentionsTextWatcher != null
					? mentionsTextWatcher.commentFlags : 0;
			try {
				controller.commentEditText.setText("");
			} catch (NullPointerException e) {
				// Ignored
			}
			controller.starCount = 0;
			CommentEditTextListener composerListener = controller.composerListener;
			if (composerListener != null) {
				composerListener.onSubmit(textWithEntities, tracer);
			}
			// The flags are copied in before the submit and reset to zero after it, so they only
			// hold during onSubmit.
			controller.commentFlags = 0;
		}
	}
}
