/*
 * Click handler that opens the invite history page as a faceweb URI through the adapter's URI
 * launcher, using the clicked view's context and a bundle with the titlebar_with_modal_done flag
 * set.
 */
package app.feed;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.facebook.common.stringformat.StringFormatUtil;

public final class InviteHistoryClickListener implements View.OnClickListener {
    public final TypeaheadAdapter adapter;

    public InviteHistoryClickListener(TypeaheadAdapter typeaheadAdapter) {
        this.adapter = typeaheadAdapter;
    }

    @Override
    public final void onClick(View view) {
        Context context = view.getContext();
        Bundle bundle = new Bundle();
        bundle.putBoolean("titlebar_with_modal_done", true);
        this.adapter.uriLauncher.launch(context, StringFormatUtil.formatStrLocaleSafe("fb://faceweb/f?href=%s", "/invite/history"), bundle);
    }
}
