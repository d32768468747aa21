/*
 * Section that renders a paginated list of game items and routes all its work through one onEvent
 * dispatcher keyed by handler id. render wraps the container argument and registers the 1935729872
 * handler as the child. That handler shows a placeholder row while loading. Once the model exposes
 * connection data, it builds a pagination section whose item callbacks point back to ids 239257522
 * and 1171108835 here. Each handler receives the section context as params[0], which is why every
 * getOrCreate call passes {c}.
 */
package app.feed;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0400000;
import com.facebook.litho.ComponentBuilderCBuilderShape4_0S0400000;
import com.facebook.litho.annotations.Comparable;

import java.util.BitSet;

public final class PaginatedViewContainerSection extends Component2 {
	@Comparable(
			type = 13
	)
	public String sectionId;
	@Comparable(
			type = 13
	)
	public ComposerCallbackArg container;

	public PaginatedViewContainerSection() {
		super("GamesAppPaginatedViewContainerSection");
	}

	@Override
	public final Object onEvent(EventHandler eventHandler, Object eventState) {
		switch(eventHandler.id) {
			// Item render callback: it wraps the item's field 98 in a GameItemComponent and marks
			// the row as not sticky.
			case 239257522: {
				RenderEvent renderEvent = (RenderEvent)eventState;
				SectionContext c = (SectionContext)eventHandler.params[0];
				GSTModelShape1S0000000 item = (GSTModelShape1S0000000)renderEvent.model;
				RenderInfoBuilder renderInfoBuilder = RenderInfoFactory.create();
				ComponentBuilderCBuilderShape1_0S0400000 itemBuilder = GameItemComponent.create(c);
				itemBuilder.ADY(item.AHr(98));
				renderInfoBuilder.component = itemBuilder.ACv();
				renderInfoBuilder.setSticky(false);
				return renderInfoBuilder.build();
			}
			// Item comparison callback: two models count as the same when both are null. They also
			// count as the same when both are non-null and their field 98 values are both null or
			// give equal A3A results. A null on exactly one side, at either level, means
			// different.
			case 1171108835: {
				ComparePair3 pair = (ComparePair3)eventState;
				GSTModelShape1S0000000 previousModel = (GSTModelShape1S0000000)pair.first;
				GSTModelShape1S0000000 nextModel = (GSTModelShape1S0000000)pair.second;
				boolean isSame;
				// This passes only when both models are null or both are non-null. The mixed case
				// sets isSame to false, so the calls below never see a single null model.
				if((previousModel != null || nextModel == null) && (previousModel == null || nextModel != null)) {
					if(previousModel != null || nextModel != null) {
						if(previousModel.AHr(98) == null && nextModel.AHr(98) != null || previousModel.AHr(98) != null && nextModel.AHr(98) == null) {
							isSame = false;
						} else if(previousModel.AHr(98) != null || nextModel.AHr(98) != null) {
							ModelValue mv = (ModelValue) previousModel.AHr(98);
							ModelValue mv2 = (ModelValue) nextModel.AHr(98);
							// Field 98 is non-null on both sides here, because the case where only
							// one side is null was handled just above.
							isSame = GSTModelShape1S0000000.A3A(mv).equals(GSTModelShape1S0000000.A3A(mv2));
						} else {
							isSame = true;
						}
					} else {
						isSame = true;
					}
				} else {
					isSame = false;
				}

				return isSame;
			}
			// Container child callback: it picks placeholder or paginated content from the task's
			// loading state and data.
			case 1935729872: {
				ComponentTask task = (ComponentTask)eventState;
				SectionContext c = (SectionContext)eventHandler.params[0];
				ComponentLoader loader = task.component;
				LoadingState loadingStatus = task.loadingState;
				GSTModelShape1S0000000 model = (GSTModelShape1S0000000)task.data;
				ComponentLayoutBuilder result = ComponentLayout2.builder();
				// In the initial or downloading state it builds a row holding a glimmer
				// placeholder and a retry component with count 1. If that produced a layout it
				// returns early; otherwise it falls through to the pagination check with the row
				// already added.
				if(loadingStatus == LoadingState.INITIAL_STATE || loadingStatus == LoadingState.DOWNLOADING_STATE) {
					SectionBuilder2 sectionBuilder1 = RowBuilderFactory.create(c);
					ContainerBuilder containerBuilder = ContainerFactory.create(c);
					ComponentBuilderCBuilderShape4_0S0400000 glimmerBuilder = new ComponentBuilderCBuilderShape4_0S0400000(318);
					ComponentBuilderCBuilderShape4_0S0400000.A55(glimmerBuilder, c, new GamesPogsGlimmerComponent());
					((BitSet)glimmerBuilder.A00).set(0);
					// The check is told to expect 1 required prop, and bit 0, set just above,
					// records that prop as supplied; the retry builder below follows the same
					// pattern.
					ComponentUtils2.validateRequiredProps(1, (BitSet)glimmerBuilder.A00, (String[])glimmerBuilder.A01);
					containerBuilder.add((GamesPogsGlimmerComponent)glimmerBuilder.A03);
					ComponentBuilderCBuilderShape4_0S0400000 retryBuilder = new ComponentBuilderCBuilderShape4_0S0400000(319);
					ComponentBuilderCBuilderShape4_0S0400000.A56(retryBuilder, c, new PaginationRetryComponent());
					((PaginationRetryComponent)retryBuilder.A03).count = 1;
					((BitSet)retryBuilder.A00).set(0);
					ComponentUtils2.validateRequiredProps(1, (BitSet)retryBuilder.A00, (String[])retryBuilder.A01);
					containerBuilder.add((PaginationRetryComponent)retryBuilder.A03);
					sectionBuilder1.setContainer(containerBuilder);
					result.add(sectionBuilder1);
					ComponentLayout2 layout = result.layout;
					if(layout != null) {
						return layout;
					}
				}

				// The pagination section is added only when the model's nested connection data
				// exists. Otherwise the result holds only what was added above, possibly nothing.
				if(model != null && model.AHd(543) != null && model.AHd(543).A5F(39) != null) {
					ConnectionData data1 = model.AHd(543).A5F(39);
					PaginationSectionBuilder2 sectionBuilder2 = PaginationSection2.create(c);
					sectionBuilder2.setConnectionData(data1);
					PaginationSection2 section = sectionBuilder2.section;
					// Limits the section to 8 pages and requests a load at once.
					section.maxPage = 8;
					section.initialLoad = true;
					sectionBuilder2.setLoader(loader);
					// Both callbacks re-enter this onEvent with the section context as their only
					// parameter.
					EventHandler obj = ComponentHelper2.getOrCreate(c, 1171108835, new Object[]{c});
					sectionBuilder2.section.fetchParams = obj;
					obj = ComponentHelper2.getOrCreate(c, 239257522, new Object[]{c});
					sectionBuilder2.section.emptyLoader = obj;
					result.add(sectionBuilder2);
				}

				return result.layout;
			}
			default:
				return null;
		}
	}

	@Override
	public final ComponentLayout2 render(SectionContext sectionContext) {
		ComposerCallbackArg container = this.container;
		ComponentLayoutBuilder layoutBuilder = ComponentLayout2.builder();
		ComponentFactory6Builder factoryBuilder = ComponentFactory6.create(sectionContext);
		factoryBuilder.renderParams(container);
		factoryBuilder.child(ComponentHelper2.getOrCreate(sectionContext, 1935729872, new Object[]{sectionContext}));
		layoutBuilder.add(factoryBuilder);
		return layoutBuilder.layout;
	}

	/**
	 * Two sections are equivalent when they are of the same class and both container and sectionId
	 * match by equals, where null matches only null.
	 */
	@Override
	public final boolean isEquivalentTo(Component2 component) {
		if (this == component) {
			return true;
		} else if (component != null && this.getClass() == component.getClass()) {
			PaginatedViewContainerSection i = (PaginatedViewContainerSection)component;

			if (this.container != null) {
				if (!this.container.equals(i.container)) {
					return false;
				}
			} else if (i.container != null) {
				return false;
			}
			return this.sectionId != null?this.sectionId.equals(i.sectionId):i.sectionId == null;
		} else {
			return false;
		}
	}

	/**
	 * Casts without a type check, so an argument that is not a Component2 throws
	 * ClassCastException.
	 */
	@Override
	public final boolean isEquivalent(Object other) {
		return isEquivalentTo((Component2) other);
	}
}
