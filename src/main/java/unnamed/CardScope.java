package unnamed;

/**
 * Receiver type for card content, extending c83 without adding any members.
 */
public interface CardScope extends c83 {}
