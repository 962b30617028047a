// Stand-in for Realtime Database's DatabaseError: a code and a message.
package com.google.firebase.database;

import app.navigation.a_2;

public class DatabaseError extends a_2 {
    public DatabaseError(int code, String message) {
        super(code, message);
    }

    public int getCode() {
        return a;
    }

    public String getMessage() {
        return b;
    }
}
