/*
 * Value type for one navigation entry: a title, an icon and a selected icon, compared field by
 * field.
 */
package app.backdrop;

import o5.Intrinsics;

import s1.Icon;

public final class CouiNavigationItem {
    public final String title;
    public final Icon icon;
    public final Icon selectedIcon;

    public CouiNavigationItem(String title, Icon icon, Icon selectedIcon) {
        this.title = title;
        this.icon = icon;
        this.selectedIcon = selectedIcon;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CouiNavigationItem)) {
            return false;
        }
        CouiNavigationItem item = (CouiNavigationItem) other;
        if (!Intrinsics.areEqual(this.title, item.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.icon, item.icon)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.selectedIcon, item.selectedIcon)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is ((title * 31) + icon) * 31 + selectedIcon. All three fields must be non-null
        // here.
        int result = this.title.hashCode();
        return this.selectedIcon.hashCode() + ((this.icon.hashCode() + (result * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "CouiNavigationItem(title=" + this.title + ", icon=" + this.icon + ", selectedIcon=" + this.selectedIcon + ")";
    }
}
