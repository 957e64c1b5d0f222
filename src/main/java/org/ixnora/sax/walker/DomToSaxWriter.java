/*
 * Converts a DOM tree into a stream of SAX events by acting as the visitor that NodeWalker calls
 * for each node. Elements, text, CDATA, comments, processing instructions and entity references
 * become ContentHandler and LexicalHandler calls, and a document's doctype becomes DTD, entity and
 * notation declarations. Handlers are set through setters and otherwise keep the defaults built in
 * the constructor, so they should be set before traverse or parseWith runs. A NamespaceSupport
 * shared by the element start and end visits tracks xmlns declarations so that prefix mappings
 * open and close in pairs. A SAXException from any handler is reported to the error handler and
 * comes out of traverse as a SAXException.
 */
package org.ixnora.sax.walker;

import java.util.Enumeration;

import org.w3c.dom.Attr;
import org.w3c.dom.CDATASection;
import org.w3c.dom.Comment;
import org.w3c.dom.Document;
import org.w3c.dom.DocumentFragment;
import org.w3c.dom.DocumentType;
import org.w3c.dom.Element;
import org.w3c.dom.Entity;
import org.w3c.dom.EntityReference;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.Notation;
import org.w3c.dom.ProcessingInstruction;
import org.w3c.dom.Text;
import org.xml.sax.ContentHandler;
import org.xml.sax.DTDHandler;
import org.xml.sax.ErrorHandler;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;
import org.xml.sax.ext.DeclHandler;
import org.xml.sax.ext.LexicalHandler;
import org.xml.sax.helpers.AttributesImpl;
import org.xml.sax.helpers.DefaultHandler;
import org.xml.sax.helpers.LocatorImpl;
import org.xml.sax.helpers.NamespaceSupport;

import vendor.xmltools.dom.convert.core.traversal.handlers.NullDeclHandler;
import vendor.xmltools.dom.convert.core.traversal.handlers.NullLexicalHandler;
import vendor.xmltools.dom.convert.core.traversal.visitor.EntityValues;
import vendor.xmltools.dom.convert.core.traversal.visitor.NodeTraversalException;
import vendor.xmltools.dom.convert.core.traversal.visitor.NodeVisitor;
import vendor.xmltools.dom.convert.core.traversal.visitor.NodeWalker;

public class DomToSaxWriter implements NodeVisitor {
   private ContentHandler contentHandler;
   private LexicalHandler lexicalHandler;
   private DTDHandler dtdHandler;
   private ErrorHandler errorHandler;
   private DeclHandler declHandler;
   /**
    * Holds one context per open element, pushed in visitElementStart and popped in
    * visitElementEnd, so the prefixes read at an element's end are exactly those it declared.
    */
   private final NamespaceSupport namespaces = new NamespaceSupport();
   /**
    * When true and the root is not a Document, traverse adds its own startDocument/endDocument
    * around the walk; a Document root gets these from visitDocumentStart and visitDocumentEnd
    * instead.
    */
   private boolean documentWrapping = true;
   /**
    * Used for the document locator and as the ids of SAXParseExceptions built in throwFatal and
    * fatal; while both are null no locator is sent.
    */
   private String publicId;
   private String systemId;
   private Node root;

   public void setContentHandler(ContentHandler contentHandler) {
      this.contentHandler = contentHandler;
   }

   public void setLexicalHandler(LexicalHandler lexicalHandler) {
      this.lexicalHandler = lexicalHandler;
   }

   public void setDeclHandler(DeclHandler declHandler) {
      this.declHandler = declHandler;
   }

   public void setDTDHandler(DTDHandler dtdHandler) {
      this.dtdHandler = dtdHandler;
   }

   public void setErrorHandler(ErrorHandler errorHandler) {
      this.errorHandler = errorHandler;
   }

   /**
    * Sends a locator only when at least one id is known, so handlers never get a locator carrying
    * neither id.
    */
   private void setLocatorFromIds() {
      if (this.systemId != null || this.publicId != null) {
         String systemId = this.systemId;
         String publicId = this.publicId;
         this.sendLocator(systemId, publicId);
      }

   }

   /**
    * Line and column are -1 because a DOM tree has no source positions to report.
    */
   private void sendLocator(String systemId, String publicId) {
      LocatorImpl locator = new LocatorImpl();
      locator.setSystemId(this.systemId);
      locator.setPublicId(this.publicId);
      locator.setLineNumber(-1);
      locator.setColumnNumber(-1);
      this.contentHandler.setDocumentLocator(locator);
   }

   /**
    * A single DefaultHandler serves as content, DTD and error handler, so every event has a
    * receiver even if no setter is called.
    */
   public DomToSaxWriter(Node root) {
      this.root = root;
      DefaultHandler defaultHandler = new DefaultHandler();
      this.contentHandler = defaultHandler;
      this.dtdHandler = defaultHandler;
      this.errorHandler = defaultHandler;
      this.lexicalHandler = new NullLexicalHandler();
      this.declHandler = new NullDeclHandler();
   }

   @Override
   public boolean visitNode(Node node) {
      return false;
   }

   /**
    * Visitor methods cannot throw SAXException, so throwFatal wraps it in NodeTraversalException
    * and this method unwraps it again.
    */
   public void traverse() throws SAXException {
      try {
         // A root that is not a Document gets its own start/end document events.
         if (!(this.root instanceof Document) && this.documentWrapping) {
            this.startDocument();
            NodeWalker.walk(this.root, this);
            this.endDocument();
         } else {
            NodeWalker.walk(this.root, this);
         }

      } catch (NodeTraversalException traversalException) {
         // A handler's SAXException comes back from getException and is rethrown unchanged; any
         // other wrapped exception, or none, becomes a new SAXException carrying only the
         // traversal message.
         Exception systemException = traversalException.getException();
         if (systemException == null) {
            throw new SAXException(traversalException.getMessage());
         } else if (systemException instanceof SAXException) {
            throw (SAXException)systemException;
         } else {
            throw new SAXException(traversalException.getMessage());
         }
      }
   }

   /**
    * Replaces the content handler before walking, overriding any earlier setContentHandler call.
    */
   public void parseWith(ContentHandler handler) throws SAXException {
      this.setContentHandler(handler);
      this.traverse();
   }

   public void setDocumentWrapping(boolean flag) {
      this.documentWrapping = flag;
   }

   /**
    * The locator goes out before startDocument because SAX expects setDocumentLocator ahead of all
    * other events.
    */
   public void startDocument() {
      try {
         this.setLocatorFromIds();
         this.contentHandler.startDocument();
      } catch (SAXException e) {
         this.throwFatal(e);
      }

   }

   public void endDocument() {
      try {
         this.contentHandler.endDocument();
      } catch (SAXException e) {
         this.throwFatal(e);
      }

   }

   /**
    * Nodes reported through these ignore callbacks produce no SAX events.
    */
   @Override
   public void ignoreAttr(Attr node) {
   }

   @Override
   public void ignoreCDATASection(CDATASection node) {
   }

   @Override
   public void ignoreComment(Comment node) {
   }

   @Override
   public void ignoreDocumentFragment(DocumentFragment node) {
   }

   @Override
   public void ignoreDocumentType(DocumentType node) {
   }

   @Override
   public void ignoreEntity(Entity node) {
   }

   @Override
   public void ignoreNode(Node node) {
   }

   @Override
   public void ignoreNotation(Notation node) {
   }

   @Override
   public void ignoreProcessingInstruction(ProcessingInstruction node) {
   }

   @Override
   public void ignoreText(Text node) {
   }

   /**
    * Attributes produce no events of their own; visitElementStart collects them into the element's
    * AttributesImpl.
    */
   @Override
   public boolean visitAttr(Attr node) {
      return false;
   }

   /**
    * The content is sent as ordinary characters between startCDATA and endCDATA, so a content
    * handler that ignores lexical events still receives the text.
    */
   @Override
   public boolean visitCDATASection(CDATASection node) {
      try {
         this.lexicalHandler.startCDATA();
         String data = node.getData();
         this.contentHandler.characters(data.toCharArray(), 0, data.length());
         this.lexicalHandler.endCDATA();
      } catch (SAXException e) {
         this.throwFatal(e);
      }

      return false;
   }

   /**
    * Closes the document opened in visitDocumentStart; the wrapping in traverse is not used for a
    * Document root, so endDocument is sent once.
    */
   @Override
   public void visitDocumentEnd(Document node) {
      try {
         this.contentHandler.endDocument();
      } catch (SAXException e) {
         this.throwFatal(e);
      }

   }

   @Override
   public boolean visitDocumentFragment(DocumentFragment node) {
      return true;
   }

   /**
    * Sends the locator, then startDocument, then the doctype declarations, so DTD events come
    * before any content.
    */
   @Override
   public boolean visitDocumentStart(Document node) {
      try {
         this.setLocatorFromIds();
         this.contentHandler.startDocument();
         this.emitDoctype(node.getDoctype());
      } catch (SAXException e) {
         this.throwFatal(e);
      }

      return true;
   }

   /**
    * With a system id, startDTD is sent; if there is no internal subset, endDTD follows at once
    * and the declarations come after it, otherwise they are sent inside the startDTD/endDTD pair.
    * Without a system id only the declarations are emitted.
    */
   private void emitDoctype(DocumentType dt) {
      if (dt != null) {
         try {
            String systemId = dt.getSystemId();
            String publicId = dt.getPublicId();
            String internalSubset = dt.getInternalSubset();
            if (systemId != null) {
               this.lexicalHandler.startDTD(dt.getName(), publicId, systemId);
               if (internalSubset == null) {
                  this.lexicalHandler.endDTD();
                  this.emitEntitiesAndNotations(dt);
               } else {
                  this.emitEntitiesAndNotations(dt);
                  this.lexicalHandler.endDTD();
               }
            } else {
               this.emitEntitiesAndNotations(dt);
            }

         } catch (SAXException e) {
            this.throwFatal(e);
         }
      }
   }

   /**
    * An entity with a notation name is unparsed and goes to the DTDHandler; one without is an
    * external parsed entity and goes to the DeclHandler.
    */
   private void emitUnparsedEntity(String entityName, String publicId, String systemId, String notation) {
      try {
         if (notation == null) {
            this.declHandler.externalEntityDecl(entityName, publicId, systemId);
         } else {
            this.dtdHandler.unparsedEntityDecl(entityName, publicId, systemId, notation);
         }

      } catch (SAXException e) {
         this.throwFatal(e);
      }
   }

   /**
    * An entity with neither public nor system id, such as <!ENTITY a "x">, is internal; any other
    * is external. All entities are emitted before any notation, and pubNotationCount is simply the
    * loop index reused by both loops.
    */
   private void emitEntitiesAndNotations(DocumentType dt) {
      try {
         NamedNodeMap nnm = dt.getEntities();
         int count = nnm.getLength();

         int pubNotationCount;
         Entity ent;
         for(pubNotationCount = 0; pubNotationCount < count; ++pubNotationCount) {
            ent = (Entity)nnm.item(pubNotationCount);
            String publicId = ent.getPublicId();
            String systemId = ent.getSystemId();
            String notation = ent.getNotationName();
            if (publicId == null && systemId == null) {
               this.emitInternalEntity(ent);
            } else {
               this.emitUnparsedEntity(ent.getNodeName(), publicId, systemId, notation);
            }
         }

         nnm = dt.getNotations();
         count = nnm.getLength();

         for(pubNotationCount = 0; pubNotationCount < count; ++pubNotationCount) {
            Notation not = (Notation)nnm.item(pubNotationCount);
            String publicId = not.getPublicId();
            String systemId = not.getSystemId();
            this.dtdHandler.notationDecl(not.getNodeName(), publicId, systemId);
         }

      } catch (SAXException e) {
         this.throwFatal(e);
      }
   }

   /**
    * The replacement text is obtained from EntityValues.getValue rather than from the entity's
    * child nodes here.
    */
   private void emitInternalEntity(Entity ent) {
      try {
         this.declHandler.internalEntityDecl(ent.getNodeName(), EntityValues.getValue(ent));
      } catch (SAXException e) {
         this.throwFatal(e);
      }

   }

   /**
    * The context is pushed before attributes are read so that declarations on this element land in
    * its own context. A null namespace URI becomes "" and a null local name, as from a DOM built
    * without namespaces, falls back to the tag name.
    */
   @Override
   public boolean visitElementStart(Element node) {
      try {
         this.namespaces.pushContext();
         String nsURI = node.getNamespaceURI();
         if (nsURI == null) {
            nsURI = "";
         }

         String localName = node.getLocalName();
         String qName = node.getTagName();
         if (localName == null) {
            localName = qName;
         }

         NamedNodeMap nnm = node.getAttributes();
         AttributesImpl attributes = new AttributesImpl();

         String value;
         for(int i = 0; i < nnm.getLength(); ++i) {
            Attr attr = (Attr)nnm.item(i);
            String attrNSURI = attr.getNamespaceURI();
            if (attrNSURI == null) {
               attrNSURI = "";
            }

            String attrLocalName = attr.getLocalName();
            String attrQName = attr.getName();
            if (attrLocalName == null) {
               attrLocalName = attrQName;
            }

            value = attr.getValue();
            // Namespace declarations (xmlns and xmlns:prefix) become prefix mappings instead of attributes.
            if (!attrQName.startsWith("xmlns:") && !attrQName.equals("xmlns")) {
               attributes.addAttribute(attrNSURI, attrLocalName, attrQName, "CDATA", value);
            } else {
               // 58 is the code of ':'; "xmlns:foo" gives idx 5 and prefix "foo", while plain
               // "xmlns" gives -1 and the default prefix "".
               int idx = attrQName.indexOf(58);
               String namespacePrefix;
               if (idx == -1) {
                  namespacePrefix = "";
               } else {
                  namespacePrefix = attrQName.substring(idx + 1);
               }

               // NamespaceSupport.declarePrefix returns false for prefixes it refuses, such as
               // "xml" or "xmlns", and fatal then aborts the traversal.
               if (!this.namespaces.declarePrefix(namespacePrefix, value)) {
                  this.fatal("bad prefix = " + namespacePrefix);
               } else {
                  this.contentHandler.startPrefixMapping(namespacePrefix, value);
               }
            }
         }

         // startElement is sent only after every startPrefixMapping for this element, the order
         // SAX requires.
         this.contentHandler.startElement(nsURI, localName, qName, attributes);
      } catch (SAXException e) {
         this.throwFatal(e);
      }

      return true;
   }

   /**
    * Names are derived exactly as in visitElementStart so that endElement matches the earlier
    * startElement.
    */
   @Override
   public void visitElementEnd(Element node) {
      try {
         String nsURI = node.getNamespaceURI();
         if (nsURI == null) {
            nsURI = "";
         }

         String localName = node.getLocalName();
         String qName = node.getTagName();
         if (localName == null) {
            localName = qName;
         }

         // endElement is reported before the context is popped. This keeps the element's own
         // mappings in scope while the handler processes the end event. An endPrefixMapping event
         // for each of those mappings follows endElement.
         this.contentHandler.endElement(nsURI, localName, qName);
         // Only this element's own declarations are listed; an element declaring xmlns and xmlns:a
         // gets endPrefixMapping for "" and for "a".
         Enumeration<?> prefixes = this.namespaces.getDeclaredPrefixes();
         while (prefixes.hasMoreElements()) {
            this.contentHandler.endPrefixMapping((String)prefixes.nextElement());
         }
         this.namespaces.popContext();
      } catch (SAXException e) {
         this.throwFatal(e);
      }

   }

   @Override
   public boolean visitEntity(Entity node) {
      return false;
   }

   @Override
   public boolean visitNotation(Notation node) {
      return false;
   }

   /**
    * Target and data are passed through unchanged, with no locator or escaping work.
    */
   @Override
   public boolean visitProcessingInstruction(ProcessingInstruction node) {
      try {
         this.contentHandler.processingInstruction(node.getTarget(), node.getData());
      } catch (SAXException e) {
         this.throwFatal(e);
      }

      return false;
   }

   /**
    * The whole text data goes out in a single characters call, starting at offset 0.
    */
   @Override
   public boolean visitText(Text node) {
      try {
         String text = node.getData();
         this.contentHandler.characters(text.toCharArray(), 0, text.length());
      } catch (SAXException e) {
         this.throwFatal(e);
      }

      return false;
   }

   @Override
   public boolean visitDocumentType(DocumentType node) {
      return false;
   }

   /**
    * Comments go to the LexicalHandler only, so a content handler alone never sees them.
    */
   @Override
   public boolean visitComment(Comment node) {
      try {
         String text = node.getData();
         this.lexicalHandler.comment(text.toCharArray(), 0, text.length());
      } catch (SAXException e) {
         this.throwFatal(e);
      }

      return false;
   }

   // Reports the error to the error handler, then aborts the traversal.
   private void throwFatal(SAXException saxe) throws NodeTraversalException {
      try {
         SAXParseException spe;
         if (saxe instanceof SAXParseException) {
            spe = (SAXParseException)saxe;
         } else {
            // A plain SAXException is wrapped with this writer's ids and -1 positions, keeping the
            // original as its cause.
            spe = new SAXParseException(saxe.getMessage(), this.publicId, this.systemId, -1, -1, saxe);
         }

         // The error handler sees the error before the traversal is aborted; if fatalError itself
         // throws, that exception is the one wrapped.
         this.errorHandler.fatalError(spe);
         throw new NodeTraversalException(saxe);
      } catch (SAXException handlerException) {
         throw new NodeTraversalException(handlerException);
      }
   }

   /**
    * Builds a parse error for problems detected by this class itself, such as a refused namespace
    * prefix.
    */
   private void fatal(String msg) throws NodeTraversalException {
      this.throwFatal(new SAXParseException(msg, this.publicId, this.systemId, -1, -1));
   }

   /**
    * startEntity here and endEntity in visitEntityReferenceEnd bracket whatever events the walker
    * produces between the two calls.
    */
   @Override
   public boolean visitEntityReference(EntityReference node) {
      try {
         this.lexicalHandler.startEntity(node.getNodeName());
      } catch (SAXException e) {
         this.throwFatal(e);
      }

      return true;
   }

   @Override
   public void visitEntityReferenceEnd(EntityReference node) {
      try {
         this.lexicalHandler.endEntity(node.getNodeName());
      } catch (SAXException e) {
         this.throwFatal(e);
      }

   }
}
