/*
 * Any click on the attached view expands the held header annotation view. Nothing here collapses
 * it again.
 */
package app.feed;

import android.view.View;

import com.facebook.richdocument.view.widget.AdFullViewHeaderAnnotationView;

public final class AdFullViewClickListener implements View.OnClickListener {
    public final AdFullViewHeaderAnnotationView annotationView;

    public AdFullViewClickListener(AdFullViewHeaderAnnotationView annotationView) {
        this.annotationView = annotationView;
    }

    @Override
    public final void onClick(View view) {
        this.annotationView.setExpanded(true);
    }
}
