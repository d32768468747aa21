/*
 * Shows this fragment's content as a frameless dialog pinned to the bottom of the screen. onCreate
 * picks the no-frame style and the sliding-sheet theme before onCreateDialog runs, and
 * onCreateDialog builds the back-press-aware dialog and sizes its window.
 */
package com.facebook.messaging.widget.dialog;

import app.feed.BaseBottomSheetFragment;
import app.feed.DialogUtil;
import app.feed.SlidingSheetBackPressDialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.DialogFragment;

import com.facebook.lasso.R;

public class SlidingSheetDialogFragment extends BaseBottomSheetFragment {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.Theme_Messenger_Material_Dialog_SlidingSheet);
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        Dialog baseBottomSheetDialog = new SlidingSheetBackPressDialog(this, getContext(), getThemeResId());
        DialogUtil.configureDialog(baseBottomSheetDialog);
        Window window = baseBottomSheetDialog.getWindow();
        // Bottom gravity with fill-horizontal, a match-parent width and a wrap-content height make
        // the sheet span the screen and grow only as tall as its content.
        window.setGravity(Gravity.BOTTOM | Gravity.FILL_HORIZONTAL);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        return baseBottomSheetDialog;
    }
}
