/*
 * Contract for turning a stack trace array into the array to use in its place.
 */
package util.trace;

public interface StackTraceProcessor 
{

    StackTraceElement[] process(StackTraceElement[] stackTrace);
}
