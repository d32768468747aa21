/*
 * Click listener on a redeemable voucher receipt that copies the voucher code to the clipboard as
 * plain text and shows a short toast confirming the copy.
 */
package app.feed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;
import android.widget.Toast;

import com.facebook.lasso.R;
import com.facebook.payments.receipt.components.RedeemableVoucherReceiptComponentView;

public final class ReceiptCopyClickListener implements View.OnClickListener {
    public final ClipboardManager mClipboard;
    public final RedeemableVoucherReceiptComponentView mReceiptView;
    public final RedeemableVoucher mVoucher;

    public ReceiptCopyClickListener(RedeemableVoucherReceiptComponentView redeemableVoucherReceiptComponentView, RedeemableVoucher redeemableVoucher, ClipboardManager clipboardManager) {
        this.mReceiptView = redeemableVoucherReceiptComponentView;
        this.mVoucher = redeemableVoucher;
        this.mClipboard = clipboardManager;
    }

    @Override
    public final void onClick(View view) {
        String str = this.mVoucher.code;
        // The code serves as both the clip's label and its text.
        ClipData newPlainText = ClipData.newPlainText(str, str);
        this.mClipboard.setPrimaryClip(newPlainText);
        // 0 is Toast.LENGTH_SHORT, and the toast uses the receipt view's context.
        Toast.makeText(this.mReceiptView.getContext(), R.string.copied_to_clip_board, 0).show();
    }
}
