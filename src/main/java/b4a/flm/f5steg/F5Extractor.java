/*
 * Recovers a hidden message: load reads the JPEG's quantized coefficients and a password-seeded
 * visiting order, then bits takes one bit per usable coefficient along it, length first. load must
 * precede bits; next only advances.
 */
package b4a.flm.f5steg;

import anywheresoftware.b4a.BA;

import java.io.IOException;
import java.nio.file.*;
import java.util.*;

import org.libjpegturbo.turbojpeg.*;

public class F5Extractor {
	short[] coefficients;
	int[] order;
	int count, next;

	F5Extractor() {
	}

	public F5Extractor(BA ba, String FileName, boolean asArray, String EventPrefix) throws IOException {
		this(ba, FileName, asArray, null, EventPrefix);
	}

	public F5Extractor(BA ba, String FileName, boolean asArray, String Password, String EventPrefix) throws IOException {
		load(Files.readAllBytes(Paths.get(FileName)), Password);
		int length = bits(0, Integer.SIZE, false);
		// A wrong password gives a random length; this bound rejects most.
		if (length < 0 || length > count / Byte.SIZE)
			throw new IOException("no message");
		byte[] message = new byte[length];
		for (int i = 0; i < length; i++)
			message[i] = (byte) bits(0, Byte.SIZE, false);
		ba.raiseEvent(this, EventPrefix.toLowerCase() + "_extracted", asArray ? message : new String(message));
	}

	void load(byte[] jpeg, String Password) throws IOException {
		// With coefficients null this pass only counts, sizing the array the second pass fills.
		transform(jpeg, false);
		coefficients = new short[count];
		transform(jpeg, false);
		order = new int[count];
		// Objects.hashCode gives 0 for a null password; equal seeds give equal orders on both
		// sides.
		Random random = new Random(Objects.hashCode(Password));
		for (int i = 0; i < count; i++) {
			int j = random.nextInt(i + 1);
			order[i] = order[j];
			order[j] = i;
		}
	}

	// The codec holds off the GC: the filter allocates nothing
	TJDecompressor transform(byte[] jpeg, boolean write) throws IOException {
		count = 0;
		return new TJTransformer(jpeg).transform(new TJTransform[] {new TJTransform(0, 0, 0, 0, TJTransform.OP_NONE, 0, (buffer, region, plane, component, index, transform) -> {
			if (write)
				buffer.put(coefficients, count, buffer.remaining());
			else if (coefficients != null)
				buffer.get(coefficients, count, buffer.remaining());
			// count is the running offset, so writing restores values in read order.
			count += buffer.capacity();
		})}, 0)[0];
	}

	// F5, k = 1: positive odd or negative even AC coefficients hold 1; writing shrinks wrong ones
	int bits(int value, int bits, boolean write) throws IOException {
		// Example: 3 and -2 read 1; writing 0 into 1 shrinks it to 0, so bits++ retries on the
		// next coefficient, which usable then skips.
		while (bits-- > 0) {
			int i = usable();
			if (!write)
				value = value << 1 | (coefficients[i] ^ coefficients[i] >> 31) & 1;
			else if (((coefficients[i] ^ coefficients[i] >> 31 ^ value >> bits) & 1) != 0 && (coefficients[i] -= Integer.signum(coefficients[i])) == 0)
				bits++;
		}
		return value;
	}

	int usable() throws IOException {
		while (next < count) {
			int i = order[next++];
			// Multiples of 64 are block DC terms.
			if (i % 64 != 0 && coefficients[i] != 0)
				return i;
		}
		throw new IOException("image too small");
	}
}
