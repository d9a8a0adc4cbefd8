/*
 * Wraps one parsed term sequence in an ArrayItem, with no delimiter of its own.
 */
package unnamed;

interface ArrayElementParser {

    Parser<ArrayItem> INSTANCE = (state, previous) -> new ArrayItem(TermSequenceParser.INSTANCE.parse(state, previous));
}
