/*
 * Contract for a float-to-float function; LinearFloatMapper implements it by returning the input
 * unchanged.
 */
package ui.runtime;

public interface FloatMapper {
    float map(final float price);

}
