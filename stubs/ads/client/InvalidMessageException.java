// Stand-in for protobuf-lite's InvalidProtocolBufferException under a renamed name.
package ads.client;

public class InvalidMessageException extends Exception {
}
