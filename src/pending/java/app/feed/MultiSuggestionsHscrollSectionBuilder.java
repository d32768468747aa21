/*
 * Holds a MultiSuggestionsUnitSection while it is configured: initWith binds the section and
 * context and clears the property bits, and build checks the seven names in PROPERTY_NAMES against
 * those bits before returning the same section.
 */
package app.feed;

import java.util.BitSet;

public final class MultiSuggestionsHscrollSectionBuilder extends ComponentBuilder2 {

	public final String[] PROPERTY_NAMES;
	  
	  public ComponentContext3 componentContext;
	  
	  /**
	   * Bit i marks PROPERTY_NAMES[i] as set; initWith clears them all, so each property must be
	   * set again after every initWith.
	   */
	  public final BitSet setProperties = new BitSet(7);
	  
	  public MultiSuggestionsUnitSection component;
	  
	  public MultiSuggestionsHscrollSectionBuilder() {
	    this.PROPERTY_NAMES = new String[] { "actionSource", "environment", "groupsTabDiscoverMultiSuggestionsStoriesUnitGraphQL", "groupsTabUnitCallSite", "loggingData", "sectionIndex", "unitType" };
	  }
	  
	  public static void initWith(MultiSuggestionsHscrollSectionBuilder builder, ComponentContext3 context, MultiSuggestionsUnitSection section) {
	    builder.init(context, section);
	    builder.component = section;
	    builder.componentContext = context;
	    builder.setProperties.clear();
	  }
	  
	  @Override
	  public final ComponentBuilder2 setKey(ComponentEvent eventHandler) {
	    super.setKey(eventHandler);
	    return this;
	  }
	  
	  @Override
	  public final ComponentBuilder2 setRefKey(String key) {
	    super.setRefKey(key);
	    return this;
	  }
	  
	  @Override
	  public final Section build() {
	    ComponentBuilder2.checkRequiredProps(7, this.setProperties, this.PROPERTY_NAMES);
	    return this.component;
	  }
	}
