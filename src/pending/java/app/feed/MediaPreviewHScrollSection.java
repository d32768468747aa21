/*
 * Lays out the composer's media items as a horizontal list of preview cards. A0I wraps the item
 * list in one child section whose render handler carries event id -1165536113. AYf answers that id
 * by building, for each media item, a column that holds a backing card and a
 * MediaPreviewCardComponent sized through the ColumnSizer. A0S and BCY decide whether two sections
 * carry equal props by comparing the listener and the item list.
 */
package app.feed;

import android.content.Context;

import com.facebook.crossposting.ipc.CrossPostedMediaWithCaption;
import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0200000;
import com.facebook.litho.ComponentBuilderCBuilderShape3_0S0400000;

import java.util.BitSet;
import java.util.List;

import X._26M;
import X._2Cr;
import X._2E0;
import X._2GP;
import X._2HM;
import X._2NZ;
import X._2PQ;
import X._2ZL;
import X._2cp;
import X._2cq;
import X._2d0;
import X._2d8;
import X._2eE;
import X._2fm;

public final class MediaPreviewHScrollSection extends Section {
    /**
     * Built from the locator for the constructor's context; AYf resolves the ColumnSizer through
     * it.
     */
    public ScopedProvider2 injector;
    
    @com.facebook.litho.annotations.Comparable(type = 5)
    public List mediaItems;
    
    @com.facebook.litho.annotations.Comparable(type = 13)
    public MediaPreviewActionListener mediaModel;
    
    public MediaPreviewHScrollSection(Context context) {
        super("MediaPreviewHScrollSection");
        this.injector = new ScopedProvider2(1, ServiceLocator2.get(context));
    }
    
    @Override
    public final _2cq A0I(_2d0 context) {
        List items = this.mediaItems;
        _2cp children = _2cq.A00();
        _2fm diffSection = _2ZL.A00(context);
        diffSection.A0A(items);
        // The handler's id must match the check at the top of AYf, and its single parameter is the
        // section context that AYf reads back from event.A02[0].
        diffSection.A08(_2d8.A02(context, -1165536113, new Object[]{context}));
        children.A00(diffSection);
        return children.A00;
    }
    
    @Override
    public final boolean A0S(Section other) {
        // The same instance is equal, while null or another class is not; otherwise mediaModel is
        // compared null-safely first, then mediaItems, so two sections with both fields null are
        // equal.
        if (this != other) {
            if (other != null && this.getClass() == other.getClass()) {
                MediaPreviewHScrollSection section = (MediaPreviewHScrollSection) other;
                MediaPreviewActionListener model = this.mediaModel;
                if (model != null) {
                    if (!model.equals(section.mediaModel)) {
                        return false;
                    }
                }
                else if (section.mediaModel != null) {
                    return false;
                }

                List items = this.mediaItems;
                List otherItems = section.mediaItems;
                if (items != null) {
                    return items.equals(otherItems);
                }
                return otherItems == null;
            }
            return false;
        }
        return true;
    }

    // Renders one media item of the horizontal scroll as a card with a preview inside.
    @Override
    public final Object AYf(EventHandler event, Object eventState) {
        // Events with any other id yield null, so no render info is produced for them.
        if (event.A01 != -1165536113) {
            return null;
        }
        _2eE renderEvent = (_2eE) eventState;
        _2NZ dispatcher = event.A00;
        ComponentContext2 context = (_2d0) event.A02[0];
        CrossPostedMediaWithCaption media = (CrossPostedMediaWithCaption) renderEvent.A01;
        // The listener is read from the section that created the handler rather than from this
        // instance.
        MediaPreviewActionListener listener = ((MediaPreviewHScrollSection) dispatcher).mediaModel;
        ColumnSizer sizer = (ColumnSizer) ServiceLocator2.getInstance(0, 8988, this.injector);
        // MediaPreviewSizer derives the size from the resources and the sizer; size.A01 feeds the
        // widths and size.A00 the heights below.
        _2GP size = MediaPreviewSizer.compute(context.getResources(), sizer);
        _2HM renderInfo = _2E0.A00();
        ContainerBuilder column = ContainerFactory.create(context);
        column.ACk(JustifyContent.CENTER);
        // The column and backing card add 4dp to the preview's width, and the card also adds it to
        // the height; for a 300 px wide preview where 4dp is 8 px, both are 308 px wide.
        column.widthPx(size.A01 + DimensionUtil.dpToPx(context.androidContext, 4f));
        column.A0j(1f);
        ComponentBuilderCBuilderShape0_0S0200000 card = _2Cr.A00(context);
        card.widthPx(size.A01 + DimensionUtil.dpToPx(context.androidContext, 4f));
        card.heightPx(size.A00 + DimensionUtil.dpToPx(context.androidContext, 4f));
        ((_2Cr) card.A00).A05 = ((_2PQ) card).A02.A02(R.attr.fds_usage_black_alpha20_fix_me);
        ((_2Cr) card.A00).A04 = ((_2PQ) card).A02.A03(R.color.clear);
        _2Cr cardComponent = (_2Cr) card.A00;
        cardComponent.A06 = false;
        cardComponent.A00 = ((_2PQ) card).A02.A00(8f);
        ((_2Cr) card.A00).A03 = ((_2PQ) card).A02.A00(2f);
        card.A1t(_26M.ABSOLUTE);
        column.ACf(card);
        // Each prop assigned on the preview sets its own bit: 0 for size, 2 for the media, 1 for
        // the listener; _2PQ.A0a then receives the count 3 with that bit set and the builder's
        // name array.
        ComponentBuilderCBuilderShape3_0S0400000 preview = new ComponentBuilderCBuilderShape3_0S0400000(26);
        ComponentBuilderCBuilderShape3_0S0400000.A0S(preview, context, new MediaPreviewCardComponent(context.androidContext));
        preview.widthPx(size.A01);
        preview.heightPx(size.A00);
        preview.A1d(Alignment2.CENTER);
        ((MediaPreviewCardComponent) preview.A03).size = size;
        ((BitSet) preview.A00).set(0);
        ((MediaPreviewCardComponent) preview.A03).mediaWithCaption = media;
        ((BitSet) preview.A00).set(2);
        ((MediaPreviewCardComponent) preview.A03).deleteClickListener = listener;
        ((BitSet) preview.A00).set(1);
        _2PQ.A0a(3, (BitSet) preview.A00, (String[]) preview.A01);
        column.ACg((MediaPreviewCardComponent) preview.A03);
        renderInfo.A00 = column.component;
        return renderInfo.A04();
    }

    /**
     * Delegates to A0S. A non-null argument that is not a Section throws ClassCastException.
     */
    @Override
    public final boolean BCY(Object other) {
        return this.A0S((Section) other);
    }
}
