/*
 * Runs CustomerInfoMOImpl against the host's customer table: lookUp encodes a number, calls
 * getCustomerInfo and joins the kind and text of every view that matches the reply, while
 * recording proxies log each call made on a factory and on the connections it returns, so the
 * tests can check which calls happen and in what order.
 */
package sample.cics;

import static org.junit.jupiter.api.Assertions.*;

import com.ibm.connector2.cics.ECIConnectionFactory;
import com.ibm.connector2.cics.ECIConnectionSpec;
import com.ibm.connector2.cics.ECIInteractionSpec;

import java.lang.reflect.Proxy;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

import javax.resource.ResourceException;
import javax.resource.cci.Connection;
import javax.resource.cci.ConnectionFactory;
import javax.resource.cci.ResourceAdapterMetaData;

import org.junit.jupiter.api.Test;

import sample.cics.data.InputComm;
import sample.cics.data.OutputComm;

class CustomerInfoMOImplTest {
	private static final Charset CODEPAGE = Charset.forName("IBM037");

	/** Looks the number up and gives the kind and text of each view that matches the reply. */
	private static String lookUp(CustomerInfoMO mo, String number) throws ResourceException {
		InputComm input = new InputComm();
		input.setBytes(number.getBytes(CODEPAGE));
		OutputComm output = mo.getCustomerInfo(input);
		// Starts empty, so a reply that matches no view, as for an unknown number, yields "".
		String views = "";
		if (output.getPrefCust() != null) views += "P:" + new String(output.getPrefCust().getBytes(), CODEPAGE);
		if (output.getRegCust() != null) views += "R:" + new String(output.getRegCust().getBytes(), CODEPAGE);
		if (output.getBadCust() != null) views += "B:" + new String(output.getBadCust().getBytes(), CODEPAGE);
		// The reply is blank-padded to the COMMAREA length, so trim leaves values such as
		// "P:10001PMARY SMITH".
		return views.trim();
	}

	/** A double that records each call's name and arguments and hands the call on. */
	@SuppressWarnings("unchecked")
	private static <T> T recording(Class<T> type, T real, List<Object> calls) {
		// Every call logs its method name and then its arguments before it is invoked on real.
		return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> {
			calls.add(method.getName());
			// Methods with no arguments pass null here, so only their name is logged.
			if (args != null) calls.addAll(List.of(args));
			Object result = method.invoke(real, args);
			// A Connection returned by the factory is wrapped too, so createInteraction and close
			// on it land in the same list.
			return result instanceof Connection ? recording(Connection.class, (Connection) result, calls) : result;
		});
	}

	@Test
	void looksCustomersUpWithTheDefaultBinding() throws ResourceException {
		CustomerInfoMOImpl mo = new CustomerInfoMOImpl();
		// Byte 5 of each reply holds the kind: 10001 gives P, 20002 R, 30003 B; 99999 is not in
		// the table, so byte 5 is blank and no view matches.
		assertEquals("P:10001PMARY SMITH", lookUp(mo, "10001"));
		assertEquals("R:20002RJOHN BROWN", lookUp(mo, "20002"));
		assertEquals("B:30003BPETER GRAY", lookUp(mo, "30003"));
		assertEquals("", lookUp(mo, "99999"));
	}

	@Test
	void readsTheReplyFromAFactoryWithoutTheInputAndOutputExecute() throws ResourceException {
		CustomerInfoMOImpl mo = new CustomerInfoMOImpl();
		// Every metadata query answers false, so the reply has to come back through the
		// two-argument execute, which reads it into the input record.
		mo.setConnectionFactory(new ECIConnectionFactory() {
			public ResourceAdapterMetaData getMetaData() {
				return (ResourceAdapterMetaData) Proxy.newProxyInstance(getClass().getClassLoader(),
						new Class<?>[] {ResourceAdapterMetaData.class}, (proxy, method, args) -> false);
			}
		});
		assertEquals("P:10001PMARY SMITH", lookUp(mo, "10001"));
	}

	@Test
	void opensAndClosesAConnectionWithTheCallersSpecsAndFactory() throws ResourceException {
		CustomerInfoMOImpl mo = new CustomerInfoMOImpl();
		List<Object> calls = new ArrayList<>();
		mo.setConnectionFactory(recording(ConnectionFactory.class, mo.getConnectionFactory(), calls));
		ECIConnectionSpec connSpec = new ECIConnectionSpec();
		mo.setConnectionSpec(connSpec);
		ECIInteractionSpec spec = new ECIInteractionSpec();
		spec.setCommareaLength(50);
		// No program answers to taderc99, so execute throws a ResourceException whose message
		// names it.
		spec.setFunctionName("taderc99");
		mo.setInteractionSpec(spec);
		assertTrue(assertThrows(ResourceException.class, () -> lookUp(mo, "10001")).getMessage().contains("taderc99"));
		assertSame(spec, mo.getInteractionSpec());
		// Expected order: connection from the caller's spec, an interaction, the factory's
		// metadata, then close, which still happens although the call failed.
		assertEquals(List.of("getConnection", connSpec, "createInteraction", "getMetaData", "close"), calls);
	}

	@Test
	void usesTheCallersConnectionAndLeavesItOpenTillANewFactory() throws ResourceException {
		CustomerInfoMOImpl mo = new CustomerInfoMOImpl();
		List<Object> calls = new ArrayList<>();
		// With a connection set directly, no factory call is logged and only createInteraction
		// shows; no close is logged for it.
		mo.setConnection(recording(Connection.class, mo.getConnectionFactory().getConnection(), calls));
		assertEquals("R:20002RJOHN BROWN", lookUp(mo, "20002"));
		assertEquals(List.of("createInteraction"), calls);
		mo.setConnectionFactory(recording(ConnectionFactory.class, mo.getConnectionFactory(), calls));
		assertEquals("B:30003BPETER GRAY", lookUp(mo, "30003"));
		// After the new factory, the lookup gets a connection of its own straight after the
		// earlier createInteraction, and the last logged call is a close.
		assertEquals(List.of("createInteraction", "getConnection"), calls.subList(0, 2));
		assertEquals("close", calls.get(calls.size() - 1));
	}
}
