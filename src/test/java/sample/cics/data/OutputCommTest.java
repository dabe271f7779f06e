/*
 * Checks how OutputComm treats its reply bytes: setting a view makes that view's array the
 * record's bytes, setting null keeps them, a reply shorter than six bytes matches no view, and
 * read, write, getSize and toString work on the raw array.
 */
package sample.cics.data;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;

import org.junit.jupiter.api.Test;

class OutputCommTest {
	private static byte[] bytes(String text) {
		return text.getBytes(Charset.forName("IBM037"));
	}

	@Test
	void putsAViewBackAndKeepsTheBytesForNull() {
		OutputComm output = new OutputComm();
		PrefCust pref = new PrefCust();
		pref.populate(bytes("10001P"));
		output.setPrefCust(pref);
		assertSame(pref.getBytes(), output.getBytes());
		RegCust reg = new RegCust();
		reg.populate(bytes("20002R"));
		output.setRegCust(reg);
		assertSame(reg.getBytes(), output.getBytes());
		BadCust bad = new BadCust();
		bad.populate(bytes("30003B"));
		output.setBadCust(bad);
		assertSame(bad.getBytes(), output.getBytes());
		// Null for each view leaves the bytes as they were, still the bad view's array.
		output.setPrefCust(null);
		output.setRegCust(null);
		output.setBadCust(null);
		assertSame(bad.getBytes(), output.getBytes());
	}

	@Test
	void matchesNoViewWithoutAKindByte() {
		OutputComm output = new OutputComm();
		assertNull(output.getPrefCust());
		// Five bytes end before the kind byte at index 5, so every view's match fails on length
		// and each getter gives null.
		output.setBytes(bytes("10001"));
		assertNull(output.getPrefCust());
		assertNull(output.getRegCust());
		assertNull(output.getBadCust());
	}

	@Test
	void readsWritesAndDumpsItsBytes() throws IOException {
		OutputComm output = new OutputComm();
		assertEquals(0, output.getSize());
		assertTrue(output.toString().endsWith("\n"));
		byte[] data = new byte[17];
		// Values i*15 give distinct bytes; 17 of them fill one 16-byte dump line and spill one,
		// 0xf0, onto the line at offset 0010.
		for (int i = 0; i < data.length; i++) data[i] = (byte) (i * 15);
		output.read(new ByteArrayInputStream(data));
		// Null and then an empty array leave the 17 read bytes in place, as getSize shows.
		output.setBytes(null);
		output.setBytes(new byte[0]);
		assertEquals(17, output.getSize());
		ByteArrayOutputStream written = new ByteArrayOutputStream();
		output.write(written);
		assertArrayEquals(data, written.toByteArray());
		assertTrue(output.toString().endsWith(
				"\n0000: 00 0f 1e 2d 3c 4b 5a 69 78 87 96 a5 b4 c3 d2 e1\n0010: f0"), output.toString());
	}
}
