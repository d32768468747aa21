/*
 * Function that casts its input to String and wraps it in a UserKey with a fixed type.
 */
package app.feed;

import com.facebook.user.model.UserKey;
import com.google.common.base.Function;

public final class StringToUserKeyFunction implements Function {

    @Override
    public final Object apply(Object input) {
        String id = (String) input;
        return new UserKey(UserType.FACEBOOK, id);
    }
}
