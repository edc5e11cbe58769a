/*
 * Runtime-retained, documented annotation for methods and constructors holding a string array,
 * itself marked with dzm referencing r8h.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@dzm(qualifier = r8h.class)
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD, ElementType.CONSTRUCTOR})
public @interface CardQualifier {
    String[] value();
}
