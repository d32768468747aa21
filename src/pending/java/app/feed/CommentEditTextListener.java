package app.feed;

import com.facebook.graphql.model.GraphQLPrivacyScope;
import com.facebook.graphql.model.GraphQLTextWithEntities;

/**
 * A listener interface that does stuff when key events of comments happen
 */
public interface CommentEditTextListener {
	/**
	 * Callbacks from the live comment box. onSubmit receives the comment together with the tracer
	 * started at the send click.
	 */
	void onFocused();

	GraphQLPrivacyScope getPrivacyScope();

	boolean canPost();

	void onSubmit(GraphQLTextWithEntities comment, CommentSendTracer tracer);

	void setKeyboardVisibility(int visibility);

	void onCloseRequested();

	void onStickerButtonClicked();
}
