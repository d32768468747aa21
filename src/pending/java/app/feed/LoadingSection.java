/*
 * Produces numVideos skeleton rows while real items load. Each row has a 160x90 rounded rectangle,
 * the same size as the item thumbnail, and a column holding two 18-high bars of widths 200 and
 * 150. Equality is decided by numVideos alone, so two sections asking for the same count are
 * treated as equivalent.
 */
package app.feed;

import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0400000;

public final class LoadingSection extends Section
{
	@com.facebook.litho.annotations.Comparable(type = 3)
	public int numVideos;
	
	public LoadingSection()
	{
		super("LivingRoomContextSheetItemLoadingSection");
	}
	
	/**
	 * One rounded bar: paramInt sets its width, the height is fixed at 18, with 14 of horizontal
	 * margin and 6 of top and bottom padding.
	 */
	public static Component createPlaceholder(ComponentContext2 paramComponentContext2, int paramInt)
	{
		ComponentBuilderCBuilderShape1_0S0400000 localComponentBuilderCBuilderShape1_0S0400000 = ShapeBuilder.create(paramComponentContext2);
		localComponentBuilderCBuilderShape1_0S0400000.ADI(ShapeType.ROUNDED_RECTANGLE);
        // The stroke and fill use the same color setting, so the bar looks like one solid block.
        ShapeBuilder3 shapebuilder3=ColorResolver4.create();
        shapebuilder3.mode = 0;
        Integer colorType = Constants.DEFAULT_TYPE;
        shapebuilder3.setStrokeColor(colorType);
        shapebuilder3.setFillColor(colorType);
		localComponentBuilderCBuilderShape1_0S0400000.ADH(shapebuilder3.build());
		localComponentBuilderCBuilderShape1_0S0400000.setMargin(Edge.HORIZONTAL, 14.0F);
		localComponentBuilderCBuilderShape1_0S0400000.setPadding(Edge.TOP, 6.0F);
		localComponentBuilderCBuilderShape1_0S0400000.setPadding(Edge.BOTTOM, 6.0F);
		localComponentBuilderCBuilderShape1_0S0400000.setWidth(paramInt);
		localComponentBuilderCBuilderShape1_0S0400000.setHeight(18.0F);
		return localComponentBuilderCBuilderShape1_0S0400000.ACh();
	}

	
	@Override
	public final ComponentLayout2 onCreateChildren(ComponentContext3 paramC)
	{
		int i = this.numVideos;
		LayoutResultBuilder localLayoutResultBuilder = ComponentLayout2.create();

		// A numVideos of zero or below skips the loop and returns an empty result.
		for (int j = 0; j < i; j++)
		{
			SectionBuilder2 sectionBuilder2=RowBuilderFactory.create(paramC);
			
			ColumnBuilder localColumnBuilder = RowComponent.create(paramC);
			localColumnBuilder.setBackgroundAttr(R.attr.fds_usage_surface_background);
			localColumnBuilder.setPadding(Edge.HORIZONTAL, 12.0F);
			localColumnBuilder.setPadding(Edge.VERTICAL, 6.0F);
			ComponentBuilderCBuilderShape1_0S0400000 shapeBuilder = ShapeBuilder.create(paramC);
			shapeBuilder.ADI(ShapeType.ROUNDED_RECTANGLE);
			shapeBuilder.AD2(8.0F, 8);
			ShapeBuilder3 shapebuilder3=ColorResolver4.create();
			shapebuilder3.mode = 0;
			Integer colorType = Constants.DEFAULT_TYPE;
	    	shapebuilder3.setStrokeColor(colorType);
			shapebuilder3.setFillColor(colorType);
	    	shapeBuilder.ADH(shapebuilder3.build());
	    	
			// Matches the 160x90 thumbnail in the item row, so the layout keeps its size when real
			// rows replace the placeholders.
			shapeBuilder.setWidth(160.0F);
			shapeBuilder.setHeight(90.0F);
			localColumnBuilder.addChild(shapeBuilder.ACh());
			
			ContainerBuilder containerBuilder = ContainerFactory.create(paramC);
			
			// Two bars of width 200 then 150, stacked in the container.
			containerBuilder.addChild(createPlaceholder(paramC, 200));
			containerBuilder.addChild(createPlaceholder(paramC, 150));
			
			
			localColumnBuilder.addChildBuilder(containerBuilder);
			sectionBuilder2.setComponent(localColumnBuilder.component);
			
			localLayoutResultBuilder.add(sectionBuilder2);
		}
		return localLayoutResultBuilder.result;
	}
	@Override
	public final boolean isEquivalentTo(Section paramSection)
	{
		// Identity first, then an exact class match, then the count, so subclasses and null are
		// never equivalent.
		if (this == paramSection) {
			return true;
		}
		if ((paramSection != null) && (getClass() == paramSection.getClass()))
		{
			LoadingSection localLoadingSection = (LoadingSection)paramSection;
			return this.numVideos == localLoadingSection.numVideos;
		}
		return false;
	}
	
	@Override
	public final boolean isEqualTo(Object o) {
		   // The cast throws ClassCastException for an argument that is not a Section, while null
		   // passes the cast and yields false.
		   return isEquivalentTo((Section)o);
	}
}
