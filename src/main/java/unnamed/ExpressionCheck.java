/*
 * Defines an annotation retained at runtime for constructors and methods, carrying string
 * expressions and an expected boolean result, marked as a conditional postcondition with the
 * NonNull qualifier.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@InheritedAnnotation
@ConditionalPostconditionAnnotation(qualifier = NonNull.class)
@Target({ElementType.CONSTRUCTOR, ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface ExpressionCheck {

  @Target({ElementType.CONSTRUCTOR, ElementType.METHOD})
  @ConditionalPostconditionAnnotation(qualifier = NonNull.class)
  @Retention(RetentionPolicy.RUNTIME)
  public @interface ExpressionCheckList {
    // Groups several ExpressionCheck values in one array.
    ExpressionCheck[] value();
  }

  String[] expression();

  boolean result();
}
