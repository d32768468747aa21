/*
 * Lists the ad insertion kinds, each holding a fixed lowercase string that getName returns, such
 * as "ad_break".
 */
package app.feed;

public enum AdInsertType
{
    AD_BREAK("ad_break"),
    NON_INTERRUPTIVE_AD_BREAK("non_interruptive_ad_break"),
    INSERT_AD("insert_ad");

    public final String name;

    private AdInsertType(final String name)
    {
        this.name = name;
    }

    public final String getName()
    {
        return name;
    }
}
