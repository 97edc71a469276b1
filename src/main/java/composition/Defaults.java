/*
 * Holds two dynamic locals, each with its own DefaultLocalProvider at index 0, so both default to
 * null.
 */
package composition;

import runtime.DynamicLocal;

public abstract class Defaults {
	public static final DynamicLocal defaultProviderOne;
	public static final DynamicLocal defaultProviderTwo;

	static {
		defaultProviderOne = new DynamicLocal(new DefaultLocalProvider(0));
		defaultProviderTwo = new DynamicLocal(new DefaultLocalProvider(0));
	}
}
