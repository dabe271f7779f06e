package sample.cics;

import com.ibm.connector2.cics.ECIConnectionSpec;
import com.ibm.connector2.cics.ECIInteractionSpec;
import com.ibm.connector2.cics.ECIManagedConnectionFactory;
import com.ibm.etools.marshall.RecordBytes;

import javax.resource.ResourceException;
import javax.resource.cci.Connection;
import javax.resource.cci.ConnectionFactory;
import javax.resource.cci.ConnectionSpec;
import javax.resource.cci.Interaction;
import javax.resource.cci.InteractionSpec;
import javax.resource.cci.Record;
import javax.resource.cci.ResourceAdapterMetaData;

import sample.cics.data.InputComm;
import sample.cics.data.OutputComm;

/**
 * This class manages the wrappers to the CICS programs.
 */
public class CustomerInfoMOImpl implements CustomerInfoMO {
	private ConnectionSpec typeLevelConnectionSpec;
	private InteractionSpec invokedInteractionSpec;
	private InteractionSpec interactionSpec;
	private ConnectionSpec connectionSpec;
	private Connection connection;
	private ConnectionFactory connectionFactory;
	
	/**
	* This is a simple wrapper method to the CICS program.
	* @param inputComm The input communication area
	* @return Returns the output communication area
	*/
	public OutputComm getCustomerInfo(InputComm inputComm) 
				throws ResourceException {

		// Get the connection spec that was passed in or default if it wasn't
		ConnectionSpec connSpec = getConnectionSpec();
		// Get the interaction spec that was passed in or construct it
		InteractionSpec interactionSpec = this.interactionSpec;
			
		try {
			
			// A spec given through setConnectionSpec wins; otherwise the type-level spec built in
			// initializeBinding is used.
			if (connSpec == null){
				connSpec = getTypeLevelConnectionSpec(); 		
			}

			
			// The spec is built only when none was set, and it is not stored in the field, so
			// getInteractionSpec shows it only after invoke has run.
			if (interactionSpec == null) {
				interactionSpec  = new ECIInteractionSpec();
				((ECIInteractionSpec)interactionSpec).setCommareaLength(50);
				((ECIInteractionSpec)interactionSpec).setFunctionName("taderc25");
			}
		} catch (Exception e) {
			// Any failure while preparing the specs reaches the caller as a ResourceException
			// carrying only the message.
			throw new ResourceException(e.getMessage());
		}
	
		//Create the output object
		OutputComm output = new OutputComm();
		// Invoke the underlying connection 
		invoke(connSpec, interactionSpec, inputComm, output);
		
		return output;
	}
		
	/**
	* Gets the connectionFactory.
	* @return Returns a ConnectionFactory
	*/
	public ConnectionFactory getConnectionFactory() {
		return connectionFactory;
	}

	/**
	* Sets the connectionFactory.
	* @param newConnectionFactory The connectionFactory to set
	*/
	public void setConnectionFactory(ConnectionFactory newConnectionFactory) {
		this.connectionFactory = newConnectionFactory;
		// Dropping the held connection makes invoke open one from the new factory rather than
		// reuse one from the old.
		this.connection = null;
	}

	/**
	* Gets the connection.
	* @return Returns a Connection
	*/
	public Connection getConnection() {
		return connection;
	}

	/**
	* Sets the connection.
	* @param newConnection The connection to set
	*/
	public void setConnection(Connection newConnection) {
		this.connection = newConnection;
	}

	/**
	* Gets the connectionSpec.
	* @return Returns a ConnectionSpec
	*/
	public ConnectionSpec getConnectionSpec() {
		return connectionSpec;
	}

	/**
	* Sets the connectionSpec.
	* @param newConnectionSpec The connectionSpec to set
	*/
	public void setConnectionSpec(ConnectionSpec newConnectionSpec) {
		this.connectionSpec = newConnectionSpec;
	}

	/**
	* Gets the InteractionSpec of the last invocation to the underlying connection,
	* or if there were no invocations, it returns the current InteractionSpec on the binding.
	* @return Returns an InteractionSpec
	*/
	public InteractionSpec getInteractionSpec() {
		// The spec from the last invoke is preferred, and it is recorded even when that execute
		// threw.
		return (invokedInteractionSpec != null) ? 
				invokedInteractionSpec : interactionSpec;
	}

	/**
	* Sets the InteractionSpec to use on the next invocation to the underlying connection.
	* @param newInteractionSpec The interactionSpec to set
	*/
	public void setInteractionSpec(InteractionSpec newInteractionSpec) {
		this.interactionSpec = newInteractionSpec;
	}
	
	protected void invoke(ConnectionSpec connSpec, InteractionSpec interactSpec,
			Record inputRecord, Record outputRecord)
			throws ResourceException {
		
		Connection conn = getConnection();
		ConnectionFactory cf = getConnectionFactory();
		// Only a connection opened here is closed afterwards; one given through setConnection
		// stays open for its owner.
		boolean localConnection = conn == null;
		
		// construct a connection if one was not set
		if (localConnection && cf != null) {
			if (connSpec != null) {
				conn = cf.getConnection(connSpec);
			} else {
				conn = cf.getConnection();
			}
		}
				
		// Only interact if a connection is available
		if (conn != null) {
			Interaction interaction = null;
			try {
				interaction = conn.createInteraction();
				// Without metadata the three-argument execute is assumed to be supported.
				boolean executeInOut = true;
				if (cf != null) {
					ResourceAdapterMetaData raMD = cf.getMetaData();
					if (raMD != null)
						executeInOut = raMD.supportsExecuteWithInputAndOutputRecord();
				}
				if (executeInOut) {
					interaction.execute(interactSpec, inputRecord, outputRecord);				
				} else {
					((RecordBytes) outputRecord).setBytes(((RecordBytes) interaction.execute(interactSpec, inputRecord)).getBytes());					
				}
			} finally {
				// Runs even when execute throws, so the interaction is always closed.
				try {
					if (interaction != null)
						interaction.close();
				} finally {
					if (localConnection) 
						conn.close();
					// save off the most current interaction spec
					invokedInteractionSpec = interactSpec;
				}
			}
		}

	}
	
	protected void initializeBinding() throws ResourceException{
		ConnectionFactory cf = null;
		ECIManagedConnectionFactory mcf = new ECIManagedConnectionFactory();
		try {
			mcf.setConnectionURL("connectionURL");
			mcf.setPassword("password");
			mcf.setServerName("servername");
			mcf.setUserName("username");
		} catch (Exception e) {
			throw new ResourceException(e.getMessage());
		}
	
		cf = (ConnectionFactory)mcf.createConnectionFactory();
		// This also clears any held connection, so each invoke opens and closes its own.
		setConnectionFactory(cf);
		
		typeLevelConnectionSpec = new ECIConnectionSpec();
	}
	

	/**
	 * Construction fails with a ResourceException if the factory cannot be configured.
	 */
	public CustomerInfoMOImpl() throws ResourceException{
		initializeBinding();
	}
	
	private ConnectionSpec getTypeLevelConnectionSpec(){
		return typeLevelConnectionSpec;
	}

}
