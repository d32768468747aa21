package app.feed;

import com.google.common.collect.ImmutableList;

import java.util.List;

/** One answer of a lead form as it is sent: the value entered for a field, and whether it came prefilled. */
public final class LeadGenFieldFlattener {
    public final String inputValue;
    public final BoundedInfoField fieldData;
    public final boolean prefilled;

    public LeadGenFieldFlattener(String inputValue, BoundedInfoField fieldData) {
        this(inputValue, fieldData, false);
    }

    public LeadGenFieldFlattener(String inputValue, BoundedInfoField fieldData, boolean prefilled) {
        this.inputValue = inputValue;
        this.fieldData = fieldData;
        this.prefilled = prefilled;
    }

    /** The answers of the given field views, in their order. */
    public static ImmutableList flattenFields(List fieldInputs) {
        ImmutableList.Builder answers = ImmutableList.builder();
        for (Object item : fieldInputs) {
            LeadGenFormField field = (LeadGenFormField) item;
            answers.add(new LeadGenFieldFlattener(field.getInputValue(), field.getBoundedInfoFieldData()));
        }
        return answers.build();
    }
}
