// Stand-in for the RenlaRix ad SDK (not available here): wrapper for a failure value.

package com.renlarix.sdk.exception;

public class ErrorResult<T> {
    public final T error;

    public ErrorResult(T error) {
        this.error = error;
    }
}
