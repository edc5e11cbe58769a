package unnamed;

import androidx.compose.foundation.layout.ColumnScope;

/**
 * Receiver type for card content, extending ColumnScope without adding any members.
 */
public interface CardScope extends ColumnScope {}
