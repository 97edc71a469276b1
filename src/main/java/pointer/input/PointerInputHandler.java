/*
 * Contract for a node delegate that handles each pointer event once per dispatch pass and can be
 * reset.
 */
package pointer.input;

import app.pointer2.PointerEventPass;

import ui.input.PointerEvent;

import ui.node.NodeDelegate;

public interface PointerInputHandler extends NodeDelegate {
    void onPointerEvent(PointerEvent pointerEvent, PointerEventPass pointerEventPass);

    void reset();
}
