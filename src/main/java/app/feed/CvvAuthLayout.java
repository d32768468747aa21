package app.feed;

import android.content.Context;
import android.view.LayoutInflater;

/** An FB Pay screen's themed context, and the inflater its views are made with. */
public class CvvAuthLayout extends ContextHolder {
    public final LayoutInflater inflater;

    public CvvAuthLayout(Context context) {
        super(context);
        this.inflater = LayoutInflater.from(context);
    }
}
