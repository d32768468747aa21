/*
 * State container for an expand/collapse flag: an update of type 0 flips isExpanded and stores a
 * transition for the "seeMoreTextContainer" key, which AVB hands out once and then clears. Other
 * update types leave both fields untouched.
 */
package app.feed;

import com.facebook.litho.annotations.Comparable;

import X._2Cx;
import X._2E5;
import X._2FT;
import X._2PA;

public final class SeeMoreState extends StateContainer2 implements _2PA {
    @Comparable(type = 3)
    public boolean isExpanded;
    public _2FT textContainer;

    @Override
    public final void A00(StateUpdate stateUpdate) {
        // Update 0 toggles the expanded state and animates the text container
        if (stateUpdate.type == 0) {
            StateValue stateValue = new SimpleStateValue();
            stateValue.set(this.isExpanded);
            Boolean expanded = (Boolean) stateValue.value;
            boolean toggled;
            // A missing value counts as collapsed, so the toggle yields true; otherwise it
            // inverts, e.g. isExpanded false gives true and true gives false.
            if (expanded != null) {
                toggled = !expanded;
            } else {
                toggled = true;
            }
            stateValue.set(toggled);
            _2E5 transition = _2FT.A02(ComponentTypes.TRANSITION_KEY_TYPE, "seeMoreTextContainer");
            transition.A03(_2Cx.A01);
            transition.A04 = _2FT.A02;
            this.textContainer = transition;
            this.isExpanded = (Boolean) stateValue.value;
        }
    }

    @Override
    public final _2FT AVB() {
        _2FT transition = this.textContainer;
        this.textContainer = null;
        return transition;
    }
}
