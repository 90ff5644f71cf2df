/*
 * Integer codes for the three analysis modes, compared against each class's mode field.
 */
package hospital.javagui.domain;

public class AnalysisType {
	public static final int NormalFitting = 0;
	public static final int Simulation = 1;
	public static final int Bayesian = 2;
}
