/*
 * Litho builder for PlacePickerSuggestionsSection. initialize binds a context and section and
 * clears the prop bits. build checks the four tracked props through checkArgs and then returns the
 * section. The two setters pass values to the base builder and return this for chaining.
 */
package app.feed;

import java.util.BitSet;

public final class PlacePickerSuggestionsSectionBuilder extends ComponentBuilder2 {
	
	public ComponentContext3 componentContext;
	
	public PlacePickerSuggestionsSection section;
	
	/**
	 * Lists the four prop names in alphabetical order, one per bit position in setFlags, for
	 * checkArgs to use.
	 */
	public final String[] propertyNames = new String[] {"isCFA", "onItemClickHandler", "queryModel", "selectedItems" };
	    
	public final BitSet setFlags = new BitSet(4);
	/**
	 * initialize is static, so it reaches the base class initialize through the private
	 * initializeSuper helper, because a static method cannot use super.
	 */
	public static void initialize(PlacePickerSuggestionsSectionBuilder builder, ComponentContext3 context, PlacePickerSuggestionsSection section) {
        builder.initializeSuper(context, section);
        builder.section = section;
        builder.componentContext = context;
        // Clearing the bits lets a builder be reused for a new section without earlier assignments
        // counting as set.
        builder.setFlags.clear();
    }

    /**
     * Both overrides only delegate and return this, so the calls can be chained on this builder.
     */
    @Override
    public final ComponentBuilder2 setOnItemClickHandler(ComponentEvent event) {
        super.setOnItemClickHandler(event);
        return this;
    }

    @Override
    public final ComponentBuilder2 setSectionTag(String tag) {
        super.setSectionTag(tag);
        return this;
    }

    @Override
    public final ListSection build() {
        // The same section object is returned, not a copy, so later changes through this builder
        // still reach it.
        checkArgs(4, setFlags, propertyNames);
        return section;
    }
    
    /**
     * Exists only so the static initialize can reach the superclass initialize.
     */
    private void initializeSuper(ComponentContext3 context, ListSection section) {
        super.initialize(context, section);
    }
}
