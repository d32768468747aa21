/*
 * Litho list section that turns the place suggestions nested in a query model into one
 * RecommendationsPlacePickerSection per place. buildComponents walks the model through AHd(1158),
 * AHd(1361) and the AHq(358) list, and gives every child the same click handler, selected items
 * and isCFA value. isEquivalentTo compares the four props, so the framework can skip rebuilding
 * when nothing changed. PlacePickerSuggestionsSectionBuilder creates and checks instances.
 */
package app.feed;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

import java.util.Iterator;
import java.util.List;

public final class PlacePickerSuggestionsSection extends ListSection {
	
	@com.facebook.litho.annotations.Comparable(type = 13)
    public GSTModelShape1S0000000 queryModel;
    
	@com.facebook.litho.annotations.Comparable(type = 3)
    public boolean isCFA;
	
	@com.facebook.litho.annotations.Comparable(type = 5)
    public List selectedItems;
    
	@com.facebook.litho.annotations.Comparable(type = 11)
    public ComponentEvent onItemClickHandler;
	
	public PlacePickerSuggestionsSection() {
        super("RecommendationsPlacePickerSuggestionsSection");
    }
	
	@Override
	public final ComponentLayout2 buildComponents(ComponentContext3 componentContext) {
		GSTModelShape1S0000000 queryModel = this.queryModel;
		ComponentEvent item = this.onItemClickHandler;
		List selectedItems = this.selectedItems;
		boolean isCfa = this.isCFA;
		
		// A null at any level of the chain, or an empty list, yields null instead of an empty
		// layout. Each link is fetched again on every test rather than held in a variable.
		if (queryModel == null || queryModel.AHd(1158) == null || queryModel.AHd(1158).AHd(1361) == null || queryModel.AHd(1158).AHd(1361).AHq(358).isEmpty()) {
			return null;
        } else {
        	// The iteration fetches the list again through the same chain that was just checked.
        	ComponentLayoutBuilder componentLayoutBuilder = ComponentLayout2.builder();
        	Iterator itr = queryModel.AHd(1158).AHd(1361).AHq(358).iterator();
        	
        	while (itr.hasNext()) {
        		GSTModelShape1S0000000 placeModel = (GSTModelShape1S0000000) itr.next();
    			RecommendationsPlacePickerSectionBuilder recommendationsPlacePicker = new RecommendationsPlacePickerSectionBuilder();
    			// Each place gets a fresh builder and section, so no prop set for one child
    			// carries over to the next.
    			RecommendationsPlacePickerSectionBuilder.initialize(recommendationsPlacePicker, componentContext, new RecommendationsPlacePickerSection());
    			recommendationsPlacePicker.section.placeModel = placeModel;
        		// Every prop assignment is followed by setting its bit. Bits 2, 1, 3 and 0 are set
        		// in this order, so all four bits 0 to 3 are set before checkArgs runs.
        		recommendationsPlacePicker.setFlags.set(2);
        		// The child key is "place_picker_suggestions_" followed by the value read through
        		// AHd(1643).AHs(461). Places with the same value there get the same key.
        		recommendationsPlacePicker.setKey(new StringBuilder("place_picker_suggestions_").append(placeModel.AHd(1643).AHs(461)).toString());
        		recommendationsPlacePicker.section.dataRef = item;
        		recommendationsPlacePicker.setFlags.set(1);
        		recommendationsPlacePicker.section.places = selectedItems;
        		recommendationsPlacePicker.setFlags.set(3);
        		recommendationsPlacePicker.section.showAll = isCfa;
        		recommendationsPlacePicker.setFlags.set(0);
        		// checkArgs is given 4 with the bitset and the builder's property names, after all
        		// four props have been assigned.
        		ComponentBuilder2.checkArgs(4, recommendationsPlacePicker.setFlags, recommendationsPlacePicker.propertyNames);
        		componentLayoutBuilder.add(recommendationsPlacePicker.section);
    		} 
        	// Children keep the order of the model list.
        	return componentLayoutBuilder.result;
		}
	}
	
	@Override
    public final boolean isEquivalentTo(ListSection other) {
        if (this == other) {
            return true;
        } else if (other != null && getClass() == other.getClass()) {
        	PlacePickerSuggestionsSection placePickerSuggestions = (PlacePickerSuggestionsSection) other;
            // The cheapest comparison runs first, so a differing isCFA returns false without
            // touching the other props.
            if (isCFA != placePickerSuggestions.isCFA) {
                return false;
            } else {
            	if (onItemClickHandler != null) {
                    if (!onItemClickHandler.isEquivalentTo(placePickerSuggestions.onItemClickHandler)) {
                        return false;
                    }
                } else if (placePickerSuggestions.onItemClickHandler != null) {
                    return false;
                }
                if (queryModel != null) {
                    if (!queryModel.equals(placePickerSuggestions.queryModel)) {
                        return false;
                    }
                } else if (placePickerSuggestions.queryModel != null) {
                    return false;
                }
                // Selected items are compared last, so their result decides the outcome once the
                // other props match. For example, two equal lists give true, and a null list
                // against a non-empty one gives false.
                if (selectedItems != null) {
                    if (!selectedItems.equals(placePickerSuggestions.selectedItems)) {
                        return false;
                    }
                    return true;
                } else {
                    return placePickerSuggestions.selectedItems == null;
                }
            }
        } else {
            return false;
        }
    }
	
	@Override
    public final boolean isEquivalent(Object obj) {
        // A null argument casts fine and leads to false. An argument that is not a ListSection
        // throws ClassCastException.
        return isEquivalentTo((ListSection) obj);
    }
}
