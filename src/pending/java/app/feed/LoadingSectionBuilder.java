/*
 * A section builder with one required prop, numVideos: init binds the context and section and
 * clears the marked bits, and build validates that bit 0 is set before returning the section.
 */
package app.feed;

import java.util.BitSet;

public final class LoadingSectionBuilder extends ComponentBuilder2{
	public ComponentContext3 componentContext;
    public final BitSet initializedProps;
    public LoadingSection section;
	public final String[] requiredProperties = {"numVideos"};
	{
	 // Declared after the array, so the BitSet is sized from its length of 1.
	 this.initializedProps = new BitSet(this.requiredProperties.length);
	}
	public static void init(LoadingSectionBuilder instance, ComponentContext3 componentContext, LoadingSection section) {
        ((ComponentBuilder2) instance).init(componentContext, section);
        instance.section=section;
        instance.componentContext = componentContext;
        // Resets marked props so a reused builder cannot pass validation from an earlier use.
        instance.initializedProps.clear();
    }
	
	 @Override
	 public final ComponentBuilder2 setKey(ComponentEvent key) {
	        super.setKey(key);
	        return this;
	    }
	@Override
    public final ComponentBuilder2 setLogTag(String logTag)
	{
       super.setLogTag(logTag);
       return this;
    }

	@Override
	public final Section build() {
		validate(1, this.initializedProps, this.requiredProperties);
        return this.section;
	}
	
	
}
