package org.ixnora.sax.walker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.Test;
import org.w3c.dom.Document;
import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;
import org.xml.sax.ext.DefaultHandler2;

/**
 * Tests that DomToSaxWriter replays a DOM tree as SAX content, lexical and error events, in
 * document order.
 */
public class DomToSaxWriterTest {
    private final List<String> events = new ArrayList<>();

    /**
     * Records each callback as a string so whole event sequences can be compared. endPrefixMapping
     * is not overridden, so it never shows.
     */
    private final DefaultHandler2 recorder = new DefaultHandler2() {
        public void startDocument() { events.add("startDocument"); }
        public void endDocument() { events.add("endDocument"); }
        public void startPrefixMapping(String prefix, String uri) { events.add("prefix " + prefix + "=" + uri); }
        public void startElement(String uri, String local, String qName, Attributes atts) throws SAXException {
            StringBuilder b = new StringBuilder("start {" + uri + "}" + local + " " + qName);
            for (int i = 0; i < atts.getLength(); i++) b.append(" @").append(atts.getQName(i)).append('=').append(atts.getValue(i));
            events.add(b.toString());
        }
        public void endElement(String uri, String local, String qName) { events.add("end " + qName); }
        public void characters(char[] ch, int start, int length) { events.add("text " + new String(ch, start, length)); }
        public void comment(char[] ch, int start, int length) { events.add("comment " + new String(ch, start, length)); }
        public void fatalError(SAXParseException e) { events.add("fatal " + e.getMessage()); }
    };

    private static Document parse(String xml) throws Exception {
        DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
        // Namespace awareness keeps URIs on the DOM nodes. The expected events show xmlns
        // declarations as prefix mappings, not as attributes.
        dbf.setNamespaceAware(true);
        return dbf.newDocumentBuilder().parse(new InputSource(new StringReader(xml)));
    }

    @Test
    public void documentBecomesSaxEvents() throws Exception {
        DomToSaxWriter writer = new DomToSaxWriter(parse("<r xmlns='urn:d' xmlns:p='urn:p'><p:a x='1'>t</p:a><!--c--></r>"));
        // Comments reach the recorder through the lexical handler set here.
        writer.setLexicalHandler(recorder);
        writer.parseWith(recorder);
        // Prefix mappings come before the start of the element that declares them, and the default
        // namespace shows as the empty prefix.
        assertEquals(Arrays.asList("startDocument", "prefix =urn:d", "prefix p=urn:p", "start {urn:d}r r", "start {urn:p}a p:a @x=1",
                "text t", "end p:a", "comment c", "end r", "endDocument"), events);
    }

    @Test
    public void elementRootIsWrappedInDocumentEventsUnlessTurnedOff() throws Exception {
        Document doc = parse("<r/>");
        // An element root is still wrapped in startDocument and endDocument by default.
        new DomToSaxWriter(doc.getDocumentElement()).parseWith(recorder);
        assertEquals(Arrays.asList("startDocument", "start {}r r", "end r", "endDocument"), events);
        events.clear();
        DomToSaxWriter writer = new DomToSaxWriter(doc.getDocumentElement());
        writer.setDocumentWrapping(false);
        writer.parseWith(recorder);
        assertEquals(Arrays.asList("start {}r r", "end r"), events);
    }

    @Test
    public void handlerFailureIsReportedAsFatalAndRethrown() throws Exception {
        final SAXException failure = new SAXException("stop");
        DomToSaxWriter writer = new DomToSaxWriter(parse("<r><a/></r>"));
        // Errors go to the recorder, while content goes to the failing handler below.
        writer.setErrorHandler(recorder);
        try {
            writer.parseWith(new DefaultHandler2() {
                public void startElement(String uri, String local, String qName, Attributes atts) throws SAXException {
                    if (local.equals("a")) throw failure;
                }
            });
            fail();
        } catch (SAXException e) {
            // The handler's own exception is rethrown as the same instance, not wrapped.
            assertSame(failure, e);
        }
        // The failure is reported once as fatal, with its message, before being rethrown.
        assertEquals(Arrays.asList("fatal stop"), events);
    }
}
