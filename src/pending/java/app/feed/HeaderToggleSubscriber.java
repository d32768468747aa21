/*
 * Listens for header visibility events and drives the presenter's header display: type 1 shows it,
 * type 2 hides it, and any other type is ignored.
 */
package app.feed;

public final class HeaderToggleSubscriber extends VisibilityEventSubscriberBase {
    public final HeaderPresenter presenter;

    public HeaderToggleSubscriber( HeaderPresenter headerPresenter) {
        this.presenter = headerPresenter;
    }

    @Override
    public final Class getEventClass() {
        return HeaderVisibilityEvent.class;
    }

    @Override
    public final void handleEvent( Event event) {
        // Each branch checks the current showing state first, so a repeated event of the same type
        // does not call show or hide again.
        switch (((HeaderVisibilityEvent) event).type.intValue()) {
            case 1:
                 HeaderPresenter presenter = this.presenter;
                if (!presenter.headerDisplay.isShowing()) {
                    presenter.headerDisplay.show();
                    return;
                }
                break;
            case 2:
                 HeaderPresenter presenter2 = this.presenter;
                if (presenter2.headerDisplay.isShowing()) {
                    presenter2.headerDisplay.hide();
                    return;
                }
                break;
            default:
                return;
        }
    }
}
