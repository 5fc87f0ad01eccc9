package unnamed;

import java.lang.reflect.Method;
import java.lang.reflect.Parameter;

// Retrofit's Reflection.describeMethodParameter (Java 8 form): the parameter's name when compiled in.
final class ParameterDescriber {
    static final ParameterDescriber instance = new ParameterDescriber();

    String describe(Method method, int index) {
        Parameter parameter = method.getParameters()[index];
        if (parameter.isNamePresent()) {
            return "parameter '" + parameter.getName() + '\'';
        }
        return "parameter #" + (index + 1);
    }
}
