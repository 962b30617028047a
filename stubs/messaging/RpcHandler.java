// Stand-in for Firebase Messaging's Rpc (plain shell).
package messaging;

public class RpcHandler {
}
