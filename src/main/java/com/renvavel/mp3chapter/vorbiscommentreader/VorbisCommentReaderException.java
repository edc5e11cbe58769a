/*
 * A checked exception carrying an optional message and an optional cause, each constructor passing
 * them straight to Exception.
 */
package com.renvavel.mp3chapter.vorbiscommentreader;

public class VorbisCommentReaderException extends Exception{
    public VorbisCommentReaderException(){

    };
    public VorbisCommentReaderException(String msg, Throwable exception){
        super(msg, exception);
    };
    public VorbisCommentReaderException(String msg){
        super(msg);
    }
    public VorbisCommentReaderException(Throwable exception){
        super(exception);
    }
}
