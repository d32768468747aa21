/*
 * Holds a CommentsFlyoutSection spec and its context for assembly. initSpec must run first: it
 * attaches both and clears the six-bit setProps mask. The overridden setters return this for
 * chaining. build passes the mask and propertyNames to checkArgs, then returns the same spec
 * instance rather than a copy.
 */
package app.feed;

import java.util.BitSet;

public final class CommentsFlyoutSectionBuilder extends
		ComponentBuilder2 {

	public CommentsFlyoutSection spec;
	public ComponentContext3 componentContext;
	public final String[] propertyNames = { "commentLevel", "commentsTTRCObserverDispatcher", "commentsTtrcCallbacks", "environment", "parentEnvironment", "regularFeedbackProps" };
	/**
	 * Sized to the six names in propertyNames; each bit index lines up with a name at the same
	 * position.
	 */
	public final BitSet setProps = new BitSet(6);

	public static void initSpec(CommentsFlyoutSectionBuilder builder,
		ComponentContext3 componentContext, CommentsFlyoutSection spec) {
		builder.init(componentContext, spec);
		builder.spec = spec;
		builder.componentContext = componentContext;
		builder.setProps.clear();
	}

	@Override 
	public final ComponentBuilder2 setContextSource(ComponentEvent ev) {
		super.setContextSource(ev);
		return this;
	}

	@Override 
	public final ComponentBuilder2 setKey(String key) {
		super.setKey(key);
		return this;
	}

	@Override
	public final Section build() {
		ComponentBuilder2.checkArgs(6, this.setProps, this.propertyNames);
		return this.spec;
	}
}
