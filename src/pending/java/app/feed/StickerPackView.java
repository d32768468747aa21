/*
 * Shows a sticker pack in a bottom sheet dialog rendered by a LithoView. The constructor resolves
 * the ownership checker and sticker logger from the context's injector; onCreate builds the click,
 * touch and binding handlers and an initial component, and setStickerPack then replaces that
 * component with one describing the given pack. setStickerPack depends on the view and handlers
 * made in onCreate, so it has to run after the dialog is created.
 */
package app.feed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.litho.ComponentBuilderCBuilderShape3_0S0400000;
import com.facebook.litho.LithoView;
import com.facebook.stickers.model.StickerPack;
import com.facebook.widget.RoundedCornersFrameLayout;
import com.google.common.collect.ImmutableList;

import java.util.BitSet;

public final class StickerPackView extends BottomSheetDialog {
    /**
     * One instance shared by every dialog; onCreate installs it as the dialog behavior.
     */
    public static final DialogBehavior defaultCallback = new DefaultDialogBehavior();
    public View.OnClickListener clickListener;
    public BindingHelper bindingHelper;
    public LithoView lithoView;
    public StickerPack stickerPack;
    public FunnelLoggerHolder3 stickerLogger;
    public ImmutableList stickers;
    public boolean isSelected = false;
    public boolean isOwned = false;
    public boolean hasContent = false;
    public OwnershipChecker ownershipChecker;

    public StickerPackView(Context context) {
        super(context);
        InjectorContext injector = ServiceLocator2.get(getContext());
        this.ownershipChecker = OwnershipChecker.getInstance(injector);
        this.stickerLogger = FunnelLoggerHolder3.getInstance(injector);
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        Context context = getContext();
        setDismissible(false);
        setDimAmount(0.4f);
        setDialogBehavior(defaultCallback);
        // The clickListener and bindingHelper created here are passed into every component that
        // setStickerPack builds.
        super.touchHandler = new StickerPackTouchHandler(this);
        this.clickListener = new StickerPackClickHandler(this);
        this.bindingHelper = new BindingHelper(this);
        ComponentContext2 c = new ComponentContext2(context);
        // In this builder A03 holds the props and A00 a BitSet of the props set so far; bit 0
        // marks the click listener, matching the count of 1 passed to checkArgs.
        ComponentBuilderCBuilderShape3_0S0400000 builder = new ComponentBuilderCBuilderShape3_0S0400000(491);
        ComponentBuilderCBuilderShape3_0S0400000.A7w(builder, c, new StickerPackProps());
        View.OnClickListener onClickListener = this.clickListener;
        ((StickerPackProps) builder.A03).clickListener = onClickListener;
        ((BitSet) builder.A00).set(0);
        ComponentUtils2.checkArgs(1, (BitSet) builder.A00, (String[]) builder.A01);
        this.lithoView = LithoView.create(context, (StickerPackProps) builder.A03);
        RoundedCornersFrameLayout rootView = new RoundedCornersFrameLayout(context);
        // Two of the corner radii are 8 dp converted to pixels and the other two are 0.
        rootView.A04(DensityUtil.dpToPx(8.0f), DensityUtil.dpToPx(8.0f), 0.0f, 0.0f);
        // -1 and -2 are the ViewGroup.LayoutParams values MATCH_PARENT and WRAP_CONTENT, so both
        // the LithoView and the root take the full width and a height that fits their content.
        rootView.addView(this.lithoView, new ViewGroup.LayoutParams(-1, -2));
        setContentView(rootView, new ViewGroup.LayoutParams(-1, -2));
    }

    /**
     * Needs onCreate to have run, since lithoView, clickListener and bindingHelper come from it,
     * and needs a non-null stickerPack because its text fields are read.
     */
    public final void setStickerPack(ImmutableList stickers, StickerPack stickerPack, boolean isSelected, boolean isOwned) {
        this.stickerPack = stickerPack;
        this.stickers = stickers;
        this.isSelected = isSelected;
        this.isOwned = isOwned;
        LithoView lithoView = this.lithoView;
        ComponentContext2 c = new ComponentContext2(getContext());
        // Here the roles swap: A00 holds the StickerPackComponent and A03 the BitSet; each
        // assignment below sets one bit, covering 0 to 8 once each, to match the 9 passed to
        // checkArgs.
        ComponentBuilderCBuilderShape3_0S0400000 builder = new ComponentBuilderCBuilderShape3_0S0400000(492);
        ComponentBuilderCBuilderShape3_0S0400000.A7x(builder, c, new StickerPackComponent(c.androidContext));
        // Primary text comes from the pack's A0C field and secondary text from its A09 field.
        String str = this.stickerPack.A0C;
        ((StickerPackComponent) builder.A00).primaryText = str;
        ((BitSet) builder.A03).set(7);
        String str2 = this.stickerPack.A09;
        ((StickerPackComponent) builder.A00).secondaryText = str2;
        ((BitSet) builder.A03).set(6);
        ImmutableList immutableList = this.stickers;
        ((StickerPackComponent) builder.A00).stickers = immutableList;
        ((BitSet) builder.A03).set(8);
        boolean z = this.isSelected;
        ((StickerPackComponent) builder.A00).isSelected = z;
        ((BitSet) builder.A03).set(0);
        boolean z2 = this.isOwned;
        ((StickerPackComponent) builder.A00).isOwned = z2;
        ((BitSet) builder.A03).set(3);
        // ownedByUser is asked of the ownership checker for this pack, separately from the isOwned
        // flag passed in.
        boolean ownedByUser = this.ownershipChecker.isPackOwned(stickerPack);
        ((StickerPackComponent) builder.A00).ownedByUser = ownedByUser;
        ((BitSet) builder.A03).set(4);
        View.OnClickListener onClickListener = this.clickListener;
        ((StickerPackComponent) builder.A00).clickListener = onClickListener;
        ((BitSet) builder.A03).set(1);
        BindingHelper bindingHelper = this.bindingHelper;
        ((StickerPackComponent) builder.A00).bindingHelper = bindingHelper;
        ((BitSet) builder.A03).set(5);
        // A new listener bound to this pack is made on each call, so its clicks refer to the pack
        // last set.
        StickerPackClickListener packClickListener = new StickerPackClickListener(this, stickerPack);
        ((StickerPackComponent) builder.A00).packClickListener = packClickListener;
        ((BitSet) builder.A03).set(2);
        ComponentUtils2.checkArgs(9, (BitSet) builder.A03, (String[]) builder.A01);
        // Puts the new component on the LithoView, replacing the one from onCreate or from the
        // previous call.
        lithoView.setComponentWithoutReconciliation((StickerPackComponent) builder.A00);
    }
}
