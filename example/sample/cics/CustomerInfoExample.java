/*
 * Encodes each command-line customer number in IBM037, looks it up through CustomerInfoMO and
 * prints which reply view matched plus the reply; a ResourceException prints its message and the
 * loop goes on.
 */
package sample.cics;

import java.nio.charset.Charset;

import javax.resource.ResourceException;

import sample.cics.data.InputComm;
import sample.cics.data.OutputComm;

/**
 * Looks up each customer number given as an argument and prints the reply.
 */
public class CustomerInfoExample {
	public static void main(String[] args) throws ResourceException {
		CustomerInfoMO customerInfo = new CustomerInfoMOImpl();
		for (String number : args) {
			InputComm inputComm = new InputComm();
			inputComm.setBytes(number.getBytes(Charset.forName("IBM037")));
			try {
				OutputComm outputComm = customerInfo.getCustomerInfo(inputComm);
				// Tests preferred, then regular, then bad, so the first non-null view names the
				// kind; "none" when no view matches, as for an unknown number.
				String kind = outputComm.getPrefCust() != null ? "preferred"
						: outputComm.getRegCust() != null ? "regular"
						: outputComm.getBadCust() != null ? "bad" : "none";
				System.out.println(number + ": " + kind + "\n" + outputComm);
			} catch (ResourceException e) {
				System.out.println(number + ": " + e.getMessage());
			}
		}
	}
}
