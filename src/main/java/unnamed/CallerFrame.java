/*
 * Each implementation yields a StackTraceElement plus another CallerFrame, so frames can form a
 * chain.
 */
package unnamed;

public interface CallerFrame {
    CallerFrame getCallerFrame();

    StackTraceElement getStackTraceElement();
}
