/*
 * Type-only annotation carrying one file string. CLASS retention keeps it in class files but not
 * readable through reflection at runtime.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@j36
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
@qjt(allowedTargets = bj0.CLASS)
@xno(zi0.BINARY)
public @interface SourceFileAnnotation {

  java.lang.String file();
}
