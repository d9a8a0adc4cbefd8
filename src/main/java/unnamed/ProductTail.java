/*
 * Gives ChoiceParser two alternatives in list order: the multiply operator first and the division
 * tail second.
 */
package unnamed;

import java.util.Arrays;

/**
 * A '*' or '/' and the operand after it.
 */
interface ProductTail {

    Parser<Coefficient> INSTANCE = new ChoiceParser<Coefficient>(Arrays.<Parser<? extends Coefficient>>asList(
            MultiplyOperatorParser.INSTANCE, DivisionTailParser.INSTANCE));
}
