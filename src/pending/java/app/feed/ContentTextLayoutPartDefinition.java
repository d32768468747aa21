/*
 * Provides one shared factory for accessible text layout views.
 */
package app.feed;

public final class ContentTextLayoutPartDefinition extends BaseContentTextLayoutPartDefinition {
    public static final ViewFactory2 VIEW_FACTORY = new AccessibleTextLayoutViewFactory();
}
