/*
 * Enum with the single constant FETCH_INIT_IDS; it declares nothing else.
 */
package app.feed;

public enum FetchInitType
{
    FETCH_INIT_IDS;
}
