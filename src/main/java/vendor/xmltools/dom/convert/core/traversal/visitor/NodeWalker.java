package vendor.xmltools.dom.convert.core.traversal.visitor;

import org.w3c.dom.Attr;
import org.w3c.dom.CDATASection;
import org.w3c.dom.Comment;
import org.w3c.dom.Document;
import org.w3c.dom.DocumentFragment;
import org.w3c.dom.DocumentType;
import org.w3c.dom.Element;
import org.w3c.dom.Entity;
import org.w3c.dom.EntityReference;
import org.w3c.dom.Node;
import org.w3c.dom.Notation;
import org.w3c.dom.ProcessingInstruction;
import org.w3c.dom.Text;

/** Depth-first walk of a DOM tree, in document order, reporting each node to a NodeVisitor. */
public final class NodeWalker {
    private NodeWalker() {
    }

    public static void walk(Node node, NodeVisitor visitor) {
        // Each node's end callback comes after all its children, whether they were walked or
        // ignored.
        switch (node.getNodeType()) {
            case Node.DOCUMENT_NODE:
                Document doc = (Document) node;
                // The end callback comes after the children even when visitDocumentStart returned
                // false.
                children(node, visitor, visitor.visitDocumentStart(doc));
                visitor.visitDocumentEnd(doc);
                break;
            case Node.ELEMENT_NODE:
                Element element = (Element) node;
                // Attributes are not DOM children of an element, so visitAttr runs only when a
                // walk starts at an Attr.
                children(node, visitor, visitor.visitElementStart(element));
                visitor.visitElementEnd(element);
                break;
            case Node.ENTITY_REFERENCE_NODE:
                EntityReference ref = (EntityReference) node;
                children(node, visitor, visitor.visitEntityReference(ref));
                visitor.visitEntityReferenceEnd(ref);
                break;
            case Node.DOCUMENT_FRAGMENT_NODE:
                // Fragment, attribute, document type and entity nodes get no end callback.
                children(node, visitor, visitor.visitDocumentFragment((DocumentFragment) node));
                break;
            case Node.ATTRIBUTE_NODE:
                children(node, visitor, visitor.visitAttr((Attr) node));
                break;
            case Node.CDATA_SECTION_NODE:
                // Here and for text, comments, processing instructions and notations, the return
                // value is dropped and no children are walked.
                visitor.visitCDATASection((CDATASection) node);
                break;
            case Node.TEXT_NODE:
                visitor.visitText((Text) node);
                break;
            case Node.COMMENT_NODE:
                visitor.visitComment((Comment) node);
                break;
            case Node.PROCESSING_INSTRUCTION_NODE:
                visitor.visitProcessingInstruction((ProcessingInstruction) node);
                break;
            case Node.DOCUMENT_TYPE_NODE:
                children(node, visitor, visitor.visitDocumentType((DocumentType) node));
                break;
            case Node.ENTITY_NODE:
                children(node, visitor, visitor.visitEntity((Entity) node));
                break;
            case Node.NOTATION_NODE:
                visitor.visitNotation((Notation) node);
                break;
            // Any other type goes to visitNode, and its children are walked or ignored the same
            // way.
            default:
                children(node, visitor, visitor.visitNode(node));
        }
    }

    /**
     * descend applies to each direct child. An ignored child's own children are never reported.
     */
    private static void children(Node node, NodeVisitor visitor, boolean descend) {
        for (Node c = node.getFirstChild(); c != null; c = c.getNextSibling()) {
            // Recursion depth grows with tree depth, so a very deep tree can overflow the stack.
            if (descend) walk(c, visitor);
            else ignore(c, visitor);
        }
    }

    /**
     * Elements, entity references and documents fall to ignoreNode.
     */
    private static void ignore(Node node, NodeVisitor visitor) {
        switch (node.getNodeType()) {
            case Node.ATTRIBUTE_NODE: visitor.ignoreAttr((Attr) node); break;
            case Node.CDATA_SECTION_NODE: visitor.ignoreCDATASection((CDATASection) node); break;
            case Node.TEXT_NODE: visitor.ignoreText((Text) node); break;
            case Node.COMMENT_NODE: visitor.ignoreComment((Comment) node); break;
            case Node.DOCUMENT_FRAGMENT_NODE: visitor.ignoreDocumentFragment((DocumentFragment) node); break;
            case Node.DOCUMENT_TYPE_NODE: visitor.ignoreDocumentType((DocumentType) node); break;
            case Node.ENTITY_NODE: visitor.ignoreEntity((Entity) node); break;
            case Node.NOTATION_NODE: visitor.ignoreNotation((Notation) node); break;
            case Node.PROCESSING_INSTRUCTION_NODE: visitor.ignoreProcessingInstruction((ProcessingInstruction) node); break;
            default: visitor.ignoreNode(node);
        }
    }
}
