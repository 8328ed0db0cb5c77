/*
 * A static entry point that cannot be instantiated, whose operations are all native methods. Class
 * initialization first touches Seq and then runs the native _init, so any static call, including
 * the empty touch(), prepares the native side before use. Byte constants name the logger types. A
 * private proxy implements Callbacks with native methods keyed by a reference number registered
 * with Seq.
 */
package mqtt;

import go.Seq;

@SuppressWarnings({"all", "fallthrough"})
public abstract class Mqtt {
	private Mqtt() { } // uninstantiable

	// Calling this has no effect except forcing the static initializer below to run once.
	public static void touch() {}

	private static native void _init();
	
	static {
		// Seq's own initialization completes before the native _init call runs.
		Seq.touch();
		_init();
	}
	
	public static native void connect(java.lang.String p0, java.lang.String p1, byte[] p2, long p3, long p4, long p5, long p6, java.lang.String p7, byte[] p8, byte p9, Callbacks p10, boolean p11, boolean p12, boolean p13, boolean p14);
	public static native void disconnect(java.lang.String p0) throws Exception;
	public static native void disconnectAll();
	public static native void publish(java.lang.String p0, java.lang.String p1, byte[] p2, byte p3) throws Exception;
	public static native void subscribe(java.lang.String p0, java.lang.String p1, byte p2, boolean p3) throws Exception;
	public static native void toggleLogs(java.lang.String p0, byte p1, boolean p2) throws Exception;
	public static native void unsubscribe(java.lang.String p0, java.lang.String p1) throws Exception;
	public static final byte LoggerTypeDebug = 0;
	public static final byte LoggerTypeErrors = 1;
	public static final byte LoggerTypePahoDebug = 2;
	public static final byte LoggerTypePahoErrors = 3;
	private static final class proxyCallbacks implements Seq.Proxy, Callbacks {
		private final int refnum;
		
		@Override public final int incRefnum() {
			Seq.incGoRef(refnum, this);
			return refnum;
		}
		
		/**
		 * Registers this proxy with Seq under refnum as it is constructed.
		 */
		proxyCallbacks(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
		
		public native void onClientError(java.lang.Exception p0);
		public native void onConnected(java.lang.String p0);
		public native void onConnectionFailed(java.lang.Exception p0);
		public native void onDisconnected(long p0, java.lang.String p1);
		public native void onMessage(java.lang.String p0, byte[] p1);
	}
}
