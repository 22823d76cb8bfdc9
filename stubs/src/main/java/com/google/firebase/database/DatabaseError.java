/* Stand-in for the Firebase Realtime Database client's DatabaseError (not served, and its server can't be had); the in-process store never fails. */
package com.google.firebase.database;

public class DatabaseError {
}
