package app.feed;

/** Checks a confirmation code taken from an SMS before it is sent to the back end. */
public final class SmsCodeValidator {
    public SmsCodeValidator(InjectorContext injector) {
    }

    /** A code is digits only, 4 to 10 of them. */
    public boolean isValidCode(String code) {
        return code != null && code.matches("[0-9]{4,10}");
    }
}
