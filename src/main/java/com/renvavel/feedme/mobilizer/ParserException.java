/*
 * Checked exception type that the content parser's descent method declares. Its three constructors
 * hand message and cause straight to Exception.
 */
package com.renvavel.feedme.mobilizer;

public class ParserException extends Exception {
	private static final long serialVersionUID = 1L;

	public ParserException(String message, Throwable cause) {
		super(message, cause);
	}

	public ParserException(Throwable cause) {
		super(cause);
	}

	public ParserException(String message) {
		super(message);
	}
}
