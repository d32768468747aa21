package app.feed;

import android.content.Context;
import android.widget.LinearLayout;

import com.facebook.litho.LithoView;

public final class LithoContainerView extends LinearLayout {
    public LithoView lithoView;

    public LithoContainerView(Context context) {
        super(context);
        // 1 means vertical. The LithoView fills the width (-1) and wraps its height (-2).
        setOrientation(1);
        this.lithoView = new LithoView(getContext());
        this.addView(this.lithoView, new LinearLayout.LayoutParams(-1, -2));
    }
}
