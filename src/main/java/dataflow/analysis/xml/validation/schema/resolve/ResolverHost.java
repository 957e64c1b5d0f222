package dataflow.analysis.xml.validation.schema.resolve;

import org.w3c.dom.ls.LSResourceResolver;
import org.xml.sax.EntityResolver;
import org.xml.sax.Locator;

/** Where schema loading reports problems and finds the resources and entities it refers to. */
public interface ResolverHost extends EntityResolver {
    void warning(Locator[] locator, String text);

    /**
     * One problem can be reported at several locations at once, which is why locator is an array.
     */
    void error(Locator[] locator, String text, Exception ex);

    LSResourceResolver asResourceResolver();
}
