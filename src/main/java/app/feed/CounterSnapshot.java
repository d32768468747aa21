/*
 * Plain mutable holder of five int counters, with no logic.
 */
package app.feed;

public final class CounterSnapshot {
    public int count0;
    public int count1;
    public int count2;
    public int count3;
    public int count4;
}
