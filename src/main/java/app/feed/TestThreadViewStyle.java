package app.feed;

import android.graphics.Color;

/** The style a thread asks for as "mib_test_style": colours easy to tell apart in a test. */
public class TestThreadViewStyle extends MessageMeasurer {
    public TestThreadViewStyle() {
        super(Color.GREEN, Color.YELLOW, Color.BLACK, Color.BLACK);
    }
}
