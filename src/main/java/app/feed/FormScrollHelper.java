package app.feed;

import android.content.Context;

import com.facebook.leadgen.view.LeadGenFixedHeaderView;

/**
 * The lead form's header follows its pages on the form's bus (registry): it lifts (an elevation)
 * while a page is scrolled down, and lies flat again when another page shows.
 */
public final class FormScrollHelper {
    public final LeadGenFixedHeaderView header;
    public final float raisedElevation;
    public final LeadGenEventBus registry;
    public final LeadGenEventListener globalLayoutListener = new LeadGenEventListener() {
        @Override
        public Class getEventClass() {
            return FormImpressionEvent.class;
        }

        @Override
        public void handle(Event event) {
            header.setElevation(0f);
        }
    };
    public final LeadGenEventListener scrollListener = new LeadGenEventListener() {
        @Override
        public Class getEventClass() {
            return PageScrolledEvent.class;
        }

        @Override
        public void handle(Event event) {
            header.setElevation(((PageScrolledEvent) event).scrollY > 0 ? raisedElevation : 0f);
        }
    };

    public FormScrollHelper(Context context, LeadGenFixedHeaderView header) {
        this.header = header;
        this.raisedElevation = 4f * context.getResources().getDisplayMetrics().density;
        this.registry = ServiceLocator2.getService(2, 33339, context);
    }
}
