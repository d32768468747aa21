package app.feed;

import android.content.Intent;

/** Opens the pickers the reshare sheet asks for results from, in the fragment chrome activity (by fragment class). */
public final class SheetPickers {
    public static final String EXTRA_FRAGMENT_CLASS = "target_fragment_class";

    private SheetPickers() {
    }

    public static void open(ReshareBottomSheetFragment fragment, String fragmentClass, int requestCode) {
        Intent intent = new Intent();
        intent.setComponent(fragment.chromeActivityComponent);
        intent.putExtra(EXTRA_FRAGMENT_CLASS, fragmentClass);
        intent.putExtra("share_session_id", fragment.shareSessionId);
        fragment.startActivityForResult(intent, requestCode);
        ReshareBottomSheetFragment.applyOpenTransition(fragment);
    }
}
