package app.xml.schema.validation;

/** The kinds of validity error AbstractContainerState reports. */
public enum ErrorKind {
    UNEXPECTED_ELEMENT,
    /**
     * These arrive through onError from attribute checks.
     */
    BAD_ATTRIBUTE,
    INCOMPLETE_CONTENT
}
