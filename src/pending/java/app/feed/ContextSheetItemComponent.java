/*
 * Builds one list row for a queued item: a 160x90 thumbnail with a corner badge, a text column
 * with title, optional subtitle and an attribution line, and an overflow button pinned to the
 * top-end corner. onPrepare builds an image controller from the item's thumbnail URL and stores it
 * in the state container, copyState carries that controller across re-created components, and
 * onCreateLayout reads it on one of its two thumbnail paths. Every service comes from the scoped
 * provider made in the constructor, looked up by slot index. A click on the row reaches onEvent,
 * which logs an impression only for autoplay items.
 */
package app.feed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.Layout;
import android.text.TextUtils;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0200000;
import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0400000;
import com.facebook.litho.ComponentBuilderCBuilderShape2_0S0400000;

import java.util.BitSet;

public final class ContextSheetItemComponent extends Component
{
	/**
	 * Shared by the URI-based thumbnail request and the badge, so both report under the same spec
	 * name.
	 */
	public static final CallerContext callerContext;
	@com.facebook.litho.annotations.Comparable(type = 13)
	public ActorModel2 actor;
	@com.facebook.litho.annotations.Comparable(type = 12)
	public ComponentEvent alternateClickHandler;
	@com.facebook.litho.annotations.Comparable(type = 3)
	public boolean autoplay;
	@com.facebook.litho.annotations.Comparable(type = 13)
	public String badgeText;
	@com.facebook.litho.annotations.Comparable(type = 12)
	public ComponentEvent clickHandler;
	@com.facebook.litho.annotations.Comparable(type = 13)
	public String contentId;
	@com.facebook.litho.annotations.Comparable(type = 3)
	public boolean hideSubtitle;
	@com.facebook.litho.annotations.Comparable(type = 13)
	public ComponentContainer item;
	@com.facebook.litho.annotations.Comparable(type = 12)
	public ComponentEvent moreMenuClickHandler;
	/**
	 * Source for every ServiceLocator2.getInstance call in this class; the slot indexes used are 0
	 * (logger), 1 (experiment config), 2 (controller builder), 3 (drawable factory), 4 (count
	 * formatter) and 5 (duration formatter).
	 */
	public ScopedProvider2 scopedContext;
	@com.facebook.litho.annotations.Comparable(type = 13)
	public GSTModelShape1S0000000 video;
	@com.facebook.litho.annotations.Comparable(type = 14)
	public ContextSheetItemState stateContainer;
	
	static
	{
		callerContext = CallerContext.A09("LivingRoomContextSheetItemSpec");
	}
	
	public ContextSheetItemComponent(Context paramContext)
	{
		super("LivingRoomContextSheetItem");
		this.scopedContext = new ScopedProvider2(6, ServiceLocator2.get(paramContext));
		this.stateContainer = new ContextSheetItemState();
	}
	
	/**
	 * Shared text factory for title, subtitle and attribution. It sets the first int and the text,
	 * applies the single-line flag, ellipsizes at the end and adds 6 of top and bottom padding.
	 * The last int is applied only when singleLine is false, so the title call (14, false, 2)
	 * applies its 2, while the subtitle and attribution calls pass singleLine true and their
	 * trailing 1 has no effect.
	 */
	public static ComponentUtils2 createText(ComponentContext2 paramComponentContext2, int paramInt1, boolean paramBoolean, int paramInt2, CharSequence paramCharSequence)
	{
		ComponentBuilderCBuilderShape1_0S0400000 localComponentBuilderCBuilderShape1_0S0400000 = TextBuilderFactory.create(paramComponentContext2);
		localComponentBuilderCBuilderShape1_0S0400000.AD4(paramInt1, 45);
		localComponentBuilderCBuilderShape1_0S0400000.ADX(paramCharSequence, 5);
        ((TextBuilderFactory)localComponentBuilderCBuilderShape1_0S0400000.A03).singleLine = paramBoolean;
		localComponentBuilderCBuilderShape1_0S0400000.AD9(TextUtils.TruncateAt.END);
		localComponentBuilderCBuilderShape1_0S0400000.setPadding(Edge.TOP, 6.0F);
		localComponentBuilderCBuilderShape1_0S0400000.setPadding(Edge.BOTTOM, 6.0F);
		// Only multi-line text receives the extra setting from paramInt2.
		if (!paramBoolean) {
			localComponentBuilderCBuilderShape1_0S0400000.AD4(paramInt2, 22);
		}
		return localComponentBuilderCBuilderShape1_0S0400000;
	}
	
	@Override
	public final Component onCreateLayout(ComponentContext2 paramComponentContext2)
	{
		ComponentContainer localComponentContainer = this.item;
		boolean bool1 = this.hideSubtitle;
		ComponentEvent localComponentEvent1 = this.clickHandler;
		GSTModelShape1S0000000 localGSTModelShape1S0000000 = this.video;
		ActorModel2 localActorModel = this.actor;
		String str = this.badgeText;
		ComponentEvent localComponentEvent2 = this.alternateClickHandler;
		ComponentEvent localComponentEvent3 = this.moreMenuClickHandler;
		boolean bool2 = this.autoplay;
		ScopedProvider2 localScopedProvider2 = this.scopedContext;
		VideoDurationFormatter localVideoDurationFormatter = (VideoDurationFormatter)ServiceLocator2.getInstance(5, 25125, localScopedProvider2);
		DrawableFactory localDrawableFactory = (DrawableFactory)ServiceLocator2.getInstance(3, 8528, localScopedProvider2);
		CountFormatter localCountFormatter = (CountFormatter)ServiceLocator2.getInstance(4, 16679, localScopedProvider2);
		ExperimentConfig5 localExperimentConfig5 = (ExperimentConfig5)ServiceLocator2.getInstance(1, 16582, localScopedProvider2);
		DraweeController2 localDraweeController2 = this.stateContainer.controller;
		// A row without an item renders nothing, and none of the handlers, badge or overflow
		// button are built.
		if (localComponentContainer == null) {
			return null;
		}
		int j;
		// Background choice: autoplay rows get the autoplay drawable, or the pastel purple color
		// when there is no click handler; other rows get the queue drawable, or 0 with no click
		// handler. For example autoplay=false and clickHandler=null gives j=0 and no background
		// resource.
		if (bool2)
		{
			j = R.drawable.autoplay_queue_item_background;
			if (localComponentEvent1 == null) {
				j = R.color.living_room_pastel_purple;
			}
		}
		else
		{
			j = R.drawable.queue_item_background;
			if (localComponentEvent1 == null) {
				j = 0;
			}
		}
		ColumnBuilder localColumnBuilder1 = RowComponent.create(paramComponentContext2);
		
		localColumnBuilder1.setPadding(Edge.HORIZONTAL, 12.0F);
		localColumnBuilder1.setPadding(Edge.VERTICAL, 6.0F);
		localColumnBuilder1.setBackgroundRes(j);
		Component localComponent1;
		// The whole thumbnail block, including badges, exists only when a thumbnail URL is
		// present; otherwise localComponent1 stays null.
		if ((localComponentContainer != null) && (localComponentContainer.getThumbnailUrl() != null))
		{
			ContainerBuilder localContainerBuilder = ContainerFactory.create(paramComponentContext2);


			localContainerBuilder.setFlexShrink(0.0F);
			Object localObject3;
			// A gatekeeper picks the thumbnail path. When enabled, the image loads straight from
			// the parsed URI with center-crop and 8dp corner radii converted to pixels. When
			// disabled, it uses the controller that onPrepare stored in state, with fit-center.
			// Both paths are 160x90 and get the original click handler.
			if (((GatekeeperStore)ServiceLocator2.getInstance(1, 41690, localExperimentConfig5.scopedProvider)).isEnabled(284352611159717L))
			{
				ComponentBuilderCBuilderShape1_0S0200000 localComponentBuilderCBuilderShape1_0S02000001 = ComponentBuilder6.create(paramComponentContext2);
		
				localComponentBuilderCBuilderShape1_0S02000001.ACe(Uri.parse(localComponentContainer != null && localComponentContainer.getThumbnailUrl() != null ? localComponentContainer.getThumbnailUrl() : null));
				localComponentBuilderCBuilderShape1_0S02000001.ACh(callerContext);
				DrawableBuilder localDrawableBuilder = CachedLayout.create();
				localDrawableBuilder.setScaleType(ScaleType.CENTER_CROP);
				localDrawableBuilder.setCornerRadii(CornerRadii2.of(DimensionUtil.toPixels(paramComponentContext2.context, 8.0F)));
				localComponentBuilderCBuilderShape1_0S02000001.ACj(localDrawableBuilder.build());
				localComponentBuilderCBuilderShape1_0S02000001.setWidth(160.0F);
				localComponentBuilderCBuilderShape1_0S02000001.setHeight(90.0F);
				localComponentBuilderCBuilderShape1_0S02000001.setLayoutInfo(localComponentEvent1);
				localComponentBuilderCBuilderShape1_0S02000001.setContentDescription(R.string.living_room_video_thumbnail_description);
				localObject3 = (ComponentBuilder6)localComponentBuilderCBuilderShape1_0S02000001.A01;
			}
			else
			{
				ComponentBuilderCBuilderShape1_0S0400000 localComponentBuilderCBuilderShape1_0S04000002 = ImageComponent.create(paramComponentContext2);
				// Set from state, not built here, so this path depends on onPrepare having run for
				// the current item.
				localComponentBuilderCBuilderShape1_0S04000002.ADF(localDraweeController2);
				localComponentBuilderCBuilderShape1_0S04000002.ADC(ScaleType.FIT_CENTER);
				localComponentBuilderCBuilderShape1_0S04000002.setWidth(160.0F);
				localComponentBuilderCBuilderShape1_0S04000002.setHeight(90.0F);
				
				CornerRadii localCornerRadii = new CornerRadii();
				localCornerRadii.setAll(DimensionUtil.toPixels(paramComponentContext2.context, 8.0F));
				localComponentBuilderCBuilderShape1_0S04000002.ADD(localCornerRadii);
				
				localComponentBuilderCBuilderShape1_0S04000002.setLayoutInfo(localComponentEvent1);
				localComponentBuilderCBuilderShape1_0S04000002.setContentDescription(R.string.living_room_video_thumbnail_description);
				localObject3 = localComponentBuilderCBuilderShape1_0S04000002.ACo();
			}
			localContainerBuilder.addChild((Component)localObject3);
			boolean bool3;
			int k;
			// k is 1 for a live item and 0 otherwise, m is the live viewer count and n is the
			// duration in seconds; the null branches default each of them to 0.
			if (localComponentContainer != null)
			{
				bool3 = localComponentContainer.isLive();
				k = 0;
				if (bool3) {
					k = 1;
				}
			}
			else
			{
				k = 0;
			}
			int m;
			if (localComponentContainer == null) {
				m = 0;
			} else {
				m = localComponentContainer.getLiveViewerCount();
			}
			int n;
			if (localComponentContainer == null) {
				n = 0;
			}else {
				n = localComponentContainer.getDurationSeconds();
			}
			// Taken before str can be overwritten below, so it reflects the caller's badgeText
			// even when the item turns out to be live.
			boolean bool4 = !TextUtils.isEmpty(str);
			int i1 = 0;
			// Badge priority is live, then the caller's badge text, then duration. A live item
			// with viewers uses the left-half background so the viewer-count pill added later can
			// join it on the right.
			if (k != 0)
			{
				str = paramComponentContext2.getResources().getString(R.string.facecast_live_badge_text);
				i1 = R.drawable.facecast_live_indicator_bg;
				if (m > 0) {
					i1 = R.drawable.facecast_live_cvc_indicator_bg_left;
				}
			}
			else if (bool4)
			{
				i1 = R.drawable.facecast_premiere_indicator_bg;
			}
			else
			{
				// The long literal promotes the multiplication to long, so a large second count
				// cannot overflow int; for example n=125 gives 125000 ms for the formatter.
				long i2 = n * 1000L;
				str = localVideoDurationFormatter.formatDuration(i2);
				i1 = R.drawable.facecast_duration_indicator_bg;
			}
			Component localComponent3 = null;
			// Nothing is overlaid when the chosen text is empty, for example if the duration
			// formatter returns an empty string.
			if (!TextUtils.isEmpty(str))
			{
				ComponentBuilderCBuilderShape1_0S0400000 localComponentBuilderCBuilderShape1_0S04000003 = TextBuilderFactory.create(paramComponentContext2);
				
				localComponentBuilderCBuilderShape1_0S04000003.ADX(str, 5);
				localComponentBuilderCBuilderShape1_0S04000003.AD4(204, 45);
				localComponentBuilderCBuilderShape1_0S04000003.AD7(Layout.Alignment.ALIGN_NORMAL);
				localComponentBuilderCBuilderShape1_0S04000003.setPadding(Edge.HORIZONTAL, 5.0F);
				localComponentBuilderCBuilderShape1_0S04000003.setPadding(Edge.VERTICAL, 3.0F);
				Object localObject1;
				// With caller badge text, a 12x12 clapper icon and the text share a row that
				// carries the background. Because bool4 ignores liveness, a live item that also
				// has badge text gets this icon row with the live background.
				if (bool4)
				{
					ComponentBuilderCBuilderShape1_0S0200000 localComponentBuilderCBuilderShape1_0S02000002 = IconBuilder5.create(paramComponentContext2);
					localComponentBuilderCBuilderShape1_0S02000002.ACb(R.drawable.fb_ic_clapper_shortfilm_filled_16, 9);
					localComponentBuilderCBuilderShape1_0S02000002.ACb(R.attr.fds_usage_primary_icon_on_media, 4);
					localComponentBuilderCBuilderShape1_0S02000002.setWidth(12.0F);
					localComponentBuilderCBuilderShape1_0S02000002.setHeight(12.0F);
					IconBuilder5 localIconBuilder5 = (IconBuilder5)localComponentBuilderCBuilderShape1_0S02000002.A01;
					
					ColumnBuilder localColumnBuilder = RowComponent.create(paramComponentContext2);
					localObject1 = localColumnBuilder;
					((ColumnBuilder)localObject1).setPadding(Edge.HORIZONTAL, 5.0F);
					((ColumnBuilder)localObject1).setPadding(Edge.VERTICAL, 3.0F);
					((ColumnBuilder)localObject1).setBackgroundRes(i1);
					((ColumnBuilder)localObject1).addChild(localIconBuilder5);
					((ColumnBuilder)localObject1).addChildBuilder(localComponentBuilderCBuilderShape1_0S04000003);
				}
				else
				{
					localComponentBuilderCBuilderShape1_0S04000003.setBackgroundRes(i1);
					localObject1 = localComponentBuilderCBuilderShape1_0S04000003;
				}
				// Absolutely positioned 8 from the bottom and end edges of the thumbnail
				// container, so the badge overlays the image instead of taking layout space.
				ColumnBuilder localColumnBuilder2 = RowComponent.create(paramComponentContext2);
				
				localColumnBuilder2.setPositionType(PositionType.ABSOLUTE);
				localColumnBuilder2.setPosition(Edge.BOTTOM, 8.0F);
				localColumnBuilder2.setPosition(Edge.END, 8.0F);
				localColumnBuilder2.addChildBuilder((ComponentUtils2)localObject1);
				Object localObject2;
				// The viewer-count pill appears only for live items with at least one viewer, and
				// uses the right-half background that pairs with the left-half live badge.
				if ((k != 0) && (m > 0))
				{
					ComponentBuilderCBuilderShape1_0S0400000 localComponentBuilderCBuilderShape1_0S04000004 = TextBuilderFactory.create(paramComponentContext2);
					localComponentBuilderCBuilderShape1_0S04000004.ADX(localCountFormatter.formatCount(m, 1), 5);
					localComponentBuilderCBuilderShape1_0S04000004.AD4(204, 45);
					localComponentBuilderCBuilderShape1_0S04000004.AD7(Layout.Alignment.ALIGN_NORMAL);
					localComponentBuilderCBuilderShape1_0S04000004.setPadding(Edge.HORIZONTAL, 5.0F);
					localComponentBuilderCBuilderShape1_0S04000004.setPadding(Edge.VERTICAL, 3.0F);
					localComponentBuilderCBuilderShape1_0S04000004.setBackgroundRes(R.drawable.facecast_live_cvc_indicator_bg_right);
					localObject2 = localComponentBuilderCBuilderShape1_0S04000004.ACn();
				}
				else
				{
					localObject2 = localComponent3;
				}
				localColumnBuilder2.addChild((Component)localObject2);
				localComponent3 = localColumnBuilder2.component;
			}
			// localComponent3 is still null here when no badge text was produced.
			localContainerBuilder.addChild(localComponent3);
			localComponent1 = localContainerBuilder.component;
		}
		else
		{
			localComponent1 = null;
		}
		localColumnBuilder1.addChild(localComponent1);
		// The alternate handler replaces the click handler only from here on, so it applies to the
		// text column while the thumbnail keeps the original handler.
		if (localComponentEvent2 != null) {
			localComponentEvent1 = localComponentEvent2;
		}
		// The text column grows to fill the width left beside the thumbnail, aligns its children
		// to the start and keeps 14 of horizontal margin.
		ContainerBuilder localContainerBuilder = ContainerFactory.create(paramComponentContext2);
		
		localContainerBuilder.setFlexGrow(1.0F);
		localContainerBuilder.setAlignItems(Alignment2.FLEX_START);
		localContainerBuilder.setMargin(Edge.HORIZONTAL, 14.0F);
		String str1;
		if (localComponentContainer == null) {
			str1 = null;
		}else {
			str1 = localComponentContainer.getTitle();
		}
		ComponentUtils2 localComponentUtils2 = null;
		if (str1 != null) {
			localComponentUtils2 = createText(paramComponentContext2, 14, false, 2, str1);
		}
		localContainerBuilder.addChild(localComponentUtils2==null?(Component)null:localComponentUtils2.getBuilder());
		Object localObject4;
		// hideSubtitle suppresses the subtitle even when the item has one; a null subtitle adds a
		// null child instead.
		if ((!bool1) && (localComponentContainer != null) && (localComponentContainer.getSubtitle() != null))
		{
			
			localObject4=createText(paramComponentContext2, 19, true, 1, localComponentContainer.getSubtitle()).getBuilder();
		}
		else
		{
			localObject4=(Component)null;
		}
		localContainerBuilder.addChild((Component)localObject4);
		Component localComponent2;
		// A second gatekeeper chooses between two attribution layouts. In both, the actor's string
		// resource wins over the video's name field, and when both are null the text component is
		// still created with null text.
		if (((GatekeeperStore)ServiceLocator2.getInstance(1, 41690, localExperimentConfig5.scopedProvider)).isEnabled(
				2306127361821183609L))
		{
			String str3 = null;
			if (localActorModel != null) {
				str3 = paramComponentContext2.context.getString(localActorModel.textRes);
			} else if (localGSTModelShape1S0000000 != null) {
				str3 = paramComponentContext2.context.getString(R.string.living_room_video_from, new Object[] { localGSTModelShape1S0000000.AHs(283) });
			}
			ComponentUtils2 localComponentUtils2b = createText(paramComponentContext2, 32, true, 1, str3);
			
			ColumnBuilder localColumnBuilder3 = RowComponent.create(paramComponentContext2);
			localColumnBuilder3.setAlignItems(Alignment2.CENTER);
			
			// New layout: a green checkmark sits before the text for actors; otherwise a badge
			// from a nested video field comes first, when that field is present.
			if (localActorModel != null)
			{
				
				ComponentBuilderCBuilderShape1_0S0200000 localComponentBuilderCBuilderShape1_0S02000003 = IconBuilder5.create(paramComponentContext2);
				localComponentBuilderCBuilderShape1_0S02000003.setMargin(Edge.END, 6.0F);
				localComponentBuilderCBuilderShape1_0S02000003.ACb(R.drawable.fb_ic_checkmark_circle_filled_12, 9);
				localComponentBuilderCBuilderShape1_0S02000003.ACb(R.color.fbui_green, 6);
				localColumnBuilder3.addChildBuilder(localComponentBuilderCBuilderShape1_0S02000003);
			}
			else
			{
				String str4;
				if ((localGSTModelShape1S0000000 != null) && (localGSTModelShape1S0000000.AHd(1497) != null) && (localGSTModelShape1S0000000.AHd(1497).AHs(500) != null)) {
					str4 = localGSTModelShape1S0000000.AHd(1497).AHs(500);
				} else {
					str4 = null;
				}
				BadgeComponent localBadgeComponent=null;
				if (str4 != null)
				{
					ComponentBuilderCBuilderShape2_0S0400000 localComponentBuilderCBuilderShape2_0S04000002 = BadgeComponent.create(paramComponentContext2);
					
					// Required props are tracked by index: 1 = text, 0 = caller context, 2 = text style
					((BadgeComponent)localComponentBuilderCBuilderShape2_0S04000002.A03).text = str4;
					((BitSet)localComponentBuilderCBuilderShape2_0S04000002.A00).set(1);
					localComponentBuilderCBuilderShape2_0S04000002.setMargin(Edge.END, 5.0F);
					CallerContext localCallerContext = callerContext;
					((BadgeComponent)localComponentBuilderCBuilderShape2_0S04000002.A03).callerContext = localCallerContext;
					((BitSet)localComponentBuilderCBuilderShape2_0S04000002.A00).set(0);
					localComponentBuilderCBuilderShape2_0S04000002.setFlexShrink(0.0F);
					((BadgeComponent)localComponentBuilderCBuilderShape2_0S04000002.A03).textStyle = 1;
					((BitSet)localComponentBuilderCBuilderShape2_0S04000002.A00).set(2);
					// Checks that all three required prop indexes were set before the badge is
					// used.
					ComponentUtils2.validateRequiredProps(3, (BitSet)localComponentBuilderCBuilderShape2_0S04000002.A00, (String[])localComponentBuilderCBuilderShape2_0S04000002.A01);
					localBadgeComponent=(BadgeComponent)localComponentBuilderCBuilderShape2_0S04000002.A03;
				}
				localColumnBuilder3.addChild(localBadgeComponent);
			}
			localColumnBuilder3.addChildBuilder(localComponentUtils2b);
			localComponent2 = localColumnBuilder3.component;
		}
		else
		{
			// Old layout: it uses a different format string, and for actors the checkmark follows
			// the text (START margin) inside a row.
			String str2 = null;
			if (localActorModel != null) {
				str2 = paramComponentContext2.context.getString(localActorModel.textRes);
			} else if (localGSTModelShape1S0000000 != null) {
				str2 = paramComponentContext2.context.getString(R.string.living_room_actor, new Object[] { localGSTModelShape1S0000000.AHs(283) });
			}
			ComponentUtils2 localComponentUtils22=createText(paramComponentContext2, 32, true, 1, str2);
			
			if (localActorModel != null)
			{
				ColumnBuilder localColumnBuilder4 = RowComponent.create(paramComponentContext2);
				localColumnBuilder4.addChildBuilder(localComponentUtils22);
				ComponentBuilderCBuilderShape1_0S0200000 localComponentBuilderCBuilderShape1_0S02000004 = IconBuilder5.create(paramComponentContext2);
				localComponentBuilderCBuilderShape1_0S02000004.setMargin(Edge.START, 6.0F);
				localComponentBuilderCBuilderShape1_0S02000004.ACb(R.drawable.fb_ic_checkmark_circle_filled_12, 9);
				localComponentBuilderCBuilderShape1_0S02000004.ACb(R.color.fbui_green, 6);
				localColumnBuilder4.addChildBuilder(localComponentBuilderCBuilderShape1_0S02000004);
				localComponent2=localColumnBuilder4.component;
			}
			else
			{
				localComponent2 = localComponentUtils22.getBuilder();
			}
		}
		localContainerBuilder.addChild(localComponent2);
		// The metadata background and the possibly swapped click handler apply to the whole text
		// column.
		localContainerBuilder.setBackgroundRes(R.drawable.queue_metadata_background);
		localContainerBuilder.setLayoutInfo(localComponentEvent1);
		localColumnBuilder1.addChild(localContainerBuilder.component);
		
		ComponentBuilderCBuilderShape1_0S0200000 localComponentBuilderCBuilderShape1_0S02000004 = ComponentBuilder5.create(paramComponentContext2);
		// The dots icon is tinted with the fixed color value given here.
		Drawable drawable = localDrawableFactory.getDrawable(R.drawable.fb_ic_dots_3_vertical_filled_24, -7760738);
		((ComponentBuilder5)localComponentBuilderCBuilderShape1_0S02000004.A00).iconDrawable = drawable;
		// Pinned 4 from the top and end of the row, overlaying the row instead of taking part in
		// the flex layout.
		localComponentBuilderCBuilderShape1_0S02000004.setPositionType(PositionType.ABSOLUTE);
		localComponentBuilderCBuilderShape1_0S02000004.setPosition(Edge.TOP, 4.0F);
		localComponentBuilderCBuilderShape1_0S02000004.setPosition(Edge.END, 4.0F);
		localComponentBuilderCBuilderShape1_0S02000004.setBackgroundRes(R.drawable.context_sheet_bg);
		localComponentBuilderCBuilderShape1_0S02000004.setLayoutInfo(localComponentEvent3);
		localComponentBuilderCBuilderShape1_0S02000004.setContentDescription(R.string.living_room_more_menu_button_description);
		localColumnBuilder1.addChild((ComponentBuilder5)localComponentBuilderCBuilderShape1_0S02000004.A00);
		
		
		localColumnBuilder1.setText(localComponentContainer == null ? null : localComponentContainer.getTitle());
		// Row-level click goes through the dispatcher with event id -525014205, which onEvent
		// treats as the impression-logging case; the context travels in the params array.
		localColumnBuilder1.setClickHandler(ComponentEventDispatcher.createEventHandler(ContextSheetItemComponent.class, paramComponentContext2, -525014205, new Object[] { paramComponentContext2 }));
		
		
		return localColumnBuilder1.component;
	}
	
	@Override
	public final void onPrepare(ComponentContext2 paramComponentContext)
	{
		// Builds the controller only when the item has a thumbnail URL. With no URL the holder is
		// left unset, and its value is still written to state, which replaces any earlier
		// controller.
		StateHolder2 localStateHolder2 = new StateHolderImpl();
		ComponentContainer localComponentContainer = this.item;
		DraweeControllerBuilder localDraweeControllerBuilder = (DraweeControllerBuilder)ServiceLocator2.getInstance(2, 9116, this.scopedContext);
		
		String str = null;
		if ((localComponentContainer != null) && (localComponentContainer.getThumbnailUrl() != null)) {
			str =localComponentContainer.getThumbnailUrl();
		}
		
		Object localObject = str;

		if (localObject != null)
		{
			localDraweeControllerBuilder.setUri((String)localObject);
			localDraweeControllerBuilder.setCallerContext(callerContext);
			localStateHolder2.set(localDraweeControllerBuilder.build());
		}

		((ContextSheetItemState)this.stateContainer).controller = ((DraweeController2)localStateHolder2.value);
	}
	
	
	
    /**
     * Carries the previous controller forward, so a re-created component keeps the image without
     * onPrepare having to rebuild it first.
     */
    @Override
    public final void copyState(StateContainer2 paramStateContainer2Previous, StateContainer2 paramStateContainer2)
    {  
    	((ContextSheetItemState)paramStateContainer2).controller = ((ContextSheetItemState)paramStateContainer2Previous).controller;
    }
	
	@Override
	public final StateContainer2 createState()
	{
		return this.stateContainer;
	}
	
	@Override
	public final Object onEvent(ComponentEvent paramComponentEvent, Object paramObject)
	{
		// Two event ids are handled: the row click, and a forwarding case that re-dispatches the
		// payload on the context stored in params[0]. Any other id returns null without action.
		switch (paramComponentEvent.eventId)
		{
		case -525014205:
			// Logs an impression for autoplayed items
			ContextSheetItemComponent localComponent = (ContextSheetItemComponent)paramComponentEvent.owner;
			String str = localComponent.contentId;
			boolean bool = localComponent.autoplay;
			LivingRoomLogger localLivingRoomLogger = (LivingRoomLogger)ServiceLocator2.getInstance(0, 16980, this.scopedContext);
			if (bool) {
				LivingRoomLogger.logEvent(localLivingRoomLogger, "autoplay_content_impression", str, LivingRoomLogSurface.CONTENT_QUEUE);
			}
			return null;
		case -1048037474:
			ComponentEventDispatcher.dispatchEvent((ComponentContext2)paramComponentEvent.params[0], (ComponentEvent2)paramObject);
			return null;
		}
		return null;
	}
	
	/**
	 * Declares the render output to depend only on props and state.
	 */
	@Override
	public final boolean isPureRender()
	{
		return true;
	}
}
