/*
 * Function names are parsed exactly as identifiers, by reusing IdentifierParser's instance.
 */
package unnamed;

interface FunctionName {

    Parser<String> INSTANCE = IdentifierParser.INSTANCE;
}
