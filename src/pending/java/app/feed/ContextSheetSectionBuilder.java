/*
 * A section builder for a LivingRoomComponent. init binds the context and component and clears the
 * set of marked props, and build refuses to return the component unless all four named props are
 * marked in initializedProps.
 */
package app.feed;

import java.util.BitSet;

public final class ContextSheetSectionBuilder extends ComponentBuilder2{
	public ComponentContext3 componentContext;
    public final BitSet initializedProps;
   public LivingRoomComponent component;
	/**
	 * Bit positions in initializedProps follow this array's order, for example bit 2 is
	 * livingRoomFragment.
	 */
	public final String[] requiredProperties = {"currentlyPlaying", "environment", "livingRoomFragment", "sectionsHelper"};
	{
	 // This initializer sits after the array declaration, so the array is already assigned and the
	 // BitSet is sized for 4.
	 this.initializedProps = new BitSet(this.requiredProperties.length);
	}
	public static void init(ContextSheetSectionBuilder instance, ComponentContext3 componentContext, LivingRoomComponent component) {
        ((ComponentBuilder2) instance).init(componentContext, component);
        instance.component=component;
        instance.componentContext = componentContext;
        // Clearing lets a reused builder start with no props marked, so build validates this use
        // only.
        instance.initializedProps.clear();
    }
	 @Override
	 public final ComponentBuilder2 setKey(ComponentEvent key) {
	        super.setKey(key);
	        return this;
	    }
	@Override
	 public final ComponentBuilder2 setLogTag(String mLogTag)
	{
      super.setLogTag(mLogTag);
       return this;
    }
	@Override
	public final Section build() {
		// Fails unless all 4 bits are set.
		validate(4, this.initializedProps, this.requiredProperties);
        return this.component;
	}
	
	
}
