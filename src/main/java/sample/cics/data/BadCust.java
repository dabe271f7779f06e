package sample.cics.data;

/**
 * The reply COMMAREA of a bad customer: kind 'B' at byte 5.
 */
public class BadCust extends CustomerView {
	public BadCust() {
		super("B");
	}
}
