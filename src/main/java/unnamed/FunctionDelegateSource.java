/*
 * Declares one accessor that returns a FunctionDelegate with an unspecified type argument.
 */
package unnamed;

public interface FunctionDelegateSource {
   FunctionDelegate<?> getFunctionDelegate();
}
