/*
 * Parses a call to a function name that is not registered as a built-in or user function. It reads
 * the name, then optional parameters, an optional index list and a required argument list. These
 * are assembled into a FunctionInvocation whose permutation has one slot per coefficient.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FunctionCallParser implements Parser<FunctionTemplate> {

    public static final Parser<FunctionTemplate> INSTANCE = new FunctionCallParser();

    private FunctionCallParser() {
    }

    public FunctionTemplate parseFunctionCall(ParseState state, Coefficient previous) {
        int start = state.cursor.intValue();
        String functionName = ParserUtils.parseFrom(FunctionName.INSTANCE, start, previous, state);

        // Registered names are rejected, so this parser only accepts names unknown to both
        // registries.
        if (BuiltInFunctions.getInstance().getNames().contains(functionName)
                || UserFunctions.getInstance().getNames().contains(functionName)) {
            // Resets before building the "msg_6" error, so it points at the start of the name and
            // nothing is consumed.
            state.cursor.setPosition(start);
            throw state.errors.obtainWithList(state.cursor.intValue(), state.input, "msg_6", Collections.singletonList(functionName));
        }

        List<Coefficient> parameters = new ArrayList<Coefficient>();

        try {
            while (true) {
                // Parameters repeat until ArgumentParser fails, so zero parameters is allowed.
                parameters.add(ArgumentParser.INSTANCE.parse(state, previous));
            }
        } catch (ParseException ex) {
            state.errors.recycle(ex);
        }

        int[] indices;

        try {
            indices = IndexList.INSTANCE.parse(state, previous);
        } catch (ParseException ex) {
            state.errors.recycle(ex);

            // Without an index list, every permutation slot stays 0.
            indices = new int[0];
        }

        Coefficient[] coefficients;

        try {
            coefficients = ArgumentList.INSTANCE.parse(state, previous);
        } catch (ParseException ex) {
            // The argument list is mandatory; its failure undoes the whole call, including the
            // name and parameters.
            state.cursor.setPosition(start);

            throw ex;
        }

        // One slot per coefficient. Missing indices stay 0 and extra indices are dropped, e.g. 3
        // coefficients with indices {2} give {2,0,0}.
        int[] permutation = new int[coefficients.length];

        for (int i = 0; i < coefficients.length && i < indices.length; i++) {
            permutation[i] = indices[i];
        }

        return new FunctionInvocation(functionName, coefficients, permutation, ListUtils.toArray(parameters, new Coefficient[parameters.size()]));
    }

    @Override
    public FunctionTemplate parse(ParseState state, Coefficient previous) {
        return parseFunctionCall(state, previous);
    }
}
