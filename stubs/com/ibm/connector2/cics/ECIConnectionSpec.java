/*
 * Stand-in for the ECI resource adapter's connection spec, which can't be had here.
 * The host stand-in needs no sign-on, so it carries nothing.
 */
package com.ibm.connector2.cics;

import javax.resource.cci.ConnectionSpec;

public class ECIConnectionSpec implements ConnectionSpec {
}
