/*
 * Value type for one navigation entry: a label, an icon and a selected icon, compared field by
 * field.
 */
package nav;

import java.util.Objects;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class NavItem {
    public final String label;
    public final ImageVector icon;
    public final ImageVector selectedIcon;

    public NavItem(String label, ImageVector icon, ImageVector selectedIcon) {
        this.label = label;
        this.icon = icon;
        this.selectedIcon = selectedIcon;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NavItem)) {
            return false;
        }
        NavItem item = (NavItem) other;
        if (!Objects.equals(this.label, item.label)) {
            return false;
        }
        if (!Objects.equals(this.icon, item.icon)) {
            return false;
        }
        if (!Objects.equals(this.selectedIcon, item.selectedIcon)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is ((label * 31) + icon) * 31 + selectedIcon. All three fields must be non-null
        // here.
        int result = this.label.hashCode();
        return this.selectedIcon.hashCode() + ((this.icon.hashCode() + (result * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "NavItem(label=" + this.label + ", icon=" + this.icon + ", selectedIcon=" + this.selectedIcon + ")";
    }
}
