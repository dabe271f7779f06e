/*
 * Stand-in for the ECI resource adapter's managed connection factory, which can't be had here.
 * Its connections reach the host stand-in in this process (host.Host), so the gateway
 * settings are taken and not used.
 */
package com.ibm.connector2.cics;

import javax.resource.cci.ConnectionFactory;

public class ECIManagedConnectionFactory {
	public void setConnectionURL(String connectionURL) {}

	public void setPassword(String password) {}

	public void setServerName(String serverName) {}

	public void setUserName(String userName) {}

	public ConnectionFactory createConnectionFactory() {
		return new ECIConnectionFactory();
	}
}
