/*
 * Root section that lists place picker search results. onCreateLayout stacks a loading row, a
 * no-results row and a data loader section running PlacePickerSearchResultsQuery. The loader's
 * handler (1935729872) turns a loaded result into a pagination section wired to three more
 * handlers in onEvent: 939748803 with a minus sign updates the loading and empty flags, 239392008
 * renders each result, and 947264300 compares two items. The isEmpty and isLoading flags live in
 * PlacePickerSearchResultsState; initState starts them false, copyState copies them, and
 * isSameComponent compares them.
 */
package app.feed;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.facebook.graphservice.modelutil.GSTModelShape0S0100000;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape3_0S0400000;

import java.util.BitSet;
import java.util.Iterator;
import java.util.List;

public final class PlacePickerSearchResultsSection extends Component2
{
	public PlacePickerSearchResultsSection(Context context) {
		super("RecommendationsPlacePickerSearchResultsRootSection");
		this.injectorProvider = new ScopedProvider2(2, ServiceLocator2.get(context));
		// The state object exists from construction, so getStateContainer never returns null;
		// makeShallowCopy may later replace it.
		this.state = new PlacePickerSearchResultsState();
	}

	@Override
	public final ComponentLayout2 onCreateLayout(ComponentContext3 c) {
		PlacePickerSearchResultsState state = this.state;
		boolean isEmpty = state.isEmpty;
		boolean isLoading = state.isLoading;
		String queryText = this.queryText;
		String commentId = this.commentId;
		String placeListId = this.placeListId;
		ScopedProvider2 this_injectorProvider = this.injectorProvider;
		// This MutationHelper is handed to the query built further down.
		MutationHelper commentCommonConfig = (MutationHelper)ServiceLocator2.getService(1, 0x407a, this_injectorProvider);
		DrawableFactory drawableFactory = (DrawableFactory)ServiceLocator2.getService(0, 0x2150, this_injectorProvider);
		ComponentLayoutBuilder builder_ComponentLayoutBuilder = ComponentLayout2.create();
		{
			RowBuilder section_SectionBuilder = null;
			// The loading row holds an EmptyStateComponent. The no-results row below requires
			// !isLoading, so the two rows never show together.
			if(isLoading) {
				RowBuilder builder_RowBuilder = RowBuilderFactory.create(c);
				EmptyStateComponentBuilder builder_EmptyStateComponentBuilder = EmptyStateComponent.create(c);
				builder_RowBuilder.setChild((EmptyStateComponent)builder_EmptyStateComponentBuilder.mComponent);
				section_SectionBuilder = builder_RowBuilder;
			}
			builder_ComponentLayoutBuilder.section(section_SectionBuilder);
		}
		{
			RowBuilder section_SectionBuilder2 = null;
			// For example, isEmpty true with isLoading true gives only the loading row, and
			// isEmpty true with isLoading false gives only the no-results row.
			if(isEmpty && !isLoading) {
				RowBuilder builder_RowBuilder2 = RowBuilderFactory.create(c);
				builder_RowBuilder2.setKey("KEY-NO-RESULTS");
				ComponentBuilderCBuilderShape3_0S0400000 builder_ComponentBuilderCBuilderShape3_0S04000002 = new ComponentBuilderCBuilderShape3_0S0400000(323);
				PlacePickerNoResultsComponent placePickerNoResultsComponent = new PlacePickerNoResultsComponent();
				ComponentBuilderCBuilderShape3_0S0400000.A5E(builder_ComponentBuilderCBuilderShape3_0S04000002, c, placePickerNoResultsComponent);
				((PlacePickerNoResultsComponent)builder_ComponentBuilderCBuilderShape3_0S04000002.A03).text = ((ComponentUtils2)builder_ComponentBuilderCBuilderShape3_0S04000002).mContext.getString(R.string.social_search_place_picker_no_results);
				((BitSet)builder_ComponentBuilderCBuilderShape3_0S04000002.A00).set(1);
				// The icon is tinted with the tertiary text colour. Bits 1 and 0 mark the text and
				// icon props as set, and checkArgs with a count of 2 checks them against the
				// builder's bitset.
				Drawable drawable = drawableFactory.getDrawable(R.drawable.null_state_glyphs_pin_local_business_112, ColorResolver3.resolve(c.mAndroidContext, ColorUsage.TERTIARY_TEXT_FIX_ME));
				((PlacePickerNoResultsComponent)builder_ComponentBuilderCBuilderShape3_0S04000002.A03).icon = drawable;
				((BitSet)builder_ComponentBuilderCBuilderShape3_0S04000002.A00).set(0);
				ComponentUtils2.checkArgs(2, ((BitSet)builder_ComponentBuilderCBuilderShape3_0S04000002.A00), ((String[])builder_ComponentBuilderCBuilderShape3_0S04000002.A01));
				builder_RowBuilder2.setChild((PlacePickerNoResultsComponent)builder_ComponentBuilderCBuilderShape3_0S04000002.A03);
				section_SectionBuilder2 = builder_RowBuilder2;
			}
			builder_ComponentLayoutBuilder.section(section_SectionBuilder2);
		}
		// The data loader section is added whatever the state, so the query keeps running while
		// either placeholder row shows.
		ComponentTreeBuilder2 treeBuilder = DataLoaderSection.create(c);
		// This id must match the case in onEvent that builds the pagination section from the
		// loaded result.
		treeBuilder.setLoadHandler(ComponentHelper2.getOrCreateHandler(c, 1935729872, new Object[]{c}));
		PlacePickerSearchResultsQuery placePickerSearchResultsQuery = new PlacePickerSearchResultsQuery(placeListId, commentId, queryText, commentCommonConfig);
		treeBuilder.setQueryProvider(placePickerSearchResultsQuery);
		builder_ComponentLayoutBuilder.addSection(treeBuilder.build());
		return builder_ComponentLayoutBuilder.layout;
	}

	@Override
	public final StateContainer2 getStateContainer() {
		return this.state;
	}

	@Override
	public final void copyState(StateContainer2 delegate, StateContainer2 cloned) {
		// Only the two flags make up the state, and both are copied.
		PlacePickerSearchResultsState state = (PlacePickerSearchResultsState)delegate;
		PlacePickerSearchResultsState clonedState = (PlacePickerSearchResultsState)cloned;
		clonedState.isEmpty = state.isEmpty;
		clonedState.isLoading = state.isLoading;
	}

	@Override
	public final void initState(ComponentContext3 c) {
		// Both flags start false, so the first layout shows neither the loading row nor the
		// no-results row.
		StateHolder stateHolderImpl = new StateHolderImpl();
		StateHolder stateHolderImpl2 = new StateHolderImpl();
		Boolean bl = false;
		stateHolderImpl.setValue(bl);
		stateHolderImpl2.setValue(bl);
		this.state.isEmpty = ((Boolean)(stateHolderImpl.mValue)).booleanValue();
		this.state.isLoading = ((Boolean)(stateHolderImpl2.mValue)).booleanValue();
	}

	@Override
	public final Component2 makeShallowCopy(boolean optimize) {
		PlacePickerSearchResultsSection component = (PlacePickerSearchResultsSection)super.makeShallowCopy(optimize);
		// Without optimize, the copy gets a fresh state container instead of sharing the
		// original's; the flag values are not carried over here.
		if(!optimize) {
			component.state = new PlacePickerSearchResultsState();
		}
		return component;
	}

	@Override
	public final Object onEvent(ComponentEvent e, Object eventState) {
		switch(e.mId) {
		case -939748803:{
			Object[] params = e.mParams;
			ComponentContext3 componentContext = (ComponentContext3)params[0];
			LoaderResult loaderResult = (LoaderResult)eventState;
			DataState loadStatus = loaderResult.loadStatus;
			boolean isEmpty = loaderResult.isEmpty;
			// Loading is true only for INITIAL_LOAD or LOADING; any other status clears it.
			// isEmpty is taken straight from the loader result.
			boolean shouldUpdateLoading = loadStatus == DataState.INITIAL_LOAD || loadStatus == DataState.LOADING;
			if(componentContext.getStateContainer() != null) {
				// The update named updateLoading carries index 1 and updateEmpty carries index 0.
				// Each update is skipped when the context has no state container.
				StateUpdate updateState = new StateUpdate(1, shouldUpdateLoading);
				componentContext.updateState(updateState, "updateState:RecommendationsPlacePickerSearchResultsRootSection.updateLoading");
			}
			if(componentContext.getStateContainer() != null) {
				StateUpdate updateState2 = new StateUpdate(0, isEmpty);
				componentContext.updateState(updateState2, "updateState:RecommendationsPlacePickerSearchResultsRootSection.updateEmpty");
			}
			break;
		}
		case 239392008:{
			DiffEvent event = (DiffEvent)eventState;
			PlacePickerSearchResultsSection component = (PlacePickerSearchResultsSection)e.mComponent;
			Object[] parameters = e.mParams;
			ComponentContext2 c = (ComponentContext3)parameters[0];
			GSTModelShape0S0100000 queryData = (GSTModelShape0S0100000)event.value;
			// The resultsKey prop goes unchanged to every rendered row, despite its local name.
			ComponentEvent onClickEvent = component.resultsKey;
			List<GSTModelShape1S0000000> results = component.results;
			boolean hasMore = component.hasMore;
			GSTModelShape1S0000000 thisPlace = queryData.A10(46);
			boolean selected = false;
			// A row is selected when any entry in results has a non-null place id (field 199 of
			// sub-object 0x4dd) equal to this row's place id. For example, entries with ids a and
			// b and a row with id b give true, and the scan stops at b. Null results leave it
			// false.
			if(results != null) {
				Iterator<GSTModelShape1S0000000> it = results.iterator();
				while(it.hasNext()) {
					GSTModelShape1S0000000 p = it.next();
					if((p.AHd(0x4dd) != null) && (p.AHd(0x4dd).AHs(199) != null) && (thisPlace.AHd(0x4dd) != null) && p.AHd(0x4dd).AHs(199).equals(thisPlace.AHd(0x4dd).AHs(199))) {
						selected = true;
						break;
					}
				}
			}
			ComponentResultBuilder builder_ComponentResultBuilder16 = ComponentRenderInfo.create();
			ComponentBuilderCBuilderShape3_0S0400000 builder_ComponentBuilderCBuilderShape3_0S04000003 = new ComponentBuilderCBuilderShape3_0S0400000(379);
			PlacePickerResultsComponent placePickerResultsComponent = new PlacePickerResultsComponent(c.mAndroidContext);
			// Four props are set: firstResult (bit 2), isSelected (bit 0), resultsKey (bit 3) and
			// hasMore (bit 1). checkArgs with a count of 4 then requires all four.
			ComponentBuilderCBuilderShape3_0S0400000.A68(builder_ComponentBuilderCBuilderShape3_0S04000003, c, placePickerResultsComponent);
			((PlacePickerResultsComponent)builder_ComponentBuilderCBuilderShape3_0S04000003.A03).firstResult = thisPlace;
			((BitSet)builder_ComponentBuilderCBuilderShape3_0S04000003.A00).set(2);
			((PlacePickerResultsComponent)builder_ComponentBuilderCBuilderShape3_0S04000003.A03).isSelected = Boolean.valueOf(selected);
			((BitSet)builder_ComponentBuilderCBuilderShape3_0S04000003.A00).set(0);
			((PlacePickerResultsComponent)builder_ComponentBuilderCBuilderShape3_0S04000003.A03).resultsKey = onClickEvent;
			((BitSet)builder_ComponentBuilderCBuilderShape3_0S04000003.A00).set(3);
			((PlacePickerResultsComponent)builder_ComponentBuilderCBuilderShape3_0S04000003.A03).hasMore = hasMore;
			((BitSet)builder_ComponentBuilderCBuilderShape3_0S04000003.A00).set(1);
			ComponentUtils2.checkArgs(4, ((BitSet)builder_ComponentBuilderCBuilderShape3_0S04000003.A00), ((String[])builder_ComponentBuilderCBuilderShape3_0S04000003.A01));
			builder_ComponentResultBuilder16.component = (PlacePickerResultsComponent)builder_ComponentBuilderCBuilderShape3_0S04000003.A03;
			return builder_ComponentResultBuilder16.build();
		}
		case 1935729872:{
			ComponentTask task = (ComponentTask)eventState;
			ComponentContext3 c = (ComponentContext3)e.mParams[0];
			GSTModelShape1S0000000 result = (GSTModelShape1S0000000)task.result;
			ComponentLoader loader = task.loader;
			ComponentLayoutBuilder builder = ComponentLayout2.create();
			// Every link on the way to the cursor is null-checked. If any is null, an empty layout
			// is returned and none of the three pagination handlers is attached.
			if((result != null) && (result.A5G(40) != null) && (result.A5G(40).A10(24) != null) && (result.A5G(40).A10(24).AHd(0x552) != null) && (result.A5G(40).A10(24).AHd(0x552).A5F(30) != null)) {
				PaginationSectionBuilder2 sb = PaginationSection2.create(c);
				sb.setLoader(loader);
				sb.setCursor(result.A5G(40).A10(24).AHd(0x552).A5F(30));
				ComponentEvent onClickEvent2 = ComponentHelper2.getOrCreateHandler(c, -939748803, new Object[]{c});
				// The status handler is passed through replaceEmptyLoader, so the loading and
				// empty flags follow the pagination section's loads.
				sb.replaceEmptyLoader(onClickEvent2);
				ComponentEvent renderHandler = ComponentHelper2.getOrCreateHandler(c, 239392008, new Object[]{c});
				sb.section.renderHandler = renderHandler;
				ComponentEvent fetchHandler2 = ComponentHelper2.getOrCreateHandler(c, 947264300, new Object[]{c});
				sb.section.fetchParams = fetchHandler2;
				builder.addSection(sb.build());
				return builder.layout;
			}
			return builder.layout;
		}
		case 947264300:{
			// Two results are the same item when their places carry the same id
			ComparePair2 comparePair = (ComparePair2)eventState;
			Object obj0 = comparePair.obj0;
			Object obj1 = comparePair.obj1;
			GSTModelShape0S0100000 queryData2 = (GSTModelShape0S0100000)obj0;
			GSTModelShape0S0100000 queryData3 = (GSTModelShape0S0100000)obj1;
			GSTModelShape1S0000000 placeA = queryData2.A10(46).AHd(0x4dd);
			GSTModelShape1S0000000 placeB = queryData3.A10(46).AHd(0x4dd);
			// This returns false if either id is null, so two places that both lack an id count as
			// different items.
			return (placeA != null) && (placeA.AHs(199) != null) && (placeB != null) && (placeB.AHs(199) != null) && placeA.AHs(199).equals(placeB.AHs(199));
		}
		}
		return null;
	}

	@Override
	public final boolean isEquivalentTo(Object o) {
		// o is cast to Component2, so an argument of any other type throws ClassCastException.
		return this.isSameComponent((Component2)o);
	}

	@Override
	public final boolean isSameComponent(Component2 other) {
		// Equality covers commentId, hasMore, resultsKey (through isSameHandler), placeListId,
		// queryText, results, then both state flags. A null field only matches null, and
		// injectorProvider is not compared.
		if(this != other) {
			if(other != null && this.getClass() == other.getClass()) {
				PlacePickerSearchResultsSection o = (PlacePickerSearchResultsSection)other;
				if(this.commentId != null) {
					if(this.commentId.equals(o.commentId) == false) {
						return false;
					}
				}
				else if(o.commentId != null) {
					return false;
				}
				if(this.hasMore == o.hasMore) {
					if(this.resultsKey != null) {
						if(this.resultsKey.isSameHandler(o.resultsKey) == false) {
							return false;
						}
					}
					else if(o.resultsKey != null) {
						return false;
					}
					if(this.placeListId != null) {
						if(this.placeListId.equals(o.placeListId) == false) {
							return false;
						}
					}
					else if(o.placeListId != null) {
						return false;
					}
					if(this.queryText != null) {
						if(this.queryText.equals(o.queryText) == false) {
							return false;
						}
					}
					else if(o.queryText != null) {
						return false;
					}
					if(this.results != null) {
						if(this.results.equals(o.results) == false) {
							return false;
						}
					}
					else if(o.results != null) {
						return false;
					}
					// Because the state flags are compared too, two sections with equal props but
					// different loading or empty flags are not the same.
					if(this.state.isEmpty == o.state.isEmpty) {
						return this.state.isLoading == o.state.isLoading;
					}
				}
			}
			return false;
		}
		return true;
	}

	@com.facebook.litho.annotations.Comparable(type = 13) public String commentId;
	@com.facebook.litho.annotations.Comparable(type = 3) public boolean hasMore;
	public ScopedProvider2 injectorProvider;
	@com.facebook.litho.annotations.Comparable(type = 11) public ComponentEvent resultsKey;
	/**
	 * The list is raw, but the render handler treats its entries as GSTModelShape1S0000000 and
	 * reads their place ids to mark rows selected.
	 */
	@com.facebook.litho.annotations.Comparable(type = 5) public List results;
	@com.facebook.litho.annotations.Comparable(type = 13) public String placeListId;
	@com.facebook.litho.annotations.Comparable(type = 13) public String queryText;
	@com.facebook.litho.annotations.Comparable(type = 14) public PlacePickerSearchResultsState state;
}
