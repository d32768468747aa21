/*
 * Chooses a DirectionHeuristic from a TextView's text direction setting, and from its layout
 * direction where that matters, then calls isRtl on the text with 0 and i.
 */
package app.feed;

import android.widget.TextView;

public final class TextDirectionUtil {
    // Picks the heuristic matching the view's text direction and evaluates it on the text.
    public static void resolveTextDirection(TextView textView, CharSequence charSequence, int i) {
        DirectionHeuristic textDirectionHeuristic;
        switch (textView.getTextDirection()) {
            case 1:
                // First-strong detection falls back by layout direction: layout direction 1 gives
                // the RTL fallback, anything else LTR.
                if (textView.getLayoutDirection() == 1) {
                    textDirectionHeuristic = DirectionHeuristics.FIRSTSTRONG_RTL;
                    break;
                }
                textDirectionHeuristic = DirectionHeuristics.FIRSTSTRONG_LTR;
                break;
            // Settings 2 to 5 select the any-RTL, fixed LTR, fixed RTL and locale heuristics, in
            // that order.
            case 2:
                textDirectionHeuristic = DirectionHeuristics.ANYRTL_LTR;
                break;
            case 3:
                textDirectionHeuristic = DirectionHeuristics.LTR;
                break;
            case 4:
                textDirectionHeuristic = DirectionHeuristics.RTL;
                break;
            case 5:
                textDirectionHeuristic = DirectionHeuristics.LOCALE;
                break;
            // Any other setting, such as 0, gets first-strong with an LTR fallback.
            default:
                textDirectionHeuristic = DirectionHeuristics.FIRSTSTRONG_LTR;
                break;
        }
        textDirectionHeuristic.isRtl(charSequence, 0, i);
    }
}
