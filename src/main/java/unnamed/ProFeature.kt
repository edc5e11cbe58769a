package unnamed

/** The features a purchase unlocks, under the name FeatureGate's callers use. */
typealias ProFeature = IabUnlock
