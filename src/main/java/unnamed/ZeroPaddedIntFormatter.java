/*
 * Appends the int that the extractor reads from each value, left-padded with '0' to at least
 * minDigits characters; the constructor fails for any minDigits outside 0 to 9.
 */
package unnamed;

public final class ZeroPaddedIntFormatter<T> implements Printer<T> {

    public final Callback<T, Integer> valueExtractor;
    public final int minDigits;

    public ZeroPaddedIntFormatter(
            Callback<? super T, Integer> valueExtractor,
            int minDigits) {
        this.valueExtractor = (Callback<T, Integer>) valueExtractor;
        this.minDigits = minDigits;
        if (minDigits < 0) {
            Failures.raise("The minimum number of digits (", minDigits, ") is negative");
            throw null;
        }
        if (minDigits > 9) {
            Failures.raise("The minimum number of digits (", minDigits, ") exceeds the length of an Int");
            throw null;
        }
    }

    @Override
    public void appendTo(T value, Appendable appendable, boolean flag) {
        try {
            String intToString = String.valueOf(this.valueExtractor.invoke(value).intValue());
            // With minDigits 3, the value 7 gives "7" of length 1, so two zeros are written first,
            // giving "007". The value 1234 gives a negative count, so the loop is skipped and
            // "1234" is written as is.
            int length = this.minDigits - intToString.length();
            for (int i = 0; i < length; i++) {
                appendable.append('0');
            }
            appendable.append(intToString);
        } catch (Throwable e) {
            // The throw only satisfies the compiler: sneakyThrow never returns, so the original
            // exception reaches the caller unchanged.
            throw sneakyThrow(e);
        }
    }

    // Rethrows any throwable, including the Appendable's checked exceptions, without declaring it.
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        throw (E) thrown;
    }
}
