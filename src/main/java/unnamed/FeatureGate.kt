/*
 * Returns exactly what IabManager.INSTANCE.canUnlock answers for the feature, with no further
 * check.
 */
package unnamed

/** Answers whether a paid feature is still locked: the same rule as IabManager.canUnlock. */
object FeatureGate {
    fun isLocked(feature: ProFeature): Boolean = IabManager.INSTANCE.canUnlock(feature)
}
