/*
 * Contract shared by meter CTA handlers: bindMeter receives the RecyclerView, meter model and ids,
 * and setMeterAction receives an action code.
 */
package app.feed;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public interface SubscriptionCtaHandler {
    void bindMeter(RecyclerView recyclerView, GSTModelShape1S0000000 meterModel, String ctaId, String publisherId);

    void setMeterAction(Integer action);
}
