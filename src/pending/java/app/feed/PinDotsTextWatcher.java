/*
 * After each edit of a PIN field, redraws a row of dots. It takes the dots layer drawable, mutates
 * it, replaces one layer per typed character with a filled oval in the PIN color, and sets the
 * result on the dots ImageView. The before- and on-change callbacks do nothing.
 */
package app.feed;

import android.content.Context;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.ImageView;

import com.facebook.lasso.R;

public final class PinDotsTextWatcher implements TextWatcher {
    public final Context mContext;
    public final ImageView mPinDotsView;

    @Override
    public final void afterTextChanged(Editable editable) {
        int length = editable.length();
        LayerDrawable layerDrawable = (LayerDrawable) this.mContext.getDrawable(R.drawable.payment_pin_dots_layer);
        // mutate keeps these layer changes from spreading to other drawables loaded from the same
        // resource.
        layerDrawable.mutate();
        int i;
        ShapeDrawable shapeDrawable;
        // One filled dot per entered character
        for (i = 0; i < length; i++) {
            shapeDrawable = new ShapeDrawable(new OvalShape());
            // Width and height both come from one dimension resource, so each oval is drawn as a
            // circle.
            int i2 = this.mContext.getResources().getDimensionPixelSize(R.dimen.abc_floating_window_z);
            shapeDrawable.setIntrinsicWidth(i2);
            shapeDrawable.setIntrinsicHeight(i2);
            shapeDrawable.getPaint().setColor(PinColors.get(this.mContext));
            // Layers past the entered length keep their resource drawable; for example, length 2
            // replaces only layers 0 and 1, so deleting characters restores the empty dots.
            layerDrawable.setDrawableByLayerId(layerDrawable.getId(i), shapeDrawable);
        }
        this.mPinDotsView.setImageDrawable(layerDrawable);
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    public PinDotsTextWatcher(InjectorContext injectorLike, ImageView imageView) {
        // The context comes from the injector, not from the ImageView.
        this.mContext = ContextProvider2.get(injectorLike);
        this.mPinDotsView = imageView;
    }
}
