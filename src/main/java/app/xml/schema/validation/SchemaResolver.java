package app.xml.schema.validation;

import app.xml.schema.model.ElementDeclaration;
import app.xml.schema.model.TypeDefinition;
import app.xml.schema.context.FlowKey;
import app.xml.schema.context.ParseContext;
import app.xml.schema.context.ValidationListener;

/**
 * Each method takes the current ParseContext instead of caching it, so one resolver can be
 * consulted from several contexts during a parse.
 */
public interface SchemaResolver {

    // Resolution kinds
    int KIND_NONE = 0;

    /**
     * Distinct constant values let getKind results be compared with plain equality or used in a
     * switch.
     */
    int KIND_ELEMENT = 1;

    /**
     * Adding a kind means choosing an unused value, since existing callers compare against these
     * numbers.
     */
    int KIND_ATTRIBUTE = 2;

    /** Kind of this resolver */
    int getKind ();

    /** true if this resolver applies within the given context. */
    boolean isApplicable (ParseContext context);

    /** true if this resolver handles the particular attribute. */
    boolean checkAttribute (String localName, TypeDefinition primitive, ParseContext context, ValidationListener listener);

    /** true if this resolver handles the particular qualified attribute. */
    boolean checkQualifiedAttribute (String namespaceURI, String localName, String prefix, String rawname, TypeDefinition primitive, ParseContext context, ValidationListener listener);

    /** Owner type for this context. */
    Object getOwnerType ();

    /** New resolver derived from the given flow key within the context. */
    SchemaResolver deriveType (FlowKey flowKey, ParseContext context);

    /** True if within the context this resolver is assignable to the type at the given key. */
    boolean isAssignable (FlowKey key, ParseContext context);

    /** true if this resolver matches a particular component. */
    boolean matchesTarget (String namespaceURI, ElementDeclaration decl, ParseContext context, ValidationListener listener);

    /** true if matches whatever type is at the particular particle position. */
    boolean matchesParticle (String namespaceURI, String localName, String prefix, String rawName, ElementDeclaration particle, ParseContext context, ValidationListener listener);

    /** Is this resolver compatible with another resolver? */
    boolean isCompatibleWith (SchemaResolver resolver, ParseContext context);

    /** Base resolver */
    SchemaResolver getBaseResolver ();
}
