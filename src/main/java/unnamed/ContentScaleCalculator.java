/*
 * Computes scale factors between two sizes in double, int and float forms, plus a power-of-two
 * sample size. Each one picks between the width ratio and the height ratio according to the rep
 * value, FILL or FIT.
 */
package unnamed;

public final class ContentScaleCalculator {
    public static final ContentScaleCalculator instance = new ContentScaleCalculator();

    @n9f
    public static final int computeSampleSize(int sampleWidthPx, int sampleHeightPx, int originalWidth, int originalHeight, rep scale) {
        // Integer division truncates and highestOneBit rounds down to a power of two. For example,
        // 1000/300 gives 3 and then 2, and 1000/100 gives 10 and then 8, so FILL gives 2 and FIT
        // gives 8. An original dimension of 0 throws ArithmeticException.
        int highestOneBit = Integer.highestOneBit(sampleWidthPx / originalWidth);
        int heightHighestOneBit = Integer.highestOneBit(sampleHeightPx / originalHeight);
        int sampleSize;
        switch (scale) {
            // Here the ratio is the first size over the second, the inverse of the scale methods,
            // so FILL takes the minimum here but the maximum there.
            case FILL:
                sampleSize = Math.min(highestOneBit, heightHighestOneBit);
                break;
            case FIT:
                sampleSize = Math.max(highestOneBit, heightHighestOneBit);
                break;
            default:
                q.a();
                return 0;
        }
        return ttn.w(sampleSize, 1);
    }

    @n9f
    public static final double computeDoubleScale(double srcWidth, double srcHeight, double dstWidth, double dstHeight, rep scale) {
        // With a source of 200 by 100 and a target of 100 by 100, the ratios are 0.5 and 1.0, so
        // FILL returns 1.0 and FIT returns 0.5. A zero source size gives an infinite or NaN ratio
        // rather than an exception.
        double widthRatio = dstWidth / srcWidth;
        double heightRatio = dstHeight / srcHeight;
        switch (scale) {
            case FILL:
                return Math.max(widthRatio, heightRatio);
            case FIT:
                return Math.min(widthRatio, heightRatio);
            default:
                q.a();
                return 0.0;
        }
    }

    @n9f
    public static final double computeIntScale(int srcWidth, int srcHeight, int dstWidth, int dstHeight, rep scale) {
        // Casting before the division keeps the fraction; plain int division would turn 100/200
        // into 0.
        double widthRatio = (double) dstWidth / srcWidth;
        double heightRatio = (double) dstHeight / srcHeight;
        switch (scale) {
            case FILL:
                return Math.max(widthRatio, heightRatio);
            case FIT:
                return Math.min(widthRatio, heightRatio);
            default:
                q.a();
                return 0.0;
        }
    }

    @n9f
    public static final float computeFloatScale(float srcWidth, float srcHeight, float dstWidth, float dstHeight, rep scale) {
        float widthRatio = dstWidth / srcWidth;
        float heightRatio = dstHeight / srcHeight;
        switch (scale) {
            case FILL:
                return Math.max(widthRatio, heightRatio);
            case FIT:
                return Math.min(widthRatio, heightRatio);
            default:
                q.a();
                return 0.0f;
        }
    }
}
