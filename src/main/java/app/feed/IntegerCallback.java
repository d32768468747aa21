/*
 * Callback that receives a selected value as a boxed Integer.
 */
package app.feed;

public interface IntegerCallback {
    void onValueSelected(Integer num);
}
