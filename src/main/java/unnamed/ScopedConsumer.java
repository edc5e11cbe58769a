/*
 * Serializable callback that receives one element together with a ConsumerScope.
 */
package unnamed;

import java.io.Serializable;

@InterfaceMarker
@ImplementationAdvice("Implement with a lambda")
public interface ScopedConsumer<T> extends Serializable {
    void accept(@ParameterNullness T element, ConsumerScope scope);

}
