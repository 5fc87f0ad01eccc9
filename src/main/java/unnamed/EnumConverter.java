package unnamed;

public final class EnumConverter extends xm1 {
    public final Class enumClass;

    public EnumConverter(Class enumClass) {
        super(enumClass, 0);
        if (!enumClass.isEnum()) {
            el1.e(enumClass, " is not an Enum type.");
            throw null;
        }
        this.enumClass = enumClass;
    }

    @Override
    public final String b() {
        Class enumClass = this.enumClass;
        return enumClass.getName();
    }

    @Override
    public final Enum c(String enumValue) {
        Class enumClass = this.enumClass;
        Object[] enumConstants = enumClass.getEnumConstants();
        enumConstants.getClass();
        // Case-insensitive lookup of the first constant with a matching name
        Enum result = null;
        for (Object value : enumConstants) {
            if (gp2.a0(((Enum) value).name(), enumValue, true)) {
                result = (Enum) value;
                break;
            }
        }
        if (result != null) {
            return result;
        }
        f.o(np1.i("Enum value ", enumValue, " not found for type ", enumClass.getName(), "."));
        return null;
    }
}
