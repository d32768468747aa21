/*
 * Holds five public boolean flags that start false and carry no logic of their own.
 */
package app.feed;

public final class ChannelFeedDirtyFlags {
    public boolean changedFlag0;
    public boolean changedFlag1;
    public boolean changedFlag2;
    public boolean changedFlag3;
    public boolean changedFlag4;
}
