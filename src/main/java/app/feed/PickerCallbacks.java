/*
 * Interface with three no-argument action callbacks, named first, second and third.
 */
package app.feed;

public interface PickerCallbacks {
    void onFirstAction();

    void onSecondAction();

    void onThirdAction();
}
