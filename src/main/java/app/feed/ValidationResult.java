package app.feed;

/** Outcome of validating a lead-gen form field or ID entry; VALID when the input is accepted. */
public enum ValidationResult {
    VALID
}
