/*
 * Five event hooks; Mqtt.connect takes an implementation, and Mqtt holds a native-backed one.
 */
package mqtt;

public interface Callbacks {
	void onClientError(java.lang.Exception p0);
	void onConnected(java.lang.String p0);
	void onConnectionFailed(java.lang.Exception p0);
	void onDisconnected(long p0, java.lang.String p1);
	void onMessage(java.lang.String p0, byte[] p1);
}
