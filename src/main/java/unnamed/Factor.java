/*
 * Parses an unsigned number by passing the state straight to RadixNumberParser.
 */
package unnamed;

/**
 * An unsigned number.
 */
interface Factor {

    Parser<Coefficient> INSTANCE = (state, previous) -> RadixNumberParser.INSTANCE.parse(state, previous);
}
