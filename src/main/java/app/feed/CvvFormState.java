/*
 * Mutable holder for the CVV form's state, with public fields that callers set directly.
 */
package app.feed;

import com.google.common.collect.ImmutableList;

import java.util.List;

public final class CvvFormState {
    public boolean isBusy;
    public List methods;
    public FetchPolicy2 selectedMethod;
    public boolean isDismissible;
    public String learnMoreUrl;
    public boolean isCvvRequired;
    public ImmutableList options;
    public ImmutableList choices;
    public String cardTitle;
    public String cardSubtitle;
    public String errorMessage;

    /**
     * Starts idle with an empty methods list, and options and choices share one empty immutable
     * list. The strings and the selected method stay null.
     */
    public CvvFormState() {
          methods = ArrayListFactory.create();
          isBusy = false;
          ImmutableList immutable = ImmutableList.of();
          options = immutable;
          choices = immutable;
    }
}
