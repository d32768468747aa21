/*
 * Show listener that, when the dialog appears, posts the fragment's A04 runnable on A0E to run
 * 2000 ms later. If A0E is null, nothing is scheduled.
 */
package app.feed;

import android.content.DialogInterface;

import com.facebook.instantarticles.StonehengeUpsellDialogFragment;

public final class UpsellShowListener implements DialogInterface.OnShowListener {
    public final StonehengeUpsellDialogFragment fragment;

    public UpsellShowListener(StonehengeUpsellDialogFragment stonehengeUpsellDialogFragment) {
        this.fragment = stonehengeUpsellDialogFragment;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        StonehengeUpsellDialogFragment stonehengeUpsellDialogFragment = this.fragment;
        if (stonehengeUpsellDialogFragment.A0E != null) {
            stonehengeUpsellDialogFragment.A0E.postDelayed(stonehengeUpsellDialogFragment.A04, 2000L);
        }
    }
}
