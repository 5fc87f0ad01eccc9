// Stand-in for MapLibre's class Expression: an operator and its arguments, turned into the style JSON array form.
package org.maplibre.android.style.expressions;

import android.graphics.Color;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Expression {
    private final String operator;
    private final Expression[] arguments;

    Expression() {
        operator = null;
        arguments = null;
    }

    public Expression(String operator, Expression... arguments) {
        this.operator = operator;
        this.arguments = arguments;
    }

    public static Expression literal(Number number) {
        return new ExpressionLiteral(number);
    }

    public static Expression literal(String string) {
        return new ExpressionLiteral(string);
    }

    public static Expression literal(boolean bool) {
        return new ExpressionLiteral(bool);
    }

    /** ["rgba", red, green, blue, alpha] from an ARGB colour int. */
    public static Expression color(int color) {
        return new Expression("rgba", literal(Color.red(color)), literal(Color.green(color)), literal(Color.blue(color)), literal(Color.alpha(color) / 255f));
    }

    public static Expression get(String key) {
        return new Expression("get", literal(key));
    }

    public static Expression has(String key) {
        return new Expression("has", literal(key));
    }

    public static Expression not(Expression input) {
        return new Expression("!", input);
    }

    /** ["match", input, label1, output1, ..., default] */
    public static Expression match(Expression input, Expression defaultOutput, Stop... stops) {
        List<Expression> arguments = new ArrayList<>();
        arguments.add(input);
        for (Stop stop : stops) {
            arguments.add(stop.value instanceof Expression ? (Expression) stop.value : new ExpressionLiteral(stop.value));
            arguments.add(stop.output instanceof Expression ? (Expression) stop.output : new ExpressionLiteral(stop.output));
        }
        arguments.add(defaultOutput);
        return new Expression("match", arguments.toArray(new Expression[0]));
    }

    public Object[] toArray() {
        List<Object> array = new ArrayList<>();
        array.add(operator);
        if (arguments != null) {
            for (Expression argument : arguments) {
                array.add(argument instanceof ExpressionLiteral ? ((ExpressionLiteral) argument).toValue() : argument.toArray());
            }
        }
        return array.toArray();
    }

    @Override
    public String toString() {
        return Arrays.deepToString(toArray());
    }

    public static class ExpressionLiteral extends Expression {
        protected Object literal;

        public ExpressionLiteral(Object object) {
            this.literal = object;
        }

        public Object toValue() {
            return literal instanceof ExpressionLiteral ? ((ExpressionLiteral) literal).toValue() : literal;
        }

        @Override
        public Object[] toArray() {
            return new Object[] {"literal", literal};
        }

        @Override
        public String toString() {
            return String.valueOf(literal);
        }
    }

    public static class Stop {
        public final Object value;
        public final Object output;

        public Stop(Object value, Object output) {
            this.value = value;
            this.output = output;
        }
    }
}
