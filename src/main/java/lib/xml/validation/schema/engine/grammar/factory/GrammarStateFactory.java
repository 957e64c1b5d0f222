/*
 * Creates the child reading state for an element: a GrammarElementState when the local name is
 * "grammar", otherwise null.
 */
package lib.xml.validation.schema.engine.grammar.factory;

import lib.xml.validation.schema.engine.reading.StateFactory;
import lib.xml.validation.schema.engine.reading.State;
import lib.xml.validation.schema.engine.tags.FlowKey;

// ステートファクトリ
class GrammarStateFactory
	extends		StateFactory
{
	protected State createChildState( FlowKey flowKey ) {
		State state = null;
		
		if( flowKey.localName.equals( "grammar" ) ) {
			state = new GrammarElementState();
		}
		
		return( state );
	}
}
