/*
 * A checked exception that carries only a message and no cause.
 */
package ads.client;

public final class LoadException extends Exception
{
    public LoadException(final String message) {
        super(message);
    }
}
