// Stand-in for the Google Play services Tasks API (not available here): listener told when a task fails.
package com.google.android.gms.tasks;

public interface OnFailureListener {
    void onFailure(Exception e);
}
