/*
 * A where-clause piece for one named key: the name is its only key, and its text is prefix plus
 * suffix followed by a ? placeholder.
 */
package app.feed;

import java.util.Collections;

public class NamedKey2 extends SqlWhereClause {
    public final String prefix;
    public final String name;
    public final String suffix;

    public NamedKey2(String str, String str2, String str3) {
        this.prefix = str;
        this.name = str2;
        this.suffix = str3;
    }

    @Override
    public final Iterable getKeys() {
        return Collections.singleton(this.name);
    }

    @Override
    public final String toKey() {
        // The name is not part of the text; e.g. prefix "a = " and an empty suffix give "a = ?".
        return this.prefix + this.suffix + "?";
    }

    @Override
    public final String[] asArray() {
        return new String[]{this.name};
    }
}
