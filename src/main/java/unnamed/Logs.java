/*
 * Static helpers that each build a message and throw a standard exception, so a caller raises an
 * error in one call. The instance side is a DoubleTransform that returns its input unchanged.
 */
package unnamed;

import java.util.NoSuchElementException;

public final class Logs implements DoubleTransform {
   public static final int DEFAULT_VALUE = 0;
   public final int value;

   public Logs(int value) {
      this.value = value;
   }

   /**
    * Declared void, but like every helper here it only leaves by throwing. A caller that needs a
    * return value still needs its own return or throw after the call.
    */
   public static void classCast() {
      throw new ClassCastException();
   }

   public static void illegalStateCode(int code, String message) {
      // The code follows the message with no separator: ("bad code ", 5) gives "bad code 5".
      String text = new StringBuilder(message).append(code).toString();
      throw new IllegalStateException(text.toString());
   }

   public static void illegalState(Object message) {
      // A null message makes toString throw a NullPointerException before the
      // IllegalStateException is built.
      throw new IllegalStateException(message.toString());
   }

   public static void illegalArgumentConcat(Object first, Object second) {
      // The empty-string prefix makes + join both values as strings, even when neither is a
      // String. A null becomes "null".
      String text = "" + first + second;
      throw new IllegalArgumentException(text.toString());
   }

   public static void nullPointer(String message) {
      throw new NullPointerException(message);
   }

   public static void illegalArgument(String message, long value, Object suffix) {
      // Values join with no separators: ("size ", 10, "!") gives "size 10!".
      String text = new StringBuilder(message).append(value).append(suffix).toString();
      throw new IllegalArgumentException(text.toString());
   }

   public static void illegalState(String message, Object value) {
      String text = new StringBuilder(message).append(value).toString();
      throw new IllegalStateException(text.toString());
   }

   public static void illegalState(String message, Object first, Object second) {
      String text = new StringBuilder(message).append(first).append(second).toString();
      throw new IllegalStateException(text.toString());
   }

   public static void illegalArgument(String message, Object first, Object second, Object third) {
      String text = new StringBuilder(message).append(first).append(second).append(third).toString();
      throw new IllegalArgumentException(text.toString());
   }

   public static void illegalArgument(String message, Object first, Object second, Object third, Object fourth) {
      String text = new StringBuilder(message).append(first).append(second).append(third).append(fourth).toString();
      throw new IllegalArgumentException(text.toString());
   }

   public static void runtimeFailure(String message, Object value, Throwable cause) {
      // The cause is attached to the new exception, so its stack trace is kept.
      throw new RuntimeException(new StringBuilder(message).append(value).toString(), cause);
   }

   public static void illegalArgumentFrom(StringBuilder builder, Object first, Object second) {
      // Appends into the caller's builder, which is left holding the full message too.
      builder.append(first);
      builder.append(second);
      String text = builder.toString();
      throw new IllegalArgumentException(text);
   }

   public static void noSuchElement() {
      throw new NoSuchElementException();
   }

   public static void noSuchElement(String message) {
      throw new NoSuchElementException(message);
   }

   public static void illegalArgument(String message, Object value) {
      String text = new StringBuilder(message).append(value).toString();
      throw new IllegalArgumentException(text.toString());
   }

   public static void illegalArgument(String message, Object first, Object second) {
      String text = new StringBuilder(message).append(first).append(second).toString();
      throw new IllegalArgumentException(text.toString());
   }

   public static void illegalState(String message, Object first, Object second, Object third) {
      String text = new StringBuilder(message).append(first).append(second).append(third).toString();
      throw new IllegalStateException(text.toString());
   }

   public static void formatError(String message, Object first, Object second, Object third) {
      String text = new StringBuilder(message).append(first).append(second).append(third).toString();
      // Unlike its neighbours, this throws NumberFormatException.
      throw new NumberFormatException(text);
   }

   public static void invalidArgument(String message, Object first, Object second, Object third) {
      // Builds the same message as the three-value illegalArgument, in a single expression.
      throw new IllegalArgumentException(new StringBuilder(message).append(first).append(second).append(third).toString());
   }

   @Override
   public double transform(double value) {
      // Identity: transform(2.5) returns 2.5.
      return value;
   }

   /** The state is appended to the message: ("no event up from ", CREATED) gives "no event up from CREATED". */
   public static void throwIllegalStateMessage(String message, Object state) {
      throw new IllegalStateException(message + state);
   }
}
