/*
 * Stand-in for the marshalling helpers' ConversionUtils, which can't be had here:
 * only the hex dump that the records use.
 */
package com.ibm.etools.marshall.util;

public class ConversionUtils {
	/**
	 * Appends the bytes as hex, 16 a line, each line led by its offset; null appends nothing.
	 */
	public static void dumpBytes(StringBuffer sb, byte[] bytes) {
		if (bytes == null) {
			return;
		}
		for (int i = 0; i < bytes.length; i++) {
			if (i % 16 == 0) {
				sb.append(i == 0 ? "" : "\n").append(String.format("%04x:", i));
			}
			sb.append(String.format(" %02x", bytes[i]));
		}
	}
}
