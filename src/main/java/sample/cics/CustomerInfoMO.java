package sample.cics;

import javax.resource.ResourceException;

import sample.cics.data.InputComm;
import sample.cics.data.OutputComm;

/**
 * The wrapper to the CICS program that looks a customer up.
 */
public interface CustomerInfoMO {
	public OutputComm getCustomerInfo(InputComm inputComm) throws ResourceException;
}
