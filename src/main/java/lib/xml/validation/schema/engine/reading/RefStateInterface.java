package lib.xml.validation.schema.engine.reading;

import lib.xml.validation.schema.engine.expression.ErrorHandler2;

/** A state that can be given an error handler expression. */
public interface RefStateInterface {
    void setErrorHandler(ErrorHandler2 o);
}
