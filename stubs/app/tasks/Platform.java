// Stand-in for Realtime Database's Android platform (plain shell).
package app.tasks;

public class Platform {
}
