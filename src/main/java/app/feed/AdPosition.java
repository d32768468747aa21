/*
 * Ad slot positions, used as keys and values of placement rules.
 */
package app.feed;

public enum AdPosition {
    STANDALONE,
    NON_INTERRUPTIVE,
    POST_ROLL,
    PRE_ROLL,
    MID_ROLL,
    NONE
}
