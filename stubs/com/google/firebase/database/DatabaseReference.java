// Stand-in for Firebase (not available here): a location in the database.
// b(listener) adds a value listener.
package com.google.firebase.database;

public class DatabaseReference {
    private final FirebaseDatabase database;
    private final String path;

    DatabaseReference(FirebaseDatabase database, String path) {
        this.database = database;
        this.path = path;
    }

    /** Listens to the value here: called at once (on the main thread) and after every change. */
    public ValueEventListener b(ValueEventListener listener) {
        database.addListener(path, listener);
        return listener;
    }

    /** Stores value here (null removes it); maps become child nodes. Listeners are told. */
    public void setValue(Object value) {
        database.set(path, value);
    }
}
