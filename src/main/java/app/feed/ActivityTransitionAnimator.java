/*
 * Chooses the enter and exit animation resources for an activity transition and applies them to an
 * Activity. applyTransitionOverride reads a TransitionMode stored in the intent extras.
 * getAnimationIds turns that mode and a direction flag into an {enter, exit} pair of
 * ComponentTypes constants. getAnimationResId maps each constant to an anim resource, using a
 * longer experimental variant when a GatekeeperStore2 flag is on. The flag is read on every
 * lookup, so a change applies from the next transition.
 */
package app.feed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.facebook.lasso.R;

public final class ActivityTransitionAnimator {
    /**
     * Pair returned when no mode is stored; a 0 resource id in overridePendingTransition means no
     * animation for that side.
     */
    public static int[] defaultAnimations = new int[]{0, 0};
    /**
     * Scoped provider that getAnimationResId passes to ServiceLocator2 to obtain the
     * GatekeeperStore2.
     */
    public ScopedProvider2 resolver;

    public ActivityTransitionAnimator(InjectorContext context) {
        this.resolver = new ScopedProvider2(1, context);
    }

    /**
     * Does nothing unless the intent has extras containing the mode key and an animator is
     * supplied. If the key is present but maps to null, the {0, 0} default is applied.
     */
    public static void applyTransitionOverride(Activity activity, Intent intent, ActivityTransitionAnimator animator, boolean isExiting) {
        if (intent != null && intent.getExtras() != null && intent.hasExtra("activity_transition_animation_mode") && animator != null) {
            int[] animIds = animator.getAnimationIds(intent.getExtras(), isExiting);
            activity.overridePendingTransition(animIds[0], animIds[1]);
        }
    }

    public final int getAnimationResId(Integer animationType) {
        // The store is fetched and the flag checked on every call, even for cases 8 to 12, which
        // ignore it.
        GatekeeperStore2 prefs = (GatekeeperStore2) ServiceLocator2.get(0, 41690, this.resolver);
        boolean experimental = prefs.isEnabled(287148628515198L);
        // Switching on an Integer unboxes it, so a null animationType throws NullPointerException
        // before any case is chosen.
        switch (animationType) {
            case 0: // PUSH_ENTER_INCOMING
                return experimental ? R.anim.fds_experimental_longer_push_open_enter : R.anim.push_transition_incoming;

            case 1: // PUSH_ENTER_OUTGOING
                return experimental ? R.anim.fds_experimental_longer_push_open_exit : R.anim.generic_presentation_outgoing;

            case 2: // PUSH_EXIT_INCOMING
                return experimental ? R.anim.fds_experimental_longer_push_close_enter : R.anim.generic_dismissal_incoming;

            case 3: // PUSH_EXIT_OUTGOING
                return experimental ? R.anim.fds_experimental_longer_push_close_exit : R.anim.pop_transition_outgoing;

            case 4: // MODAL_ENTER_INCOMING
                return experimental ? R.anim.fds_experimental_longer_modal_open_enter : R.anim.modal_presentation_incoming;

            case 5: // MODAL_ENTER_OUTGOING
                return experimental ? R.anim.fds_experimental_longer_modal_open_exit : R.anim.generic_presentation_outgoing;

            case 6: // MODAL_EXIT_INCOMING
                return experimental ? R.anim.fds_experimental_longer_modal_close_enter : R.anim.generic_dismissal_incoming;

            case 7: // MODAL_EXIT_OUTGOING
                return experimental ? R.anim.fds_experimental_longer_modal_close_exit : R.anim.modal_dismissal_outgoing_down;

            // Cases 8 to 12 have a single resource each, whatever the flag says.
            case 8:
                return R.anim.modal_dismissal_outgoing_up;

            case 9:
                return R.anim.slide_left_out_bookmark_fragment;

            case 10:
                return R.anim.slide_right_in_bookmark_fragment;

            case 11:
                return R.anim.slide_up;

            case 12:
                return R.anim.fade_out;

            // Any value outside 0 to 12 is rejected.
            default:
                throw new IllegalArgumentException();
        }
    }

    /**
     * Slot 0 receives the incoming (enter) animation and slot 1 the outgoing (exit) animation,
     * matching overridePendingTransition's argument order. isExiting true selects the *_ENTER_*
     * pair and false the *_EXIT_* pair. For example, MODAL with isExiting false pairs
     * MODAL_EXIT_INCOMING with MODAL_EXIT_OUTGOING.
     */
    public final int[] getAnimationIds(Bundle extras, boolean isExiting) {
        int[] ids = new int[]{0, 0};
        // A stored value that is not a TransitionMode fails this cast with ClassCastException.
        TransitionMode mode = extras == null ? null : (TransitionMode) extras.getSerializable("activity_transition_animation_mode");
        if (mode == null) {
            return defaultAnimations;
        }
        Integer exitType;
        // Every mode other than MODAL, which here means PUSH, takes the push branch.
        if (mode != TransitionMode.MODAL) {
            if (isExiting) {
                ids[0] = getAnimationResId(ComponentTypes.PUSH_ENTER_INCOMING);
                exitType = ComponentTypes.PUSH_ENTER_OUTGOING;
            } else {
                ids[0] = getAnimationResId(ComponentTypes.PUSH_EXIT_INCOMING);
                exitType = ComponentTypes.PUSH_EXIT_OUTGOING;
            }
        } else {
            if (isExiting) {
                ids[0] = getAnimationResId(ComponentTypes.MODAL_ENTER_INCOMING);
                exitType = ComponentTypes.MODAL_ENTER_OUTGOING;
            } else {
                ids[0] = getAnimationResId(ComponentTypes.MODAL_EXIT_INCOMING);
                exitType = ComponentTypes.MODAL_EXIT_OUTGOING;
            }
        }
        ids[1] = getAnimationResId(exitType);
        return ids;
    }
}
