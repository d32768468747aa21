package app.feed;

import java.util.List;
import java.util.Map;

/**
 * A lead form field whose answer depends on other stored values (a store picked near a postal
 * code): it names the keys it needs and is handed their values when the form's answers come back.
 */
public interface ContextProviderConsumer {
    List getContextProviderKeys();

    void setContextValues(Map values);
}
