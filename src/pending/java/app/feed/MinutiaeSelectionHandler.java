/*
 * Turns a picked minutiae item into a minutiae object and passes it to the picker fragment's
 * result handler. The object combines the controller's session, the item's tag, a flag read from
 * the item's model, and the place's picture URL when one is known.
 */
package app.feed;

import com.facebook.composer.minutiae.model.MinutiaeObject;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class MinutiaeSelectionHandler implements SelectionListener {
    public final MinutiaePickerFragment picker;

    public MinutiaeSelectionHandler(MinutiaePickerFragment picker) {
        this.picker = picker;
    }

    @Override
    public final void onMinutiaeSelected(MinutiaeItem minutiaeItem) {
        String pictureUrl = null;
        MinutiaeController minutiaeController = picker.controller;
        // The picture URL stays null when there is no place or when the place has no profile
        // picture.
        if (!(minutiaeController.place == null || minutiaeController.place.getProfilePicture() == null)) {
            pictureUrl = minutiaeController.place.getProfilePicture().AHs(450);
        }
        MinutiaeObjectBuilder minutiaeObjectBuilder = new MinutiaeObjectBuilder();
        minutiaeObjectBuilder.sessionId = SessionHelper.get(minutiaeController.config);
        minutiaeObjectBuilder.minutiaeTag = MinutiaeItem.toTag(minutiaeItem);
        minutiaeObjectBuilder.flag = GSTModelShape1S0000000.A1P((GSTModelShape1S0000000) minutiaeItem.getModel(2112093960, GSTModelShape1S0000000.class, 2145581831), 0);
        minutiaeObjectBuilder.pictureUrl = pictureUrl;
        // The object is built fresh on every selection, and nothing is stored on the picker before
        // the handler gets it.
        MinutiaeObject minutiaeObject = new MinutiaeObject(minutiaeObjectBuilder);
        picker.resultHandler.handle(minutiaeObject);
    }
}
