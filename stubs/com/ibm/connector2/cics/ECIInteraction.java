/*
 * Stand-in for the ECI resource adapter's interaction, which can't be had here: it runs
 * the spec's program on a COMMAREA of the spec's length made from the input record, on the
 * host stand-in (host.Host), and reads the reply into the output record, or into the input
 * record that it then returns.
 */
package com.ibm.connector2.cics;

import host.Host;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Arrays;

import javax.resource.NotSupportedException;
import javax.resource.ResourceException;
import javax.resource.cci.Connection;
import javax.resource.cci.Interaction;
import javax.resource.cci.InteractionSpec;
import javax.resource.cci.Record;
import javax.resource.cci.ResourceWarning;
import javax.resource.cci.Streamable;

public class ECIInteraction implements Interaction {
	public boolean execute(InteractionSpec ispec, Record input, Record output) throws ResourceException {
		ECIInteractionSpec spec = (ECIInteractionSpec) ispec;
		try {
			ByteArrayOutputStream request = new ByteArrayOutputStream();
			((Streamable) input).write(request);
			byte[] commarea = Arrays.copyOf(request.toByteArray(), spec.getCommareaLength());
			if (!Host.run(spec.getFunctionName(), commarea)) {
				throw new ResourceException("No program answers to " + spec.getFunctionName());
			}
			((Streamable) output).read(new ByteArrayInputStream(commarea));
			return true;
		} catch (IOException e) {
			throw new ResourceException(e.getMessage());
		}
	}

	public void close() throws ResourceException {}

	public Record execute(InteractionSpec ispec, Record input) throws ResourceException {
		execute(ispec, input, input);
		return input;
	}
	public Connection getConnection() { return null; }
	public ResourceWarning getWarnings() throws ResourceException { throw new NotSupportedException(); }
	public void clearWarnings() throws ResourceException { throw new NotSupportedException(); }
}
