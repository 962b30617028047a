// Stand-in for firebase-components' ComponentContainer (plain shell).
package com.google.firebase.components;

public interface ComponentContainer {
}
