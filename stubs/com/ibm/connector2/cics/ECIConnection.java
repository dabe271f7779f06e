/*
 * Stand-in for the ECI resource adapter's connection, which can't be had here. The host
 * stand-in runs in this process, so there is no link to hold open or to close.
 */
package com.ibm.connector2.cics;

import javax.resource.NotSupportedException;
import javax.resource.ResourceException;
import javax.resource.cci.Connection;
import javax.resource.cci.ConnectionMetaData;
import javax.resource.cci.Interaction;
import javax.resource.cci.LocalTransaction;
import javax.resource.cci.ResultSetInfo;

public class ECIConnection implements Connection {
	public Interaction createInteraction() throws ResourceException {
		return new ECIInteraction();
	}

	public void close() throws ResourceException {}

	public LocalTransaction getLocalTransaction() throws ResourceException { throw new NotSupportedException(); }
	public ConnectionMetaData getMetaData() throws ResourceException { throw new NotSupportedException(); }
	public ResultSetInfo getResultSetInfo() throws ResourceException { throw new NotSupportedException(); }
}
