/*
 * Two priority levels, each carrying an int value. A static map is filled once at class load from
 * values(), keyed by each constant's value, so mapFromInt can turn an int back into its constant.
 */
package app.feed;

import java.util.HashMap;
import java.util.Map;

public enum Priority2
{

    DEFAULT(0),
    HIGH(100);

    public static final Map intToTypeMap;
    public int value;

    private Priority2(int i)
    {
        value = i;
    }

    public int getValue()
    {
        return value;
    }

    public static Priority2 mapFromInt(int i)
    {
        Priority2 priority = (Priority2)intToTypeMap.get(i);
        // Ints with no entry, such as 50, fall back to DEFAULT instead of returning null.
        if (priority == null)
        {
            return DEFAULT;
        } else
        {
            return priority;
        }
    }

    static 
    {
        intToTypeMap = new HashMap();
        Priority2 aenum[] = values();
        int i = aenum.length;
        for (int k = 0; k < i; k++)
        {
            Priority2 priority = aenum[k];
            intToTypeMap.put(Integer.valueOf(priority.value), priority);
        }

    }
}
