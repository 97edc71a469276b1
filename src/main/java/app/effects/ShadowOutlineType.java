/*
 * Outline shapes for a shadow; ShadowKey stores one and compares it by identity.
 */
package app.effects;

public enum ShadowOutlineType {
    Oval,
    SmoothCapsule,
    RoundRect
}
