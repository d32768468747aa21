package app.feed;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.facebook.confirmation.fragment.ConfEmailCodeInputFragment;
import com.facebook.confirmation.model.AccountConfirmationData;
import com.facebook.growth.model.ContactpointType;

import java.util.EnumMap;
import java.util.Map;

/**
 * The confirmation flow's moves: a transition either shows the code screen of the contact point
 * being confirmed or ends the flow; transitions holds those that events set off.
 */
public final class ConfirmationNavigationHelper {
    public final AccountConfirmationData confirmationData;
    public final Map<ConfirmationNavigationEvent, Transition> transitions = new EnumMap<>(ConfirmationNavigationEvent.class);

    public ConfirmationNavigationHelper(AccountConfirmationData confirmationData) {
        this.confirmationData = confirmationData;
    }

    /** A move that ends the flow (endsFlow) or shows the code screen; clearsBackStack drops the screens before. */
    public static Transition newTransition(ConfirmationNavigationHelper helper, boolean endsFlow, boolean clearsBackStack) {
        return new Transition(helper, endsFlow, clearsBackStack);
    }

    /** The code screen for the contact point's kind; null for a kind with no code screen. */
    public Class<? extends Fragment> codeScreen() {
        return confirmationData.contactpoint != null && confirmationData.contactpoint.type == ContactpointType.EMAIL
                ? ConfEmailCodeInputFragment.class
                : null;
    }

    public static final class Transition {
        public final ConfirmationNavigationHelper helper;
        public final boolean endsFlow;
        public final boolean clearsBackStack;

        public Transition(ConfirmationNavigationHelper helper, boolean endsFlow, boolean clearsBackStack) {
            this.helper = helper;
            this.endsFlow = endsFlow;
            this.clearsBackStack = clearsBackStack;
        }

        /** The intent of the move: the flow's end (the CONFIRMED step) or the screen to show (none: no screen). */
        public Intent build() {
            Class<? extends Fragment> screen = helper.codeScreen();
            if (endsFlow) {
                return new Intent(ButtonAction.CONFIRMED.getKey());
            }
            if (screen == null) {
                return new Intent();
            }
            ScreenIntentBuilder builder = new ScreenIntentBuilder(screen);
            builder.clearTask = clearsBackStack;
            return builder.build();
        }
    }
}
