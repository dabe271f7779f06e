/*
 * Stand-in for the CICS host and its program taderc25, which are not rebuilt here. taderc25
 * looks the customer number (COMMAREA bytes 0-4) up in a small table and writes the kind
 * (byte 5, blank for no such customer) and the blank-padded name (bytes 6 on), in IBM037.
 */
package host;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Map;

public class Host {
	private static final Charset CODEPAGE = Charset.forName("IBM037");
	private static final Map<String, String> CUSTOMERS = Map.of(
			"10001", "PMARY SMITH",
			"20002", "RJOHN BROWN",
			"30003", "BPETER GRAY");

	/**
	 * Runs the named program on the COMMAREA in place; false when no program has that name.
	 */
	public static boolean run(String program, byte[] commarea) {
		if (!"taderc25".equals(program)) {
			return false;
		}
		String reply = CUSTOMERS.getOrDefault(new String(commarea, 0, 5, CODEPAGE), "");
		byte[] bytes = reply.getBytes(CODEPAGE);
		Arrays.fill(commarea, 5, commarea.length, " ".getBytes(CODEPAGE)[0]);
		System.arraycopy(bytes, 0, commarea, 5, Math.min(bytes.length, commarea.length - 5));
		return true;
	}
}
