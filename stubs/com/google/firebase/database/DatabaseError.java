// Stand-in for the Firebase Realtime Database client: the error of a cancelled read.
package com.google.firebase.database;

public class DatabaseError {

    private String message;

    public String getMessage() {
        return message;
    }
}
