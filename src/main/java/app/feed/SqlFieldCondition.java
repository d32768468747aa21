/*
 * Static helpers that build SqlConditions: one column equal to one bound value, and a conjunction
 * of several conditions. The conjunction keeps each condition's arguments in the same order as its
 * placeholders.
 */
package app.feed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Builds SqlConditions on columns: a column equal to a value, and conditions that must all hold. */
public final class SqlFieldCondition {
    private SqlFieldCondition() {
    }

    /**
     * The value is bound through the placeholder, but the column name goes into the text as given.
     */
    public static SqlCondition equal(String column, String value) {
        return new SqlCondition(column + " = ?", new String[] {value});
    }

    /**
     * Each clause is put in parentheses, so an OR inside it cannot bind across the AND. For
     * example, equal("a","1") and equal("b","2") give "(a = ?) AND (b = ?)" with args [1, 2]. With
     * no conditions, both the selection and the args are empty.
     */
    public static SqlCondition and(SqlCondition... conditions) {
        StringBuilder selection = new StringBuilder();
        List<String> args = new ArrayList<>();
        for (SqlCondition condition : conditions) {
            if (selection.length() > 0) {
                selection.append(" AND ");
            }
            selection.append('(').append(condition.getSelection()).append(')');
            args.addAll(Arrays.asList(condition.getSelectionArgs()));
        }
        return new SqlCondition(selection.toString(), args.toArray(new String[0]));
    }
}
