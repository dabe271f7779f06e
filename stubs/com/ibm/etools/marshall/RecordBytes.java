/*
 * Stand-in for the marshalling helpers' RecordBytes interface, which can't be had here:
 * a record whose data is one byte array.
 */
package com.ibm.etools.marshall;

public interface RecordBytes {
	void setBytes(byte[] bytes);

	byte[] getBytes();
}
