/*
 * On dialog show, paints a blurred snapshot of the hosting activity's content view as the action
 * sheet's background. It grabs the content view's drawing cache and copies it through a service
 * resolved from the helper's provider. It then blurs an ARGB_8888 copy and installs it as a
 * BitmapDrawable. When the context resolves to no activity, bitmap stays null and the dialog
 * background is left as it is.
 */
package app.feed;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import com.facebook.imagepipeline.nativecode.NativeBlurFilter;

public final class BlurBackgroundOnShowListener implements DialogInterface.OnShowListener {
    public final Context context;
    public final BlurBackgroundHelper helper;
    public final ActionSheetDialog dialog;

    public BlurBackgroundOnShowListener(BlurBackgroundHelper blurBackgroundHelper, Context context, ActionSheetDialog actionSheetDialog) {
        this.helper = blurBackgroundHelper;
        this.context = context;
        this.dialog = actionSheetDialog;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        Bitmap bitmap;
        BlurBackgroundHelper blurBackgroundHelper = this.helper;
        Activity activity = ActivityResolver.findActivity(this.context);
        if (activity == null) {
            bitmap = null;
        } else {
            // Snapshot the activity content and blur it to use as the dialog background.
            View contentView = activity.getWindow().getDecorView().findViewById(android.R.id.content);
            // The drawing cache must be enabled and built before getDrawingCache returns the
            // snapshot; both are undone once the blur is done.
            contentView.setDrawingCacheEnabled(true);
            contentView.buildDrawingCache();
            BitmapReference bitmapRef = ((BitmapCopyService) ServiceLocator2.resolve(0, 9111, blurBackgroundHelper.services)).createBitmap(contentView.getDrawingCache());
            try {
                // Copying here lets the blurred bitmap outlive bitmapRef. The finally block closes
                // bitmapRef even if the copy or the blur throws.
                bitmap = ((Bitmap) bitmapRef.get()).copy(Bitmap.Config.ARGB_8888, false);
                NativeBlurFilter.iterativeBoxBlur(bitmap, 2, 16);
            } finally {
                BitmapReference.closeSafely(bitmapRef);
            }
            contentView.destroyDrawingCache();
            contentView.setDrawingCacheEnabled(false);
        }
        if (bitmap != null) {
            this.dialog.getWindow().getDecorView().findViewById(android.R.id.content).setBackground(new BitmapDrawable(this.context.getResources(), bitmap));
        }
    }
}
