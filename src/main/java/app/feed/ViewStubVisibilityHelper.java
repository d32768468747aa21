/*
 * Maps a View visibility constant onto the first wrapped stub.
 */
package app.feed;

import android.view.View;
import android.view.ViewStub;

public final class ViewStubVisibilityHelper {
    public final ViewStubWrapper firstStub;
    public final ViewStubWrapper secondStub;
    
    public final void setVisibility(final int n) {
        final ViewStubWrapper firstStub = this.firstStub;
        // VISIBLE shows the stub, and GONE hides it.
        if (n == View.VISIBLE) {
            firstStub.show();
        }
        else if (n == View.GONE) {
            firstStub.hide();
        }
        else {
            // Any other value, such as INVISIBLE, only affects a stub that is already inflated and
            // otherwise returns without inflating it.
            if (!firstStub.isInflated()) {
                return;
            }
            firstStub.view.setVisibility(View.INVISIBLE);
        }
    }
    
    public ViewStubVisibilityHelper(final ViewStub viewStub, final ViewStub viewStub2) {
        this.firstStub = ViewStubWrapper.wrap(viewStub);
        this.secondStub = ViewStubWrapper.wrap(viewStub2);
    }
}
