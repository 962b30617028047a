// Stand-in for Realtime Database's GenericTypeIndicator: a subclass gives the wanted type through its generic superclass.
package com.google.firebase.database;

import app.navigation.i_2;

public abstract class GenericTypeIndicator<T> extends i_2<T> {
}
