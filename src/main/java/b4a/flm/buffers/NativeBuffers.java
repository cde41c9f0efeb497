package b4a.flm.buffers;

import android.content.Context;

import anywheresoftware.b4a.BA;

public  class NativeBuffers {
	private static native byte[] getMyBuffer(Context ctx, byte[] encr_key, char[] newpass);
	static {
	    // Runs once at class initialization, before any native method can be called, so its place
	    // among the declarations does not matter.
	    System.loadLibrary("NativeBuffers");
	}
	private static native byte[] setMyBuffer(Context ctx, byte[] encr_key, char[] newpass);

	// Passes the call to the native library along with the application context
	public static final byte[] setBuffer ( byte[] encr_key, char[] newpass) {
		return setMyBuffer ( BA.applicationContext, encr_key, newpass );
	}
	// Passes the call to the native library along with the application context
	public static final byte[] getBuffer ( byte[] encr_key, char[] newpass) {
		return getMyBuffer ( BA.applicationContext, encr_key, newpass );
	}
}
