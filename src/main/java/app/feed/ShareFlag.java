/*
 * Share result holding one boolean; the no-argument constructor sets it to false.
 */
package app.feed;

public final class ShareFlag extends ShareResultBase {
    public final boolean flag;

    public ShareFlag() {
        this.flag = false;
    }

    public ShareFlag(boolean z) {
        this.flag = z;
    }
}
