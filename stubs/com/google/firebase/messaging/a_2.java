// Stand-in for Firebase Messaging's static token store (plain shell).
package com.google.firebase.messaging;

public class a_2 {
}
