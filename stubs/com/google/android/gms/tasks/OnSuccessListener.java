// Stand-in for the Google Play services Tasks API (not available here): listener told when a task succeeds.
package com.google.android.gms.tasks;

public interface OnSuccessListener<TResult> {
    void onSuccess(TResult result);
}
