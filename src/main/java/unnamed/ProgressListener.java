/*
 * Single-method callback that reports progress as an int named percent.
 */
package unnamed;

public interface ProgressListener {
    void onProgress(int percent);
}
