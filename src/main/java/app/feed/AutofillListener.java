package app.feed;

/**
 * The featured list of the starting article's publisher has come (publisher id, source article id,
 * the list): the carousel is filled from it, once.
 */
public final class AutofillListener extends CtaLinkDataType {
    public final CarouselAutofillController controller;

    public AutofillListener(CarouselAutofillController controller) {
        this.controller = controller;
    }

    @Override
    public void onEvent(Event event) {
        CtaLinkData data = (CtaLinkData) event;
        if (controller.featuredList == null && data.model != null) {
            controller.publisherId = data.first;
            controller.sourceArticleId = data.second;
            controller.featuredList = data.model;
            CarouselAutofillController.autofillCarousel(controller);
        }
    }
}
