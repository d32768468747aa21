/*
 * Joins the action-button, validation, focus and lifecycle listener interfaces into one type,
 * adding no members.
 */
package app.feed;

public interface LeadGenInputCallbacks extends HasActionButton,
                                               InputValidationListener,
                                               InputFocusListener,
                                               InputLifecycleListener {
}
