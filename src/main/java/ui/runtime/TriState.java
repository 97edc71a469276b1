/*
 * Three-valued flag; TriStateMapping gives only NotInitialized a nonzero switch index.
 */
package ui.runtime;

public enum TriState {
    Yes,
    No,
    NotInitialized,
}
