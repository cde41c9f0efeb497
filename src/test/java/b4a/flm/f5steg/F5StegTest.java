/*
 * Round-trips a string under a password and a byte array including -1, checks that a wrong
 * password fails with IOException, and expects a 9000-byte message to overflow the cover's usable
 * coefficients. Results are read from the events map BA keeps.
 */
package b4a.flm.f5steg;

import static org.junit.Assert.*;

import anywheresoftware.b4a.BA;
import java.io.IOException;
import org.junit.Test;

public class F5StegTest {
	BA ba = new BA();
	F5Steg f5 = new F5Steg();
	String cover = "src/test/resources/cover.png", out = "target/out.jpg";

	@Test
	public void stringAndArray() throws IOException {
		f5.EmbedString2(ba, cover, out, "Hi", 90, "key", "F5");
		f5.ExtractToString2(ba, out, "key", "F5");
		assertEquals("Hi", ba.events.get("f5_extracted")[0]);
		assertThrows(IOException.class, () -> f5.ExtractToString2(ba, out, "bad", "F5"));
		byte[] message = {0, -1};
		f5.EmbedArray(ba, cover, out, message, 75, "F5");
		f5.ExtractToArray(ba, out, "F5");
		assertArrayEquals(message, (byte[]) ba.events.get("f5_extracted")[0]);
		assertThrows(IOException.class, () -> f5.EmbedArray(ba, cover, out, new byte[9000], 75, "F5"));
	}
}
