package com.norvofen.ui.downloadmanager.core.exception;

/** A server answered a download or fetch request with an unsuccessful HTTP status. */
public class HttpException extends Exception {

    /** The HTTP status code, or 0 when none was received. */
    public final int responseCode;

    public HttpException(String message, int responseCode) {
        super(message);
        this.responseCode = responseCode;
    }

    public HttpException(String message) {
        this(message, 0);
    }
}
