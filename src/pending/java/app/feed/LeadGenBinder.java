/*
 * View binder that only keeps a reference to its DefaultActionButtonSpecFactory.
 */
package app.feed;

public final class LeadGenBinder extends ViewBinder {
    public final DefaultActionButtonSpecFactory presenter;
    
    public LeadGenBinder(DefaultActionButtonSpecFactory presenter) {
        this.presenter = presenter;
    }
}
