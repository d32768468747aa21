package app.feed;

import java.util.BitSet;

public final class ResponseComponentBuilder extends ComponentBuilder2 {
	public ResponseComponent output;
	
	public ComponentContext3 response;
	
	public final String[] propNames = new String[]{"response"};
	public final BitSet propsSet = new BitSet(1);
	
	public static void init(
			ResponseComponentBuilder builder,
			ComponentContext3 c,
			ResponseComponent c2) {
		// Base initialization runs before this builder's own fields are assigned.
		builder.initBuilder(c, c2); // call to super
		builder.output = c2;
		builder.response = c;
		// Each init resets the prop bits and marks the required prop as set by this init.
		builder.propsSet.clear();
		builder.propsSet.set(0);
	}
	
	@Override
	public final ComponentBuilder2 withContext(ComponentEvent event) {
		super.withContext(event);
		return this;
	}
	
	@Override
	public final ComponentBuilder2 withKey(
			String key) {
		super.withKey(key);
		return this;
	}
	
	@Override
	public final Section build() {
		// Checks that the single required "response" prop is set before returning the component.
		ComponentBuilder2.checkArgs(1, propsSet, propNames);
		return output;
	}
}
