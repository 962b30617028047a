/*
 * Immutable holder for a single string value; null is accepted as is.
 */
package ads.client;

public final class TokenHolder
{
    public final String value;
    
    public TokenHolder(final String value) {
        this.value = value;
    }
}
