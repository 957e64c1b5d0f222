package lib.xml.validation.schema.engine.grammar.factory;

import lib.xml.validation.schema.engine.reading.State;

/** State of a <grammar> tag: the reader's grammar is read into the GrammarReader it shares. */
class GrammarElementState extends State {
}
