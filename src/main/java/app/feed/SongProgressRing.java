package app.feed;

/** Song progress ring, built by ComponentBuilderCBuilderShape2_0S0400000 (required prop progress). */
public class SongProgressRing extends Component {
    /** How much of the song has played, from 0 to 1: drawn as that part of a ring. */
    public float progress;

    @Override
    public android.view.View createHostView(ComponentContext2 c) {
        final float shown = Math.max(0f, Math.min(1f, progress));
        final float stroke = 3 * c.androidContext.getResources().getDisplayMetrics().density;
        return new android.view.View(c.androidContext) {
            private final android.graphics.Paint paint = new android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG);

            @Override
            protected void onDraw(android.graphics.Canvas canvas) {
                paint.setStyle(android.graphics.Paint.Style.STROKE);
                paint.setStrokeWidth(stroke);
                paint.setColor(0xFF1877F2);
                canvas.drawArc(stroke, stroke, getWidth() - stroke, getHeight() - stroke, -90f, 360f * shown, false, paint);
            }
        };
    }
}
