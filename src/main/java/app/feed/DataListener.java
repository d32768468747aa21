package app.feed;

/** The document's data changed on the back end: the carousel's pages of the source article reload. */
public final class DataListener extends DataChangeListener {
    public final CarouselAutofillController controller;

    public DataListener(CarouselAutofillController controller) {
        this.controller = controller;
    }

    @Override
    public void onEvent(Event event) {
        controller.reloadArticle(controller.sourceArticleId, true);
    }
}
