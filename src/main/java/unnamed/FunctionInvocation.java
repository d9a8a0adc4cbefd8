/*
 * A plain holder for the parts of a call, set once by the constructor. The arrays are stored as
 * given, so changes made through the caller's references show up through the public fields.
 */
package unnamed;

/**
 * A call of a function the registries do not know: its name, arguments, index list and the
 * bracketed arguments before them.
 */
public class FunctionInvocation extends FunctionTemplate {

    public final String name;

    public final Coefficient[] arguments;

    public final int[] indices;

    public final Coefficient[] subscripts;

    public FunctionInvocation(String name, Coefficient[] arguments, int[] indices, Coefficient[] subscripts) {
        this.name = name;
        this.arguments = arguments;
        this.indices = indices;
        this.subscripts = subscripts;
    }
}
