// Stand-in for the Google Play services Tasks API (not available here): listener told when a task completes.
package com.google.android.gms.tasks;

public interface OnCompleteListener<TResult> {
    void onComplete(Task<TResult> task);
}
