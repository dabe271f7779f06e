/*
 * Stand-in for the ECI resource adapter's connection factory, which can't be had here:
 * it opens connections to the host stand-in (host.Host).
 */
package com.ibm.connector2.cics;

import javax.naming.Reference;
import javax.resource.NotSupportedException;
import javax.resource.ResourceException;
import javax.resource.cci.Connection;
import javax.resource.cci.ConnectionFactory;
import javax.resource.cci.ConnectionSpec;
import javax.resource.cci.RecordFactory;
import javax.resource.cci.ResourceAdapterMetaData;

public class ECIConnectionFactory implements ConnectionFactory {
	private static final long serialVersionUID = 1L;

	public Connection getConnection() throws ResourceException {
		return new ECIConnection();
	}

	public Connection getConnection(ConnectionSpec spec) throws ResourceException {
		return new ECIConnection();
	}

	/**
	 * No metadata: callers then take the three-argument execute, which the interaction supports.
	 */
	public ResourceAdapterMetaData getMetaData() throws ResourceException {
		return null;
	}

	public RecordFactory getRecordFactory() throws ResourceException { throw new NotSupportedException(); }
	public void setReference(Reference reference) {}
	public Reference getReference() { return null; }
}
