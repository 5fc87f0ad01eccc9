package unnamed;

import java.util.NoSuchElementException;
import kotlin.KotlinNothingValueException;
import kotlin.NoWhenBranchMatchedException;

/**
 * Throw helpers the code calls where Kotlin would throw inline. Each one always throws.
 */
public final class Failures {
    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void failArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void failRequirement(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void failRequirementWith(String message, Object value) {
        throw new IllegalArgumentException(message + value);
    }

    public static void throwInvalidArgument(String message, Object value) {
        throw new IllegalArgumentException(message + value);
    }

    public static void throwTypeError(StringBuilder message, String middle, String end) {
        throw new IllegalArgumentException(message.append(middle).append(end).toString());
    }

    public static void throwUnexpectedType(String start, Object value, String middle, String end) {
        throw new IllegalArgumentException(start + value + middle + end);
    }

    public static void throwNoSuchElement() {
        throw new NoSuchElementException();
    }

    /** A suspend call typed Nothing returned normally. */
    public static void nothingReturned() {
        throw new KotlinNothingValueException();
    }

    public static void throwNothingValue() {
        throw new KotlinNothingValueException();
    }

    public static void unreachable() {
        throw new KotlinNothingValueException();
    }

    public static void noBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }

    public static void noWhenBranch() {
        throw new NoWhenBranchMatchedException();
    }

    public static void throwNoWhenBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }

    public static void reportIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void reportIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
