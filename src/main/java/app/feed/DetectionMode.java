/*
 * Lists detection modes, each carrying a fixed integer code from 0 to 4 that getValue returns.
 */
package app.feed;

public enum DetectionMode {
    NotDetermined(0),
    None(1),
    FindFace(2),
    FindHand(3),
    FindPerson(4);
    
    public final int mCppValue;

    private DetectionMode(int i) {
        this.mCppValue = i;
    }

    public int getValue() {
        return this.mCppValue;
    }
}
