/*
 * Runtime-visible annotation giving a primary name plus optional alternates.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface NameAlias {
    String[] alternate() default {};

    String value();
}
