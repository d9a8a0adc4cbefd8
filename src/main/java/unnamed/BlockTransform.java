/*
 * Single operation: transform reads in and writes its result into out.
 */
package unnamed;

/**
 * One pass of a bitsliced circuit over its shared state.
 */
interface BlockTransform {

    void transform(byte[] in, byte[] out);
}
