/*
 * A PrivilegedAction that collects the declared enum-constant fields of type, in getDeclaredFields
 * order, and returns them as a Field[] already marked accessible.
 */
package unnamed;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Field;
import java.security.PrivilegedAction;
import java.util.ArrayList;

/** Reflectively obtains the enum constant fields and makes them accessible. */
public final class EnumFieldsAction implements PrivilegedAction<Object> {
    public final Class<?> type;

    public EnumFieldsAction(Class<?> cls) {
        this.type = cls;
    }

    @Override
    public final Object run() {
        ArrayList arrayList;
        Field[] declaredFields = this.type.getDeclaredFields();
        int length = declaredFields.length;
        // The capacity is the count of all declared fields, an upper bound because only
        // enum-constant fields are kept.
        arrayList = new ArrayList(length);

        for (Field field : declaredFields) {
            if (field.isEnumConstant()) {
                arrayList.add(field);
            }
        }

        Field[] fields = (Field[]) arrayList.toArray(new Field[0]);

        // One bulk call flags every collected field; a type with no enum constants gives an empty
        // array, which passes through unchanged.
        AccessibleObject.setAccessible(fields, true);

        return fields;
    }

}
