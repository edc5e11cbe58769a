/*
 * Gives one chainable append API over any Appendable. of picks a writer that appends straight to a
 * StringBuilder when it can; otherwise it picks an adapter that routes each append through
 * runIoAction, turning IOException into jsoup's SerializationException. Callers can chain appends
 * without handling checked exceptions.
 */
package unnamed;

import java.io.IOException;

import org.jsoup.SerializationException;

public abstract class TextWriter {
    public static TextWriter of(Appendable appendable) {
        // The instanceof test sends StringBuilder targets to a writer that calls
        // StringBuilder.append directly, which declares no IOException.
        return appendable instanceof StringBuilder
                ? new StringBuilderWriter((StringBuilder) appendable)
                : new AppendableWriter(appendable);
    }

    public abstract TextWriter appendChar(char c);

    public abstract TextWriter appendSequence(CharSequence csq);

    public abstract TextWriter appendChars(char[] cbuf, int off, int len);

    public static final class StringBuilderWriter extends TextWriter {
        public final StringBuilder builder;

        public StringBuilderWriter(StringBuilder builder) {
            this.builder = builder;
        }

        @Override
        public TextWriter appendChars(char[] chars, int offset, int length) {
            builder.append(chars, offset, length);
            return this;
        }

        @Override
        public StringBuilderWriter appendChar(char c) {
            builder.append(c);
            return this;
        }

        @Override
        public StringBuilderWriter appendSequence(CharSequence sequence) {
            builder.append(sequence);
            return this;
        }

        /**
         * Only this writer exposes the accumulated text through toString.
         */
        @Override
        public String toString() {
            return builder.toString();
        }
    }

    public static final class AppendableWriter extends TextWriter {
        public final Appendable appendable;

        public AppendableWriter(Appendable appendable) {
            this.appendable = appendable;
        }

        @Override
        public TextWriter appendChars(char[] chars, int offset, int length) {
            // Appendable has no char-array append, so the slice chars[offset] to chars[offset +
            // length - 1] is copied into a String first; for example, offset 2 and length 3 append
            // chars 2 to 4.
            return runIoAction(() -> appendable.append(new String(chars, offset, length)));
        }

        @Override
        public AppendableWriter appendChar(char c) {
            return runIoAction(() -> appendable.append(c));
        }

        @Override
        public AppendableWriter appendSequence(CharSequence sequence) {
            return runIoAction(() -> appendable.append(sequence));
        }

        /**
         * Runs the action and returns this for chaining. An IOException is rethrown as
         * SerializationException, which must be unchecked because the overriding methods declare
         * no throws clause.
         */
        public final AppendableWriter runIoAction(IoAction action) {
            try {
                action.run();
                return this;
            } catch (IOException ex) {
                throw new SerializationException(ex);
            }
        }

        @FunctionalInterface
        public interface IoAction {
            /**
             * Lets a lambda that throws IOException be passed to runIoAction, which a Runnable
             * would not allow.
             */
            void run() throws IOException;
        }
    }
}
