/*
 * Parses a bare function name. It accepts the name only if the built-in or user registry lists it
 * and then yields an invocation with no arguments; otherwise it rewinds and raises error msg_13
 * with the name.
 */
package unnamed;

import java.util.Collections;

/**
 * The bare name of a function the registries know (FunctionCallParser takes the unknown ones).
 */
interface ConstantName {

    Parser<FunctionTemplate> INSTANCE = (state, previous) -> {
        int start = state.cursor.intValue();
        String name = ParserUtils.parseFrom(FunctionName.INSTANCE, start, previous, state);
        if (!BuiltInFunctions.getInstance().getNames().contains(name)
                && !UserFunctions.getInstance().getNames().contains(name)) {
            // Rewinding before the throw puts the cursor back where the name began, so any caller
            // that catches the error resumes from that point.
            state.cursor.setPosition(start);
            throw state.errors.obtainWithList(start, state.input, "msg_13", Collections.singletonList(name));
        }
        return new FunctionInvocation(name, new Coefficient[0], new int[0], new Coefficient[0]);
    };
}
