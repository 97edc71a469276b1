/*
 * Immutable snapshot of one pointer's current and previous sample, holding id, time, packed
 * position, pressed state and pressure, plus two mutable slots: an optional historical sample list
 * and a consumed flag. toString decodes the id and both positions through PointerId and
 * OffsetValue.
 */
package pointer.input;

import app.pointer2.PointerId;

import ui.collection.EmptyList;

import ui.geometry.OffsetValue;

public final class PointerInputChange {
    public final long id;
    public final long uptimeMillis;
    /**
     * Packed into one long and decoded only for printing, through OffsetValue; previousPosition
     * uses the same form.
     */
    public final long position;
    public final boolean pressed;
    public final float pressure;
    public final long previousUptimeMillis;
    public final long previousPosition;
    public final boolean previousPressed;
    /**
     * Stays null until a caller assigns it, and toString then prints an empty list in its place.
     */
    public HistoricalPointerList historical;
    /**
     * Together with historical, the only field not fixed at construction; it starts false.
     */
    public boolean isConsumed;

    public PointerInputChange(long id, long uptimeMillis, long position, boolean pressed, float pressure, long previousUptimeMillis, long previousPosition, boolean previousPressed) {
        this.id = id;
        this.uptimeMillis = uptimeMillis;
        this.position = position;
        this.pressed = pressed;
        this.pressure = pressure;
        this.previousUptimeMillis = previousUptimeMillis;
        this.previousPosition = previousPosition;
        this.previousPressed = previousPressed;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("IndirectPointerInputChange(id=");
        sb.append(new PointerId(this.id));
        sb.append(", uptimeMillis=");
        sb.append(this.uptimeMillis);
        sb.append(", position=");
        sb.append(new OffsetValue(this.position));
        sb.append(", pressed=");
        sb.append(this.pressed);
        sb.append(", pressure=");
        sb.append(this.pressure);
        sb.append(", previousUptimeMillis=");
        sb.append(this.previousUptimeMillis);
        sb.append(", previousPosition=");
        sb.append(new OffsetValue(this.previousPosition));
        sb.append(", previousPressed=");
        sb.append(this.previousPressed);
        sb.append(", historical=");
        Object obj = this.historical;
        if (obj == null) {
            obj = EmptyList.INSTANCE;
        }
        sb.append(obj);
        sb.append(", isConsumed=");
        sb.append(this.isConsumed);
        sb.append(")");
        return sb.toString();
    }
}
