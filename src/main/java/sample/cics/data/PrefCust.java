package sample.cics.data;

/**
 * The reply COMMAREA of a preferred customer: kind 'P' at byte 5.
 */
public class PrefCust extends CustomerView {
	public PrefCust() {
		super("P");
	}
}
