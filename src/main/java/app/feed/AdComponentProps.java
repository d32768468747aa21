/*
 * Empty ComponentProps type with no fields, reported as the props class by
 * CheckBoxAccessoryLayoutSpecFactory.
 */
package app.feed;

public final class AdComponentProps implements ComponentProps {
}
