/*
 * Contract for getting a heartbeat code for a tag; HeartBeatController implements it.
 */
package app.heartbeat;

public interface HeartBeatInfo {

    public int getHeartBeatCode(String heartBeatTag);

}
