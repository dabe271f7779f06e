/*
 * Stand-in for the ECI resource adapter's interaction spec, which can't be had here:
 * the program to run and the length of its COMMAREA.
 */
package com.ibm.connector2.cics;

import javax.resource.cci.InteractionSpec;

public class ECIInteractionSpec implements InteractionSpec {
	private static final long serialVersionUID = 1L;
	private int commareaLength;
	private String functionName;

	public int getCommareaLength() {
		return commareaLength;
	}

	public void setCommareaLength(int commareaLength) {
		this.commareaLength = commareaLength;
	}

	public String getFunctionName() {
		return functionName;
	}

	public void setFunctionName(String functionName) {
		this.functionName = functionName;
	}
}
