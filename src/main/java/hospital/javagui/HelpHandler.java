/*
 * Declares a single no-argument method, HandHelp, for implementers to supply.
 */
package hospital.javagui;

public interface HelpHandler
{
	void HandHelp();
}
