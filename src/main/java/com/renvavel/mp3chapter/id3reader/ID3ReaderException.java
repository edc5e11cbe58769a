package com.renvavel.mp3chapter.id3reader;

@SuppressWarnings("serial")
public class ID3ReaderException extends Exception {

	/**
	 * Default constructor
	 */
	public ID3ReaderException() {
		super();
	}

	/**
	 * Constructor with message text
	 * 
	 * @param message
	 */
	public ID3ReaderException(String message) {
		super(message);
	}

	/**
	 * Constructor with throwable
	 * 
	 * @param cause
	 */
	public ID3ReaderException(Throwable cause) {
		super(cause);
	}

	/**
	 * Constructor with message text and throwable
	 * 
	 * @param message
	 * @param cause
	 */
	public ID3ReaderException(String message, Throwable cause) {
		super(message, cause);
	}

}
