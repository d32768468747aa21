/*
 * Turns a click into the holder's cancelListener.onComplete call. The call is skipped when no
 * cancel listener is set, and the listener is read at click time.
 */
package app.feed;

import android.view.View;

public final class CancelClickListener4 implements View.OnClickListener {
    public final CancelButtonHolder holder;

    public CancelClickListener4(CancelButtonHolder cancelButtonHolder) {
        this.holder = cancelButtonHolder;
    }

    @Override
    public final void onClick(View view) {
        if (this.holder.cancelListener != null) {
            this.holder.cancelListener.onComplete();
        }
    }
}
