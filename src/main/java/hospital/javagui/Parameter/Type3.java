/*
 * Writes one parameter's batch text: the code "3", name and value, then, when codeEnabled, a pair
 * of integer ids picked by exact match on the name. After that come FIX_OR_ADJUST and its
 * dependent lines, the target and source compartment ids, and "0". In the id table, R0 and any
 * unlisted name get 0 and 1. The names m_R0#01 through m_R0#30 get consecutive pairs, from 1 and 2
 * up to 59 and 60. Each field ends with the platform line separator, so the line count depends on
 * codeEnabled, fixOrAdjust, analysisType and errorType.
 */
package hospital.javagui.Parameter;

import hospital.javagui.domain.AnalysisType;

public class Type3 extends ParameterType {


	/**
	 * Set through the constructor; it alone decides whether the two id lines appear after the
	 * value.
	 */
	private boolean codeEnabled;

	public Type3(boolean codeEnabled)
	{
		this.codeEnabled=codeEnabled;
	}


	public String GetBatchForm()
	{
		StringBuffer ret=new StringBuffer();
		ret.append("3");
		ret.append(System.getProperty("line.separator"));
		ret.append(name);
		ret.append(System.getProperty("line.separator"));
		ret.append(value);
		ret.append(System.getProperty("line.separator"));
		// When codeEnabled is false, no id pair is written, so FIX_OR_ADJUST follows the value
		// directly and the record is two lines shorter. When it is true, name must be non-null
		// because equals is called on it.
		if (codeEnabled)
		{
			// each name maps to a fixed pair of ids
			if (name.equals("R0"))
			{
				// R0 yields 0 and 1, the same pair the final else writes for any name not listed
				// here.
				ret.append("0");
				ret.append(System.getProperty("line.separator"));
				ret.append("1");
				ret.append(System.getProperty("line.separator"));
			}
			else
				if (name.equals("m_R0#01"))
				{
					// For m_R0#NN with NN from 01 to 30, the pair is 2·NN−1 then 2·NN. Here NN is
					// 01, so the pair is 1 and 2.
					ret.append("1");
					ret.append(System.getProperty("line.separator"));
					ret.append("2");
					ret.append(System.getProperty("line.separator"));
				}
				else
					if (name.equals("m_R0#02"))
					{
						// For m_R0#02 the pair is 2·2−1 = 3 and 2·2 = 4.
						ret.append("3");
						ret.append(System.getProperty("line.separator"));
						ret.append("4");
						ret.append(System.getProperty("line.separator"));
					}
					else
						if (name.equals("m_R0#03"))
						{
							// Matching uses String.equals, so it is exact and case-sensitive. A
							// name such as "m_R0#3", without the zero padding, reaches the final
							// else and gets 0 and 1, not 5 and 6.
							ret.append("5");
							ret.append(System.getProperty("line.separator"));
							ret.append("6");
							ret.append(System.getProperty("line.separator"));
						}
						else
							if (name.equals("m_R0#04"))
							{
								// For m_R0#04 the pair is 2·4−1 = 7 and 8. Among the m_R0#NN
								// branches the pairs never overlap, so each id from 1 to 60
								// belongs to exactly one of these names.
								ret.append("7");
								ret.append(System.getProperty("line.separator"));
								ret.append("8");
								ret.append(System.getProperty("line.separator"));
							}
							else
								if (name.equals("m_R0#05"))
								{
									// For m_R0#05 the pair is 9 and 10. The ids are literal
									// strings rather than computed values, so changing the pattern
									// means editing every branch.
									ret.append("9");
									ret.append(System.getProperty("line.separator"));
									ret.append("10");
									ret.append(System.getProperty("line.separator"));
								}
								else
									if (name.equals("m_R0#06"))
									{
										// The chain is tested top to bottom and stops at the first
										// match. Since every literal differs, at most one branch
										// runs for any name.
										ret.append("11");
										ret.append(System.getProperty("line.separator"));
										ret.append("12");
										ret.append(System.getProperty("line.separator"));
									}
									else
										if (name.equals("m_R0#07"))
										{
											ret.append("13");
											ret.append(System.getProperty("line.separator"));
											ret.append("14");
											ret.append(System.getProperty("line.separator"));
										}
										else
											if (name.equals("m_R0#08"))
											{
												ret.append("15");
												ret.append(System.getProperty("line.separator"));
												ret.append("16");
												ret.append(System.getProperty("line.separator"));
											}
											else
												if (name.equals("m_R0#09"))
												{
													ret.append("17");
													ret.append(System.getProperty("line.separator"));
													ret.append("18");
													ret.append(System.getProperty("line.separator"));
												}
												else
													if (name.equals("m_R0#10"))
													{
														// For m_R0#10 the pair is 19 and 20, so the first
														// ten names use ids 1 to 20.
														ret.append("19");
														ret.append(System.getProperty("line.separator"));
														ret.append("20");
														ret.append(System.getProperty("line.separator"));
													}
													else
														if (name.equals("m_R0#11"))
														{
															// Two-digit suffixes above 10 follow the same rule:
															// 2·11−1 = 21 and 22.
															ret.append("21");
															ret.append(System.getProperty("line.separator"));
															ret.append("22");
															ret.append(System.getProperty("line.separator"));
														}
														else
															if (name.equals("m_R0#12"))
															{
																ret.append("23");
																ret.append(System.getProperty("line.separator"));
																ret.append("24");
																ret.append(System.getProperty("line.separator"));
															}
															else
																if (name.equals("m_R0#13"))
																{
																	ret.append("25");
																	ret.append(System.getProperty("line.separator"));
																	ret.append("26");
																	ret.append(System.getProperty("line.separator"));
																}
																else
																	if (name.equals("m_R0#14"))
																	{
																		ret.append("27");
																		ret.append(System.getProperty("line.separator"));
																		ret.append("28");
																		ret.append(System.getProperty("line.separator"));
																	}
																	else
																		if (name.equals("m_R0#15"))
																		{
																			ret.append("29");
																			ret.append(System.getProperty("line.separator"));
																			ret.append("30");
																			ret.append(System.getProperty("line.separator"));
																		}
																		else
																			if (name.equals("m_R0#16"))
																			{
																				ret.append("31");
																				ret.append(System.getProperty("line.separator"));
																				ret.append("32");
																				ret.append(System.getProperty("line.separator"));
																			}
																			else
																				if (name.equals("m_R0#17"))
																				{
																					ret.append("33");
																					ret.append(System.getProperty("line.separator"));
																					ret.append("34");
																					ret.append(System.getProperty("line.separator"));
																				}
																				else
																					if (name.equals("m_R0#18"))
																					{
																						ret.append("35");
																						ret.append(System.getProperty("line.separator"));
																						ret.append("36");
																						ret.append(System.getProperty("line.separator"));
																					}
																					else
																						if (name.equals("m_R0#19"))
																						{
																							ret.append("37");
																							ret.append(System.getProperty("line.separator"));
																							ret.append("38");
																							ret.append(System.getProperty("line.separator"));
																						}
																						else
																							if (name.equals("m_R0#20"))
																							{
																								// For m_R0#20 the pair is 39 and 40.
																								ret.append("39");
																								ret.append(System.getProperty("line.separator"));
																								ret.append("40");
																								ret.append(System.getProperty("line.separator"));
																							}
																							else
																								if (name.equals("m_R0#21"))
																								{
																									ret.append("41");
																									ret.append(System.getProperty("line.separator"));
																									ret.append("42");
																									ret.append(System.getProperty("line.separator"));
																								}
																								else
																									if (name.equals("m_R0#22"))
																									{
																										ret.append("43");
																										ret.append(System.getProperty("line.separator"));
																										ret.append("44");
																										ret.append(System.getProperty("line.separator"));
																									}
																									else
																										if (name.equals("m_R0#23"))
																										{
																											ret.append("45");
																											ret.append(System.getProperty("line.separator"));
																											ret.append("46");
																											ret.append(System.getProperty("line.separator"));
																										}
																										else
																											if (name.equals("m_R0#24"))
																											{
																												ret.append("47");
																												ret.append(System.getProperty("line.separator"));
																												ret.append("48");
																												ret.append(System.getProperty("line.separator"));
																											}
																											else
																												if (name.equals("m_R0#25"))
																												{
																													ret.append("49");
																													ret.append(System.getProperty("line.separator"));
																													ret.append("50");
																													ret.append(System.getProperty("line.separator"));
																												}
																												else
																													if (name.equals("m_R0#26"))
																													{
																														ret.append("51");
																														ret.append(System.getProperty("line.separator"));
																														ret.append("52");
																														ret.append(System.getProperty("line.separator"));
																													}
																													else
																														if (name.equals("m_R0#27"))
																														{
																															ret.append("53");
																															ret.append(System.getProperty("line.separator"));
																															ret.append("54");
																															ret.append(System.getProperty("line.separator"));
																														}
																														else
																															if (name.equals("m_R0#28"))
																															{
																																ret.append("55");
																																ret.append(System.getProperty("line.separator"));
																																ret.append("56");
																																ret.append(System.getProperty("line.separator"));
																															}
																															else
																																if (name.equals("m_R0#29"))
																																{
																																	ret.append("57");
																																	ret.append(System.getProperty("line.separator"));
																																	ret.append("58");
																																	ret.append(System.getProperty("line.separator"));
																																}
																																else
																																	if (name.equals("m_R0#30"))
																																	{
																																		// m_R0#30 is the last listed name, so 59 and 60 are
																																		// the highest ids this chain writes.
																																		ret.append("59");
																																		ret.append(System.getProperty("line.separator"));
																																		ret.append("60");
																																		ret.append(System.getProperty("line.separator"));
																																	}
																																	else
																																	{
																																		// Any name not listed, such as m_R0#31, falls here
																																		// and writes 0 and 1, so it cannot be told apart
																																		// from R0 by these two lines alone.
																																		ret.append("0");
																																		ret.append(System.getProperty("line.separator"));
																																		ret.append("1");
																																		ret.append(System.getProperty("line.separator"));

																																	}
		}
		// FIX_OR_ADJUST is written whether or not codeEnabled is set. It sits two lines lower when
		// the id pair is present.
		ret.append(fixOrAdjust); // FIX_OR_ADJUST
		ret.append(System.getProperty("line.separator"));
		// fixOrAdjust 1 writes the limits and the analysis lines, and 3 writes three constant
		// lines. Any other value writes nothing before the compartment ids.
		if (fixOrAdjust == 1)
			// IS FIXED, WRITE NEXT
		{
			ret.append(lowerLimit);
			ret.append(System.getProperty("line.separator"));
			ret.append(upperLimit);
			ret.append(System.getProperty("line.separator"));
			// Only Simulation and Bayesian add lines after the limits; any other value writes none.
			if (analysisType == AnalysisType.Simulation) ///analysisMode - ERROR_TYPE
			{
				ret.append(errorType); // errorType
				ret.append(System.getProperty("line.separator"));
				if (errorType > 0)
				{
					ret.append(errorFactor); // ERROR_FACTOR
					ret.append(System.getProperty("line.separator"));
				}
			}
			else if (analysisType == AnalysisType.Bayesian) ///analysisMode - SD_MEAN
			{
				ret.append(mean);			// SD_MEAN
				ret.append(System.getProperty("line.separator"));
				ret.append(sd);			// SD_SD
				ret.append(System.getProperty("line.separator"));
			}
		}
		else if (fixOrAdjust == 3) // writes a fixed set of values
		{
			// The values 5, 1 and 2 are written regardless of the parameter's own fields. Because
			// this branch excludes the one above, limits and error data are never emitted for
			// fixOrAdjust 3.
			ret.append("5");
			ret.append(System.getProperty("line.separator"));
			ret.append("1");
			ret.append(System.getProperty("line.separator"));
			ret.append("2");
			ret.append(System.getProperty("line.separator"));
		}
		// For example, codeEnabled with name m_R0#02 and fixOrAdjust 3 gives twelve lines: "3",
		// name, value, "3", "4", "3", "5", "1", "2", to, from, "0".
		ret.append(to); // MODEL_COMPARTMENT_ID
		ret.append(System.getProperty("line.separator"));
		ret.append(from); // FROM_MODEL_COMPARTMENT_ID
		ret.append(System.getProperty("line.separator"));
		ret.append("0"); // HAS_CHILDREN
		ret.append(System.getProperty("line.separator"));
		return(ret.toString());

	}

}
