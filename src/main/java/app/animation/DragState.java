/*
 * Drag phases: Idle, then Drag while a pointer moves the thumb, then Attach while springs settle.
 */
package app.animation;

public enum DragState {
  Idle,
  Drag,
  Attach;
}
