/*
 * Fixed column indices of the parameter table. BatchBuilder reads Type, ParamName, Value and
 * Adjust through these at some steps and other cells by header name.
 */
package hospital.javagui.domain;

public class Column {
	public static final int Type = 0;
	public static final int ParamName = 1;
	public static final int Value = 2;
	public static final int Adjust = 3;
	public static final int ErrorType = 4;
	public static final int ErrorFactor = 5;
	public static final int To = 6;
	public static final int LineName = 7;
	public static final int From = 8;
}
