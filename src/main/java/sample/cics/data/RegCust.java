package sample.cics.data;

/**
 * The reply COMMAREA of a regular customer: kind 'R' at byte 5.
 */
public class RegCust extends CustomerView {
	public RegCust() {
		super("R");
	}
}
