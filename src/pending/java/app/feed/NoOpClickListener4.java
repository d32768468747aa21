/*
 * ClickListener whose onClick does nothing, so any click it receives is ignored.
 */
package app.feed;

import android.view.View;

public final class NoOpClickListener4 implements ClickListener {
    @Override
    public final void onClick(View view) {
    }
}
