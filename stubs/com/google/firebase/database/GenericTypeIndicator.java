// Stand-in for Realtime Database's GenericTypeIndicator: a subclass gives the wanted type through its generic superclass.
package com.google.firebase.database;

public abstract class GenericTypeIndicator<T> {
}
