/*
 * Navigation argument type for an enum class. It rejects non-enum classes when constructed,
 * reports the class name as its name, and parses a string by matching constant names without
 * regard to case.
 */
package unnamed;

import androidx.navigation.NavType;
import kotlin.text.StringsKt;

public final class EnumConverter extends NavType.SerializableType {
    public final Class enumClass;

    public EnumConverter(Class enumClass) {
        super(false, enumClass);
        // The check runs after super, so a non-enum class throws IllegalArgumentException before
        // the field is set.
        if (!enumClass.isEnum()) {
            throw new IllegalArgumentException(enumClass + " is not an Enum type.");
        }
        this.enumClass = enumClass;
    }

    @Override
    public final String getName() {
        Class enumClass = this.enumClass;
        return enumClass.getName();
    }

    @Override
    public final Enum parseValue(String enumValue) {
        Class enumClass = this.enumClass;
        Object[] enumConstants = enumClass.getEnumConstants();
        enumConstants.getClass();
        // Case-insensitive lookup of the first constant with a matching name
        Enum result = null;
        // For constants NORTH and SOUTH, the input "north" returns NORTH. If two constants differ
        // only by case, the earlier one wins.
        for (Object value : enumConstants) {
            if (StringsKt.equals(((Enum) value).name(), enumValue, true)) {
                result = (Enum) value;
                break;
            }
        }
        if (result != null) {
            return result;
        }
        // Input that matches no constant ends here instead of returning null.
        throw new IllegalArgumentException("Enum value " + enumValue + " not found for type " + enumClass.getName() + ".");
    }
}
