package app.xml.schema.validation;

import org.xml.sax.Locator;
import org.xml.sax.SAXParseException;

/** Parse exception that carries the kind of error that occurred. */
public  class    ContainerState extends SAXParseException
{
    /**
     * Set once in the constructor; it is null when null is passed there.
     */
    private ErrorKind detail;

    /**
     * The locator supplies the line and column reported with the message.
     */
    public ContainerState (Locator locator, String message, ErrorKind detail) {
        super (message, locator);
        this.detail = detail;
    }

    public ErrorKind getDetail(){ return detail; }
}
