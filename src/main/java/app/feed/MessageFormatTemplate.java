/*
 * Fills a pre-split text template in which literals and argument slots alternate: format walks the
 * slots in order, appending each slot's literal and then the value its type selects.
 */
package app.feed;

import java.util.Locale;

public final class MessageFormatTemplate {
    public final int argCount;
    public final int[] argTypes;
    public final String[] formats;
    public final String[] literals;

    public MessageFormatTemplate(String[] literals, int[] argTypes, String[] formats, int argCount) {
        super();
        this.literals = literals;
        this.argTypes = argTypes;
        this.formats = formats;
        this.argCount = argCount;
        return;
    }

    public final String format(String text, long firstNumber, int intValue, long secondNumber) {
        StringBuilder builder = new StringBuilder();
        int index = 0;
        // literals needs argCount + 1 entries, because the last one is appended after the loop;
        // argTypes and formats need argCount entries each.
        while (index < this.argCount) {
            builder.append(this.literals[index]);
            // Type 0 or any unknown type adds nothing; 1 appends text as is, 2 and 4 format the
            // two longs and 3 the int, each with the slot's format string in Locale.US. Example:
            // literals {"Got ", " items"}, argTypes {3}, formats {"%d"}, argCount 1 and intValue 5
            // give "Got 5 items".
            switch (this.argTypes[index]) {
                case 0:
                default:
                    break;
                case 1:
                    builder.append(text);
                    break;
                case 2:
                    builder.append(String.format(Locale.US, this.formats[index], Long.valueOf(firstNumber)));
                    break;
                case 3:
                    builder.append(String.format(Locale.US, this.formats[index], Integer.valueOf(intValue)));
                    break;
                case 4:
                    builder.append(String.format(Locale.US, this.formats[index], Long.valueOf(secondNumber)));
                    break;
            }
            index++;
        }
        builder.append(this.literals[this.argCount]);
        return builder.toString();
    }
}
