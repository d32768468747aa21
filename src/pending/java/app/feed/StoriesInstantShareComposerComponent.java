/*
 * Builds the instant-share composer screen as a column: a background from the first media item's
 * URI, the title bar, a horizontal scroll of media previews, and the publish bottom sheet. Both
 * the scroll and the sheet are offset from the bottom according to the visibility held in
 * BottomSheetState and the current publishState. Visibility starts false in A12; the column's
 * event handler later queues a state update carrying true, which BottomSheetState applies with its
 * own transition. A0Q and A0l carry publishState between renders in a ComposerStateHolder2, so A0S
 * can animate a change of state.
 */
package app.feed;

import android.content.Context;
import android.net.Uri;

import com.facebook.crossposting.ipc.CrossPostedMediaWithCaption;
import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0400000;
import com.facebook.litho.ComponentBuilderCBuilderShape3_0S0400000;

import java.util.BitSet;
import java.util.List;

import X._000;
import X._0aA;
import X._26M;
import X._2Cx;
import X._2E5;
import X._2FT;
import X._2OQ;
import X._2PB;
import X._2PQ;
import X._2fe;
import X._2fg;
import X._2g5;

public final class StoriesInstantShareComposerComponent extends Component {
    /**
     * New components start at NONE until a caller sets publishState.
     */
    public static final PublishState DEFAULT_PUBLISH_STATE = PublishState.NONE;
    
    @com.facebook.litho.annotations.Comparable(type = 13)
    public TitleBarListener model;
    public ScopedProvider2 injector;
    
    @com.facebook.litho.annotations.Comparable(type = 5)
    public List mediaItems;
    
    @com.facebook.litho.annotations.Comparable(type = 13)
    public Integer audience;
    
    @com.facebook.litho.annotations.Comparable(type = 13)
    public MediaPreviewActionListener mediaModel;
    
    @com.facebook.litho.annotations.Comparable(type = 13)
    public PublishPresenter presenter;
    
    @com.facebook.litho.annotations.Comparable(type = 13)
    public DeferredRunnableHolder deferredRunnables;
    
    /**
     * Each instance, and each copy made by A18, owns its own state object; A13 moves the values
     * between them.
     */
    @com.facebook.litho.annotations.Comparable(type = 14)
    public BottomSheetState state;
    
    @com.facebook.litho.annotations.Comparable(type = 13)
    public PublishState publishState = StoriesInstantShareComposerComponent.DEFAULT_PUBLISH_STATE;
    
    /**
     * Holds the publishState from the previous render, filled in by A0l; it stays null until A0l
     * receives non-null data.
     */
    public ComposerStateHolder2 stateHolder;
    
    public StoriesInstantShareComposerComponent(Context context) {
        super("StoriesInstantShareComposerComponent");
        this.injector = new ScopedProvider2(1, ServiceLocator2.get(context));
        this.state = new BottomSheetState();
    }
    
    @Override
    public final _2PB A0Q(_2PB previous) {
        ComposerStateHolder2 holder;
        // A previous holder is reused rather than replaced, and in every case it is overwritten
        // with the current publishState.
        if(previous != null) {
            holder = (ComposerStateHolder2)previous;
        }
        else {
            holder = new ComposerStateHolder2(this);
        }

        holder.state = this.publishState;
        return holder;
    }

    // Animates the hscroll and the bottom sheet whenever the publish state changes.
    @Override
    public final _2FT A0S(ComponentContext2 context) {
        // With no holder yet, the previous state is taken as null; a 300 transition over the
        // hscroll and bottom_sheet keys is returned only when the diff's two fields differ,
        // otherwise null.
        ComposerStateHolder2 holder = this.stateHolder;
        PublishState previousState = holder == null ? null : holder.state;
        _2OQ diff = new _2OQ(previousState, this.publishState);
        if(diff.A01 != diff.A00) {
            _2E5 transition = _2FT.A03(_000.A00, "hscroll", "bottom_sheet");
            transition.A03(_2Cx.A08);
            transition.A04 = _2FT.A01(300, _0aA.A00(0.25f, 0.1f, 0.25f, 1f));
            return transition;
        }

        return null;
    }

    @Override
    public final void A0l(_2PB data) {
        // Null data drops the snapshot; otherwise only the state value is copied into this
        // component's own holder, which is created on demand, and the holder passed in is not
        // kept.
        if(data == null) {
            this.stateHolder = null;
        }
        else {
            if(this.stateHolder == null) {
                this.stateHolder = new ComposerStateHolder2(this);
            }

            this.stateHolder.state = ((ComposerStateHolder2)data).state;
        }
    }

    @Override
    public final Component A10(ComponentContext2 context) {
        List items = this.mediaItems;
        Integer audience = this.audience;
        PublishPresenter presenter = this.presenter;
        TitleBarListener model = this.model;
        MediaPreviewActionListener mediaModel = this.mediaModel;
        DeferredRunnableHolder collectionFactory = this.deferredRunnables;
        PublishState publishState = this.publishState;
        HorizontalSpacingDecoration decoration = (HorizontalSpacingDecoration)ServiceLocator2.getInstance(0, 33641, this.injector);
        // isVisible is unboxed below, so it must already be set, which A12 does with false before
        // the first render.
        Boolean isVisible = this.state.isVisible;
        ContainerBuilder column = ContainerFactory.create(context);
        column.A0j(1f);
        // mediaItems must hold at least one CrossPostedMediaWithCaption; an empty list throws
        // IndexOutOfBoundsException here.
        Uri uri = ((CrossPostedMediaWithCaption)items.get(0)).mediaUri;
        ComponentBuilderCBuilderShape3_0S0400000 background = new ComponentBuilderCBuilderShape3_0S0400000(23);
        ComponentBuilderCBuilderShape3_0S0400000.A0P(background, context, new MediaBackgroundComponent(context.androidContext));
        background.A1t(_26M.ABSOLUTE);
        ((MediaBackgroundComponent)background.A02).uri = uri;
        ((BitSet)background.A00).set(0);
        _2PQ.A0a(1, (BitSet)background.A00, (String[])background.A01);
        column.ACg((MediaBackgroundComponent)background.A02);
        ComponentBuilderCBuilderShape3_0S0400000 titleBar = new ComponentBuilderCBuilderShape3_0S0400000(29);
        ComponentBuilderCBuilderShape3_0S0400000.A0V(titleBar, context, new StoryPreviewTitleBarComponent());
        ((StoryPreviewTitleBarComponent)titleBar.A00).model = model;
        ((BitSet)titleBar.A03).set(0);
        _2PQ.A0a(1, (BitSet)titleBar.A03, (String[])titleBar.A01);
        column.ACg((StoryPreviewTitleBarComponent)titleBar.A00);
        boolean visible = isVisible;
        // The scroll's children come from MediaPreviewHScrollSectionFactory over the same items
        // and delete listener, built through deferredRunnables.
        ComponentBuilderCBuilderShape0_0S0400000 hscroll = collectionFactory.createCollection(new MediaPreviewHScrollSectionFactory(items, mediaModel));
        hscroll.AD4(true, 2);
        ((_2g5)hscroll.A03).A03 = 2;
        hscroll.ACr(decoration);
        _2fg config = _2fe.A00();
        config.A01 = 0;
        config.A02 = Integer.MAX_VALUE;
        hscroll.ACy(config.ARz());
        hscroll.ACv(null, 5);
        hscroll.A0j(1f);
        Edge bottom = Edge.BOTTOM;
        // The hscroll moves by half of the bottom sheet's offset.
        int sheetOffset;
        int hscrollOffset;
        // Three cases: when hidden, the sheet sits at minus the default sheet height; when visible
        // and neither PUBLISHING nor PUBLISHED, at 0; when visible and PUBLISHING or PUBLISHED, at
        // the publishing bottom position. The shift rounds toward negative infinity, so a default
        // height of 301 px gives a sheet offset of -301 and a scroll offset of -151.
        if(!visible) {
            sheetOffset = -context.getResources().getDimensionPixelOffset(R.dimen.publish_bottom_sheet_height_default);
            hscrollOffset = sheetOffset >> 1;
        }
        else if(publishState != PublishState.PUBLISHING && publishState != PublishState.PUBLISHED) {
            // Only hscrollOffset is read after the branches, so sheetOffset needs no value on this
            // path.
            hscrollOffset = 0;
        }
        else {
            sheetOffset = context.getResources().getDimensionPixelOffset(R.dimen.publish_bottom_sheet_publishing_bottom_position);
            hscrollOffset = sheetOffset >> 1;
        }

        hscroll.A1p(bottom, hscrollOffset);
        // This key string matches the one passed to _2FT.A03 in A0S and BottomSheetState, so
        // change them together.
        hscroll.A1z("hscroll");
        hscroll.A1u(_000.A00);
        ((_2g5)hscroll.A03).A0P = true;
        column.ACg(hscroll.ACZ());
        ComponentBuilderCBuilderShape3_0S0400000 bottomSheet = new ComponentBuilderCBuilderShape3_0S0400000(27);
        ComponentBuilderCBuilderShape3_0S0400000.A0T(bottomSheet, context, new PublishBottomSheetComponent(context.androidContext));
        ((PublishBottomSheetComponent)bottomSheet.A03).presenter = presenter;
        ((BitSet)bottomSheet.A00).set(0);
        ((PublishBottomSheetComponent)bottomSheet.A03).audience = audience;
        // The sheet receives the presenter, the audience, the media item count as pageIndex, and
        // the publishState.
        int size = items.size();
        ((PublishBottomSheetComponent)bottomSheet.A03).pageIndex = size;
        ((BitSet)bottomSheet.A00).set(1);
        // This repeats the three-way offset choice made for the hscroll, at full value instead of
        // halved, so the two must change together.
        bottomSheet.A1p(bottom,
                !visible ? -context.getResources().getDimensionPixelOffset(R.dimen.publish_bottom_sheet_height_default)
                : publishState != PublishState.PUBLISHING && publishState != PublishState.PUBLISHED ? 0
                : context.getResources().getDimensionPixelOffset(R.dimen.publish_bottom_sheet_publishing_bottom_position));
        ((PublishBottomSheetComponent)bottomSheet.A03).publishState = publishState;
        bottomSheet.A1z("bottom_sheet");
        bottomSheet.A1u(_000.A00);
        _2PQ.A0a(2, (BitSet)bottomSheet.A00, (String[])bottomSheet.A01);
        column.ACg((PublishBottomSheetComponent)bottomSheet.A03);
        // This handler, with event id -1132621385, is the one AYf turns into the visibility
        // update.
        column.A1V(ComponentEventDispatcher.newEventHandler(StoriesInstantShareComposerComponent.class, context, -1132621385, new Object[]{context}));
        return column.component;
    }

    @Override
    public final void A12(ComponentContext2 context) {
        // The initial visibility is false; the null check only skips the assignment if the holder
        // yields no value.
        StateValue holder = new SimpleStateValue();
        holder.set(false);
        Object value = holder.value;
        if(value != null) {
            this.state.isVisible = (Boolean)value;
        }
    }

    @Override
    public final void A13(StateContainer2 previous, StateContainer2 next) {
        BottomSheetState from = (BottomSheetState)previous;
        BottomSheetState to = (BottomSheetState)next;
        // Both the visibility and any pending transition carry over to the new state container.
        to.isVisible = from.isVisible;
        to.mTransition = from.mTransition;
    }

    @Override
    public final Component A18() {
        StoriesInstantShareComposerComponent copy = (StoriesInstantShareComposerComponent)super.A18();
        // The copy gets a fresh BottomSheetState, so the original and the copy never write to one
        // state object.
        copy.state = new BottomSheetState();
        return copy;
    }

    @Override
    public final StateContainer2 A1B() {
        return this.state;
    }

    @Override
    public final Object AYf(EventHandler event, Object eventState) {
        int id = event.A01;
        if(id != -1132621385) {
            // The error id forwards the ErrorEvent through ComponentEventDispatcher; other ids do
            // nothing.
            if(id == -1048037474) {
                ComponentEventDispatcher.dispatchErrorEvent((ComponentContext2)event.A02[0], (ErrorEvent)eventState);
                return null;
            }
        }
        else {
            ComponentContext2 context = (ComponentContext2)event.A02[0];
            // The update is queued only when the context has a component scope;
            // BottomSheetState.A00 reads its type 0 and its true argument, then sets isVisible and
            // records an 800 transition.
            if(context.componentScope != null) {
                context.updateStateAsync(new StateUpdate(0, true), "updateState:StoriesInstantShareComposerComponent.updateIsViewInitialized");
            }
        }

        return null;
    }

    @Override
    public final boolean A0t() {
        return true;
    }

    @Override
    public final boolean A15() {
        return true;
    }
}
