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

/**
 * Callbacks of NodeWalker. Each visit method returns whether the walker goes into the node's
 * children; when it does not, each child is handed to the matching ignore method instead.
 */
public interface NodeVisitor {
    /**
     * Returning false does not skip the end callbacks. visitDocumentEnd, visitElementEnd and
     * visitEntityReferenceEnd still run.
     */
    boolean visitDocumentStart(Document node);
    void visitDocumentEnd(Document node);
    boolean visitElementStart(Element node);
    void visitElementEnd(Element node);
    boolean visitEntityReference(EntityReference node);
    void visitEntityReferenceEnd(EntityReference node);
    boolean visitDocumentFragment(DocumentFragment node);
    /**
     * For CDATA, text, comment, processing instruction and notation nodes, the walker ignores the
     * returned value.
     */
    boolean visitAttr(Attr node);
    boolean visitCDATASection(CDATASection node);
    boolean visitComment(Comment node);
    boolean visitDocumentType(DocumentType node);
    boolean visitEntity(Entity node);
    boolean visitNotation(Notation node);
    boolean visitProcessingInstruction(ProcessingInstruction node);
    boolean visitText(Text node);
    /** Any other node type. */
    boolean visitNode(Node node);

    /**
     * There is no ignore method for documents, elements or entity references, so such children go
     * to ignoreNode.
     */
    void ignoreAttr(Attr node);
    void ignoreCDATASection(CDATASection node);
    void ignoreComment(Comment node);
    void ignoreDocumentFragment(DocumentFragment node);
    void ignoreDocumentType(DocumentType node);
    void ignoreEntity(Entity node);
    void ignoreNode(Node node);
    void ignoreNotation(Notation node);
    void ignoreProcessingInstruction(ProcessingInstruction node);
    void ignoreText(Text node);
}
