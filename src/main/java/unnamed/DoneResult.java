/*
 * Result message carrying a text; equality, hash and string form all depend only on message, and
 * toString gives Done(message=...).
 */
package unnamed;

public final class DoneResult implements ResultMessage {

    public final String message;

    public DoneResult(String message) {

        this.message = message;
    }

    @Override
    public java.lang.String message() {

        return message;

    }


    @Override
    public boolean equals(java.lang.Object o) {

        if (this == o)

            return true;
        // Any other type is unequal, including other ResultMessage implementations with the same
        // message.
        return o instanceof DoneResult &&
            message.equals(((DoneResult) o).message);
    }

    @Override
    public int hashCode() {

        return message.hashCode();

    }

    @Override
    public java.lang.String toString() {

        return TextJoiner.concat("Done(message=", message, ")");
    }
}
