// Stand-in for the Google Play services Tasks API (not available here): thrown by Task.getResult when the task was canceled.
package com.google.android.gms.tasks;

public class CancellationException extends IllegalStateException {
    public CancellationException(String message) {
        super(message);
    }
}
