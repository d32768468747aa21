// Stand-in for React Native (the maker's JavaScript UI framework), which does not run here: an array written for the
// JavaScript side (WritableArray).
package app.feed;

import java.util.ArrayList;

public class PushableArray {
    private final ArrayList<Object> values = new ArrayList<>();

    public void pushInt(int value) {
        values.add(value);
    }

    public void pushNull() {
        values.add(null);
    }

    public void pushString(String value) {
        values.add(value);
    }

    public void pushBoolean(boolean value) {
        values.add(value);
    }

    public ArrayList<Object> toArrayList() {
        return new ArrayList<>(values);
    }
}
