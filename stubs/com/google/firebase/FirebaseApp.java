// Stand-in for FirebaseApp (plain shell).
package com.google.firebase;

public class FirebaseApp {
}
