/*
 * Holds a weighting choice as an int code, one of the six constants below, together with four
 * free-form option strings. Each static factory builds an instance for one code, with every option
 * empty. Options are set together through SetWeightOption. Equality and hashing use only the code,
 * so instances that differ only in options count as equal.
 */
package hospital.javagui.domain;

public class WeightType {
  public static WeightType newEqualWeight() {
    return new WeightType(EqualWeight);
  }

  public static WeightType newWeightByCp() {
    return new WeightType(WeightByCp);
  }

  public static WeightType newWeightByCp2() {
    return new WeightType(WeightByCp2);
  }

  public static WeightType newWeightByAB() {
    return new WeightType(WeightByAB);
  }

  public static WeightType newWeightByABC() {
    return new WeightType(WeightByABC);
  }

  public static WeightType newWeightByABCD() {
    return new WeightType(WeightByABCD);
  }

  /**
   * Any int is accepted; the value is not checked against the 0 to 5 constants.
   */
  public WeightType(int weightingType) {
    weightType = weightingType;

  }

  public int GetWeightType() {
    return weightType;
  }

  public String GetWeightingOptA() {
    return weightingOptA;
  }

  public String GetWeightingOptB() {
    return weightingOptB;
  }

  public String GetWeightingOptC() {
    return weightingOptC;
  }

  public String GetWeightingOptD() {
    return weightingOptD;
  }

  /**
   * Replaces all four options at once; pass the current values to keep any of them unchanged.
   */
  public void SetWeightOption(String optA, String optB, String optC, String optD) {
    weightingOptA = optA;
    weightingOptB = optB;
    weightingOptC = optC;
    weightingOptD = optD;
  }

  /**
   * Options are ignored: newWeightByAB() with option A set to "x" equals a plain newWeightByAB(),
   * since both codes are 3.
   */
  public boolean equals(Object obj) {
    if (weightType == ( (WeightType) obj).GetWeightType())
      return true;
    return false;
  }

  /**
   * Follows equals: the type code alone.
   */
  public int hashCode() {
    return weightType;
  }

  /**
   * Every option is an empty string until SetWeightOption is called.
   */
  private String weightingOptA = "";
  private String weightingOptB = "";
  private String weightingOptC = "";
  private String weightingOptD = "";

  public static final int EqualWeight = 0;
  public static final int WeightByCp = 1;
  public static final int WeightByCp2 = 2;
  public static final int WeightByAB = 3;
  public static final int WeightByABC = 4;
  public static final int WeightByABCD = 5;

  private int weightType;
}
