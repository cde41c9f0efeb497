/*
 * Wraps embed and extract calls for B4A code, each of which only constructs an F5Embedder or
 * F5Extractor and discards the instance, so all work and any result come from those constructors.
 * The methods differ in whether the message is a String or byte array, whether a password is
 * passed, and the boolean given to the extractor.
 */
package b4a.flm.f5steg;

import anywheresoftware.b4a.BA;

import java.io.IOException;

@BA.Version(1.11F)
@BA.Author("Sample Developer")
@BA.ShortName("F5Steg")
public class F5Steg {

	/**
	 * Passes null as the password, where EmbedArray2 passes the caller's Password.
	 */
	public void EmbedArray(BA ba, String InFileName, String OutFileName, byte[] SecretMessage, int JpgQuality, String EventPrefix) throws IOException {
		new F5Embedder(ba, InFileName, OutFileName, SecretMessage, JpgQuality, null, EventPrefix);		
	}
	public void EmbedArray2(BA ba, String InFileName, String OutFileName, byte[] SecretMessage, int JpgQuality, String Password, String EventPrefix) throws IOException {
		new F5Embedder(ba, InFileName, OutFileName, SecretMessage, JpgQuality, Password, EventPrefix);		
	}
	
	public void EmbedString(BA ba, String InFileName, String OutFileName, String SecretMessage, int JpgQuality, String EventPrefix) throws IOException {
		// getBytes() uses the platform default charset, so the text round-trips only if decoded
		// with that same charset.
		new F5Embedder(ba, InFileName, OutFileName, SecretMessage.getBytes(), JpgQuality, null, EventPrefix);		
	}
	public void EmbedString2(BA ba, String InFileName, String OutFileName, String SecretMessage, int JpgQuality, String Password, String EventPrefix) throws IOException {
		new F5Embedder(ba, InFileName, OutFileName, SecretMessage.getBytes(), JpgQuality, Password, EventPrefix);		
	}
	
	/**
	 * Passes true where ExtractToString passes false for the same extractor argument.
	 */
	public void ExtractToArray(BA ba, String FileName, String EventPrefix) throws IOException {
		new F5Extractor(ba, FileName, true, EventPrefix);
	}
	/**
	 * Uses the F5Extractor constructor that also takes a password.
	 */
	public void ExtractToArray2(BA ba, String FileName, String Password, String EventPrefix) throws IOException {
		new F5Extractor(ba, FileName, true, Password, EventPrefix);
	}
	
	public void ExtractToString(BA ba, String FileName, String EventPrefix) throws IOException {
		new F5Extractor(ba, FileName, false, EventPrefix);
	}
	public void ExtractToString2(BA ba, String FileName, String Password, String EventPrefix) throws IOException {
		new F5Extractor(ba, FileName, false, Password, EventPrefix);
	}
}
