package sample.cics.data;

import java.nio.charset.Charset;

/**
 * One reading of the reply COMMAREA: it matches when byte 5 holds its kind of
 * customer (IBM037), and keeps the bytes it is populated with.
 */
abstract class CustomerView {
	private static final Charset CODEPAGE = Charset.forName("IBM037");
	private final String kind;
	private byte[] bytes;

	CustomerView(String kind) {
		this.kind = kind;
	}

	public boolean match(byte[] bytes) {
		return bytes != null && bytes.length >= 6
				&& kind.equals(new String(bytes, 5, 1, CODEPAGE));
	}

	public void populate(byte[] bytes) {
		this.bytes = bytes;
	}

	public byte[] getBytes() {
		return bytes;
	}
}
