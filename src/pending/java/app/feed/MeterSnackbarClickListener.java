/*
 * Click handler for the meter snackbar. It logs a click event through the ad event logger, looked
 * up from the handler state's scoped provider, then sets the snackbar handler's meter action to
 * CLICKED.
 */
package app.feed;

import android.view.View;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class MeterSnackbarClickListener implements View.OnClickListener {
    public final SnackbarMeterHandler chatHandler;
    public final GSTModelShape1S0000000 meterModel;
    public final String meterId;

    public MeterSnackbarClickListener(SnackbarMeterHandler chatHandler, GSTModelShape1S0000000 meterModel, String meterId) {
        this.chatHandler = chatHandler;
        this.meterModel = meterModel;
        this.meterId = meterId;
    }

    @Override
    public final void onClick(View view) {
        AdEventLogger adEventLogger = (AdEventLogger) ServiceLocator2.getService(3, 33661, chatHandler.handlerState.delegateRef);
        // The event is built from the model's AHd(1755) sub-model and tagged with the
        // "meter_snackbar" source.
        ClickEvent clickEvent = new ClickEvent(meterModel.AHd(1755), "meter_snackbar");
        adEventLogger.log(clickEvent);
        chatHandler.setMeterAction(ComponentTypes.CLICKED);
    }
}
