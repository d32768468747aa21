/*
 * Keeps the composer's bottom-sheet visibility and a pending transition. A type 0 update sets
 * isVisible from its first parameter and records a transition over the hscroll and bottom_sheet
 * keys; AVB hands that transition out once and then clears it.
 */
package app.feed;

import X._000;
import X._0aA;
import X._2Cx;
import X._2E5;
import X._2EE;
import X._2FT;
import X._2PA;

public final class BottomSheetState extends StateContainer2 implements _2PA {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public Boolean isVisible;
    public _2FT mTransition;
    
    public BottomSheetState() {
        super();
    }
    
    @Override
    public final void A00(StateUpdate update) {
        Object[] params = update.params;
        // Other update types leave both fields untouched; params[0] must be a Boolean, because it
        // is cast and unboxed.
        if(update.type == 0) {
            StateValue holder = new SimpleStateValue();
            holder.set(this.isVisible);
            holder.set(((Boolean)params[0]).booleanValue());
            _2E5 transition = _2FT.A03(_000.A00, "hscroll", "bottom_sheet");
            transition.A03(_2Cx.A08);
            transition.A04 = _2FT.A01(800, _0aA.A00(0.25f, 0.1f, 0.25f, 1f));
            this.mTransition = new _2EE(400, transition);
            this.isVisible = (Boolean)holder.value;
        }
    }

    @Override
    public final _2FT AVB() {
        _2FT transition = this.mTransition;
        this.mTransition = null;
        return transition;
    }
}
