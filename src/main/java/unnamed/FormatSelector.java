/*
 * Ignores both arguments, so parsing carries on from the same cursor position.
 */
package unnamed;

/**
 * Picks the base of the number that follows. dec is the only base, so nothing is consumed.
 */
interface FormatSelector {

    Parser<NumericBase> INSTANCE = (state, previous) -> NumericBase.dec;
}
