/*
 * Annotation for type uses and type parameters, kept at run time and checked by ScopeValidator.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@ValidatedBy(ScopeValidator.class)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@Documented
public @interface ScopeAnnotation {
    // Cardinality.one unless another value is given.
    Cardinality value() default Cardinality.one;
}
