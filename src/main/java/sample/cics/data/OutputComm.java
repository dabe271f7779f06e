package sample.cics.data;

import com.ibm.etools.marshall.RecordBytes;
import com.ibm.etools.marshall.util.ConversionUtils;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import javax.resource.cci.Record;
import javax.resource.cci.Streamable;

/**
 * This is the generated class for the given COMMAREA.
 */
public class OutputComm implements Record, Streamable, RecordBytes {
    private static final long serialVersionUID = 1428710748035903326L;
	/**
	 * Stays null until bytes are set, and getSize then reports 0.
	 */
	private byte[] buffer_ = null;




	public String getRecordShortDescription() {
		return getClass().getName();
	}

	public void setBytes(byte[] bytes) {
		// A null or empty array is ignored and the previous bytes are kept.
		if (bytes != null && bytes.length != 0)
		{
			buffer_ = bytes;
		}		
	}

	public String toString() {
		StringBuffer sb = new StringBuffer(super.toString());
		sb.append("\n");
		ConversionUtils.dumpBytes(sb, buffer_);
		return sb.toString();
	}


	public String getRecordName() {
		return getClass().getName();
	}
	
	/**
	 * Name and description are always the class name, so both setters do nothing.
	 */
	public void setRecordShortDescription(String shortDescription) {
		;
	}


	/**
	 * The internal array itself is returned, so changes to it change this record.
	 */
	public byte[] getBytes() {	
		return buffer_;
	}

	public void read(InputStream inputStream) throws IOException {
		byte[] input = new byte[inputStream.available()];
		inputStream.read(input);
		buffer_ = input;
	}

	public int getSize() {
		if(buffer_ != null) {
			return buffer_.length;	
		}else { 
			return 0;
		}
		
	}


	/**
	 * Identity-based, so two records holding equal bytes are not equal.
	 */
	public int hashCode() {
		return super.hashCode();
	}


	/**
	 * A shallow clone shares the same byte array with the original.
	 */
	public Object clone() throws CloneNotSupportedException {
		return super.clone();
	}



	public void setRecordName(String recordName) {
		;
	}


	public void write(OutputStream outputStream) throws IOException {
		outputStream.write(buffer_);
	}



	public boolean equals(Object object) {
		return super.equals(object);
	}

	

	/*
	 * Here we ask the component to try and interpret the COMMAREA in its
	 * own expected byte format. If it can't make that determination, it
	 * returns false from its match method and we then return null.
	 */
	public PrefCust getPrefCust() {

		// A fresh object is built on each call, so edits to it reach this record only through
		// setPrefCust.
		PrefCust prefCust = new PrefCust();
		if (prefCust.match(buffer_)) {
			prefCust.populate(buffer_);
			return prefCust;
		}
		return null;
	}

	/*
	 * The only data set for this parameter is the buffer.
	 */
	public void setPrefCust(PrefCust prefCust) {
		// A null argument leaves the current bytes unchanged.
		if (prefCust != null) {
			buffer_ = prefCust.getBytes();
		}
	}


	/*
	 * Here we ask the component to try and interpret the COMMAREA in its
	 * own expected byte format. If it can't make that determination, it
	 * returns false from its match method and we then return null.
	 */
	public RegCust getRegCust() {

		RegCust regCust = new RegCust();
		if (regCust.match(buffer_)) {
			regCust.populate(buffer_);
			return regCust;
		}
		return null;
	}

	/*
	 * The only data set for this parameter is the buffer.
	 */
	public void setRegCust(RegCust regCust) {
		if (regCust != null) {
			buffer_ = regCust.getBytes();
		}
	}


	/*
	 * Here we ask the component to try and interpret the COMMAREA in its
	 * own expected byte format. If it can't make that determination, it
	 * returns false from its match method and we then return null.
	 */
	public BadCust getBadCust() {

		BadCust badCust = new BadCust();
		if (badCust.match(buffer_)) {
			badCust.populate(buffer_);
			return badCust;
		}
		return null;
	}

	/*
	 * The only data set for this parameter is the buffer.
	 */
	public void setBadCust(BadCust badCust) {
		if (badCust != null) {
			buffer_ = badCust.getBytes();
		}
	}


}
