/*
 * Has no fields or behavior; TransitionConfig holds an array of it.
 */
package app.feed;

public class TransitionElement {
}
