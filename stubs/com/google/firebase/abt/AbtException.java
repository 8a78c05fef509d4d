// Stand-in for Firebase (not available here): thrown when A/B-testing experiments cannot be updated.
package com.google.firebase.abt;

public class AbtException extends Exception {
    public AbtException(String message) {
        super(message);
    }
}
