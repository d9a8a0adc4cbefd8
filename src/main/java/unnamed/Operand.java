/*
 * Operand parsing is the Primary parser under another name.
 */
package unnamed;

interface Operand {

    Parser<Coefficient> INSTANCE = Primary.INSTANCE;
}
