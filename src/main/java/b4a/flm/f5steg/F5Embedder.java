/*
 * Compresses the cover to a 4:2:0 JPEG, loads and password-shuffles its coefficients, writes the
 * length and message bits into them, then saves the losslessly re-transformed JPEG and raises the
 * embedded event.
 */
package b4a.flm.f5steg;

import anywheresoftware.b4a.BA;

import java.awt.image.BufferedImage;
import java.io.*;

import javax.imageio.ImageIO;

import org.libjpegturbo.turbojpeg.*;

public class F5Embedder extends F5Extractor {

	public F5Embedder(BA ba, String InFileName, String OutFileName, byte[] SecretMessage, int JpgQuality, String Password, String EventPrefix) throws IOException {
		BufferedImage cover = ImageIO.read(new File(InFileName));
		if (cover == null)
			throw new IOException("cover not readable");
		TJCompressor compressor = new TJCompressor(cover, 0, 0, 0, 0);
		compressor.setSubsamp(TJ.SAMP_420);
		compressor.setJPEGQuality(JpgQuality);
		byte[] jpeg = compressor.compress(0);
		load(jpeg, Password);
		// The 32-bit length goes first, high bit first, as the extractor reads it.
		bits(SecretMessage.length, Integer.SIZE, true);
		for (byte b : SecretMessage)
			bits(b, Byte.SIZE, true);
		TJDecompressor out = transform(jpeg, true);
		try (OutputStream file = new FileOutputStream(OutFileName)) {
			file.write(out.getJPEGBuf(), 0, out.getJPEGSize());
		}
		ba.raiseEvent(this, EventPrefix.toLowerCase() + "_embedded");
	}
}
