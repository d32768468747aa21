package app.feed;

public class FlatTable extends FlatTableBase {

    public FlatTable() {
    }

    // Reads the int field at vtable offset 34, or 0 when absent.
    public final int getOffset() {
        int n = this.offset(34);
        // fieldOffset gives 0 for an absent field; otherwise the offset is relative to position.
        return n != 0 ? this.buffer.getInt(n + this.position) : 0;
    }

    // Reads the int field at vtable offset 28, or 0 when absent.
    public final int getCount() {
        int n = this.offset(28);
        return n != 0 ? this.buffer.getInt(n + this.position) : 0;
    }
}
