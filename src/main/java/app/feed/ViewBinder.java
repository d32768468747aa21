package app.feed;

import android.view.View;

/** Binds a view once it is made (a stub's view once inflated). */
public interface ViewBinder {
    void bindView(View view);
}
