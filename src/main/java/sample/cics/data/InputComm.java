/*
 * Holds the request record as a single byte array that is sent unchanged: setBytes and read
 * replace it, getBytes and write hand it out, and the record-name methods report the class name
 * and ignore any name given.
 */
package sample.cics.data;

import com.ibm.etools.marshall.RecordBytes;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import javax.resource.cci.Record;
import javax.resource.cci.Streamable;

/**
 * This is the generated class for the request COMMAREA: the customer number in
 * bytes 0-4, codepage IBM037.
 */
public class InputComm implements Record, Streamable, RecordBytes {
	private static final long serialVersionUID = 1L;
	private byte[] buffer_ = null;

	public String getRecordName() {
		return getClass().getName();
	}

	public void setRecordName(String recordName) {
		;
	}

	public String getRecordShortDescription() {
		return getClass().getName();
	}

	public void setRecordShortDescription(String shortDescription) {
		;
	}

	/**
	 * A null or empty array is ignored, so the earlier buffer stays in place.
	 */
	public void setBytes(byte[] bytes) {
		if (bytes != null && bytes.length != 0)
		{
			buffer_ = bytes;
		}
	}

	public byte[] getBytes() {
		return buffer_;
	}

	public void read(InputStream inputStream) throws IOException {
		// Takes only what available() reports, in one read call.
		byte[] input = new byte[inputStream.available()];
		inputStream.read(input);
		buffer_ = input;
	}

	public void write(OutputStream outputStream) throws IOException {
		outputStream.write(buffer_);
	}

	public Object clone() throws CloneNotSupportedException {
		return super.clone();
	}
}
