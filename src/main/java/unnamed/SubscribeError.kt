/*
 * Four names for one type, so values and when branches written with any of them mix freely.
 */
package unnamed

/** The explore screen's error kinds ([com.renvavel.feedme.ui.explore.ExploreError]) under the names its files use. */
typealias SubscribeError = com.renvavel.feedme.ui.explore.ExploreError
typealias ErrorInfo = com.renvavel.feedme.ui.explore.ExploreError
typealias ExploreErrorType = com.renvavel.feedme.ui.explore.ExploreError
typealias ExploreError = com.renvavel.feedme.ui.explore.ExploreError
