/*
 * Picks the best-matching size class for a window by passing its dp width and height to
 * SizeClassMatcher.bestMatch.
 */
package unnamed;

import java.util.Set;

public final class SizeClassSelector {
	public static final SizeClass selectSizeClass(Set<SizeClass> sizeClasses, WindowMetricsInfo activeArea) {
		return SizeClassMatcher.bestMatch(sizeClasses, activeArea.getWidthDp(), activeArea.getHeightDp());
	}
}
