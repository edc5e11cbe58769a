/*
 * Lets a pool of item tasks report the end of each task.
 */
package unnamed

/** Told when one item task of a pool has finished ([items] the work it did). */
interface TaskCallback {
    fun onTaskFinished(result: Boolean, loop: Int, items: Int)
}
