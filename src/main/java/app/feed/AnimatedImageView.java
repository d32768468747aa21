package app.feed;

import android.content.Context;
import android.graphics.Canvas;
import android.widget.ImageView;

/** An image drawn scaled by scaleFactor about its centre, with the animation type it shows. */
public class AnimatedImageView extends ImageView {
    public final ScopedProvider2 injector;
    public float scaleFactor = 1.0F;
    public Integer animationType;
    public final int[] location = new int[2];

    public AnimatedImageView(Context context) {
        super(context);
        injector = new ScopedProvider2(1, ServiceLocator2.get(context));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int save = canvas.save();
        canvas.scale(scaleFactor, scaleFactor, getWidth() / 2f, getHeight() / 2f);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
